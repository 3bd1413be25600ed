/*
 * Adapts one of two data sources to a common axis interface, with kind choosing the source. Kind 0
 * casts source to Modifier5 and any other kind casts it to ScrollUtils. Every accessor switches on
 * kind the same way, so the kind given to the constructor must match the source's real type, or
 * the first accessor call throws ClassCastException. map forwards to the parent mapper whatever
 * the kind. indexOf, getLength, getSpan and getFirstIndex read positions from the source, and
 * setRange writes them back.
 */
package unnamed;

import java.util.List;

public final class AxisScale implements FloatMapper {

    public final byte kind;
    public final DataSource source;
    public final FloatMapper parent;

    public AxisScale(FloatMapper floatMapper, DataSource dataSource, byte b) {
        this.kind = b;
        this.source = dataSource;
        this.parent = floatMapper;
    }

    @Override
    public final float map(float f) {
        switch (this.kind) {
            case 0:
                return this.parent.map(f);
            default:
                return this.parent.map(f);
        }
    }

    /**
     * For kind 0, an empty item list gives 0. When i lies between getLength and the last slot's
     * index, the result is the size of the slot whose index equals i, or 0 if no slot matches.
     * Past that range the result is extrapolated from the average item height: with length 3,
     * average height 40, span 8 and i 12, it is (12 - 3) * 40 - 8 = 352.
     */
    public final int indexOf(int i) {
        switch (this.kind) {
            case 0: {
                Modifier5 modifier5 = (Modifier5) this.source;
                AxisData data = modifier5.getData();
                int result = 0;
                if (!data.items.isEmpty()) {
                    int length = modifier5.getLength();
                    if (i <= getFirstIndex() && length <= i) {
                        List items = data.items;
                        int size = items.size();
                        Object found = null;
                        for (int index = 0; index < size; index++) {
                            Object item = items.get(index);
                            if (((CourseSlot) item).index == i) {
                                found = item;
                                break;
                            }
                        }
                        CourseSlot courseSlot = (CourseSlot) found;
                        if (courseSlot != null) {
                            result = courseSlot.size;
                        }
                        return result;
                    }
                    int itemHeight = AppUtilsKt.averageItemHeight(data);
                    result = (i - modifier5.getLength()) * itemHeight - modifier5.getSpan();
                }
                return result;
            }
            default: {
                // The distance from the offset is scaled, the target position is clamped into
                // minIndex..maxIndex, and the move relative to the current position is returned.
                // With scale 2, offset 4, scroll position 1 and i 7, the distance is 2*3 - 2 = 4.
                // From position 10 with maxIndex 12, the clamp gives 12, so 2 is returned.
                ScrollUtils scrollUtils = (ScrollUtils) this.source;
                int delta = i - scrollUtils.getOffset();
                int distance = Rounding.roundToInt(scrollUtils.getScale() * delta - scrollUtils.getScrollPosition() * scrollUtils.getScale() + 0.0F);
                return (int) (ItemFoldingInfo.coerceIn(ScrollMath.position(scrollUtils) + distance, scrollUtils.minIndex, scrollUtils.maxIndex) - ScrollMath.position(scrollUtils));
            }
        }
    }

    public final int getLength() {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                return ((Modifier5) obj).getLength();
            default:
                return ((ScrollUtils) obj).length;
        }
    }

    public final int getSpan() {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                return ((Modifier5) obj).getSpan();
            default:
                return ((ScrollUtils) obj).span;
        }
    }

    public final int getFirstIndex() {
        Object obj = this.source;
        switch (this.kind) {
            case 0: {
                List items = ((Modifier5) obj).getData().items;
                // An empty list yields 0 instead of reading a last element.
                CourseSlot courseSlot = items.isEmpty() ? null : (CourseSlot) ListUtils.last(items);
                return courseSlot != null ? courseSlot.index : 0;
            }
            default:
                return ((FlowLayoutPlacement) ListUtils.last(((ScrollUtils) obj).getLayout().placeables)).mainAxisSize;
        }
    }

    public final void setRange(int i, int i2) {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                ((Modifier5) obj).update(i, i2, true);
                return;
            default: {
                ScrollUtils scrollUtils = (ScrollUtils) obj;
                float scale = scrollUtils.getScale();
                // The second value is divided by scale to turn it into source units, so 30 at
                // scale 2 becomes 15. A zero scale passes 0 rather than an infinite or NaN
                // quotient.
                scrollUtils.updateRange(i, scale != 0.0f ? i2 / scale : 0.0f, true);
                return;
            }
        }
    }
}
