/*
 * A DelegatingElementNode subclass that holds one mutable SettingsDelegate reference.
 */
package unnamed;

public final class SettingsStateHolder extends DelegatingElementNode {
    public SettingsDelegate delegate;
}
