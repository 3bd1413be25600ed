/*
 * A Function1 over one held WebView. Kind 0 null-checks an ActionOwner argument and returns a new
 * ViewCallback with variant 17 wrapping the view. Any other kind null-checks a Context and returns
 * the same WebView on every call.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;
import kotlin.jvm.functions.Function1;

public final class WebViewFactory implements Function1 {
    public final byte kind;
    public final WebView webView;

    public WebViewFactory(WebView webView, byte kind) {
        this.kind = kind;
        this.webView = webView;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                ((ActionOwner) p0).getClass();
                return new ViewCallback(this.webView, (byte) 17);
            default:
                ((Context) p0).getClass();
                return this.webView;
        }
    }
}
