/*
 * Fixed SessionState that always returns the session it was built with and always reports itself
 * inactive.
 */
package unnamed;

public final class SourceHolder implements SessionState {
    public final SessionValue source;

    public SourceHolder(SessionValue source) {
        this.source = source;
    }

    @Override
    public final SessionValue getSession() {
        return this.source;
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
