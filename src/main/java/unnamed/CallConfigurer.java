package unnamed;

import kotlin.Unit;

/**
 * The default call configurer of the Moodle requests: it leaves the call as the client made it
 * (a caller that needs to track or cancel the call passes its own configurer instead).
 */
public final class CallConfigurer implements UnaryFunction {
    public final byte kind;

    public CallConfigurer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object call) {
        return Unit.INSTANCE;
    }
}
