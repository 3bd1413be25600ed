/*
 * Routes WebView callbacks into the InAppBrowserActivity it was built with; the activity owns
 * every piece of state read here. pageState holds what the UI shows, pageLoads tracks the current,
 * expected, pending and failed main-frame URLs, and the activity also holds the web view, the
 * sign-in helpers and the dialog queue. Requests pass first through shouldOverrideUrlLoading and
 * shouldInterceptRequest, which consult the activity's URL allow list. onPageStarted resets
 * per-page state and applies per-host zoom and desktop mode. onPageFinished publishes the URL,
 * title, certificate and sign-in status. Several activity fields are late-initialized, and a
 * callback that arrives before they are set throws UninitializedPropertyAccessException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.CookieManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.Locale;

import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;
import kotlin.ResultKt;
import kotlin.Result;
import kotlinx.coroutines.Job;
import kotlin.ranges.RangesKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.collections.MapsKt;

public final class InAppBrowserClient extends WebViewClient {
    public final InAppBrowserActivity activity;

    public InAppBrowserClient(InAppBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView web, String url, boolean isReload) {
        web.getClass();
        InAppBrowserActivity activity = this.activity;
        // Only a URL that the allow list resolves to ContinueLoad is published to the address bar.
        // Navigation state is refreshed either way, even for a null URL.
        if (url != null && LogoutUrlChecker.resolveLink(url, activity.getLaunchParams(), false).equals(ContinueLoad.INSTANCE)) {
            Icon2 pageState = activity.pageState;
            PageLoads loads = activity.pageLoads;
            if (loads == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loads");
                throw null;
            }
            pageState.url.setValue(loads.formatUrl(url));
        }
        activity.updateNavigationState();
    }

    @Override
    public final void onPageFinished(WebView web, String url) {
        web.getClass();
        if (url != null) {
            InAppBrowserActivity activity = this.activity;
            Icon2 pageState = activity.pageState;
            PageLoads loads = activity.pageLoads;
            if (loads == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loads");
                throw null;
            }
            // Clears expectedUrl once the expected page has finished. The error callbacks compare
            // a failing URL against expectedUrl to decide whether errorUrl is kept.
            if (url.equals(loads.expectedUrl)) {
                loads.expectedUrl = null;
            }
            pageState.setLoading(false);
            PageLoads loads2 = activity.pageLoads;
            if (loads2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loads");
                throw null;
            }
            pageState.url.setValue(loads2.formatUrl(url));
            BrowserWebView browserWebView = activity.webView;
            if (browserWebView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            pageState.title.setValue(browserWebView.getTitle());
            BrowserWebView browserWebView2 = activity.webView;
            if (browserWebView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            SslCertificate certificate = browserWebView2.getCertificate();
            pageState.certificate.setValue(certificate != null ? CertificateInfo.from(certificate) : null);
            // signedIn is true only when riskProfile is null, a sign-in target matches the URL and
            // that target accepts the URL's cookie from the CookieManager. While riskProfile is
            // set, the value is always false.
            boolean z = false;
            if (activity.riskProfile == null) {
                SignInTarget appSignIn = activity.getAppSignIns().find(url);
                if (appSignIn != null && appSignIn.hasCookie(url, CookieManager.getInstance().getCookie(url))) {
                    z = true;
                }
            }
            pageState.signedIn.setValue(Boolean.valueOf(z));
            // Autofill is started only while the sign-in state has no profile id. It receives the
            // URL, the session id and the current web view, and a missing signInHelper throws.
            if (activity.getAppSignInState().profileId == null) {
                SignInAutofiller signInAutofiller = activity.signInHelper;
                if (signInAutofiller != null) {
                    BrowserWebView browserWebView3 = activity.webView;
                    if (browserWebView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("webView");
                        throw null;
                    }
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new PageAutofillTask(signInAutofiller, url, activity.sessionId, browserWebView3), 3);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("siteSignIn");
                    throw null;
                }
            }
            activity.updateNavigationState();
            activity.detectPageTheme();
            SelectionController dialogSheet = activity.getDialogSheet();
            // clear always runs first. The restart with no delay happens only if it returns
            // true and the sheet is still active.
            if (dialogSheet.clear() && dialogSheet.state.getFindResult() != null) {
                dialogSheet.restart(0L);
            }
        }
    }

    @Override
    public final void onPageStarted(WebView web, String url, Bitmap bitmap) {
        web.getClass();
        if (url != null) {
            InAppBrowserActivity activity = this.activity;
            SignInTarget appSignIn = activity.getAppSignIns().find(url);
            // Sign-in targets are considered only when riskProfile is null. On a match, the
            // sign-in flow takes over the navigation and none of the bookkeeping below runs.
            SignInTarget signIn = activity.riskProfile != null ? null : appSignIn;
            if (signIn != null && signIn.matches(url)) {
                BrowserSignInFlow signInFlow = activity.signInFlow;
                if (signInFlow != null) {
                    signInFlow.navigateTo(signIn, url, activity.pageState.currentUrl());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("signInFlow");
                    throw null;
                }
            }
            UrlAllowList launchParams = activity.getLaunchParams();
            UrlDecision resolution = LogoutUrlChecker.resolveLink(url, launchParams, false);
            // Any decision other than ContinueLoad stops the load. An OpenOutside decision passes
            // its URL to openExternal, and the view goes back one entry when it can. None of the
            // per-page reset below runs in that case.
            if (!resolution.equals(ContinueLoad.INSTANCE)) {
                BrowserWebView browserWebView = activity.webView;
                if (browserWebView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }
                browserWebView.stopLoading();
                if (resolution instanceof OpenOutside) {
                    activity.pageState.openExternal(((OpenOutside) resolution).url);
                }
                BrowserWebView web2 = activity.webView;
                if (web2 != null) {
                    if (web2.canGoBack()) {
                        BrowserWebView browserWebView3 = activity.webView;
                        if (browserWebView3 != null) {
                            browserWebView3.goBack();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("webView");
                            throw null;
                        }
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            // needsRelayout is a one-shot flag: it is cleared here, so refreshTextZoom runs once
            // each time the flag is set.
            if (activity.needsRelayout) {
                activity.needsRelayout = false;
                activity.refreshTextZoom();
            }
            PageLoads loads = activity.pageLoads;
            ParsedUrl parsed;
            if (loads == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loads");
                throw null;
            }
            // currentUrl becomes the started URL, the pending main-frame URL recorded by
            // shouldInterceptRequest is dropped, and expectedUrl is set for onPageFinished and the
            // error callbacks to compare against.
            loads.beginLoad(url);
            loads.currentUrl = url;
            loads.pendingMainFrame = null;
            // The error page survives only when this start is for the URL stored as errorUrl,
            // which the error callbacks set when a URL other than the expected one failed. Any
            // other start clears the page, and errorUrl is reset either way, so it affects one
            // start only.
            if (!Intrinsics.areEqual(loads.errorUrl, url)) {
                loads.host.errorPage.setValue(null);
            }
            loads.errorUrl = null;
            loads.expectedUrl = url;
            SignInTarget signIn2 = loads.signInRules.find(url);
            if (signIn2 != null && signIn2.matches(url)) {
                loads.redirectUrl = null;
            }
            // Resets the dialog queue's tracking for the new page: no last answer, a burst count
            // of zero and not blocked.
            PageDialogQueue disposables = activity.disposables;
            disposables.lastAnswered = null;
            disposables.burstCount = 0;
            disposables.blocked = false;
            // Cancels any pending refresh job before the sheet is cleared. Unlike onPageFinished,
            // this path never restarts the sheet.
            SelectionController dialogSheet = activity.getDialogSheet();
            Job job = dialogSheet.refreshJob;
            if (job != null) {
                job.cancel(null);
            }
            dialogSheet.clear();
            // Resets the chrome controller's per-page state: inactive, not hidden, no loading
            // flag, progress or stored height, and a scroll offset of zero.
            ChromeTabController chrome = activity.gestureThresholds;
            if (chrome == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chrome");
                throw null;
            }
            chrome.setActive(false);
            chrome.isLoading = null;
            chrome.isHidden = false;
            chrome.progress = null;
            chrome.lastHeight = null;
            chrome.scrollOffset = 0;
            activity.pageState.overflowOpen.setValue(Boolean.FALSE);
            Icon2 pageState = activity.pageState;
            PageLoads loads2 = activity.pageLoads;
            if (loads2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loads");
                throw null;
            }
            pageState.url.setValue(loads2.formatUrl(url));
            pageState.setLoading(true);
            pageState.certificate.setValue(null);
            pageState.setDialog(null);
            Icon2 pageState2 = activity.pageState;
            // A URL that the builder rejects with IllegalArgumentException yields no host, and the
            // per-host settings below are then skipped.
            try {
                HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
                httpUrlBuilder.parse(null, url);
                parsed = httpUrlBuilder.build();
            } catch (IllegalArgumentException unused) {
                parsed = null;
            }
            if (parsed != null) {
                String host = parsed.host;
                // Per-host settings are applied only when the host differs from the one last
                // stored in pendingUrl. Moving between pages of the same host does not reapply
                // them.
                if (host != null && !host.equals(activity.pendingUrl)) {
                    activity.pendingUrl = host;
                    // Per-host zoom and desktop mode are only read for regular sessions.
                    int zoom = 100;
                    if (activity.riskProfile == null) {
                        SharedPreferences prefs = activity.getSettings().prefs;
                        String key = host.toLowerCase(Locale.ROOT);
                        // The stored zoom is keyed by "zoom/" plus the lowercase host. A missing
                        // value gives 100, a stored 250 is clamped to 200 and a stored 30 is
                        // raised to 50.
                        zoom = RangesKt.coerceIn(prefs.getInt("zoom/".concat(key), 100), 50, 200);
                    }
                    boolean desktop = false;
                    if (activity.riskProfile == null) {
                        SharedPreferences prefs = activity.getSettings().prefs;
                        String key = host.toLowerCase(Locale.ROOT);
                        if (prefs.getBoolean("desktop/".concat(key), false)) {
                            desktop = true;
                        }
                    }
                    pageState2.textZoom.setIntValue(zoom);
                    BrowserWebView browserWebView4 = activity.webView;
                    if (browserWebView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("webView");
                        throw null;
                    }
                    browserWebView4.getSettings().setTextZoom(zoom);
                    // The user agent is reconfigured only when the desktop flag actually changes.
                    if (desktop != ((Boolean) pageState2.desktopMode.getValue()).booleanValue()) {
                        pageState2.desktopMode.setValue(Boolean.valueOf(desktop));
                        activity.configureUserAgent(desktop);
                    }
                }
            }
            activity.updateNavigationState();
        }
    }

    @Override
    public final void onReceivedError(WebView web, WebResourceRequest request, WebResourceError error) {
        web.getClass();
        request.getClass();
        error.getClass();
        // Only main-frame failures change state. The error page names the request's host, and
        // errorUrl is kept only when the failing URL is not the expected one, which lets the next
        // start of that URL keep the error page.
        if (request.isForMainFrame()) {
            InAppBrowserActivity activity = this.activity;
            activity.pageState.setLoading(false);
            PageLoads loads = activity.pageLoads;
            if (loads != null) {
                String failingUrl = request.getUrl().toString();
                HostErrorState value = new HostErrorState(request.getUrl().getHost());
                loads.host.errorPage.setValue(value);
                if (failingUrl != null) {
                    loads.currentUrl = failingUrl;
                    loads.errorUrl = failingUrl.equals(loads.expectedUrl) ? null : failingUrl;
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("loads");
            throw null;
        }
    }

    @Override
    public final void onReceivedSslError(WebView web, SslErrorHandler handler, SslError error) {
        String str;
        Object obj;
        String primaryUrl;
        CertificateInfo certInfo;
        SslPinInfo sslPinInfo;
        String uri;
        Object createFailure;
        try {
            web.getClass();
            handler.getClass();
            error.getClass();
            String url = error.getUrl();
            // Any failure while reading the encoded certificate is turned into null, the same as a
            // missing certificate, so the fingerprint is simply absent.
            try {
                SslCertificate certificate = error.getCertificate();
                if (certificate != null) {
                    Certificate x509Certificate = certificate.getX509Certificate();
                    if (x509Certificate != null) {
                        createFailure = x509Certificate.getEncoded();
                    } else {
                        createFailure = null;
                    }
                } else {
                    createFailure = null;
                }
            } catch (Throwable th) {
                createFailure = ResultKt.createFailure(th);
            }
            if (createFailure instanceof Result.Failure) {
                createFailure = null;
            }
            byte[] bArr = (byte[]) createFailure;
            if (bArr != null) {
                // The fingerprint is the SHA-256 digest of the encoded certificate, formatted by
                // ArrayOps.formatBytes with a HexByte formatter and an empty separator.
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(bArr);
                digest.getClass();
                str = ArrayOps.formatBytes(digest, "", new HexByte(), 30);
            } else {
                str = null;
            }
            // Only proceed when the host and certificate fingerprint were explicitly allowed.
            HashFilter hashFilter = this.activity.riskProfile;
            if (hashFilter != null) {
                String pinHost = UrlHosts.extractPinHostName(url);
                if (pinHost != null && str != null && hashFilter.hashes.contains(new Pair2(pinHost, str))) {
                    handler.proceed();
                    return;
                }
            }
            // Every case not allowed above cancels the request; the remaining steps only build the
            // error page.
            handler.cancel();
            try {
                SslCertificate certificate2 = error.getCertificate();
                if (certificate2 != null) {
                    obj = CertificateInfo.from(certificate2);
                } else {
                    obj = null;
                }
            } catch (Throwable th2) {
                obj = ResultKt.createFailure(th2);
            }
            if (obj instanceof Result.Failure) {
                obj = null;
            }
            certInfo = (CertificateInfo) obj;
            // Pin info is built only when both the URL and the fingerprint are known and
            // RiskProfileCleaner reports multi-profile support.
            if (url != null && str != null && RiskProfileCleaner.INSTANCE.isMultiProfileSupported()) {
                sslPinInfo = new SslPinInfo(url, str);
            } else {
                sslPinInfo = null;
            }
            PageLoads loads = this.activity.pageLoads;
            if (loads != null) {
                if (url != null) {
                    try {
                        HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
                        httpUrlBuilder.parse(null, url);
                        ParsedUrl build = httpUrlBuilder.build();
                        uri = build != null ? build.host : null;
                    } catch (IllegalArgumentException unused) {
                        uri = null;
                    }
                    // The error title falls back to defaultTitle when the URL is null or has no
                    // parseable host.
                    if (uri == null) {
                        uri = this.activity.pageState.defaultTitle();
                    }
                    primaryUrl = uri;
                } else {
                    primaryUrl = this.activity.pageState.defaultTitle();
                }
                // The error page is shown only when the failing URL matches the current load, the
                // host's current URL or the pending main-frame URL from shouldInterceptRequest.
                // SSL errors for any other URL are cancelled without showing anything.
                if (url != null && (url.equals(loads.currentUrl) || url.equals(loads.host.currentUrl()) || url.equals(loads.pendingMainFrame))) {
                    SslErrorState value = new SslErrorState(primaryUrl, certInfo, (sslPinInfo == null || !sslPinInfo.url.equals(url)) ? null : sslPinInfo);
                    loads.host.errorPage.setValue(value);
                    loads.currentUrl = url;
                    loads.errorUrl = url.equals(loads.expectedUrl) ? null : url;
                    this.activity.pageState.setLoading(false);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("loads");
            throw null;
        } catch (Throwable th3) {
            // Any Throwable is passed out unchanged through sneakyThrow, including the checked
            // exception that MessageDigest.getInstance declares.
            throw sneakyThrow(th3);
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView web, RenderProcessGoneDetail detail) {
        web.getClass();
        detail.getClass();
        // Returning true reports the renderer crash as handled after the activity is finished, so
        // that WebView is not used again.
        this.activity.finish();
        return true;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        view.getClass();
        request.getClass();
        String url = request.getUrl().toString();
        boolean forMainFrame = request.isForMainFrame();
        UrlAllowList launchParams = this.activity.getLaunchParams();
        // Logout URLs in any frame, and main-frame URLs that the allow list does not continue, get
        // an empty 204 response so nothing loads. LogoutRunnable is posted to the view's thread,
        // because this callback runs off the main thread.
        if (LogoutUrlChecker.isLogoutUrl(url, launchParams) || (forMainFrame && !LogoutUrlChecker.resolveLink(url, launchParams, false).equals(ContinueLoad.INSTANCE))) {
            InAppBrowserActivity activity = this.activity;
            view.post(new LogoutRunnable(url, activity, (byte) 29));
            return new WebResourceResponse("text/plain", "utf-8", 204, "No Content", MapsKt.emptyMap(), new ByteArrayInputStream(new byte[0]));
        } else if (request.isForMainFrame()) {
            PageLoads loads = this.activity.pageLoads;
            if (loads != null) {
                // An allowed main-frame request records pendingMainFrame, which onReceivedSslError
                // accepts as a match and onPageStarted clears. Returning null lets WebView fetch
                // the resource normally.
                loads.beginLoad(url);
                loads.pendingMainFrame = url;
                return null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("loads");
            throw null;
        } else {
            return null;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        webView.getClass();
        webResourceRequest.getClass();
        // Main-frame navigations are decided by the activity, which is told whether a user gesture
        // started them. Subframe loads are overridden only when they are logout URLs.
        if (webResourceRequest.isForMainFrame()) {
            InAppBrowserActivity activity = this.activity;
            String url = webResourceRequest.getUrl().toString();
            url.getClass();
            boolean hasGesture = webResourceRequest.hasGesture();
            return activity.shouldOverrideLoad(url, hasGesture);
        }
        InAppBrowserActivity activity2 = this.activity;
        return LogoutUrlChecker.isLogoutUrl(webResourceRequest.getUrl().toString(), activity2.getLaunchParams());
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the caller's
        // throw statement is never reached.
        throw (T) thrown;
    }
}
