package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.util.Collections;
import java.util.List;

/** Several files picked for a page's file chooser (media picker or documents): they go to the page through the chooser filter. */
public final class ChooserUrisResult implements ActivityResultCallback<Object> {
    public final BrowserPageHost host;

    public ChooserUrisResult(BrowserPageHost host) {
        this.host = host;
    }

    @Override
    public void onActivityResult(Object result) {
        List uris = result instanceof List ? (List) result : Collections.emptyList();
        this.host.filterChooserUris(uris, null);
    }
}
