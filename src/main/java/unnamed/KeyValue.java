/*
 * Pairs a key string, which must be non-null and is checked through getClass, with a value that
 * may be null.
 */
package unnamed;

public final class KeyValue {

    public final String key;

    public final String value;

    public KeyValue(String str, String str2) {
        str.getClass();
        this.key = str;
        this.value = str2;
    }
}
