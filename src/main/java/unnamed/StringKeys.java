package unnamed;

import androidx.work.Logger;

/** WorkManager's log tag helper under another name. */
public final class StringKeys {
    private StringKeys() {
    }

    /** Logger.tagWithPrefix: "WM-" + tag, cut to the platform's tag length. */
    public static String createTag(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
