package unnamed;

import android.webkit.ValueCallback;

public final class BooleanCallback implements ValueCallback {
    public final Action0 callback;

    public BooleanCallback(Action0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        // The Boolean itself is discarded, so every delivered value invokes the callback.
        Boolean value = (Boolean) obj;
        this.callback.invoke();
    }
}
