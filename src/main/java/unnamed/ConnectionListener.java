/*
 * Records, in two volatile flags that other threads can read, that callback i or callback w has
 * run.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class ConnectionListener extends if3 {
    public volatile boolean connectStarted;
    public volatile boolean eventReceived;

    @Override
    public final void i(vz0 call, InetSocketAddress address, Proxy proxy) {
        // getClass throws NullPointerException on a null address or proxy.
        address.getClass();
        proxy.getClass();
        this.connectStarted = true;
    }

    @Override
    public final void w(vz0 call) {
        this.eventReceived = true;
    }
}
