/*
 * Draws onto a j53 scope in four steps. It fills the scope with the stored color through j53.r0,
 * then applies two gradient passes through j53.R0, each with a qb5 brush built from a two-color
 * list. Last, it draws two circles through j53.q0 around one shared center that depends on
 * fraction and ratio. Returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.jvm.functions.Function1;

public final class GradientBorderDrawer implements Function1 {
    public final long color;
    public final float fraction;
    public final float ratio;

    public GradientBorderDrawer(float fraction, float ratio, long color) {
        this.color = color;
        this.fraction = fraction;
        this.ratio = ratio;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        j53 drawScope = (j53) scopeObject;
        drawScope.getClass();
        j53.r0(drawScope, this.color, 0L, 0L, 0.0f, 126);
        List topColors = gv1.Y(new InlineColor[]{new InlineColor(-4294967296L), new InlineColor(0L)});
        j53.R0(drawScope, new qb5(topColors, null, 0L, 9187343239835811840L), 0L, 0L, 0.0f, null, 126);
        List bottomColors = gv1.Y(new InlineColor[]{new InlineColor(0L), new InlineColor(-72057594037927936L)});
        j53.R0(drawScope, new qb5(bottomColors, null, 0L, 2139095040L), 0L, 0L, 0.0f, null, 126);
        // centerX is the high 32 bits of h() read as a float and scaled by fraction; e.g. 300 with
        // fraction 0.5 gives 150.
        float centerX = Float.intBitsToFloat((int) (drawScope.h() >> 32)) * this.fraction;
        // ratio is inverted here, so ratio 0.25 on a low-half value of 400 gives centerY 300.
        float centerY = Float.intBitsToFloat((int) (drawScope.h() & 4294967295L)) * (1.0f - this.ratio);
        float radius = drawScope.o0(8.0f);
        // The center is packed as x in the high 32 bits and y in the low 32 bits
        j53.q0(drawScope, InlineColor.b(0.4f, -72057594037927936L), radius + drawScope.o0(2.0f), ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L), StrokeStyle.of(drawScope.o0(1.0f), 0.0f, 0, 0, null, 30), 0, 104);
        // Same center as the call above with the two operands of the OR swapped, which yields the
        // same packed long.
        j53.q0(drawScope, -4294967296L, radius, (Float.floatToRawIntBits(centerY) & 4294967295L) | ((long) Float.floatToRawIntBits(centerX) << 32), StrokeStyle.of(drawScope.o0(2.0f), 0.0f, 0, 0, null, 30), 0, 104);
        return UnitValue.INSTANCE;
    }
}
