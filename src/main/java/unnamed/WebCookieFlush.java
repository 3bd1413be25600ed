package unnamed;

import android.webkit.CookieManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Writes pending WebView cookies to persistent storage (container binding 140; ConstantSupplier
 * kinds 25 and 27 split out).
 */
public final class WebCookieFlush implements Function0<Unit> {
    @Override
    public Unit invoke() {
        CookieManager.getInstance().flush();
        return Unit.INSTANCE;
    }
}
