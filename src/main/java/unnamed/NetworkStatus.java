package unnamed;

/** Container binding 125 (ServiceProvider): its users are not in this commit. */
public final class NetworkStatus {
    public NetworkStatus() {
    }
}
