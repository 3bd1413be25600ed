package unnamed;

/**
 * host must be set before attachHost. Attaching adds this node to the host's registry, and
 * detaching removes it.
 */
public final class HostedView extends NodeBase implements HostedNode {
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
