/*
 * WebView client that maps each intercepted request to one of three routes and then builds the
 * response for that route. Only https URLs on the appassets.androidplatform.net host can reach an
 * asset or the document; every other request gets the empty 403. A failed document open is stored
 * in loadError, which getError and setError share with the document stream's error recorder, while
 * a lost renderer is reported through onError instead.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URI;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Serves the viewer UI itself from the APK's assets and the source document from the URI the
 * viewer was opened with. Anything off that allowlist is refused, and all top-level navigation is
 * cancelled.
 */
public final class DocumentViewerClient extends WebViewClient implements FailureHolder {
  public final Context context;
  public final Uri documentUri;
  public final DocumentKind documentType;
  public final Function1 onError;

  /**
   * Volatile because shouldInterceptRequest runs off the UI thread, so an error written there must
   * be visible to readers on other threads.
   */
  public volatile Throwable loadError;

  public DocumentViewerClient(Context context,
                              Uri documentUri,
                              DocumentKind documentType,
                              Function1 onError) {
    this.context = context;
    this.documentUri = documentUri;
    this.documentType = documentType;
    this.onError = onError;
  }

  /** The last document error (the stream reports read failures here). */
  @Override
  public Throwable getError() {
    return this.loadError;
  }

  @Override
  public void setError(Throwable error) {
    this.loadError = error;
  }

  /** Empty 403 response for refused or failed requests. */
  public static WebResourceResponse forbiddenResponse() {
    return new WebResourceResponse(
        "text/plain",
        "utf-8",
        403,
        "Forbidden",
        MapsKt.emptyMap(),
        new ByteArrayInputStream(new byte[0]));
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    return true;
  }

  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view,
                                                    WebResourceRequest request) {
    DocumentRoute documentRoute = DocumentRoute.INSTANCE;
    String url = request.getUrl().toString();
    DeniedRoute deniedRoute = DeniedRoute.INSTANCE;
    Object parsed;
    try {
      // A malformed URL becomes a failure result and then a null URI, which falls through to the
      // denied route.
      parsed = new URI(url);
    } catch (Throwable e) {
      parsed = ResultKt.createFailure(e);
    }
    URI uri = (URI) (parsed instanceof Result.Failure ? null : parsed);

    Object route;
    if (uri != null && StringCompare.textEquals(uri.getScheme(), "https", true)
        && StringCompare.textEquals(uri.getHost(), "appassets.androidplatform.net", true)) {
      String path = uri.getRawPath();
      if (path != null) {
        if (path.equals("/document")) {
          route = documentRoute;
        } else {
          // removePrefix returns the path unchanged when the prefix is absent, which is how the
          // equality check spots a non-viewer path; /viewer/app.js gives app.js and, if
          // allowlisted, the asset viewer/app.js, while /other gives null and is denied.
          String stripped = StringOps.removePrefix(path, "/viewer/");
          String viewerFile = stripped.equals(path) ? null : stripped;
          if (viewerFile != null && ViewerAssets.ALLOWED_FILES.contains(viewerFile)) {
            route = new AssetPath("viewer/".concat(viewerFile));
          } else {
            route = deniedRoute;
          }
        }
      } else {
        route = deniedRoute;
      }
    } else {
      route = deniedRoute;
    }

    if (route instanceof AssetPath) {
      Object assetResult;
      try {
        String assetPath = ((AssetPath) route).path;
        // The extension is the text after the last dot, or the whole path if there is none; html
        // and css get their own types and every other allowlisted file is served as
        // text/javascript.
        String extension = StringOps.substringAfterLast(assetPath, '.', assetPath);
        assetResult = new WebResourceResponse(
            extension.equals("html") ? "text/html"
                : extension.equals("css") ? "text/css" : "text/javascript",
            "utf-8",
            this.context.getAssets().open(((AssetPath) route).path));
      } catch (Throwable e) {
        assetResult = ResultKt.createFailure(e);
      }

      // An asset that fails to open is answered with the 403 instead of an exception reaching the
      // WebView.
      return (WebResourceResponse) (SuccessResult2.exceptionOrNull(assetResult) != null ? forbiddenResponse() : assetResult);
    } else {
      if (route.equals(documentRoute)) {
        Object documentResult;
        try {
          // The MIME type depends on the document kind alone: PPTX gets the presentation type,
          // every other kind the word-processing type.
          String mimeType = this.documentType == DocumentKind.PPTX
              ? "application/vnd.openxmlformats-officedocument.presentationml.presentation"
              : "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
          InputStream input = this.context.getContentResolver().openInputStream(this.documentUri);
          // openInputStream may return null; throwing here sends that case down the same failure
          // path as a thrown error.
          if (input == null)
            throw new FileNotFoundException("no stream");

          documentResult = new WebResourceResponse(
              mimeType,
              null,
              new ObservedInputStream(input, new DocumentErrorRecorder(this), (byte) 1));
        } catch (Throwable e) {
          documentResult = ResultKt.createFailure(e);
        }

        Throwable error = SuccessResult2.exceptionOrNull(documentResult);
        if (error != null) {
          // The error is kept in loadError, readable through getError, and the WebView receives
          // the empty 403 in place of the document.
          this.loadError = error;
          documentResult = forbiddenResponse();
        }

        return (WebResourceResponse) documentResult;
      } else if (route.equals(deniedRoute)) {
        return forbiddenResponse();
      } else {
        PlatformLogger.noMatch();
        return null;
      }
    }
  }

  @Override
  public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
    ViewerError it = new ViewerError(null, "WebView renderer gone (crashed: " + detail.didCrash() + ")", null, 5);
    this.onError.invoke(it);
    // Returning true tells the WebView the app has handled the renderer loss, so the app process
    // is not terminated; the reported error says whether the renderer crashed.
    return true;
  }
}
