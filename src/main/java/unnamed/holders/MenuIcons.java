package unnamed.holders;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The members of the merged holder unnamed.MenuIcons that other files call, each handing on to
 * the library function it stands for (the holder remembers Compose's effect objects by hand).
 * Callers import this class in place of the holder, which stays out of the build; add a member
 * here when a caller needs one.
 */
public final class MenuIcons {
    private MenuIcons() {
    }

    /** LaunchedEffect(key, block): the block runs in the composition's scope, again when key changes. */
    public static void rememberCompositionEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void rememberCompositionEffect2(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** DisposableEffect(key1, effect): set up again (after disposing) when key1 changes. */
    public static void rememberEffectKey(Object key1, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, effect, composer, 0);
    }

    /** Modifier.onPreviewKeyEvent(block): key events before the focused child sees them. */
    public static Modifier applyKeyInput(Modifier modifier, Function1 block) {
        return KeyInputModifierKt.onPreviewKeyEvent(modifier, block);
    }

    /**
     * Canvas(modifier, onDraw): a spacer that draws onDraw behind its content (the holder builds
     * Spacer(modifier.drawBehind(onDraw)) by hand). changed carries the modifier's and onDraw's bits.
     */
    public static void ComposeSurface(int changed, Function1 onDraw, Composer composer, Modifier modifier) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}
