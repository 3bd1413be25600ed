package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * Reads the backend endpoint setting, picked by kind: 0 gives the editor's first draft (a
 * MutableState holding the stored override, "" when none); 1, 4 and 6 give the effective base URL
 * (the stored override, else the configured default); 5 tells whether a backend is configured.
 */
public final class CourseLoader2 implements Function0 {
    public final AppPreferences preferences;
    public final byte kind;

    public CourseLoader2(AppPreferences preferences, byte kind) {
        this.preferences = preferences;
        this.kind = kind;
    }

    /** The stored override, else the configured default, without trailing slashes; null when neither. */
    public static String effectiveBaseUrl(AppPreferences preferences) {
        String endpoint = preferences.apiEndpoint();
        if (endpoint == null || endpoint.isEmpty()) {
            return BackendEndpoint.baseUrl();
        }
        while (endpoint.endsWith("/")) {
            endpoint = endpoint.substring(0, endpoint.length() - 1);
        }
        return endpoint;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                String stored = this.preferences.apiEndpoint();
                return SnapshotStateKt.mutableStateOf(stored == null ? "" : stored, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 5:
                return effectiveBaseUrl(this.preferences) != null;
            default:
                return effectiveBaseUrl(this.preferences);
        }
    }
}
