package unnamed;

import okhttp3.Headers;
import okhttp3.RequestBody;

/** Stands for OkHttp's Request: one built request, held as the real okhttp3.Request. */
public final class HttpRequest {
    public final okhttp3.Request request;
    public final ParsedUrl url;
    public final String method;
    public final Headers headers;
    public final RequestBody body;

    public HttpRequest(RequestBuilder builder) {
        this(builder.build());
    }

    public HttpRequest(okhttp3.Request.Builder builder) {
        this(builder.build());
    }

    public HttpRequest(okhttp3.Request request) {
        this.request = request;
        this.url = new ParsedUrl(request.url());
        this.method = request.method();
        this.headers = request.headers();
        this.body = request.body();
    }

    public RequestBuilder newBuilder() {
        return new RequestBuilder(this);
    }

    @Override
    public String toString() {
        return request.toString();
    }
}
