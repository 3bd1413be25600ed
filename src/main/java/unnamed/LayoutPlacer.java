/*
 * Placement callback that places up to four ClampedPosition items through a Placeable, adding a
 * shared top offset to each item's vertical value and rounding it to whole pixels. The leading
 * item is optional. When it is present, it gets (totalHeight − its clampedY) / 2 in the slot where
 * the other three get their stored alignment.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacer implements Function1 {
    public final ClampedPosition bottomMarker;
    public final int bottomAlign;
    public final float bottomOffset;
    public final int totalHeight;
    public final ClampedPosition leading;
    public final float topOffset;
    public final ClampedPosition centerMarker;
    public final int centerAlign;
    public final float centerOffset;
    public final ClampedPosition trailing;
    public final int trailingAlign;
    public final float trailingOffset;

    public LayoutPlacer(ClampedPosition clampedPosition, float f, ClampedPosition clampedPosition2, int i, float f2, float f3, ClampedPosition clampedPosition3, int i2, float f4, ClampedPosition clampedPosition4, int i3, float f5, int i4) {
        this.leading = clampedPosition;
        this.trailing = clampedPosition2;
        this.trailingAlign = i;
        this.trailingOffset = f2;
        this.topOffset = f3;
        this.centerMarker = clampedPosition3;
        this.centerAlign = i2;
        this.centerOffset = f4;
        this.bottomMarker = clampedPosition4;
        this.bottomAlign = i3;
        this.bottomOffset = f5;
        this.totalHeight = i4;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        Placeable placeable = (Placeable) obj;
        ClampedPosition clampedPosition = this.leading;
        float top = this.topOffset;
        float center = this.centerOffset;
        // Only leading is optional; the other three items are passed to place without a check.
        if (clampedPosition != null) {
            int currentTop = clampedPosition.clampedY;
            // Integer division truncates: totalHeight 101 with clampedY 40 gives 61 / 2 = 30.
            int centeredTop = (this.totalHeight - currentTop) / 2;
            // The leading item sits toPx(4.0f) above the centre row. For example, center 20, toPx
            // 8 and top 5 give round(17) = 17.
            int adjustedTop = MathUtils.round(center - placeable.toPx(4.0f) + top);
            Placeable.place(placeable, clampedPosition, centeredTop, adjustedTop);
        }
        // Each remaining row is its own offset plus top; a trailing offset of 10 with top 5 gives
        // 15.
        int trailingY = MathUtils.round(this.trailingOffset + top);
        Placeable.place(placeable, this.trailing, this.trailingAlign, trailingY);
        int centerY = MathUtils.round(center + top);
        Placeable.place(placeable, this.centerMarker, this.centerAlign, centerY);
        int bottomY = MathUtils.round(this.bottomOffset + top);
        Placeable.place(placeable, this.bottomMarker, this.bottomAlign, bottomY);
        return UnitValue.INSTANCE;
    }
}
