/*
 * Function reference to Instant.now, shared through the NOW instance. Each invoke returns the
 * current instant from the system clock.
 */
package unnamed;

import java.time.Instant;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NowReference extends FunctionReferenceImpl implements NullaryFunction {
    public static final NowReference NOW = new NowReference(0, Instant.class, "now", "now()Ljava/time/Instant;", 0);

    public NowReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Instant.now();
    }
}
