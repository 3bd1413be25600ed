/*
 * Immutable holder for a single enabled flag, fixed at construction.
 */
package unnamed;

public final class EnabledState {
    public final boolean enabled;

    public EnabledState(boolean enabled) {
        this.enabled = enabled;
    }
}
