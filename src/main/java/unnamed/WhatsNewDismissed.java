package unnamed;

/** The what's-new dialog shows nothing, and the current version is recorded as seen. */
public final class WhatsNewDismissed implements VersionsUiState {
    public static final WhatsNewDismissed INSTANCE = new WhatsNewDismissed();

    private WhatsNewDismissed() {
    }

    @Override
    public String toString() {
        return "Dismissed";
    }
}
