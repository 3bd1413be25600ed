package unnamed;

/**
 * The first-trigger prompt's controller (ConfirmDialogState): once the prompt for a feature's first
 * trigger has been answered, it is not offered again. For flip-to-library that is the
 * "firstTriggerPromptSeen.flipToLibrary" preference, which the prompt's queueing checks and the
 * settings migration reads ("a user who already saw the first-trigger prompt").
 */
public final class DialogController {
    public final AppPreferences preferences;

    public DialogController(AppPreferences preferences) {
        this.preferences = preferences;
    }

    /** Records the prompt as answered (seen), so it is not queued again. */
    public final void reset() {
        this.preferences.prefs.edit().putBoolean("firstTriggerPromptSeen.flipToLibrary", true).apply();
    }
}
