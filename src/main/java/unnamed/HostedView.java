/*
 * Modifier node that registers itself in its host's registry on attachHost and removes itself on
 * detachHost; host must be assigned before either call.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class HostedView extends Modifier.Node implements HostedNode {
    public PlaybackEvent host;

    @Override
    public final void attachHost() {
        this.host.registry.add(this);
    }

    @Override
    public final void detachHost() {
        this.host.registry.remove(this);
    }
}
