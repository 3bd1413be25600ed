package unnamed;

import android.net.Uri;

/** A file the viewer opened: its content Uri and the name it is shown under. */
public final class UriEntry {
    public final Uri uri;
    public final String name;

    public UriEntry(Uri uri, String name) {
        this.uri = uri;
        this.name = name;
    }
}
