/*
 * Owns a signal channel created with capacity argument 0. Each close call offers one Unit.INSTANCE
 * into it as a signal to the channel's reader.
 */
package unnamed;

import kotlin.Unit;
import unnamed.libext.KtChannels;
import unnamed.libext.SignalChannel;

public final class ChannelHolder implements ManagedResource {
    public final SignalChannel channel;

    public ChannelHolder() {
        this.channel = KtChannels.INSTANCE.create(0);
    }

    @Override
    public final void close() {
        this.channel.offer(Unit.INSTANCE);
    }
}
