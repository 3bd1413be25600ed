/*
 * Records where each item of one flow-layout line goes, with two ints per item in positions.
 * Because reversed is fixed to false, the constructor takes the largest clampedX of the items as
 * crossAxisSize. placeChildren must run first: it sets the start offsets and fills positions.
 * shiftPositions then moves every item along the main axis. crossAxisOffset stays
 * Integer.MIN_VALUE until placeChildren sets it.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.unit.LayoutDirection;

public final class FlowLayoutPlacement {
    public final int[] positions;
    public final Object key;
    public final KeyTemplateRef verticalAlignment;
    public final LayoutDirection layoutDirection;
    public final boolean reversed;
    public final int crossAxisSize;
    public final int mainAxisSize;
    public final List placeables;
    public final long spacing;
    public int crossAxisOffset;
    public int mainAxisOffset;

    public FlowLayoutPlacement(int i, int i2, List list, long j, Object obj, KeyTemplateRef verticalAlignment, LayoutDirection layoutDirection) {
        this.mainAxisSize = i;
        this.placeables = list;
        this.spacing = j;
        this.key = obj;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        this.reversed = false;
        int size = list.size();
        int i3 = 0;
        // An empty list gives crossAxisSize 0 and a zero-length positions array.
        for (int i4 = 0; i4 < size; i4++) {
            ClampedPosition clampedPosition = (ClampedPosition) this.placeables.get(i4);
            i3 = Math.max(i3, !this.reversed ? clampedPosition.clampedX : clampedPosition.clampedY);
        }
        this.crossAxisSize = i3;
        this.positions = new int[this.placeables.size() * 2];
        this.crossAxisOffset = Integer.MIN_VALUE;
    }

    public final void shiftPositions(int i) {
        this.mainAxisOffset += i;
        int[] iArr = this.positions;
        int length = iArr.length;
        for (int i2 = 0; i2 < length; i2++) {
            boolean z = this.reversed;
            // Even slots hold the main-axis coordinate when not reversed, and odd slots when
            // reversed. Example: a shift of 5 on [10, 0, 30, 0] gives [15, 0, 35, 0].
            if (z ? i2 % 2 == 1 : i2 % 2 == 0) {
                iArr[i2] = iArr[i2] + i;
            }
        }
    }

    public final void placeChildren(int i, int i2, int i3) {
        this.mainAxisOffset = i;
        this.crossAxisOffset = this.reversed ? i3 : i2;
        int size = this.placeables.size();
        for (int i5 = 0; i5 < size; i5++) {
            ClampedPosition clampedPosition = (ClampedPosition) this.placeables.get(i5);
            int i6 = i5 * 2;
            if (this.reversed) {
                int[] iArr = this.positions;
                // In the reversed branch the item is centred across the i2 extent. Example: i2 100
                // and clampedY 40 give half 30, which is stored in the even slot.
                float half = (i2 - clampedPosition.clampedY) / 2.0f;
                // Centred placement: the bias is zero, mirrored for right-to-left layouts.
                float bias = 0.0f;
                if (this.layoutDirection != LayoutDirection.Ltr) {
                    bias = 0.0f * -1.0f;
                }
                iArr[i6] = Math.round((1.0f + bias) * half);
                int[] iArr2 = this.positions;
                iArr2[i6 + 1] = i;
                i += clampedPosition.clampedX;
            } else {
                int[] iArr3 = this.positions;
                // Each item starts at the running offset, which then advances by the item's
                // clampedY with no spacing added. Example: a start of 10 with clampedY 20 and 30
                // stores 10 and 30, and the offset ends at 60.
                iArr3[i6] = i;
                int i8 = i6 + 1;
                KeyTemplateRef keyTemplateRef = this.verticalAlignment;
                // verticalAlignment is required in this branch. A null aborts placement through
                // ListFactory.nullArgument, and positions written for earlier items stay in place.
                if (keyTemplateRef != null) {
                    iArr3[i8] = keyTemplateRef.align(clampedPosition.clampedX, i3);
                    i += clampedPosition.clampedY;
                } else {
                    throw ListFactory.nullArgument("null verticalAlignment");
                }
            }
        }
    }
}
