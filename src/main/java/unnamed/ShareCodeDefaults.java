package unnamed;

import org.landevia.app.tigerduck.data.sharing.ShareCodes;

/** The share-link rules the main screen checks the own student id against. */
public final class ShareCodeDefaults {
    public static final ShareCodes shareCodes = new ShareCodes();

    private ShareCodeDefaults() {
    }
}
