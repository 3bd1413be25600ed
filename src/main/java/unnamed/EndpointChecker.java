package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Checks an API endpoint the user entered before it is applied: a GET of the base URL itself
 * through the app's HTTP client. Blocking; the endpoint screen runs it on the IO dispatcher.
 */
public final class EndpointChecker {
    public final HttpClientWrapper http;

    public EndpointChecker(HttpClientWrapper http) {
        this.http = http;
    }

    /** Unreachable (any I/O failure) gives ProbeFailed, a non-successful answer DialogResultA. */
    public ProbeResult probe(String url) {
        Request request = new Request.Builder().url(url).get().build();
        try (Response response = this.http.client.newCall(request).execute()) {
            return response.isSuccessful() ? DialogResultB.INSTANCE : DialogResultA.INSTANCE;
        } catch (IOException e) {
            String reason = e.getMessage();
            return new ProbeFailed(reason == null || reason.isEmpty() ? e.getClass().getSimpleName() : reason);
        }
    }
}
