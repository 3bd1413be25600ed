/*
 * Runs an in-app browser screen around a WebView. onCreate accepts only an https start URL from
 * the launch intent, may bind the session to a risk profile, picks the page theme, and builds the
 * page-load tracker and sign-in flow. It then defers WebView setup to the first pre-draw and
 * renders Compose content. Navigations started by the page through shouldOverrideLoad and by the
 * app through load both pass the intent's link policy, which lets them load, sends them elsewhere
 * or drops them. Uploads, camera capture and page dialogs each end through one completion path,
 * and onDestroy settles any still pending before the WebView is destroyed.
 */
package org.landevia.app.tigerduck.ui.screen.browser;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.landevia.app.tigerduck.fdroid.R;

import unnamed.ActivityDelegate;
import unnamed.ActivityDelegateData;
import androidx.activity.EdgeToEdge;
import unnamed.AppSignIns;
import unnamed.AppUtils;
import unnamed.BrowserWindowColors;
import unnamed.AppearanceMode;
import unnamed.BrowserBackPress;
import androidx.activity.OnBackPressedDispatcherKt;
import unnamed.BrowserActions;
import unnamed.BrowserSettingsCleaner;
import unnamed.BrowserSetupAction;
import unnamed.BrowserCookieManager;
import unnamed.BrowserWebView;
import unnamed.ByteUtils;
import unnamed.BrowserSignInFlow;
import unnamed.ClearErrorPage;
import unnamed.ChromeTabController;
import unnamed.CollectionUtils;
import unnamed.ComposeActivityBase;
import unnamed.ComposeHelpers2;
import unnamed.BrowserContent;
import unnamed.ContextListener;
import unnamed.ContinueLoad;
import unnamed.ContractFactory;
import unnamed.SessionHost;
import unnamed.Crypto;
import unnamed.DarkModeSupport;
import unnamed.Deny;
import unnamed.SelectionController;
import kotlin.collections.ArrayDeque;
import unnamed.ErrorUtils;
import unnamed.FontScale;
import unnamed.ForeignProviders;
import unnamed.ShowDialogReference;
import unnamed.PageLoadReference;
import unnamed.ForeignProviderReference;
import unnamed.PageDialogQueue;
import android.content.pm.ProviderInfo;
import unnamed.HashFilter;
import unnamed.KeyNormalizer;
import unnamed.HttpUrlBuilder;
import unnamed.Icon2;
import kotlin.text.StringsKt;
import unnamed.InAppBrowserLauncher;
import unnamed.KeyboardVisibilityListener;
import unnamed.FindControllerFactory;
import unnamed.LauncherCompanion;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.LazyValue;
import androidx.lifecycle.LifecycleCoroutineScope;
import unnamed.UrlAllowList;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ListUtils;
import unnamed.LocaleOption;
import unnamed.ThemeRefreshMode;
import unnamed.InAppBrowserCompanion;
import unnamed.LogoutUrlChecker;
import unnamed.BrowserSavedSession;
import unnamed.OpenOutside;
import unnamed.OpenSystem;
import unnamed.PageDialog;
import unnamed.PageLoads;
import unnamed.ParsedUrl;
import unnamed.PinMismatchQueue;
import unnamed.PageRelayoutTask;
import unnamed.BrowserPageHost;
import unnamed.PageDialogHost;
import unnamed.CameraPermissionResult;
import unnamed.CameraPictureResult;
import unnamed.ChooserUriResult;
import unnamed.ChooserUrisResult;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ResultUnwrapper;
import unnamed.RiskProfileCleaner;
import unnamed.ScaleSettings;
import unnamed.ScriptCallback;
import unnamed.SettingsStore;
import unnamed.SignInAutofiller;
import unnamed.JobRegistry;
import unnamed.AppSignInState;
import unnamed.AppSignInStateFactory;
import unnamed.SignInTarget;
import androidx.compose.runtime.SnapshotStateKt;
import unnamed.StateHolder7;
import unnamed.StateOwner;
import unnamed.StringIndexer;
import androidx.activity.SystemBarStyle;
import unnamed.TlsPinManager;
import unnamed.UnitValue;
import unnamed.UploadRequest;
import unnamed.UrlDecision;
import unnamed.UserAgentSupport;
import androidx.core.view.OneShotPreDrawListener;
import unnamed.PreDrawAction;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import androidx.lifecycle.ViewModelProvider;
import kotlinx.coroutines.Job;
import kotlin.ResultKt;
import kotlin.Result;
import unnamed.ElapsedMillisSupplier;
import unnamed.ReleaseResultIgnored;
import unnamed.DownloadPolicy;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;

/**
 * Activity that hosts the browser page and also serves as the page host and page-dialog host for
 * its collaborators. Many fields are filled after construction and read through getters or null
 * checks that throw the Kotlin uninitialized-property exception, so each must be set before first
 * use.
 */
