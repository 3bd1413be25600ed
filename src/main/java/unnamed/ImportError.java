package unnamed;

/**
 * Why a shared class table cannot be imported as it stands (ActionUiState.error); the import
 * screen's ImportErrorPrompt shows one dialog per kind.
 */
public abstract class ImportError {
    private ImportError() {
    }

    /** The text is a share link, but its code is broken (bad checksum, malformed, unknown course code or type). */
    public static final class InvalidShareCode extends ImportError {
        public static final InvalidShareCode INSTANCE = new InvalidShareCode();

        private InvalidShareCode() {
        }
    }

    /** The code is of a newer format than this version of the app reads. */
    public static final class OutdatedShareCode extends ImportError {
        public static final OutdatedShareCode INSTANCE = new OutdatedShareCode();

        private OutdatedShareCode() {
        }
    }

    /** The text holds no share code at all. */
    public static final class NoShareCode extends ImportError {
        public static final NoShareCode INSTANCE = new NoShareCode();

        private NoShareCode() {
        }
    }

    /** The code is the signed-in student's own. */
    public static final class OwnShareCode extends ImportError {
        public static final OwnShareCode INSTANCE = new OwnShareCode();

        private OwnShareCode() {
        }
    }

    /** A table of the same student is imported already; the prompt offers to update it. */
    public static final class ReplaceExisting extends ImportError {
        public final ClassTableShareCode shareCode;

        public ReplaceExisting(ClassTableShareCode shareCode) {
            this.shareCode = shareCode;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ReplaceExisting && this.shareCode.equals(((ReplaceExisting) other).shareCode);
        }

        @Override
        public int hashCode() {
            return this.shareCode.hashCode();
        }
    }

    /** The course catalog answered, but not with the courses (the server refused or sent no list). */
    public static final class LookupFailed extends ImportError {
        public static final LookupFailed INSTANCE = new LookupFailed();

        private LookupFailed() {
        }
    }

    /** The course catalog could not be reached. */
    public static final class NetworkFailure extends ImportError {
        public static final NetworkFailure INSTANCE = new NetworkFailure();

        private NetworkFailure() {
        }
    }
}
