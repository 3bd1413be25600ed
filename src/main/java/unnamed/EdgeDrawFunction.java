/*
 * A draw callback that paints a track along the width in up to two segments, sized from a limit
 * function, and then hands the scope on to next.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class EdgeDrawFunction implements Function1 {
    public final boolean reversed;
    public final float offset;
    public final Function0 limit;
    public final long startTime;
    public final long endTime;
    public final Function1 next;

    public EdgeDrawFunction(int i, float f, Function0 function0, long j, long j2, Function1 function1) {
        this.reversed = i != 0;
        this.offset = f;
        this.limit = function0;
        this.startTime = j;
        this.endTime = j2;
        this.next = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope drawWithCache = (ContentDrawScope) obj;
        // The low 32 bits of the packed size hold the height and the high 32 bits hold the width.
        float fIntBitsToFloat = Float.intBitsToFloat((int) (drawWithCache.getSizePacked() & 4294967295L));
        boolean z = this.reversed;
        int flag = z ? 1 : 0;
        float f = this.offset;
        // When reversed and the height is not greater than the width, the height in pixels is
        // added to the offset.
        if (z && !(Float.intBitsToFloat((int) (drawWithCache.getSizePacked() & 4294967295L)) > Float.intBitsToFloat((int) (drawWithCache.getSizePacked() >> 32)))) {
            f += drawWithCache.toPx(fIntBitsToFloat);
        }
        float fToPx = f / drawWithCache.toPx(Float.intBitsToFloat((int) (drawWithCache.getSizePacked() >> 32)));
        float fFloatValue = ((Number) this.limit.invoke()).floatValue();
        // Example: limit 0.3 and offset fraction 0.1 give a start of 0.4, so 0.4 to 1 and 0 to 0.3
        // are drawn. Limit 0.6 and fraction 0.5 give 1.1, so only 0 to 0.6 is drawn.
        float segmentStart = Math.min(fFloatValue, fToPx) + fFloatValue;
        if (segmentStart <= 1.0f) {
            LoadingAnimationKt.drawTrackSegment(drawWithCache, segmentStart, 1.0f, this.startTime, fIntBitsToFloat, flag);
        }
        LoadingAnimationKt.drawTrackSegment(drawWithCache, 0.0f, fFloatValue, this.endTime, fIntBitsToFloat, flag);
        this.next.invoke(drawWithCache);
        return UnitValue.INSTANCE;
    }
}
