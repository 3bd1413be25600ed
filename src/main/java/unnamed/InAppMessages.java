package unnamed;

/** Container binding 136 (ServiceProvider): its users are not in this commit. */
public final class InAppMessages {
    public InAppMessages() {
    }
}
