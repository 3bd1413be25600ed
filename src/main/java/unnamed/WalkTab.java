package unnamed;

/** A walk to another building, taking the given minutes. */
public final class WalkTab extends Tab {
    public final long minutes;

    public WalkTab(long minutes) {
        this.minutes = minutes;
    }
}
