package unnamed;

import java.io.IOException;

/** Stands for OkHttp's Interceptor.Chain: the request at hand and the way on to the next interceptor. */
public interface Chain {
    HttpRequest request();

    HttpResponse proceed(HttpRequest request) throws IOException;
}
