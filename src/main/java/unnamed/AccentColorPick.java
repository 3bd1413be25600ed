package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.landevia.app.tigerduck.shared.AccentGradient;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The accent picker's bound reference to pickAccentColor (moved out of ActionLambda2, its kind 1):
 * stores the colour as a one-colour accent (AccentGradientUpdate), then tells the accent's
 * listeners what changed.
 */
public final class AccentColorPick extends FunctionReferenceImpl implements Function1 {

    public AccentColorPick(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object arg) {
        UnitValue unitValue = UnitValue.INSTANCE;
                int colorValue = ((Number) arg).intValue();
                AccentState accentState = ((SessionHost) this.receiver).state;
                accentState.getClass();
                AccentGradient colorGradient = AccentGradient.Companion.color(colorValue);
                colorGradient.getClass();
                AccentGradientUpdate colorUpdate = new AccentGradientUpdate(accentState, colorGradient);
                // Both readings are taken before the update, so each listener fires only on a real
                // change, and each can fire without the other.
                Pair2 previousState = accentState.currentState();
                AccentGradient previousGradient = accentState.snapshot().gradient;
                colorUpdate.invoke();
                if (!accentState.currentState().equals(previousState)) {
                    accentState.onChanged.invoke();
                }
                if (!Intrinsics.areEqual(accentState.snapshot().gradient, previousGradient)) {
                    accentState.onReset.invoke();
                }
                return unitValue;
    }
}
