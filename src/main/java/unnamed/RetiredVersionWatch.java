package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * AuthInterceptor's kind 0 on its own (the one kind the container builds, ServiceProvider case
 * with `new AuthInterceptor(prefs)`): watches the backend's answers for 410 "retired" replies. A
 * 410 with a known reason from a URL under the backend base URL sets
 * SharedStates.loadingState (the retired-app notice); an "app_version_retired" is let through
 * without it while PushHooks.cachedScope (the check TigerDuckApp installs) accepts the call's
 * start time.
 */
public final class RetiredVersionWatch implements Interceptor {
    public final CourseLoader2 baseUrl;

    public RetiredVersionWatch(AppPreferences appPreferences) {
        appPreferences.getClass();
        this.baseUrl = new CourseLoader2(appPreferences, (byte) 1);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The time is taken before the request proceeds, so the retirement check receives the
        // start time of the call.
        long nanoTime = System.nanoTime();
        Response response = chain.proceed(chain.request());
        if (response.code() != 410) {
            return response;
        }
        String urlString = chain.request().url().toString();
        String base = (String) baseUrl.invoke();
        if (base == null || base.isEmpty() || !urlString.startsWith(base)) {
            return response;
        }
        HttpErrorInfo info = ByteHashes.parse(response);
        if (info.code != 410) {
            return response;
        }
        String reason = info.reason;
        // Unknown reasons are ignored, but a null reason still counts.
        if (reason != null && !HttpErrorInfo.knownReasons.contains(reason)) {
            return response;
        }
        if ("app_version_retired".equals(reason)) {
            Function1 check = PushHooks.cachedScope;
            if (check != null && Boolean.TRUE.equals(check.invoke(nanoTime))) {
                return response;
            }
        }
        SharedStates.loadingState.updateState(null, Boolean.TRUE);
        return response;
    }
}
