/*
 * Opens a file URI through a chooser started with the activity's startActivitySafely: kind 0
 * shares the file with a SEND intent that carries the URI as a stream extra, and any other kind
 * views it with a VIEW intent whose data and type are set from uri and mimeType.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import org.landevia.app.tigerduck.ui.screen.files.FileViewerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FileShareAction2 implements Function0 {
    public final byte kind;
    public final FileViewerActivity activity;
    public final Uri uri;
    public final String mimeType;
    public final String label;

    public FileShareAction2(FileViewerActivity activity, Uri uri, String mimeType, String label, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.uri = uri;
        this.mimeType = mimeType;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String label = this.label;
        String mimeType = this.mimeType;
        Uri uri = this.uri;
        FileViewerActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    // The MIME type is normalized by setTypeAndNormalize before the stream extra
                    // is added.
                    Intent intent = new Intent("android.intent.action.SEND").setTypeAndNormalize(mimeType)
                            .putExtra("android.intent.extra.STREAM", uri);
                    // The clip data repeats the URI under label, so the URI travels with the
                    // intent as clip data as well as in the extra.
                    intent.setClipData(ClipData.newRawUri(label, uri));
                    intent.addFlags(1);
                    // A null chooser title leaves the title to the system chooser.
                    Intent createChooser = Intent.createChooser(intent, null);
                    activity.startActivitySafely(createChooser);
                    return unit;
                }
            default:
                {
                    // Any kind other than 0 lands here and views the file.
                    Intent intent = new Intent("android.intent.action.VIEW").setDataAndTypeAndNormalize(uri, mimeType);
                    intent.setClipData(ClipData.newRawUri(label, uri));
                    intent.addFlags(1);
                    Intent createChooser = Intent.createChooser(intent, null);
                    activity.startActivitySafely(createChooser);
                    return unit;
                }
        }
    }
}
