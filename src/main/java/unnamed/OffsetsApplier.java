/*
 * Placement callback that places two measured items at fixed positions, one of which is read late.
 */
package unnamed;
import kotlin.Unit;

public final class OffsetsApplier implements SingleArgFunction {

    public final DrawItem firstDrawItem;
    public final int end;
    public final int firstLineLeft;
    public final DrawItem secondDrawItem;
    public final int secondLineLeft;
    public final IntHolder secondLineHeight;

    public OffsetsApplier(DrawItem firstDrawItem, int end, int firstLineLeft, DrawItem secondDrawItem,
                          int secondLineLeft, IntHolder secondLineHeight) {
        this.firstDrawItem = firstDrawItem;
        this.end = end;
        this.firstLineLeft = firstLineLeft;
        this.secondDrawItem = secondDrawItem;
        this.secondLineLeft = secondLineLeft;
        this.secondLineHeight = secondLineHeight;
    }

    @Override // unnamed.SingleArgFunction
    public final Object apply(Object receiver) {
        PlacementContext scope = (PlacementContext) receiver;

        int x = this.end;
        DrawItem drawItem = this.firstDrawItem;
        // The first item is placed with end as x and firstLineLeft as y.
        PlacementContext.place(scope, drawItem, x, this.firstLineLeft);

        // The second item's y is read from the holder when placement runs, not when this object
        // was built, so changes made to the holder in between take effect.
        int y = this.secondLineHeight.value;
        PlacementContext.place(scope, this.secondDrawItem, this.secondLineLeft, y);

        return Unit.INSTANCE;
    }
}
