package unnamed;

/** Builds the app component once, on first use, from its supplier, and then keeps it. */
public final class AppComponentManager implements AppComponentHolder {
    private final ValueProvider supplier;
    private final Object lock = new Object();
    private volatile Object component;

    public AppComponentManager(ValueProvider supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object generatedComponent() {
        Object current = this.component;
        if (current == null) {
            synchronized (this.lock) {
                current = this.component;
                if (current == null) {
                    current = this.supplier.get();
                    this.component = current;
                }
            }
        }
        return current;
    }
}
