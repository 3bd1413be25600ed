/*
 * Describes a node that draws with a brush. create builds a BrushNode for the stored Brush. update
 * reuses an existing node and writes the brush and invalidates only when the brush differs, so an
 * equal brush causes no invalidation.
 */
package unnamed;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;

final class ValueElement extends SaverBase {
    public final Brush value;

    public ValueElement(Brush value) {
        this.value = value;
    }

    @Override
    public final ShaderBrush create() {
        return new BrushNode(this.value);
    }

    @Override
    public final void update(ShaderBrush node) {
        // The cast expects a node made by create; any other ShaderBrush type throws
        // ClassCastException.
        BrushNode element = (BrushNode) node;
        Brush brush = this.value;
        if (!Objects2.areEqual(brush, element.brush)) {
            element.brush = brush;
            element.invalidate();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValueElement)) return false;
        return Objects2.areEqual(((ValueElement) other).value, this.value);
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only value.
        return this.value.hashCode();
    }
}
