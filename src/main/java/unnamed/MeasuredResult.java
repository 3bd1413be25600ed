/*
 * Holds a packed size, with width in the high 32 bits and height in the low 32 bits, together with
 * layout constraints. Whenever either setter receives a different value, width, height and offset
 * are recomputed. Subclasses supply measure and place.
 */
package unnamed;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;

public abstract class MeasuredResult {
    public int width;
    public int height;
    public long size = 0L;
    public long constraints = PlacementDefaults.defaultConstraints;
    public long offset = 0L;

    /**
     * Both getters return the raw packed size, not the clamped width and height fields.
     */
    public int getHeight() {
        return (int) (size & 0xffffffffL);
    }

    public int getWidth() {
        return (int) (size >> 32);
    }

    // Clamps the measured size into the constraints and centers it in the clamped box.
    public final void updateSize() {
        this.width = RangesKt.coerceIn((int) (this.size >> 32), SizeSpec.minWidth(constraints), SizeSpec.maxWidth(constraints));
        int newHeight = height = RangesKt.coerceIn((int) (this.size & 0xffffffffL), SizeSpec.minHeight(constraints), SizeSpec.maxHeight(constraints));
        int w = this.width;
        long s = this.size;
        // Offset example: a size of 100x50 under constraints of min 0x60 and max 80x60 gives
        // 80x60. Then x = (80-100)/2 = -10 and y = (60-50)/2 = 5. The division truncates toward
        // zero.
        offset = (long) ((w - (int) (s >> 32)) / 2) << 32 | 0xffffffffL & (newHeight - (int) (s & 0xffffffffL)) / 2;
    }

    public Object getData() {
        return null;
    }

    public final void setSize(long size) {
        // Equal values return early, so the derived fields are not recomputed.
        if (!EqualityUtils.areEqual(this.size, size)) {
            this.size = size;
            updateSize();
        }
    }

    public final void setConstraints(long constraints) {
        if (!SizeSpec.areEqual(this.constraints, constraints)) {
            this.constraints = constraints;
            updateSize();
        }
    }

    public abstract int measure(w8 scope);

    public abstract void place(long position, float zIndex, Function1 layer);
}
