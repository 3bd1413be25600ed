/*
 * Per-frame callback that drives a scroll from an animation. Each call reads the animated value
 * from the PendingRequest3, turns the change since the last frame into a scroll delta, and adds it
 * to animation.p, which tracks progress across frames. The default kind scrolls through decay.map
 * and reports the result to onUpdate. Kind 0 treats onUpdate as a y39 scope and passes the delta
 * to LayoutMeasurer.h.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;

public final class SmoothScrollFunction implements Function1 {
    public final byte kind;

    public final float target;
    public final FloatMapper decay;
    public final LayoutController animation;
    public final Function1 onUpdate;

    public SmoothScrollFunction(float target, LayoutController controller, FloatMapper floatDecayAnimationSpec, Function1 onUpdate, byte kind) {
        this.kind = kind;
        this.target = target;
        this.animation = controller;
        this.decay = floatDecayAnimationSpec;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Function1 onUpdate = this.onUpdate;
        FloatMapper decay = this.decay;
        LayoutController animation = this.animation;
        float target = this.target;
        switch (kind) {
            default: {
                PendingRequest3 pendingRequest3 = (PendingRequest3) object;
                // finalTargetValue is the animated value after LayoutMeasurer.p with target, and
                // currentOffset is the part not yet applied.
                float finalTargetValue = LayoutMeasurer.p(((Number) pendingRequest3.valueState.getValue()).floatValue(), target);
                float currentOffset = finalTargetValue - animation.p;
                float dragAmountThisFrame = 0f;
                try {
                    dragAmountThisFrame = decay.map(currentOffset);
                } catch (CancellationException ex) {
                    pendingRequest3.cancel();
                }
                onUpdate.invoke(dragAmountThisFrame);
                float leftOver = currentOffset - dragAmountThisFrame;
                // Stops the animation when more than 0.5 is left over (for example, an offset of
                // 20 with only 18 consumed leaves 2) or when LayoutMeasurer.p changed the value.
                if (Math.abs(leftOver) > 0.5f || finalTargetValue != ((Number) pendingRequest3.valueState.getValue()).floatValue()) {
                    pendingRequest3.cancel();
                }
                animation.p += dragAmountThisFrame;
                return unitValue;
            }
            case 0: {
                y39 scrollScope = (y39) onUpdate;
                PendingRequest3 pendingRequest3 = (PendingRequest3) object;
                // Once the animated value reaches target in magnitude, the last delta goes to
                // LayoutMeasurer.p's result, the request is cancelled and animation.p is set to
                // that end value.
                if (Math.abs(((Number) pendingRequest3.valueState.getValue()).floatValue()) >= Math.abs(target)) {
                    float finalTargetValue = ((Number) pendingRequest3.valueState.getValue()).floatValue();
                    finalTargetValue = LayoutMeasurer.p(finalTargetValue, target);
                    float dragAmount = finalTargetValue - animation.p;
                    LayoutMeasurer.h(pendingRequest3, decay, scrollScope, dragAmount);
                    pendingRequest3.cancel();
                    animation.p = finalTargetValue;
                } else {
                    float dragAmount = ((Number) pendingRequest3.valueState.getValue()).floatValue() - animation.p;
                    LayoutMeasurer.h(pendingRequest3, decay, scrollScope, dragAmount);
                    animation.p = ((Number)pendingRequest3.valueState.getValue()).floatValue();
                }
            }
            return unitValue;
        }
    }
}
