package unnamed;

import android.net.Uri;

/**
 * Where shared class tables live: a share link is BASE_URI followed by the share code. The app
 * opens these links (and tigerduck://share/<code>, rewritten to them) to import the table.
 */
public final class ShareLinks {
    public static final Uri BASE_URI = Uri.parse("https://links.example/");

    private ShareLinks() {
    }
}
