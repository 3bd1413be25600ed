package unnamed;
import androidx.compose.runtime.MutableState;

public final class StateSink implements EventReceiver, EventHandlerSink {
    public final MutableState state;

    public StateSink(MutableState mutableState) {
        this.state = mutableState;
    }

    /**
     * The stored handler must also be an lz3, because onEvent casts to it.
     */
    @Override
    public final void onValueChanged(EventHandler handler) {
        this.state.setValue(handler);
    }

    @Override
    public final void onEvent(Object obj) {
        ((lz3) this.state.getValue()).invoke(obj);
    }
}
