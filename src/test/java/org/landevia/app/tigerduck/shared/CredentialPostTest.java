package org.landevia.app.tigerduck.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import unnamed.ClientBuilder;
import unnamed.Copyable;
import unnamed.HttpCall;
import unnamed.HttpClientWrapper;
import unnamed.HttpRequest;
import unnamed.HttpResponse;
import unnamed.ParsedUrl;
import unnamed.RequestBuilder;

/** The redirect rules of the credential POST that sign-in forms go through. */
public class CredentialPostTest {
    private HttpServer server;
    private final List<String> seen = Collections.synchronizedList(new ArrayList<>());
    private final HttpClientWrapper client = new HttpClientWrapper(new ClientBuilder());
    private final Function1<Copyable, HttpResponse> execute = call -> ((HttpCall) call).execute();

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            seen.add(exchange.getRequestMethod() + " " + path + " " + body);
            String location = path.equals("/login") ? "/form" : path.equals("/moved") ? "/form"
                    : path.equals("/loop") ? "/loop" : null;
            int status = location == null ? 200 : path.equals("/moved") ? 302 : 307;
            if (location != null) {
                exchange.getResponseHeaders().add("Location", location);
            }
            byte[] out = "done".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(out);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private HttpRequest post(String path) {
        RequestBody form = RequestBody.create("Username=s1&Password=pw",
                MediaType.parse("application/x-www-form-urlencoded"));
        return new HttpRequest(new RequestBuilder()
                .url("http://127.0.0.1:" + server.getAddress().getPort() + path)
                .method("POST", form));
    }

    @Test
    public void a307ThatMayBeFollowedResendsTheSameForm() throws IOException {
        Function1<ParsedUrl, Boolean> allowed = url -> true;
        try (HttpResponse response =
                CredentialPostKt.executeCredentialPost(client, post("/login"), allowed, false, execute)) {
            assertEquals(200, response.code);
        }
        assertEquals(List.of("POST /login Username=s1&Password=pw", "POST /form Username=s1&Password=pw"), seen);
    }

    @Test
    public void redirectsThatMayNotBeFollowedEndTheChain() {
        Function1<ParsedUrl, Boolean> refused = url -> false;
        assertNull(CredentialPostKt.executeCredentialPost(client, post("/login"), refused, false, execute));
        // A 302 is followed only to an HTTPS target.
        assertNull(CredentialPostKt.executeCredentialPost(client, post("/moved"), url -> true, false, execute));
        assertEquals(List.of("POST /login Username=s1&Password=pw", "POST /moved Username=s1&Password=pw"), seen);
    }

    @Test
    public void aRedirectLoopStopsAfterThreeHops() {
        assertNull(CredentialPostKt.executeCredentialPost(client, post("/loop"), url -> true, false, execute));
        assertEquals(4, seen.size());
    }
}
