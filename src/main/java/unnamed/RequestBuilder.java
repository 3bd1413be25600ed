package unnamed;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

/**
 * Stands for OkHttp's Request.Builder: url, method, headers and body of a request to come. The
 * url may be set as text or as a parsed URL; build hands all of it to the real builder.
 */
public final class RequestBuilder {
    public Object url;
    public String method = "GET";
    public final Headers.Builder headers;
    public RequestBody body;
    public final java.util.Map<Class<?>, Object> tags = new java.util.LinkedHashMap<>();

    public RequestBuilder() {
        this.headers = new Headers.Builder();
    }

    /** The argument only marks the use of the defaults, as the decompiled callers pass it. */
    public RequestBuilder(int defaults) {
        this();
    }

    RequestBuilder(HttpRequest request) {
        this.url = request.url;
        this.method = request.method;
        this.headers = request.headers.newBuilder();
        this.body = request.body;
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder url(ParsedUrl url) {
        this.url = url;
        return this;
    }

    public RequestBuilder url(HttpUrl url) {
        this.url = url;
        return this;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public RequestBuilder header(String name, String value) {
        headers.set(name, value);
        return this;
    }

    public RequestBuilder set(String name, String value) {
        return header(name, value);
    }

    public RequestBuilder method(String method, RequestBody body) {
        this.method = method;
        this.body = body;
        return this;
    }

    public RequestBuilder get() {
        return method("GET", null);
    }

    /** Request.Builder.get, under the names some callers use. */
    public RequestBuilder finish() {
        return get();
    }

    public RequestBuilder prepare() {
        return get();
    }

    public RequestBuilder setHeader(String name, String value) {
        return header(name, value);
    }

    public RequestBuilder useGet() {
        return get();
    }

    /** Request.Builder.tag: attaches value to the request under type (null removes it). */
    public <T> RequestBuilder tag(Class<? super T> type, T value) {
        if (value == null) {
            tags.remove(type);
        } else {
            tags.put(type, value);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public okhttp3.Request build() {
        okhttp3.Request.Builder real = new okhttp3.Request.Builder();
        if (url instanceof ParsedUrl) {
            real.url(((ParsedUrl) url).httpUrl);
        } else if (url instanceof HttpUrl) {
            real.url((HttpUrl) url);
        } else {
            real.url(String.valueOf(url));
        }
        for (java.util.Map.Entry<Class<?>, Object> tag : tags.entrySet()) {
            real.tag((Class<Object>) tag.getKey(), tag.getValue());
        }
        return real.headers(headers.build()).method(method, body).build();
    }
}
