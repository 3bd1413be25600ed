package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Chrome client of the office document viewer: once the viewer page has finished loading it
 * either reports the document's load failure (recorded by the WebView client) to onError, or
 * signals that the document is shown.
 */
public final class OfficeChromeClient extends WebChromeClient {
    public final Function0 onLoaded;
    public final Function1 onError;
    public final DocumentViewerClient client;
    private boolean reported;

    public OfficeChromeClient(Function0 onLoaded, Function1 onError, DocumentViewerClient client) {
        this.onLoaded = onLoaded;
        this.onError = onError;
        this.client = client;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Reported once per page load: the first time progress reaches 100.
        if (newProgress < 100 || reported) {
            return;
        }
        reported = true;
        Throwable error = client.loadError;
        if (error != null) {
            onError.invoke(new ViewerError(error, null, null, 6));
        } else {
            onLoaded.invoke();
        }
    }
}
