package unnamed;

import okhttp3.HttpUrl;

/** Stands for OkHttp's HttpUrl: a parsed http or https URL, held as the real okhttp3.HttpUrl. */
public final class ParsedUrl {
    public final HttpUrl httpUrl;
    public final String url;
    public final String scheme;
    public final String host;
    public final int port;
    public final String username;
    public final String password;
    /** HttpUrl.fragment, read as "" when the URL has none. */
    public final String fragment;

    public ParsedUrl(HttpUrl httpUrl) {
        this.httpUrl = httpUrl;
        this.url = httpUrl.toString();
        this.scheme = httpUrl.scheme();
        this.host = httpUrl.host();
        this.port = httpUrl.port();
        this.username = httpUrl.username();
        this.password = httpUrl.password();
        String urlFragment = httpUrl.fragment();
        this.fragment = urlFragment != null ? urlFragment : "";
    }

    /** Whether the host is an IP address literal, as OkHttp decides it. */
    public boolean isIpAddress() {
        return okhttp3.internal._HostnamesCommonKt.canParseAsIpAddress(host);
    }

    public String path() {
        return httpUrl.encodedPath();
    }

    /** HttpUrl.encodedPath. */
    public String encodedPath() {
        return httpUrl.encodedPath();
    }

    /** HttpUrl.pathSegments: the decoded path segments. */
    public java.util.List<String> pathSegments() {
        return httpUrl.pathSegments();
    }

    /** HttpUrl.encodedQuery: the query as written, or null without one. */
    public String encodedQuery() {
        return httpUrl.encodedQuery();
    }

    /** HttpUrl.queryParameterName: the decoded name of the index-th query parameter. */
    public String queryParameterName(int index) {
        return httpUrl.queryParameterName(index);
    }

    /** HttpUrl.encodedPath, as Kotlin callers read it (encodedPath). */
    public String getEncodedPath() {
        return httpUrl.encodedPath();
    }

    /**
     * The query as HttpUrl keeps it: names and values alternating (a value is null for a name
     * without '='); null when the URL has no query.
     */
    public java.util.List<String> getQueryNamesAndValues() {
        if (httpUrl.query() == null) {
            return null;
        }
        java.util.List<String> namesAndValues = new java.util.ArrayList<>();
        for (int i = 0; i < httpUrl.querySize(); i++) {
            namesAndValues.add(httpUrl.queryParameterName(i));
            namesAndValues.add(httpUrl.queryParameterValue(i));
        }
        return namesAndValues;
    }

    public boolean isHttps() {
        return httpUrl.isHttps();
    }

    public boolean isSecure() {
        return isHttps();
    }

    /** The link resolved against this URL, or null when it is no well-formed http(s) URL. */
    public ParsedUrl resolve(String link) {
        HttpUrl resolved = httpUrl.resolve(link);
        return resolved == null ? null : new ParsedUrl(resolved);
    }

    public HttpUrlBuilder newBuilder() {
        return new HttpUrlBuilder(httpUrl.newBuilder());
    }

    public HttpUrlBuilder newBuilder(String link) {
        HttpUrl.Builder builder = httpUrl.newBuilder(link);
        return builder == null ? null : new HttpUrlBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParsedUrl && ((ParsedUrl) other).httpUrl.equals(httpUrl);
    }

    @Override
    public int hashCode() {
        return httpUrl.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }
}
