/*
 * Serves a page in a WebView while letting it load only allowlisted resources and never letting it
 * navigate on its own. Each request is checked against the normalized-URL set in allowedUrls, and
 * any request not in the set gets an empty 403 response. Clicked links are matched as index links,
 * and a valid index goes to the callback held in onIndexSelected. Both page callbacks publish the
 * WebView's tag, not the URL argument, into currentUrl, so the tag the caller sets is what
 * observers see.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.util.Set;
import java.util.List;
import kotlin.collections.MapsKt;

public final class AllowlistWebViewClient extends WebViewClient {
    /**
     * The allowlist is read afresh on every request, so replacing the set takes effect without
     * rebuilding the client.
     */
    public final MutableState2 allowedUrls;
    public final MutableState2 currentUrl;
    public final MutableState2 maxIndex;
    public final MutableState2 onIndexSelected;

    public AllowlistWebViewClient(MutableState2 currentUrl, MutableState2 maxIndex, MutableState2 onIndexSelected, MutableState2 allowedUrls) {
        this.currentUrl = currentUrl;
        this.maxIndex = maxIndex;
        this.onIndexSelected = onIndexSelected;
        this.allowedUrls = allowedUrls;
    }

    @Override
    public final void onPageCommitVisible(WebView webView, String str) {
        webView.getClass();
        this.currentUrl.setValue(webView.getTag());
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        webView.getClass();
        this.currentUrl.setValue(webView.getTag());
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        webView.getClass();
        webResourceRequest.getClass();
        // data: URLs carry their content inline, so they skip the allowlist; returning null lets
        // the WebView load the request normally.
        if (kotlin.jvm.internal.Intrinsics.areEqual(webResourceRequest.getUrl().getScheme(), "data")) {
            return null;
        }
        Set set = (Set) this.allowedUrls.getValue();
        MailBody mailBody = MailDetailViewModel.EMPTY_ATTACHMENT;
        String uri = webResourceRequest.getUrl().toString();
        uri.getClass();
        // The lookup uses the Launcher.normalize form of the URL, so entries in the set must
        // already be in that same form or every request is blocked.
        if (!set.contains(Launcher.normalize(uri))) {
            return new WebResourceResponse("text/plain", "utf-8", 403, "Blocked", MapsKt.emptyMap(), new ByteArrayInputStream(new byte[0]));
        }
        return null;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        webView.getClass();
        webResourceRequest.getClass();
        String uri = webResourceRequest.getUrl().toString();
        uri.getClass();
        // maxIndex is an exclusive bound: with maxIndex 5, a link whose group reads "3" selects 3,
        // while "5" is ignored.
        int intValue = ((Number) this.maxIndex.getValue()).intValue();
        Integer num = null;
        // No match, a null group 1, or a group that does not parse in base 10 all leave num null,
        // and then no callback runs.
        ClassLinkData classLinkData = LinkPatterns.INDEX.match(uri);
        if (classLinkData != null) {
            String group = (String) ((List) classLinkData.groups()).get(1);
            if (group != null) {
                Integer parseInt = StringHelpers.parseInt(10, group);
                if (parseInt != null) {
                    int intValue2 = parseInt.intValue();
                    if (intValue2 >= 0 && intValue2 < intValue) {
                        num = parseInt;
                    }
                }
            }
        }
        if (num != null) {
            ((UnaryFunction) this.onIndexSelected.getValue()).invoke(num);
        }
        // Returning true on every path stops the WebView from following any link; navigation
        // happens only through the callback.
        return true;
    }
}
