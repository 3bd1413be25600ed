package unnamed;

import android.content.SharedPreferences;

import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * Writes one stored preference of PreferenceStore; kind picks the key (the writer half of a
 * PreferenceReader). A null string removes the key. apply() updates the in-memory preferences at
 * once and writes to disk in the background.
 */
public final class StoredPreferenceWriter implements Function1 {
    public final SharedPreferences preferences;
    public final byte kind;

    public StoredPreferenceWriter(SharedPreferences preferences, byte kind) {
        this.preferences = preferences;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        switch (this.kind) {
            case 0:
                putString(edit, "backgroundCoursesTerm", (String) value);
                break;
            case 1:
                edit.putStringSet("pendingConflictCategories", (Set<String>) value);
                break;
            case 2:
                putString(edit, "classTableSelectedSemester", (String) value);
                break;
            case 3:
                putString(edit, "emptyClassroomBuilding", (String) value);
                break;
            case 4:
                edit.putStringSet("syncedCategories", (Set<String>) value);
                break;
            case 5:
                edit.putBoolean("assignmentMarksSyncedOnce", (Boolean) value);
                break;
            case 6:
                edit.putLong("ssoLoginTimestamp", ((Number) value).longValue());
                break;
            case 7:
                putString(edit, "assignmentsUploadFingerprint", (String) value);
                break;
            case 8:
                edit.putLong("assignmentsUploadedAtMs", ((Number) value).longValue());
                break;
            case 9:
                edit.putLong("backgroundOverridesSyncedAtMs", ((Number) value).longValue());
                break;
            default:
                edit.putLong("backgroundCoursesSyncedAtMs", ((Number) value).longValue());
                break;
        }
        edit.apply();
        return UnitValue.INSTANCE;
    }

    private static void putString(SharedPreferences.Editor edit, String key, String value) {
        if (value == null) {
            edit.remove(key);
        } else {
            edit.putString(key, value);
        }
    }
}
