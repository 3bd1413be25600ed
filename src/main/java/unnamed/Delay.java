package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Static members merged under one name: Compose's materializeModifier and a CoroutineScope built
 * from a context. Each hands on to the function it stands for.
 */
public final class Delay {
    private Delay() {}

    /** Composer.materialize(modifier); the library's Java-visible entry for it is materializeModifier. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier composedModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** CoroutineScope(context). */
    public static CoroutineScope createHolder(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
