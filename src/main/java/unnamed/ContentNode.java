/*
 * A Compose modifier element that carries one content callback into a `ContentNodeImpl`. `create`
 * builds a node holding the callback. `update` writes the new callback into an existing node and
 * calls `onContentChanged` only when the function instance differs. Equality compares the callback
 * by reference, so elements wrapping the same function object are treated as equal.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class ContentNode extends ModifierNodeElement {
    public final Function1 content;

    @Override
    public final Modifier.Node create() {
        ContentNodeImpl content = new ContentNodeImpl();
        content.content = this.content;
        return content;
    }

    @Override
    public final void update(Modifier.Node modifierNode) {
        ContentNodeImpl node = (ContentNodeImpl) modifierNode;
        Function1 function12 = node.content;
        Function1 function1 = this.content;
        // Reference comparison: a different lambda instance triggers the change callback even if
        // it behaves the same.
        if (function1 != function12) {
            node.content = function1;
            node.onContentChanged();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentNode)) {
            return false;
        }
        ContentNode contentNode = (ContentNode) other;
        return contentNode.content == this.content;
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    public ContentNode(Function1 content) {
        this.content = content;
    }
}
