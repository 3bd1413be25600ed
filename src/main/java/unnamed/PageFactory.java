/*
 * Compose modifier element that creates a GestureExclusionFragment holding the callback. On update
 * it swaps the callback into the existing node and calls refresh.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;

final class PageFactory extends ModifierNodeElement {
    public final Function1 callback;

    public PageFactory(Function1 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final Modifier.Node create() {
        Function1 listener = this.callback;
        // getClass fails fast with a NullPointerException if callback is null.
        listener.getClass();
        final GestureExclusionFragment fragment = new GestureExclusionFragment();
        fragment.callback = listener;
        return fragment;
    }

    @Override
    public final void update(Modifier.Node node) {
        GestureExclusionFragment node2 = (GestureExclusionFragment) node;
        node2.getClass();
        Function1 listener = this.callback;
        listener.getClass();
        node2.callback = listener;
        node2.refresh();
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by callback reference, so a new lambda instance makes Compose treat the
        // element as changed and call update.
        return (other instanceof PageFactory) && ((PageFactory) other).callback == this.callback;
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }
}
