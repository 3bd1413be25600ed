/*
 * Reads optional typed values from a Gson JsonObject. A missing key or an element of the wrong
 * kind gives null rather than an exception. getInt builds on getDouble. getLocalizedString uses
 * getString on object values that hold one text per language code, and accepts a plain primitive
 * as well.
 */
package unnamed;

import java.util.ArrayList;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import kotlin.jvm.functions.Function1;

public abstract class JsonValues {
    /**
     * Returns null when the key is missing or does not hold an array. Inside an array, items that
     * are not objects and items the mapper maps to null are dropped. For [{"a":1}, 5, {}] with a
     * mapper that returns null for {}, the list has one entry. An array with no usable items gives
     * an empty list, not null.
     */
    public static ArrayList getList(JsonObject jsonObject, String key, Function1 mapper) {
        JsonElement element = jsonObject.get(key);
        JsonArray jsonArray = null;
        if (element instanceof JsonArray) {
            jsonArray = (JsonArray) element;
        }
        ArrayList arrayList = null;
        if (jsonArray != null) {
            ArrayList mapped = new ArrayList();
            for (Object item : jsonArray.asList()) {
                JsonElement itemElement = (JsonElement) item;
                JsonObject itemObject = itemElement instanceof JsonObject ? (JsonObject) itemElement : null;
                Object result = itemObject != null ? mapper.invoke(itemObject) : null;
                if (result != null) {
                    mapped.add(result);
                }
            }
            arrayList = mapped;
        }
        return arrayList;
    }

    public static Double getDouble(JsonObject jsonObject, String key) {
        JsonElement element = jsonObject.get(key);
        if (element != null) {
            JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
            // Only primitives that hold a number pass. Booleans and strings such as "12" give
            // null.
            if (!(primitive != null && (primitive.isNumber()))) {
                element = null;
            }
            if (element != null) {
                return element.getAsDouble();
            }
        }
        return null;
    }

    public static Integer getInt(JsonObject jsonObject, String key) {
        Double number = getDouble(jsonObject, key);
        if (number != null) {
            // The cast truncates toward zero, so 3.9 gives 3 and -3.9 gives -3. Values beyond the
            // int range clamp to Integer.MIN_VALUE or MAX_VALUE.
            return Integer.valueOf((int) number.doubleValue());
        }
        return null;
    }

    public static String getString(JsonObject jsonObject, String key) {
        JsonElement element = jsonObject.get(key);
        if (element != null) {
            JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
            // Number and boolean primitives yield their text, so 5 gives "5". JsonNull, arrays and
            // objects are not JsonPrimitive and give null.
            String text = primitive != null ? primitive.getAsString() : null;
            // Empty or blank text is treated as missing.
            if (text != null && !StringOps.isBlank(text)) {
                return text;
            }
        }
        return null;
    }

    /**
     * The value may be an object keyed by language, such as {"zh": ..., "en": ...}, or a plain
     * primitive used for every language.
     */
    public static String getLocalizedString(JsonObject jsonObject, String key, String language) {
        JsonElement element = jsonObject.get(key);
        if (element != null) {
            JsonElement localized = element instanceof JsonObject ? element : null;
            if (localized != null) {
                String text = getString((JsonObject) localized, language);
                if (text == null)  {
                    // fall back to the other language
                    text = getString((JsonObject) localized, kotlin.jvm.internal.Intrinsics.areEqual(language, "zh") ? "en" : "zh");
                }
                return text;
            }
            // Arrays and JsonNull reach here and give null.
            JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
            String plain = primitive != null ? primitive.getAsString() : null;
            if (plain != null && !StringOps.isBlank(plain)) {
                return plain;
            }
        }
        return null;
    }
}
