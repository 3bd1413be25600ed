package unnamed;

/** Container binding 129 (ServiceProvider): its users are not in this commit. */
public final class UsageCounter {
    public UsageCounter() {
    }
}
