package unnamed;

import android.content.Context;

/**
 * The course-changes store as the app component builds it (binding 45): the changes the backend
 * sent for the current term, kept in the "course_changes" preferences together with the backend
 * endpoint they came from. The endpoint is the backend endpoint setting (the stored override,
 * else the configured default), read anew at each use so a changed setting drops changes that
 * came from the old backend.
 */
public final class DemoDataStore extends CourseChangesRepository {

    public DemoDataStore(Context context, HttpClientWrapper http, AppPreferences preferences) {
        super(context, () -> {
            String endpoint = CourseLoader2.effectiveBaseUrl(preferences);
            return endpoint == null ? "" : endpoint;
        });
    }
}
