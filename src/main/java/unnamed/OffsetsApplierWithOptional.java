/*
 * Placement callback for one required item and two optional ones. The first item always sits at x
 * 0, and the other two are placed only when present.
 */
package unnamed;
import kotlin.Unit;

public final class OffsetsApplierWithOptional implements SingleArgFunction {
    public final DrawItem firstDrawItem;
    public final int secondOffset;
    public final DrawItem secondDrawItem;
    public final int secondOffset2;
    public final int secondSize;
    public final DrawItem thirdDrawItem;
    public final int thirdOffset;
    public final int thirdSize;

    public OffsetsApplierWithOptional(
            DrawItem firstDrawItem,
            int secondOffset,
            DrawItem secondDrawItem,
            int secondOffset2,
            int secondSize,
            DrawItem thirdDrawItem,
            int thirdOffset,
            int thirdSize
    ) {
        this.firstDrawItem = firstDrawItem;
        this.secondOffset = secondOffset;
        this.secondDrawItem = secondDrawItem;
        this.secondOffset2 = secondOffset2;
        this.secondSize = secondSize;
        this.thirdDrawItem = thirdDrawItem;
        this.thirdOffset = thirdOffset;
        this.thirdSize = thirdSize;
    }

    @Override // unnamed.SingleArgFunction
    public final Object apply(Object receiver) {
        PlacementContext scope = (PlacementContext) receiver;
        // The first item goes at x 0, with secondOffset as its y.
        PlacementContext.place(scope, this.firstDrawItem, 0, this.secondOffset);
        DrawItem drawItem = this.secondDrawItem;
        // A null second or third item is skipped, so callers may leave out either one on its own.
        if (drawItem != null) {
            // secondOffset2 and secondSize are passed as x and y; thirdOffset and thirdSize are
            // used the same way below.
            PlacementContext.place(scope, drawItem, this.secondOffset2, this.secondSize);
        }
        DrawItem drawItem2 = this.thirdDrawItem;
        if (drawItem2 != null) {
            PlacementContext.place(scope, drawItem2, this.thirdOffset, this.thirdSize);
        }
        return Unit.INSTANCE;
    }
}
