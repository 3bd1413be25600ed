package unnamed;

import java.io.IOException;

/** Stands for OkHttp's Interceptor: sees each request of a client and returns its response. */
public interface Interceptor {
    HttpResponse intercept(Chain chain) throws IOException;
}
