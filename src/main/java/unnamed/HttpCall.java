package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Stands for OkHttp's RealCall: one request on one client, run as the real okhttp3 call. Two
 * wrappers of the same real call are equal.
 */
public final class HttpCall implements Copyable {
    public final HttpRequest request;
    public final Call call;

    /** The client is an HttpClientWrapper or an OkHttpClient; the request an HttpRequest or an okhttp3.Request. */
    public HttpCall(Object client, Object request) {
        this.request = request instanceof HttpRequest
                ? (HttpRequest) request : new HttpRequest((okhttp3.Request) request);
        OkHttpClient okHttpClient = client instanceof HttpClientWrapper
                ? ((HttpClientWrapper) client).client : (OkHttpClient) client;
        this.call = okHttpClient.newCall(this.request.request);
    }

    HttpCall(Call call) {
        this.request = new HttpRequest(call.request());
        this.call = call;
    }

    /**
     * Runs the call. As in Kotlin, no checked exception is declared: an IOException of the real
     * call passes through unchanged.
     */
    public HttpResponse execute() {
        try {
            return new HttpResponse(call.execute());
        } catch (IOException e) {
            throw HttpCall.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public void cancel() {
        call.cancel();
    }

    /** Runs the call as a keyed write (the course-key coordinator's): its outcome, to be closed after use. */
    public KeyWriteResult open() {
        return new KeyWriteResult(execute());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HttpCall && ((HttpCall) other).call == call;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(call);
    }
}
