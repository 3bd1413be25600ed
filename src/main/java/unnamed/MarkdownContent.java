/*
 * Wraps a text with a raw flag that is false unless given; toString prefixes the text with
 * "Markdown:".
 */
package unnamed;

public class MarkdownContent {
    public final String text;
    public final boolean isRaw;

    public MarkdownContent(String str) {
        this.text = str;
        this.isRaw = false;
    }

    public MarkdownContent(String str, boolean z) {
        this.text = str;
        this.isRaw = z;
    }

    @Override
    public String toString() {
        return "Markdown:" + this.text;
    }
}
