package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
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
                .retryOnConnectionFailure(settings.retryOnConnectionFailure);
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
        return copy;
    }

    public ClientBuilder builder() {
        return newBuilder();
    }

    public HttpCall newCall(HttpRequest request) {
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
