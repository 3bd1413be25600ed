package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The preference keys of the display scales. */
public final class ScaleSettings {
    public static final Set<String> KEYS;

    static {
        Set<String> keys = new LinkedHashSet<>();
        for (LocaleOption option : LocaleOption.values()) {
            keys.add(option.prefKey);
        }
        KEYS = Collections.unmodifiableSet(keys);
    }

    private ScaleSettings() {
    }
}
