/*
 * Immutable value pairing a text direction, an offset and a selectable id, with equality, hashing
 * and a debug string built from exactly those three fields.
 */
package unnamed;
import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class AnchorInfo {
    public final ResolvedTextDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(ResolvedTextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) other;
        return this.direction == anchorInfo.direction && this.offset == anchorInfo.offset && this.selectableId == anchorInfo.selectableId;
    }

    @Override
    public final int hashCode() {
        // Built only from the fields that equals compares, so equal instances hash alike;
        // direction is dereferenced here, so a null direction throws NullPointerException.
        return Long.hashCode(this.selectableId) + HashMix.combine(this.offset, this.direction.hashCode() * 31, 31);
    }

    @Override
    public final java.lang.String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ')';
    }
}
