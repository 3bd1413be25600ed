/*
 * Wraps another jr8 source and forwards each jr8 call shown here to it unchanged. The list passed
 * to the constructor is converted through zk4.o and kept as allowedItems.
 */
package unnamed;

import java.util.List;

public final class ForwardingSource implements jr8 {
    public final jr8 delegate;
    public final zk4 allowedItems;

    public ForwardingSource(jr8 source, List list) {
        this.delegate = source;
        this.allowedItems = zk4.o(list);
    }

    @Override
    public final long d() {
        return this.delegate.d();
    }

    @Override
    public final boolean i() {
        return this.delegate.i();
    }

    @Override
    public final boolean o(MediaFormat2 mediaFormat2) {
        return this.delegate.o(mediaFormat2);
    }

    @Override
    public final long p() {
        return this.delegate.p();
    }

    @Override
    public final void r(long position) {
        this.delegate.r(position);
    }
}
