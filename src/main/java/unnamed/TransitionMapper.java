/*
 * A lambda with two modes, chosen by kind. Kind 0 maps a transition state machine to an animation
 * spec. Any other kind maps an ExitPhase to a color by its ordinal and wraps it in a new
 * ColorConstants.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class TransitionMapper extends Lambda implements UnaryFunction {
    public final int kind;
    public final DrawableNode node;

    public TransitionMapper(DrawableNode node, int kind) {
        super(1);
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object apply(Object obj) {
        AnimSpec animSpec;
        long l;
        switch (this.kind) {
            case 0:
                StateMachine animHelper = (StateMachine) obj;
                ExitPhase exitPhase = ExitPhase.PreEnter;
                ExitPhase exitPhase2 = ExitPhase.Visible;
                DrawableNode drawableNode = this.node;
                // Whichever change is under way, PreEnter to Visible, Visible to PostExit or
                // neither, the result is AnimDefaults.defaultSpec.
                if (animHelper.isTransitioning(exitPhase, exitPhase2)) {
                    TransitionData transitionData = drawableNode.enterTransition.data;
                    animSpec = AnimDefaults.defaultSpec;
                } else if (animHelper.isTransitioning(exitPhase2, ExitPhase.PostExit)) {
                    TransitionData transitionData2 = drawableNode.exitTransition.data;
                    animSpec = AnimDefaults.defaultSpec;
                } else {
                    animSpec = AnimDefaults.defaultSpec;
                }
                return animSpec;
            default:
                int ordinal = ((ExitPhase) obj).ordinal();
                DrawableNode drawableNode2 = this.node;
                // Ordinals 0 and 1 give the default color, and ordinal 2 gives the node's exit
                // color.
                if (ordinal == 0) {
                    TransitionData enterData = drawableNode2.enterTransition.data;
                    l = ColorConstants.defaultColor;
                } else if (ordinal == 1) {
                    TransitionData enterData = drawableNode2.enterTransition.data;
                    TransitionData exitData = drawableNode2.exitTransition.data;
                    l = ColorConstants.defaultColor;
                } else {
                    // Any other ordinal calls Unreachable.fail and returns null.
                    if (ordinal != 2) {
                        Unreachable.fail();
                        return null;
                    }
                    TransitionData exitData = drawableNode2.exitTransition.data;
                    l = drawableNode2.exitColor.value;
                }
                return new ColorConstants(l);
        }
    }
}
