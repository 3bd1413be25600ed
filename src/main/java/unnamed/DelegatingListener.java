/*
 * Implements cka by passing each b(segment, i) call unchanged to the wrapped c91.
 */
package unnamed;

public final class DelegatingListener implements cka {
    public final c91 delegate;

    public DelegatingListener(c91 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void b(mm8 segment, int i) {
        this.delegate.b(segment, i);
    }
}
