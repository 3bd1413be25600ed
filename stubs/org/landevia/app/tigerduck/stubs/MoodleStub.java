package org.landevia.app.tigerduck.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands for the school's Moodle, moodle2.landevia.edu.tw (setting
 * `tigerduck.host.moodle2.landevia.edu.tw`): its REST web service,
 * `POST /webservice/rest/server.php?moodlewsrestformat=json&wsfunction=...` with the form field
 * `wstoken`. It keeps users (token, id, enrolled courses) and courses (sections of modules with
 * their files and links, participants with their roles and groups, grade items and the grades
 * given), offers a settable set of functions, and answers from that state:
 * `core_webservice_get_site_info`, `core_course_get_contents` (what the token's user may see),
 * `core_course_view_course`, `core_enrol_get_enrolled_users` (the course's participants, to a
 * participant), `core_enrol_get_users_courses` (the courses a user is enrolled in, each with the
 * names and idnumber a test set), `gradereport_user_get_grade_items` (a student's own grades; the
 * course total sums them); the forum functions are answered by MoodleForums, the assignment, comment and group ones
 * by MoodleAssignments. Errors come as Moodle writes them, inside a 200 answer (`invalidtoken`,
 * `accessexception`, also for an expired token, which Moodle then deletes, `requireloginerror`,
 * `nopermissions`). The files of file resources are
 * served at their `GET /webservice/pluginfile.php/...?token=` address, to a user of the course
 * while the resource and its section are visible (403 else): as many bytes as the resource's
 * size, made from its id.
 *
 * Made with the SSO stand-in, it also signs its users on through the school SSO (its ticket
 * redeemed at `/signin-sso`, the session kept in the cookie MoodleSession; the home page `/` is for
 * signed-on visitors only) and hands the mobile app their web-service token:
 * `GET /admin/tool/mobile/launch.php?service=moodle_mobile_app&passport=...&urlscheme=moodlemobile`
 * sends a visitor without a session to the SSO sign-in and back; with one it redirects to
 * `moodlemobile://token=` + base64 of `md5(site URL + passport):::token`, the token made for the
 * user at the first launch and taken by the web service from then on.
 */
public final class MoodleStub extends StandIn {
    public static final String HOST = "moodle2.landevia.edu.tw";

    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, String> userNames = new HashMap<>();
    private final Map<Integer, Set<Integer>> enrolments = new HashMap<>();
    /** "userId:courseId" to the role's short name (student unless enrolled otherwise). */
    private final Map<String, String> roles = new HashMap<>();
    private final Map<Integer, JsonObject> profiles = new HashMap<>();
    /** Course to its groups: group id to [name, member ids...]. */
    private final Map<Integer, Map<Integer, List<Object>>> groups = new HashMap<>();
    private final Map<Integer, List<GradeItem>> gradeItems = new HashMap<>();
    /** "itemId:userId" to the raw grade and the feedback (HTML). */
    private final Map<String, Object[]> grades = new HashMap<>();
    private final Map<Integer, List<Section>> courses = new LinkedHashMap<>();
    /** A file resource's pluginfile.php path to its course, its module and its bytes. */
    private final Map<String, Object[]> files = new HashMap<>();
    /** The functions the site's web service offers; all of them unless set otherwise. */
    public final Set<String> functions = new LinkedHashSet<>(List.of(
            "core_webservice_get_site_info", "core_course_get_contents", "core_course_view_course",
            "core_enrol_get_enrolled_users", "gradereport_user_get_grade_items", "core_enrol_get_users_courses",
            "mod_forum_get_forums_by_courses", "mod_forum_get_forum_discussions", "mod_forum_get_discussion_posts",
            "mod_forum_view_forum_discussion", "mod_assign_get_assignments", "mod_assign_get_submission_status",
            "core_comment_get_comments", "core_group_get_course_user_groups"));
    /** The courses' forums, discussions and posts (MoodleForums). */
    public final MoodleForums forums = new MoodleForums(this);
    /** The courses' assignments, submissions, grades and comments (MoodleAssignments). */
    public final MoodleAssignments assignments = new MoodleAssignments(this);
    /** The functions asked for, in order, recorded before the answer goes out. */
    public final List<String> calls = java.util.Collections.synchronizedList(new ArrayList<>());
    /** The same requests with their fields but the token: "function name=value ..." (fields sorted). */
    public final List<String> requests = java.util.Collections.synchronizedList(new ArrayList<>());
    /** Course views the web service recorded: "userId:courseId". */
    public final List<String> views = new ArrayList<>();
    private int nextId = 1;
    /** The SSO its users sign on through (null: none, the tokens are the ones a test gives). */
    private final SsoStub sso;
    /** Moodle session cookie to the student id signed on. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Student id (the SSO account) to the Moodle user. */
    private final Map<String, Integer> accounts = new HashMap<>();
    /** The web-service token a launch made for a user. */
    private final Map<Integer, String> launchTokens = new HashMap<>();

    public MoodleStub() throws IOException {
        this(null);
    }

    public MoodleStub(SsoStub sso) throws IOException {
        super();
        this.sso = sso;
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

    /** A user who signs on through the SSO as {@code studentId}; the token comes from the mobile launch. */
    public synchronized void addAccount(int userId, String studentId, String fullName) {
        accounts.put(studentId, userId);
        userNames.put(userId, fullName);
        enrolments.computeIfAbsent(userId, k -> new HashSet<>());
    }

    /** Tokens past their validuntil time. */
    private final Set<String> expired = new HashSet<>();

    /**
     * Lets the token's time run out: its next use is refused as Moodle refuses an expired token
     * (an access exception, the token deleted with it), and later uses find no such token.
     */
    public synchronized void expire(String token) {
        expired.add(token);
    }

    public synchronized void enrol(int userId, int courseId) {
        enrolments.computeIfAbsent(userId, k -> new HashSet<>()).add(courseId);
    }

    /** Enrols a user with a role: student, teacher, editingteacher or manager. */
    public synchronized void enrol(int userId, int courseId, String role) {
        enrol(userId, courseId);
        roles.put(userId + ":" + courseId, role);
    }

    /** Courses whose students may not list the participants (their role lacks moodle/course:viewparticipants). */
    private final Set<Integer> participantsHidden = new HashSet<>();

    /** Takes the capability to list the course's participants from its students. */
    public synchronized void hideParticipants(int courseId) {
        participantsHidden.add(courseId);
    }

    /** Course to {shortname, fullname, idnumber}. */
    private final Map<Integer, String[]> courseNames = new HashMap<>();

    /** A course's short and full names and its idnumber (the school writes semester + course number there). */
    public synchronized void nameCourse(int courseId, String shortName, String fullName, String idNumber) {
        courseNames.put(courseId, new String[] {shortName, fullName, idNumber});
    }

    /** What the user's profile shows other participants; interests comma-separated. */
    public synchronized void setProfile(int userId, String email, String idNumber, String interests, String descriptionHtml) {
        JsonObject profile = new JsonObject();
        profile.addProperty("email", email);
        profile.addProperty("idnumber", idNumber);
        profile.addProperty("interests", interests);
        profile.addProperty("description", descriptionHtml);
        profiles.put(userId, profile);
    }

    /** A group of the course with its members; returns its id. */
    public synchronized int addGroup(int courseId, String name, int... members) {
        List<Object> group = new ArrayList<>();
        group.add(name);
        for (int member : members) group.add(member);
        int id = nextId++;
        groups.computeIfAbsent(courseId, k -> new LinkedHashMap<>()).put(id, group);
        return id;
    }

    /**
     * A graded activity of the course (itemtype mod) out of grademax; a hidden item is listed to
     * students without its grade. Returns the item id.
     */
    public synchronized int addGradeItem(int courseId, String name, String module, double gradeMax, boolean hidden) {
        GradeItem item = new GradeItem(nextId++, name, module, gradeMax, hidden);
        gradeItems.computeIfAbsent(courseId, k -> new ArrayList<>()).add(item);
        return item.id;
    }

    /** The grade a teacher gave a user for an item, with feedback (HTML, may be empty). */
    public synchronized void grade(int itemId, int userId, double raw, String feedbackHtml) {
        grades.put(itemId + ":" + userId, new Object[]{raw, feedbackHtml});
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
        byte[] bytes = new byte[(int) size];
        new java.util.Random(module.id).nextBytes(bytes);
        files.put("/webservice/pluginfile.php/" + (1000 + module.id) + "/mod_resource/content/0/" + fileName,
                new Object[]{courseId, module, bytes});
        return module.id;
    }

    /**
     * The teacher uploads a new version of the file resource {@code moduleId}'s file under the same
     * name: {@code size} other bytes, and a later time modified.
     */
    public synchronized void replaceFile(int moduleId, long size) {
        for (Object[] file : files.values()) {
            Module module = (Module) file[1];
            if (module.id != moduleId) continue;
            JsonObject content = module.contents.get(0).getAsJsonObject();
            byte[] bytes = new byte[(int) size];
            new java.util.Random(content.get("timemodified").getAsLong()).nextBytes(bytes);
            file[2] = bytes;
            content.addProperty("filesize", size);
            content.addProperty("timemodified", content.get("timemodified").getAsLong() + 86400);
            return;
        }
        throw new IllegalArgumentException("no file resource " + moduleId);
    }

    /** The bytes served for the file of the file resource {@code moduleId} (addFile). */
    public synchronized byte[] content(int moduleId) {
        for (Object[] file : files.values()) {
            if (((Module) file[1]).id == moduleId) return ((byte[]) file[2]).clone();
        }
        throw new IllegalArgumentException("no file resource " + moduleId);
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
        if (sso != null && takeSsoTicket(exchange, path, sso, sessions, "MoodleSession", HOST, "/")) {
            return;
        }
        if (sso != null && "/".equals(path)) {
            // The site asks every visitor to sign on first.
            String student = sessions.get(String.valueOf(cookie(exchange, "MoodleSession")));
            if (student == null) {
                redirect(exchange, "https://" + SsoStub.HOST + "/account/login?ReturnUrl=" + encode("https://" + HOST + "/"));
            } else {
                send(exchange, 200, "text/html", "<html><body><h1>Dashboard</h1><p>" + html(student) + "</p></body></html>");
            }
            return;
        }
        if ("/admin/tool/mobile/launch.php".equals(path) && "GET".equals(exchange.getRequestMethod())) {
            launch(exchange);
            return;
        }
        if (path.startsWith("/webservice/pluginfile.php/") && "GET".equals(exchange.getRequestMethod())) {
            pluginFile(exchange, path);
            return;
        }
        if (!"/webservice/rest/server.php".equals(path) || !"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 404, "text/plain", "not found");
            return;
        }
        Map<String, String> query = query(exchange);
        Map<String, String> form = fields(body(exchange));
        String function = query.getOrDefault("wsfunction", "");
        calls.add(function);
        StringBuilder request = new StringBuilder(function);
        new java.util.TreeMap<>(form).forEach((name, value) -> {
            if (!name.equals("wstoken")) request.append(' ').append(name).append('=').append(value);
        });
        requests.add(request.toString());
        if (!"json".equals(query.get("moodlewsrestformat"))) {
            send(exchange, 200, "application/xml", "<EXCEPTION class=\"invalid_parameter_exception\"/>");
            return;
        }
        JsonElement answer;
        synchronized (this) {
            String token = form.getOrDefault("wstoken", "");
            Integer userId = tokens.get(token);
            if (userId != null && expired.remove(token)) {
                tokens.remove(token);
                // The next mobile launch makes the user a new token.
                launchTokens.values().remove(token);
                answer = error("webservice_access_exception", "accessexception", "Access control exception");
            } else if (userId == null) {
                answer = error("moodle_exception", "invalidtoken", "Invalid token - token not found");
            } else if (!functions.contains(function)) {
                answer = error("webservice_access_exception", "accessexception", "Access control exception");
            } else {
                answer = answer(function, userId, form);
            }
        }
        send(exchange, 200, "application/json", answer.toString());
    }

    /**
     * A file resource's file, to a user of its course (by the token) while the resource and its
     * section are visible.
     */
    private void pluginFile(HttpExchange exchange, String path) throws IOException {
        byte[] bytes;
        synchronized (this) {
            Object[] file = files.get(path);
            if (file == null) {
                send(exchange, 404, "text/plain", "not found");
                return;
            }
            Integer userId = tokens.get(query(exchange).getOrDefault("token", ""));
            Module module = (Module) file[1];
            boolean shown = module.visible && courses.get((Integer) file[0]).stream().anyMatch(section -> section.visible && section.modules.contains(module));
            if (userId == null || !enrolments.getOrDefault(userId, Set.of()).contains((Integer) file[0]) || !shown) {
                send(exchange, 403, "text/plain", "nopermissions");
                return;
            }
            bytes = (byte[]) file[2];
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (java.io.OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The mobile app's launch: the signed-on user's token, back to the app's URL scheme. */
    private void launch(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        String passport = query.getOrDefault("passport", "");
        String scheme = query.getOrDefault("urlscheme", "moodlemobile");
        if (!"moodle_mobile_app".equals(query.get("service")) || passport.isEmpty()) {
            send(exchange, 400, "text/plain", "invalidparameter");
            return;
        }
        String student = sessions.get(String.valueOf(cookie(exchange, "MoodleSession")));
        if (student == null) {
            redirect(exchange, "https://" + SsoStub.HOST + "/account/login?ReturnUrl="
                    + encode("https://" + HOST + exchange.getRequestURI().getRawPath() + "?" + exchange.getRequestURI().getRawQuery()));
            return;
        }
        String token;
        synchronized (this) {
            Integer userId = accounts.get(student);
            if (userId == null) {
                send(exchange, 403, "text/plain", "nopermissions");
                return;
            }
            token = launchTokens.computeIfAbsent(userId, k -> {
                byte[] bytes = new byte[16];
                new SecureRandom().nextBytes(bytes);
                return HexFormat.of().formatHex(bytes);
            });
            tokens.put(token, userId);
        }
        String siteId = md5("https://" + HOST + passport);
        String appToken = Base64.getEncoder().encodeToString((siteId + ":::" + token).getBytes(StandardCharsets.UTF_8));
        exchange.getResponseHeaders().set("Location", scheme + "://token=" + appToken);
        exchange.sendResponseHeaders(302, -1);
    }

    private static String md5(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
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
            case "core_enrol_get_users_courses": {
                Integer of = intField(form, "userid");
                if (of == null || of != userId) {
                    return error("required_capability_exception", "nopermissions", "Sorry, but you do not currently have permissions to do that.");
                }
                JsonArray list = new JsonArray();
                enrolments.get(userId).stream().sorted().forEach(courseId -> {
                    String[] names = courseNames.getOrDefault(courseId, new String[] {"C" + courseId, "Course " + courseId, ""});
                    JsonObject course = new JsonObject();
                    course.addProperty("id", courseId);
                    course.addProperty("shortname", names[0]);
                    course.addProperty("fullname", names[1]);
                    course.addProperty("idnumber", names[2]);
                    list.add(course);
                });
                return list;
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
            case "core_enrol_get_enrolled_users": {
                Integer courseId = intField(form, "courseid");
                if (courseId == null || !enrolments.get(userId).contains(courseId)) {
                    return error("require_login_exception", "requireloginerror", "Course or activity not accessible. (Not enrolled)");
                }
                if (participantsHidden.contains(courseId) && "student".equals(role(userId, courseId))) {
                    return noPermission("View participants");
                }
                Set<String> fields = new HashSet<>();
                for (int i = 0; form.containsKey("options[" + i + "][name]"); i++) {
                    if ("userfields".equals(form.get("options[" + i + "][name]"))) {
                        fields.addAll(List.of(form.get("options[" + i + "][value]").split(",")));
                    }
                }
                JsonArray users = new JsonArray();
                for (int member : new java.util.TreeSet<>(userNames.keySet())) {
                    if (enrolments.get(member).contains(courseId)) users.add(participant(member, courseId, fields));
                }
                return users;
            }
            case "gradereport_user_get_grade_items": {
                Integer courseId = intField(form, "courseid");
                Integer of = intField(form, "userid");
                if (courseId == null || !enrolments.get(userId).contains(courseId)) {
                    return error("require_login_exception", "requireloginerror", "Course or activity not accessible. (Not enrolled)");
                }
                boolean teacher = !"student".equals(role(userId, courseId));
                if (of == null || (!of.equals(userId) && !teacher)) {
                    return error("required_capability_exception", "nopermissions",
                            "Sorry, but you do not currently have permissions to do that (View all user grades).");
                }
                JsonObject report = new JsonObject();
                report.addProperty("courseid", courseId);
                report.addProperty("userid", of);
                report.addProperty("userfullname", userNames.get(of));
                JsonArray items = new JsonArray();
                double total = 0;
                double totalMax = 0;
                boolean anyGrade = false;
                for (GradeItem item : gradeItems.getOrDefault(courseId, List.of())) {
                    Object[] given = grades.get(item.id + ":" + of);
                    boolean shown = given != null && (!item.hidden || teacher);
                    items.add(gradeItem(item.id, item.name, "mod", item.module, item.id + 100, item.gradeMax, item.hidden,
                            shown ? (Double) given[0] : null, shown ? (String) given[1] : ""));
                    if (!item.hidden) {
                        totalMax += item.gradeMax;
                        if (given != null) {
                            total += (Double) given[0];
                            anyGrade = true;
                        }
                    }
                }
                // The course total: the sum of the visible items (natural aggregation).
                items.add(gradeItem(courseId * 1000, null, "course", null, null, totalMax, false, anyGrade ? total : null, ""));
                report.add("gradeitems", items);
                JsonArray usergrades = new JsonArray();
                usergrades.add(report);
                JsonObject answer = new JsonObject();
                answer.add("usergrades", usergrades);
                answer.add("warnings", new JsonArray());
                return answer;
            }
            default: {
                JsonElement other = forums.answer(function, userId, form);
                if (other == null) other = assignments.answer(function, userId, form);
                return other != null ? other : error("invalid_parameter_exception", "invalidparameter", "Invalid parameter value detected");
            }
        }
    }

    // What the forums and assignments read of the users and courses (under the stand-in's lock).

    boolean enrolled(int userId, int courseId) {
        Set<Integer> courses = enrolments.get(userId);
        return courses != null && courses.contains(courseId);
    }

    /** The courses the user is enrolled in, in id order. */
    List<Integer> coursesOf(int userId) {
        return new ArrayList<>(new java.util.TreeSet<>(enrolments.getOrDefault(userId, Set.of())));
    }

    boolean isStudent(int userId, int courseId) {
        return "student".equals(role(userId, courseId));
    }

    String fullName(int userId) {
        return userNames.get(userId);
    }

    synchronized int newId() {
        return nextId++;
    }

    /** The groups of the course the user is in: id to name, in the order they were made. */
    Map<Integer, String> groupsOf(int courseId, int userId) {
        Map<Integer, String> of = new LinkedHashMap<>();
        groups.getOrDefault(courseId, Map.of()).forEach((id, group) -> {
            if (group.subList(1, group.size()).contains(userId)) of.put(id, (String) group.get(0));
        });
        return of;
    }

    static JsonObject notEnrolled() {
        return error("require_login_exception", "requireloginerror", "Course or activity not accessible. (Not enrolled)");
    }

    static JsonObject noPermission(String what) {
        return error("required_capability_exception", "nopermissions",
                "Sorry, but you do not currently have permissions to do that (" + what + ").");
    }

    static JsonObject missing(String table) {
        return error("dml_missing_record_exception", "invalidrecord", "Can't find data record in database table " + table + ".");
    }

    private String role(int userId, int courseId) {
        return roles.getOrDefault(userId + ":" + courseId, "student");
    }

    /** One participant as core_enrol_get_enrolled_users gives it, with the asked-for fields. */
    private JsonObject participant(int member, int courseId, Set<String> fields) {
        JsonObject user = new JsonObject();
        user.addProperty("id", member);
        user.addProperty("fullname", userNames.get(member));
        JsonObject profile = profiles.getOrDefault(member, new JsonObject());
        for (String field : List.of("email", "idnumber", "interests", "description")) {
            if (fields.contains(field) && profile.has(field) && !profile.get(field).isJsonNull()) user.add(field, profile.get(field));
        }
        if (fields.contains("description")) user.addProperty("descriptionformat", 1);
        if (fields.contains("profileimageurl")) {
            user.addProperty("profileimageurl", "https://" + HOST + "/pluginfile.php/" + (5000 + member) + "/user/icon/boost/f1?rev=1");
        }
        if (fields.contains("groups")) {
            JsonArray list = new JsonArray();
            groups.getOrDefault(courseId, Map.of()).forEach((id, group) -> {
                if (group.subList(1, group.size()).contains(member)) {
                    JsonObject json = new JsonObject();
                    json.addProperty("id", id);
                    json.addProperty("name", (String) group.get(0));
                    json.addProperty("description", "");
                    json.addProperty("descriptionformat", 1);
                    list.add(json);
                }
            });
            user.add("groups", list);
        }
        if (fields.contains("roles")) {
            String shortName = role(member, courseId);
            JsonObject json = new JsonObject();
            json.addProperty("roleid", ROLES.indexOf(shortName) + 1);
            json.addProperty("name", "");
            json.addProperty("shortname", shortName);
            json.addProperty("sortorder", ROLES.indexOf(shortName));
            JsonArray list = new JsonArray();
            list.add(json);
            user.add("roles", list);
        }
        if (fields.contains("customfields")) user.add("customfields", new JsonArray());
        return user;
    }

    /** The roles in Moodle's order: their ids and sort orders follow it. */
    private static final List<String> ROLES = List.of("manager", "coursecreator", "editingteacher", "teacher", "student");

    private static JsonObject gradeItem(int id, String name, String type, String module, Integer cmid, double gradeMax,
            boolean hidden, Double raw, String feedback) {
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("itemname", name);
        json.addProperty("itemtype", type);
        json.addProperty("itemmodule", module);
        json.addProperty("cmid", cmid);
        json.addProperty("graderaw", raw);
        json.addProperty("gradeformatted", raw == null ? "-" : String.format(java.util.Locale.ROOT, "%.2f", raw));
        json.addProperty("grademin", 0);
        json.addProperty("grademax", gradeMax);
        json.addProperty("gradeishidden", hidden);
        json.addProperty("feedback", feedback);
        json.addProperty("feedbackformat", 1);
        return json;
    }

    static Integer intField(Map<String, String> form, String name) {
        try {
            return Integer.valueOf(form.get(name));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static JsonObject error(String exception, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("exception", exception);
        error.addProperty("errorcode", code);
        error.addProperty("message", message);
        return error;
    }

    private static final class GradeItem {
        final int id;
        final String name;
        final String module;
        final double gradeMax;
        final boolean hidden;

        GradeItem(int id, String name, String module, double gradeMax, boolean hidden) {
            this.id = id;
            this.name = name;
            this.module = module;
            this.gradeMax = gradeMax;
            this.hidden = hidden;
        }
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
