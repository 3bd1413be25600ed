/*
 * Arrangement that places items one after another with a fixed dp gap, pulled back so no item runs
 * past the end, and shifts the run in some cases when an alignment is present. relative decides
 * whether right-to-left layout mirrors the order; equals, hashCode and toString use spacing,
 * relative and alignment.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class SpacedArrangement implements Arrangement, ScrollBehavior {
    public final Alignment alignment;
    public final float spacing;
    public final boolean relative;
    public final float space;

    public SpacedArrangement(float f, boolean z, Alignment alignment) {
        this.spacing = f;
        this.relative = z;
        this.alignment = alignment;
        this.space = f;
    }

    @Override
    public final float spacing() {
        return this.space;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpacedArrangement)) {
            return false;
        }
        SpacedArrangement spacedEvenly = (SpacedArrangement) obj;
        return DpFormatter.isEqual(this.spacing, spacedEvenly.spacing) && this.relative == spacedEvenly.relative && Intrinsics.areEqual(this.alignment, spacedEvenly.alignment);
    }

    @Override
    public final int hashCode() {
        int combined = HashMix.combine(Float.hashCode(this.spacing) * 31, 31, this.relative);
        Alignment alignment = this.alignment;
        return combined + (alignment == null ? 0 : alignment.hashCode());
    }

    @Override
    public final void arrange(Density density, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2) {
        if (!(iArr.length == 0)) {
            int spacingPx = DensityNamesKt.S(density, this.spacing);
            boolean z = this.relative && layoutDirection == LayoutDirection.Rtl;
            int i4;
            // The mirrored path fills from the end: each item starts at the remaining end minus
            // its size, floored at 0, and the gap is capped by that start. For size 100, items 20
            // and 30 and gap 10, starts are 80 and 40, and 40 px remain unused at the start.
            if (z) {
                int length = iArr.length;
                int i5 = 0;
                int i6 = 0;
                int i7 = 0;
                while (i5 < length) {
                    iArr2[i7] = Math.max(0, i - iArr[i5]);
                    i6 = Math.min(spacingPx, iArr2[i7]);
                    i = iArr2[i7] - i6;
                    i5++;
                    i7++;
                }
                i4 = i + i6;
            } else {
                // The forward path uses the running position, pulled back so the item still fits,
                // and caps the gap by the room after it. For size 100, items 20 and 30 and gap 10,
                // starts are 0 and 30, and 40 px remain after the last item once its trailing gap
                // is dropped.
                int i5 = 0;
                int i6 = 0;
                int i7 = 0;
                for (int i8 : iArr) {
                    iArr2[i7] = Math.min(i5, i - i8);
                    i6 = Math.min(spacingPx, i - iArr2[i7] - i8);
                    i5 = iArr2[i7] + i8 + i6;
                    i7++;
                }
                i4 = i - (i5 - i6);
            }
            // The shift depends only on direction: it is 0 for left-to-right and for mirrored
            // right-to-left, and equals the leftover space for absolute right-to-left, so the
            // forward example's starts 0 and 30 become 40 and 70.
            if (this.alignment != null && i4 > 0) {
                int round = Math.round((1.0f + (layoutDirection != LayoutDirection.Ltr ? 1.0f : -1.0f)) * (i4 / 2.0f));
                if (z) {
                    round -= i4;
                }
                if (round != 0) {
                    int length3 = iArr2.length;
                    for (int i7 = 0; i7 < length3; i7++) {
                        iArr2[i7] = iArr2[i7] + round;
                    }
                }
            }
        }
    }

    @Override
    public final void layoutItems(DensityScope density, int i, int[] iArr, int[] iArr2) {
        arrange(density, i, iArr, LayoutDirection.Ltr, iArr2);
    }

    @Override
    public final String toString() {
        String prefix = this.relative ? "" : "Absolute";
        String formatted = DpFormatter.format(this.spacing);
        return new StringBuilder(prefix).append("Arrangement#spacedAligned(").append(formatted).append(", ").append(this.alignment).append(")")
                .toString();
    }
}
