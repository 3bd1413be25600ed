/*
 * Attaches a renderer's focus requester to a Compose modifier chain so that the renderer's element
 * can be focused from code.
 */
package unnamed.browserui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

/** Modifier.focusRequester under the name the browser's screens call. */
public final class ComposableLambda {
    private ComposableLambda() {
    }

    public static Modifier focusRequester(Modifier modifier, ListItemRenderer renderer) {
        // Returns the given chain extended with the renderer's requester field, leaving earlier
        // modifiers in their order.
        return FocusRequesterModifierKt.focusRequester(modifier, renderer.requester);
    }
}
