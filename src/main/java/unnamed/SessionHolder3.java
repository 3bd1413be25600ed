/*
 * Builds and owns the HTTP client for one school session and tracks whether that session is still
 * fresh. The constructor clears any stored login time, wraps the shared concurrent map and the
 * session store's cookieJar in a SessionCookies, adds interceptors to a TLS-pinned builder and
 * then wraps that builder. The course query API sends its calls through this client. Validity
 * needs both the stored login time and a non-empty map: touchSession records the time, and
 * clearSession erases both.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.landevia.app.tigerduck.network.SchoolHostInterceptor;
import org.landevia.app.tigerduck.shared.tls.PinnedHttpKt;
import org.landevia.app.tigerduck.shared.tls.PinnedTls;
import kotlin.jvm.functions.Function0;
import okhttp3.Dispatcher;

public final class SessionHolder3 implements SchoolSession {
    public static final int STABILITY = 0;
    public final AppPreferences authStore;
    public final SignOutManager clock;
    public final HttpClientWrapper client;
    public final ConcurrentHashMap cache;

    static {
        Pattern.compile("\\b(wstoken|passport|token|code|state|password|Password)=([^&\\s\"]+)").getClass();
    }

    public SessionHolder3(AppPreferences authStore, DemoModeInterceptor demoModeInterceptor, PinnedTls tls, SignOutManager clock, SessionStore sessionStore) {
        this.authStore = authStore;
        this.clock = clock;
        this.cache = new ConcurrentHashMap();
        // Removes a login time left from earlier, so a new holder reports invalid until
        // touchSession runs.
        if (SsoLoginTime.read(authStore) > 0) {
            authStore.prefs.edit().remove("ssoLoginTimestamp").apply();
        }
        SessionCookies proxy = new SessionCookies(this.cache, sessionStore.cookieJar);
        Dispatcher dispatcher = new Dispatcher();
        synchronized (dispatcher) {
        }
        // At most 20 requests run at once on this dispatcher.
        dispatcher.setMaxRequests(20);
        synchronized (dispatcher) {
            dispatcher.getMaxRequests();
        }
        dispatcher.getMaxRequests();
        SessionInterceptors api = new SessionInterceptors(clock);
        ClientBuilder builder = PinnedHttpKt.pinnedClientBuilder(tls);
        // The auth interceptor goes first, ahead of any interceptors pinnedClientBuilder already
        // added. Demo mode, header and school host are appended after those, in that order.
        builder.interceptors.add(0, api.authInterceptor);
        builder.interceptors.add(demoModeInterceptor);
        RefreshInterceptor refresh = (RefreshInterceptor) api.refreshInterceptor;
        builder.networkInterceptors.add(refresh);
        builder.proxy = proxy;
        builder.connectionPool = dispatcher;
        builder.setConnectTimeout(15);
        builder.setReadTimeout(15);
        builder.followSslRedirects = true;
        builder.reuseConnections = true;
        HeaderInterceptor header = new HeaderInterceptor((byte) 5);
        builder.interceptors.add(header);
        builder.interceptors.add(new SchoolHostInterceptor());
        this.client = new HttpClientWrapper(builder);
    }

    /** The course query service (querycourse.landevia.edu.tw) over this session's client. */
    public final QueryCourseApi baseApi = new QueryCourseApi();

    /** The course query service's calls. */
    public final class QueryCourseApi implements SemesterQueries {
        /**
         * The semesters the course query service offers (GET QueryCourse/api/semestersinfo), the
         * entries without a semester code dropped; throws on a network failure.
         */
        public java.util.List<org.landevia.app.tigerduck.network.model.SemesterInfo> getAllSemesters() throws java.io.IOException {
            okhttp3.Request request = new okhttp3.Request.Builder()
                    .url("https://querycourse.landevia.edu.tw/QueryCourse/api/semestersinfo")
                    .header("Accept", "application/json")
                    .get()
                    .build();
            // client is read when the call runs, not when baseApi is built; the baseApi field
            // initializer runs before the constructor assigns client. try-with-resources closes
            // the response even if parsing throws.
            try (okhttp3.Response response = client.client.newCall(request).execute()) {
                return SemesterParser.parseSemesters(response.body().string());
            }
        }
    }

    @Override
    public HttpClientWrapper getClient() {
        return client;
    }

    @Override
    public QueryCourseApi getBaseApi() {
        return baseApi;
    }

    // Valid for one hour after the recorded login, and only while the cache holds entries.
    @Override
    public final boolean isSessionValid() {
        long longValue = SsoLoginTime.read(this.authStore);
        // Example: a login recorded 59 minutes ago with a non-empty map is valid. At exactly
        // 3,600,000 ms elapsed it is not, and a stored time of 0 or less fails at once.
        return longValue > 0 && System.currentTimeMillis() - longValue < 3600000 && !this.cache.isEmpty();
    }

    /**
     * Removes the same preference key the constructor clears and empties the map; either step
     * alone would make isSessionValid return false.
     */
    public final void clearSession() {
        this.authStore.prefs.edit().remove("ssoLoginTimestamp").apply();
        this.cache.clear();
    }

    public final void touchSession() {
        // Records the current time through SsoLoginTime together with the clock and its current
        // sign-in series.
        SsoLoginTime.record(this.authStore, System.currentTimeMillis(), this.clock, this.clock.signInSeries.getCurrent());
    }
}
