/*
 * A composable modifier factory, run as a Function3 of (Modifier, Composer, changed int). Each
 * call opens a replaceable group and reads the FocusCallback from the composer's remembered slot,
 * asking t31.g for one only when that slot is empty. It applies the indication to that callback
 * through ModifierUtils.applyOptionalEffect, starting from an empty Modifier. It then appends one
 * element built from value, enabled, role and the callback. The same FocusCallback instance goes
 * to both the indication effect and the element.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The type byte picks the element. 0 builds ModifierElement with a Function0 callback, and any other
 * value builds hz9 with a Function1 callback.
 */
public final class AnimatedContentSlot implements Function3 {
    /**
     * Set once in the constructor, so every invoke on one instance takes the same branch, and
     * callback must have that branch's arity.
     */
    public final byte type;
    public final o38 indication;
    public final boolean value;
    public final boolean enabled;
    public final r38 role;
    /**
     * Held as the Kotlin Function supertype so that a Function0 or a Function1 both fit, and cast
     * back at the point of use.
     */
    public final Function callback;

    public AnimatedContentSlot(o38 indication, boolean value, boolean enabled, r38 role, Function callback, byte b) {
        this.type = b;
        this.indication = indication;
        this.value = value;
        this.enabled = enabled;
        this.role = role;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        if (this.type != 0) {
            Modifier modifier3 = (Modifier) obj;
            Composer composer = (Composer) obj2;
            ((Number) obj3).intValue();
            // Both branches use the same group key. This start must be matched by endReplaceGroup
            // before returning, or the composer's group stack is left unbalanced.
            composer.startReplaceGroup(-1525724089);
            Object N = composer.rememberedValue();
            // The remembered slot holds the sentinel until something is stored there, so only then
            // is a new FocusCallback requested.
            if (N == Composer.Companion.getEmpty()) {
                N = t31.g(composer);
            }
            FocusCallback focusCallback = (FocusCallback) N;
            // The indication effect and the hz9 element receive the same FocusCallback. null and
            // false fill two fixed element arguments. The callback is cast to Function1, so a
            // plain Function0 fails here.
            Modifier E = ModifierUtils.applyOptionalEffect(Modifier.Companion, focusCallback, this.indication).E(new hz9(this.value, focusCallback, null, false, this.enabled, this.role, (Function1) this.callback));
            composer.endReplaceGroup();
            return E;
        }
        Modifier modifier32 = (Modifier) obj;
        Composer composer2 = (Composer) obj2;
        ((Number) obj3).intValue();
        composer2.startReplaceGroup(-1525724089);
        Object N2 = composer2.rememberedValue();
        if (N2 == Composer.Companion.getEmpty()) {
            N2 = t31.g(composer2);
        }
        FocusCallback focusCallback2 = (FocusCallback) N2;
        // The callback must be a Function0 on this path. An instance that is only a Function1 fails this
        // cast.
        Modifier E2 = ModifierUtils.applyOptionalEffect(Modifier.Companion, focusCallback2, this.indication).E(new ModifierElement(this.value, focusCallback2, null, false, this.enabled, this.role, (Function0) this.callback));
        composer2.endReplaceGroup();
        return E2;
    }
}
