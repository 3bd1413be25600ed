package unnamed;

import kotlin.jvm.functions.Function0;

/** The stdlib's synchronized lazy value (lazy { ... }) under its scrambled name: a SynchronizedLazy. */
public final class pi9 extends SynchronizedLazy {
    public pi9(Function0 initializer) {
        super(initializer);
    }
}
