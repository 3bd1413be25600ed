package unnamed;

import okhttp3.HttpUrl;

/** Stands for OkHttp's HttpUrl.Builder: parses or edits a URL with the real builder. */
public final class HttpUrlBuilder {
    public final HttpUrl.Builder builder;

    public HttpUrlBuilder() {
        this(new HttpUrl.Builder());
    }

    HttpUrlBuilder(HttpUrl.Builder builder) {
        this.builder = builder;
    }

    /** Parses input, relative to base when base is given; throws IllegalArgumentException when malformed. */
    public HttpUrlBuilder parse(ParsedUrl base, String input) {
        builder.parse$okhttp(base == null ? null : base.httpUrl, input);
        return this;
    }

    /** HttpUrl.Builder.scheme. */
    public HttpUrlBuilder scheme(String scheme) {
        builder.scheme(scheme);
        return this;
    }

    /** HttpUrl.Builder.host. */
    public HttpUrlBuilder host(String host) {
        builder.host(host);
        return this;
    }

    /** HttpUrl.Builder.port. */
    public HttpUrlBuilder port(int port) {
        builder.port(port);
        return this;
    }

    /** HttpUrl.Builder.encodedPath. */
    public HttpUrlBuilder encodedPath(String encodedPath) {
        builder.encodedPath(encodedPath);
        return this;
    }

    /** HttpUrl.Builder.encodedQuery. */
    public HttpUrlBuilder encodedQuery(String encodedQuery) {
        builder.encodedQuery(encodedQuery);
        return this;
    }

    public ParsedUrl build() {
        return new ParsedUrl(builder.build());
    }
}
