package unnamed;

import org.landevia.app.tigerduck.fdroid.R;

/**
 * A cloud-synced content that changing the API endpoint leaves behind on the old server (the
 * endpoint screen's change alert lists each one by labelRes).
 */
public enum EndpointItem {
    COURSES(R.string.cloud_sync_courses),
    CUSTOM_COURSE_NAMES(R.string.cloud_sync_custom_course_names),
    COURSE_COLOURS(R.string.cloud_sync_course_colours),
    ASSIGNMENTS(R.string.cloud_sync_assignments);

    public final int labelRes;

    EndpointItem(int labelRes) {
        this.labelRes = labelRes;
    }
}
