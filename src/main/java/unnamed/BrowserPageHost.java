package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * What the in-app browser's page helpers (ScriptCallback, PageRelayoutTask, the method references
 * PageLoadReference, ForeignProviderReference, BrowserBackPress, the file chooser results, AppSignInStateFactory) call on the browser activity,
 * which implements it.
 */
public interface BrowserPageHost {
    void applyPageTheme(boolean dark);

    void refreshTextZoom();

    boolean isFinishing();

    void load(String url);

    boolean isForeignProvider(String authority);

    void handleBackPress();

    void launchCamera();

    void filterChooserUris(List list, Uri allowedUri);

    void finishFileChooser(Uri[] uris);

    /** The file the camera was asked to save the photo to, or null. */
    Uri cameraPhotoUri();

    /** The risk profile (WebView profile) this session runs under, or null. */
    String riskProfileName();
}
