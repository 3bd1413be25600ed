/*
 * Modifier node whose update reuses the given value when it is a FloatHolder, otherwise creates a
 * new one, then points its provider at a fresh StateSource over the current state reference and
 * returns it.
 */
package unnamed;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;

public final class StateInjector extends Modifier.Node implements StateUpdater {
    public KeyTemplateRef state;

    @Override
    public final Object update(Density density, Object obj) {
        FloatHolder floatHolder;
        if (obj instanceof FloatHolder) {
            floatHolder = (FloatHolder) obj;
        } else {
            floatHolder = null;
        }
        if (floatHolder == null) {
            floatHolder = new FloatHolder();
        }
        KeyTemplateRef keyTemplateRef = this.state;
        floatHolder.provider = new StateSource(keyTemplateRef);
        return floatHolder;
    }
}
