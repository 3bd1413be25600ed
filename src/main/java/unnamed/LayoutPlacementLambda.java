/*
 * Places a list of measured items through an ItemPlacer and returns the unit value. Kind 0 lays
 * the items out in one row, and any other kind fills a two-column grid row by row. Slot positions
 * come from the shared itemWidth, spacing and itemHeight rather than from each item's own width.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class LayoutPlacementLambda implements Function1 {
    public final byte kind;
    /**
     * Read in order, and each item's position in the list decides its slot.
     */
    public final ArrayList items;
    public final int itemWidth;
    public final int spacing;
    public final int itemHeight;

    public LayoutPlacementLambda(ArrayList items, int itemWidth, int spacing, int itemHeight, byte kind) {
        this.kind = kind;
        this.items = items;
        this.itemWidth = itemWidth;
        this.spacing = spacing;
        this.itemHeight = itemHeight;
    }

    @Override
    public final Object invoke(Object placeableScope) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int itemWidth = this.itemWidth;
        int spacing = this.spacing;
        int itemHeight = this.itemHeight;
        ArrayList items = this.items;
        switch (kind) {
            case 0:
                ItemPlacer placeableScope2 = (ItemPlacer) placeableScope;
                // Null check: a null scope throws NullPointerException before any item is placed.
                placeableScope2.getClass();
                // Single row, each item vertically centred
                int col = 0;
                int size = items.size();
                int position = 0;
                while (position < size) {
                    Object item = items.get(position);
                    position++;
                    int nextCol = col + 1;
                    // col turns negative only if the counter wraps past Integer.MAX_VALUE, and
                    // throwIndexOverflow reports that case.
                    if (col < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ClampedPosition placeable = (ClampedPosition) item;
                    // x steps by itemWidth + spacing per column, and y is half the gap between
                    // itemHeight and the item's clampedX. With itemWidth 40, spacing 8, itemHeight
                    // 60 and clampedX 20, the item at col 2 lands at (96, 20).
                    ItemPlacer.place(placeableScope2, placeable, (itemWidth + spacing) * col, (itemHeight - placeable.clampedX) / 2);
                    col = nextCol;
                }
                return unit;
            default:
                ItemPlacer outerFrame = (ItemPlacer) placeableScope;
                outerFrame.getClass();
                // Two-column grid
                int index = 0;
                int size2 = items.size();
                int position2 = 0;
                while (position2 < size2) {
                    Object item2 = items.get(position2);
                    position2++;
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // index % 2 picks the column and index / 2 the row. With itemWidth 40,
                    // itemHeight 60 and spacing 8, index 5 goes to column 1, row 2, at (48, 136).
                    ItemPlacer.place(outerFrame, (ClampedPosition) item2, (itemWidth + spacing) * (index % 2), (itemHeight + spacing) * (index / 2));
                    index = nextIndex;
                }
                return unit;
        }
    }
}
