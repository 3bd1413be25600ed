/*
 * Builds Moodle web-service POST requests and runs them, turning each response into a body string
 * or a MoodleWebserviceError. buildRequest puts the token and form fields into a POST to a fixed
 * REST endpoint. fetchBody sends it through executeFollowingRedirects, reads the body, and checks
 * it for Moodle errors and bad statuses. POST redirects are handled by hand: only certain codes to
 * secure targets are followed, and those are followed as GET. normalizeContentType is a separate
 * helper for media-type headers.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.landevia.app.tigerduck.network.MoodleErrorParser;
import org.landevia.app.tigerduck.network.MoodleWebserviceError;
import org.landevia.app.tigerduck.shared.CredentialPostKt;
import okhttp3.FormBody;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MoodleRequests {

    /**
     * Keeps the part before the first ';', trimmed and lower-cased in Locale.ROOT, so
     * "Application/JSON; charset=utf-8" becomes "application/json". Null input or a blank type
     * gives null.
     */
    public static String normalizeContentType(String value) {
        if (value != null) {
            String trimmed = StringsKt.trim((CharSequence) StringsKt.substringBefore(value, ';', value)).toString();
            if (trimmed != null) {
                String lower = trimmed.toLowerCase(Locale.ROOT);
                lower.getClass();
                if (lower.length() > 0) {
                    return lower;
                }
            }
        }
        return null;
    }

    public static String fetchBody(HttpClientWrapper client, HttpRequest request) {
        try {
            client.getClass();
            HttpResponse response = executeFollowingRedirects(client, request, new CallConfigurer((byte) 13));
            String body;
            try {
                body = response.body.string();
                int rawStatus = response.code;
                String retryAfter = HttpResponse.header(response, "Retry-After");
                body.getClass();
                com.google.gson.a gson = MoodleWebserviceError.gson;
                // Moodle reports service failures inside the response body.
                MoodleWebserviceError error = MoodleErrorParser.fromResponseBody(body);
                // Checks run in this order: a Moodle error in the body wins over any status, a 503
                // carrying Retry-After becomes SiteMaintenance, and any other status outside 200
                // to 299 becomes HttpStatus. A 503 without Retry-After is therefore
                // HttpStatus(503), and an error body is caught even with a 2xx status.
                if (error != null) {
                    throw error;
                }
                if (rawStatus == 503 && retryAfter != null) {
                    throw new MoodleWebserviceError.SiteMaintenance();
                }
                if (200 > rawStatus || rawStatus >= 300) {
                    throw new MoodleWebserviceError.HttpStatus(rawStatus);
                }
            } catch (Throwable e) {
                // On failure the response is closed with the throwable passed along before it
                // propagates; on success it is closed after the checks.
                try {
                    throw e;
                } finally {
                    Closeables.closeFinally(response, e);
                }
            }
            response.close();
            return body;
        } catch (Throwable thrown) {
            // Checked exceptions are rethrown unchanged through sneakyThrow, so callers see the
            // original error type although the method declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * wstoken is added before the caller's fields, which keep their list order, and each pair's
     * first and second must be Strings. The function name is appended unencoded to the endpoint's
     * query string.
     */
    public static HttpRequest buildRequest(String function, String token, List formFields) {
        function.getClass();
        token.getClass();
        formFields.getClass();
        FormBody.Builder form = new FormBody.Builder();
        form.add("wstoken", token);
        for (ValuePair field : (List<ValuePair>) formFields) {
            form.add((String) field.first, (String) field.second);
        }
        FormBody body = form.build();
        RequestBuilder builder = new RequestBuilder((byte) 13);
        builder.setUrl("https://moodle2.landevia.edu.tw/webservice/rest/server.php?moodlewsrestformat=json&wsfunction=".concat(function));
        builder.method("POST", body);
        return new HttpRequest(builder);
    }

    public static HttpResponse executeFollowingRedirects(HttpClientWrapper client, HttpRequest request, UnaryFunction configure)
            throws MoodleWebserviceError.MalformedResponse {
        // Non-POST requests run on the caller's client as given, so that client's own redirect
        // settings apply.
        if (!Intrinsics.areEqual(request.method, "POST")) {
            client.getClass();
            HttpCall call = new HttpCall(client, request);
            configure.invoke(call);
            return call.execute();
        }
        // POST requests are sent without automatic redirects so that they can be followed here.
        ClientBuilder builder = client.newBuilder();
        // Redirects are turned off on a client built from the caller's builder, and connection
        // failures are retried.
        builder.followRedirects = false;
        builder.followSslRedirects = false;
        builder.retryOnConnectionFailure = true;
        HttpClientWrapper manualClient = new HttpClientWrapper(builder);
        HttpCall call = new HttpCall(manualClient, request);
        configure.invoke(call);
        HttpResponse response = call.execute();
        int code = response.code;
        HttpRequest sentRequest = response.request;
        redirect: {
            if (response.isRedirect) {
                noFollow: {
                    HttpResponse followed;
                    try {
                        String location = HttpResponse.header(response, "Location");
                        if (location == null) {
                            break noFollow;
                        }
                        ParsedUrl target = sentRequest.url.resolve(location);
                        if (target == null) {
                            break noFollow;
                        }
                        // A redirect is followed only when its code is in FOLLOWED_AS_GET and the
                        // resolved target is secure. The follow-up is sent as GET on the caller's
                        // original client, and the first response is closed. A missing Location,
                        // an unresolvable target or any other code closes the response and ends in
                        // MalformedResponse("redirected").
                        if (!CredentialPostKt.getFOLLOWED_AS_GET().contains(code) || !target.isSecure()) {
                            CredentialPostKt.getFOLLOWED_WITH_FORM().contains(code);
                            break noFollow;
                        }
                        RequestBuilder followBuilder = sentRequest.newBuilder();
                        followBuilder.url = target;
                        followBuilder.useGet();
                        HttpRequest followRequest = new HttpRequest(followBuilder);
                        HttpCall followCall = new HttpCall(client, followRequest);
                        configure.invoke(followCall);
                        followed = followCall.execute();
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Closeables.closeFinally(response, e);
                        }
                    }
                    response.close();
                    response = followed;
                    break redirect;
                }
                response.close();
                response = null;
            }
        }
        if (response == null) {
            throw new MoodleWebserviceError.MalformedResponse("redirected");
        }
        // Non-redirect responses, including error statuses, are returned open for the caller to
        // close.
        return response;
    }

    /**
     * The cast to T is unchecked, so at the call site T is inferred as a runtime exception type
     * and the original throwable escapes as it is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
