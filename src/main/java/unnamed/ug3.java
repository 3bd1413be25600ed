/*
 * When invoked, casts the listener to wf7 and passes it the source's Q.
 */
package unnamed;

public final class ug3 implements re5 {
    public final fh3 p;

    public ug3(fh3 source) {
        this.p = source;
    }

    @Override
    public final void invoke(Object listener) {
        ((wf7) listener).A(this.p.Q);
    }
}
