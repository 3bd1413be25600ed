/*
 * Modifier node that handles each dispatched event by passing it, unchanged, to the function it
 * was built with.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class ContentBuilderNode extends Modifier.Node implements EventHandler {
    public final Function1 handler;

    public ContentBuilderNode(Function1 handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final void dispatchEvent(ValueObserver event) {
        handler.invoke(event);
    }
}
