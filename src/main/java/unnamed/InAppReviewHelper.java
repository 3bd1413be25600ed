package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Asks for a review once the app has been used for a while. This build has no store SDK, so the
 * review opens the app's page in the installed app store, if any.
 */
public final class InAppReviewHelper {
    /** Launches of the main screen before the prompt may show. */
    public static final int LAUNCHES_BEFORE_PROMPT = 10;

    public final AppPreferences preferences;

    public InAppReviewHelper(AppPreferences preferences) {
        this.preferences = preferences;
    }

    /** Counts one launch of the main screen. */
    public final void recordLaunch() {
        int launches = this.preferences.prefs.getInt("reviewPromptLaunches", 0);
        this.preferences.prefs.edit().putInt("reviewPromptLaunches", launches + 1).apply();
    }

    /** Whether the prompt is due: enough launches and never answered. */
    public final boolean isPromptDue() {
        return !this.preferences.prefs.getBoolean("reviewPromptAnswered", false)
                && this.preferences.prefs.getInt("reviewPromptLaunches", 0) >= LAUNCHES_BEFORE_PROMPT;
    }

    /** Records the answer; with accepted, opens the app's store page. */
    public final void answer(Activity activity, boolean accepted) {
        this.preferences.prefs.edit().putBoolean("reviewPromptAnswered", true).apply();
        if (!accepted) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app store is installed; there is nothing to open.
        }
    }
}
