package unnamed;

import android.content.Intent;
import android.net.Uri;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.ui.screen.files.FileViewerActivity;

/** Builds the intent that shows a downloaded file in the in-app viewer (FileViewerActivity). */
public final class FileIntents {
    private FileIntents() {
    }

    /**
     * The viewer intent for a file: the uri as data with its MIME type, the display name and the
     * detected kind as extras, and read access granted. A file of no known kind gets no kind
     * extra, so the viewer closes at once.
     */
    public static Intent openIntent(Uri uri, String mimeType, String name) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setClassName(R.class.getPackage().getName(), FileViewerActivity.class.getName())
                .setDataAndType(uri, mimeType)
                .putExtra("org.landevia.app.tigerduck.files.NAME", name);
        DetectionResult result = FileTypeDetector.detectType(mimeType, name);
        if (result instanceof Recognized) {
            intent.putExtra("org.landevia.app.tigerduck.files.KIND", ((Recognized) result).type.name());
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
