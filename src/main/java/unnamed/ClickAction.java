package unnamed;

import kotlin.Unit;

/**
 * A click handler that runs the given action (kind 1: the add-section dialog's option rows). The
 * kind byte is kept in the constructor only.
 */
public final class ClickAction implements jz3 {
    public final jz3 onClick;

    public ClickAction(jz3 onClick, byte kind) {
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
