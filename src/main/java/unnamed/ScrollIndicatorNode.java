/*
 * Modifier node that draws its content and then an overlay fill whose color comes from an animated
 * value tied to a TransformState. The animated color is written back into the state, replaced by a
 * gesture-driven value while a mutation is active, and skipped when fully transparent. The enter
 * or exit transition's veil config decides whether the fill is sized to the parent.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

public final class ScrollIndicatorNode extends Modifier.Node implements DrawingNode {
    public AnimatedValue scrollAnimator;
    public ExitState overscrollController;
    public EnterState scrollController;
    public TransformState scrollState;

    @Override
    public final void draw(CanvasScope scope) {
        scope.drawContent();
        AnimatedValue animatedValue = this.scrollAnimator;
        ScrollOffsetLambda scrollOffsetLambda = new ScrollOffsetLambda(this, (byte) 29);
        TransformState transformState = this.scrollState;
        InlineColor inlineColor = transformState.hasZoomPivot() ? new InlineColor(transformState.zoomPivot) : null;
        // The animation starts from zoomPivot only when one exists; otherwise no initial value is
        // passed.
        StateDelegate animated = animatedValue.animate(scrollOffsetLambda, inlineColor, null, new TaggedDispatchLambda(this, (byte) 15));
        TransformState transformState2 = this.scrollState;
        long value = ((InlineColor)animated.getValue()).packedValue;
        TransformEvents reconciler = transformState2.events;
        CacheValueHolder acquirer = transformState2.animation;
        transformState2.flingVelocity = value;
        // While mutating with active events, a running catch-up animation supplies the color.
        // Otherwise the events' state supplies it in the Mutating or MutatingCatchingUp states,
        // and outside those the animated value is used.
        boolean active = transformState2.isMutating() && reconciler.isActive();
        GestureState gestureState = GestureState.MutatingCatchingUp;
        if (active && transformState2.getGestureState() == gestureState && ((AnimatableValue)acquirer.getValue()).isRunning()) {
            value = ((InlineColor)((AnimatableValue)acquirer.getValue()).getValue()).packedValue;
        } else if (active && (transformState2.getGestureState() == gestureState || transformState2.getGestureState() == GestureState.Mutating)) {
            value = ((InlineColor)((MutableState)reconciler.state).getValue()).packedValue;
        }
        // The chosen color is stored back into zoomPivot only during a mutation.
        if (transformState2.isMutating()) {
            transformState2.zoomPivot = value;
        }
        if (InlineColor.getAlpha(value) == 0.0f) {
            return;
        }
        VeilAnimationConfig scrollConfig = this.scrollController.transitionData.veilConfig;
        // The enter config is preferred; the exit config is used only when the enter config is
        // null.
        VeilAnimationConfig config = scrollConfig == null ? this.overscrollController.transitionData.veilConfig : scrollConfig;
        if (config != null && config.matchParentSize) {
            Coordinates coordinates = Closeables.requireCoordinates(this);
            LayoutScope parentLayoutCoordinates = coordinates.parentCoordinates();
            long noOffset = 0L;
            long parentSize;
            if (parentLayoutCoordinates != null) {
                long measured = ((Coordinates)parentLayoutCoordinates).measuredSize;
                // Converts the parent's integer size into a packed float size.
                parentSize = (long)Float.floatToRawIntBits((int)(measured >> 32)) << 32
                        | Float.floatToRawIntBits((int)(measured & 0xffffffffL)) & 0xffffffffL;
            } else {
                parentSize = 0L;
            }
            LayoutScope parentCoordinates = coordinates.parentCoordinates();
            // XOR with 0x8000000080000000 flips the sign bit of both packed floats, so an offset
            // of (10, 20) inside the parent becomes (-10, -20) and the fill is shifted back by the
            // node's position in its parent.
            DrawOps.fill(scope, value,
                    (parentCoordinates != null ? ((Coordinates)parentCoordinates).localPositionOf(coordinates, 0L) : noOffset) ^ 0x8000000080000000L,
                    parentSize, 0.0f, 120);
            return;
        }
        DrawOps.fill(scope, value, 0L, 0L, 0.0f, 126);
    }
}
