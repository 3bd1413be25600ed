package unnamed;

/** A link of a rendered mail body: its text (cleaned of direction controls) and its address. */
public final class LinkEntry {
    public final String text;
    public final String href;

    public LinkEntry(String text, String href) {
        this.text = text;
        this.href = href;
    }
}
