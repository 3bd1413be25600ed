/*
 * Compose modifier node whose update hands back a FloatHolder pointing at a new StateRef over the
 * node's current state.
 */
package unnamed;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;

public final class CallStateUpdater extends Modifier.Node implements StateUpdater {
    public AlgorithmRef state;

    @Override
    public final Object update(Density density, Object obj) {
        FloatHolder floatHolder;
        if (obj instanceof FloatHolder) {
            floatHolder = (FloatHolder) obj;
        } else {
            floatHolder = null;
        }
        // Null or non-FloatHolder input gets a fresh holder; an incoming holder is reused and its
        // stateRef replaced.
        if (floatHolder == null) {
            floatHolder = new FloatHolder();
        }
        AlgorithmRef algorithmRef = this.state;
        floatHolder.stateRef = new StateRef(algorithmRef);
        return floatHolder;
    }
}
