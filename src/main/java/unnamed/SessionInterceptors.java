package unnamed;

import okhttp3.Interceptor;
import okhttp3.Request;
import org.landevia.app.tigerduck.shared.account.SignIn;

/**
 * The sign-in guard of SessionHolder3's client, over the school account's sign-in series.
 * authInterceptor (first of the application interceptors) stamps each request with the sign-in it
 * starts under; refreshInterceptor (a network interceptor, so it sees every hop, redirects
 * included) sends a hop only while that sign-in is still current. A page requested before a
 * sign-out is therefore never fetched with the next account's session.
 */
public final class SessionInterceptors {
    public final SignOutManager series;
    public final Interceptor authInterceptor;
    public final RefreshInterceptor refreshInterceptor;

    public SessionInterceptors(SignOutManager series) {
        this.series = series;
        this.authInterceptor = chain -> {
            Request request = chain.request();
            if (request.tag(SignIn.class) == null) {
                SignIn current = series.signInSeries.getCurrent();
                if (current != null) {
                    request = request.newBuilder().tag(SignIn.class, current).build();
                }
            }
            return chain.proceed(request);
        };
        this.refreshInterceptor = new RefreshInterceptor(series);
    }
}
