package unnamed;

import android.print.PrintManager;
import android.webkit.WebView;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;

import unnamed.browserui.FunctionAdapter;
import unnamed.browserui.NumberRanges;
import unnamed.browserui.jw4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

/**
 * The in-app browser's function references to its actions (BrowserActions members), by mode:
 * 3 closes the link menu, 4 reloads (or retries a failed load), 5 to 7 zoom out, reset and in,
 * 8 starts find, 9 prints, 10 and 11 stay on the page, 12 and 13 cancel the file chooser.
 * Moved out of ScreenActions (its modes 3 to 13), which held them with other screens' references.
 */
public final class BrowserActionRef extends FunctionReferenceImpl implements FunctionAdapter, jw4, Function0 {
    public final byte mode;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 3:
                ((BrowserActions) this.receiver).activity.pageState.linkMenu.setValue(null);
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
            default:
                throw new IllegalArgumentException("BrowserActionRef mode " + this.mode);
        }
    }

    /**
     * The mode byte picks the branch in invoke; the receiver is the BrowserActions.
     */
    public BrowserActionRef(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.mode = b;
    }
}
