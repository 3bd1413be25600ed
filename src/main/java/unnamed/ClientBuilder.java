/*
 * Holds the mutable settings for an OkHttp-based client before it is built. These cover timeouts,
 * interceptor lists, redirect and retry switches, and TLS, DNS and cookie components. The
 * constructor fills in defaults. The timeout setters pass their duration through
 * ClientUtil.durationMillis and store the result. HttpClientWrapper takes a finished builder to
 * make a client, as ApiRepository does after appending to interceptors.
 */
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
import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class ClientBuilder {
    /**
     * Holds the OkHttp Dispatcher, a new one per builder.
     */
    public Dispatcher connectionPool;
    public int connectTimeout;
    /**
     * Final list that callers add to directly. The builder gives no method for it.
     */
    public final ArrayList interceptors;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public X509TrustManager trustManager;
    public boolean retryOnConnectionFailure;
    /**
     * Holds the CookieJar that the constructor sets to CookieJar.NO_COOKIES.
     */
    public CookieJar proxy;
    /**
     * Holds the Dns that the constructor sets to Dns.SYSTEM.
     */
    public Dns eventListener;
    public boolean reuseConnections;
    public List connectionSpecs;
    public Cache cache;
    public List protocols;
    public ConnectionPool dispatcher;
    public SSLSocketFactory sslSocketFactory;
    public HostnameVerifier hostnameVerifier;
    /**
     * Starts at 1024.
     */
    public short minWebSocketMessageToCompress;
    public Authenticator authenticator;
    public final ArrayList networkInterceptors;
    public CertificatePinner certificatePinner;
    public int readTimeout;
    public ProxySelector proxySelector;
    public int callTimeout;
    public SocketFactory socketFactory;
    public Authenticator proxyAuthenticator;
    public int writeTimeout;
    public Dns dns;
    public CookieJar cookieJar;
    /**
     * Stored as a char, which holds 0 to 65535, so the default 60000 fits without wrapping.
     */
    public char pingInterval;
    public EventListener.Factory eventListenerFactory;
    /** Cleared when the TLS settings change; the real client keeps its own routes. */
    public RouteDatabase routeDatabase;
    public CertificateChainCleaner certificateChainCleaner;

    public ClientBuilder() {
        this.connectionPool = new Dispatcher();
        this.interceptors = new ArrayList();
        this.networkInterceptors = new ArrayList();
        EventListener eventSource = EventListener.NONE;
        TimeZone timeZone = ClientUtil.DEFAULT_TIME_ZONE;
        // The factory ignores the call and returns the same EventListener.NONE for every call.
        this.eventListenerFactory = call -> eventSource;
        this.retryOnConnectionFailure = true;
        this.followRedirects = true;
        this.authenticator = Authenticator.NONE;
        this.followSslRedirects = true;
        this.reuseConnections = true;
        this.proxy = CookieJar.NO_COOKIES;
        this.eventListener = Dns.SYSTEM;
        this.proxyAuthenticator = Authenticator.NONE;
        Platform platform = Platform.Companion.get();
        platform.getClass();
        SocketFactory factory = SocketFactory.getDefault();
        factory.getClass();
        this.socketFactory = factory;
        this.protocols = HttpClientWrapper.DEFAULT_PROTOCOLS;
        this.connectionSpecs = HttpClientWrapper.DEFAULT_CONNECTION_SPECS;
        this.hostnameVerifier = OkHostnameVerifier.INSTANCE;
        this.certificatePinner = CertificatePinner.DEFAULT;
        // Connect, read and write timeouts start at 10000. callTimeout is not set here and stays
        // at 0.
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.pingInterval = (char) 60000;
        this.minWebSocketMessageToCompress = (short) 1024;
    }

    /**
     * Unlike the other setters, this one takes the unit from the caller.
     */
    public final void setCallTimeout(long timeout, TimeUnit unit) {
        unit.getClass();
        this.callTimeout = ClientUtil.durationMillis(timeout, unit);
    }

    /**
     * The number is read as seconds before conversion, so 30 means thirty seconds.
     */
    public final void setConnectTimeout(long timeout) {
        TimeUnit unit = TimeUnit.SECONDS;
        unit.getClass();
        this.connectTimeout = ClientUtil.durationMillis(timeout, unit);
    }

    /** In seconds, as setConnectTimeout. */
    public final ClientBuilder connectTimeout(long timeout) {
        setConnectTimeout(timeout);
        return this;
    }

    /** In seconds, as setReadTimeout. */
    public final ClientBuilder readTimeout(long timeout) {
        setReadTimeout(timeout);
        return this;
    }

    public final void setReadTimeout(long timeout) {
        TimeUnit unit = TimeUnit.SECONDS;
        unit.getClass();
        this.readTimeout = ClientUtil.durationMillis(timeout, unit);
    }
}
