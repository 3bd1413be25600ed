/*
 * Decodes its argument according to kind and hands two derived values to the consumer. Kinds 0 and
 * 1 read a position from a qh7 through on3.S and call a() on it after the consumer returns. Kind 2
 * splits a PortalLink into name and URL, and any other kind passes a qr's e value together with a
 * value mapped through wn2.l.
 */
package unnamed;

import kotlin.Unit;
import org.landevia.app.tigerduck.network.model.PortalLink;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FieldDecodingLambda implements Function1 {
    public final byte kind;
    public final Function2 consumer;

    public FieldDecodingLambda(Function2 consumer, byte kind) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object object) {
        final Function2 consumer = this.consumer;
        switch (kind) {
            case 0: {
                final qh7 change = (qh7) object;
                // Kind 0 keeps the whole packed long from on3.S and wraps it in cu6.
                final long v = on3.S(change, false);
                consumer.invoke(change, new cu6(v));
                // a() runs only after the consumer returns, so the consumer still sees the change
                // before a() is applied.
                change.a();
                return Unit.INSTANCE;
            }
            case 1: {
                final qh7 change2 = (qh7) object;
                // the x coordinate is packed into the upper 32 bits
                final float v2 = Float.intBitsToFloat((int) (on3.S(change2, false) >> 32));
                consumer.invoke(change2, v2);
                change2.a();
                return Unit.INSTANCE;
            }
            case 2: {
                final PortalLink portalLink = (PortalLink) object;
                final String name = portalLink.getName();
                consumer.invoke(name, portalLink.getUrl());
                return Unit.INSTANCE;
            }
            default: {
                final u7a pair = wn2.l;
                final qr state = (qr) object;
                // The first value is state.e's current value; the second is whatever wn2.l's b
                // function returns for state.f.
                consumer.invoke(state.e.getValue(), pair.b.invoke(state.f));
                return Unit.INSTANCE;
            }
        }
    }
}
