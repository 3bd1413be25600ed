package unnamed;

import java.util.ArrayList;

public abstract class JsonValues {
    /**
     * Gives null when the key is missing or not an array, which differs from an empty list. Items
     * that are not objects, and items the mapper turns into null, are dropped, so the list can be
     * shorter than the array.
     */
    public static ArrayList getObjects(tv4 jsonObject, String key, lz3 mapper) {
        rv4 element = jsonObject.s(key);
        ov4 jsonArray = null;
        if (element instanceof ov4) {
            jsonArray = (ov4) element;
        }
        ArrayList arrayList = null;
        if (jsonArray != null) {
            ArrayList mapped = new ArrayList();
            for (Object item : jsonArray.p) {
                rv4 itemElement = (rv4) item;
                tv4 itemObject = itemElement instanceof tv4 ? (tv4) itemElement : null;
                Object result = itemObject != null ? mapper.invoke(itemObject) : null;
                if (result != null) {
                    mapped.add(result);
                }
            }
            arrayList = mapped;
        }
        return arrayList;
    }

    public static Double getDouble(tv4 jsonObject, String key) {
        rv4 element = jsonObject.s(key);
        if (element != null) {
            wv4 primitive = element instanceof wv4 ? (wv4) element : null;
            // Strings and booleans give null here; they are never parsed as numbers.
            if (!(primitive != null && (primitive.p instanceof Number))) {
                element = null;
            }
            if (element != null) {
                return element.e();
            }
        }
        return null;
    }

    public static Integer getInt(tv4 jsonObject, String key) {
        Double number = getDouble(jsonObject, key);
        if (number != null) {
            // The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2. Values outside int
            // range saturate at Integer.MIN_VALUE or Integer.MAX_VALUE, and NaN gives 0.
            return Integer.valueOf((int) number.doubleValue());
        }
        return null;
    }

    public static String getString(tv4 jsonObject, String key) {
        rv4 element = jsonObject.s(key);
        if (element != null) {
            wv4 primitive = element instanceof wv4 ? (wv4) element : null;
            String text = primitive != null ? primitive.n() : null;
            // A blank string counts as absent.
            if (text != null && !StringOps.isBlank(text)) {
                return text;
            }
        }
        return null;
    }

    /**
     * The value may be an object keyed by language or a plain string. Any language other than "zh"
     * falls back to "zh". An object holding neither language gives null; the plain-string path is
     * never tried for it.
     */
    public static String getLocalized(tv4 jsonObject, String key, String language) {
        rv4 element = jsonObject.s(key);
        if (element != null) {
            rv4 localized = element instanceof tv4 ? element : null;
            if (localized != null) {
                String text = getString((tv4) localized, language);
                if (text == null)  {
                    // fall back to the other language
                    text = getString((tv4) localized, UiHelpersKt.equalsNullSafe(language, "zh") ? "en" : "zh");
                }
                return text;
            }
            wv4 primitive = element instanceof wv4 ? (wv4) element : null;
            String plain = primitive != null ? primitive.n() : null;
            if (plain != null && !StringOps.isBlank(plain)) {
                return plain;
            }
        }
        return null;
    }
}
