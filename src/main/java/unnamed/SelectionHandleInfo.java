/*
 * Describes a selection handle as an immutable value: which handle, a packed position, an anchor
 * and a visibility flag. equals and hashCode cover all four fields. The position is compared
 * through OffsetMath.equal and printed through OffsetMath.format.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final HandleAnchor anchor;
    public final HandleType handle;
    public final long position;
    public final boolean visible;

    public SelectionHandleInfo(HandleType handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) obj;
        // handle and anchor are compared with ==, so equal values match only when they are the
        // same instance.
        return this.handle == selectionHandleInfo.handle && OffsetMath.equal(this.position, selectionHandleInfo.position) && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible;
    }

    public final int hashCode() {
        // Fields are folded in with the multiplier 31 in the order handle, position, anchor,
        // visible.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + GeneralUtils.hashCombine(this.handle.hashCode() * 31, 31, this.position)) * 31);
    }

    public final String toString() {
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + OffsetMath.format(this.position) + ", anchor=" + this.anchor + ", visible=" + this.visible + ")";
    }
}
