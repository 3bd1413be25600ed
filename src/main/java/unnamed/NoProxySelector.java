/*
 * A ProxySelector that answers every non-null URI with a one-element list holding Proxy.NO_PROXY,
 * so connections go direct. Reports of connection failure are ignored.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override // java.net.ProxySelector
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }

    @Override // java.net.ProxySelector
    public final List select(URI uri) {
        if (uri != null) {
            return CollectionUtils.listOf(Proxy.NO_PROXY);
        }
        // A null URI is reported through CoroutineErrors.fail, and null is returned if that call
        // comes back.
        CoroutineErrors.fail("uri must not be null");
        return null;
    }
}
