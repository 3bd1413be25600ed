/*
 * Session state with no session. getSession always returns null, and the active flag alone tells
 * the two forms apart, printed as Empty{Active} or Empty{New}.
 */
package unnamed;

public final class EmptyState implements SessionState {

    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;

    }

    @Override
    public HandlerList getSession() {
        return null;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public String toString() {
        return "Empty{" + (this.active ? "Active" : "New") + '}';
    }

}
