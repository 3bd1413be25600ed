/*
 * Adapts a no-argument Kotlin function to Android's ValueCallback, so it runs whenever a value
 * arrives; the value is only cast to Boolean.
 */
package unnamed;

import android.webkit.ValueCallback;
import kotlin.jvm.functions.Function0;

public final class BooleanCallback implements ValueCallback {
    public final Function0 callback;

    public BooleanCallback(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        Boolean value = (Boolean) obj;
        this.callback.invoke();
    }
}
