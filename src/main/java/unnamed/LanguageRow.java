/*
 * Immutable row describing one language by tag, native name and localized name, with value
 * equality over all three fields. The tag must be non-null at construction. equals and hashCode
 * also dereference both names, so those must be non-null for comparison and hashing to work.
 */
package unnamed;

public final class LanguageRow {
    public final String tag;
    public final String nativeName;
    public final String localizedName;

    public LanguageRow(String tag, String nativeName, String localizedName) {
        if (tag == null) {
            throw new NullPointerException();
        }
        this.tag = tag;
        this.nativeName = nativeName;
        this.localizedName = localizedName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LanguageRow)) return false;

        LanguageRow other = (LanguageRow) obj;

        return Objects2.equal(this.tag, other.tag)
                && this.nativeName.equals(other.nativeName)
                && this.localizedName.equals(other.localizedName);
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes in order, scaling by 31 before each next field is added,
        // as the usual polynomial hash does.
        int result = tag.hashCode() * 31;
        result = CodeHelpers.hashWith(nativeName, result, 31);
        return localizedName.hashCode() + result;
    }

    @Override
    public String toString() {
        return ContextRestorer.joinAll(
                ContextRestorer.concatFields(
                        "LanguageRow(tag=",
                        tag,
                        ", nativeName=",
                        nativeName,
                        ", localizedName="
                ),
                localizedName,
                ")"
        );
    }
}
