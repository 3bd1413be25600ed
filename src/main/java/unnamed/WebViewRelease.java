package unnamed;

import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

/** The office viewer's dispose effect: destroys its WebView when the view leaves the composition. */
public final class WebViewRelease implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final WebView webView;

    public WebViewRelease(WebView webView) {
        this.webView = webView;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                webView.destroy();
            }
        };
    }
}
