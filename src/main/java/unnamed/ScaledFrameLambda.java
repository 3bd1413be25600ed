/*
 * One Function1 class that serves five callbacks, each using the captured scale and state, chosen
 * by id. Id 0 sets graphics-layer scale and pivot. Id 1 draws a gradient with a ring marker. Id 2
 * updates a boolean latch from an event. Id 3 draws a rounded track with progress and a thumb. Any
 * other id advances a frame-time animation. The two constructors differ only in argument order.
 * Packed longs carry two floats: the high 32 bits hold x or width, and the low 32 bits hold y or
 * height.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaledFrameLambda implements Function1 {
    public final byte id;
    public final float scale;
    public final Object state;

    public ScaledFrameLambda(float scale, Object state, byte id) {
        this.id = id;
        this.scale = scale;
        this.state = state;
    }

    public ScaledFrameLambda(Object state, float scale, byte id) {
        this.id = id;
        this.state = state;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                py8 scaffold = (py8) this.state;
                f28 graphicsLayerScope = (f28) obj;
                float offset = ((x57) scaffold.d.i).g();
                // The low 32 bits of U0 are read as a float height.
                float height = Float.intBitsToFloat((int) (graphicsLayerScope.U0 & 4294967295L));
                // Nothing changes when the offset or height is NaN or the height is zero, which
                // keeps the pivot division below from producing NaN or infinity.
                if (!Float.isNaN(offset) && !Float.isNaN(height) && height != 0.0f) {
                    graphicsLayerScope.j(bz8.A(graphicsLayerScope, this.scale));
                    graphicsLayerScope.k(bz8.B(graphicsLayerScope, this.scale));
                    // Pivot is centred horizontally and pushed down by the current offset.
                    graphicsLayerScope.s(di3.h(0.5f, (offset + height) / height));
                }
                break;
            case 1:
                List colors = (List) this.state;
                j53 drawScope2 = (j53) obj;
                qb5 gradient = new qb5(colors, null, 0L, 9187343239835811840L);
                j53.R0(drawScope2, gradient, 0L, 0L, 0.0f, null, 126);
                // Marker x position for an angle given in degrees.
                float markerX = Float.intBitsToFloat((int) (drawScope2.h() >> 32)) * (this.scale / 360.0f);
                float centerY = Float.intBitsToFloat((int) (drawScope2.h() & 4294967295L)) / 2.0f;
                // The inner radius is half the height less two converted units. The outer ring
                // adds those two units back, so its radius equals half the height.
                float markerRadius = Float.intBitsToFloat((int) (drawScope2.h() & 4294967295L)) / 2.0f - drawScope2.o0(2.0f);
                j53.q0(drawScope2, mv1.b(0.4f, -72057594037927936L), drawScope2.o0(2.0f) + markerRadius,
                        ((long) Float.floatToRawIntBits(markerX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L),
                        new lc9(drawScope2.o0(1.0f), 0.0f, 0, 0, null, 30), 0, 104);
                j53.q0(drawScope2, -4294967296L, markerRadius,
                        ((long) Float.floatToRawIntBits(markerX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L),
                        new lc9(drawScope2.o0(2.0f), 0.0f, 0, 0, null, 30), 0, 104);
                break;
            case 2:
                iw7 booleanHolder = (iw7) this.state;
                z43 event = (z43) obj;
                boolean isWaiting = st4.t(event.Z(), "waiting");
                boolean inAngleRange;
                if (event.h0() != null) {
                    sy6 orientation = event.h0();
                    float angle = this.scale;
                    // A horizontal orientation accepts angles up to 30. Any other orientation
                    // accepts angles above 30 up to 90. A null orientation never matches.
                    inAngleRange = orientation == sy6.Horizontal ? angle <= 30.0f : angle > 30.0f && angle <= 90.0f;
                } else {
                    inAngleRange = false;
                }
                boolean wasSet = booleanHolder.p;
                boolean matched = true;
                // Once p is true it stays true. Otherwise it becomes true only when the event is
                // "waiting" and the angle is in range. For example, with p false, "waiting",
                // vertical and a scale of 45, matched becomes true and the callback returns false.
                if (!wasSet && (!isWaiting || !inAngleRange)) {
                    matched = false;
                }
                booleanHolder.p = matched;
                return Boolean.valueOf(!matched);
            case 3:
                iw1 colorScheme = (iw1) this.state;
                j53 drawScope = (j53) obj;
                float midY = Float.intBitsToFloat((int) (drawScope.h() & 4294967295L)) / 2.0f;
                float trackHeight = drawScope.o0(4.0f);
                // The progress width is the full width times scale. For example, a width of 400
                // and a scale of 0.25 give 100.
                float progressWidth = Float.intBitsToFloat((int) (drawScope.h() >> 32)) * this.scale;
                long trackColor = colorScheme.H;
                float cornerRadius = trackHeight / 2.0f;
                float top = midY - cornerRadius;
                // The background track spans the full width at x=0, with the x bits left at 0 in
                // the packed top-left. Its corner radius is half the track height, which makes the
                // ends round.
                j53.C(drawScope, trackColor, Float.floatToRawIntBits(top) & 4294967295L,
                        ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.h() >> 32))) << 32) | (Float.floatToRawIntBits(trackHeight) & 4294967295L),
                        ((long) Float.floatToRawIntBits(cornerRadius) << 32) | (Float.floatToRawIntBits(cornerRadius) & 4294967295L), null,
                        0.0f, 240);
                // The progress bar is drawn after the track, from the same top-left, so it covers
                // the track up to progressWidth.
                j53.C(drawScope, colorScheme.a, Float.floatToRawIntBits(top) & 4294967295L,
                        ((long) Float.floatToRawIntBits(progressWidth) << 32) | (Float.floatToRawIntBits(trackHeight) & 4294967295L),
                        ((long) Float.floatToRawIntBits(cornerRadius) << 32) | (Float.floatToRawIntBits(cornerRadius) & 4294967295L), null,
                        0.0f, 240);
                // The thumb is a circle with a radius of five converted units, centred on the end
                // of the progress bar at mid height.
                j53.q0(drawScope, colorScheme.a, drawScope.o0(5.0f),
                        ((long) Float.floatToRawIntBits(progressWidth) << 32) | (Float.floatToRawIntBits(midY) & 4294967295L), null,
                        0, 120);
                break;
            default:
                w5a animatable = (w5a) this.state;
                long frameTime = (Long) obj;
                boolean seeking = animatable.g();
                z57 startTime = animatable.g;
                if (!seeking) {
                    // Long.MIN_VALUE marks an unset start time. The first frame stores its time as
                    // the start and sets the animatable's state flag to true.
                    if (startTime.g() == Long.MIN_VALUE) {
                        startTime.h(frameTime);
                        ((b67) animatable.a.a).setValue(Boolean.TRUE);
                    }
                    long playTime = frameTime - startTime.g();
                    if (!(this.scale <= 0.0f) && !Float.isNaN(this.scale)) {
                        // A positive, non-NaN scale divides the elapsed time. For example, 1000
                        // elapsed with a scale of 2 gives 500 before dv5.a0. A scale of zero or
                        // less, or NaN, leaves the time unscaled.
                        playTime = dv5.a0((double) playTime / this.scale);
                    }
                    animatable.n(playTime);
                    // The second argument is true exactly when the scale was not usable for
                    // dividing.
                    animatable.h(playTime, this.scale <= 0.0f || Float.isNaN(this.scale));
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
