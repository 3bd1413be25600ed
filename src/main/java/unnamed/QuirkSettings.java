/*
 * Decides whether a workaround for a given quirk class is turned on. A class in forceEnabledQuirks
 * is always on, and a class in forceDisabledQuirks is otherwise off. Any other class is on only
 * when enabledWhenDeviceHasQuirk and the device flag are both true. The constructor copies both
 * sets, so later changes to the caller's sets have no effect here.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class QuirkSettings {
    public final boolean enabledWhenDeviceHasQuirk;
    public final Set<Object> forceDisabledQuirks;
    public final Set<Object> forceEnabledQuirks;

    public QuirkSettings(boolean enabledWhenDeviceHasQuirk, HashSet forceEnabled, HashSet forceDisabled) {
        this.enabledWhenDeviceHasQuirk = enabledWhenDeviceHasQuirk;
        // A null argument becomes the immutable Collections.EMPTY_SET; otherwise a new HashSet
        // copy is made.
        this.forceEnabledQuirks = forceEnabled == null ? Collections.EMPTY_SET : new HashSet(forceEnabled);
        this.forceDisabledQuirks = forceDisabled == null ? Collections.EMPTY_SET : new HashSet(forceDisabled);
    }

    public final boolean equals(Object obj) {
        // The instanceof test comes first, so null returns false before the identity check.
        if (!(obj instanceof QuirkSettings)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        QuirkSettings quirkSettings = (QuirkSettings) obj;
        return this.enabledWhenDeviceHasQuirk == quirkSettings.enabledWhenDeviceHasQuirk && Objects.equals(this.forceEnabledQuirks, quirkSettings.forceEnabledQuirks) && Objects.equals(this.forceDisabledQuirks, quirkSettings.forceDisabledQuirks);
    }

    public final int hashCode() {
        return Objects.hash(Boolean.valueOf(this.enabledWhenDeviceHasQuirk), this.forceEnabledQuirks, this.forceDisabledQuirks);
    }

    public final boolean shouldEnableQuirk(Class cls, boolean deviceHasQuirk) {
        // Forced enabling is checked first, so a class listed in both sets is enabled. A class in
        // neither set, with the global flag true and the device flag false, returns false.
        return this.forceEnabledQuirks.contains(cls) || (!this.forceDisabledQuirks.contains(cls) && this.enabledWhenDeviceHasQuirk && deviceHasQuirk);
    }

    public final String toString() {
        return "QuirkSettings{enabledWhenDeviceHasQuirk=" + this.enabledWhenDeviceHasQuirk + ", forceEnabledQuirks=" + this.forceEnabledQuirks + ", forceDisabledQuirks=" + this.forceDisabledQuirks + "}";
    }
}
