package unnamed;

/**
 * Exposes the given ln5 as an hn5 and only keeps the reference.
 */
public final class WrappedSource implements hn5 {
    public final ln5 source;

    public WrappedSource(ln5 source) {
        this.source = source;
    }
}
