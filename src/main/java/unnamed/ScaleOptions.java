package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The preference keys of the display scales. */
public final class ScaleOptions {
    public static final Set<String> ALL;

    static {
        Set<String> keys = new LinkedHashSet<>();
        for (LocaleOption option : LocaleOption.values()) {
            keys.add(option.prefKey);
        }
        ALL = Collections.unmodifiableSet(keys);
    }

    private ScaleOptions() {
    }
}
