/*
 * Modifier node that passes the coordinates of each event to its settable callback function.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class CallbackTarget extends Modifier.Node implements OnEventListener {
    public Function1 callback;

    @Override
    public final void onEvent(Coordinates coordinates) {
        this.callback.invoke(coordinates);
    }
}
