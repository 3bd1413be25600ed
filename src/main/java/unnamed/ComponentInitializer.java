/*
 * Listens for playback parameter changes and ignores the event's content. It calls initialize on
 * the four components held in the coordinator's first to fourth slots, always in that order.
 */
package unnamed;
import androidx.compose.ui.node.NodeCoordinator;

public final class ComponentInitializer implements PlayerEventListener {
    public final NodeCoordinator coordinator;

    public ComponentInitializer(NodeCoordinator instance) {
        this.coordinator = instance;
    }

    @Override
    public final void onPlaybackParametersChanged(BitFlagSet event) {
        // Each cast throws ClassCastException if a slot holds some other type.
        NodeCoordinator coordinator = this.coordinator;
        ((FirstComponent) coordinator.first).initialize();
        ((SecondComponent) coordinator.second).initialize();
        ((ThirdComponent) coordinator.third).initialize();
        ((FourthComponent) coordinator.fourth).initialize();
    }
}
