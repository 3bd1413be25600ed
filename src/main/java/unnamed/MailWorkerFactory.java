package unnamed;

/** Container binding 127 (ServiceProvider): its users are not in this commit. */
public final class MailWorkerFactory {
    public static final Companion Companion = new Companion();
    public final byte kind;

    public MailWorkerFactory(byte kind) {
        this.kind = kind;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
