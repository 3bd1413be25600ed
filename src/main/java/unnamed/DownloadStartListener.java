/*
 * Turns a WebView download event into either a refusal toast or a download request, which is
 * started at once or after a confirmation dialog. The activity's download policy decides first.
 * Allowed URLs get a cleaned file name, and a MIME type from the header or, failing that, from the
 * file extension. The request is then rebuilt with cookies from the matching cookie manager when
 * no risk profile is set. Downloads are dropped without a message when the activity has no session
 * id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.Toast;

import java.util.Locale;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;
import androidx.webkit.WebViewCompat;

/** Handles downloads started from the in-app browser's WebView. */
public final class DownloadStartListener implements DownloadListener {
    public final InAppBrowserActivity browser;
    public DownloadStartListener(InAppBrowserActivity browser) {
        this.browser = browser;
    }
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition,
                                      String mimeType, long contentLength) {
        InAppBrowserActivity b = this.browser;
        DownloadPolicy policy = b.downloadPolicy();
        Object request;
        if (!policy.allows(url)) {
            request = DownloadDecision.REFUSED;
        } else {
            String resolvedType = "application/octet-stream";
            String declaredType = null;
            if (mimeType != null) {
                // Drops parameters and case, so "Text/HTML; charset=utf-8" becomes "text/html". A
                // blank or generic octet-stream type counts as no type, so URLUtil guesses the
                // name without it and the extension is tried below.
                declaredType = StringOps.trim(StringOps.substringBefore(mimeType, ';', mimeType))
                        .toString().toLowerCase(Locale.ROOT);
                if (declaredType.length() <= 0 || declaredType.equals("application/octet-stream")) {
                    declaredType = null;
                }
            }
            String guessedName = URLUtil.guessFileName(url, contentDisposition, declaredType);
            StringBuilder nameBuilder = new StringBuilder();
            // Strips every character listed in FileNameRules.forbiddenChars and then trims; a name
            // left empty becomes "download".
            for (int i = 0; i < guessedName.length(); i++) {
                char ch = guessedName.charAt(i);
                if (!FileNameRules.forbiddenChars.contains(ch)) {
                    nameBuilder.append(ch);
                }
            }
            String fileName = StringOps.trim(nameBuilder.toString()).toString();
            if (fileName.length() == 0) {
                fileName = "download";
            }
            if (declaredType == null) {
                // Fall back to the file extension when no usable MIME type was given.
                String extension = StringOps.substringAfterLast(fileName, '.', "");
                if (extension.length() > 0) {
                    String guessedType = MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
                    if (guessedType != null) {
                        resolvedType = guessedType;
                    }
                }
            } else {
                resolvedType = declaredType;
            }
            // The placeholder true and the null cookies are replaced below once the session state
            // is known.
            request = new DownloadRequest(url, fileName, resolvedType, policy.enabled, policy, true, null);
        }
        if (request instanceof DownloadRequest) {
            Integer tab = b.sessionId;
            // Without a session id the download is dropped with no message.
            if (tab == null) return;
            int profile = tab;

            PageDialogQueue queue = b.disposables;
            DownloadRequest r = (DownloadRequest) request;
            boolean noSession = b.riskProfile == null;
            AppSignInState signIn = b.getAppSignInState();
            BrowserWebView webView = b.webView;
            if (webView == null) {
                // webView must be initialised by now; otherwise Kotlin's uninitialized-property
                // exception is thrown.
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            CookieSource cookies = null;
            // Cookies are attached only outside a risk-accepted session. A page in a WebView
            // profile uses that profile's cookie manager.
            if (noSession) {
                CookieManager manager;
                if (signIn.profileId != null) {
                    manager = WebViewCompat.getProfile(webView).getCookieManager();
                } else {
                    manager = CookieManager.getInstance();
                }
                cookies = new CookieSource(manager);
            }
            DownloadRequest request2 = new DownloadRequest(
                    r.url, r.fileName, r.mimeType, r.policyEnabled, r.policy, noSession, cookies);
            final boolean hasProfile = b.getAppSignInState().profileId != null;
            DownloadStarter action = new DownloadStarter(
                    b, profile);
            // Null check: fails with NullPointerException if the dialog queue is missing, before
            // any download starts.
            queue.getClass();
            // With no sign-in profile id the download starts immediately; with one, the user must
            // confirm through a queued dialog.
            if (!hasProfile) {
                action.invoke(request2);
                return;
            }
            // Host shown in the confirmation dialog; null when the URL cannot be parsed.
            ParsedUrl parsed = null;
            try {
                HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
                urlBuilder.parse(null, request2.url);
                parsed = urlBuilder.build();
            } catch (IllegalArgumentException ignored) {
            }
            String host = parsed != null ? parsed.host : null;
            // The dialog answer carries the starter and the request, so confirming runs the same
            // action as the direct path.
            DownloadConfirmAnswer confirm = new DownloadConfirmAnswer(action, request2);
            queue.enqueue(new PageDialog(JsDialogType.DOWNLOAD, host, request2.fileName, null, confirm));
            return;
        }
        if (request.equals(DownloadDecision.REFUSED)) {
            Toast.makeText(b, R.string.browser_download_refused, Toast.LENGTH_SHORT).show();
            return;
        }
        // Only DownloadRequest and REFUSED are produced above, so any other value is reported as
        // unreachable.
        PlatformLogger.failUnreachable();
    }
}
