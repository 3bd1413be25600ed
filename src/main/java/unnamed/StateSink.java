package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class StateSink implements EventReceiver, EventHandlerSink {
    public final MutableState state;

    public StateSink(MutableState mutableState) {
        this.state = mutableState;
    }

    /**
     * The stored handler must also be a Function1, because onEvent casts to it.
     */
    @Override
    public final void onValueChanged(EventHandler handler) {
        this.state.setValue(handler);
    }

    @Override
    public final void onEvent(Object obj) {
        ((Function1) this.state.getValue()).invoke(obj);
    }
}
