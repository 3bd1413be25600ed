package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The Moodle downloads of the app: where downloaded files go (root, the cache's moodle folder the
 * file provider hands out), the running download jobs by target path (the map is also their lock)
 * and the state the course pages show.
 */
public final class DownloadRegistry {
    public final File root;
    public final Map<String, kotlinx.coroutines.Job> jobs = new HashMap<>();
    public final MutableState2<DownloadsState> state =
            new MutableState2<>(new DownloadsState(Collections.emptyMap(), Collections.emptySet(), Collections.emptyMap()));

    public DownloadRegistry(File root) {
        this.root = root;
    }
}
