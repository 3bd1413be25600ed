package unnamed;

/** Container binding 102 (ServiceProvider): its users are not in this commit. */
public final class BackgroundInitializer {
    public BackgroundInitializer() {
    }
}
