/*
 * Given a MatrixBox, passes its float array to the text input node's current layout coordinates
 * for a screen transform. It does nothing when the coordinates are absent or detached, and it
 * always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
/**
 * Bound reference to startInput$localToScreen for a text input node.
 */
public final class LocalToScreenFunction extends BoundFunctionRef implements Function1 {
    public LocalToScreenFunction(TextInputNode node) {
        // Arity 1 matches the Function1 contract, and the other arguments name the referenced
        // method.
        super(1, SharedComposables.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.adapterNode = node;
    }

    @Override
    public final Object invoke(Object point) {
        // The box's own array is passed on, so any change transformToScreen makes is visible to
        // the caller.
        float[] matrix = ((MatrixBox) point).values;
        // Coordinates are read on every call, not captured, so the latest layout is used.
        LayoutHandle value = (LayoutHandle) this.adapterNode.coordinates.getValue();
        if (value != null) {
            // Only attached coordinates can be transformed
            if (!value.isAttached()) {
                value = null;
            }
            if (value != null) {
                value.transformToScreen(matrix);
            }
        }
        return Unit.INSTANCE;
    }

    public final TextInputNode adapterNode;
}
