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
 * added, with Cache-Control max-age (300 s unless a test sets another). It also keeps the clubs'
 * activities: GET /activities answers them as {"data": [{"id", "name", "club_id", "club_name",
 * "date", "end_date", "start_time", "end_time", "location", "type", "content"}, ...]} in the order
 * they were added, with an ETag of the answer; a request whose If-None-Match is that ETag gets 304.
 * While the system is down (setUnavailable) every request gets 503. Other paths get 404.
 */
public final class ClubsStub extends StandIn {
    public static final String HOST = "clubs.landevia.edu.tw";

    /** Club id, then {name, English name, attribute, tagline}. */
    private final Map<Integer, String[]> clubs = new LinkedHashMap<>();
    /** Activity id, then {name, club id, date, end date, start time, end time, location, type, content}. */
    private final Map<Integer, String[]> activities = new LinkedHashMap<>();
    private int maxAgeSeconds = 300;
    private boolean unavailable;

    public ClubsStub() throws IOException {
    }

    /** Adds a club to the directory, or replaces the club of that id. */
    public synchronized void addClub(int id, String name, String englishName, String attribute, String tagline) {
        clubs.put(id, new String[] {name, englishName, attribute, tagline});
    }

    /**
     * Adds an activity of a club of the directory (its name is the club's), or replaces the
     * activity of that id; dates as "yyyy-MM-dd", times as "HH:mm", null when not given.
     */
    public synchronized void addActivity(int id, String name, int clubId, String date, String endDate, String startTime,
            String endTime, String location, String type, String content) {
        activities.put(id, new String[] {name, String.valueOf(clubId), date, endDate, startTime, endTime, location, type, content});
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
        if (path.equals("/activities") && exchange.getRequestMethod().equals("GET")) {
            sendActivities(exchange);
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

    private void sendActivities(HttpExchange exchange) throws IOException {
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, String[]> activity : activities.entrySet()) {
            String[] info = activity.getValue();
            int clubId = Integer.parseInt(info[1]);
            String[] club = clubs.get(clubId);
            JsonObject entry = new JsonObject();
            entry.addProperty("id", activity.getKey());
            entry.addProperty("name", info[0]);
            entry.addProperty("club_id", clubId);
            entry.addProperty("club_name", club == null ? "" : club[0]);
            entry.addProperty("date", info[2]);
            entry.addProperty("end_date", info[3]);
            entry.addProperty("start_time", info[4]);
            entry.addProperty("end_time", info[5]);
            entry.addProperty("location", info[6]);
            entry.addProperty("type", info[7]);
            entry.addProperty("content", info[8]);
            list.add(entry);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", list);
        String body = answer.toString();
        String etag = "\"" + Integer.toHexString(body.hashCode()) + "\"";
        exchange.getResponseHeaders().set("ETag", etag);
        if (etag.equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
            send(exchange, 304, "application/json", "");
            return;
        }
        send(exchange, 200, "application/json", body);
    }
}
