/*
 * Draws a ring-shaped progress indicator as two arcs with one stroke. The foreground arc starts at
 * the top of the circle (270 degrees) and sweeps the supplied fraction times 360. The background
 * arc covers the rest of the circle and is kept apart from the foreground at both ends by a gap.
 * The gap is given as a length and turned into degrees, using the drawing width as the circle's
 * diameter.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class ArcDrawer implements Function1 {
    public final Function0 sweepSource;
    public final boolean clockwise;
    public final float baseAngle;
    public final float gapAngle;
    public final long animDuration;
    public final Stroke cap;
    public final long tailDuration;

    public ArcDrawer(Function0 function0, int i, float baseAngle, float gapAngle, long animDuration, Stroke strokeStyle, long tailDuration) {
        this.sweepSource = function0;
        this.clockwise = i != 0;
        this.baseAngle = baseAngle;
        this.gapAngle = gapAngle;
        this.animDuration = animDuration;
        this.cap = strokeStyle;
        this.tailDuration = tailDuration;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        float sweep = ((Number) this.sweepSource.invoke()).floatValue() * 360.0f;
        float angle = this.baseAngle;
        boolean clockwiseArc = this.clockwise;
        // The size packs width in the high and height in the low 32 bits
        if (clockwiseArc && !(Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) > Float.intBitsToFloat((int) (drawScope.getSize() >> 32)))) {
            // When the flag is set and the height is not greater than the width, the gap grows by
            // gapAngle.
            angle += this.gapAngle;
        }
        // The gap length is in dp, so the width in pixels is turned into dp.
        float widthDp = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / drawScope.getDensity();
        // Convert the gap length into degrees of the circumference
        float gapSweep = (angle / ((float) (3.141592653589793d * widthDp))) * 360.0f;
        // Example: fraction 0.25, width 100 dp and angle 10 give a sweep of 90 and a gapSweep of
        // about 11.46. The background then starts near 371.46 and spans 360 − 90 − 22.92 = 247.08
        // degrees. Capping the gap at the sweep keeps each gap no wider than the foreground.
        float trailH = Math.min(sweep, gapSweep);
        float trailStart = trailH + (270.0f + sweep);
        float innerSweep = (360.0f - sweep) - Math.min(sweep, gapSweep) * 2.0f;
        LoadingAnimationKt.drawRoundedTrack(drawScope, trailStart, innerSweep, this.animDuration, this.cap);
        LoadingAnimationKt.drawRoundedTrack(drawScope, 270.0f, sweep, this.tailDuration, this.cap);
        return Unit.INSTANCE;
    }
}
