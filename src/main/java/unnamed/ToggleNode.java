/*
 * Clickable node whose semantics report enabled as the toggled state; enabled starts false and is
 * not set by the constructor.
 */
package unnamed;

public final class ToggleNode extends ClickableNodeBase {
    public boolean enabled;

    @Override
    public final void applySemantics(ValueObserver observer) {
        ReadyCallbackKt.setToggled(observer, this.enabled);
    }

    public ToggleNode(InteractionTracker interactions, IndicationFactory indication, boolean localIndication,
                      boolean active, String label, RoleSpec role, NullaryFunction onClick) {
        super(interactions, indication, localIndication, active, label, role, onClick);
    }
}
