/*
 * Describes a background in a Compose modifier chain: a packed color, an optional brush and a
 * shape. create() builds a BackgroundNode from them, and update() copies them onto a node that
 * already exists. equals and hashCode let the framework tell whether a new element differs from
 * the one already attached, and that decides whether update() runs. Alpha is fixed at 1.0 on both
 * paths.
 */
package unnamed;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.Intrinsics;

final class BackgroundElement extends ModifierNodeElement {
    public final long color;
    public final Brush brush;
    public final Shape shape;

    /**
     * Bit 1 of i replaces j with a default color from ActionLauncher.createBorder, and bit 2
     * replaces brush with null; shape is always taken as given.
     */
    public BackgroundElement(long j, Brush brush, Shape colorToken, int i) {
        if ((i & 1) != 0) {
            j = ActionLauncher.createBorder(0.0F, 0.0F, 0.0F, 0.0F, Density.DEFAULT);
        }
        this.color = j;
        if ((i & 2) != 0) {
            brush = null;
        }
        this.brush = brush;
        this.shape = colorToken;
    }

    @Override
    public final Modifier.Node create() {
        BackgroundNode node = new BackgroundNode();
        node.color = this.color;
        node.brush = this.brush;
        node.alpha = 1.0F;
        node.shape = this.shape;
        // Unspecified size: both packed float dimensions are NaN
        node.size = 9205357640488583168L;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        BackgroundElement backgroundElement = obj instanceof BackgroundElement ? (BackgroundElement) obj : null;
        // Color is compared through LongComparisons.equalsLong rather than ==, and alpha is left
        // out because every instance uses 1.0.
        return backgroundElement != null && LongComparisons.equalsLong(this.color, backgroundElement.color) && Intrinsics.areEqual(this.brush, backgroundElement.brush) && Intrinsics.areEqual(this.shape, backgroundElement.shape);
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.color) * 31;
        Brush brush = this.brush;
        // Follows the 31-multiplier pattern over color, brush (0 when null), the constant alpha
        // bits and shape, so elements that are equal get the same hash.
        return this.shape.hashCode() + ((Float.floatToIntBits(1.0F) + ((hash + (brush != null ? brush.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public final void update(Modifier.Node nodeBase) {
        BackgroundNode node = (BackgroundNode) nodeBase;
        node.color = this.color;
        node.brush = this.brush;
        node.alpha = 1.0F;
        Shape colorToken = node.shape;
        Shape colorToken2 = this.shape;
        // Only a change of shape invalidates drawing; color, brush and alpha are overwritten on
        // every update without an invalidate here.
        if (!Intrinsics.areEqual(colorToken, colorToken2)) {
            node.shape = colorToken2;
            NodeInvalidator.invalidateDraw(node);
        }
        // Remeasure is requested on every update, whether or not any field changed.
        UiHelpersKt.requestRemeasure(node);
    }
}
