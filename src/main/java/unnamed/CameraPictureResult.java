package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.util.Collections;

/** The camera's answer for a page's file chooser: a saved photo goes to the page (its own URI is the one allowed file of this app), else nothing. */
public final class CameraPictureResult implements ActivityResultCallback<Object> {
    public final BrowserPageHost host;

    public CameraPictureResult(BrowserPageHost host) {
        this.host = host;
    }

    @Override
    public void onActivityResult(Object result) {
        Uri photo = this.host.cameraPhotoUri();
        if (Boolean.TRUE.equals(result) && photo != null) {
            this.host.filterChooserUris(Collections.singletonList(photo), photo);
        } else {
            this.host.finishFileChooser(null);
        }
    }
}
