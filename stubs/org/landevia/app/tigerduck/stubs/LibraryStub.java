package org.landevia.app.tigerduck.stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the library API, api.lib.landevia.edu.tw (host setting
 * tigerduck.host.api.lib.landevia.edu.tw). The code names no path of this host, so it serves the
 * sign-in request that the app sends: POST /auth/login with a form of username (the library card
 * number) and password. It keeps the library accounts. For an account's own password it issues a
 * new library token that lasts ten minutes, answered as {"token", "expires_in"}.
 * Any other password, or a card it does not hold, gets 401 {"message"}. It keeps each token it
 * issued with its card and end, so a test can check that a pass the app shows is one the library
 * takes.
 */
public final class LibraryStub extends StandIn {
    public static final String HOST = "api.lib.landevia.edu.tw";

    /** Card number to password. */
    private final Map<String, String> accounts = new ConcurrentHashMap<>();
    /** Issued token to its card number. */
    private final Map<String, String> holders = new ConcurrentHashMap<>();
    /** Issued token to when it ends (epoch ms). */
    private final Map<String, Long> ends = new ConcurrentHashMap<>();
    /** How long an issued token lasts. */
    private static final long TOKEN_SECONDS = 600;

    public LibraryStub() throws IOException {
    }

    /** The library holds a card with this password (a second call changes the password). */
    public void addAccount(String cardNumber, String password) {
        accounts.put(cardNumber, password);
    }

    /** The card a token was issued to while it lasts; null for a token it did not issue or that ended. */
    public String holderOf(String token) {
        Long end = token == null ? null : ends.get(token);
        return end != null && end > System.currentTimeMillis() ? holders.get(token) : null;
    }

    @Override
    protected void handle(HttpExchange exchange, String path) throws IOException {
        if (!path.equals("/auth/login")) {
            send(exchange, 404, "text/plain", "");
            return;
        }
        if (!exchange.getRequestMethod().equals("POST")) {
            send(exchange, 405, "text/plain", "");
            return;
        }
        Map<String, String> form = fields(body(exchange));
        String card = form.get("username");
        String password = form.get("password");
        JsonObject answer = new JsonObject();
        if (card == null || password == null || !password.equals(accounts.get(card))) {
            answer.addProperty("message", "Wrong card number or password");
            send(exchange, 401, "application/json", answer.toString());
            return;
        }
        String token = UUID.randomUUID().toString();
        long seconds = TOKEN_SECONDS;
        holders.put(token, card);
        ends.put(token, System.currentTimeMillis() + seconds * 1000L);
        answer.addProperty("token", token);
        answer.addProperty("expires_in", seconds);
        send(exchange, 200, "application/json", answer.toString());
    }
}
