/*
 * Immutable value holding a line of text and two flags, moved and cancelled, with equality over
 * all three fields and text compared by content.
 */
package unnamed;

public final class BlockLine {
    public final String text;
    public final boolean moved;
    public final boolean cancelled;

    public BlockLine(String text, boolean moved, boolean cancelled) {
        // Rejects a null text at once with a NullPointerException, so hashCode can call
        // text.hashCode without a check.
        text.getClass();
        this.text = text;
        this.moved = moved;
        this.cancelled = cancelled;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BlockLine)) {
                return false;
            }
            BlockLine other = (BlockLine) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, other.text) || this.moved != other.moved || this.cancelled != other.cancelled) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The text hash times 31 and the moved flag go through FloatHasher.mixHash, and the
        // cancelled hash is added last.
        return Boolean.hashCode(this.cancelled) + FloatHasher.mixHash(this.text.hashCode() * 31, 31, this.moved);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("BlockLine(text=");
        builder.append(this.text);
        builder.append(", moved=");
        builder.append(this.moved);
        builder.append(", cancelled=");
        return GeneralUtils.prependBool(")", builder, this.cancelled);
    }
}
