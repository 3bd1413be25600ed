package unnamed;

/** A block of the licence detail screen for a summary entry that has no text to split. */
public final class EntryItem {
    public final SummaryEntry entry;

    public EntryItem(SummaryEntry entry) {
        entry.getClass();
        this.entry = entry;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof EntryItem && entry.equals(((EntryItem) other).entry));
    }

    @Override
    public int hashCode() {
        return entry.hashCode();
    }

    @Override
    public String toString() {
        return "EntryItem(entry=" + entry + ")";
    }
}
