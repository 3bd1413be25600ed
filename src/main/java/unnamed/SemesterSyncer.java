package unnamed;

import org.landevia.app.tigerduck.data.cache.DataCache;
import org.landevia.app.tigerduck.network.NetworkClient;

/** Container binding 84 (ServiceProvider): its users are not in this commit. */
public final class SemesterSyncer {
    public final GradeRules gradeRules;
    public final NetworkClient networkClient;
    public final SemesterCatalog semesterCatalog;
    public final DataCache dataCache;
    public final AccountApiRepository deleteDeviceSource;
    public final CourseAddSyncer addSyncer;
    public final AppPreferences prefs;
    public final NetworkClock networkClock;

    public SemesterSyncer(GradeRules gradeRules, NetworkClient networkClient, SemesterCatalog semesterCatalog, DataCache dataCache, AccountApiRepository deleteDeviceSource, CourseAddSyncer addSyncer, AppPreferences prefs, NetworkClock networkClock) {
        this.gradeRules = gradeRules;
        this.networkClient = networkClient;
        this.semesterCatalog = semesterCatalog;
        this.dataCache = dataCache;
        this.deleteDeviceSource = deleteDeviceSource;
        this.addSyncer = addSyncer;
        this.prefs = prefs;
        this.networkClock = networkClock;
    }
}
