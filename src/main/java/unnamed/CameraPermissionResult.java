package unnamed;

import androidx.activity.result.ActivityResultCallback;

/** The camera permission answer for a page's file chooser: granted opens the camera, refused answers the page with nothing. */
public final class CameraPermissionResult implements ActivityResultCallback<Object> {
    public final BrowserPageHost host;

    public CameraPermissionResult(BrowserPageHost host) {
        this.host = host;
    }

    @Override
    public void onActivityResult(Object result) {
        if (Boolean.TRUE.equals(result)) {
            this.host.launchCamera();
        } else {
            this.host.finishFileChooser(null);
        }
    }
}
