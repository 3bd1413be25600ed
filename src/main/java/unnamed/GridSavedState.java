/*
 * Parcelable snapshot of a span-based grid's layout state: anchor position and view offset,
 * per-span offsets, full-span positions and items, and three direction flags. writeToParcel writes
 * them in one fixed order that any reader must mirror exactly.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class GridSavedState implements Parcelable {
    public static final Parcelable.Creator<GridSavedState> CREATOR
            = new SavedStateCreator((byte) 18);
    public int anchorPosition;
    public int viewOffset;
    public int spanOffsetCount;
    public int[] spanOffsets;
    public int fullSpanCount;
    public int[] fullSpanPositions;
    public ArrayList fullSpanItems;
    public boolean reverseLayout;
    public boolean anchorFromEnd;
    public boolean lastLayoutRtl;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(anchorPosition);
        dest.writeInt(viewOffset);
        dest.writeInt(spanOffsetCount);
        // An array follows its count only when the count is positive, so a zero count means no
        // array data comes next in the parcel.
        if (spanOffsetCount > 0) {
            dest.writeIntArray(spanOffsets);
        }

        dest.writeInt(fullSpanCount);
        if (fullSpanCount > 0) {
            dest.writeIntArray(fullSpanPositions);
        }

        // Booleans are written as 1 or 0 ints.
        dest.writeInt(reverseLayout ? 1 : 0);
        dest.writeInt(anchorFromEnd ? 1 : 0);
        dest.writeInt(lastLayoutRtl ? 1 : 0);
        dest.writeList(fullSpanItems);
    }
}
