/*
 * Modifier node that replaces incoming parent data with itself, so the layout parent receives this
 * node together with its scope.
 */
package unnamed;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;

public final class SelfReturning implements Modifier.Node {
    public final ScopeHolder scope;

    public SelfReturning(ScopeHolder scope) {
        this.scope = scope;
    }

    @Override
    public final Object modifyParentData(Density density, Object parentData) {
        return this;
    }
}
