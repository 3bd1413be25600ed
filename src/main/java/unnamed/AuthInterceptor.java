/*
 * An HTTP interceptor with three behaviours, chosen by the kind byte that each constructor sets.
 * With a WebClient it replaces the User-Agent, Accept and Accept-Language headers before sending.
 * With preferences it examines 410 responses from the configured base URL and may raise a shared
 * flag, which only the first qualifying response sets. With an AuthSession2 it refuses to send a
 * Bearer token to any origin or path other than those tied to the token's issuer, and after a 401
 * it records the token as rejected if it is still current. Any throwable from any branch is
 * rethrown unchanged.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

import org.landevia.app.tigerduck.auth.SessionNotForThisBackend;
import org.landevia.app.tigerduck.network.WebClient;
import kotlin.jvm.internal.Intrinsics;

public final class AuthInterceptor implements Interceptor {
    /**
     * Selects the branch in intercept: 0 runs the preferences check, 1 rewrites headers, and 2 (or
     * any other value) runs the bearer-token guard.
     */
    public final byte kind;
    /**
     * Per-kind collaborator that intercept casts to CourseLoader2, WebClient or AuthSession2 to
     * match kind, so the two fields must always be set as a pair.
     */
    public final Object target;

    public AuthInterceptor(final AuthSession2 target) {
        this.kind = 2;
        // Null check, so a null session fails with NullPointerException at construction rather
        // than on the first request.
        target.getClass();
        this.target = target;
    }

    public AuthInterceptor(final WebClient target) {
        this.kind = 1;
        this.target = target;
    }

    public AuthInterceptor(AppPreferences appPreferences) {
        this.kind = 0;
        appPreferences.getClass();
        // The preferences are not stored directly; kind 0 reads its base URL by invoking this
        // wrapper.
        this.target = new CourseLoader2(appPreferences, (byte) 1);
    }

    @Override
    public final HttpResponse intercept(final Chain chain) {
        try {
            final byte kind = this.kind;
            // Stays null when the issuer string fails to parse, which leads to the rejection
            // below.
            ParsedUrl parseOrNull = null;
            switch (kind) {
                default: {
                    final RealInterceptorChain realChain = (RealInterceptorChain)chain;
                    final HttpRequest e = realChain.request;
                    e.getClass();
                    // Only a header that starts with "Bearer " yields a token; a missing header or
                    // any other scheme leaves token null, and such requests are sent without any
                    // issuer check.
                    String header = e.headers.get("Authorization");
                    String token;
                    if (header != null) {
                        if (!StringUtils.startsWith(header, "Bearer ", false)) {
                            header = null;
                        }
                        if (header != null) {
                            token = StringOps.removePrefix(header, "Bearer ");
                        }
                        else {
                            token = null;
                        }
                    }
                    else {
                        token = null;
                    }
                    accepted: {
                        if (token != null) {
                            final AuthSession2 session = (AuthSession2)this.target;
                            final ParsedUrl url = e.url;
                            session.getClass();
                            url.getClass();
                            String issuer;
                            // An entry in the issuers map wins; otherwise the session's current
                            // issuer is used only when this token is the one the store currently
                            // holds, so an unknown stale token gets no issuer and is refused.
                            synchronized (session.lock) {
                                issuer = (String)session.issuers.get(token);
                                if (issuer == null) {
                                    issuer = session.currentIssuer();
                                    if (!Intrinsics.areEqual(session.tokenStore.currentToken(), token)) {
                                        issuer = null;
                                    }
                                }
                            }
                            rejected: {
                                if (issuer != null) {
                                    CacheKeys cacheKeys = HostCache.defaultKey;
                                    try {
                                        final HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
                                        // A malformed issuer throws IllegalArgumentException,
                                        // which is swallowed so that parseOrNull stays null.
                                        urlBuilder.parse(null, issuer);
                                        parseOrNull = urlBuilder.build();
                                    }
                                    catch (final IllegalArgumentException ex) {}
                                    // the request must target the same scheme, host and port that issued the session
                                    if (parseOrNull != null && Intrinsics.areEqual(url.scheme, parseOrNull.scheme) && Intrinsics.areEqual(url.host, parseOrNull.host) && url.port == parseOrNull.port) {
                                        // Trailing slashes are dropped, so an issuer path of
                                        // /api/v1/ compares as /api/v1.
                                        final String issuerPath = StringOps.trimEnd(parseOrNull.path(), '/');
                                        if (HostCache.matches(url, issuerPath)) {
                                            break accepted;
                                        }
                                        CacheKeys.Companion.getClass();
                                        // Sibling paths are tried only when ColorScheme.resolve
                                        // accepts the issuer URL; otherwise a path that does not
                                        // match is rejected.
                                        if (ColorScheme.resolve(parseOrNull) != null) {
                                            // Drops the last segment, so /api/v1 gives /api while
                                            // a path with no '/' is kept whole; each candidate
                                            // below is then /api/ plus one entry's path.
                                            final String basePath = StringOps.substringBeforeLast(issuerPath, '/', issuerPath);
                                            final EntryList entries = CacheKeys.entries;
                                            if (entries == null || !entries.isEmpty()) {
                                                final Iterator iterator = entries.iterator();
                                                String path;
                                                do {
                                                    // Running out of entries without a match falls
                                                    // through to the exception.
                                                    if (!iterator.hasNext()) {
                                                        break rejected;
                                                    }
                                                    final CacheKeys cacheKeys2 = (CacheKeys)iterator.next();
                                                    final CacheKeys hostCacheKeys = HostCache.defaultKey;
                                                    path = cacheKeys2.path;
                                                } while (!HostCache.matches(url, new StringBuilder(basePath).append("/").append(path).toString()));
                                                break accepted;
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when there is no issuer, the issuer cannot be parsed, the
                            // origin differs or no path matches; in each case the request is never
                            // sent.
                            throw new SessionNotForThisBackend("session not issued by this backend");
                        }
                    }
                    final HttpResponse response = realChain.proceed(e);
                    // The token is marked rejected only if it is still the store's current one,
                    // checked under the lock, so a token replaced while this request was in flight
                    // does not overwrite newer state.
                    if (token != null && response.code == 401) {
                        final AuthSession2 session = (AuthSession2)this.target;
                        session.getClass();
                        synchronized (session.lock) {
                            if (Intrinsics.areEqual(session.tokenStore.currentToken(), token)) {
                                session.rejectedToken = token;
                            }
                        }
                    }
                    return response;
                }
                case 0: {
                    // Taken before the request is sent and later passed to the retire check.
                    final long nanoTime = System.nanoTime();
                    final RealInterceptorChain realChain = (RealInterceptorChain)chain;
                    final HttpResponse response = realChain.proceed(realChain.request);
                    if (response.code == 410) {
                        final String urlString = realChain.request.url.url;
                        final String baseUrl = (String)((CourseLoader2)this.target).invoke();
                        // Only 410 responses whose URL begins with a non-empty base URL from the
                        // preferences are examined; a null or empty base URL turns the check off.
                        if (baseUrl != null && baseUrl.length() > 0 && StringUtils.startsWith(urlString, baseUrl, false)) {
                            final MutableState2 loadingState = SharedStates.loadingState;
                            final Set knownReasons = HttpErrorInfo.knownReasons;
                            final HttpErrorInfo t = ByteHashes.parse(response);
                            if (t.code == 410) {
                                final String reason = t.reason;
                                // A reason outside knownReasons is ignored, while a missing reason
                                // is still handled.
                                if (reason == null || HttpErrorInfo.knownReasons.contains(reason)) {
                                    if (t.code == 410 && Intrinsics.areEqual(t.reason, "app_version_retired")) {
                                        final RetireCheck check = SharedStates.cachedScope;
                                        // For app_version_retired, a true result from the cached
                                        // check returns the response without touching the flag;
                                        // when no check is cached, the flag is set.
                                        if (check != null && (Boolean)check.invoke(nanoTime)) {
                                            return response;
                                        }
                                    }
                                    final MutableState2 mutableState2 = SharedStates.loadingState;
                                    final Boolean value = Boolean.TRUE;
                                    mutableState2.getClass();
                                    // compareAndSet from null means only the first qualifying 410
                                    // stores TRUE; later ones leave the state as it is.
                                    mutableState2.compareAndSet(null, value);
                                }
                            }
                        }
                    }
                    return response;
                }
                case 1: {
                    final RealInterceptorChain realChain = (RealInterceptorChain)chain;
                    final RequestBuilder builder = realChain.request.newBuilder();
                    // set replaces any existing value of each header rather than adding a second
                    // one.
                    builder.set("User-Agent", ((WebClient)this.target).userAgent);
                    builder.set("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
                    builder.set("Accept-Language", "zh-TW,zh;q=0.9,en-US;q=0.8,en;q=0.7");
                    return realChain.proceed(new HttpRequest(builder));
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so t is thrown unchanged while the compiler treats the call as
     * unchecked; the RuntimeException return type only lets callers write throw sneakyThrow(...),
     * and the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }
}
