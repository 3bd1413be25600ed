/*
 * Compose modifier element for a border of width, brush and shape, backed by a PainterNode. create
 * builds a fresh node from the three values. update copies only the changed values into an
 * existing node, requesting remeasure for each change and also invalidating drawing when the shape
 * changes. equals and hashCode use the same three fields, with width compared through isEqualDp.
 */
package unnamed;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.Intrinsics;

public final class BorderElement extends ModifierNodeElement {
    public final float width;
    public final Brush color;
    public final Shape shape;

    public BorderElement(float width, Brush color, Shape shape) {
        this.width = width;
        this.color = color;
        this.shape = shape;
    }

    @Override
    public final Modifier.Node create() {
        Brush brush = this.color;
        Shape shape = this.shape;
        float width = this.width;
        return new PainterNode(width, brush, shape);
    }

    @Override
    public final void update(Modifier.Node node) {
        PainterNode painter = (PainterNode) node;
        float current = painter.strokeWidth;
        float newValue = this.width;
        // Each property is compared separately, so an unchanged element causes no remeasure or
        // redraw.
        if (!DpFormatter.isEqualDp(current, newValue)) {
            painter.strokeWidth = newValue;
            UiHelpersKt.requestRemeasure(painter);
        }

        if (!Intrinsics.areEqual(painter.brush, this.color)) {
            painter.brush = this.color;
            UiHelpersKt.requestRemeasure(painter);
        }

        // A shape change needs both a remeasure request and a draw invalidation.
        if (!Intrinsics.areEqual(painter.shape, this.shape)) {
            painter.shape = this.shape;
            UiHelpersKt.requestRemeasure(painter);
            DrawInvalidator.invalidate(painter);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BorderElement) {
                BorderElement element = (BorderElement) other;
                // Brush equality uses color.equals, so color must not be null.
                if (DpFormatter.isEqualDp(this.width, element.width) && this.color.equals(element.color)
                        && Intrinsics.areEqual(this.shape, element.shape)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines width, brush and shape hashes with the usual multiplier 31.
        int result = Float.hashCode(this.width);
        result = (result * 31 + this.color.hashCode());
        return (result * 31 + this.shape.hashCode());
    }
}
