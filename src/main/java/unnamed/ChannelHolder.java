package unnamed;

public final class ChannelHolder implements ManagedResource {
    public final cv0 channel;

    public ChannelHolder() {
        this.channel = so0.d(0, null, null, 7);
    }

    @Override
    public final void close() {
        this.channel.e(r9a.a);
    }
}
