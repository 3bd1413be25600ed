/*
 * A three-argument callback with two behaviors chosen by kind. Kind 0 hands a downloaded Moodle
 * file to MoodleLinks.open: it first cleans up the file's MIME type, then passes the local path, a
 * request built from that type and the file name, and the open flag. Any other kind is the body of
 * a Compose lazy-list item that shows a dialog built around a ContextAction, or skips the group
 * when Compose reports nothing to do.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Set;

import org.landevia.app.tigerduck.network.model.moodle.MoodleFile;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class MoodleFileSaver implements Function3 {
    public final byte kind;
    public final Context context;

    public MoodleFileSaver(Context context, byte b) {
        this.kind = b;
        this.context = context;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unit = UnitValue.INSTANCE;
        Context context = this.context;
        switch (this.kind) {
            case 0: {
                File localPath = (File) obj;
                MoodleFile file = (MoodleFile) obj2;
                // Unboxing throws NullPointerException if obj3 is null.
                boolean shouldOpen = (Boolean) obj3;
                // A null path or file throws NullPointerException before anything is opened.
                localPath.getClass();
                file.getClass();
                String rawMime = file.getMimeType();
                String fileName = file.getName();
                Set set = MoodleLinks.TEXT_MIME_TYPES;
                FileIntentSpec spec = new FileIntentSpec((byte) 1);
                fileName.getClass();
                // A missing or "document/unknown" type is treated as no type at all
                if (rawMime == null || StringUtils.equalsIgnoreCase(StringOps.trim(StringOps.substringBefore(rawMime, ';', rawMime)).toString(), "document/unknown", true)) {
                    rawMime = null;
                }
                // A cleared type reaches the request builder as an empty string.
                MoodleLinks.open(context, localPath, FileRequests.create(spec, rawMime == null ? "" : rawMime, fileName), shouldOpen);
                return unit;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                itemScope.getClass();
                // The body runs unless the flags have bit 4 set and bit 0 clear, subject to
                // shouldExecute; for example 16 gives false, while 0 and 17 give true.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ColorPalette2.Dialog(null, false, RememberedLambdas.composableLambda(2121769118, true, new ContextAction(context, (byte) 1), composer), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
