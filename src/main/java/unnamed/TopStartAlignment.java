package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * The start/top alignment for callers that use one value on either axis: as a horizontal alignment it
 * is Compose's Alignment.Start, as a vertical one Alignment.Top.
 */
public final class TopStartAlignment implements Alignment.Horizontal, Alignment.Vertical {
    public static final TopStartAlignment INSTANCE = new TopStartAlignment();

    private TopStartAlignment() {
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return Alignment.Companion.getStart().align(size, space, layoutDirection);
    }

    @Override
    public int align(int size, int space) {
        return Alignment.Companion.getTop().align(size, space);
    }

    @Override
    public String toString() {
        return "TopStartAlignment";
    }
}
