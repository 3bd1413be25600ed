/*
 * Mutable panel state that holds a config with expanded and visible flags.
 */
package unnamed;

public final class PanelState extends StateBase {
    public PanelConfig config;
    public boolean expanded;
    public boolean visible;
}
