/*
 * Builds a key-event modifier for a composable. invoke keeps a ts9 and an mn2 in remembered slots
 * across recompositions, combines them with the constructor's values in an ep9, and remembers a
 * vm9 that forwards key events to ep9.process; the returned modifier attaches that handler through
 * onKeyEvent.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.KeyInputModifierKt;

public final class fp9 implements Function3 {
    public final z65 p;
    public final jq9 q;
    public final mr9 X;
    public final boolean Y;
    public final boolean Z;
    public final fu6 J0;
    public final i9a K0;
    public final o62 L0;
    public final int M0;

    /**
     * Only stores its arguments; invoke passes them all to ep9 along with the two remembered
     * objects.
     */
    public fp9(z65 state, jq9 manager, mr9 value, boolean editable, boolean singleLine, fu6 mapping, i9a history, o62 options, int action) {
        this.p = state;
        this.q = manager;
        X = value;
        Y = editable;
        Z = singleLine;
        J0 = mapping;
        K0 = history;
        L0 = options;
        M0 = action;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object flagsArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        composer.startReplaceGroup(851809892);
        // Remembered values are matched by call order inside the replace group, so these three
        // reads must keep this order on every composition.
        Object rememberedState = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (rememberedState == empty) {
            rememberedState = new ts9();
            composer.updateRememberedValue(rememberedState);
        }
        ts9 keyState = (ts9) rememberedState;
        Object rememberedBuffer = composer.rememberedValue();
        if (rememberedBuffer == empty) {
            rememberedBuffer = new mn2();
            composer.updateRememberedValue(rememberedBuffer);
        }
        mn2 editBuffer = (mn2) rememberedBuffer;
        ep9 keyInput = new ep9(p, q, X, Y, Z, keyState, J0, K0, editBuffer, L0, M0);
        boolean changed = composer.changedInstance(keyInput);
        Object rememberedHandler = composer.rememberedValue();
        // Rebuilt when changedInstance reports that keyInput differs from the previous
        // composition, or when no handler is stored yet.
        if (changed || rememberedHandler == empty) {
            vm9 handler = new vm9(1, keyInput, ep9.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, (byte) 2);
            composer.updateRememberedValue(handler);
            rememberedHandler = handler;
        }
        Function1 onKey = (Function1) (jw4) rememberedHandler;
        // The result is built from Modifier.Companion, not from the modifier argument.
        Modifier result = KeyInputModifierKt.onKeyEvent(Modifier.Companion, onKey);
        composer.endReplaceGroup();
        return result;
    }
}
