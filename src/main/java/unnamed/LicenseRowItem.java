/*
 * Value type for one license row, made of a key, a title and an optional subtitle. Two rows are
 * equal only when all three fields match.
 */
package unnamed;

public final class LicenseRowItem {
    public final String key;
    public final String title;
    public final String subtitle;

    public LicenseRowItem(String key, String title, String subtitle) {
        // key and title must be non-null. subtitle is not checked here and may be null.
        key.getClass();
        title.getClass();
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicenseRowItem)) {
            return false;
        }
        LicenseRowItem that = (LicenseRowItem) other;
        // areEqual accepts nulls, so two rows with null subtitles compare equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.key, that.key) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, that.subtitle);
    }

    @Override
    public final int hashCode() {
        // The key's hash times 31 is mixed with the title by StringHash.mix. The subtitle's hash
        // is then added, or 0 when the subtitle is null.
        int combined = StringHash.mix(this.key.hashCode() * 31, 31, this.title);
        return (this.subtitle == null ? 0 : this.subtitle.hashCode()) + combined;
    }

    @Override
    public final String toString() {
        String str = this.key;
        String str2 = this.title;
        String subtitle = this.subtitle;
        // A missing subtitle is printed as the text null.
        return "LicenseRowItem(key=" + str + ", title=" + str2 + ", subtitle=" + subtitle + ")";
    }
}
