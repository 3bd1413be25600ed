package unnamed;

/** The in-app browser's error page for a page that failed to load: the host it was loaded from. */
public final class HostErrorState {
    public final String host;

    public HostErrorState(String host) {
        this.host = host;
    }
}
