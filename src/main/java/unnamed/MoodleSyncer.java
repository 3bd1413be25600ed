package unnamed;

import kotlinx.coroutines.CoroutineScope;
import org.landevia.app.tigerduck.data.cache.DataCache;

/** Container binding 151 (ServiceProvider): its users are not in this commit. */
public final class MoodleSyncer {
    public final MoodleCourseApi moodleCourseApi;
    public final DemoAccountLoader demoAccountLoader;
    public final DataCache dataCache;
    public final MoodleCache moodleCache;
    public final SignInController signInController;
    public final LocaleStore localeStore;
    public final CourseSyncer4 scheduleSource;
    public final SignInCoordinator signInCoordinator;
    public final CoroutineScope ioScope;

    public MoodleSyncer(MoodleCourseApi moodleCourseApi, DemoAccountLoader demoAccountLoader, DataCache dataCache, MoodleCache moodleCache, SignInController signInController, LocaleStore localeStore, CourseSyncer4 scheduleSource, SignInCoordinator signInCoordinator, CoroutineScope ioScope) {
        this.moodleCourseApi = moodleCourseApi;
        this.demoAccountLoader = demoAccountLoader;
        this.dataCache = dataCache;
        this.moodleCache = moodleCache;
        this.signInController = signInController;
        this.localeStore = localeStore;
        this.scheduleSource = scheduleSource;
        this.signInCoordinator = signInCoordinator;
        this.ioScope = ioScope;
    }
}
