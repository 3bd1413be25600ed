package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * This is a mutable settings holder whose defaults are set in the constructor.
 */
public final class ClientBuilder {
    public CallDispatcher connectionPool;
    public int connectTimeout;
    public final ArrayList interceptors;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public X509TrustManager trustManager;
    public boolean retryOnConnectionFailure;
    public ProxyPolicy proxy;
    public ClientListener eventListener;
    public boolean reuseConnections;
    public List connectionSpecs;
    public AnimationSpecs cache;
    public List protocols;
    public CallPool dispatcher;
    public SSLSocketFactory sslSocketFactory;
    public HostnameVerifier hostnameVerifier;
    public short minWebSocketMessageToCompress;
    public PageFinder authenticator;
    public final ArrayList networkInterceptors;
    public SetValuePair certificatePinner;
    public int readTimeout;
    public ProxySelector proxySelector;
    public int callTimeout;
    public SocketFactory socketFactory;
    public PageFinder proxyAuthenticator;
    public int writeTimeout;
    public HostResolver dns;
    public CookieKeeper cookieJar;
    public char pingInterval;
    public ListenerFactory eventListenerFactory;

    public ClientBuilder() {
        this.connectionPool = new CallDispatcher();
        this.interceptors = new ArrayList();
        this.networkInterceptors = new ArrayList();
        EventSource eventSource = EventSources.NONE;
        TimeZone timeZone = ClientUtil.DEFAULT_TIME_ZONE;
        this.eventListenerFactory = new ListenerFactory(eventSource, (byte) 16);
        this.retryOnConnectionFailure = true;
        this.followRedirects = true;
        this.authenticator = PageFinder.NONE;
        this.followSslRedirects = true;
        this.reuseConnections = true;
        this.proxy = ProxyPolicy.DEFAULT;
        this.eventListener = ClientListeners.NONE;
        this.proxyAuthenticator = PageFinder.NONE;
        PlatformImpl platform = Platforms.CURRENT;
        // The getClass calls throw NullPointerException at once on a null value.
        Platforms.CURRENT.getClass();
        SocketFactory factory = SocketFactory.getDefault();
        factory.getClass();
        this.socketFactory = factory;
        this.protocols = HttpClientWrapper.DEFAULT_PROTOCOLS;
        this.connectionSpecs = HttpClientWrapper.DEFAULT_CONNECTION_SPECS;
        this.hostnameVerifier = HostVerifier.INSTANCE;
        this.certificatePinner = SetValuePair.EMPTY;
        // Connect, read and write timeouts are 10000 ms, which is 10 seconds. callTimeout keeps
        // its default of 0.
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        // A char holds 0..65535, so 60000 fits, but any larger interval would wrap.
        this.pingInterval = (char) 60000;
        // A short holds up to 32767, so 1024 fits.
        this.minWebSocketMessageToCompress = (short) 1024;
    }

    public final void setCallTimeout(long timeout, TimeUnit unit) {
        unit.getClass();
        this.callTimeout = ClientUtil.durationMillis(timeout, unit);
    }

    /**
     * The argument is in seconds, unlike setCallTimeout, which takes its unit.
     */
    public final void setConnectTimeout(long timeout) {
        TimeUnit unit = TimeUnit.SECONDS;
        unit.getClass();
        this.connectTimeout = ClientUtil.durationMillis(timeout, unit);
    }

    public final void setReadTimeout(long timeout) {
        TimeUnit unit = TimeUnit.SECONDS;
        unit.getClass();
        this.readTimeout = ClientUtil.durationMillis(timeout, unit);
    }
}
