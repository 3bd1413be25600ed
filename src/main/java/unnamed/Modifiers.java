package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * The empty Modifier (Modifier.Companion) and Compose's modifier materialization (what a Layout
 * does with its modifier before setting it on its node), under the names some screens use.
 */
public final class Modifiers {
    public static final Modifier empty = Modifier.Companion;

    private Modifiers() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
