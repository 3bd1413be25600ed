package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dismiss action that does nothing: the app-reset notice on the main screen cannot be dismissed
 * (ConstantSupplier kind 12 split out).
 */
public final class EmptyDismissAction implements Function0 {
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
