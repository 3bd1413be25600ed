/*
 * Compose node holding two state cells: enabled, seeded from the constructor argument, and
 * initialized, starting false. modify returns the node unchanged.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class ToggleModifier implements Modifier.Node {
    public final b67 enabled;
    public final b67 initialized;

    public ToggleModifier(boolean bl) {
        this.enabled = ComposeHelpers2.createState(bl);
        this.initialized = ComposeHelpers2.createState(Boolean.FALSE);
    }

    @Override
    public final Object modify(fw2 density, Object object) {
        return this;
    }
}
