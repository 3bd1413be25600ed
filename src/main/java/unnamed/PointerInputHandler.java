/*
 * Pointer-input handler whose variant byte picks one of two gesture-detection routines, each given
 * the scope and the wrapped block. The result is Unit once detection completes, or the suspension
 * marker while it is suspended.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final byte variant;
    public final Function2 block;

    public PointerInputHandler(Function2 block, byte b) {
        this.variant = b;
        this.block = block;
    }

    @Override
    public final Object invoke(DensityScope densityScope, Continuation continuation) {
        byte b = this.variant;
        Object unitValue = UnitValue.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Function2 block = this.block;
        switch (b) {
            case 0:
                Object u0 = ff3.u0(densityScope, null, new ComposeContentLambda2(densityScope, block, (byte) 0), continuation, 7);
                // Returning COROUTINE_SUSPENDED unchanged tells the caller that the coroutine
                // suspended; any other result is replaced by Unit.
                return u0 == coroutineSingletons ? u0 : unitValue;
            default:
                // Every variant other than 0 takes this branch, with a KeyTransform wrapping the
                // block.
                Object d = CoroutineSingletons2.detect(densityScope, null, null, null, new KeyTransform(densityScope, block, (byte) 5), continuation, 7);
                return d == coroutineSingletons ? d : unitValue;
        }
    }
}
