package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The in-app browser's page appearance, stored under "appearance" in the browser settings by
 * key. DEFAULT follows the system (or the app's theme override), LIGHT and DARK force one.
 */
public enum AppearanceMode {
    DEFAULT("default"),
    LIGHT("light"),
    DARK("dark");

    public static final List<AppearanceMode> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;

    AppearanceMode(String key) {
        this.key = key;
    }
}
