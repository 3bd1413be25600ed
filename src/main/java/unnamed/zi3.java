package unnamed;

import androidx.work.Logger;

/** WorkManager's log tag maker (androidx.work.Logger.tagWithPrefix), under the short name the callers use. */
public final class zi3 {

    private zi3() {
    }

    /** The WorkManager log tag for the given name. */
    public static String i(String name) {
        return Logger.tagWithPrefix(name);
    }
}
