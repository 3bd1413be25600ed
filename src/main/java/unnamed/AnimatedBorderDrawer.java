/*
 * Paints up to five track segments on each draw pass from four animated progress values, which are
 * read as a chain: top, middle, bottom, then bottomEdge. A fractional gap f4 is derived from
 * startOffset and the scope's packed size. Each segment is drawn only while its pair of values
 * still leaves a span after that gap. Every segment goes through drawTrackSegment with the
 * low-half size value and the reverse flag.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

/**
 * Draw callback that paints the animated border segments from four progress
 * states via {@link LoadingAnimationKt#drawTrackSegment}, including
 * wrap-around segments when a segment crosses the seam.
 */
public final class AnimatedBorderDrawer implements Function1 {

    public final boolean reverse;
    public final float startOffset;
    public final AnimatableFloatState topProgress;
    public final long topDuration;
    public final AnimatableFloatState middleProgress;
    public final long middleDuration;
    public final AnimatableFloatState bottomProgress;
    public final AnimatableFloatState bottomEdge;

    public AnimatedBorderDrawer(
            int reverse,
            float startOffset,
            AnimatableFloatState topProgress,
            long topDuration,
            AnimatableFloatState middleProgress,
            long middleDuration,
            AnimatableFloatState bottomProgress,
            AnimatableFloatState bottomEdge) {
        // reverse arrives as an int, and any nonzero value means true.
        this.reverse = reverse != 0;
        this.startOffset = startOffset;
        this.topProgress = topProgress;
        this.topDuration = topDuration;
        this.middleProgress = middleProgress;
        this.middleDuration = middleDuration;
        this.bottomProgress = bottomProgress;
        this.bottomEdge = bottomEdge;
    }

    @Override
    public Object invoke(Object o) {
        DrawingScope drawScope = (DrawingScope) o;
        // The low 32 bits of the packed size, read as a float, are passed unchanged to every
        // drawTrackSegment call.
        float fIntBitsToFloat = Float.intBitsToFloat((int) (drawScope.packedSize() & 4294967295L));
        boolean z10 = this.reverse;
        // Only when reverse is set and the low half does not exceed the high half is the low half,
        // through toPx, added to startOffset.
        float offset = z10 && !(Float.intBitsToFloat((int) (drawScope.packedSize() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.packedSize() >> 32))) ? this.startOffset + drawScope.toPx(fIntBitsToFloat) : this.startOffset;
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.packedSize() >> 32));
        // f4 is the offset as a fraction of the high half in pixels, e.g. an offset of 10 over 200
        // gives 0.05.
        float f4 = offset / drawScope.toPx(fIntBitsToFloat2);

        AnimatableFloatState animatableFloatState = this.topProgress;
        // The segment runs from topProgress plus f4 up to 1, or from 0 while topProgress is still
        // 0. With topProgress 0.5 and f4 0.05 it covers 0.55 to 1.0, and it disappears once
        // topProgress reaches 0.95.
        if (((Number) animatableFloatState.state.getValue()).floatValue() < 1.0f - f4) {
            LoadingAnimationKt.drawTrackSegment(drawScope, ((Number) animatableFloatState.state.getValue()).floatValue() > 0.0f ? ((Number) animatableFloatState.state.getValue()).floatValue() + f4 : 0.0f, 1.0f, this.topDuration, fIntBitsToFloat, z10);
        }
        AnimatableFloatState animatableFloatState2 = this.middleProgress;
        // This segment is drawn between middle and top only while top is ahead of middle.
        if (((Number) animatableFloatState.state.getValue()).floatValue() - ((Number) animatableFloatState2.state.getValue()).floatValue() > 0.0f) {
            LoadingAnimationKt.drawTrackSegment(drawScope, ((Number) animatableFloatState.state.getValue()).floatValue(), ((Number) animatableFloatState2.state.getValue()).floatValue(), this.middleDuration, fIntBitsToFloat, z10);
        }
        AnimatableFloatState animatableFloatState3 = this.bottomProgress;
        if (((Number) animatableFloatState2.state.getValue()).floatValue() > f4) {
            // The span is bottom plus f4 to middle minus f4, and its end clamps to 1 once middle
            // has reached 1.
            LoadingAnimationKt.drawTrackSegment(drawScope, ((Number) animatableFloatState3.state.getValue()).floatValue() > 0.0f ? ((Number) animatableFloatState3.state.getValue()).floatValue() + f4 : 0.0f, ((Number) animatableFloatState2.state.getValue()).floatValue() < 1.0f ? ((Number) animatableFloatState2.state.getValue()).floatValue() - f4 : 1.0f, this.topDuration, fIntBitsToFloat, z10);
        }
        AnimatableFloatState animatableFloatState4 = this.bottomEdge;
        if (((Number) animatableFloatState3.state.getValue()).floatValue() - ((Number) animatableFloatState4.state.getValue()).floatValue() > 0.0f) {
            LoadingAnimationKt.drawTrackSegment(drawScope, ((Number) animatableFloatState3.state.getValue()).floatValue(), ((Number) animatableFloatState4.state.getValue()).floatValue(), this.middleDuration, fIntBitsToFloat, z10);
        }
        if (((Number) animatableFloatState4.state.getValue()).floatValue() > f4) {
            // The wrap-around piece runs from 0 to bottomEdge minus f4, or to 1 once bottomEdge is
            // at 1.
            LoadingAnimationKt.drawTrackSegment(drawScope, 0.0f, ((Number) animatableFloatState4.state.getValue()).floatValue() < 1.0f ? ((Number) animatableFloatState4.state.getValue()).floatValue() - f4 : 1.0f, this.topDuration, fIntBitsToFloat, z10);
        }
        return UnitValue.INSTANCE;
    }
}
