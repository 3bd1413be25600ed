package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A dependency resolved on first use and kept: the first get()/getValue() asks the provider (or runs
 * the initializer) once under a lock, later calls return the same instance.
 */
public final class LazyProvider implements ValueProvider, Lazy {
    private static final Object UNSET = new Object();

    private volatile Object value = UNSET;
    private ValueProvider provider;
    private Function0 initializer;

    public LazyProvider(Function0 initializer) {
        this.initializer = initializer;
    }

    private LazyProvider(ValueProvider provider) {
        this.provider = provider;
    }

    /** Wraps a provider so that it is asked once; a provider that already is one is returned as is. */
    public static LazyProvider of(ValueProvider provider) {
        if (provider instanceof LazyProvider) {
            return (LazyProvider) provider;
        }
        return new LazyProvider(provider);
    }

    @Override
    public Object get() {
        Object current = value;
        if (current != UNSET) {
            return current;
        }
        synchronized (this) {
            current = value;
            if (current == UNSET) {
                current = provider != null ? provider.get() : initializer.invoke();
                value = current;
                provider = null;
                initializer = null;
            }
            return current;
        }
    }

    @Override
    public Object getValue() {
        return get();
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}
