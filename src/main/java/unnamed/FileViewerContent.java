package unnamed;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.landevia.app.tigerduck.ui.screen.files.FileViewerActivity;

/**
 * The composable body FileViewerActivity sets as its content: the viewer screen for one file
 * (its uri, MIME type, display name and kind).
 */
public final class FileViewerContent implements Function2<Composer, Integer, Unit> {
    public final FileViewerActivity activity;
    public final Uri uri;
    public final String mimeType;
    public final String name;
    public final FileType kind;

    public FileViewerContent(FileViewerActivity activity, Uri uri, String mimeType, String name, FileType kind) {
        this.activity = activity;
        this.uri = uri;
        this.mimeType = mimeType;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Bits 0-1 == 2: nothing this body reads has changed, so the group may be skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            FileViewerScreenKt.FileViewerScreen(activity, uri, mimeType, name, kind, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
