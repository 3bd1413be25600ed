package unnamed;

/**
 * Fetches the clubs directory over the shared HTTP client (container binding 47);
 * ClubDirectoryCache and ClubSubscriptions read through it.
 */
public final class ClubDirectorySource {
    public static final Companion Companion = new Companion();

    /** The shared HTTP client. */
    public final HttpClientWrapper http;

    public ClubDirectorySource(HttpClientWrapper http) {
        this.http = http;
    }

    /** The class-level part the container touches before building one. */
    public static final class Companion {
        private Companion() {
        }
    }
}
