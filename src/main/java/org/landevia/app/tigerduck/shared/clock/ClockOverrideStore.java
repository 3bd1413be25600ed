/*
 * Declares how a single ClockOverride value is read back and written.
 */
package org.landevia.app.tigerduck.shared.clock;

public interface ClockOverrideStore {
    ClockOverride load();
    void save(ClockOverride override);
}
