/*
 * Draws a node's content and then fills the whole area with an animated colour, unless that colour
 * is fully transparent. The colour comes from animation, which starts from the colour stored in
 * state when state has one. While state is tracking, an active override colour replaces the
 * animated one, and the final colour is stored back for the next draw.
 */
package unnamed;

public final class DrawableNode extends SharedParent implements DrawHandler {
    public ColorAnimator animation;
    public BrushHolder brush;
    public ExitContext shape;
    public AnimatedState state;

    @Override
    public final void draw(PaintScope drawScope) {
        // The content goes first so that the fill lies on top of it.
        drawScope.drawContent();
        ColorAnimator animator = this.animation;
        TransitionMapper transitionMapper = new TransitionMapper(this, 0);
        AnimatedState animatedState = this.state;
        ArgbColor initialColor;
        if (animatedState.hasStoredColor()) {
            initialColor = new ArgbColor(animatedState.storedColor);
        } else {
            initialColor = null;
        }
        AnimatedValue animatedValueA = animator.animate(transitionMapper, initialColor, null, new TransitionMapper(this, 1));
        AnimatedState animatedState2 = this.state;
        long j2 = ((ArgbColor) animatedValueA.getValue()).value;
        StatePair statePair = animatedState2.overrideState;
        if (animatedState2.isTracking()) {
            // The override applies only while its active flag reads true; otherwise the animated
            // value stays.
            j2 = ((Boolean) ((BooleanState) statePair.active).getValue()).booleanValue() ? ((ArgbColor) ((BooleanState) statePair.color).getValue()).value : j2;
        }
        if (animatedState2.isTracking()) {
            animatedState2.storedColor = j2;
        }
        // A fully transparent colour fills nothing, so the method returns early.
        if (ArgbColor.alpha(j2) == 0.0f) {
            return;
        }
        TransitionData transitionData = this.brush.transition;
        TransitionData transitionData2 = this.shape.transition;
        DrawHelper.fillRect(drawScope, j2, 0L, 0L, 0.0f, 126);
    }
}
