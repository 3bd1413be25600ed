package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlinx.serialization.json.Json;

/**
 * Field readers for the licence catalog (raw/extra_licenses): its string fields may be absent or
 * JSON null.
 */
public final class LicenseJson {
    /** The JSON format the licence files are read with. */
    public static final Json FORMAT = Json.Default;

    private LicenseJson() {
    }

    /** The string value of key in entry, or null when the key is absent, JSON null or not a string/number/boolean. */
    public static String getString(JsonObject entry, String key) {
        JsonElement element = entry.get(key);
        if (element == null || !element.isJsonPrimitive()) {
            return null;
        }
        return element.getAsString();
    }
}
