package unnamed;

/**
 * Hands the app context to what the container builds later; kind tells which user it serves
 * (kind 6: the cloud sync database driver, binding 20; kind 1: the web login engine, binding 108).
 */
public final class ContextSupplier {
    /** The app context handed on. */
    public final android.content.Context context;
    /** Which user this supplier serves. */
    public final byte kind;

    public ContextSupplier(android.content.Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }
}
