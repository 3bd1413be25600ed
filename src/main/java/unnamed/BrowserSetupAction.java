/*
 * Runs one of three browser-screen actions on the activity and URL it holds, chosen by kind. Kind
 * 0 clears the stored sign-in session for the URL. Kind 1 either starts the sign-in flow or loads
 * the URL, but only while the activity is alive, the app setting is enabled, the activity's
 * session matches the current one and no cleanup is pending. Any other kind builds and configures
 * the activity's WebView, hands it to the activity and launches a coroutine task with the URL, or
 * finishes the activity when no WebView could be made.
 */
package unnamed;

import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import java.util.ArrayList;
import java.util.Set;

import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;
import kotlin.jvm.functions.Function0;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.LifecycleOwnerKt;

public final class BrowserSetupAction implements Function0 {
    /**
     * Selects the branch of invoke: 0, 1 or any other value.
     */
    public final byte kind;
    public final InAppBrowserActivity activity;
    public final String url;

    public BrowserSetupAction(InAppBrowserActivity activity, String str, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.url = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                InAppBrowserActivity activity = this.activity;
                String url = this.url;
                SignInTarget found = activity.getAppSignIns().find(url);
                // With no matching sign-in target there is nothing to clear.
                if (found != null) {
                    found.clearSession(url);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                InAppBrowserActivity activity2 = this.activity;
                String str = this.url;
                Unit unit = Unit.INSTANCE;
                // Nothing happens once the activity is finishing or destroyed, so a late call
                // cannot act on a dead screen.
                if (!activity2.isFinishing() && !activity2.isDestroyed() && AppSettings.isEnabled()) {
                    Integer num = activity2.sessionId;
                    int currentSession = ((Number) AppSettings.holder.state.getValue()).intValue();
                    // Only act for the current browser session and when no cleanup is pending
                    if (num != null && num.intValue() == currentSession && !activity2.getApplicationContext()
                            .getSharedPreferences("tigerduck_browser_cleanup", 0).getBoolean("pending", false)) {
                        SignInTarget record = activity2.getAppSignIns().find(str);
                        // The sign-in flow starts only when the target requires sign-in and does
                        // not accept the cookie string CookieManager returns for the URL.
                        // Otherwise, including when no target matches, the page loads directly.
                        if (record != null && record.isSignInRequired(str)
                                && !record.hasCookie(str, CookieManager.getInstance().getCookie(str))) {
                            BrowserSignInFlow trace = activity2.signInFlow;
                            // signInFlow is a late-initialized property; reading it before it is
                            // assigned throws instead of continuing.
                            if (trace == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("signInFlow");
                                throw null;
                            }
                            trace.start(record, str);
                        } else {
                            activity2.load(str);
                        }
                    }
                }
                return unit;
            }
            default: {
                InAppBrowserActivity activity3 = this.activity;
                String str2 = this.url;
                Unit unit2 = Unit.INSTANCE;
                if (!activity3.isFinishing() && !activity3.isDestroyed()) {
                    ContextThemeWrapper pageTheme = activity3.pageTheme;
                    if (pageTheme == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pageTheme");
                        throw null;
                    }
                    BrowserWebView browserWebView = new BrowserWebView(activity3, pageTheme);
                    // A listener bound to this activity is added to the shared session registry
                    // before the view is configured.
                    BrowserSessionRegistry.listeners.add(new BrowserActivityListener(activity3));
                    String profileId = activity3.getAppSignInState().profileId;
                    // With a profile id set, the WebView is moved to that profile. Any failure is
                    // caught and stored as a FailureResult rather than thrown.
                    if (profileId != null) {
                        Object profileResult;
                        try {
                            WebViewCompat.setProfile(browserWebView, profileId);
                            profileResult = unit2;
                        } catch (Throwable th) {
                            profileResult = new FailureResult(th);
                        }
                        // A WebView whose profile could not be set is discarded
                        if (profileResult instanceof FailureResult) {
                            browserWebView.destroy();
                            browserWebView = null;
                        }
                    }
                    // Configuration runs only for a WebView that survived the profile step; a null
                    // view falls through to finishing the activity.
                    if (browserWebView != null) {
                        browserWebView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                        // Opaque black (-16777216 equals 0xFF000000) in dark appearance, otherwise
                        // opaque white (-1).
                        browserWebView.setBackgroundColor(DarkModeSupport.isDark(activity3.getAppearance(), null) ? -16777216 : -1);
                        WebSettings easterScroller = browserWebView.getSettings();
                        // JavaScript and DOM storage are on. File and content access,
                        // script-opened windows, multiple windows and geolocation are off. Media
                        // needs a user gesture, and pinch zoom works without on-screen zoom
                        // buttons.
                        easterScroller.setJavaScriptEnabled(true);
                        easterScroller.setDomStorageEnabled(true);
                        easterScroller.setAllowFileAccess(false);
                        easterScroller.setAllowContentAccess(false);
                        easterScroller.setJavaScriptCanOpenWindowsAutomatically(false);
                        easterScroller.setSupportMultipleWindows(false);
                        easterScroller.setSafeBrowsingEnabled(true);
                        // Mode 1 is WebSettings.MIXED_CONTENT_NEVER_ALLOW, so HTTP subresources
                        // are not loaded into HTTPS pages.
                        easterScroller.setMixedContentMode(1);
                        easterScroller.setGeolocationEnabled(false);
                        easterScroller.setMediaPlaybackRequiresUserGesture(true);
                        easterScroller.setBuiltInZoomControls(true);
                        easterScroller.setDisplayZoomControls(false);
                        Object darkeningResult;
                        try {
                            WebSettings settings = browserWebView.getSettings();
                            darkeningResult = DarkModeSupport.enableAlgorithmicDarkening(settings);
                        } catch (Throwable th2) {
                            darkeningResult = new FailureResult(th2);
                        }
                        Boolean bool = Boolean.FALSE;
                        // Holds the Boolean result of the darkening call, or false when that call
                        // threw.
                        activity3.hasPendingFlag = (Boolean) (darkeningResult instanceof FailureResult ? bool : darkeningResult);
                        String userAgentString = browserWebView.getSettings().getUserAgentString();
                        // The WebView's default user agent string is stored on the activity.
                        activity3.mobileUserAgent = userAgentString;
                        if (activity3.riskProfileId != null) {
                            // 8 is View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS, so autofill
                            // skips this view and everything inside it whenever riskProfileId is
                            // set.
                            browserWebView.setImportantForAutofill(8);
                        }
                        AppSignInState activeState = activity3.getAppSignInState();
                        CookieManager cookieManager;
                        // Cookie settings go to the profile's CookieManager when a profile id is
                        // set, and to the global one otherwise.
                        if (activeState.profileId != null) {
                            cookieManager = WebViewCompat.getProfile(browserWebView).getCookieManager();
                        } else {
                            cookieManager = CookieManager.getInstance();
                        }
                        cookieManager.setAcceptCookie(true);
                        // First-party cookies are accepted and third-party cookies are refused for
                        // this view.
                        cookieManager.setAcceptThirdPartyCookies(browserWebView, false);
                        browserWebView.setWebViewClient(new InAppBrowserClient(activity3));
                        browserWebView.setWebChromeClient(new InAppBrowserChromeClient(activity3));
                        browserWebView.setDownloadListener(new DownloadStartListener(activity3));
                        browserWebView.setOnLongClickListener(new BrowserLongClickListener(activity3));
                        browserWebView.setOnScrollChangeListener(new BrowserScrollListener(activity3, browserWebView));
                        // Document-start scripts are installed only when the WebView supports the
                        // feature; otherwise the view runs without them.
                        if (WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT)) {
                            boolean skipFilter = activity3.getLaunchParams().skipFilter;
                            ArrayList scripts = ScriptRegistry.scripts;
                            // Unless skipFilter is set, the local list is replaced by a filtered
                            // copy, and the shared ScriptRegistry.scripts list is left unmodified.
                            if (!skipFilter) {
                                // Leave out scripts whose key is among the hidden and site-rule keys
                                ArrayList componentScripts = new ArrayList<>();
                                int size = scripts.size();
                                int i = 0;
                                while (i < size) {
                                    Object next = scripts.get(i);
                                    i++;
                                    Pair2 entry = (Pair2) next;
                                    Set excluded = ArraysKt.toSet(new String[]{MoodleLogoutHider.HIDE_SCRIPT, ScriptRegistry.scriptKey});
                                    ArrayList siteScripts = SiteRules.scripts;
                                    // The capacity is the size of the site list; CollectionsKt
                                    // falls back to 10 only for values that are not collections.
                                    int capacity = CollectionsKt.collectionSizeOrDefault(siteScripts, 10);
                                    ArrayList siteKeys = new ArrayList<>(capacity);
                                    int siteCount = siteScripts.size();
                                    int j = 0;
                                    while (j < siteCount) {
                                        Object site = siteScripts.get(j);
                                        j++;
                                        siteKeys.add((String) ((Pair2) site).first);
                                    }
                                    if (!SetsKt.plus(excluded, (Iterable) siteKeys).contains(entry.first)) {
                                        componentScripts.add(next);
                                    }
                                }
                                scripts = componentScripts;
                            }
                            int count = scripts.size();
                            int k = 0;
                            while (k < count) {
                                Object next = scripts.get(k);
                                k++;
                                Pair2 demoData = (Pair2) next;
                                // Each pair holds the script source first and the set of origin
                                // rules it applies to second.
                                String script = (String) demoData.first;
                                Set origins = (Set) demoData.second;
                                try {
                                    // A script that throws on installation is skipped, so the
                                    // remaining scripts are still added.
                                    WebViewCompat.addDocumentStartJavaScript(browserWebView, script, origins);
                                } catch (Throwable unused) {
                                }
                            }
                        }
                    } else {
                        browserWebView = null;
                    }
                    if (browserWebView == null) {
                        // If no WebView was produced, the activity is finished.
                        activity3.finish();
                    } else {
                        // The view is published to the activity and the dialog state is set before
                        // the coroutine task receives the URL. The task runs in the activity's
                        // lifecycle scope, so it is cancelled with that lifecycle.
                        activity3.webView = browserWebView;
                        activity3.dialogShown.setValue(Boolean.TRUE);
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity3), null, null, new ActivityCoroutineTask(activity3, str2, null, (byte) 12), 3);
                    }
                }
                return unit2;
            }
        }
    }
}
