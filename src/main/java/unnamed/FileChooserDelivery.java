package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the files chosen (or null) to the page's file chooser callback (UploadRequest.deliver).
 * The page's callback is answered once only; delivered records that it was.
 */
public final class FileChooserDelivery implements Function1<Uri[], Unit> {
    public final BooleanHolder delivered;
    public final ValueCallback<Uri[]> callback;

    public FileChooserDelivery(BooleanHolder delivered, ValueCallback<Uri[]> callback) {
        this.delivered = delivered;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Uri[] uris) {
        if (!this.delivered.value) {
            this.delivered.value = true;
            this.callback.onReceiveValue(uris);
        }
        return Unit.INSTANCE;
    }
}
