package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The moments the app gives haptic feedback at. Each has its own strength (0-100) and duration
 * (5-60 ms) setting, stored under "haptic_strength_" and "haptic_duration_" plus its key.
 */
public enum ThemeEntry {
    TabSwitch("tab_switch", 40, 10),
    CourseCodeCopy("course_code_copy", 60, 15),
    ClassTableLongPress("class_table_long_press", 70, 20),
    FlipToLibrary("flip_to_library", 100, 40),
    PullToRefresh("pull_to_refresh", 50, 15);

    public static final List<ThemeEntry> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;
    public final int defaultStrength;
    public final int defaultDurationMs;

    ThemeEntry(String key, int defaultStrength, int defaultDurationMs) {
        this.key = key;
        this.defaultStrength = defaultStrength;
        this.defaultDurationMs = defaultDurationMs;
    }
}
