package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * One licence summary (a library, or a group of libraries that share a code prefix and their
 * licences), as the licence screens show it: the title, the names of its items, the titles of the
 * merged entries, its labels, an optional link (its website), an optional description (a note on
 * it), whether it is one of the app's own (primary) parts, its entries (each a title, an optional
 * text and an optional url) and its notes (label and body; LicenseDetailScreen shows notes with the
 * same body once).
 *
 * The constructor takes the fields in the order SectionMerger.groupAndMerge builds a merged entry
 * (the website, or else the source repository's url, as the link; no description) and the licence
 * extras build one (raw/extra_licenses: "website" as the link, "note" as the description).
 */
public final class Summary {
    public final String title;
    public final List<String> names;
    public final List<String> titles;
    public final List<String> labels;
    public final String description;
    public final String link;
    public final boolean primary;
    public final List<SummaryEntry> entries;
    public final List<NoticeLine> notes;

    public Summary(String title, List<String> names, List<String> titles, List<String> labels, String link, String description,
            boolean primary, List<SummaryEntry> entries, List<NoticeLine> notes) {
        names.getClass();
        titles.getClass();
        labels.getClass();
        entries.getClass();
        notes.getClass();
        this.title = title;
        this.names = names;
        this.titles = titles;
        this.labels = labels;
        this.description = description;
        this.link = link;
        this.primary = primary;
        this.entries = entries;
        this.notes = notes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Summary)) {
            return false;
        }
        Summary that = (Summary) other;
        return Objects.equals(title, that.title) && names.equals(that.names) && titles.equals(that.titles)
                && labels.equals(that.labels) && Objects.equals(description, that.description) && Objects.equals(link, that.link)
                && primary == that.primary && entries.equals(that.entries) && notes.equals(that.notes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, names, titles, labels, description, link, primary, entries, notes);
    }

    @Override
    public String toString() {
        return "Summary(title=" + title + ", names=" + names + ", titles=" + titles + ", labels=" + labels + ", description="
                + description + ", link=" + link + ", primary=" + primary + ", entries=" + entries + ", notes=" + notes + ")";
    }
}
