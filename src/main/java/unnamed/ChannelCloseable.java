/*
 * Closes a resource by sending Unit on a signal channel that is created once in the constructor;
 * the given preferences manager is kept in a public field.
 */
package unnamed;
import kotlin.Unit;

public final class ChannelCloseable implements ClosableResource {

    public final SignalChannel closeSignal;
    public final PreferencesManager manager;

    public ChannelCloseable(PreferencesManager manager) {
        this.manager = manager;
        this.closeSignal = TextPainter.createChannel(0, 7, null);
    }

    @Override // unnamed.ClosableResource
    public final void close() {
        this.closeSignal.send(Unit.INSTANCE);
    }
}
