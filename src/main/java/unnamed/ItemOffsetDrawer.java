/*
 * Draws a stack of count colored rows that ends at the bottom of the draw area. Each row is as
 * tall as spacing passed through drawScope.o0. A row is drawn only when RowColors gives a color
 * for that row index and key, so rows without a color are left as gaps.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class ItemOffsetDrawer implements Function1 {
    public final int count;
    public final RowColors items;
    public final long key;
    public final float spacing;

    public ItemOffsetDrawer(float spacing, int count, RowColors items, long key) {
        this.spacing = spacing;
        this.count = count;
        this.items = items;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        float rowHeight = drawScope.o0(this.spacing);
        // The low 32 bits of h() are read as float bits and used as the height; the high 32 bits
        // are read the same way further down.
        float height = Float.intBitsToFloat((int) (drawScope.h() & 4294967295L));
        int count = this.count;
        // Rows are stacked upwards from the bottom edge.
        float top = height - count * rowHeight;
        // Example: with height 100, count 3 and rowHeight 10, top is 70, so the rows start at 70,
        // 80 and 90 and the last one ends exactly at 100.
        for (int row = 0; row < count; row++) {
            InlineColor color = this.items.colorAt(row, this.key);
            if (color != null) {
                // The top-left packs 0 in its high half and the row's y in its low half. The size
                // packs the high half of h() with rowHeight.
                DrawScope.r0(drawScope, color.packedValue, Float.floatToRawIntBits(row * rowHeight + top) & 4294967295L,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.h() >> 32))) << 32
                        | Float.floatToRawIntBits(rowHeight) & 4294967295L, 0.0f, 120);
            }
        }
        return UnitValue.INSTANCE;
    }
}
