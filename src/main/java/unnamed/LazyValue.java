package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A value made on first use and kept: kotlin's synchronized lazy (kotlin.LazyKt.lazy) under
 * another name, read through getValue(), or through get() where it stands for a binding of the
 * app component resolved on first use (of): ServiceProvider passes these where the classes it
 * builds take an AssistedProvider, hence the superclass.
 */
public final class LazyValue<T> extends AssistedProvider<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public LazyValue(Function0<? extends T> initializer) {
        super(initializer::invoke);
        this.lazy = LazyKt.lazy(initializer);
    }

    /** A binding of the app component resolved on first use instead of at once. */
    @SuppressWarnings("unchecked")
    public static <T> LazyValue<T> of(Provider2 provider) {
        return new LazyValue<>(() -> (T) provider.get());
    }

    @Override
    public T getValue() {
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }

    @Override
    public T get() {
        return getValue();
    }

    @Override
    public String toString() {
        return this.lazy.toString();
    }
}
