/*
 * A Function2 that, on each call, launches a coroutine in the captured scope. The coroutine runs a
 * DragOffsetAnimator over the captured Animatable with the float from the second argument. Kinds 0
 * to 2 choose the animator variant of the same number, and any other kind uses variant 3. The
 * first argument is only null-checked, and the call returns Unit without waiting for the
 * coroutine.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.core.Animatable;

public final class FloatEventHandler implements Function2 {
    public final byte kind;
    public final CoroutineScope scope;
    public final Animatable target;

    @Override // unnamed.Function2
    public final Object invoke(Object change, Object velocityX) {
        UnitValue unitValue = UnitValue.INSTANCE;
        // The value is unboxed before the switch, so a non-Number second argument fails whatever
        // the kind.
        float floatValue = ((Number) velocityX).floatValue();
        switch (this.kind) {
            case 0:
                // Throws NullPointerException on a null first argument before anything is
                // launched.
                change.getClass();
                CoroutineBuilders.launch(this.scope, null, null, new DragOffsetAnimator(this.target, floatValue, null, (byte) 0), 3);
                return unitValue;
            case 1:
                change.getClass();
                CoroutineBuilders.launch(this.scope, null, null, new DragOffsetAnimator(this.target, floatValue, null, (byte) 1), 3);
                return unitValue;
            case 2:
                change.getClass();
                CoroutineBuilders.launch(this.scope, null, null, new DragOffsetAnimator(this.target, floatValue, null, (byte) 2), 3);
                return unitValue;
            default:
                change.getClass();
                CoroutineBuilders.launch(this.scope, null, null, new DragOffsetAnimator(this.target, floatValue, null, (byte) 3), 3);
                return unitValue;
        }
    }

    public FloatEventHandler(CoroutineScope scope, Animatable target, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.target = target;
    }
}
