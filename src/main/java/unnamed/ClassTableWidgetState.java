package unnamed;

import java.util.List;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * What a class-table widget keeps in its glance state: which class table it shows (the widget
 * setup screen writes the key; no stored id means the student's own table), and when the widgets
 * were last refreshed.
 */
public final class ClassTableWidgetState {
    public static final ClassTableWidgetState INSTANCE = new ClassTableWidgetState();

    /** The id of the imported person whose table the widget shows. */
    public static final Preferences.Key<String> SELECTED_TABLE_KEY = PreferencesKeys.stringKey("selected_table");

    /** When the widget was last refreshed (SyncRunner): a session of it still running reads its table again. */
    public static final Preferences.Key<Long> REFRESHED_AT_KEY = PreferencesKeys.longKey("refreshed_at");

    private ClassTableWidgetState() {
    }

    /** The imported table (ImportedPerson) with id among tables; null for no id or no such table. */
    public static ImportedPerson findTable(String id, List<?> tables) {
        if (id == null) {
            return null;
        }
        for (Object table : tables) {
            ImportedPerson person = (ImportedPerson) table;
            if (id.equals(person.id)) {
                return person;
            }
        }
        return null;
    }
}
