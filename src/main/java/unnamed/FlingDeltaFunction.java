/*
 * Maps a float input to the amount actually applied, using one of three handlers chosen by kind.
 * first and second are cast to the types that handler expects.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingCancellationException;

public final class FlingDeltaFunction implements FloatMapper {
    public final byte kind;
    public final Object first;
    public final Object second;

    // kind selects which of the three delta handlers map() runs
    public FlingDeltaFunction(Object first, Object second, byte kind) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final float map(float velocity) {
        switch (this.kind) {
            case 0: {
                final TextFieldNode node = (TextFieldNode) this.first;
                // Returns the target minus the holder's current value, then drags the callback to
                // the target.
                float current = node.stateHolder.computeTarget(velocity);
                float f = current - ((ColorValue) node.stateHolder.current).getValue();
                SliderCallback.dragTo((SliderCallback) this.second, current);
                return f;
            }
            case 1: {
                final ScrollableController controller = (ScrollableController) this.first;
                // A nonzero input while the dispatcher reports inactive aborts with
                // FlingCancellationException; an input of zero skips this check.
                if (Math.abs(velocity) != 0.0f) {
                    final boolean active = (Boolean) controller.nestedScrollDispatcher.invoke();
                    if (!active) {
                        throw new FlingCancellationException("The fling animation was cancelled");
                    }
                }
                // Converts the input to a velocity, applies the reverse offset and calls dragBy
                // with 2. The consumed amount is then mapped back to a float.
                return controller.applyReverse(controller.velocityToFloat(
                        ((DragScope) this.second).dragBy(2, controller.applyReverseOffset(controller.floatToVelocity(velocity)))));
            }
        }
        final NodeCoordinator coordinator = ((SidebarState) this.first).coordinator;
        float offset;
        // A NaN current value counts as 0. Example: offset 40 with input 30 and anchors 0 to 50
        // clamps the target to 50 and returns 10.
        if (Float.isNaN(((ColorValue) coordinator.current).getValue())) {
            offset = 0.0f;
        } else {
            offset = ((ColorValue) coordinator.current).getValue();
        }
        float target = ComposeUiUtils.coerceInFloat(offset + velocity, coordinator.getAnchors().getMin(), coordinator.getAnchors().getMax());
        float delta = target - offset;
        SliderCallback.dragTo((SliderCallback) this.second, target);
        return delta;
    }
}
