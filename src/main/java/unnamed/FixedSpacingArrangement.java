/*
 * Layout arrangement that places a child at the origin, the next one just after the first child
 * plus a gap, and a third flush against the far edge. The start and end gaps are given in dp,
 * converted to pixels through the density, and mirrored for right-to-left layouts.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

public final class FixedSpacingArrangement implements v40 {
    public final float start;
    public final float end;
    public final float spacing;

    public FixedSpacingArrangement(float spacing) {
        super();
        this.start = spacing;
        this.end = spacing;
        // With a single value, spacing equals that value, because its average with itself is
        // itself.
        this.spacing = (spacing + spacing) / 2.0f;
    }

    public FixedSpacingArrangement(float f, float f1, float f2) {
        this.start = f;
        this.end = f1;
        this.spacing = f2;
    }

    @Override
    public final float a() {
        return this.spacing;
    }

    @Override
    public final void d(fw2 density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        if(sizes.length == 0) {
            return;
        }
        int startPx = density.D0(this.start);
        int endPx = density.D0(this.end);
        int origin = 0;
        int index = 0;
        int slot = 0;
        // Only the first three children are placed: at the start, after the first one, and at the end.
        while(index < sizes.length) {
            int size = sizes[index];
            int nextSlot = slot + 1;
            int offset = 0;
            switch(slot) {
                case 0: {
                    offset = origin;
                    break;
                }
                case 1: {
                    int firstSize = sizes[0];
                    // The gap after the first child is startPx when that child has width, else
                    // endPx; e.g. sizes {40, 30, 20} with startPx 8 put the second child at 48.
                    offset = firstSize + (firstSize > 0 ? startPx : endPx);
                    break;
                }
                case 2: {
                    // The third child ends exactly at totalSize; e.g. a child of size 20 in a
                    // total of 200 starts at 180.
                    offset = totalSize - size;
                    break;
                }
            }
            if(layoutDirection == LayoutDirection.Ltr) {
                outPositions[slot] = offset;
            }
            else {
                // Right-to-left mirrors each offset; e.g. a first child of size 40 in 200 lands at
                // 200 - 0 - 40 = 160.
                outPositions[slot] = totalSize - offset - size;
            }
            ++index;
            slot = nextSlot;
        }
    }
}
