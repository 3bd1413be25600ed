package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** The stdlib's synchronized lazy value (lazy { ... }): the initializer runs once, on the first read. */
public final class pi9 implements Lazy {
    private final Lazy lazy;

    public pi9(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }
}
