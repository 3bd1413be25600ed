package org.landevia.app.tigerduck.shared.tls;

import java.io.IOException;
import java.net.Socket;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.time.Clock;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509ExtendedTrustManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.RealConnection;

/**
 * The trust manager of pinned connections: the platform validates the chain (host-aware where the
 * host is known), a chain holding a compromised key is refused, and the chain's SPKIs must match
 * the pin set that governs the host under the current policy. A mismatch is handed to the
 * mismatch callback (which may queue the prompt) and fails the handshake with a
 * PinMismatchException. ConnectionPins repeats the pin check for every exchange on a pooled
 * connection, because the policy may have changed since its handshake.
 */
public final class PinnedTrustManager extends X509ExtendedTrustManager {
    private final X509ExtendedTrustManager platform;
    private final ChainValidator chainValidator;
    private final Function0<? extends PinPolicy> policy;
    private final Function1<? super PinMismatch, ?> onMismatch;
    private final Clock clock;

    /**
     * platform: the platform's trust manager; chainValidator: its host-aware check (PinnedTls's
     * validateChain over X509TrustManagerExtensions); policy: the pin policy in force now
     * (PinState.getPolicy); onMismatch: told of each mismatch before it fails the handshake
     * (TlsPinManager.onMismatch); clock: the time the pin sets' expiry is judged at.
     */
    public PinnedTrustManager(X509ExtendedTrustManager platform, ChainValidator chainValidator,
            Function0<? extends PinPolicy> policy, Function1<? super PinMismatch, ?> onMismatch, Clock clock) {
        this.platform = platform;
        this.chainValidator = chainValidator;
        this.policy = policy;
        this.onMismatch = onMismatch;
        this.clock = clock;
    }

    /** Bit 16 of defaults leaves the clock at the system clock. */
    public PinnedTrustManager(X509ExtendedTrustManager platform, ChainValidator chainValidator,
            Function0<? extends PinPolicy> policy, Function1<? super PinMismatch, ?> onMismatch, Clock clock,
            int defaults, Object marker) {
        this(platform, chainValidator, policy, onMismatch, (defaults & 16) != 0 ? Clock.systemUTC() : clock);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        this.platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        this.platform.checkClientTrusted(chain, authType, socket);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        this.platform.checkClientTrusted(chain, authType, engine);
    }

    /** Without a socket the host is unknown: the platform check and the denylist only. */
    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        this.platform.checkServerTrusted(chain, authType);
        CompromisedCertificates.INSTANCE.check(Arrays.asList(chain));
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        List<X509Certificate> validated = checkWithSocket(this, chain, authType, socket);
        checkPins(hostOf(socket), validated);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        List<X509Certificate> validated = checkWithEngine(this, chain, authType, engine);
        checkPins(hostOf(engine), validated);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return this.platform.getAcceptedIssuers();
    }

    /**
     * The platform's validation of a socket's chain: the chain it accepted, or the chain as given
     * when the host is unknown. A refusal is thrown as the platform's CertificateException.
     */
    public static List<X509Certificate> checkWithSocket(PinnedTrustManager manager, X509Certificate[] chain,
            String authType, Socket socket) {
        String host = hostOf(socket);
        if (host == null) {
            try {
                manager.platform.checkServerTrusted(chain, authType, socket);
            } catch (CertificateException refused) {
                throw sneakyThrow(refused);
            }
            return validatedOrGiven(null, chain);
        }
        return validatedOrGiven(manager.chainValidator.validate(chain, authType, host), chain);
    }

    /** As checkWithSocket, for an engine's handshake. */
    public static List<X509Certificate> checkWithEngine(PinnedTrustManager manager, X509Certificate[] chain,
            String authType, SSLEngine engine) {
        String host = hostOf(engine);
        if (host == null) {
            try {
                manager.platform.checkServerTrusted(chain, authType, engine);
            } catch (CertificateException refused) {
                throw sneakyThrow(refused);
            }
            return validatedOrGiven(null, chain);
        }
        return validatedOrGiven(manager.chainValidator.validate(chain, authType, host), chain);
    }

    /**
     * The pin check of one exchange on a pooled connection, against the policy in force now. A
     * mismatch fails the exchange with an IOException whose cause is the PinMismatchException, so
     * PinMismatchRetry finds it.
     */
    public final void checkExchange(String host, List<? extends Certificate> peerChain, RealConnection connection)
            throws IOException {
        List<X509Certificate> chain = new ArrayList<>();
        for (Certificate certificate : peerChain) {
            if (certificate instanceof X509Certificate) {
                chain.add((X509Certificate) certificate);
            }
        }
        try {
            checkPins(host, chain);
        } catch (PinMismatchException mismatch) {
            SSLPeerUnverifiedException failure = new SSLPeerUnverifiedException(mismatch.getMessage());
            failure.initCause(mismatch);
            throw failure;
        } catch (CertificateException compromised) {
            SSLPeerUnverifiedException failure = new SSLPeerUnverifiedException(compromised.getMessage());
            failure.initCause(compromised);
            throw failure;
        }
    }

    private void checkPins(String host, List<X509Certificate> chain) throws CertificateException {
        CompromisedCertificates.INSTANCE.check(chain);
        if (host == null) {
            return;
        }
        PinPolicy current = this.policy.invoke();
        Instant now = this.clock.instant();
        PinSet set = current.setFor(host, now);
        if (set == null) {
            // No set governs this host: it is not pinned.
            return;
        }
        Set<String> spkis = new LinkedHashSet<>();
        for (X509Certificate certificate : chain) {
            spkis.add(PinnedTrustManagerKt.getSpki(certificate));
        }
        if (current.decide(set, spkis, now) instanceof PinDecision.Mismatch) {
            PinMismatch mismatch = new PinMismatch(set.getId(), host, set.getDomains(), chain, spkis);
            this.onMismatch.invoke(mismatch);
            throw new PinMismatchException(mismatch);
        }
    }

    private static List<X509Certificate> validatedOrGiven(List<X509Certificate> validated, X509Certificate[] chain) {
        return validated != null ? validated : Arrays.asList(chain);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static String hostOf(Socket socket) {
        if (!(socket instanceof SSLSocket)) {
            return null;
        }
        SSLSession session = ((SSLSocket) socket).getHandshakeSession();
        return session != null ? session.getPeerHost() : null;
    }

    private static String hostOf(SSLEngine engine) {
        if (engine == null) {
            return null;
        }
        SSLSession session = engine.getHandshakeSession();
        String host = session != null ? session.getPeerHost() : null;
        return host != null ? host : engine.getPeerHost();
    }
}
