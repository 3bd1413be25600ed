package org.landevia.app.tigerduck.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.landevia.app.tigerduck.network.SchoolHosts;

/**
 * What the stand-ins of the school's servers share: a JDK HTTP server on 127.0.0.1 at a free port,
 * which a run or a test names in the host setting the app reads, and the reading and writing of
 * requests, forms, cookies and redirects.
 */
public abstract class StandIn implements AutoCloseable {
    private final HttpServer server;
    /** Exchanges being answered; their log lines are written once the answer is out. */
    private final java.util.concurrent.atomic.AtomicInteger answering = new java.util.concurrent.atomic.AtomicInteger();
    /**
     * What was asked and answered, in order: "METHOD path status". A client may hold the answer
     * before its line is written, so reading the log first waits (up to 5 s) for the exchanges
     * still being answered.
     */
    public final List<String> log = new ArrayList<String>() {
        private void settle() {
            long end = System.nanoTime() + 5_000_000_000L;
            while (answering.get() > 0 && System.nanoTime() < end) Thread.onSpinWait();
        }
        private List<String> copy() {
            settle();
            synchronized (this) {
                return java.util.Arrays.asList(super.toArray(new String[0]));
            }
        }
        @Override public synchronized boolean add(String line) { return super.add(line); }
        @Override public void clear() { settle(); synchronized (this) { super.clear(); } }
        @Override public int size() { return copy().size(); }
        @Override public boolean isEmpty() { return copy().isEmpty(); }
        @Override public String get(int index) { return copy().get(index); }
        @Override public boolean contains(Object o) { return copy().contains(o); }
        @Override public java.util.Iterator<String> iterator() { return copy().iterator(); }
        @Override public java.util.ListIterator<String> listIterator() { return copy().listIterator(); }
        @Override public java.util.ListIterator<String> listIterator(int index) { return copy().listIterator(index); }
        @Override public Object[] toArray() { return copy().toArray(); }
        @Override public <T> T[] toArray(T[] a) { return copy().toArray(a); }
        @Override public List<String> subList(int from, int to) { return copy().subList(from, to); }
        @Override public boolean equals(Object o) { return copy().equals(o); }
        @Override public int hashCode() { return copy().hashCode(); }
        @Override public String toString() { return copy().toString(); }
    };

    protected StandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            answering.incrementAndGet();
            try {
                handle(exchange, exchange.getRequestURI().getPath());
            } catch (RuntimeException e) {
                send(exchange, 500, "text/plain", String.valueOf(e));
            } finally {
                log.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + exchange.getResponseCode());
                exchange.close();
                answering.decrementAndGet();
            }
        });
        server.start();
    }

    /** Answers one request for path. */
    protected abstract void handle(HttpExchange exchange, String path) throws IOException;

    /** Where this stand-in is reached, the value of its host setting: http://127.0.0.1:port. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    protected static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The fields of a form body or a query string. */
    protected static Map<String, String> fields(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return fields;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    protected static Map<String, String> query(HttpExchange exchange) {
        return fields(exchange.getRequestURI().getRawQuery());
    }

    protected static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    protected static String cookie(HttpExchange exchange, String name) {
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        if (headers != null) {
            for (String header : headers) {
                for (String part : header.split(";")) {
                    String[] pair = part.trim().split("=", 2);
                    if (pair.length == 2 && pair[0].equals(name)) {
                        return pair[1];
                    }
                }
            }
        }
        return null;
    }

    protected static void setCookie(HttpExchange exchange, String name, String value) {
        exchange.getResponseHeaders().add("Set-Cookie", name + "=" + value + "; Path=/; HttpOnly");
    }

    /**
     * Redirects to a page of a school host (https://host/...), written where that host's setting
     * points, as the school site's own redirect would reach it.
     */
    protected static void redirect(HttpExchange exchange, String schoolUrl) throws IOException {
        exchange.getResponseHeaders().set("Location", SchoolHosts.rewrite(schoolUrl));
        exchange.sendResponseHeaders(302, -1);
    }

    protected static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Takes a ticket that the SSO stand-in hands a school site (a form posted to /signin-sso):
     * starts a session for its student under the cookie {@code cookieName} and sends the browser
     * back to the RelayState on {@code host}, else to {@code home}. False when the request is not
     * that post.
     */
    protected static boolean takeSsoTicket(HttpExchange exchange, String path, SsoStub sso,
            Map<String, String> sessions, String cookieName, String host, String home) throws IOException {
        if (!path.equals("/signin-sso") || !exchange.getRequestMethod().equals("POST")) {
            return false;
        }
        Map<String, String> form = fields(body(exchange));
        String student = sso.redeem(form.get("SAMLResponse"));
        if (student == null) {
            send(exchange, 403, "text/plain", "invalid ticket");
            return true;
        }
        String session = UUID.randomUUID().toString();
        sessions.put(session, student);
        setCookie(exchange, cookieName, session);
        String back = form.getOrDefault("RelayState", "");
        redirect(exchange, back.startsWith("https://" + host + "/") ? back : "https://" + host + home);
        return true;
    }

    protected static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
