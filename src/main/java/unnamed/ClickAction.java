package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click handler that runs the given action (kind 1: the add-section dialog's option rows). The
 * kind byte is kept in the constructor only.
 */
public final class ClickAction implements Function0 {
    public final Function0 onClick;

    public ClickAction(Function0 onClick, byte kind) {
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
