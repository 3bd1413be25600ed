/*
 * A measure result for a paged or lazy layout. It wraps a LayoutHandle delegate, and every
 * LayoutHandle method here forwards to that delegate. It also records the item layouts, paddings,
 * spacing, offset fraction, visible size and scroll flags. scrollBy tries to apply a small scroll:
 * it shifts the existing PathData items in place and returns a copy with a new offset fraction,
 * visible size and reverse flag. It returns null whenever any of its checks fails. The copy shares
 * its item lists and delegate with the original.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MeasuredPage implements LayoutHandle {
    public final CoroutineScope layoutInfo;
    public final DensityScope lanes;

    @Override
    public final Map getAlignmentLines() {
        return delegate.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        delegate.placeChildren();
    }

    @Override
    public final Function2 getParentData() {
        return delegate.getParentData();
    }

    @Override
    public final int getWidth() {
        return delegate.getWidth();
    }

    @Override
    public final ClickAction getHeight() {
        return delegate.getHeight();
    }

    @Override
    public final ClickAction getSize() {
        return delegate.getSize();
    }

    @Override
    public final int getHeightValue() {
        return delegate.getHeightValue();
    }

    /**
     * Builds an empty result: no items, no first or last item layout, offset fraction 0, visible
     * size 0, horizontal orientation, reverseLayout and isVertical both false, and empty leading
     * and trailing lists.
     */
    public MeasuredPage(int i, int i2, int i3, int i4, int i5, int i6, LayoutDirection layoutDirection, LayoutHandle LayoutHandle, CoroutineScope coroutineScope, DensityScope densityScope, long j) {
        this((List) EmptyList.INSTANCE, i, i2, i3, AnimationState.Horizontal, i4, i5, i6, (PathData) null, (PathData) null, 0.0f, 0, false, layoutDirection, LayoutHandle, false, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, coroutineScope, densityScope, j);
    }

    public MeasuredPage(List items, int i, int i2, int i3, AnimationState animationState, int i4, int i5, int i6, PathData pathData, PathData pathData2, float f, int i7, boolean z, LayoutDirection layoutDirection, LayoutHandle LayoutHandle, boolean z2, List leadingItems, List trailingItems, CoroutineScope coroutineScope, DensityScope densityScope, long j) {
        this.items = items;
        this.mainAxisSize = i;
        this.crossAxisSize = i2;
        this.index = i3;
        this.orientation = animationState;
        this.beforeContentPadding = i4;
        this.afterContentPadding = i5;
        this.spacing = i6;
        this.firstItemLayout = pathData;
        this.lastItemLayout = pathData2;
        this.offsetFraction = f;
        this.visibleSize = i7;
        this.reverseLayout = z;
        this.layoutDirection = layoutDirection;
        this.delegate = LayoutHandle;
        this.isVertical = z2;
        this.leadingItems = leadingItems;
        this.trailingItems = trailingItems;
        this.layoutInfo = coroutineScope;
        this.lanes = densityScope;
        this.contentOffset = j;
    }

    public final List items;
    public final int mainAxisSize;
    public final int crossAxisSize;
    public final int index;
    public final AnimationState orientation;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final int spacing;
    public final PathData firstItemLayout;
    public final PathData lastItemLayout;
    public final float offsetFraction;
    public final int visibleSize;
    public final boolean reverseLayout;
    public final LayoutDirection layoutDirection;
    public final LayoutHandle delegate;
    public final boolean isVertical;
    public final List leadingItems;
    public final List trailingItems;
    public final long contentOffset;

    /**
     * Packs the delegate's height value into the upper 32 bits of one long and its width into the
     * lower 32 bits.
     */
    public final long getPackedOffset() {
        LayoutHandle handle = delegate;
        int i = handle.getHeightValue();
        int i2 = handle.getWidth();
        // The mask stops a negative width from sign-extending into the upper half. For example,
        // width 100 and height value 50 pack to (50L << 32) | 100.
        long j = (long) (i2 & 4294967295L);
        long j2 = (long) i << 32;

        return j | j2;
    }

    public final MeasuredPage scrollBy(int i) {
        // i2 is mainAxisSize plus crossAxisSize. It is the span used both for the visible-size
        // range check and for turning the scroll amount into a fraction.
        int i2 = mainAxisSize + crossAxisSize;
        // Only a horizontal result qualifies, and only when it has items and a first item layout.
        // Every other case falls through to the null return.
        if (!isVertical) {
            List list = items;
            PathData pathData = firstItemLayout;

            if (!(list.isEmpty()) && pathData != null) {
                int i3 = -i;
                // This is the visible size after the scroll. For example, scrolling by 10 with
                // visibleSize 30 gives 20, and the result must lie in [0, i2).
                int i4 = visibleSize + i3;

                if (i4 >= 0 && i4 < i2) {
                    float f = 0.0f;
                    if (i2 != 0) {
                        // The scroll is turned into a fraction of the span. For example, i = 20
                        // with i2 = 200 gives 0.1, and offsetFraction 0.3 then becomes 0.2. The
                        // zero check keeps an empty span from dividing by zero.
                        f = i / (float) i2;
                    }
                    float f2 = offsetFraction - f;
                    PathData pathData2 = lastItemLayout;

                    // The new fraction must stay strictly between -0.5 and 0.5, and a last item
                    // layout must be present.
                    if (!(f2 >= 0.5f) && !(f2 <= -0.5f) && pathData2 != null) {

                        PathData pathData3 = (PathData) CollectionsKt.first(list);
                        PathData pathData4 = (PathData) CollectionsKt.last(list);

                        int i5 = afterContentPadding;
                        int i6 = beforeContentPadding;

                        // Both the first and the last item must have room for the shift. For
                        // negative i, offset plus span minus the padding must be greater than -i.
                        // For positive i, padding minus offset must be greater than i. min() lets
                        // the tighter of the two margins decide. For example, i = 5,
                        // beforeContentPadding 20 and first offset 10 give 10 > 5 on the first
                        // item's side.
                        if (i < 0 ? (Math.min((pathData3.offset + i2) - i6, (pathData4.offset + i2) - i5) > (-i)) : (Math.min(i6 - pathData3.offset, i5 - pathData4.offset) > i)) {
                            // Items are shifted only after every check has passed, so a null
                            // return never leaves them half moved. Once shifted, these PathData
                            // objects are changed for the original page as well.
                            int size = list.size();
                            int i7 = 0;
                            for (int i8 = 0; i8 < size; i8++) {
                                ((PathData) list.get(i8)).shift(i);
                            }

                            List list2 = leadingItems;
                            for (int i9 = 0; i9 < list2.size(); i9++) {
                                ((PathData) list2.get(i9)).shift(i);
                            }

                            List list3 = trailingItems;
                            for (int i10 = 0; i10 < list3.size(); i10++) {
                                ((PathData) list3.get(i10)).shift(i);
                            }

                            boolean z = reverseLayout;
                            // The copy's reverseLayout is true if it was already true or if the
                            // scroll is positive.
                            if (i > 0) {
                                i7 = 1;
                            }
                            boolean z2 = z || (i7 != 0);

                            // The copy differs only in offsetFraction (f2), visibleSize (i4) and
                            // reverseLayout (z2). Every list, the delegate and the remaining
                            // fields are reused as they are.
                            return new MeasuredPage(items,
                                    mainAxisSize,
                                    crossAxisSize,
                                    index,
                                    orientation,
                                    beforeContentPadding,
                                    afterContentPadding,
                                    spacing,
                                    firstItemLayout,
                                    lastItemLayout,
                                    f2,
                                    i4,
                                    z2,
                                    layoutDirection,
                                    delegate,
                                    isVertical,
                                    leadingItems,
                                    trailingItems,
                                    layoutInfo,
                                    lanes,
                                    contentOffset);
                        }
                    }
                }
            }
        }
        // Any failed precondition ends here, with no PathData shifted.
        return null;
    }
}
