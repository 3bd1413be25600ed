package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A block of the licence detail screen: a title and its text split into paragraphs
 * (LicenseScreens.splitParagraphs).
 */
public final class ParagraphItem {
    public final String title;
    public final List<String> paragraphs;

    public ParagraphItem(String title, List<String> paragraphs) {
        paragraphs.getClass();
        this.title = title;
        this.paragraphs = paragraphs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphItem)) {
            return false;
        }
        ParagraphItem that = (ParagraphItem) other;
        return Objects.equals(title, that.title) && paragraphs.equals(that.paragraphs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, paragraphs);
    }

    @Override
    public String toString() {
        return "ParagraphItem(title=" + title + ", paragraphs=" + paragraphs + ")";
    }
}
