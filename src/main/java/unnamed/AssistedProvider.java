package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A provider that asks its source once and keeps the result (dagger's single check): for
 * dependencies that are costly or must be shared but are only needed later, if at all.
 * ServiceProvider hands these out under the name LazyValue (a subclass).
 */
public class AssistedProvider<T> implements Provider2, dagger.Lazy<T> {
    private static final Object UNSET = new Object();

    private volatile ValueProvider source;
    private volatile Object instance = UNSET;

    protected AssistedProvider(ValueProvider source) {
        this.source = source;
    }

    /** Wraps source; a provider that already keeps its result is returned as is. */
    public static Provider2 of(ValueProvider source) {
        if (source instanceof AssistedProvider || source instanceof DoubleCheckProvider) {
            return (Provider2) source;
        }
        return new AssistedProvider<>(source);
    }

    public static <T> AssistedProvider<T> memoize(ValueProvider source) {
        if (source instanceof AssistedProvider) {
            return (AssistedProvider<T>) source;
        }
        return new AssistedProvider<>(source);
    }

    public static <T> AssistedProvider<T> memoize(Function0<? extends T> initializer) {
        return new AssistedProvider<>(initializer::invoke);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object value = this.instance;
        if (value == UNSET) {
            ValueProvider current = this.source;
            if (current == null) {
                // Another thread finished while this one read the fields.
                return (T) this.instance;
            }
            value = current.get();
            this.instance = value;
            this.source = null;
        }
        return (T) value;
    }
}
