/*
 * Forwards Android content-change notifications to one of two callbacks picked by type: type 0
 * invokes a LambdaAdapter from the Uri-less onChange, and type 1 sends UnitValue.INSTANCE to an
 * ExceptionBuffer from the Uri overload.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final Object callback;
    public final byte type;

    @Override
    public final void onChange(boolean selfChange) {
        if (this.type != 0) {
            // Any other type falls back to the ContentObserver default.
            super.onChange(selfChange);
            return;
        }
        ((LambdaAdapter) callback).invoke();
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        if (this.type != 1) {
            super.onChange(selfChange, uri);
            return;
        }
        ExceptionBuffer impl = (ExceptionBuffer) callback;
        impl.send(UnitValue.INSTANCE);
    }

    public ContentChangeObserver(Object callback, Handler handler, byte type) {
        super(handler);
        this.type = type;
        this.callback = callback;
    }
}
