/*
 * Mutable holder of three boolean flags and an int attempt counter.
 */
package unnamed;

public final class FlagState {
    public boolean cancelled;
    public boolean failed;
    public boolean loaded;
    public int attempts;
}
