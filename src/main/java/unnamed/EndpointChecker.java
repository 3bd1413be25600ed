package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Checks an API endpoint the user entered before it is applied: a GET of the backend's health
 * document (the endpoint's path without its last segment, then "health") through the app's HTTP
 * client, which must answer status "ok". Blocking; the endpoint screen runs it on the IO
 * dispatcher.
 */
public final class EndpointChecker {
    public final HttpClientWrapper http;

    public EndpointChecker(HttpClientWrapper http) {
        this.http = http;
    }

    /**
     * An unparsable URL or any failure of the request gives FailedResult, an answer that is not a
     * healthy backend's DialogResultA, status "ok" DialogResultB.
     */
    public ProbeResult probe(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            return new FailedResult("Invalid URL");
        }
        List<String> segments = new ArrayList<>();
        for (String segment : parsed.pathSegments()) {
            if (!segment.isEmpty()) segments.add(segment);
        }
        if (!segments.isEmpty()) segments.remove(segments.size() - 1);
        segments.add("health");
        HttpUrl health = parsed.newBuilder().encodedPath("/" + String.join("/", segments)).query(null).fragment(null).build();
        Request request = new Request.Builder().url(health).cacheControl(CacheControl.FORCE_NETWORK).get().build();
        try (Response response = this.http.client.newCall(request).execute()) {
            if (!response.isSuccessful()) return DialogResultA.INSTANCE;
            String status;
            try {
                status = new JSONObject(response.body().string()).optString("status");
            } catch (JSONException e) {
                status = null;
            }
            return status != null && status.toLowerCase(Locale.ROOT).equals("ok") ? DialogResultB.INSTANCE : DialogResultA.INSTANCE;
        } catch (Exception e) {
            String reason = e.getMessage();
            return new FailedResult(reason == null ? e.getClass().getSimpleName() : reason);
        }
    }
}
