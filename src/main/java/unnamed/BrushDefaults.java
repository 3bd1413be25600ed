/*
 * Holds brush default constants and merges optional overrides into a BrushStyle. copyWith treats a
 * zero int, a null object or a packed long with clear 0xff00000000 bits as "not given". It returns
 * the input style when every given value already matches, and otherwise builds a new style that
 * takes each field from the argument or falls back to the original.
 */
package unnamed;

public abstract class BrushDefaults {
    public static final int DEFAULT_INT;
    public static final long DEFAULT_LONG;

    static {
        DEFAULT_INT = 0;
        BrushEntry[] brushEntryArr = BrushValue.entries;
        DEFAULT_LONG = BrushValue.defaultValue;
    }

    /** Returns the style itself when nothing changes, otherwise a copy with the given non-default values. */
    public static final BrushStyle copyWith(BrushStyle brushStyle, int brushId, int lineWidth, long normalAlpha, BrushColor color, BrushShape shape, BrushEffect effect, int sizeId, int minSizeId, BrushFilter colorFilter) {
        // A brushId that differs from the style's skips the match check and always produces a
        // copy.
        if (brushId == 0 || brushId == brushStyle.primaryInt) {
            BrushEntry[] entries = BrushValue.entries;
            // a zero type mask marks the packed value as unspecified
            if (((normalAlpha & 0xff00000000L) == 0L || BrushValue.matches(normalAlpha, brushStyle.longValue))
                    && (color == null || color.equals(brushStyle.color))
                    && (lineWidth == 0 || lineWidth == brushStyle.secondaryInt)
                    && (shape == null || shape.equals(brushStyle.shape))
                    && (effect == null || effect.equals(brushStyle.effect))
                    && (sizeId == 0 || sizeId == brushStyle.thirdInt)
                    && (minSizeId == 0 || minSizeId == brushStyle.fourthInt)
                    && (colorFilter == null || colorFilter.equals(brushStyle.filter))) {
                return brushStyle;
            }
        }
        BrushEntry[] entries = BrushValue.entries;
        // For example, 0x80 has clear mask bits, so the style's long is kept, while 0x100000080
        // masks to 0x100000000 and replaces it.
        long j2 = (normalAlpha & 0xff00000000L) == 0L ? brushStyle.longValue : normalAlpha;
        BrushColor mergedColor = color == null ? brushStyle.color : color;
        int mergedBrushId = brushId == 0 ? brushStyle.primaryInt : brushId;
        int mergedLineWidth = lineWidth == 0 ? brushStyle.secondaryInt : lineWidth;
        BrushShape previousShape = brushStyle.shape;
        // Keeps the old shape only when no shape is given; if both are null the result is null.
        BrushShape mergedShape = previousShape != null && shape == null ? previousShape : shape;
        BrushEffect mergedEffect = effect == null ? brushStyle.effect : effect;
        int mergedSizeId = sizeId == 0 ? brushStyle.thirdInt : sizeId;
        int mergedMinSizeId = minSizeId == 0 ? brushStyle.fourthInt : minSizeId;
        BrushFilter mergedFilter = colorFilter == null ? brushStyle.filter : colorFilter;
        return new BrushStyle(mergedBrushId, mergedLineWidth, j2, mergedColor, mergedShape, mergedEffect, mergedSizeId, mergedMinSizeId, mergedFilter);
    }
}
