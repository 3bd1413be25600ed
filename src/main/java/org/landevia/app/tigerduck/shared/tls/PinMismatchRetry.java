/*
 * Retries a request at most once when it fails with an IOException that maps to a PinMismatch and
 * the resolver agrees. recordSent adds the chain's call to the sent set before proceeding. A
 * recorded call whose method is neither GET nor HEAD is not retried, so a body is not resent.
 */
package org.landevia.app.tigerduck.shared.tls;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import unnamed.Chain;
import unnamed.Copyable;
import unnamed.HttpCall;
import unnamed.HttpResponse;
import unnamed.Interceptor;
import unnamed.NoteSentInterceptor;
import unnamed.RealInterceptorChain;
import unnamed.HttpRequest;
import java.util.Objects;

public final class PinMismatchRetry implements Interceptor {

    private final PinMismatchResolver resolver;

    /**
     * Weak keys let finished calls be collected without explicit removal, and the synchronized
     * wrapper guards concurrent add and contains.
     */
    private final Set<Copyable> sent;

    private final Interceptor noteSent;

    public static boolean isMarked(HttpCall call) {
        return isMarkedCall(call);
    }

    public static HttpResponse recordSent(PinMismatchRetry retry, RealInterceptorChain chain) {
        return recordSentChain(retry, chain);
    }

    private static final boolean isMarkedCall(Copyable call) {
        // True once the wrapped call has started executing.
        return ((HttpCall) call).call.isExecuted();
    }

    private static final HttpResponse recordSentChain(PinMismatchRetry retry, Chain chain) {
        Collection sentCalls = retry.sent;
        Object call = ((RealInterceptorChain) chain).call;
        sentCalls.add(call);
        return ((RealInterceptorChain) chain).proceed(((RealInterceptorChain) chain).request);
    }

    public PinMismatchRetry(PinMismatchResolver resolver) {
        this.resolver = resolver;
        Set set = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
        this.sent = set;
        this.noteSent = new NoteSentInterceptor(this, (byte) 1);
    }

    public final Interceptor getNoteSent() {
        return this.noteSent;
    }

    @Override
    public HttpResponse intercept(Chain chain) {
        try {
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            HttpRequest request = realChain.request;
            try {
                // Only this first attempt is guarded; if the retry below fails, that exception
                // propagates as is.
                return realChain.proceed(request);
            } catch (Exception e) {
                if (!(e instanceof IOException)) {
                    throw e;
                }
                // Exceptions that are not IOExceptions, and IOExceptions that pinMismatch cannot
                // turn into a PinMismatch, are rethrown unchanged.
                PinMismatch pinMismatch = PinnedTrustManagerKt.pinMismatch((IOException) e);
                if (pinMismatch == null) {
                    throw e;
                }
                HttpCall httpCall = realChain.call;
                // A recorded POST is rethrown, while a recorded GET, or a POST never recorded,
                // still goes to the resolver.
                if (this.sent.contains(httpCall) && !Objects.equals(request.method, "GET") && !Objects.equals(request.method, "HEAD")) {
                    throw e;
                }
                // The lambda is evaluated only when the resolver invokes it, so it reports the
                // call's state at that moment.
                if (!this.resolver.mayRetry(pinMismatch, () -> PinMismatchRetry.isMarked(httpCall))) {
                    throw e;
                }
                return realChain.proceed(request);
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave intercept undeclared through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
