package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * The visual style preset as Compose state: {@link #status} holds the preset stored under
 * "visualPreset" ({@link Store#readStatus}); a change of it is reported through onChanged.
 */
public final class VisualPresetHolder {
    public final Store store;
    public final MutableState status;
    public final Function0 onChanged;

    public VisualPresetHolder(AppPreferences prefs, Function0 onChanged) {
        this.store = new Store(prefs);
        this.status = SnapshotStateKt.mutableStateOf(this.store.readStatus(), SnapshotStateKt.structuralEqualityPolicy());
        this.onChanged = onChanged;
    }

    /** Reads the stored preset: the one whose key is stored, the default one if the key is unknown. */
    public static final class Store {
        private final AppPreferences prefs;

        Store(AppPreferences prefs) {
            this.prefs = prefs;
        }

        public final SyncStatus readStatus() {
            String key = this.prefs.getSelectedOption();
            for (SyncStatus preset : SyncStatus.values()) {
                if (preset.key.equals(key)) {
                    return preset;
                }
            }
            return SyncStatus.DEFAULT;
        }
    }
}
