/*
 * Value holder tying a text intrinsics object to a start and end index, with equality, hashing and
 * printing built over all three fields.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {
    public final TextIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ParagraphIntrinsicInfo)) {
            return false;
        }
        object = (ParagraphIntrinsicInfo) object;
        // Intrinsics are compared by reference, so equal but distinct intrinsics objects make two
        // infos unequal.
        if (this.intrinsics != ((ParagraphIntrinsicInfo) object).intrinsics) {
            return false;
        }
        if (this.startIndex != ((ParagraphIntrinsicInfo) object).startIndex) {
            return false;
        }
        return this.endIndex == ((ParagraphIntrinsicInfo) object).endIndex;
    }

    @Override
    public final int hashCode() {
        // Combines startIndex with the intrinsics hash times 31 through mixHash, then adds
        // endIndex's hash; identical intrinsics references give identical hashes, matching equals.
        return KotlinHelpers.mixHash(this.startIndex, this.intrinsics.hashCode() * 31, 31) + Integer.hashCode(this.endIndex);
    }

    @Override
    public final String toString() {
        return KotlinHelpers.appendClose(new StringBuilder("ParagraphIntrinsicInfo(intrinsics=").append(this.intrinsics)
                .append(", startIndex=").append(this.startIndex).append(", endIndex="), this.endIndex, ")");
    }

    public ParagraphIntrinsicInfo(TextIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
