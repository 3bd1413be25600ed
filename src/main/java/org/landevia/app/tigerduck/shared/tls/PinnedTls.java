/*
 * Builds the pinned TLS pieces for an HTTP client from one trust manager: an SSL socket factory
 * initialized with only that manager, a retry resolver and a dedicated connection pool. When a
 * PinState is supplied, a policy change that alters the document or the simulated mismatch evicts
 * the pool's idle connections. The Companion's forPlatform wraps the platform's default X509 trust
 * manager in a PinnedTrustManager. That manager validates chains per host through
 * X509TrustManagerExtensions and reads the current policy from the PinState. Checked exceptions
 * are rethrown unchecked.
 */
package org.landevia.app.tigerduck.shared.tls;

import android.net.http.X509TrustManagerExtensions;

import java.net.Socket;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okhttp3.ConnectionPool;
import unnamed.sm8;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Pinned TLS setup shared by HTTP clients: the trust manager, an SSL
 * socket factory built on it, the resolver that decides on retries after
 * a pin mismatch, and a connection pool whose idle connections are
 * evicted when the pin document or simulated mismatch changes.
 */
public final class PinnedTls {
    public static final Companion Companion = new Companion(null);
    private final X509TrustManager trustManager;
    private final SSLSocketFactory socketFactory;
    private final PinMismatchResolver resolver;
    private final ConnectionPool connectionPool;

    /**
     * All fields except socketFactory are assigned before the listener is registered; the listener
     * captures this and later uses connectionPool.
     */
    public PinnedTls(X509TrustManager x509TrustManager, PinMismatchResolver pinMismatchResolver, PinState pinState) {
        try {
            this.trustManager = x509TrustManager;
            this.resolver = pinMismatchResolver;
            this.connectionPool = new ConnectionPool();
            if (pinState != null) {
                pinState.onChange((oldPolicy, newPolicy) -> evictOnPolicyChange(this, (PinPolicy) oldPolicy, (PinPolicy) newPolicy));
            }
            // Null key managers and a null SecureRandom leave those choices to provider defaults;
            // the trust array holds only the given manager.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new X509TrustManager[]{x509TrustManager}, null);
            SSLSocketFactory factory = sslContext.getSocketFactory();
            this.socketFactory = factory;
        } catch (Throwable thrown) {
            // Any failure, such as an unsupported protocol or an init error, escapes unchecked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Default resolver when bit 2 of the defaults mask is set: it declines every mismatch without
     * calling reload.
     */
    private static final boolean neverRetry(PinMismatch mismatch, Function0 reload) {
        return false;
    }

    /**
     * Documents are compared with != and simulated mismatches with equals. A change in either
     * passes eviction to sm8.j labelled "tls-pins-evict"; otherwise nothing happens.
     */
    private static final Unit evictOnPolicyChange(PinnedTls tls, PinPolicy oldPolicy, PinPolicy newPolicy) {
        if (oldPolicy.getDocument() != newPolicy.getDocument() || !Intrinsics.areEqual(oldPolicy.getSimulatedMismatch(), newPolicy.getSimulatedMismatch())) {
            sm8.j("tls-pins-evict", () -> evictIdleConnections(tls), 21);
        }
        return Unit.INSTANCE;
    }

    // Closes pooled connections that carry no calls.
    private static final Unit evictIdleConnections(PinnedTls tls) {
        tls.connectionPool.evictAll();
        return Unit.INSTANCE;
    }

    public final ConnectionPool getConnectionPool() {
        return this.connectionPool;
    }

    public final PinMismatchResolver getResolver() {
        return this.resolver;
    }

    public final SSLSocketFactory getSocketFactory() {
        return this.socketFactory;
    }

    public final X509TrustManager getTrustManager() {
        return this.trustManager;
    }

    /**
     * Defaults-mask constructor: bit 2 replaces the resolver with neverRetry, and bit 4 sets
     * pinState to null. For example, defaults 6 (2|4) gives a PinnedTls that never retries and
     * registers no listener, while defaults 0 passes both arguments through.
     */
    public PinnedTls(X509TrustManager x509TrustManager, PinMismatchResolver pinMismatchResolver, PinState pinState, int defaults, DefaultConstructorMarker marker) {
        this(x509TrustManager, (defaults & 2) != 0 ? (PinMismatchResolver) PinnedTls::neverRetry : pinMismatchResolver, (defaults & 4) != 0 ? null : pinState);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Has the platform validate the chain for the given host and returns the verified chain it
         * produces; failures propagate unchecked.
         */
        private static final List<X509Certificate> validateChain(X509TrustManagerExtensions extensions,
                X509Certificate[] chain, String authType, String host) {
            try {
                List<X509Certificate> list = extensions.checkServerTrusted(chain, authType, host);
                return list;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private static final PinPolicy policyOf(PinState pinState) {
            return pinState.getPolicy();
        }

        /**
         * Each call fetches a fresh platform trust manager. The same pinState feeds both the
         * policy supplier and the eviction listener, and bundledAnchor passes straight to
         * PinnedTrustManager.
         */
        public final PinnedTls forPlatform(final PinState pinState, Function1 bundledAnchor, PinMismatchResolver resolver) {
            X509ExtendedTrustManager platformManager = platformTrust();
            final X509TrustManagerExtensions x509TrustManagerExtensions = new X509TrustManagerExtensions(platformManager);
            ChainValidator chainValidator = (chain, authType, host) -> validateChain(x509TrustManagerExtensions, chain, authType, host);
            // The policy is read on each invocation, so later changes in pinState are seen.
            Function0 isSimulationMismatch = () -> policyOf(pinState);
            return new PinnedTls(new PinnedTrustManager(platformManager, chainValidator, isSimulationMismatch, bundledAnchor, null, 16, null),
                    resolver, pinState);
        }

        /**
         * A null KeyStore selects the system default trust store. single throws if the factory
         * yields no X509ExtendedTrustManager or more than one.
         */
        public final X509ExtendedTrustManager platformTrust() {
            try {
                TrustManagerFactory instance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                instance.init((KeyStore) null);
                TrustManager[] trustManagers = instance.getTrustManagers();
                ArrayList arrayList = new ArrayList();
                for (TrustManager trustManager : trustManagers) {
                    X509ExtendedTrustManager extended = trustManager instanceof X509ExtendedTrustManager ? (X509ExtendedTrustManager) trustManager : null;
                    if (extended != null) {
                        arrayList.add(extended);
                    }
                }
                return (X509ExtendedTrustManager) CollectionsKt.single(arrayList);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private Companion() {
        }
    }
}
