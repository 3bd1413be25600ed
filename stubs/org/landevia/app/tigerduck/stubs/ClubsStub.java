package org.landevia.app.tigerduck.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the school's club system, clubs.landevia.edu.tw (host setting
 * tigerduck.host.clubs.landevia.edu.tw). It keeps the club directory: each club's id, name,
 * English name, attribute (the kind of club) and tagline. GET / answers the directory as JSON,
 * {"data": [{"id", "name", "en_name", "attribute", "tagline"}, ...]} in the order the clubs were
 * added, with Cache-Control max-age (300 s unless a test sets another). While the system is down
 * (setUnavailable) every request gets 503. Other paths get 404.
 */
public final class ClubsStub extends StandIn {
    public static final String HOST = "clubs.landevia.edu.tw";

    /** Club id, then {name, English name, attribute, tagline}. */
    private final Map<Integer, String[]> clubs = new LinkedHashMap<>();
    private int maxAgeSeconds = 300;
    private boolean unavailable;

    public ClubsStub() throws IOException {
    }

    /** Adds a club to the directory, or replaces the club of that id. */
    public synchronized void addClub(int id, String name, String englishName, String attribute, String tagline) {
        clubs.put(id, new String[] {name, englishName, attribute, tagline});
    }

    /** Takes a club out of the directory. */
    public synchronized void removeClub(int id) {
        clubs.remove(id);
    }

    /** How long the directory's answers say they stay fresh. */
    public synchronized void setMaxAge(int seconds) {
        maxAgeSeconds = seconds;
    }

    /** The club system goes down (every request answered 503) or comes back. */
    public synchronized void setUnavailable(boolean down) {
        unavailable = down;
    }

    @Override
    protected synchronized void handle(HttpExchange exchange, String path) throws IOException {
        if (unavailable) {
            send(exchange, 503, "text/plain", "the club system is under maintenance");
            return;
        }
        if (!path.equals("/") || !exchange.getRequestMethod().equals("GET")) {
            send(exchange, 404, "text/plain", "");
            return;
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, String[]> club : clubs.entrySet()) {
            String[] info = club.getValue();
            JsonObject entry = new JsonObject();
            entry.addProperty("id", club.getKey());
            entry.addProperty("name", info[0]);
            entry.addProperty("en_name", info[1]);
            entry.addProperty("attribute", info[2]);
            entry.addProperty("tagline", info[3]);
            list.add(entry);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", list);
        exchange.getResponseHeaders().set("Cache-Control", "max-age=" + maxAgeSeconds);
        send(exchange, 200, "application/json", answer.toString());
    }
}
