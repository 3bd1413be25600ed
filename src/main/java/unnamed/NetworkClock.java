package unnamed;

import kotlinx.coroutines.CoroutineScope;
import org.landevia.app.tigerduck.data.cache.DataCache;

/** Container binding 85 (ServiceProvider): its users are not in this commit. */
public final class NetworkClock {
    public final SignInCoordinator5 signInCoordinator;
    public final CoroutineScope ioScope;
    public final DataCache dataCache;
    public final CourseFetcher courseFetcher;

    public NetworkClock(SignInCoordinator5 signInCoordinator, CoroutineScope ioScope, DataCache dataCache, CourseFetcher courseFetcher) {
        this.signInCoordinator = signInCoordinator;
        this.ioScope = ioScope;
        this.dataCache = dataCache;
        this.courseFetcher = courseFetcher;
    }
}
