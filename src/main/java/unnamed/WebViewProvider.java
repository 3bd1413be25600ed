package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

/**
 * The office viewer's AndroidView factory: hands over the remembered WebView, taken off any
 * parent it still has from an earlier host.
 */
public final class WebViewProvider implements Function1<Context, WebView> {
    public final WebView webView;

    public WebViewProvider(WebView webView) {
        this.webView = webView;
    }

    @Override
    public WebView invoke(Context context) {
        ViewParent parent = webView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(webView);
        }
        return webView;
    }
}
