/*
 * Holds two strings fixed at construction. Neither one is checked, so either may be null.
 */
package unnamed;

public final class KeyValuePair {
    public final String primary;
    public final String secondary;

    public KeyValuePair(String str, String str2) {
        this.primary = str;
        this.secondary = str2;
    }
}
