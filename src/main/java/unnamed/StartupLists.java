package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The lists the app start works through. {@link #entries} names the preference files that the
 * start-up collectors and the first screens open (the course changes, the academic calendar, the
 * class reminders and the bulletin read marks); the app start reads it so that this class is set
 * up before the idle-time warm-up ({@link WarmupTargets}) walks it. The app settings themselves
 * ("tigerduck_prefs", "tigerduck_course_sync") are loaded by {@link PreferenceWarmer}.
 */
public final class StartupLists {
    public static final List<String> entries = Collections.unmodifiableList(Arrays.asList(
            "course_changes", "academic_calendar", "class_reminders", "bulletin_read_state"));

    private StartupLists() {
    }
}
