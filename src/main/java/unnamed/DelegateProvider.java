package unnamed;

/**
 * A provider created before the one it hands on to: it lets two bindings of the app component
 * refer to each other. The delegate is attached once, after both exist.
 */
public final class DelegateProvider implements Provider2 {
    private Provider2 delegate;

    public static void setDelegate(DelegateProvider provider, Provider2 delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        if (provider.delegate != null) {
            throw new IllegalStateException("The delegate is already set");
        }
        provider.delegate = delegate;
    }

    @Override
    public Object get() {
        Provider2 current = this.delegate;
        if (current == null) {
            throw new IllegalStateException("The delegate is not set yet");
        }
        return current.get();
    }
}
