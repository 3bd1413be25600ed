package unnamed;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

/** Opening a downloaded file (mail attachments, Moodle files). */
public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * A file of a kind the in-app viewer knows (FileTypeDetector recognises it) opens there; true
     * when the viewer was started, false when starting it threw. Any other file goes to fallback (a
     * chooser of other apps), whose Boolean result is returned.
     */
    public static boolean openOrShareFile(Context context, Uri uri, String mimeType, String name, Function0 fallback) {
        if (FileTypeDetector.detectType(mimeType, name) instanceof Recognized) {
            try {
                context.startActivity(FileIntents.openIntent(uri, mimeType, name));
                return true;
            } catch (Throwable e) {
                return false;
            }
        }
        return (Boolean) fallback.invoke();
    }
}
