/*
 * Places an anchor item in a draw scope at an offset that the layout's calculator produces. On
 * invoke it subtracts the anchor's width from size and its height from margin, packs both
 * differences into one long, and passes that long with the view's layout direction to the
 * calculator. The calculator's packed result becomes the place position.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OffsetLayoutHandler implements ClickAction {
    public final OffsetSource layout;
    public final int size;
    public final DrawItem anchor;
    public final int margin;
    public final MeasureContext view;

    public OffsetLayoutHandler(OffsetSource layout, int size, DrawItem anchor, int margin, MeasureContext view) {
        this.layout = layout;
        this.size = size;
        this.anchor = anchor;
        this.margin = margin;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;

        Function2 sizeCalc = this.layout.calculator;
        int posX = this.anchor.width;
        long deltaWidth = this.size - posX;
        int posY = this.anchor.height;
        long deltaHeight = this.margin - posY;

        // The width difference goes in the high 32 bits and the height difference in the low 32.
        // Example: size 100, width 40, margin 50 and height 20 give (60, 30).
        long packedDiff = (deltaHeight & 4294967295L) | (deltaWidth << 32);
        RemoteParam input = new RemoteParam(packedDiff);

        LayoutDirection layoutDirection = this.view.getLayoutDirection();
        ColorMath offset = (ColorMath) sizeCalc.invoke(input, layoutDirection);

        DrawScope.place(scope, this.anchor, offset.packedValue);

        return Unit.INSTANCE;
    }
}
