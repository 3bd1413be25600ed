/*
 * Forwards each event to onClick, then calls complete on it. onClick must be set before events
 * arrive.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class CallbackSheet extends Modifier.Node implements SheetCallback {
    public Function1 onClick;

    @Override
    public final void onEvent(final NodeEvent event) {
        onClick.invoke(event);
        event.complete();
    }
}
