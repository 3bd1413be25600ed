package org.landevia.app.tigerduck.shared.tls;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import unnamed.c36;
import unnamed.fk6;
import unnamed.nq1;
import unnamed.p44;

/**
 * Returns a client builder that uses the socket factory, trust manager,
 * connection pool and pin-mismatch retry of the given `PinnedTls`. When
 * `tls` is null, a plain builder is returned.
 */
public final class PinnedHttpKt {
    public static final c36 pinnedClientBuilder(PinnedTls pinnedTls) {
        c36 builder = new c36();
        if (pinnedTls != null) {
            SSLSocketFactory socketFactory = pinnedTls.getSocketFactory();
            X509TrustManager trustManager = pinnedTls.getTrustManager();
            // The comparison is made against the builder's current values, before they are
            // overwritten below.
            if (!socketFactory.equals(builder.p) || !trustManager.equals(builder.q)) {
                builder.C = null;
            }
            builder.p = socketFactory;
            builder.v = fk6.a.a(trustManager);
            builder.q = trustManager;
            nq1 connectionPool = pinnedTls.getConnectionPool();
            builder.b = connectionPool;
            // intercept checks only calls recorded by this same instance's getNoteSent(), so both
            // interceptors must come from this one object.
            PinMismatchRetry pinMismatchRetry = new PinMismatchRetry(pinnedTls.getResolver());
            builder.c.add(pinMismatchRetry);
            X509TrustManager activeTrustManager = pinnedTls.getTrustManager();
            // ConnectionPins is added only when the trust manager is a PinnedTrustManager; any
            // other trust manager gets only the retry interceptors.
            PinnedTrustManager pinnedTrustManager = activeTrustManager instanceof PinnedTrustManager ? (PinnedTrustManager) activeTrustManager : null;
            if (pinnedTrustManager != null) {
                ConnectionPins connectionPins = new ConnectionPins(pinnedTrustManager);
                builder.d.add(connectionPins);
            }
            p44 noteSent = pinMismatchRetry.getNoteSent();
            builder.d.add(noteSent);
        }
        return builder;
    }
}
