/*
 * Sets up a fresh ClientBuilder for pinned TLS. It takes the socket factory, trust manager and
 * connection pool from a PinnedTls, adds a PinMismatchRetry built on its resolver, and adds
 * network interceptors. With null input the new builder is returned unchanged.
 */
package org.landevia.app.tigerduck.shared.tls;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import unnamed.ClientBuilder;
import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.ConnectionPool;
import unnamed.Interceptor;

/**
 * Returns a client builder that uses the socket factory, trust manager,
 * connection pool and pin-mismatch retry of the given `PinnedTls`. When
 * `tls` is null, a plain builder is returned.
 */
public final class PinnedHttpKt {
    public static final ClientBuilder pinnedClientBuilder(PinnedTls pinnedTls) {
        ClientBuilder builder = new ClientBuilder();
        if (pinnedTls != null) {
            SSLSocketFactory socketFactory = pinnedTls.getSocketFactory();
            X509TrustManager trustManager = pinnedTls.getTrustManager();
            // routeDatabase is cleared whenever the factory or the trust manager differs from what
            // the builder already holds.
            if (!socketFactory.equals(builder.sslSocketFactory) || !trustManager.equals(builder.trustManager)) {
                builder.routeDatabase = null;
            }
            builder.sslSocketFactory = socketFactory;
            // The certificate chain cleaner is derived from the same trust manager that is set on
            // the next line.
            builder.certificateChainCleaner = CertificateChainCleaner.Companion.get(trustManager);
            builder.trustManager = trustManager;
            ConnectionPool connectionPool = pinnedTls.getConnectionPool();
            builder.dispatcher = connectionPool;
            PinMismatchRetry pinMismatchRetry = new PinMismatchRetry(pinnedTls.getResolver());
            builder.interceptors.add(pinMismatchRetry);
            X509TrustManager activeTrustManager = pinnedTls.getTrustManager();
            // Only a PinnedTrustManager gets a ConnectionPins network interceptor; any other trust
            // manager skips it.
            PinnedTrustManager pinnedTrustManager = activeTrustManager instanceof PinnedTrustManager ? (PinnedTrustManager) activeTrustManager : null;
            if (pinnedTrustManager != null) {
                ConnectionPins connectionPins = new ConnectionPins(pinnedTrustManager);
                builder.networkInterceptors.add(connectionPins);
            }
            // noteSent comes from the same PinMismatchRetry instance that was added to
            // interceptors, so both hooks share that object. It is added after ConnectionPins when
            // ConnectionPins is present.
            Interceptor noteSent = pinMismatchRetry.getNoteSent();
            builder.networkInterceptors.add(noteSent);
        }
        return builder;
    }
}
