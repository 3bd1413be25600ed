package org.landevia.app.tigerduck.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands for the school's Moodle, moodle2.landevia.edu.tw (setting
 * `tigerduck.host.moodle2.landevia.edu.tw`): its REST web service,
 * `POST /webservice/rest/server.php?moodlewsrestformat=json&wsfunction=...` with the form field
 * `wstoken`. It keeps users (token, id, enrolled courses) and courses (sections of modules with
 * their files and links), offers a settable set of functions, and answers from that state:
 * `core_webservice_get_site_info`, `core_course_get_contents` (what the token's user may see),
 * `core_course_view_course`. Errors come as Moodle writes them, inside a 200 answer
 * (`invalidtoken`, `accessexception`, `requireloginerror`).
 */
public final class MoodleStub extends StandIn {
    public static final String HOST = "moodle2.landevia.edu.tw";

    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, String> userNames = new HashMap<>();
    private final Map<Integer, Set<Integer>> enrolments = new HashMap<>();
    private final Map<Integer, List<Section>> courses = new LinkedHashMap<>();
    /** The functions the site's web service offers; all of them unless set otherwise. */
    public final Set<String> functions = new LinkedHashSet<>(List.of(
            "core_webservice_get_site_info", "core_course_get_contents", "core_course_view_course"));
    /** The functions asked for, in order, recorded before the answer goes out. */
    public final List<String> calls = java.util.Collections.synchronizedList(new ArrayList<>());
    /** Course views the web service recorded: "userId:courseId". */
    public final List<String> views = new ArrayList<>();
    private int nextId = 1;

    public MoodleStub() throws IOException {
        super();
    }

    /** The value for `tigerduck.host.moodle2.landevia.edu.tw`. */
    public String settingKey() {
        return "tigerduck.host." + HOST;
    }

    public synchronized void addUser(int userId, String fullName, String token) {
        tokens.put(token, userId);
        userNames.put(userId, fullName);
        enrolments.computeIfAbsent(userId, k -> new HashSet<>());
    }

    public synchronized void enrol(int userId, int courseId) {
        enrolments.computeIfAbsent(userId, k -> new HashSet<>()).add(courseId);
    }

    /** Adds a section to a course (the course is made on its first section); returns its id. */
    public synchronized int addSection(int courseId, String name, boolean visible) {
        List<Section> sections = courses.computeIfAbsent(courseId, k -> new ArrayList<>());
        Section section = new Section(nextId++, sections.size(), name, visible);
        sections.add(section);
        return section.id;
    }

    /** A file resource in the course's last section; its file is served under pluginfile.php. */
    public synchronized int addFile(int courseId, String name, String fileName, String mimeType, long size, boolean visible) {
        Module module = addModule(courseId, "resource", name, visible);
        JsonObject file = new JsonObject();
        file.addProperty("type", "file");
        file.addProperty("filename", fileName);
        file.addProperty("filepath", "/");
        file.addProperty("filesize", size);
        file.addProperty("fileurl", "https://" + HOST + "/webservice/pluginfile.php/" + (1000 + module.id)
                + "/mod_resource/content/0/" + encode(fileName).replace("+", "%20") + "?forcedownload=1");
        file.addProperty("timemodified", 1767225600L + module.id);
        file.addProperty("mimetype", mimeType);
        module.contents.add(file);
        return module.id;
    }

    /** A link in the course's last section. */
    public synchronized int addLink(int courseId, String name, String url) {
        Module module = addModule(courseId, "url", name, true);
        JsonObject link = new JsonObject();
        link.addProperty("type", "url");
        link.addProperty("filename", name);
        link.addProperty("fileurl", url);
        module.contents.add(link);
        return module.id;
    }

    private Module addModule(int courseId, String modname, String name, boolean visible) {
        List<Section> sections = courses.get(courseId);
        if (sections == null || sections.isEmpty()) throw new IllegalStateException("course " + courseId + " has no section");
        int id = nextId++;
        Module module = new Module(id, 500 + id, modname, name, visible);
        sections.get(sections.size() - 1).modules.add(module);
        return module;
    }

    @Override
    protected void handle(HttpExchange exchange, String path) throws IOException {
        if (!"/webservice/rest/server.php".equals(path) || !"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 404, "text/plain", "not found");
            return;
        }
        Map<String, String> query = query(exchange);
        Map<String, String> form = fields(body(exchange));
        String function = query.getOrDefault("wsfunction", "");
        calls.add(function);
        if (!"json".equals(query.get("moodlewsrestformat"))) {
            send(exchange, 200, "application/xml", "<EXCEPTION class=\"invalid_parameter_exception\"/>");
            return;
        }
        JsonElement answer;
        synchronized (this) {
            Integer userId = tokens.get(form.getOrDefault("wstoken", ""));
            if (userId == null) {
                answer = error("moodle_exception", "invalidtoken", "Invalid token - token not found");
            } else if (!functions.contains(function)) {
                answer = error("webservice_access_exception", "accessexception", "Access control exception");
            } else {
                answer = answer(function, userId, form);
            }
        }
        send(exchange, 200, "application/json", answer.toString());
    }

    private JsonElement answer(String function, int userId, Map<String, String> form) {
        switch (function) {
            case "core_webservice_get_site_info": {
                JsonObject info = new JsonObject();
                info.addProperty("sitename", "Landevia Moodle");
                info.addProperty("userid", userId);
                info.addProperty("fullname", userNames.get(userId));
                info.addProperty("siteurl", "https://" + HOST);
                JsonArray offered = new JsonArray();
                for (String name : functions) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("name", name);
                    entry.addProperty("version", "2024100700");
                    offered.add(entry);
                }
                info.add("functions", offered);
                return info;
            }
            case "core_course_get_contents": {
                Integer courseId = intField(form, "courseid");
                if (courseId == null || !courses.containsKey(courseId)) {
                    return error("dml_missing_record_exception", "invalidrecord", "Can't find data record in database table course.");
                }
                if (!enrolments.get(userId).contains(courseId)) {
                    return error("require_login_exception", "requireloginerror", "Course or activity not accessible. (Not enrolled)");
                }
                JsonArray sections = new JsonArray();
                for (Section section : courses.get(courseId)) sections.add(section.json());
                return sections;
            }
            case "core_course_view_course": {
                Integer courseId = intField(form, "courseid");
                if (courseId == null || !enrolments.get(userId).contains(courseId)) {
                    return error("require_login_exception", "requireloginerror", "Course or activity not accessible. (Not enrolled)");
                }
                views.add(userId + ":" + courseId);
                JsonObject status = new JsonObject();
                status.addProperty("status", true);
                status.add("warnings", new JsonArray());
                return status;
            }
            default:
                return error("invalid_parameter_exception", "invalidparameter", "Invalid parameter value detected");
        }
    }

    private static Integer intField(Map<String, String> form, String name) {
        try {
            return Integer.valueOf(form.get(name));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject error(String exception, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("exception", exception);
        error.addProperty("errorcode", code);
        error.addProperty("message", message);
        return error;
    }

    private static final class Section {
        final int id;
        final int number;
        final String name;
        final boolean visible;
        final List<Module> modules = new ArrayList<>();

        Section(int id, int number, String name, boolean visible) {
            this.id = id;
            this.number = number;
            this.name = name;
            this.visible = visible;
        }

        JsonObject json() {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("section", number);
            json.addProperty("name", name);
            json.addProperty("visible", visible ? 1 : 0);
            json.addProperty("uservisible", visible);
            JsonArray list = new JsonArray();
            // A hidden section shows its name only; its modules are not given out.
            if (visible) for (Module module : modules) list.add(module.json());
            json.add("modules", list);
            return json;
        }
    }

    private static final class Module {
        final int id;
        final int instance;
        final String modname;
        final String name;
        final boolean visible;
        final JsonArray contents = new JsonArray();

        Module(int id, int instance, String modname, String name, boolean visible) {
            this.id = id;
            this.instance = instance;
            this.modname = modname;
            this.name = name;
            this.visible = visible;
        }

        JsonObject json() {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("instance", instance);
            json.addProperty("modname", modname);
            json.addProperty("name", name);
            json.addProperty("visible", visible ? 1 : 0);
            json.addProperty("uservisible", visible);
            json.addProperty("url", "https://" + HOST + "/mod/" + modname + "/view.php?id=" + id);
            // Hidden modules are listed without their contents, as Moodle does for a student.
            json.add("contents", visible ? contents.deepCopy() : new JsonArray());
            return json;
        }
    }
}
