/*
 * Routes WebView chrome callbacks into state held by the wrapped InAppBrowserActivity. Progress
 * and title go to activity.pageState. Alert, confirm and prompt all pass through postJsDialog,
 * which labels a PageDialog with a host and queues it on activity.disposables along with a
 * JsDialogAnswer wrapping the WebView result. A file chooser call first answers any pending
 * UploadRequest with null, then derives picker sources and type flags from the accept types, and
 * finally stores the new request on the activity and in pageState.fileChooser.
 */
package unnamed;

import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;
import kotlin.jvm.functions.Function2;

/**
 * WebChromeClient for the in-app browser. JS dialogs are queued on the
 * activity, progress and title go to the page state, geolocation and
 * permission requests are denied, and file chooser requests become an
 * {@link UploadRequest} for the upload picker.
 */
public final class InAppBrowserChromeClient extends WebChromeClient {

    /**
     * Through this reference the client reads and writes pageState, the disposables dialog queue
     * and fileChooserCallback.
     */
    public final InAppBrowserActivity activity;

    public InAppBrowserChromeClient(InAppBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        this.activity.pageState.progress.setIntValue(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        this.activity.pageState.title.setValue(title);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(
            String origin,
            GeolocationPermissions.Callback callback) {
        // Geolocation is always denied.
        if (callback != null) {
            // With retain set to false, WebView does not remember the decision for the origin.
            callback.invoke(origin, false, false);
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        request.getClass();
        // getClass() throws on a null request before deny() is reached.
        request.deny();
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        view.getClass();
        result.getClass();
        // Alerts carry no default value, so null is passed. The JsDialogAnswer keeps the JsResult
        // so the queued dialog can answer it later.
        postJsDialog(
                view,
                JsDialogType.ALERT,
                url,
                message,
                null,
                new JsDialogAnswer(result, JsDialogType.ALERT));
        // Returning true tells WebView that this client handles the dialog, so WebView shows none
        // of its own and waits on the stored JsResult.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        view.getClass();
        result.getClass();
        postJsDialog(
                view,
                JsDialogType.CONFIRM,
                url,
                message,
                null,
                new JsDialogAnswer(result, JsDialogType.CONFIRM));
        return true;
    }

    @Override
    public boolean onJsPrompt(
            WebView view,
            String url,
            String message,
            String defaultValue,
            JsPromptResult result) {
        view.getClass();
        result.getClass();
        // The prompt is the only dialog type that passes defaultValue through.
        postJsDialog(
                view,
                JsDialogType.PROMPT,
                url,
                message,
                defaultValue,
                new JsDialogAnswer(result, JsDialogType.PROMPT));
        return true;
    }

    public final void postJsDialog(
            WebView view,
            JsDialogType type,
            String url,
            String message,
            String defaultValue,
            Function2 answer) {
        PageDialogQueue queue = this.activity.disposables;
        // The dialog is labelled with the first non-empty host of the dialog URL or the page URL.
        Iterator iterator = CollectionUtils.listOf(new String[] { url, view.getUrl() }).iterator();
        String host;
        // The loop stops at the first candidate with a non-empty host. A null candidate, a parse
        // that throws IllegalArgumentException, or an empty host moves on to the next candidate.
        // When both fail, break leaves host null and the dialog is queued without one.
        do {
            boolean hasNext = iterator.hasNext();
            host = null;
            if (!hasNext) {
                break;
            }
            String candidate = (String) iterator.next();
            if (candidate != null) {
                ParsedUrl parsed = null;
                try {
                    HttpUrlBuilder builder = new HttpUrlBuilder();
                    builder.parse(null, candidate);
                    parsed = builder.build();
                } catch (IllegalArgumentException e) {
                    // not a parseable URL, try the next one
                }
                if (parsed != null) {
                    String parsedHost = parsed.host;
                    if (parsedHost != null && parsedHost.length() > 0) {
                        host = parsedHost;
                    }
                }
            }
        } while (host == null);
        // A null message becomes an empty string, while defaultValue stays null for alerts and
        // confirms.
        queue.enqueue(
                new PageDialog(type, host, message == null ? "" : message, defaultValue, answer));
    }

    @Override
    public boolean onShowFileChooser(
            WebView webView,
            ValueCallback filePathCallback,
            FileChooserParams fileChooserParams) {
        webView.getClass();
        filePathCallback.getClass();
        fileChooserParams.getClass();
        InAppBrowserCompanion companion = InAppBrowserActivity.Companion;
        Icon2 state = this.activity.pageState;
        UploadRequest existing = this.activity.fileChooserCallback;
        // A request still pending from an earlier chooser gets a null delivery before it is
        // overwritten.
        if (existing != null) existing.deliver.invoke(null);

        String[] rawAccept = fileChooserParams.getAcceptTypes();
        List<String> accept = rawAccept != null
                ? ArrayOps.toList(rawAccept)
                : null;
        // Null accept types become an empty list, so the checks below see no types at all.
        if (accept == null) {
            accept = Collections.emptyList();
        }
        BooleanHolder multiple = new BooleanHolder();
        String url = state.currentUrl();

        List<String> normalized = MimeTypes.normalize(accept);
        List<MediaSource2> sources;
        // With no normalized types, or any image type among them, photos, camera and files are
        // offered. A list of only non-image types leaves FILES alone.
        if (!normalized.isEmpty() && !normalized.isEmpty()) {
            boolean hasImage = false;
            for (String mime : normalized) {
                if (MimeTypes.isImageType(mime)) {
                    hasImage = true;
                    break;
                }
            }
            if (hasImage) {
                sources = CollectionUtils.listOf(new MediaSource2[] { MediaSource2.PHOTOS, MediaSource2.CAMERA, MediaSource2.FILES });
            } else {
                sources = CollectionUtils.singletonListOf(MediaSource2.FILES);
            }
        } else {
            sources = CollectionUtils.listOf(new MediaSource2[] { MediaSource2.PHOTOS, MediaSource2.CAMERA, MediaSource2.FILES });
        }

        List<String> normalized2 = MimeTypes.normalize(accept);
        boolean imagesOnly;
        // imagesOnly holds only for a non-empty list in which every type is an image type, so
        // image/png together with application/pdf gives false.
        if (normalized2.isEmpty()) {
            imagesOnly = false;
        } else {
            boolean hasOther = false;
            for (String mime : normalized2) {
                if (!MimeTypes.isImageType(mime)) {
                    hasOther = true;
                    break;
                }
            }
            imagesOnly = !hasOther;
        }
        List<String> supported = MimeTypes.normalize(accept);

        // Multiple selection is allowed only in MODE_OPEN_MULTIPLE mode. The delivery wraps
        // filePathCallback with a fresh BooleanHolder.
        UploadRequest request = new UploadRequest(
                url,
                sources,
                imagesOnly,
                supported,
                fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE,
                new FileChooserDelivery(multiple, filePathCallback));

        // The request is stored on the activity for the next chooser call and published in
        // pageState for the picker. Returning true keeps filePathCallback pending.
        this.activity.fileChooserCallback = request;
        state.fileChooser.setValue(request);
        return true;
    }
}
