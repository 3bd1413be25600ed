package unnamed;

import kotlin.text.Regex;

/**
 * kotlin.text.Regex under the name its callers use: a pattern compiled once (RoomPlace keeps its
 * room-code patterns in these). The real Regex is {@link #regex}.
 */
public final class ox7 {
    public final Regex regex;

    public ox7(String pattern) {
        this.regex = new Regex(pattern);
    }
}
