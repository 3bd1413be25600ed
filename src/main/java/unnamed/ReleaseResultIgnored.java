package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The in-app browser's callback for releasing a finished risk profile: the Boolean result of the
 * release is not used (LambdaDispatcher2 kind 16 split out). A null result throws.
 */
public final class ReleaseResultIgnored implements Function1<Boolean, Unit> {
    @Override
    public Unit invoke(Boolean released) {
        released.getClass();
        return Unit.INSTANCE;
    }
}
