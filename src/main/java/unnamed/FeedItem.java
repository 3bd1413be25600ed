/*
 * An immutable item with a numeric uid, a title and a text, whose equality, hash and text form
 * cover all three fields.
 */
package unnamed;

public final class FeedItem {
    public final long uid;
    public final String title;
    public final String text;

    public FeedItem(String title, String text, long uid) {
        this.uid = uid;
        this.title = title;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FeedItem)) return false;
        FeedItem other = (FeedItem) o;
        // title and text must be non-null: a null title or text in this item makes equals throw a
        // NullPointerException.
        return this.uid == other.uid && this.title.equals(other.title) && this.text.equals(other.text);
    }

    @Override
    public final int hashCode() {
        // Combines the uid, title and text hashes, so items that are equal also hash equal.
        int hash = HashSteps.addString(Long.hashCode(this.uid) * 31, 31, this.title);
        return this.text.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Item(uid=" + this.uid + ", title=" + this.title + ", text=" + this.text + ")";
    }
}
