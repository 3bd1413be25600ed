/*
 * Runs the pin check before the request moves down the chain. If checkExchange throws, proceed is
 * never reached. The peer certificates are taken from the live SSLSocket session first, then from
 * the handshake stored on the connection, then an empty list.
 */
package org.landevia.app.tigerduck.shared.tls;

import java.net.Socket;
import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import unnamed.ArrayOps;
import unnamed.Chain;
import kotlin.collections.EmptyList;
import unnamed.Exchange;
import unnamed.HttpResponse;
import unnamed.Interceptor;
import unnamed.RealConnection;
import unnamed.RealInterceptorChain;
import unnamed.HttpRequest;
import okhttp3.Handshake;

// Checks the peer chain of the connection carrying an exchange against the pins: the TLS
// session's peer certificates, or else the certificates the connection recorded.
public final class ConnectionPins implements Interceptor {

    private final PinnedTrustManager trust;

    public ConnectionPins(PinnedTrustManager trust) {
        this.trust = trust;
    }

    @Override
    public HttpResponse intercept(Chain chain) {
        try {
            List peerChain;
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            HttpRequest request = realChain.request;
            Exchange exchange = realChain.exchange;
            // With no exchange, or no connection, no check runs and the request proceeds
            // unchanged.
            RealConnection connection = exchange != null ? exchange.connection() : null;
            if (connection != null) {
                Socket socket = connection.socket;
                // A socket that is not an SSLSocket becomes null here, so the session lookup is
                // skipped and the stored handshake is used.
                if (!(socket instanceof SSLSocket)) {
                    socket = null;
                }
                SSLSocket sslSocket = (SSLSocket) socket;
                SSLSession session;
                Certificate[] peerCertificates;
                // Short-circuits to null when the socket, the session or the certificate array is
                // null. An SSLPeerUnverifiedException from getPeerCertificates is not caught here
                // and escapes through rethrow.
                peerChain = (sslSocket == null || (session = sslSocket.getSession()) == null || (peerCertificates = session.getPeerCertificates()) == null) ? null : ArrayOps.toList(peerCertificates);
                PinnedTrustManager pinnedTrustManager = this.trust;
                String host = request.url.host;
                if (peerChain == null) {
                    Handshake selection = connection.selection;
                    peerChain = selection != null ? selection.peerCertificates() : null;
                    if (peerChain == null) {
                        // An empty chain is still passed on, so checkExchange decides what an
                        // absent chain means; the check is not skipped.
                        peerChain = EmptyList.INSTANCE;
                    }
                }
                pinnedTrustManager.checkExchange(host, peerChain, connection);
            }
            return realChain.proceed(request);
        } catch (Throwable thrown) {
            // Checked exceptions from checkExchange or proceed pass out unchanged without being
            // declared.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
