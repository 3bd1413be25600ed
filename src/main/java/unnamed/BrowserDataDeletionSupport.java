package unnamed;

import androidx.webkit.WebViewFeature;

import kotlin.ResultKt;
import kotlin.Result;
import kotlin.jvm.functions.Function0;

/**
 * Whether the installed WebView can delete browsing data (the DELETE_BROWSING_DATA feature). The
 * in-app browser launches only when it can, so its data can always be cleared again.
 */
public final class BrowserDataDeletionSupport implements Function0 {

    @Override
    public final Object invoke() {
                Object obj3;
                try {
                    // A flag read that throws yields false.
                    obj3 = WebViewFeature.isFeatureSupported("DELETE_BROWSING_DATA");
                } catch (Throwable th2) {
                    obj3 = ResultKt.createFailure(th2);
                }
                Boolean bool = Boolean.FALSE;
                if (!(obj3 instanceof Result.Failure)) {
                    return (Boolean) obj3;
                }
                return bool;
    }
}
