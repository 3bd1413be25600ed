package org.landevia.app.tigerduck.stubs;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the course query service of querycourse.landevia.edu.tw (host setting
 * tigerduck.host.querycourse.landevia.edu.tw): GET /querycourse/api/coursedetials?semester=
 * &course_no=&language=, a course's syllabus. It serves the syllabus document (JSON) a test set
 * for that semester, course number and language, as an array of the one course's detail, and an
 * empty array for a course it holds none of; GET /QueryCourse/api/semestersinfo, the semesters
 * it offers, newest first, each with whether its course selection is open (LoginEnable); POST
 * /querycourse/api/courses, a course search (Semester, CourseNo or CourseName in a JSON body): the
 * courses a test offered in that semester whose number is the one asked or whose name holds the
 * text asked, in the one language they were offered in; a test can take the service down (503).
 */
public final class QueryCourseStub extends StandIn {
    public static final String HOST = "querycourse.landevia.edu.tw";
    public static final String DETAIL = "/querycourse/api/coursedetials";
    public static final String SEMESTERS = "/QueryCourse/api/semestersinfo";
    public static final String SEARCH = "/querycourse/api/courses";

    /** "semester|course number|language", then the syllabus document. */
    private final Map<String, String> syllabi = new ConcurrentHashMap<>();
    /** Semester code to whether its course selection is open. */
    private final Map<String, Boolean> semesters = new ConcurrentHashMap<>();
    /** The courses offered, as search results. */
    private final java.util.List<com.google.gson.JsonObject> offered = new java.util.concurrent.CopyOnWriteArrayList<>();
    private volatile boolean unavailable;

    public QueryCourseStub() throws IOException {
    }

    /** The syllabus (a JSON object) of a course of a semester in a language ("zh" or "en"). */
    public void setSyllabus(String semester, String courseNo, String language, String document) {
        syllabi.put(semester + "|" + courseNo + "|" + language, document);
    }

    /** The service offers a semester; its course selection is open or not. */
    public void addSemester(String semester, boolean selectionOpen) {
        semesters.put(semester, selectionOpen);
    }

    /** The service finds a course of a semester: its number, name, teacher, credits, room and meeting times ("三6,7"). */
    public void offer(String semester, String courseNo, String name, String teacher, int credits, String room, String node) {
        com.google.gson.JsonObject course = new com.google.gson.JsonObject();
        course.addProperty("Semester", semester);
        course.addProperty("CourseNo", courseNo);
        course.addProperty("CourseName", name);
        course.addProperty("CourseTeacher", teacher);
        course.addProperty("CreditPoint", String.valueOf(credits));
        course.addProperty("ClassRoomNo", room);
        course.addProperty("ChooseStudent", 10);
        course.addProperty("MaxEnrollment", 50);
        course.addProperty("Node", node);
        offered.add(course);
    }

    /** While set, the service answers 503. */
    public void setUnavailable(boolean down) {
        unavailable = down;
    }

    @Override
    protected void handle(HttpExchange exchange, String path) throws IOException {
        if (path.equals(SEMESTERS) && !unavailable && exchange.getRequestMethod().equals("GET")) {
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            semesters.keySet().stream().sorted(java.util.Comparator.reverseOrder()).forEach(code -> {
                com.google.gson.JsonObject entry = new com.google.gson.JsonObject();
                entry.addProperty("Semester", code);
                entry.addProperty("LoginEnable", semesters.get(code));
                list.add(entry);
            });
            send(exchange, 200, "application/json", list.toString());
        } else if (path.equals(SEARCH) && !unavailable && exchange.getRequestMethod().equals("POST")) {
            com.google.gson.JsonObject asked = com.google.gson.JsonParser.parseString(
                    new String(exchange.getRequestBody().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            String courseNo = asked.has("CourseNo") ? asked.get("CourseNo").getAsString() : "";
            String name = asked.has("CourseName") ? asked.get("CourseName").getAsString() : "";
            com.google.gson.JsonArray found = new com.google.gson.JsonArray();
            for (com.google.gson.JsonObject course : offered) {
                if (!course.get("Semester").getAsString().equals(asked.get("Semester").getAsString())) continue;
                if (!courseNo.isEmpty() ? course.get("CourseNo").getAsString().equalsIgnoreCase(courseNo)
                        : !name.isEmpty() && course.get("CourseName").getAsString().contains(name)) found.add(course);
            }
            send(exchange, 200, "application/json", found.toString());
        } else if (!path.equals(DETAIL) && !path.equals(SEMESTERS)) {
            send(exchange, 404, "text/plain", "");
        } else if (!exchange.getRequestMethod().equals("GET")) {
            send(exchange, 405, "text/plain", "");
        } else if (unavailable) {
            send(exchange, 503, "text/html", "<html><body><h1>Service Unavailable</h1></body></html>");
        } else {
            Map<String, String> query = query(exchange);
            String document = syllabi.get(query.get("semester") + "|" + query.get("course_no") + "|" + query.get("language"));
            send(exchange, 200, "application/json", document == null ? "[]" : "[" + document + "]");
        }
    }
}
