/*
 * Fieldless value type that names five fixed string resources; every instance equals every other,
 * and hashCode and toString are computed only from those constant resource ids.
 */
package unnamed;

import org.landevia.app.tigerduck.fdroid.R;

public final class FirstTriggerStrings {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FirstTriggerStrings)
                return true;
            else
                return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title id is hashed first and folded with the summary, turn-on and action-later ids
        // in that order; the accessibility id is then added, so reordering changes the hash.
        int hash = HashMix.combine(R.string.permission_warning_action_later,
                HashMix.combine(R.string.first_trigger_flip_to_library_turn_on,
                        HashMix.combine(R.string.settings_flip_to_library_summary,
                                Integer.hashCode(R.string.first_trigger_flip_to_library_title) * 31, 31), 31), 31);

        return Integer.hashCode(R.string.first_trigger_phone_flip_accessibility) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder str = FloatHasher.begin("FirstTriggerStrings(titleRes=", R.string.first_trigger_flip_to_library_title, ", messageRes=",
                R.string.settings_flip_to_library_summary, ", acceptRes=");
        FloatHasher.append(str, R.string.first_trigger_flip_to_library_turn_on, ", declineRes=", R.string.permission_warning_action_later,
                ", accessibilityRes=");
        return FloatHasher.finish(str, R.string.first_trigger_phone_flip_accessibility, ")");
    }
}
