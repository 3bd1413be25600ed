package unnamed;

/** The what's-new dialog shows nothing and the last seen version stays as it is. */
public final class WhatsNewNone implements VersionsUiState {
    public static final WhatsNewNone INSTANCE = new WhatsNewNone();

    private WhatsNewNone() {
    }

    @Override
    public String toString() {
        return "None";
    }
}
