package unnamed;

/**
 * Haptic moments outside the settings' list (ThemeEntry): a tick when the home time slider crosses
 * a 15-minute slot, and a bump when a dragged tab swaps places. Like ThemeEntry, each reads its
 * strength (0-100) and duration (5-60 ms) from "haptic_strength_" / "haptic_duration_" plus its
 * key, with these defaults.
 */
public enum HapticType {
    TimeSliderTick("time_slider_tick", 30, 5),
    TabReorder("tab_reorder", 50, 15);

    public final String key;
    public final int defaultStrength;
    public final int defaultDurationMs;

    HapticType(String key, int defaultStrength, int defaultDurationMs) {
        this.key = key;
        this.defaultStrength = defaultStrength;
        this.defaultDurationMs = defaultDurationMs;
    }
}
