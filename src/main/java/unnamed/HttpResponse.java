package unnamed;

import java.io.Closeable;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Stands for OkHttp's Response: status, headers and body of a call, held as the real okhttp3.Response. */
public final class HttpResponse implements Closeable {
    public final Response response;
    public final HttpRequest request;
    public final int code;
    public final Headers headers;
    public final ResponseBody body;
    public final boolean isRedirect;
    public final boolean successful;

    public HttpResponse(Response response) {
        this.response = response;
        this.request = new HttpRequest(response.request());
        this.code = response.code();
        this.headers = response.headers();
        this.body = response.body();
        this.isRedirect = response.isRedirect();
        this.successful = response.isSuccessful();
    }

    public boolean isSuccessful() {
        return successful;
    }

    public static String header(HttpResponse response, String name) {
        return response.response.header(name);
    }

    public String header(String name) {
        return response.header(name);
    }

    @Override
    public void close() {
        response.close();
    }
}
