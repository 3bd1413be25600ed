package org.landevia.app.tigerduck.stubs;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the course selection site, courseselection.landevia.edu.tw (host setting
 * tigerduck.host.courseselection.landevia.edu.tw), behind the school SSO. It keeps each student's
 * chosen courses (course number, name, teacher, credits) and shows them on the chosen-course list,
 * /ChooseList/D01/D01, one table row a course, the course number in the first cell; "/" is the
 * site's home. A visit without a session goes to the SSO sign-in; /signin-sso redeems the SSO's
 * ticket, opens the session (cookie CourseSelectionSession) and returns to the page asked for.
 * A student can drop a course (the list no longer shows it). A test can take the site down (503).
 */
public final class CourseSelectionStub extends StandIn {
    public static final String HOST = "courseselection.landevia.edu.tw";
    public static final String LIST = "/ChooseList/D01/D01";
    private static final String SESSION = "CourseSelectionSession";

    private final SsoStub sso;
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Student, then course number to {name, teacher, credits}, in the order chosen. */
    private final Map<String, Map<String, String[]>> chosen = new ConcurrentHashMap<>();
    private volatile boolean unavailable;

    public CourseSelectionStub(SsoStub sso) throws IOException {
        this.sso = sso;
    }

    /** The student chooses a course. */
    public synchronized void choose(String studentId, String courseNo, String name, String teacher, int credits) {
        chosen.computeIfAbsent(studentId, key -> new LinkedHashMap<>())
                .put(courseNo, new String[] {name, teacher, String.valueOf(credits)});
    }

    /** The student drops a chosen course. */
    public synchronized void drop(String studentId, String courseNo) {
        Map<String, String[]> courses = chosen.get(studentId);
        if (courses != null) {
            courses.remove(courseNo);
        }
    }

    /** While set, every page answers 503, as the site does when it is down. */
    public void setUnavailable(boolean down) {
        unavailable = down;
    }

    @Override
    protected void handle(HttpExchange exchange, String path) throws IOException {
        if (unavailable) {
            send(exchange, 503, "text/html", "<html><body><h1>Service Unavailable</h1></body></html>");
            return;
        }
        if (takeSsoTicket(exchange, path, sso, sessions, SESSION, HOST, "/")) {
            return;
        }
        if (!path.equals("/") && !path.equals(LIST)) {
            send(exchange, 404, "text/plain", "");
            return;
        }
        String student = sessions.get(String.valueOf(cookie(exchange, SESSION)));
        if (student == null) {
            redirect(exchange, "https://" + SsoStub.HOST + "/account/login?ReturnUrl=" + encode("https://" + HOST + path));
        } else if (path.equals("/")) {
            send(exchange, 200, "text/html", "<html><body><h1>Course selection</h1><p>" + html(student) + "</p>"
                    + "<a href=\"" + LIST + "\">Chosen courses</a></body></html>");
        } else {
            send(exchange, 200, "text/html", list(student));
        }
    }

    private synchronized String list(String student) {
        List<String> rows = new ArrayList<>();
        for (Map.Entry<String, String[]> course : chosen.getOrDefault(student, Map.of()).entrySet()) {
            String[] info = course.getValue();
            rows.add("<tr>\n  <td>" + html(course.getKey()) + "</td>\n  <td>" + html(info[0]) + "</td><td>"
                    + html(info[1]) + "</td><td>" + info[2] + "</td>\n</tr>");
        }
        return "<html><body><table class=\"table\">\n<tr><th>Course No.</th><th>Course</th><th>Teacher</th><th>Credits</th></tr>\n"
                + String.join("\n", rows) + "\n</table></body></html>";
    }
}
