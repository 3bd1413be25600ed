package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.print.PrintManager;
import android.webkit.WebView;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.clock.AppClock;
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;

/**
 * Function reference whose invoke runs one action chosen by mode; this constructor binds
 * ClassTableViewModel.onPageLeft as mode 26.
 */
public final class ScreenActions extends FunctionReferenceBase implements Fn0 {
    public final byte mode;

    public ScreenActions(ClassTableViewModel viewModel) {
        super(0, viewModel, ClassTableViewModel.class, "onPageLeft", "onPageLeft()V", 0);
        this.mode = 26;
    }

    @Override
    public final Object invoke() {
        String strH2;
        String str;
        switch (this.mode) {
            case 0:
                // Prefers the address tied to a stored error over the current page; nothing opens
                // when both are null.
                InAppBrowserActivity inAppBrowserActivity = ((BrowserActions) this.receiver).activity;
                PageLoads webLoadState = inAppBrowserActivity.loads;
                if (webLoadState == null) {
                    // The throw null after throwUninitialized keeps this branch from falling
                    // through.
                    Intrinsics.throwUninitializedPropertyAccessException("loads");
                    throw null;
                }
                String storedErrorUrl = webLoadState.errorUrl;
                if (storedErrorUrl != null) {
                    strH2 = webLoadState.urlFor(storedErrorUrl);
                } else {
                    strH2 = null;
                }
                if (strH2 == null) {
                    strH2 = inAppBrowserActivity.pageState.currentUrl();
                }
                if (strH2 != null) {
                    AppUtils.openUrlOrMailto(inAppBrowserActivity, strH2, "system");
                }
                return UnitValue.INSTANCE;
            case 1:
                ((BrowserActions) this.receiver).activity.finish();
                return UnitValue.INSTANCE;
            case 2:
                CachedPageLoader officialAccessFlow = ((BrowserActions) this.receiver).activity.signInFlow;
                if (officialAccessFlow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signInFlow");
                    throw null;
                }
                // Only a URL that resolves is applied, and pendingQuery is set before applyResult
                // runs.
                SignInUiState signInUiState = officialAccessFlow.cache.current();
                if (signInUiState != null && (str = signInUiState.url) != null) {
                    ResolvedPage resolvedPage = officialAccessFlow.pageResolver.resolve(str);
                    if (resolvedPage != null) {
                        officialAccessFlow.pendingQuery = str;
                        officialAccessFlow.applyResult(resolvedPage, str);
                    }
                }
                return UnitValue.INSTANCE;
            case 3:
                ((BrowserActions) this.receiver).activity.pageState.pendingDialog.setValue(null);
                return UnitValue.INSTANCE;
            case 4:
                BrowserActions browserActions = (BrowserActions) this.receiver;
                InAppBrowserActivity inAppBrowserActivity2 = browserActions.activity;
                // When an error is shown, retryLoad runs instead of a plain reload.
                if (inAppBrowserActivity2.pageState.errorState() != null) {
                    browserActions.retryLoad();
                } else {
                    BrowserWebView webView = inAppBrowserActivity2.webView;
                    if (webView == null) {
                        webView = null;
                    }
                    if (webView != null) {
                        webView.reload();
                    }
                }
                return UnitValue.INSTANCE;
            case 5:
                // Steps the zoom down to the previous multiple of ten, never below 50.
                BrowserActions browserActions2 = (BrowserActions) this.receiver;
                // Clamping first means a stored value outside 50 to 200 starts from the nearer
                // edge.
                int zoom = NumberRanges.clamp(browserActions2.activity.pageState.textZoom.getIntValue(), 50, 200);
                // For example, 130 becomes 120 and 135 becomes 130, while 50 becomes 40 and is
                // then raised back to 50.
                if (zoom % 10 == 0) {
                    zoom -= 10;
                } else {
                    zoom = zoom / 10 * 10;
                }
                browserActions2.setTextZoom(zoom >= 50 ? zoom : 50);
                return UnitValue.INSTANCE;
            case 6:
                ((BrowserActions) this.receiver).setTextZoom(100);
                return UnitValue.INSTANCE;
            case 7:
                // Steps the zoom up to the next multiple of ten, never above 200.
                BrowserActions browserActions3 = (BrowserActions) this.receiver;
                // For example, 130 and 135 both give 140, and 200 gives 210, which the cap returns
                // to 200.
                int i2 = (NumberRanges.clamp(browserActions3.activity.pageState.textZoom.getIntValue(), 50, 200) / 10 + 1) * 10;
                browserActions3.setTextZoom(i2 <= 200 ? i2 : 200);
                return UnitValue.INSTANCE;
            case 8:
                ((BrowserActions) this.receiver).openMenu();
                return UnitValue.INSTANCE;
            case 9:
                InAppBrowserActivity inAppBrowserActivity3 = ((BrowserActions) this.receiver).activity;
                Icon2 browserState = inAppBrowserActivity3.pageState;
                // The title falls back from a non-blank title to the page title and then to the
                // app name.
                String value = (String) browserState.title.getValue();
                if (value != null && StringOps.isBlank(value)) {
                    value = null;
                }
                if (value == null) {
                    value = browserState.pageTitle();
                }
                if (value == null) {
                    value = inAppBrowserActivity3.getString(R.string.app_name);
                }
                // Without a print service or a web view, this action does nothing.
                PrintManager printManager = inAppBrowserActivity3.getSystemService(PrintManager.class);
                if (printManager != null) {
                    WebView webView2 = inAppBrowserActivity3.webView;
                    if (webView2 == null) {
                        webView2 = null;
                    }
                    if (webView2 != null) {
                        // Any failure while starting the print job is ignored.
                        try {
                            printManager.print(value, webView2.createPrintDocumentAdapter(value), null);
                        } catch (Throwable unused) {
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 10:
                ((BrowserActions) this.receiver).activity.pageState.setPendingRequest(null);
                return UnitValue.INSTANCE;
            case 11:
                ((BrowserActions) this.receiver).activity.pageState.setPendingRequest(null);
                return UnitValue.INSTANCE;
            case 12:
                ((BrowserActions) this.receiver).activity.finishFileChooser(null);
                return UnitValue.INSTANCE;
            case 13:
                ((BrowserActions) this.receiver).activity.finishFileChooser(null);
                return UnitValue.INSTANCE;
            case 14:
                ((CalendarSyncViewModel) this.receiver).rateLimiter.enabled = false;
                return UnitValue.INSTANCE;
            case 15:
                return ((CourseChangesRepository) this.receiver).getChanges();
            case 25:
                MutableState2 mutableState2 = ((StateHolderViewModel) this.receiver).loading;
                Boolean boolean1 = Boolean.FALSE;
                mutableState2.getClass();
                mutableState2.update(null, boolean1);
                return UnitValue.INSTANCE;
            case 26:
                ClassTableViewModel viewModel = (ClassTableViewModel) this.receiver;
                // Stops the clock source before pending sync work is flushed.
                viewModel.clockSource.enabled = false;
                SyncBatch dataSyncer = viewModel.dataSyncer;
                // The flush holds the batch's own monitor, so it does not interleave with other
                // code synchronized on it.
                synchronized (dataSyncer) {
                    dataSyncer.flush();
                }
                return UnitValue.INSTANCE;
            case 27:
                return ((AppClock) this.receiver).nowMillis();
            case 28:
                return ((AppClock) this.receiver).isFrozen();
            // Modes above 28 read nowMillis, the same as mode 27.
            default:
                return ((AppClock) this.receiver).nowMillis();
        }
    }

    /**
     * The mode byte picks the branch in invoke and must match the receiver's type, or the cast in
     * that branch fails.
     */
    public ScreenActions(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.mode = b;
    }
}