public final class InAppBrowserActivity extends ComposeActivityBase implements StateOwner, BrowserPageHost, PageDialogHost {
    public static final InAppBrowserCompanion Companion = new InAppBrowserCompanion();
    /**
     * Decides how applyPageTheme refreshes an already created WebView; its ordinal is read there
     * to choose between an immediate text-zoom nudge and a deferred relayout flag.
     */
    public static final ThemeRefreshMode THEME_REFRESH_MODE = ThemeRefreshMode.LIVE;
    /**
     * Session number written to the saved-state bundle under "session"; onSaveInstanceState takes
     * a fresh WebView snapshot only when this is non-null.
     */
    public Integer sessionId;
    /**
     * Session restored from the bundle in onCreate, or null. It is saved again as-is when no live
     * WebView snapshot can be taken, so state survives a second recreation that happens before the
     * WebView exists.
     */
    public BrowserSavedSession savedSession;
    /**
     * Last theme given to applyPageTheme; it starts null, so the first call always applies an
     * overlay, and later calls with the same value do nothing.
     */
    public Boolean darkTheme;
    public boolean hasPendingFlag;
    public boolean needsRelayout;
    public PageLoads pageLoads;
    public BrowserSignInFlow signInFlow;
    public ChromeTabController gestureThresholds;
    public boolean isRestoring;
    public String pendingUrl;
    /**
     * Pending page upload request; it gets exactly one delivery through finishFileChooser or
     * onDestroy and is then cleared.
     */
    public UploadRequest fileChooserCallback;
    /**
     * Stored before the camera launcher starts so the capture result can be matched to this file.
     */
    public Uri cameraUri;
    /**
     * Volatile so the double-checked creation in getDelegate publishes a fully built delegate to
     * other threads.
     */
    public volatile ActivityDelegate delegate;
    public SessionHost appState;
    public BrowserSettingsCleaner settings;
    public BrowserCookieManager browserStore;
    public AppSignIns appSignIns;
    public SignInAutofiller signInHelper;
    /** The browser's downloads (container binding 108). */
    public JobRegistry downloads;
    public TlsPinManager pinManager;
    public HashFilter riskProfile;
    public String riskProfileId;
    /**
     * Copy of the configuration taken before the context is wrapped, used by
     * onConfigurationChanged to detect scale changes.
     */
    public Configuration initialConfiguration;
    public ContextThemeWrapper pageTheme;
    public BrowserWebView webView;
    /**
     * Mobile user agent that configureUserAgent restores, and from which it derives the desktop
     * variant; it must be set before that method runs.
     */
    public String mobileUserAgent;
    /**
     * Lock guarding the one-time creation of the delegate.
     */
    public final Object componentLock;
    public boolean initialized;
    public final LazyValue signInStateLazy;
    public final Icon2 pageState;
    public final StateHolder7 browserConfig;
    public final MutableState themeState;
    public FontScale fontScale;
    public final MutableState dialogShown;
    public final LazyValue sheetStateLazy;
    /**
     * Dialog queue whose onShow is wired to showDialog; onDestroy drains it so no page dialog is
     * left unanswered.
     */
    public final PageDialogQueue disposables;
    public final ResultLauncher permissionLauncher;
    public final ResultLauncher filePickerLauncher;
    public final ResultLauncher cameraLauncher;
    public final ResultLauncher galleryLauncher;
    public final ResultLauncher documentLauncher;
    public final ResultLauncher captureLauncher;
    public final BrowserActions backHandler;

    /**
     * Builds only state that needs no context: Compose states, lazy values, the dialog queue and
     * all result launchers. Context-dependent work waits for attachBaseContext and onCreate.
     */
    public InAppBrowserActivity() {
        super();
        this.componentLock = new Object();
        this.initialized = false;
        this.addListener(new ContextListener(this, (byte) 2));
        AppSignInStateFactory signInStateFactory = new AppSignInStateFactory(this);

        this.signInStateLazy = new LazyValue(signInStateFactory);

        this.pageState = new Icon2();

        this.browserConfig = new StateHolder7();

        // Appearance starts at DEFAULT and is replaced in onCreate by the saved preference;
        // Compose observes this state, and structural equality skips recomposition when the same
        // mode is set again.
        this.themeState = SnapshotStateKt.mutableStateOf(AppearanceMode.DEFAULT, SnapshotStateKt.structuralEqualityPolicy());

        this.fontScale = FontScale.DEFAULT;

        this.dialogShown = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

        FindControllerFactory sheetStateFactory = new FindControllerFactory(this);

        this.sheetStateLazy = new LazyValue(sheetStateFactory);
        // Function reference to showDialog taking one argument; the queue calls it with the next
        // dialog, or with null to hide the current one.
        ShowDialogReference showDialog =
                new ShowDialogReference(
                        1,
                        this,
                        InAppBrowserActivity.class,
                        "showDialog",
                        "showDialog(Lorg/landevia/app/tigerduck/ui/screen/browser/PageDialog;)V",
                        0);
        ElapsedMillisSupplier supplier = new ElapsedMillisSupplier();

        PageDialogQueue dialogQueue = new PageDialogQueue();
        dialogQueue.onShow = showDialog;
        dialogQueue.factory = supplier;
        dialogQueue.pending = new ArrayDeque();
        this.disposables = dialogQueue;

        // Each launcher pairs a result handler bound to this activity with its contract. All are
        // registered as fields here, so they exist before any lifecycle callback can fire.
        ContractFactory permissionContract = new ContractFactory((byte) 3);
        this.permissionLauncher = this.registerForResult(new CameraPermissionResult(this), permissionContract);

        ResultContract filePickerContract = new ResultContract();
        this.filePickerLauncher = this.registerForResult(new ChooserUrisResult(this), filePickerContract);

        ContractFactory cameraContract = new ContractFactory((byte) 7);
        this.cameraLauncher = this.registerForResult(new CameraPictureResult(this), cameraContract);

        ContractFactory galleryContract = new ContractFactory((byte) 5);
        this.galleryLauncher = this.registerForResult(new ChooserUriResult(this), galleryContract);

        ContractFactory documentContract = new ContractFactory((byte) 1);
        this.documentLauncher = this.registerForResult(new ChooserUriResult(this), documentContract);

        ContractFactory captureContract = new ContractFactory((byte) 2);
        this.captureLauncher = this.registerForResult(new ChooserUrisResult(this), captureContract);

        this.backHandler = new BrowserActions(this);
    }

