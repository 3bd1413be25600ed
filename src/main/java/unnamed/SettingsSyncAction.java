/*
 * Runs one read or write on a CourseListState, chosen by actionId, and returns a Boolean, whatever
 * the owner's call returns, or Unit. Ids 8 to 16 have their own cases. Every other id, including 0
 * to 7, takes the default, which records the mail bar question as asked.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.shared.AccentGradient;
import kotlin.jvm.functions.Function0;

public final class SettingsSyncAction implements Function0 {
    public final byte actionId;
    public final CourseListState owner;

    public SettingsSyncAction(final CourseListState owner, final byte actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final byte actionId = this.actionId;
        boolean active = false;
        final UnitValue unit = UnitValue.INSTANCE;
        final CourseListState owner = this.owner;
        switch (actionId) {
            // Kinds 0 and 2, the nav graph's Moodle site address, moved to MoodleUrlSource.
            // Kinds 3 to 5 moved to SettingsChangeNotice, 6 to AccountFullReset, 7 to SettingsReload.
            case 8: {
                return owner.flipToLibrary.isFlipToLibraryEnabled();
            }
            case 9: {
                return owner.syncController.sync();
            }
            case 10: {
                if (owner.isPrimaryActive() || owner.isSecondaryActive()) {
                    active = true;
                }
                return active;
            }
            case 11: {
                return owner.computeStatus();
            }
            case 12: {
                // Reads whether the mail bar question was asked, giving false if the flag was
                // never stored; id 16 does the same.
                return owner.preferences.sharedPreferences.getBoolean("mailBarQuestionAsked", false);
            }
            case 13: {
                // Id 13 and the default both store the flag as true and return Unit.
                ListFactory.putBoolean(owner.preferences.sharedPreferences, "mailBarQuestionAsked", true);
                return unit;
            }
            case 14: {
                // Reads the current value of the sync state; getClass turns a null value into a
                // NullPointerException.
                final Boolean synced = (Boolean) ((MutableFlowState) owner.syncController.syncState.flow).getValue();
                synced.getClass();
                return synced;
            }
            case 15: {
                // Same call as id 11.
                return owner.computeStatus();
            }
            case 16: {
                return owner.preferences.sharedPreferences.getBoolean("mailBarQuestionAsked", false);
            }
            default: {
                ListFactory.putBoolean(owner.preferences.sharedPreferences, "mailBarQuestionAsked", true);
                return unit;
            }
        }
    }
}
