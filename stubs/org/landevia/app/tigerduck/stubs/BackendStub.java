package org.landevia.app.tigerduck.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's own backend (setting tigerduck.backend.url). It keeps its accounts,
 * tokens, bulletins and academic calendar in memory and serves what the app asks of them:
 * auth/login (student id and password for a token pair), auth/refresh (a new access token for a
 * refresh token, or the busy status a test sets); with a valid bearer token, bulletins (newest
 * first, pages of ?limit= from ?cursor=, the student's dismissed ones only with
 * include_deleted=true, marked deleted_at), bulletins/taxonomy (the publishing organisations'
 * labels by id, no tags), bulletins/{id} and bulletins/{id}/dismiss;
 * calendar/semesters, the semesters and days off,
 * with an ETag that answers an unchanged If-None-Match with 304; devices (POST, with a valid bearer
 * token: registers the client device for the student, one record a client device id, answered
 * with its device_id; an app build older than the oldest one supported gets 410
 * app_version_retired); course-catalog/{semester}
 * ?language=zh|en, with a valid bearer token, the catalog document a test set for that semester
 * and language (404 when none), with its ETag, 304 for an unchanged If-None-Match; devices/{id} (DELETE, the
 * student's own registration, from its device registry; PATCH, the device's preferences: the
 * fields sent are kept and the device's record is answered); sync/full, the student's settings
 * document (PATCH sets each path it names, a null value deletes it and a deleted courses/{key}
 * leaves a tombstone; term_resets/{term} resets the term: its courses go, each leaving a tombstone
 * of kind reset, and the path keeps the reset's clock; the answer carries the write's server clock
 * in X-TigerSync-Clock; GET gives the document as rows: assignment_overrides, courses, course_overrides, holiday_overrides,
 * course_tombstones, with each field's clock) and sync/revision, a counter each write raises; and
 * tls/pin-document, the pin document as it was set (its bytes are served as they are); and
 * health, the health document ({"status":"ok"}) the endpoint setting probes.
 */
public final class BackendStub extends StandIn {
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    /** Access token, then {student, expiry in epoch ms}. */
    private final Map<String, Object[]> accessTokens = new HashMap<>();
    private final List<JsonObject> bulletins = new ArrayList<>();
    /** Organisation id, then its label, as bulletins/taxonomy lists them. */
    private final Map<String, String> bulletinOrgs = new java.util.LinkedHashMap<>();
    /** Student, then the ids they dismissed with when. */
    private final Map<String, Map<Integer, String>> dismissed = new HashMap<>();
    private final JsonArray semesters = new JsonArray();
    private final JsonArray holidays = new JsonArray();
    private int tokenLifetime = 3600;
    /** The status auth/refresh answers while the server is busy; 0 when it serves. */
    private int refreshBusy;
    /** Registered device id, then its student. */
    private final Map<String, String> devices = new HashMap<>();
    /** Registered device id, then the preferences its updates sent, with its device_id. */
    private final Map<String, JsonObject> devicePreferences = new HashMap<>();
    private byte[] pinDocument;
    /** "semester|language", then the course catalog document GET course-catalog/{semester} serves. */
    private final Map<String, String> catalogs = new HashMap<>();
    /** Student, then their settings document: a path's segments nest, a collection holds its rows by id. */
    private final Map<String, JsonObject> documents = new HashMap<>();
    /** Student, then the server clock (epoch microseconds) each path was last written or deleted at. */
    private final Map<String, Map<String, Long>> clocks = new HashMap<>();
    /** Student, then the tombstones of the courses their writes deleted. */
    private final Map<String, JsonArray> tombstones = new HashMap<>();
    /** Student, then their document's revision. */
    private final Map<String, Long> revisions = new HashMap<>();
    /** The last server clock a write got; each write gets a later one. */
    private long lastClock;
    /** The collections sync/full gives as rows, each row with its id under the field named here (courses: none, a course row holds its own). */
    private static final Map<String, String> ROW_IDS = Map.of("courses", "", "assignment_overrides", "moodle_assignment_id",
            "course_overrides", "course_key", "holiday_overrides", "holiday_id");
    /** The row fields whose clock the snapshot gives as {field}_hlc, and those also given as {field}_updated_at. */
    private static final Set<String> CLOCKED = Set.of("local_status", "color_hex", "custom_names", "ignore_assignments");
    private static final Set<String> DATED = Set.of("color_hex", "ignore_assignments");

    public BackendStub() throws IOException {
    }

    public synchronized void addAccount(String studentId, String password) {
        passwords.put(studentId, password);
    }

    /** How long (seconds) the access tokens issued from now on stay valid. */
    public synchronized void setTokenLifetime(int seconds) {
        tokenLifetime = seconds;
    }

    /**
     * While set (429 or a 5xx status), auth/refresh answers it, as a busy server does, without
     * taking the token; 0 serves again.
     */
    public synchronized void setRefreshBusy(int status) {
        refreshBusy = status;
    }

    /** Lists a publishing organisation in bulletins/taxonomy under its [label]. */
    public synchronized void addBulletinOrg(String id, String label) {
        bulletinOrgs.put(id, label);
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

    /** The oldest app build whose devices may register; older builds are told they are retired (410). */
    private long minimumAppBuild;

    public synchronized void retireBuildsBefore(long build) {
        minimumAppBuild = build;
    }

    /** Registers a device of a student, as its push registration would have. */
    public synchronized void addDevice(String studentId, String deviceId) {
        devices.put(deviceId, studentId);
    }

    public synchronized boolean hasDevice(String deviceId) {
        return devices.containsKey(deviceId);
    }

    /** The registered devices of a student: each one's record (what its registration and updates sent, with its device_id). */
    public synchronized List<JsonObject> devicesOf(String studentId) {
        List<JsonObject> found = new ArrayList<>();
        for (Map.Entry<String, String> device : devices.entrySet()) {
            if (device.getValue().equals(studentId)) {
                JsonObject record = devicePreferences.get(device.getKey());
                found.add(record != null ? record.deepCopy() : new JsonObject());
            }
        }
        return found;
    }

    /** A student's settings document as the writes left it (each path's segments nested), a copy. */
    public synchronized JsonObject documentOf(String studentId) {
        JsonObject document = documents.get(studentId);
        return document != null ? document.deepCopy() : new JsonObject();
    }

    /** The document GET tls/pin-document answers with; null answers 404. */
    public synchronized void setPinDocument(byte[] document) {
        pinDocument = document;
    }

    /** The course catalog document (JSON) of a semester in a language ("zh" or "en"); null removes it. */
    public synchronized void setCourseCatalog(String semester, String language, String document) {
        if (document == null) {
            catalogs.remove(semester + "|" + language);
        } else {
            catalogs.put(semester + "|" + language, document);
        }
    }

    public synchronized void addSemester(String code, String startDate, String endDate) {
        JsonObject semester = new JsonObject();
        semester.addProperty("code", code);
        semester.addProperty("start", startDate);
        semester.addProperty("end", endDate);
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
        if (path.equals("/health") && method.equals("GET")) {
            send(exchange, 200, "application/json", "{\"status\":\"ok\"}");
            return;
        }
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
        if (path.equals("/auth/refresh") && method.equals("POST") && refreshBusy != 0) {
            send(exchange, refreshBusy, "application/json", "{\"error\":\"busy\"}");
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
        if (path.equals("/devices") && method.equals("POST")) {
            String student = bearer(exchange);
            JsonObject registration = JsonParser.parseString(body(exchange)).getAsJsonObject();
            JsonElement clientId = registration.get("client_device_id");
            if (student == null) {
                send(exchange, 401, "application/json", "{\"error\":\"unauthorized\"}");
            } else if (clientId == null || clientId.isJsonNull() || clientId.getAsString().isEmpty()) {
                send(exchange, 400, "application/json", "{\"error\":\"client_device_id_required\"}");
            } else if (registration.has("app_build") && Long.parseLong(registration.get("app_build").getAsString()) < minimumAppBuild) {
                send(exchange, 410, "application/json", "{\"error\":\"app_version_retired\"}");
            } else {
                // One record a client device: registering again replaces it, under the student signed in now.
                String deviceId = "dev-" + clientId.getAsString();
                devices.put(deviceId, student);
                registration.addProperty("device_id", deviceId);
                devicePreferences.put(deviceId, registration);
                send(exchange, 201, "application/json", "{\"device_id\":\"" + deviceId + "\"}");
            }
            return;
        }
        if (path.startsWith("/devices/")) {
            String student = bearer(exchange);
            String deviceId = path.substring("/devices/".length());
            if (!method.equals("DELETE") && !method.equals("PATCH")) {
                send(exchange, 405, "application/json", "{\"error\":\"method_not_allowed\"}");
            } else if (student == null) {
                send(exchange, 401, "application/json", "{\"error\":\"unauthorized\"}");
            } else if (!devices.containsKey(deviceId)) {
                send(exchange, 404, "application/json", "{\"error\":\"not_found\"}");
            } else if (!student.equals(devices.get(deviceId))) {
                send(exchange, 403, "application/json", "{\"error\":\"forbidden\"}");
            } else if (method.equals("PATCH")) {
                JsonObject preferences = devicePreferences.computeIfAbsent(deviceId, key -> new JsonObject());
                for (Map.Entry<String, JsonElement> field : JsonParser.parseString(body(exchange)).getAsJsonObject().entrySet()) {
                    if (!field.getValue().isJsonNull()) {
                        preferences.add(field.getKey(), field.getValue());
                    }
                }
                preferences.addProperty("device_id", deviceId);
                send(exchange, 200, "application/json", preferences.toString());
            } else {
                devices.remove(deviceId);
                devicePreferences.remove(deviceId);
                send(exchange, 204, "application/json", "");
            }
            return;
        }
        if (path.equals("/sync/full") || path.equals("/sync/revision")) {
            String student = bearer(exchange);
            if (student == null) {
                send(exchange, 401, "application/json", "{\"error\":\"unauthorized\"}");
            } else if (path.equals("/sync/revision") && method.equals("GET")) {
                send(exchange, 200, "application/json", "{\"revision\":" + revisions.getOrDefault(student, 0L) + "}");
            } else if (path.equals("/sync/full") && method.equals("GET")) {
                send(exchange, 200, "application/json", snapshot(student).toString());
            } else if (path.equals("/sync/full") && method.equals("PATCH")) {
                write(exchange, student);
            } else {
                send(exchange, 405, "application/json", "{\"error\":\"method_not_allowed\"}");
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
        if (path.startsWith("/course-catalog/") && method.equals("GET")) {
            String document = catalogs.get(path.substring("/course-catalog/".length()) + "|" + query(exchange).get("language"));
            if (bearer(exchange) == null) {
                send(exchange, 401, "application/json", "{\"error\":\"unauthorized\"}");
            } else if (document == null) {
                send(exchange, 404, "application/json", "{\"error\":\"not_found\"}");
            } else {
                String etag = "\"" + Integer.toHexString(document.hashCode()) + "\"";
                exchange.getResponseHeaders().set("ETag", etag);
                if (etag.equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
                    exchange.sendResponseHeaders(304, -1);
                } else {
                    send(exchange, 200, "application/json", document);
                }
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
        if (parts.length == 3 && parts[2].equals("taxonomy") && method.equals("GET")) {
            JsonArray orgs = new JsonArray();
            bulletinOrgs.forEach((orgId, label) -> {
                JsonObject org = new JsonObject();
                org.addProperty("id", orgId);
                org.addProperty("label", label);
                orgs.add(org);
            });
            JsonObject taxonomy = new JsonObject();
            taxonomy.add("orgs", orgs);
            taxonomy.add("tags", new JsonArray());
            taxonomy.add("default_tags", new JsonArray());
            send(exchange, 200, "application/json", taxonomy.toString());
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

    /**
     * One PATCH sync/full: each path of the body set to its value, or deleted for null. The answer
     * is "applied": true when every path was taken; a write of courses/{key} values names the paths
     * it applied and the course keys it accepted (accepted_keys).
     */
    private void write(HttpExchange exchange, String student) throws IOException {
        JsonObject fields;
        try {
            fields = JsonParser.parseString(body(exchange)).getAsJsonObject();
        } catch (RuntimeException e) {
            send(exchange, 400, "application/json", "{\"error\":\"bad_request\"}");
            return;
        }
        JsonObject document = documents.computeIfAbsent(student, key -> new JsonObject());
        Map<String, Long> written = clocks.computeIfAbsent(student, key -> new HashMap<>());
        long clock = lastClock = Math.max(lastClock + 1, nowMicros());
        JsonArray applied = new JsonArray();
        JsonArray acceptedKeys = new JsonArray();
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            String path = field.getKey();
            String[] segments = path.split("/", -1);
            JsonObject parent = document;
            for (int i = 0; i < segments.length - 1; i++) {
                if (!(parent.get(segments[i]) instanceof JsonObject)) {
                    parent.add(segments[i], new JsonObject());
                }
                parent = parent.getAsJsonObject(segments[i]);
            }
            // A delete keeps its clock too, so the row tells when its field went.
            written.keySet().removeIf(p -> p.startsWith(path + "/"));
            written.put(path, clock);
            boolean course = segments.length == 2 && segments[0].equals("courses");
            if (segments.length == 2 && segments[0].equals("term_resets") && !field.getValue().isJsonNull()) {
                resetTerm(student, segments[1], document, written, clock);
                parent.addProperty(segments[1], clock);
            } else if (field.getValue().isJsonNull()) {
                parent.remove(segments[segments.length - 1]);
                if (course) {
                    tombstone(student, segments[1], clock, "membership");
                }
            } else {
                parent.add(segments[segments.length - 1], field.getValue());
                if (course) {
                    acceptedKeys.add(segments[1]);
                }
            }
            applied.add(path);
        }
        if (fields.size() > 0) {
            revisions.merge(student, 1L, Long::sum);
        }
        JsonObject answer = new JsonObject();
        if (acceptedKeys.isEmpty()) {
            answer.addProperty("applied", true);
        } else {
            answer.add("applied", applied);
            answer.add("accepted_keys", acceptedKeys);
        }
        exchange.getResponseHeaders().set("X-TigerSync-Clock", Long.toString(clock));
        send(exchange, 200, "application/json", answer.toString());
    }

    /** Deletes the courses of {term} from the document, each with a tombstone of kind reset. */
    private void resetTerm(String student, String term, JsonObject document, Map<String, Long> written, long clock) {
        if (!(document.get("courses") instanceof JsonObject)) {
            return;
        }
        JsonObject courses = document.getAsJsonObject("courses");
        for (String key : new ArrayList<>(courses.keySet())) {
            if (key.startsWith("client:" + term + ":")) {
                courses.remove(key);
                written.put("courses/" + key, clock);
                tombstone(student, key, clock, "reset");
            }
        }
    }

    /** Records the delete of the course of key "client:{term}:{courseNo}" (kind membership or reset). */
    private void tombstone(String student, String key, long clock, String kind) {
        String[] parts = key.split(":", 3);
        JsonObject stone = new JsonObject();
        stone.addProperty("course_key", key);
        stone.addProperty("course_no", parts.length == 3 ? parts[2] : null);
        stone.addProperty("semester", parts.length == 3 ? parts[1] : "");
        stone.addProperty("deleted_at", at(clock));
        stone.addProperty("hlc", clock);
        stone.addProperty("kind", kind);
        tombstones.computeIfAbsent(student, k -> new JsonArray()).add(stone);
    }

    /** The student's document as GET sync/full gives it: its collections as rows, the rest as written. */
    private JsonObject snapshot(String student) {
        JsonObject document = documents.getOrDefault(student, new JsonObject());
        Map<String, Long> written = clocks.getOrDefault(student, Map.of());
        JsonObject snapshot = new JsonObject();
        // The app reads the other sections only beside an assignments list; the document keeps no assignments.
        snapshot.add("assignments", new JsonArray());
        for (Map.Entry<String, JsonElement> section : document.entrySet()) {
            String name = section.getKey();
            if (!ROW_IDS.containsKey(name) || !section.getValue().isJsonObject()) {
                snapshot.add(name, section.getValue().deepCopy());
                continue;
            }
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, JsonElement> entry : section.getValue().getAsJsonObject().entrySet()) {
                if (entry.getValue().isJsonObject()) {
                    rows.add(row(name, entry.getKey(), entry.getValue().getAsJsonObject(), document, written));
                }
            }
            snapshot.add(name, rows);
        }
        if (tombstones.containsKey(student)) {
            snapshot.add("course_tombstones", tombstones.get(student).deepCopy());
        }
        snapshot.addProperty("current_revision", revisions.getOrDefault(student, 0L));
        snapshot.addProperty("server_hlc", Math.max(lastClock, nowMicros()));
        return snapshot;
    }

    /** A row of a collection with its id and the clocks of its fields. */
    private static JsonObject row(String collection, String id, JsonObject fields, JsonObject document, Map<String, Long> written) {
        JsonObject row = fields.deepCopy();
        String prefix = collection + "/" + id + "/";
        if (collection.equals("course_overrides")) {
            row.addProperty("course_key", id);
            // The course's own identity: from the course row of the same key.
            JsonElement course = document.get("courses") instanceof JsonObject ? document.getAsJsonObject("courses").get(id) : null;
            for (String field : new String[] {"moodle_id", "course_no", "semester"}) {
                if (!row.has(field) && course instanceof JsonObject && course.getAsJsonObject().has(field)) {
                    row.add(field, course.getAsJsonObject().get(field));
                }
            }
        } else if (!collection.equals("courses")) {
            row.addProperty(ROW_IDS.get(collection), id.matches("\\d{1,18}") ? Long.valueOf(id) : null);
        }
        if (collection.equals("holiday_overrides")) {
            row.addProperty("hlc", written.entrySet().stream().filter(e -> e.getKey().startsWith(prefix))
                    .map(Map.Entry::getValue).max(Long::compare).orElse(null));
        }
        for (String field : CLOCKED) {
            if (field.equals("custom_names") && row.get(field) instanceof JsonObject) {
                JsonObject names = new JsonObject();
                for (String locale : row.getAsJsonObject(field).keySet()) {
                    Long clock = written.getOrDefault(prefix + field + "/" + locale, written.get(prefix + field));
                    names.addProperty(locale, clock);
                }
                row.add(field + "_hlc", names);
            } else if (written.containsKey(prefix + field)) {
                row.addProperty(field + "_hlc", written.get(prefix + field));
                if (DATED.contains(field)) {
                    row.addProperty(field + "_updated_at", at(written.get(prefix + field)));
                }
            }
        }
        return row;
    }

    private static long nowMicros() {
        Instant now = Instant.now();
        return now.getEpochSecond() * 1_000_000L + now.getNano() / 1000;
    }

    private static String at(long micros) {
        return Instant.ofEpochSecond(micros / 1_000_000L, (micros % 1_000_000L) * 1000).toString();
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
