package unnamed;

/**
 * A fetched club payload with the number of seconds it stays fresh (the reply's Cache-Control
 * max-age: 300 when missing or negative, at most 86400).
 */
public final class MaxAgeEntry {
    /** The body of the reply, as text. */
    public final String payload;
    /** How long the payload stays fresh, in seconds. */
    public final long maxAgeSeconds;

    public MaxAgeEntry(String payload, long maxAgeSeconds) {
        this.payload = payload;
        this.maxAgeSeconds = maxAgeSeconds;
    }
}
