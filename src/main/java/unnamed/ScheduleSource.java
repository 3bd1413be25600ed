package unnamed;

import org.landevia.app.tigerduck.data.cache.DataCache;
import org.landevia.app.tigerduck.network.NetworkClient;

/** Container binding 117 (ServiceProvider): its users are not in this commit. */
public final class ScheduleSource {
    public final DataCache dataCache;
    public final NetworkClient networkClient;
    public final NetworkClock networkClock;
    public final ClassroomStore classroomStore;
    public final ClassRefreshController classRefreshController;
    public final AppPreferences prefs;

    public ScheduleSource(DataCache dataCache, NetworkClient networkClient, NetworkClock networkClock, ClassroomStore classroomStore, ClassRefreshController classRefreshController, AppPreferences prefs) {
        this.dataCache = dataCache;
        this.networkClient = networkClient;
        this.networkClock = networkClock;
        this.classroomStore = classroomStore;
        this.classRefreshController = classRefreshController;
        this.prefs = prefs;
    }
}
