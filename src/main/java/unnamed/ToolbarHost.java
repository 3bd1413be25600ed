/*
 * Contract for a nested toolbar container that exposes its parent, content and state and can be
 * shown, hidden or laid out again.
 */
package unnamed;

public interface ToolbarHost extends ConstraintHost {

    ToolbarHost getParentHost();

    int getMode();

    void setEnabledState(boolean enabled);

    void requestLayout();

    IntrinsicLayoutNode getContent();

    ToolbarState getState();

    void setListener(DispatchLambda3 listener);

    void show();

    void hide();

    boolean isActive();
}
