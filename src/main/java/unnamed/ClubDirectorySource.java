package unnamed;

import java.util.Collections;
import java.util.Set;

import okhttp3.HttpUrl;

/**
 * Fetches the clubs directory over the shared HTTP client (container binding 47);
 * ClubDirectoryCache and ClubSubscriptions read through it.
 */
public final class ClubDirectorySource {
    public static final Companion Companion = new Companion();

    /** The club system's host, where its directory is read. */
    public static final String DEFAULT_BASE_URL = "https://clubs.landevia.edu.tw/";

    /**
     * The hours (Taipei time) in which the club system is known to be down. The code names no
     * outage hours, so there are none.
     */
    public static final Set<Integer> downtimeHours = Collections.emptySet();

    /** The shared HTTP client. */
    public final HttpClientWrapper http;

    /** Where the directory is read (the club system's root). */
    public final HttpUrl baseUrl;

    /** Reads the club system's host, or where its host setting points (SchoolHosts). */
    public ClubDirectorySource(HttpClientWrapper http) {
        this(http, HttpUrl.get(org.landevia.app.tigerduck.network.SchoolHosts.rewrite(DEFAULT_BASE_URL)));
    }

    /** A source reading another host (runs and tests). */
    public ClubDirectorySource(HttpClientWrapper http, HttpUrl baseUrl) {
        this.http = http;
        this.baseUrl = baseUrl;
    }

    /** The class-level part the container touches before building one. */
    public static final class Companion {
        private Companion() {
        }
    }
}
