package unnamed;

/** Container binding 138 (ServiceProvider): its users are not in this commit. */
public final class LibraryRequestCache {
    public LibraryRequestCache() {
    }
}
