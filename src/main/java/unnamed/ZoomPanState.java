/*
 * Holds the zoom scale and the pan offset of a view, and updates both from one transform gesture.
 * The scale stays within 1 to 5, and the offset is rescaled about the centroid, so the point under
 * it stays put, then shifted by the pan. Each axis of the offset is clamped to the range 0 to
 * (scale − 1) times that axis of size.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

public final class ZoomPanState {
    /**
     * Scale starts at 1, which is no zoom.
     */
    public final ColorValue scaleState = new ColorValue(1.0F);
    /**
     * Offset packed as two float bit patterns, starting at (0,0).
     */
    public final MutableState offsetState = ComposeHelpers2.createState(OffsetMath.box(0L));

    /**
     * centroid and pan pack two floats; size packs two ints, width high and height low.
     */
    public final void applyGesture(float zoom, long centroid, long pan, long size) {
        // 0x7FC000007FC00000 is an offset whose both halves are NaN (unspecified)
        if (!((0x7fffffff7fffffffL & centroid) != 9205357640488583168L
                && Math.abs(Float.intBitsToFloat((int) (centroid >> 32))) <= Float.MAX_VALUE
                && Math.abs(Float.intBitsToFloat((int) (centroid & 4294967295L))) <= Float.MAX_VALUE
                && Math.abs(zoom) <= Float.MAX_VALUE
                && Math.abs(Float.intBitsToFloat((int) (pan >> 32))) <= Float.MAX_VALUE
                && Math.abs(Float.intBitsToFloat((int) (pan & 4294967295L))) <= Float.MAX_VALUE)) {
            // Any NaN or infinite input leaves both scale and offset unchanged, because a NaN
            // fails the <= test.
            return;
        }
        ColorValue scale = this.scaleState;
        // Example: scale 2 with zoom 3 gives 6, clamped to 5.
        float f = RangeUtils.coerceInFloat(scale.getFloatValue() * zoom, 1.0f, 5.0f);
        MutableState mutableState = this.offsetState;
        long shifted = OffsetMath.plus(OffsetMath.unbox(mutableState.getValue()), centroid);
        // Computes (offset + centroid) × newScale/oldScale − centroid + pan; from offset 0 with
        // centroid (100,50), scale 1 to 2 and no pan, it gives (100,50).
        long moved = OffsetMath.plus(OffsetMath.minus(OffsetMath.times(f / scale.getFloatValue(), shifted), centroid), pan);
        // The new scale is stored first so the bounds below use it.
        scale.setFloatValue(f);
        // For a 400×300 size at scale 2 the bounds are 400 and 300, so (100,50) is kept.
        float maxX = (scale.getFloatValue() - 1.0f) * (int) (size >> 32);
        float maxY = (scale.getFloatValue() - 1.0f) * (int) (size & 4294967295L);
        float x = RangeUtils.coerceInFloat(Float.intBitsToFloat((int) (moved >> 32)), 0.0f, maxX);
        float y = RangeUtils.coerceInFloat(Float.intBitsToFloat((int) (moved & 4294967295L)), 0.0f, maxY);
        long clamped = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
        mutableState.setValue(OffsetMath.box(clamped));
    }
}
