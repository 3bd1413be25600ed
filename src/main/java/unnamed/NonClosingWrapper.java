/*
 * Wraps a Sink so that calling close() on this wrapper does nothing.
 */
package unnamed;

public final class NonClosingWrapper extends FilterWriter {
    public NonClosingWrapper(Sink sink) {
        super(sink);
    }

    @Override
    public final void close() {
    }
}
