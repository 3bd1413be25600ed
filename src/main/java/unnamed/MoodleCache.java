package unnamed;

import kotlinx.coroutines.CoroutineScope;
import org.landevia.app.tigerduck.data.cache.DataCache;

/** Container binding 153 (ServiceProvider): its users are not in this commit. */
public final class MoodleCache {
    public final DataCache dataCache;
    public final CoroutineScope ioScope;

    public MoodleCache(DataCache dataCache, CoroutineScope ioScope) {
        this.dataCache = dataCache;
        this.ioScope = ioScope;
    }
}
