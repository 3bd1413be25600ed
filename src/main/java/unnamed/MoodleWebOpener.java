package unnamed;

import android.content.Context;

/**
 * Opens pages of the LMS: in the Moodle app through its link address ([resolveUrl]), or on the web
 * signed in ([launchUrl]): the in-app browser signs the school's hosts in; when it refuses the
 * address, the link opens as any other link does.
 */
public final class MoodleWebOpener {
    private static final MoodleWebOpener INSTANCE = new MoodleWebOpener();

    private MoodleWebOpener() {
    }

    public static MoodleWebOpener getInstance(Context context) {
        return INSTANCE;
    }

    /** The Moodle app's address for the LMS page at [path] (a path starting with a slash). */
    public static String resolveUrl(String path) {
        return "moodlemobile://link=" + "https://lms.campus.example".concat(path);
    }

    /**
     * Opens [url] signed in on the web, in the in-app browser. When it refuses the address, the
     * link opens as other links do, with [openMode] (the link's open mode; null opens it outside).
     */
    public void launchUrl(Context context, String url, String openMode) {
        if (!InAppBrowserLauncher.open(context, url)) {
            AppUtils.openUrlOrMailto(context, url, openMode == null ? "browser" : openMode);
        }
    }
}
