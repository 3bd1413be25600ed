package unnamed;

import java.util.Map;

/**
 * The stored settings at one moment (AppPreferences.getCurrentSettings): two snapshots are equal
 * when every stored setting has the same value, so a writer can tell whether a write changed
 * anything.
 */
public final class SettingsSnapshot {
    public final Map<String, ?> values;

    public SettingsSnapshot(Map<String, ?> values) {
        this.values = values;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SettingsSnapshot && this.values.equals(((SettingsSnapshot) other).values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }
}
