/*
 * Draws a circular indicator in a Compose draw scope. It places an image scaled by density around
 * a clamped offset, fills an overlay path built from a rectangle plus the circle's oval, and
 * strokes a thin circle outline. Offsets and sizes travel as packed longs, with the float x bits
 * in the high 32 bits and y in the low 32.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.jvm.functions.Function1;

public final class CircleIndicator implements Function1 {
    public final long size;
    public final float diameter;
    public final ImageBitmap brush;
    public final ColorValue density;
    public final MutableState offsetProvider;

    public CircleIndicator(long size, float diameter, ImageBitmap brush, ColorValue density, MutableState offsetProvider) {
        this.size = size;
        this.diameter = diameter;
        this.brush = brush;
        this.density = density;
        this.offsetProvider = offsetProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        j53 drawScope = (j53) obj;
        float f = this.diameter;
        long j = this.size;
        // The scale comes from the diameter and size and is multiplied by density. It is then
        // applied to both components of the packed size.
        float scaleForSize = AppUtils2.getScaleForSize(f, j) * this.density.getDensity();
        // Packed float pairs: x in the high 32 bits, y in the low 32 bits
        float f2 = Float.intBitsToFloat((int) (j >> 32)) * scaleForSize;
        float f3 = Float.intBitsToFloat((int) (j & 4294967295L)) * scaleForSize;
        long j2 = (Float.floatToRawIntBits(f3) & 4294967295L) | (((long) Float.floatToRawIntBits(f2)) << 32);
        long clampOffset = AppUtils2.clampOffset(j, f, this.density.getDensity(), ((OffsetMath) this.offsetProvider.getValue()).offset);
        long origin = OffsetMath.combine(drawScope.G0(), clampOffset);
        int widthBits = (int) (j2 >> 32);
        float halfWidth = Float.intBitsToFloat(widthBits) / 2.0f;
        int heightBits = (int) (j2 & 4294967295L);
        // Subtracting half the scaled size from the origin centres the image on it. With a scaled
        // size of 200 by 100 and an origin of (300, 300), the top-left becomes (200, 250).
        long difference = OffsetMath.difference(origin, (((long) Float.floatToRawIntBits(halfWidth)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat(heightBits) / 2.0f) & 4294967295L));
        // The top-left and the size are each rounded to whole pixels, component by component,
        // before the image is drawn.
        long roundedTopLeft = (((long) MathUtils.roundToPixel(Float.intBitsToFloat((int) (difference >> 32)))) << 32) | (MathUtils.roundToPixel(Float.intBitsToFloat((int) (4294967295L & difference))) & 4294967295L);
        long roundedSize = (((long) MathUtils.roundToPixel(Float.intBitsToFloat(widthBits))) << 32) | (MathUtils.roundToPixel(Float.intBitsToFloat(heightBits)) & 4294967295L);
        j53.P(drawScope, this.brush, 0L, roundedTopLeft, roundedSize, 0.0f, null, 2, 486);
        final PathBuilder2 builder = PathFactory.create();
        builder.setFillType(1);
        PathBuilder2.addRect(builder, AppHelpers.rectOf(0L, drawScope.h()));
        Rect2 rect2 = AppHelpers.circleBounds(f / 2.0f, drawScope.G0());
        // The builder's bounds rectangle is created only when absent and is otherwise reused. It
        // is then set to the circle's bounds so the oval is added with that radius.
        RectF rectF = builder.bounds;
        if (rectF == null) {
            rectF = new RectF();
            builder.bounds = rectF;
        }
        rectF.set(rect2.left, rect2.top, rect2.right, rect2.bottom);
        Path path = builder.path;
        RectF rectF2 = builder.bounds;
        path.addOval(rectF2, Path.Direction.CCW);
        // The overlay colour at 0.6 alpha fills the combined rectangle-and-oval path, whose fill
        // type was set to 1 above.
        j53.N0(drawScope, builder, InlineColor.withAlpha(0.6f, -72057594037927936L), 0.0f, null, 60);
        // The outline uses 0.8 alpha, the radius diameter/2, and a stroke width converted from
        // 1.0.
        j53.q0(drawScope, InlineColor.withAlpha(0.8f, -4294967296L), f / 2.0f, drawScope.G0(), StrokeStyle.of(drawScope.o0(1.0f), 0.0f, 0, 0, null, 30), 0, 104);
        return UnitValue.INSTANCE;
    }
}
