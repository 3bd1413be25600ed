/*
 * Two modes, each carrying its lowercase string form; REMOVE holds "remove".
 */
package unnamed;

public enum HiddenMode {
    HIDE("hide"),
    REMOVE("remove");

    public static final SharedCompanion Companion = new SharedCompanion((byte) 7);
    public final String value;

    HiddenMode(String value) {
        this.value = value;
    }
}
