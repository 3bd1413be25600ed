package unnamed;

import java.util.Objects;

/**
 * One entry of a licence summary: its title, its text and its url. A present, non-blank text is
 * shown as paragraphs (ParagraphItem); otherwise the entry is shown as its link (EntryItem, see
 * LicenseDetailContent), and left out when it has no url either.
 */
public final class SummaryEntry {
    public final String title;
    public final String text;
    public final String url;

    public SummaryEntry(String title, String text, String url) {
        this.title = title;
        this.text = text;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SummaryEntry)) {
            return false;
        }
        SummaryEntry that = (SummaryEntry) other;
        return Objects.equals(title, that.title) && Objects.equals(text, that.text) && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, text, url);
    }

    @Override
    public String toString() {
        return "SummaryEntry(title=" + title + ", text=" + text + ", url=" + url + ")";
    }
}
