package unnamed;

import java.io.IOException;

/** Stands for OkHttp's RealInterceptorChain: the real chain of one call, seen through the wrappers. */
public final class RealInterceptorChain implements Chain {
    public final okhttp3.Interceptor.Chain chain;
    public final HttpRequest request;
    public final HttpCall call;
    public final Exchange exchange;

    public RealInterceptorChain(okhttp3.Interceptor.Chain chain) {
        this.chain = chain;
        this.request = new HttpRequest(chain.request());
        this.call = new HttpCall(chain.call());
        okhttp3.internal.connection.Exchange realExchange = chain instanceof okhttp3.internal.http.RealInterceptorChain
                ? ((okhttp3.internal.http.RealInterceptorChain) chain).getExchange$okhttp() : null;
        this.exchange = realExchange == null ? null : new Exchange(realExchange);
    }

    @Override
    public HttpRequest request() {
        return request;
    }

    /**
     * Hands the request on down the real chain. As in Kotlin, no checked exception is declared: an
     * IOException of the chain passes through unchanged.
     */
    @Override
    public HttpResponse proceed(HttpRequest request) {
        try {
            return new HttpResponse(chain.proceed(request.request));
        } catch (IOException e) {
            throw HttpCall.<RuntimeException>rethrow(e);
        }
    }
}
