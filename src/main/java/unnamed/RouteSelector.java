/*
 * Works out the ordered proxy list for one address when it is constructed, and tracks rejected
 * routes and the index of the next proxy to try. When the URI has no host, or when the address's
 * proxy selector throws IllegalArgumentException or returns null or an empty list, the list falls
 * back to a single NO_PROXY entry. hasMoreRoutes reports whether untried proxies or rejected
 * routes remain.
 */
package unnamed;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Address;
import kotlin.collections.CollectionsKt;

public final class RouteSelector {
    public final Address address;
    public final ConnectionPool connectionPool;
    public final HttpCall callContext;
    public final boolean forWebSocket;
    public List proxies;
    public final ArrayList rejectedRoutes;
    public int nextProxyIndex;
    
    public final boolean hasMoreRoutes() {
        // Example: with 2 proxies, nextProxyIndex 2 and no rejected routes, the result is false;
        // one rejected route makes it true.
        return nextProxyIndex < proxies.size() || !rejectedRoutes.isEmpty();
    }

    public RouteSelector(Address address, ConnectionPool connectionPool, HttpCall callContext, boolean forWebSocket) {
        // Calling getClass throws NullPointerException at this point when connectionPool is null.
        connectionPool.getClass();
        this.address = address;
        this.connectionPool = connectionPool;
        this.callContext = callContext;
        this.forWebSocket = forWebSocket;
        this.proxies = CollectionsKt.emptyList();
        this.rejectedRoutes = new ArrayList();
        Request request = this.address.url;
        HttpCall requestCallContext = this.callContext;
        requestCallContext.client.getClass();
        Object uri = request.toUri();
        // Without a host, the proxy selector is not consulted and the list is set directly to
        // NO_PROXY.
        if (((URI)uri).getHost() == null) {
            this.proxies = ProxyUtils.listOf(new Proxy[]{Proxy.NO_PROXY});
        } else {
            List proxyList = null;
            try {
                proxyList = this.address.proxySelector.select((URI)uri);
            } catch (IllegalArgumentException exe) { }
            if (proxyList == null || proxyList.isEmpty()) {
                this.proxies = ProxyUtils.listOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
                this.proxies = ProxyUtils.copyOf(proxyList);
            }
        }
        this.nextProxyIndex = 0;
        requestCallContext.client.getClass();
        this.proxies.getClass();
        return;
    }

}
