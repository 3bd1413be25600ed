package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.CookieJar;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

/**
 * Stands for OkHttpClient: keeps the settings it was built from and the real okhttp3 client made
 * from them, which runs its calls.
 */
public final class HttpClientWrapper {
    public static final List DEFAULT_PROTOCOLS = Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1);
    public static final List DEFAULT_CONNECTION_SPECS = Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT);

    public final ClientBuilder settings;
    public final OkHttpClient client;

    public HttpClientWrapper(ClientBuilder settings) {
        this.settings = settings;
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(settings.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(settings.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(settings.writeTimeout, TimeUnit.MILLISECONDS)
                .callTimeout(settings.callTimeout, TimeUnit.MILLISECONDS)
                .followRedirects(settings.followRedirects)
                .followSslRedirects(settings.followSslRedirects)
                .retryOnConnectionFailure(settings.retryOnConnectionFailure)
                .fastFallback(settings.reuseConnections)
                .authenticator(settings.authenticator)
                .proxyAuthenticator(settings.proxyAuthenticator)
                .certificatePinner(settings.certificatePinner)
                .eventListenerFactory(settings.eventListenerFactory)
                .socketFactory(settings.socketFactory)
                .protocols(settings.protocols)
                .connectionSpecs(settings.connectionSpecs)
                .pingInterval(settings.pingInterval, TimeUnit.MILLISECONDS)
                .minWebSocketMessageToCompress(settings.minWebSocketMessageToCompress)
                .cache(settings.cache);
        // The builder's fields follow OkHttp's own order, so "connectionPool" holds the dispatcher
        // and "dispatcher" the connection pool; "proxy" and "eventListener" hold the cookie jar
        // and the DNS that stand when cookieJar and dns are not set.
        if (settings.connectionPool != null) {
            builder.dispatcher(settings.connectionPool);
        }
        if (settings.dispatcher != null) {
            builder.connectionPool(settings.dispatcher);
        }
        CookieJar cookieJar = settings.cookieJar != null ? settings.cookieJar : settings.proxy;
        if (cookieJar != null) {
            // Cookies of a school host's stand-in stand under the school host (SchoolHostInterceptor).
            builder.cookieJar(new org.landevia.app.tigerduck.network.SchoolHostCookies(cookieJar));
        }
        Dns dns = settings.dns != null ? settings.dns : settings.eventListener;
        if (dns != null) {
            builder.dns(dns);
        }
        if (settings.proxySelector != null) {
            builder.proxySelector(settings.proxySelector);
        }
        for (Object interceptor : settings.interceptors) {
            builder.addInterceptor(toOkHttp(interceptor));
        }
        for (Object interceptor : settings.networkInterceptors) {
            builder.addNetworkInterceptor(toOkHttp(interceptor));
        }
        if (settings.sslSocketFactory != null && settings.trustManager != null) {
            builder.sslSocketFactory(settings.sslSocketFactory, settings.trustManager);
        }
        if (settings.hostnameVerifier != null) {
            builder.hostnameVerifier(settings.hostnameVerifier);
        }
        this.client = builder.build();
    }

    /** A copy of the settings, to build a client that differs from this one. */
    public ClientBuilder newBuilder() {
        ClientBuilder copy = new ClientBuilder();
        copy.connectTimeout = settings.connectTimeout;
        copy.readTimeout = settings.readTimeout;
        copy.writeTimeout = settings.writeTimeout;
        copy.callTimeout = settings.callTimeout;
        copy.followRedirects = settings.followRedirects;
        copy.followSslRedirects = settings.followSslRedirects;
        copy.retryOnConnectionFailure = settings.retryOnConnectionFailure;
        copy.interceptors.addAll(settings.interceptors);
        copy.networkInterceptors.addAll(settings.networkInterceptors);
        copy.sslSocketFactory = settings.sslSocketFactory;
        copy.trustManager = settings.trustManager;
        copy.hostnameVerifier = settings.hostnameVerifier;
        copy.connectionPool = settings.connectionPool;
        copy.dispatcher = settings.dispatcher;
        copy.reuseConnections = settings.reuseConnections;
        copy.authenticator = settings.authenticator;
        copy.proxyAuthenticator = settings.proxyAuthenticator;
        copy.certificatePinner = settings.certificatePinner;
        copy.eventListenerFactory = settings.eventListenerFactory;
        copy.socketFactory = settings.socketFactory;
        copy.protocols = settings.protocols;
        copy.connectionSpecs = settings.connectionSpecs;
        copy.pingInterval = settings.pingInterval;
        copy.minWebSocketMessageToCompress = settings.minWebSocketMessageToCompress;
        copy.cache = settings.cache;
        copy.proxy = settings.proxy;
        copy.cookieJar = settings.cookieJar;
        copy.eventListener = settings.eventListener;
        copy.dns = settings.dns;
        copy.proxySelector = settings.proxySelector;
        copy.certificateChainCleaner = settings.certificateChainCleaner;
        return copy;
    }

    public ClientBuilder builder() {
        return newBuilder();
    }

    public HttpCall newCall(HttpRequest request) {
        return new HttpCall(this, request);
    }

    public HttpCall newCall(okhttp3.Request request) {
        return new HttpCall(this, request);
    }

    private static okhttp3.Interceptor toOkHttp(Object interceptor) {
        if (interceptor instanceof okhttp3.Interceptor) {
            return (okhttp3.Interceptor) interceptor;
        }
        Interceptor own = (Interceptor) interceptor;
        return chain -> own.intercept(new RealInterceptorChain(chain)).response;
    }
}
