package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Compose builders under the name the library page uses. composableLambda:
 * rememberComposableLambda(key, tracked = true, block); the call site's composable lambda is
 * remembered (as a Background, the app's ComposableLambda) and gets the new block on every
 * composition, so its recompose scopes are tracked by Compose. canvas: Canvas(modifier, onDraw).
 */
public final class ComposeBuilders {
    private ComposeBuilders() {
    }

    public static Background composableLambda(int key, Object block, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new Background(block, true, key);
            composer.updateRememberedValue(value);
        }
        Background lambda = (Background) value;
        lambda.impl.update(block);
        return lambda;
    }

    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}
