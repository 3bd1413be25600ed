/*
 * Draws a progress indicator through a DrawScope using a colour and a state value read on every
 * call; the tag fixed at construction picks the drawing. Tag 0 passes the value clamped to 0..1 to
 * B, tag 1 builds a 22-unit square around the point from Y() with a start of -90 and a sweep
 * proportional to progress, and any other tag builds a 12-unit square with the state value itself
 * as the third argument and a fixed 288.
 */
package unnamed;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class ProgressArcAnimation implements ObjectFunction {
    public final long color;
    public final StateHolder progress;
    public final int tag;

    /**
     * This two-argument form always selects tag 1.
     */
    public ProgressArcAnimation(StateHolder progress, long color) {
        this.tag = 1;
        this.progress = progress;
        this.color = color;
    }

    public ProgressArcAnimation(long color, StateHolder progress, int tag) {
        this.tag = tag;
        this.color = color;
        this.progress = progress;
    }

    @Override
    public final Object apply(Object p0) {
        int tag = this.tag;
        Unit unit = Unit.INSTANCE;
        StateHolder stateHolder = this.progress;
        long color = this.color;
        switch (tag) {
            case 0: {
                DrawScope drawScope = (DrawScope) p0;
                // Values outside the range, such as 1.4, are clamped to 1.0 first.
                float alpha = RangesKt.coerceIn(((Number) stateHolder.getValue()).floatValue(), 0.0f, 1.0f);
                DrawScope.B(drawScope, color, 0L, 0L, alpha, 118);
                return unit;
            }
            case 1: {
                DrawScope drawScope = (DrawScope) p0;
                float floatValue = ((Number) stateHolder.getValue()).floatValue();
                // Nothing is drawn below 2% progress
                if (!(floatValue < 0.02f)) {
                    float strokeWidth = drawScope.toPx(2.0f);
                    // Half the stroke width is subtracted from half the size: with toPx(2)=4 and
                    // toPx(22)=44 the radius is 20 and the diameter 40.
                    float radius = (drawScope.toPx(22.0f) / 2.0f) - (strokeWidth / 2.0f);
                    // Y() packs two floats, x in the high 32 bits and y in the low; subtracting
                    // the radius gives the top-left corner, repacked the same way.
                    float left = Float.intBitsToFloat((int) (drawScope.Y() >> 32)) - radius;
                    float top = Float.intBitsToFloat((int) (drawScope.Y() & 4294967295L)) - radius;
                    long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
                    float diameter = radius * 2.0f;
                    long arcSize = (long) Float.floatToRawIntBits(diameter) << 32 | 4294967295L & Float.floatToRawIntBits(diameter);
                    // Progress 0.25 gives a sweep of 90 starting from -90.
                    DrawScope.k0(drawScope, color, -90.0f, floatValue * 360.0f, topLeft, arcSize, StrokeStyle.of(strokeWidth, 0.0f, 1, 0, 26), 832);
                }
                return unit;
            }
            default: {
                DrawScope drawScope = (DrawScope) p0;
                float strokeWidth = drawScope.toPx(2.0f);
                float radius = (drawScope.toPx(12.0f) / 2.0f) - (strokeWidth / 2.0f);
                float floatValue = ((Number) stateHolder.getValue()).floatValue();
                float left = Float.intBitsToFloat((int) (drawScope.Y() >> 32)) - radius;
                float top = Float.intBitsToFloat((int) (drawScope.Y() & 4294967295L)) - radius;
                long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
                float diameter = radius * 2.0f;
                long diameterBits = Float.floatToRawIntBits(diameter);
                long arcSize = Float.floatToRawIntBits(diameter) & 4294967295L | diameterBits << 32;
                DrawScope.k0(drawScope, color, floatValue, 288.0f, topLeft, arcSize, StrokeStyle.of(strokeWidth, 0.0f, 1, 0, 26), 832);
                return unit;
            }
        }
    }
}
