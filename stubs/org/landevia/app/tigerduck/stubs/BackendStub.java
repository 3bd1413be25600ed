package org.landevia.app.tigerduck.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's own backend (setting tigerduck.backend.url). It keeps its accounts,
 * tokens, bulletins and academic calendar in memory and serves what the app asks of them:
 * auth/login (student id and password for a token pair), auth/refresh (a new access token for a
 * refresh token); with a valid bearer token, bulletins (newest first, pages of ?limit= from
 * ?cursor=, the student's dismissed ones only with include_deleted=true, marked deleted_at),
 * bulletins/{id} and bulletins/{id}/dismiss; calendar/semesters, the semesters and days off,
 * with an ETag that answers an unchanged If-None-Match with 304; devices/{id} (DELETE, the
 * student's own registration, from its device registry); and tls/pin-document, the pin document
 * as it was set (its bytes are served as they are).
 */
public final class BackendStub extends StandIn {
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    /** Access token, then {student, expiry in epoch ms}. */
    private final Map<String, Object[]> accessTokens = new HashMap<>();
    private final List<JsonObject> bulletins = new ArrayList<>();
    /** Student, then the ids they dismissed with when. */
    private final Map<String, Map<Integer, String>> dismissed = new HashMap<>();
    private final JsonArray semesters = new JsonArray();
    private final JsonArray holidays = new JsonArray();
    private int tokenLifetime = 3600;
    /** Registered device id, then its student. */
    private final Map<String, String> devices = new HashMap<>();
    private byte[] pinDocument;

    public BackendStub() throws IOException {
    }

    public synchronized void addAccount(String studentId, String password) {
        passwords.put(studentId, password);
    }

    /** How long (seconds) the access tokens issued from now on stay valid. */
    public synchronized void setTokenLifetime(int seconds) {
        tokenLifetime = seconds;
    }

    /** Posts a bulletin; returns its id. */
    public synchronized int addBulletin(String title, String org, String postedAt, String bodyMd) {
        JsonObject bulletin = new JsonObject();
        bulletin.addProperty("id", bulletins.size() + 1);
        bulletin.addProperty("title", title);
        bulletin.addProperty("canonical_org", org);
        bulletin.addProperty("posted_at", postedAt);
        bulletin.addProperty("summary", bodyMd.length() > 40 ? bodyMd.substring(0, 40) : bodyMd);
        bulletin.addProperty("body_md", bodyMd);
        bulletins.add(bulletin);
        return bulletins.size();
    }

    /** Registers a device of a student, as its push registration would have. */
    public synchronized void addDevice(String studentId, String deviceId) {
        devices.put(deviceId, studentId);
    }

    public synchronized boolean hasDevice(String deviceId) {
        return devices.containsKey(deviceId);
    }

    /** The document GET tls/pin-document answers with; null answers 404. */
    public synchronized void setPinDocument(byte[] document) {
        pinDocument = document;
    }

    public synchronized void addSemester(String code, String startDate, String endDate) {
        JsonObject semester = new JsonObject();
        semester.addProperty("code", code);
        semester.addProperty("start_date", startDate);
        semester.addProperty("end_date", endDate);
        semesters.add(semester);
    }

    public synchronized void addHoliday(int id, String date, String nameZh, String nameEn) {
        JsonObject holiday = new JsonObject();
        holiday.addProperty("id", id);
        holiday.addProperty("date", date);
        holiday.addProperty("name_zh", nameZh);
        holiday.addProperty("name_en", nameEn);
        holidays.add(holiday);
    }

    @Override
    protected synchronized void handle(HttpExchange exchange, String path) throws IOException {
        String method = exchange.getRequestMethod();
        if (path.equals("/auth/login") && method.equals("POST")) {
            JsonObject request = JsonParser.parseString(body(exchange)).getAsJsonObject();
            String id = request.get("student_id").getAsString();
            if (!request.get("password").getAsString().equals(passwords.get(id))) {
                send(exchange, 401, "application/json", "{\"error\":\"invalid_credentials\"}");
                return;
            }
            String refresh = UUID.randomUUID().toString();
            refreshTokens.put(refresh, id);
            JsonObject tokens = issue(id);
            tokens.addProperty("refresh_token", refresh);
            send(exchange, 200, "application/json", tokens.toString());
            return;
        }
        if (path.equals("/auth/refresh") && method.equals("POST")) {
            String id = refreshTokens.get(JsonParser.parseString(body(exchange)).getAsJsonObject().get("refresh_token").getAsString());
            if (id == null) {
                send(exchange, 401, "application/json", "{\"error\":\"invalid_refresh_token\"}");
            } else {
                // The refresh answers a new pair; the refresh token sent stays valid as well.
                String refresh = UUID.randomUUID().toString();
                refreshTokens.put(refresh, id);
                JsonObject tokens = issue(id);
                tokens.addProperty("refresh_token", refresh);
                send(exchange, 200, "application/json", tokens.toString());
            }
            return;
        }
        if (path.equals("/tls/pin-document") && method.equals("GET")) {
            if (pinDocument == null) {
                send(exchange, 404, "application/json", "{\"error\":\"not_found\"}");
            } else {
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, pinDocument.length);
                exchange.getResponseBody().write(pinDocument);
            }
            return;
        }
        if (path.startsWith("/devices/")) {
            String student = bearer(exchange);
            String deviceId = path.substring("/devices/".length());
            if (!method.equals("DELETE")) {
                send(exchange, 405, "application/json", "{\"error\":\"method_not_allowed\"}");
            } else if (student == null) {
                send(exchange, 401, "application/json", "{\"error\":\"unauthorized\"}");
            } else if (!devices.containsKey(deviceId)) {
                send(exchange, 404, "application/json", "{\"error\":\"not_found\"}");
            } else if (!student.equals(devices.get(deviceId))) {
                send(exchange, 403, "application/json", "{\"error\":\"forbidden\"}");
            } else {
                devices.remove(deviceId);
                send(exchange, 204, "application/json", "");
            }
            return;
        }
        if (path.equals("/calendar/semesters") && method.equals("GET")) {
            JsonObject calendar = new JsonObject();
            calendar.add("semesters", semesters);
            calendar.add("holidays", holidays);
            String document = calendar.toString();
            String etag = "\"" + Integer.toHexString(document.hashCode()) + "\"";
            exchange.getResponseHeaders().set("ETag", etag);
            if (etag.equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
                exchange.sendResponseHeaders(304, -1);
            } else {
                send(exchange, 200, "application/json", document);
            }
            return;
        }
        if (!path.startsWith("/bulletins")) {
            send(exchange, 404, "application/json", "{\"error\":\"not_found\"}");
            return;
        }
        String student = bearer(exchange);
        if (student == null) {
            send(exchange, 401, "application/json", "{\"error\":\"unauthorized\"}");
            return;
        }
        Map<Integer, String> gone = dismissed.computeIfAbsent(student, key -> new HashMap<>());
        String[] parts = path.split("/");
        if (parts.length == 2 && method.equals("GET")) {
            Map<String, String> query = query(exchange);
            boolean withDeleted = "true".equals(query.get("include_deleted"));
            int limit = Integer.parseInt(query.getOrDefault("limit", "30"));
            int cursor = Integer.parseInt(query.getOrDefault("cursor", "0"));
            List<JsonObject> visible = new ArrayList<>();
            for (int i = bulletins.size() - 1; i >= 0; i--) {
                JsonObject item = summary(bulletins.get(i), gone);
                if (withDeleted || !item.has("deleted_at")) {
                    visible.add(item);
                }
            }
            JsonArray items = new JsonArray();
            visible.subList(Math.min(cursor, visible.size()), Math.min(cursor + limit, visible.size())).forEach(items::add);
            JsonObject page = new JsonObject();
            page.add("items", items);
            page.addProperty("next_cursor", cursor + limit < visible.size() ? cursor + limit : null);
            send(exchange, 200, "application/json", page.toString());
            return;
        }
        int id = parts.length >= 3 && parts[2].matches("\\d{1,9}") ? Integer.parseInt(parts[2]) : 0;
        if (id < 1 || id > bulletins.size()) {
            send(exchange, 404, "application/json", "{\"error\":\"not_found\"}");
        } else if (parts.length == 3 && method.equals("GET")) {
            JsonObject detail = summary(bulletins.get(id - 1), gone);
            detail.addProperty("body_md", bulletins.get(id - 1).get("body_md").getAsString());
            send(exchange, 200, "application/json", detail.toString());
        } else if (parts.length == 4 && parts[3].equals("dismiss") && method.equals("POST")) {
            gone.putIfAbsent(id, Instant.now().toString());
            send(exchange, 204, "application/json", "");
        } else {
            send(exchange, 405, "application/json", "{\"error\":\"method_not_allowed\"}");
        }
    }

    private JsonObject issue(String student) {
        String token = UUID.randomUUID().toString();
        accessTokens.put(token, new Object[] {student, System.currentTimeMillis() + tokenLifetime * 1000L});
        JsonObject tokens = new JsonObject();
        tokens.addProperty("access_token", token);
        tokens.addProperty("expires_in", tokenLifetime);
        return tokens;
    }

    /** The student of the request's valid bearer token, else null. */
    private String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        Object[] token = header == null || !header.startsWith("Bearer ") ? null : accessTokens.get(header.substring(7));
        return token == null || (Long) token[1] <= System.currentTimeMillis() ? null : (String) token[0];
    }

    private static JsonObject summary(JsonObject bulletin, Map<Integer, String> gone) {
        JsonObject item = bulletin.deepCopy();
        item.remove("body_md");
        String deletedAt = gone.get(item.get("id").getAsInt());
        if (deletedAt != null) {
            item.addProperty("deleted_at", deletedAt);
        }
        return item;
    }
}
