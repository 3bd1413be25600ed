/*
 * Factory that takes a Context and builds a restricted WebView. The view fills the parent's width
 * and wraps its content's height, uses a fixed background colour and shows no scrollbars.
 * JavaScript, file and content access, DOM storage, geolocation, multiple windows and zoom are all
 * off, network loads are blocked and Safe Browsing is on. Touches pass through a GestureDetector
 * whose listener can update onPageStarted through StateSetterLambda. Page events go to
 * AllowlistWebViewClient together with the other four states.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import androidx.compose.runtime.MutableState;

public final class WebViewCreator implements SingleArgFunction {
    @Override
    public final Object invoke(Object object) {
        Context context = (Context) object;

        StateSetterLambda stateSetterLambda = new StateSetterLambda(this.onPageStarted, (byte)0);

        WebView webView = new WebView(context);

            // -1 and -2 are the ViewGroup.LayoutParams values for MATCH_PARENT width and
            // WRAP_CONTENT height.
            webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            webView.setBackgroundColor(this.backgroundColor);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(false);
                settings.setJavaScriptCanOpenWindowsAutomatically(false);
                settings.setAllowFileAccess(false);
                settings.setAllowContentAccess(false);
                settings.setDomStorageEnabled(false);
                settings.setGeolocationEnabled(false);
                settings.setSupportMultipleWindows(false);
                settings.setMixedContentMode(1);
                settings.setCacheMode(2);
                settings.setBlockNetworkLoads(true);
                settings.setSafeBrowsingEnabled(true);
                settings.setSupportZoom(false);
                settings.setBuiltInZoomControls(false);

            // The gesture listener receives both the state setter and the WebView itself.
            GestureDetector gestureDetector = new GestureDetector(webView.getContext(), new TouchGestureListener(stateSetterLambda, webView));
            webView.setOnTouchListener(new TouchListener(gestureDetector));

            webView.setWebViewClient(new AllowlistWebViewClient(this.onPageFinished, this.onError, this.onTouch, this.onLoad));
            return webView;
    }


    public final int backgroundColor;
    public final MutableState onPageStarted;
    public final MutableState onPageFinished;
    public final MutableState onError;
    public final MutableState onTouch;
    public final MutableState onLoad;


    /**
     * j is the colour passed to setBackgroundColor for every WebView this factory creates.
     */
    public WebViewCreator(int j, MutableState onPageStarted, MutableState onPageFinished, MutableState onError, MutableState onTouch, MutableState onLoad) {
        backgroundColor = j;
        this.onPageStarted = onPageStarted;
        this.onPageFinished = onPageFinished;
        this.onError = onError;
        this.onTouch = onTouch;
        this.onLoad = onLoad;
    }
}
