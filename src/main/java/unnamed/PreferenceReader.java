/*
 * Reads one SharedPreferences value, chosen by keyIndex. Indexes 0 and 3 return string sets, 1, 2
 * and 5 return strings, 4 returns a boolean, and 6 to 10 return long timestamps. Any other index
 * reads backgroundCoursesTerm.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.collections.SetsKt;

public final class PreferenceReader implements Function0 {
    public final byte keyIndex;
    public final SharedPreferences preferences;

    public PreferenceReader(SharedPreferences preferences, byte keyIndex) {
        this.keyIndex = keyIndex;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke() {
        // Missing values default as follows: empty set for string sets, null for strings, false
        // for the boolean and 0 for longs. For example, key 6 with no stored login returns a boxed
        // 0L.
        byte key = this.keyIndex;
        Set stringSetOf = SetsKt.emptySet();
        SharedPreferences data = this.preferences;
        switch (key) {
            case 0:
                Set<String> pendingConflictCategories = data.getStringSet("pendingConflictCategories", stringSetOf);
                // A null result from getStringSet is replaced by the empty set, so case 0 never
                // returns null.
                return pendingConflictCategories != null ? pendingConflictCategories : stringSetOf;
            case 1:
                return data.getString("classTableSelectedSemester", null);
            case 2:
                return data.getString("emptyClassroomBuilding", null);
            case 3:
                Set<String> syncedCategories = data.getStringSet("syncedCategories", stringSetOf);
                // The same null-to-empty-set rule as case 0.
                return syncedCategories != null ? syncedCategories : stringSetOf;
            case 4:
                return data.getBoolean("assignmentMarksSyncedOnce", false);
            case 5:
                return data.getString("assignmentsUploadFingerprint", null);
            case 6:
                return data.getLong("ssoLoginTimestamp", 0);
            case 7:
                return data.getLong("schoolDataSyncedAtMs", 0);
            case 8:
                return data.getLong("assignmentsUploadedAtMs", 0);
            case 9:
                return data.getLong("backgroundOverridesSyncedAtMs", 0);
            case 10:
                return data.getLong("backgroundCoursesSyncedAtMs", 0);
            default:
                // Any keyIndex outside 0 to 10, including negative bytes, falls through to here.
                return data.getString("backgroundCoursesTerm", null);
        }
    }
}