    /**
     * Lazily creates the selection controller on first call through sheetStateLazy, then returns
     * the same instance.
     */
    public final SelectionController getDialogSheet() {
        return (SelectionController) this.sheetStateLazy.getValue();
    }

    /**
     * Lazily built through AppSignInStateFactory on first access.
     */
    public final AppSignInState getAppSignInState() {
        return (AppSignInState) this.signInStateLazy.getValue();
    }

    public final BrowserSettingsCleaner getSettings() {
        BrowserSettingsCleaner browserSettings = this.settings;
        if (browserSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settings");
            throw null;
        }
        return browserSettings;
    }

    /**
     * Returns the injected sign-ins only when the sign-in state has no profile id; with a profile
     * id it returns AppSignIns.NONE, so no sign-in target can match. The state is read first,
     * which also triggers its lazy creation.
     */
    public final AppSignIns getAppSignIns() {
        AppSignInState state = this.getAppSignInState();
        AppSignIns signIns = this.appSignIns;
        if (signIns == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appSignIns");
            throw null;
        }
        if (state.profileId == null) {
            return signIns;
        } else {
            return AppSignIns.NONE;
        }
    }

    /**
     * Back order: an open sheet takes the press first, then WebView history, and only with neither
     * does the activity finish.
     */
    public final void handleBackPress() {
        Icon2 state = this.pageState;
        if (state.openSheet() != null) {
            this.backHandler.handleBack();
        } else {
            BrowserWebView view = this.webView;
            if (view != null && view.canGoBack()) {
                // Leaving a page during an active sign-in cancels the sync job and clears the
                // cached and pending target, so a late result cannot act on the page being left.
                if (state.activeSignIn() != null) {
                    BrowserSignInFlow flow = this.signInFlow;
                    if (flow == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("signInFlow");
                        throw null;
                    }

                    Job job = flow.syncJob;
                    if (job != null) {
                        job.cancel(null);
                    }

                    flow.cache.update(null);
                    flow.pageStore.pendingTarget = null;
                }

                // Clears any error page so the previous history entry is not covered by it.
                state.errorPage.setValue(null);

                BrowserWebView current = this.webView;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }

                current.goBack();
            } else {
                this.finish();
            }
        }
    }

    /**
     * Returns false only when the WebView should go on loading the URL itself; true means the URL
     * was taken over, sent elsewhere or refused. For a URL that matches a sign-in target, the
     * sign-in flow takes over, except in a risk-profile session, where targets are ignored.
     */
    public final boolean shouldOverrideLoad(String url, boolean userInitiated) {
        Icon2 state = this.pageState;
        SignInTarget target = this.getAppSignIns().find(url);
        if (target == null || this.riskProfile != null) {
            target = null;
        }

        if (target != null && target.matches(url)) {
            BrowserSignInFlow flow = this.signInFlow;
            if (flow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("signInFlow");
                throw null;
            }

            flow.navigateTo(target, url, state.signInContext());
            return true;
        }

        List patterns = LogoutUrlChecker.patterns;
        // The intent's link policy decides, and userInitiated is passed through so it can weigh
        // whether the user caused the navigation.
        UrlDecision decision = LogoutUrlChecker.resolveLink(url, this.getLaunchParams(), userInitiated);

        if (decision.equals(ContinueLoad.INSTANCE)) {
            PageLoads loads = this.pageLoads;
            if (loads == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loads");
                throw null;
            }
            // Before allowing the load, records it as the current URL and clears any earlier
            // failure, so the tracker does not report the old error for the new page.
            loads.start(url);
            loads.currentUrl = url;
            loads.failure = null;
            loads.failureDetail = null;
            return false;
        } else if (decision instanceof OpenOutside) {
            state.openExternal(((OpenOutside) decision).url);
            return true;
        } else if (decision instanceof OpenSystem) {
            AppUtils.openExternally(this, ((OpenSystem) decision).url, "system");
            return true;
        } else if (decision.equals(Deny.INSTANCE)) {
            return true;
        } else {
            // Reached only for a decision type that none of the branches above match.
            Crypto.noWhenBranch();
            return false;
        }
    }

    /**
     * Each step is wrapped in the Kotlin Result form, so any failure becomes a Result.Failure
     * instead of an exception. Failing to create the file, get its content URI or launch the
     * camera all end the page's file chooser with null, so the page is not left waiting.
     */
    public final void launchCamera() {
        Object created;
        try {
            // Photos go into a browser_uploads folder under the cache directory; mkdirs is
            // harmless if the folder already exists.
            File file = new File(this.getCacheDir(), "browser_uploads");
            file.mkdirs();
            created = File.createTempFile("photo_", ".jpg", file);
        } catch (Throwable e) {
            created = ResultKt.createFailure(e);
        }

        File file = (File) (created instanceof Result.Failure ? null : created);
        Uri uri;
        if (file != null) {
            Object shared;
            try {
                String authority = SettingsStore.fileProviderAuthority(this);
                // Turns the cache file into a content URI under this app's FileProvider authority,
                // which the camera app can write to.
                shared = FileProvider.getUriForFile(this, authority, file);
            } catch (Throwable e) {
                shared = ResultKt.createFailure(e);
            }

            uri = (Uri) (shared instanceof Result.Failure ? null : shared);
        } else {
            uri = null;
        }

        if (uri == null) {
            this.finishFileChooser(null);
        } else {
            this.cameraUri = uri;
            Object result;
            try {
                this.cameraLauncher.launch(uri);
                result = UnitValue.INSTANCE;
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }

            if (ResultUnwrapper.exceptionOrNull(result) != null) {
                this.finishFileChooser(null);
            }
        }
    }

    /**
     * App-started navigation that goes through the same link policy as page-started loads, always
     * with userInitiated set to false. If the policy allows the load but the WebView does not
     * exist yet, nothing happens; Deny also drops the URL without notice.
     */
    public final void load(String url) {
        Icon2 state = this.pageState;
        List patterns = LogoutUrlChecker.patterns;
        UrlDecision decision = LogoutUrlChecker.resolveLink(url, this.getLaunchParams(), false);

        if (decision.equals(ContinueLoad.INSTANCE)) {
            BrowserWebView view = this.webView;
            if (view != null) {
                // Clears the error page and resets the load tracker before calling loadUrl, so
                // state for the new URL is in place when the WebView's callbacks begin.
                state.errorPage.setValue(null);
                PageLoads loads = this.pageLoads;
                if (loads != null) {
                    loads.start(url);
                    loads.currentUrl = url;
                    loads.failure = null;
                    loads.failureDetail = null;

                    view.loadUrl(url);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loads");
                    throw null;
                }
            }
        } else if (decision instanceof OpenOutside) {
            state.openExternal(((OpenOutside) decision).url);
        } else if (decision instanceof OpenSystem) {
            AppUtils.openExternally(this, ((OpenSystem) decision).url, "system");
        } else if (!decision.equals(Deny.INSTANCE)) {
            Crypto.noWhenBranch();
        }
    }

    /**
     * Calls the base onCreate, then prepares the delegate's saved state; onCreate runs this first,
     * before reading any injected field.
     */
    public final void performCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.getDelegate().initSavedState();
    }

    /**
     * Runs the base onDestroy, then drops the extras held in the delegate's saved state, if any.
     */
    public final void performDestroy() {
        super.onDestroy();
        ActivityDelegateData data = this.getDelegate().savedState;
        if (data != null) {
            data.extras = null;
        }
    }

    /**
     * Both bars get the same style with a scrim color of 0, which is fully transparent, and the
     * window background is set to the matching color so areas the content does not cover follow
     * the theme.
     */
    public final void applySystemBars(boolean dark) {
        SystemBarStyle style;
        if (dark) {
            style = SystemBarStyle.Companion.dark(0);
        } else {
            style = SystemBarStyle.Companion.light(0, 0);
        }

        EdgeToEdge.enable(this, style, style);
        int color = BrowserWindowColors.backgroundArgb(dark);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(color));
    }

    // Nudges the text zoom up and back so the page lays itself out again.
    public final void refreshTextZoom() {
        // For example, a zoom of 100 is set to 101 and then back to 100. The value ends unchanged,
        // but each change makes the WebView lay the page out again.
        BrowserWebView view = this.webView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }

        int textZoom = view.getSettings().getTextZoom();
        BrowserWebView view1 = this.webView;
        if (view1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }

        view1.getSettings().setTextZoom(textZoom + 1);
        BrowserWebView view2 = this.webView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }

        view2.getSettings().setTextZoom(textZoom);
    }

    /**
     * Runs a script in the page that reports the body and root background colors, the theme-color
     * and color-scheme meta values, the root's computed color-scheme, and whether any stylesheet
     * has a prefers-color-scheme media query. The result goes to ScriptCallback with the current
     * theme, which is false while no theme has been applied yet.
     */
    public final void detectPageTheme() {
        Boolean current = this.darkTheme;
        boolean dark = current != null && current ? true : false;

        BrowserWebView view = this.webView;
        if (view != null) {
            // The media-query search recurses through nested and imported rules down to depth 4; a
            // stylesheet whose rules cannot be read throws inside the try and counts as not
            // asking.
            String script =
                    "(function() {\n"
                            + "  function bg(el) { return el ? getComputedStyle(el).backgroundColor : null; }\n"
                            + "  var asks = /prefers-color-scheme/i;\n"
                            + "  function ruleAsks(list, depth) {\n"
                            + "    for (var i = 0; i < list.length; i++) {\n"
                            + "      var rule = list[i];\n"
                            + "      if (rule.media && asks.test(rule.media.mediaText)) return true;\n"
                            + "      if (depth < 4 && rule.cssRules && ruleAsks(rule.cssRules, depth + 1)) return true;\n"
                            + "      if (depth < 4 && rule.styleSheet && sheetAsks(rule.styleSheet, depth + 1)) return true;\n"
                            + "    }\n"
                            + "    return false;\n"
                            + "  }\n"
                            + "  function sheetAsks(sheet, depth) {\n"
                            + "    if (sheet.media && asks.test(sheet.media.mediaText)) return true;\n"
                            + "    try { return ruleAsks(sheet.cssRules, depth); } catch (e) { return false; }\n"
                            + "  }\n"
                            + "  function prefersScheme() {\n"
                            + "    for (var i = 0; i < document.styleSheets.length; i++) if (sheetAsks(document.styleSheets[i], 0)) return true;\n"
                            + "    return false;\n"
                            + "  }\n"
                            + "  var root = document.documentElement;\n"
                            + "  var meta = document.querySelector('meta[name=\"theme-color\"]');\n"
                            + "  var scheme = document.querySelector('meta[name=\"color-scheme\"]');\n"
                            + "  return {\n"
                            + "    body: bg(document.body),\n"
                            + "    root: bg(root),\n"
                            + "    theme: meta ? meta.getAttribute('content') : null,\n"
                            + "    scheme: root ? getComputedStyle(root).colorScheme || null : null,\n"
                            + "    meta: scheme ? scheme.getAttribute('content') : null,\n"
                            + "    prefersScheme: prefersScheme()\n"
                            + "  };\n"
                            + "})();";
            ScriptCallback callback = new ScriptCallback(this, dark);
            view.evaluateJavascript(script, callback);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
    }

    /**
     * Applies the light or dark page overlay to pageTheme with force set, overriding the
     * attributes already there, then refreshes the WebView if it exists. pageTheme must be set
     * first; onCreate creates it before its own call.
     */
    public final void applyPageTheme(boolean dark) {
        if (!Intrinsics.areEqual(this.darkTheme, dark)) {
            this.darkTheme = dark;

            ContextThemeWrapper theme = this.pageTheme;
            if (theme != null) {
                int styleRes;
                if (dark) {
                    styleRes = R.style.ThemeOverlay_TigerDuck_BrowserPage_Dark;
                } else {
                    styleRes = R.style.ThemeOverlay_TigerDuck_BrowserPage_Light;
                }

                theme.getTheme().applyStyle(styleRes, true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pageTheme");
                throw null;
            }

            if (this.webView != null) {
                // Ordinal 0 refreshes at once through the text-zoom nudge, and ordinal 1 only
                // marks a relayout as needed. Either way, a relayout task is posted 300 ms later.
                int ordinal = THEME_REFRESH_MODE.ordinal();
                if (ordinal == 0) {
                    this.refreshTextZoom();
                } else if (ordinal == 1) {
                    this.needsRelayout = true;
                } else {
                    Crypto.noWhenBranch();
                    return;
                }

                View view = this.webView;
                if (view != null) {
                    PageRelayoutTask task = new PageRelayoutTask(this);
                    view.postDelayed(task, 300L);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }
            }
        }
    }

    /**
     * Copies the WebView's back and forward availability into observable page state so the toolbar
     * can follow it.
     */
    public final void updateNavigationState() {
        BrowserWebView view = this.webView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }

        boolean canGoBack = view.canGoBack();
        Icon2 state = this.pageState;
        state.canGoBack.setValue(canGoBack);
        BrowserWebView view1 = this.webView;
        if (view1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }

        boolean canGoForward = view1.canGoForward();
        state.canGoForward.setValue(canGoForward);
    }

    @Override
    public final Object generatedComponent() {
        return this.getDelegate().generatedComponent();
    }

    /**
     * Reads the UI and text scale settings from the incoming context, keeps an unwrapped copy of
     * its configuration, and hands the base class a context wrapped with those scales. Everything
     * here happens before super is called, because the wrapped context is what super receives.
     */
    @Override
    public final void attachBaseContext(Context context) {
        Set keys = ScaleSettings.KEYS;
        float uiScale = ByteUtils.readScale(context, LocaleOption.AppUi);
        float textScale = ByteUtils.readScale(context, LocaleOption.AppText);

        this.fontScale = new FontScale(uiScale, textScale);
        Configuration configuration = context.getResources().getConfiguration();

        this.initialConfiguration = new Configuration(configuration);
        super.attachBaseContext(this.fontScale.wrap(context));
    }

    @Override
    public final ViewModelProvider.Factory getViewModelFactory() {
        return ErrorUtils.createFactory(this, (ViewModelProvider.Factory) defaultFactory.getValue());
    }

    /**
     * Recreates the activity when fontScale reports a relevant difference between the
     * configuration captured at attach time and the new one, so the scale wrapping is applied
     * again.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Configuration previous = this.initialConfiguration;

        if (previous != null && this.fontScale.differs(previous, configuration)) {
            this.recreate();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // performCreate comes first, so injected fields such as settings and pinManager can be
        // read below.
        this.performCreate(bundle);

        LauncherCompanion companion = InAppBrowserLauncher.Companion;
        // The start URL must parse and be https; a missing, unparseable or non-https value leads
        // to finish at the end of the method.
        String extra = this.getIntent().getStringExtra("org.landevia.app.tigerduck.browser.URL");
        String startUrl;
        if (extra != null) {
            ParsedUrl parsed = null;
            try {
                HttpUrlBuilder builder = new HttpUrlBuilder();
                builder.parse(null, extra);
                parsed = builder.build();
            } catch (IllegalArgumentException e) {
                // Not a valid URL; treated as missing.
            }

            if (parsed != null) {
                startUrl = parsed.isHttps() ? extra : null;
            } else {
                startUrl = null;
            }
        } else {
            startUrl = null;
        }

        if (startUrl != null) {
            LauncherCompanion launcherCompanion = InAppBrowserLauncher.Companion;
            Intent launchIntent = this.getIntent();
            HashFilter profile = InAppBrowserLauncher.riskProfileOf(launchIntent);
            // Without a risk profile, mismatches seen so far are moved into the queued list and
            // the seen list is cleared, both under the queue's lock, so no other thread sees a
            // half-moved state.
            if (profile == null) {
                TlsPinManager manager = this.pinManager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pinManager");
                    throw null;
                }

                PinMismatchQueue mismatches = manager.mismatches;
                synchronized (mismatches) {
                    ListUtils.addAll(mismatches.queuedIds, mismatches.seenIds);

                    mismatches.seenIds.clear();
                }
            } else {
                // With a risk profile, the session enters risk mode and needs a profile id that
                // the launcher's registry still lists as active; otherwise the activity finishes
                // before any UI is built.
                Intent profileIntent = this.getIntent();
                String profileId = profileIntent.getStringExtra("org.landevia.app.tigerduck.browser.RISK_PROFILE");
                this.riskProfile = profile;
                this.riskProfileId = profileId;
                this.pageState.riskMode.setValue(Boolean.TRUE);

                if (profileId == null) {
                    this.finish();
                    return;
                }

                RiskProfileCleaner profiles = InAppBrowserLauncher.riskProfiles;
                boolean contains;
                synchronized (profiles) {
                    contains = profiles.activeIds.contains(profileId);
                }

                if (!contains) {
                    this.finish();
                    return;
                }
            }

            // Looks up the stored "appearance" key among the modes' keys; an absent or unknown
            // value falls back to DEFAULT.
            BrowserSettingsCleaner browserSettings = this.getSettings();
            String savedAppearance = browserSettings.prefs.getString("appearance", null);
            Object match = null;

            Iterator entries = AppearanceMode.ENTRIES.iterator();
            while (entries.hasNext()) {
                Object candidate = entries.next();
                if (((AppearanceMode) candidate).key.equals(savedAppearance)) {
                    match = candidate;
                    break;
                }
            }

            AppearanceMode appearance = (AppearanceMode) match;
            if (appearance == null) {
                appearance = AppearanceMode.DEFAULT;
            }

            this.themeState.setValue(appearance);

            KeyNormalizer darkPattern = DarkModeSupport.PATTERN;

            boolean darkBars = DarkModeSupport.isDark(this.getAppearance(), null);
            this.applySystemBars(darkBars);
            this.pageTheme = new ContextThemeWrapper(this, R.style.Theme_TigerDuck);

            AppearanceMode mode = this.getAppearance();
            Configuration configuration = this.getResources().getConfiguration();

            // Masks uiMode with the night bits, 0x30, and compares them to 0x20, the night-yes
            // value. The app's theme setting "dark" or "light" then overrides the system.
            int nightMode = configuration.uiMode & 48;
            boolean dark = nightMode == 32;
            String themeOverride = this.getAppState().getThemeSetting();
            if (Intrinsics.areEqual(themeOverride, "dark")) {
                dark = true;
            } else if (Intrinsics.areEqual(themeOverride, "light")) {
                dark = false;
            }

            // Ordinal 0 follows the computed system or app theme, ordinal 1 forces light and
            // ordinal 2 forces dark. For example, mode 0 with the system at night and the setting
            // "light" gives a light page.
            int ordinal = mode.ordinal();
            boolean pageDark;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Crypto.noWhenBranch();
                        return;
                    } else {
                        pageDark = true;
                    }
                } else {
                    pageDark = false;
                }
            } else {
                pageDark = dark;
            }

            this.applyPageTheme(pageDark);
            Icon2 state = this.pageState;
            AppSignIns signIns = this.getAppSignIns();
            this.pageLoads = new PageLoads(state, signIns);

            // Converts 4, 40 and 81 density-independent units to whole pixels; at density 2.75
            // they become 11, 110 and 222.
            float density = this.getResources().getDisplayMetrics().density;
            int first = (int) (4.0F * density);
            int second = (int) (40.0F * density);
            int third = (int) (81.0F * density);

            this.gestureThresholds = new ChromeTabController(first, second, third);
            Icon2 flowState = this.pageState;
            PageLoads loads = this.pageLoads;
            if (loads == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loads");
                throw null;
            }

            AppSignIns flowSignIns = this.getAppSignIns();
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            // The sign-in flow gets a reference to load, so its redirects pass through the same
            // link policy as other app-started navigation.
            PageLoadReference loadRef =
                    new PageLoadReference(
                            1, this, InAppBrowserActivity.class, "load", "load(Ljava/lang/String;)V", 0);
            ClearErrorPage callback = new ClearErrorPage(this.pageState);
            StateHolder7 config = this.browserConfig;

            this.signInFlow = new BrowserSignInFlow(flowState, loads, flowSignIns, scope, loadRef, callback, config);
            BrowserSavedSession restored;
            Bundle webState;
            // A session is restored only when the bundle holds both the "web_state" bundle and the
            // "session" key written by onSaveInstanceState.
            if (bundle != null
                    && (webState = bundle.getBundle("web_state")) != null
                    && bundle.containsKey("session")) {
                int session = bundle.getInt("session");
                String signInTarget = bundle.getString("sign_in_target");

                restored = new BrowserSavedSession(webState, session, signInTarget);
            } else {
                restored = null;
            }

            this.savedSession = restored;
            PageLoads restoredLoads = this.pageLoads;
            if (restoredLoads != null) {
                // Carries the saved sign-in target into the new tracker; with no restored session,
                // the target is null.
                restoredLoads.signInTarget = restored != null ? (String) restored.secondValue : null;

                View decorView = this.getWindow().getDecorView();

                // WebView setup with the start URL is deferred to the decor view's first pre-draw
                // and runs once.
                PreDrawAction setup = new PreDrawAction(decorView, new BrowserSetupAction(this, startUrl, (byte) 2));
                OneShotPreDrawListener.add(decorView, setup);

                OnBackPressedDispatcherKt.addCallback(this.getOnBackPressedDispatcher(), this, true, new BrowserBackPress(this));

                ViewTreeObserver observer = this.getWindow().getDecorView().getViewTreeObserver();
                KeyboardVisibilityListener listener = new KeyboardVisibilityListener(this);
                observer.addOnGlobalLayoutListener(listener);

                BrowserContent content = new BrowserContent(this);
                ComposableLambdaImpl renderer = new ComposableLambdaImpl(-1171877699, true, content);
                ComponentActivityKt.setContent(this, null, (Function2) renderer);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loads");
                throw null;
            }
        } else {
            this.finish();
        }
    }

    /**
     * Teardown order: stop the sign-in sync, then settle pending uploads and dialogs while their
     * callbacks can still run, then detach and destroy the WebView, and finally release the risk
     * profile. Every step checks for null, because onCreate may have finished early without
     * building these objects.
     */
    @Override
    public final void onDestroy() {
        BrowserSignInFlow flow = this.signInFlow;
        if (flow != null) {
            Job job = flow.syncJob;
            if (job != null) {
                job.cancel(null);
            }
        }

        UploadRequest request = this.fileChooserCallback;
        if (request != null) {
            // Delivers null so the page's pending upload ends instead of waiting.
            request.deliver.invoke(null);
        }

        this.fileChooserCallback = null;

        PageDialogQueue dialogQueue = this.disposables;
        // The queue is copied and cleared before any answer is sent, so answers cannot see or
        // change the pending list. The dialog is hidden, then every queued dialog is answered with
        // false.
        ArrayDeque pending = (ArrayDeque) dialogQueue.pending;
        if (!pending.isEmpty()) {
            Iterable snapshot = CollectionUtils.toList(pending);
            pending.clear();
            dialogQueue.onShow.invoke(null);

            for (PageDialog dialog : (Iterable<PageDialog>) snapshot) {
                dialog.answer.invoke(Boolean.FALSE, null);
            }
        }

        View view = this.webView;
        if (view != null) {
            // The WebView is removed from its parent before destroy.
            ViewParent parent = view.getParent();
            ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (group != null) {
                BrowserWebView child = this.webView;
                if (child != null) {
                    group.removeView(child);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }
            }

            // SSL preferences are cleared only for a risk-profile session that is really
            // finishing, not for one torn down by a configuration change.
            if (this.riskProfile != null && this.isFinishing()) {
                BrowserWebView restricted = this.webView;
                if (restricted != null) {
                    restricted.clearSslPreferences();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }
            }

            BrowserWebView destroyed = this.webView;
            if (destroyed != null) {
                destroyed.destroy();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
        }

        String profileId = this.riskProfileId;
        if (profileId != null) {
            // The profile id is released only when finishing; during a recreation, the new
            // instance still needs it to pass the active check in onCreate.
            String finishedId = this.isFinishing() ? profileId : null;

            if (finishedId != null) {
                LauncherCompanion companion = InAppBrowserLauncher.Companion;
                InAppBrowserLauncher.riskProfiles.release(new ReleaseResultIgnored(), finishedId);
            }
        }

        this.performDestroy();
    }

    /**
     * Writes a fresh WebView snapshot when both the WebView and session number exist; otherwise it
     * writes the session restored at creation, if any. onCreate reads back the same keys, and
     * "sign_in_target" is written only when non-null.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Integer session = this.sessionId;

        BrowserSavedSession snapshot;
        if (this.webView != null && session != null) {
            Bundle webState = new Bundle();
            BrowserWebView view = this.webView;
            if (view != null) {
                view.saveState(webState);

                PageLoads loads = this.pageLoads;
                if (loads != null) {
                    String signInTarget = loads.signInTarget;

                    int sessionValue = session;

                    snapshot = new BrowserSavedSession(webState, sessionValue, signInTarget);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loads");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
        } else {
            snapshot = this.savedSession;
        }

        if (snapshot != null) {
            bundle.putInt("session", snapshot.intValue);

            bundle.putBundle("web_state", (Bundle) snapshot.firstValue);

            String signInTarget = (String) snapshot.secondValue;
            if (signInTarget != null) {
                bundle.putString("sign_in_target", signInTarget);
            }
        }
    }

    /**
     * Desktop mode derives its agent from the mobile one and turns on wide viewport and overview
     * mode; mobile mode restores the stored agent and turns both off. Either way, a null mobile
     * agent throws.
     */
    public final void configureUserAgent(boolean desktop) {
        BrowserWebView view = this.webView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }

        WebSettings webSettings = view.getSettings();
        String agent;
        if (desktop) {
            KeyNormalizer platformPattern = UserAgentSupport.PLATFORM_PATTERN;
            String mobileAgent = this.mobileUserAgent;
            if (mobileAgent != null) {
                // The platform part is replaced with a desktop one and " Mobile" is removed; for
                // example, "X Mobile Safari" becomes "X Safari". Runs of whitespace left behind
                // collapse to one space and the ends are trimmed.
                String replaced = UserAgentSupport.PLATFORM_PATTERN.replace(mobileAgent, "(X11; Linux x86_64)");

                String stripped = StringsKt.replace(replaced, " Mobile", "", false);
                Pattern pattern = Pattern.compile("\\s+");
                Matcher matcher = pattern.matcher(stripped);

                String collapsed = matcher.replaceAll(" ");
                agent = StringIndexer.trim(collapsed).toString();
            } else {
                agent = null;
            }
        } else {
            agent = this.mobileUserAgent;
        }

        if (agent != null) {
            webSettings.setUserAgentString(agent);
            webSettings.setUseWideViewPort(desktop);
            webSettings.setLoadWithOverviewMode(desktop);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mobileUserAgent");
            throw null;
        }
    }

    @Override
    public final void startActivity(Intent intent, Bundle bundle) {
        int level = Build.VERSION.SDK_INT;
        this.getPackageName();
        this.getPackageManager();
        super.startActivity(intent, bundle);
    }

    /**
     * Double-checked locking: the outer test avoids the lock once the delegate exists, and the
     * inner test stops two threads from both creating one.
     */
    public final ActivityDelegate getDelegate() {
        if (this.delegate == null) {
            Object lock = this.componentLock;

            synchronized (lock) {
                if (this.delegate == null) {
                    this.delegate = new ActivityDelegate(this);
                }
            }
        }

        return this.delegate;
    }

    /**
     * Does nothing when the clipboard service is unavailable.
     */
    public final void copyToClipboard(String label, String text) {
        ClipboardManager systemService = this.getSystemService(ClipboardManager.class);
        if (systemService != null) {
            ClipData data = ClipData.newPlainText(label, text);

            systemService.setPrimaryClip(data);
            // Android 13 and later show their own confirmation.
            if (Build.VERSION.SDK_INT < 33) {
                Toast.makeText(this, R.string.browser_copied, Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Keeps the allowed URI as is and other URIs only if they are content URIs of a foreign provider.
    public final void filterChooserUris(List list, Uri allowedUri) {
        Set providers = ForeignProviders.PROVIDERS;
        ForeignProviderReference isForeignProvider =
                new ForeignProviderReference(
                        1,
                        this,
                        InAppBrowserActivity.class,
                        "isForeignProvider",
                        "isForeignProvider(Ljava/lang/String;)Z",
                        0);

        List accepted = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();

            Uri candidate = (Uri) next;
            if (!Intrinsics.areEqual(candidate, allowedUri)) {
                String authority = candidate.getAuthority();
                if (authority == null) {
                    continue;
                }

                String host = authority.length() > 0 ? authority : null;

                if (host == null
                        || !Intrinsics.areEqual(candidate.getScheme(), "content")
                        || StringIndexer.contains(host, '@')
                        || !(Boolean) isForeignProvider.invoke(host)) {
                    continue;
                }
            }

            accepted.add(next);
        }

        Uri[] uris = (Uri[]) accepted.toArray(new Uri[0]);
        this.finishFileChooser(uris.length != 0 ? uris : null);
    }

    /** Which downloads the page may start, and whether cookies go along: the session's allow list decides. */
    public final DownloadPolicy downloadPolicy() {
        return new DownloadPolicy(this.getLaunchParams());
    }

    /** The risk profile (WebView profile) this session runs under, or null. */
    public final String riskProfileName() {
        return this.riskProfileId;
    }

    /** The file the camera was asked to save the photo to, or null. */
    public final Uri cameraPhotoUri() {
        return this.cameraUri;
    }

    /** Shows a page dialog over the page; null hides it. The dialog queue calls this. */
    public final void showDialog(PageDialog dialog) {
        if (dialog != null && (this.isFinishing() || this.isDestroyed())) {
            this.disposables.complete(dialog, false, null);
        } else {
            this.pageState.setDialog(dialog);
        }
    }

    /** Whether a content provider authority belongs to another app than this one. */
    public final boolean isForeignProvider(String packageName) {
        // Authorities equal to this package name, or starting with it and a dot, count as this
        // app's own without a lookup. For a package a.b, "a.b.files" gives false.
        if (!packageName.equals(this.getPackageName()) && !packageName.startsWith(this.getPackageName() + ".")) {
            String owner;
            try {
                // Any other authority is resolved to its provider; an unknown authority or a
                // lookup failure counts as not foreign.
                ProviderInfo provider = this.getPackageManager().resolveContentProvider(packageName, 0);
                owner = provider != null ? provider.packageName : null;
            } catch (RuntimeException e) {
                owner = null;
            }
            return owner != null && !owner.equals(this.getPackageName());
        }
        return false;
    }

    /**
     * Single completion path for uploads: it delivers the URIs, or null, to the pending request,
     * then clears the request and the chooser state. A second call delivers nothing, because the
     * request is already gone.
     */
    public final void finishFileChooser(Uri[] uris) {
        UploadRequest request = this.fileChooserCallback;
        if (request != null) {
            request.deliver.invoke(uris);
        }

        this.fileChooserCallback = null;
        this.pageState.fileChooser.setValue(null);
    }

    /**
     * Reads the link policy from the launch intent on each call, so it always reflects the intent
     * that started the activity.
     */
    public final UrlAllowList getLaunchParams() {
        LauncherCompanion companion = InAppBrowserLauncher.Companion;
        Intent intent = this.getIntent();
        return InAppBrowserLauncher.linkPolicyOf(intent);
    }

    public final SessionHost getAppState() {
        SessionHost state = this.appState;
        if (state == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appState");
            throw null;
        }

        return state;
    }

    /**
     * Current appearance mode from the Compose state; reading it inside composition subscribes the
     * reader to changes.
     */
    public final AppearanceMode getAppearance() {
        return (AppearanceMode) this.themeState.getValue();
    }
}
