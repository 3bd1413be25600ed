package unnamed;

/**
 * Holds the platform database driver of the cloud sync database, made from the context its
 * supplier gives (container binding 20).
 */
public final class DriverHolder {
    /** Gives the context the driver is opened with. */
    public final ContextSupplier contextSupplier;

    public DriverHolder(ContextSupplier contextSupplier) {
        this.contextSupplier = contextSupplier;
    }
}
