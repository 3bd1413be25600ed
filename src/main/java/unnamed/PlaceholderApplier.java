/*
 * Draw callback that draws the content first and then a rectangle on top, using the captured
 * brush, top-left position, size and style.
 */
package unnamed;
import kotlin.Unit;

public final class PlaceholderApplier implements SingleArgFunction {
    public final FillBrush brush;
    public final long topLeft;
    public final long size;
    public final TextShadowHolder style;

    public PlaceholderApplier(SolidFillBrush modifier, long y, long oldScrollY, TextShadowHolder intOffset) {
        this.brush = modifier;
        this.topLeft = y;
        this.size = oldScrollY;
        this.style = intOffset;
    }

    @Override // unnamed.SingleArgFunction
    public final Object apply(Object receiver) {
        ContentDrawer scope = (ContentDrawer) receiver;

        // The content is drawn before the rectangle, so the rectangle covers it where they
        // overlap.
        scope.drawContent();

        DrawScopeHelpers.drawRect(scope,
                this.brush,
                this.topLeft,
                this.size,
                0.0f,
                this.style,
                104);

        return Unit.INSTANCE;
    }
}
