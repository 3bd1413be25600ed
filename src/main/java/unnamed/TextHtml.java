package unnamed;

/** A body text part; {@code html} tells text/html from text/plain. */
public final class TextHtml extends MailPartKind {
    public final boolean html;

    public TextHtml(boolean html) {
        this.html = html;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TextHtml && ((TextHtml) other).html == html);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(html);
    }

    @Override
    public String toString() {
        return "TextHtml(html=" + html + ")";
    }
}
