package unnamed;

public final class DoubleCheckProvider implements Provider2 {
    public volatile Provider2 delegate;
    public volatile Object cached;

    public static final Object UNINITIALIZED = new Object();

    public static Provider2 provider(Provider2 provider) {
        if (provider instanceof DoubleCheckProvider) {
            return provider;
        }
        if (provider instanceof AssistedProvider) {
            return provider;
        }
        DoubleCheckProvider newDcProvider = new DoubleCheckProvider();
        newDcProvider.cached = UNINITIALIZED;
        newDcProvider.delegate = provider;
        return newDcProvider;
    }

    @Override
    public final Object get() {
        Object value;
        Object current = this.cached;
        if (current == UNINITIALIZED) {
            // Callers on several threads build the binding's one instance once: the first builds
            // it under the lock, the others then find the delegate gone and take what it built.
            synchronized (this) {
                ValueProvider provider = this.delegate;
                if (provider == null) {
                    return this.cached;
                }
                value = provider.get();
                this.cached = value;
                this.delegate = null;
                return value;
            }
        }
        return current;
    }
}
