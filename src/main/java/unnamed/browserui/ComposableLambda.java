package unnamed.browserui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

/** rememberComposableLambda and Modifier.focusRequester under the names the browser's screens call. */
public final class ComposableLambda {
    private ComposableLambda() {
    }

    public static ComposableLambdaImpl rememberLambda(int key, boolean tracked, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, 0);
    }

    public static Modifier focusRequester(Modifier modifier, ListItemRenderer renderer) {
        return FocusRequesterModifierKt.focusRequester(modifier, renderer.requester);
    }
}
