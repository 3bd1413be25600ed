/*
 * Draw callback that receives the draw scope and paints a circular progress indicator. The
 * progress fraction becomes a sweep in degrees, and the canvas is rotated by the sum of the two
 * angle animations. The track is drawn first with a gap on each side of the progress arc, then the
 * progress arc from 0°. Canvas state is restored after drawing.
 */
package unnamed;
import androidx.compose.ui.graphics.drawscope.Stroke;

// Draws a rotating progress arc and the track around it.
public final class CircularArcDrawer implements OneArgFunction {
    public final AnimatableFloatState rotation;
    public final boolean reverse;
    public final float baseAngle;
    public final float sweepOffset;
    public final AnimatableFloatState startAngle;
    public final AnimatableFloatState endAngle;
    public final Stroke stroke;
    public final long color;

    public CircularArcDrawer(AnimatableFloatState rotation, int reverse, float baseAngle, float sweepOffset,
            AnimatableFloatState startAngle, AnimatableFloatState endAngle, Stroke stroke, long color) {
        this.rotation = rotation;
        this.reverse = reverse != 0;
        this.baseAngle = baseAngle;
        this.sweepOffset = sweepOffset;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
        this.stroke = stroke;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p0) {
        Stroke stroke = this.stroke;
        long color = this.color;
        DrawTarget scope = (DrawTarget) p0;
        // rotation holds the progress fraction. For example, 0.25 gives a 90° sweep.
        float sweep = ((Number) rotation.state.getValue()).floatValue() * 360.0F;
        boolean reverse = this.reverse;
        // The gap below converts a dp length into degrees of a circle whose diameter is the width
        // in dp; the width is the high 32 bits of the packed size and the height the low 32.
        // sweepOffset is added only when reverse is set and the height does not exceed the width.
        // For example, 4 dp at width 120 px and density 3 gives 4 / (40 × π) × 360 ≈ 11.5°.
        float baseAngle = this.baseAngle;
        // Gap between the arc and the track, in degrees of the circle's circumference.
        float gap = (reverse
                && !(Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) > Float.intBitsToFloat((int) (scope.getSize() >> 32)))
                ? baseAngle + sweepOffset : baseAngle)
                / (float) (Float.intBitsToFloat((int) (scope.getSize() >> 32)) / scope.getDensity() * 3.141592653589793) * 360.0F;
        float start = ((Number) startAngle.state.getValue()).floatValue();
        // Rotation applied to the whole canvas, so both arcs turn together.
        float rotationDegrees = ((Number) endAngle.state.getValue()).floatValue() + start;
        long center = scope.getCenter();
        CanvasState canvasState = scope.getDrawContext();
        long savedSize = canvasState.getSize();
        // The save and rotate are undone in finally, so an exception while drawing still leaves
        // the canvas unrotated for later drawing.
        canvasState.getCanvas().save();
        try {
            ((Transformer) canvasState.transform).rotate(rotationDegrees, center);
            // The track starts one gap after the progress end and stops one gap before 0°, with
            // the gap capped at the sweep. For example, with sweep 90 and gap 11.5 it starts at
            // 101.5 and spans 247. With sweep 5 it starts at 10 and spans 345.
            ArcDrawing.drawArc(scope, Math.min(sweep, gap) + sweep, 360.0F - sweep - Math.min(sweep, gap) * 2.0F, 0L, stroke);
            ArcDrawing.drawArc(scope, 0.0F, sweep, color, stroke);
        } finally {
            SharedHelpers.restoreDrawState(canvasState, savedSize);
        }
        return UnitValue.INSTANCE;
    }
}
