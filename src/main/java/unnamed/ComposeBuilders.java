package unnamed;

import androidx.compose.runtime.Composer;

/**
 * rememberComposableLambda(key, tracked = true, block) under the name the library page uses: the
 * call site's composable lambda is remembered (as a Background, the app's ComposableLambda) and
 * gets the new block on every composition, so its recompose scopes are tracked by Compose.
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
}
