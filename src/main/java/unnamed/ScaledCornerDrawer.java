/*
 * Draw callback that converts radiusDp to pixels and draws with the stored color from x 0 to the
 * canvas width, both at y equal to half that pixel size. Each point packs x and y as float bits in
 * one long.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScaledCornerDrawer implements Function1 {
    public final float radiusDp;
    public final long color;

    public ScaledCornerDrawer(float f, long j) {
        this.radiusDp = f;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float f = this.radiusDp;
        float pxFloat = drawScope.toPx(f);
        // Upper 32 bits of zero decode as x = 0.0f. For example, 4dp at density 2 gives 8px, so
        // start is (0, 4) and end is (width, 4).
        long start = Float.floatToRawIntBits(drawScope.toPx(f) / 2.0f) & 4294967295L;
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float halfPx = drawScope.toPx(f) / 2.0f;
        // Width comes from the upper half of the packed canvas size and becomes the end point's x.
        long end = (((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(halfPx) & 4294967295L);
        DrawScope.drawCorner$default(drawScope, this.color, start, end, pxFloat, 0, null, 0, 496);
        return Unit.INSTANCE;
    }
}
