package unnamed;

import org.landevia.app.tigerduck.shared.tls.PinMismatchRetry;

/**
 * The network interceptor of PinMismatchRetry (kind 1, the only kind): it records each call that
 * reaches the network as sent, then hands the request on down the chain.
 */
public final class NoteSentInterceptor implements Interceptor {
    public final PinMismatchRetry retry;
    public final byte kind;

    public NoteSentInterceptor(PinMismatchRetry retry, byte kind) {
        this.retry = retry;
        this.kind = kind;
    }

    @Override
    public HttpResponse intercept(Chain chain) {
        return PinMismatchRetry.recordSent(this.retry, (RealInterceptorChain) chain);
    }
}
