package unnamed;

import kotlin.text.MatchResult;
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

    /** The match of the whole input, or null. */
    public final MatchResult matchEntire(CharSequence input) {
        return this.regex.matchEntire(input);
    }

    /** The first match in the input, or null. */
    public final MatchResult find(CharSequence input) {
        return this.regex.find(input, 0);
    }
}
