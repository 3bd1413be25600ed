/*
 * A cross-axis alignment fixed to the top vertical alignment. Every instance is equal to every
 * other, shares one hash, and always places children at offset 0.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

public final class VerticalCrossAxisAlignment extends UiHelpers {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof VerticalCrossAxisAlignment) {
            VerticalAlignment vertical = AnimationDefaults.topAlignment;
            // Compares the shared top alignment with itself, so any two instances are equal.
            return vertical.equals(vertical);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // hash of the top alignment's bias
        return Float.hashCode(-1.0f);
    }

    @Override
    public final int measureRow(int size, int placeableSize, LayoutDirection layoutDirection) {
        // With bias -1 the factor is 1 + -1 = 0. For example, size 100 and placeable 40 give 0 ×
        // 30 = 0, so the offset is 0 for any sizes.
        return Math.round((1.0f + -1.0f) * ((size - placeableSize) / 2.0f));
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + AnimationDefaults.topAlignment + ")";
    }
}
