package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets fixed request headers; kind picks the set. Kind 5 is SessionHolder3's school web session:
 * the browser-style Accept and Accept-Language the app's other web-page clients send. Kind 6 is
 * AccountApiRepository's backend client: the backend answers in JSON, so it asks for JSON, as the
 * app's other backend clients do (BulletinRequestInterceptor).
 */
public final class HeaderInterceptor implements Interceptor {
    public final byte kind;

    public HeaderInterceptor(byte kind) {
        if (kind != 5 && kind != 6) {
            throw new IllegalArgumentException("unknown header set " + kind);
        }
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (kind == 6) {
            return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build());
        }
        Request request = chain.request().newBuilder()
                .header("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8")
                .header("Accept-Language", "zh-TW,zh;q=0.9,en-US;q=0.8,en;q=0.7")
                .build();
        return chain.proceed(request);
    }
}
