/*
 * Holds an integer control code together with a URL as a MetadataEntry; toString renders both
 * fields in an Ait(...) form.
 */
package unnamed;

public final class AitEntry implements MetadataEntry {
    public final int controlCode;
    public final String url;

    public AitEntry(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(new StringBuilder("Ait(controlCode=").append(this.controlCode).append(",url="), this.url, ")");
    }
}
