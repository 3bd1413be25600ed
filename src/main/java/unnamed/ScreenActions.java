/*
 * Zero-argument callback bound to a receiver object, acting as a function reference whose behavior
 * is chosen by mode. invoke casts the stored receiver to the type its mode expects, such as the
 * browser's actions, a view model, a repository or an AppClock, and either runs one action or
 * returns one value. The one-argument constructor builds the ClassTableViewModel onPageLeft
 * reference; the seven-argument constructor takes the reference description and mode from the
 * caller.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.print.PrintManager;
import android.webkit.WebView;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.clock.AppClock;
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ScreenActions extends FunctionReferenceImpl implements Function0 {
    public final byte mode;

    /**
     * Binds the reference to the view model's onPageLeft and fixes mode 26, whose branch runs that
     * page-leave work.
     */
    public ScreenActions(ClassTableViewModel viewModel) {
        super(0, viewModel, ClassTableViewModel.class, "onPageLeft", "onPageLeft()V", 0);
        this.mode = 26;
    }

    @Override
    public final Object invoke() {
        String strH2;
        String str;
        switch (this.mode) {
            // Opens the page outside the app: a URL mapped from the stored error URL is tried
            // first, then the page's current URL; if neither exists, nothing opens.
            case 0:
                InAppBrowserActivity inAppBrowserActivity = ((BrowserActions) this.receiver).activity;
                PageLoads webLoadState = inAppBrowserActivity.loads;
                if (webLoadState == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it never runs.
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
            // Mode 1 closes the browser activity.
            case 1:
                ((BrowserActions) this.receiver).activity.finish();
                return UnitValue.INSTANCE;
            case 2:
                CachedPageLoader officialAccessFlow = ((BrowserActions) this.receiver).activity.signInFlow;
                if (officialAccessFlow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signInFlow");
                    throw null;
                }
                SignInUiState signInUiState = officialAccessFlow.cache.current();
                // Only a cached state that has a URL, and whose URL resolves to a page, leads
                // anywhere: the URL is recorded as pendingQuery before the result is applied.
                // Otherwise the flow is left unchanged.
                if (signInUiState != null && (str = signInUiState.url) != null) {
                    ResolvedPage resolvedPage = officialAccessFlow.pageResolver.resolve(str);
                    if (resolvedPage != null) {
                        officialAccessFlow.pendingQuery = str;
                        officialAccessFlow.applyResult(resolvedPage, str);
                    }
                }
                return UnitValue.INSTANCE;
            // Modes 3 to 13 (the in-app browser's references to BrowserActions) are BrowserActionRef.
            case 14:
                ((CalendarSyncViewModel) this.receiver).rateLimiter.enabled = false;
                return UnitValue.INSTANCE;
            case 15:
                return ((CourseChangesRepository) this.receiver).getChanges();
            // Mode 25 sets the loading state to false.
            case 25:
                MutableState2 mutableState2 = ((StateHolderViewModel) this.receiver).loading;
                Boolean boolean1 = Boolean.FALSE;
                mutableState2.getClass();
                mutableState2.update(null, boolean1);
                return UnitValue.INSTANCE;
            case 26:
                ClassTableViewModel viewModel = (ClassTableViewModel) this.receiver;
                // The clock source is disabled before the flush, and the flush holds the syncer's
                // monitor so that it can't interleave with other code synchronized on the same
                // batch.
                viewModel.clockSource.enabled = false;
                SyncBatch dataSyncer = viewModel.dataSyncer;
                synchronized (dataSyncer) {
                    dataSyncer.flush();
                }
                return UnitValue.INSTANCE;
            // Modes 27 and 28 read from an AppClock receiver.
            case 27:
                return ((AppClock) this.receiver).nowMillis();
            case 28:
                return ((AppClock) this.receiver).isFrozen();
            // Every mode without its own case, including 29 and above, reads nowMillis from an
            // AppClock receiver.
            default:
                return ((AppClock) this.receiver).nowMillis();
        }
    }

    /**
     * General constructor: the caller supplies both the reference description and the mode.
     */
    public ScreenActions(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.mode = b;
    }
}
