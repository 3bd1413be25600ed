package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.util.Collections;

/** One file picked for a page's file chooser (photo or document): it goes to the page through the chooser filter; none picked answers the page with nothing. */
public final class ChooserUriResult implements ActivityResultCallback<Object> {
    public final BrowserPageHost host;

    public ChooserUriResult(BrowserPageHost host) {
        this.host = host;
    }

    @Override
    public void onActivityResult(Object result) {
        if (result instanceof Uri) {
            this.host.filterChooserUris(Collections.singletonList((Uri) result), null);
        } else {
            this.host.finishFileChooser(null);
        }
    }
}
