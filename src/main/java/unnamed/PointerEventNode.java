/*
 * Modifier node that hands each pointer event to callback unless disabled is set. getValue returns
 * the shared ColorSpec3.pointerNodeKey, and isReadOnly always reports true.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class PointerEventNode extends Modifier.Node implements NestedScrollNodeApi, PointerEventHandlerNode {

    public TaggedLambda4 callback;

    public boolean disabled;

    @Override
    public final Object getValue() {
        return ColorSpec3.pointerNodeKey;
    }
    @Override
    public final void dispatchEvent(final Dimension3 pointerEvent) {
        // While disabled, events are dropped. Otherwise callback must be non-null.
        if (disabled) {
            return;
        }
        callback.invoke(pointerEvent);
    }
    @Override
    public final boolean isReadOnly() {
        return true;
    }
}
