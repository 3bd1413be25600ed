package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import org.landevia.app.tigerduck.shared.account.SignIn;

/**
 * The network interceptor of SessionHolder3's client: a hop (redirects included) is sent only
 * while the sign-in its request started under is still current (see SessionInterceptors).
 */
public final class RefreshInterceptor implements Interceptor {
    public final SignOutManager series;

    public RefreshInterceptor(SignOutManager series) {
        this.series = series;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        SignIn startedUnder = chain.request().tag(SignIn.class);
        if (startedUnder != null && series.signInSeries.getCurrent() != startedUnder) {
            throw new IOException("the sign-in changed while the request was under way");
        }
        return chain.proceed(chain.request());
    }
}
