package org.landevia.app.tigerduck.stubs;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the student information system's score query, stuinfosys.landevia.edu.tw (host
 * setting tigerduck.host.stuinfosys.landevia.edu.tw), behind the SSO. It keeps students (name,
 * class, department) and their course records, and /StuScoreQueryServ/StuScoreQuery/DisplayAll
 * shows the signed-in student's report worked out from them: the current term, each term's and
 * the cumulative credit-weighted average with the class and department ranks, every course row,
 * and the credits earned and being taken (in person and distance). A visit without a session goes
 * to the SSO sign-in; /signin-sso redeems the SSO's ticket and opens the session (cookie
 * StuScoreSession). A test can end the sessions, as the site's own expiry does.
 */
public final class StuinfosysStub extends StandIn {
    public static final String HOST = "stuinfosys.landevia.edu.tw";
    public static final String PAGE = "/StuScoreQueryServ/StuScoreQuery/DisplayAll";
    private static final String SESSION = "StuScoreSession";
    private static final String PASS = "\u901a\u904e";
    private static final String PENDING = "\u6210\u7e3e\u672a\u5230";
    private static final String WITHDRAWN = "\u4e8c\u6b21\u9000\u9078";
    private static final String EXEMPT = "\u62b5\u514d";

    private final SsoStub sso;
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Student id to {name, class, department}. */
    private final Map<String, String[]> students = new LinkedHashMap<>();
    private final List<Course> courses = new ArrayList<>();
    private String currentTerm = "";

    public StuinfosysStub(SsoStub sso) throws IOException {
        this.sso = sso;
    }

    public synchronized void addStudent(String studentId, String name, String className, String department) {
        students.put(studentId, new String[] {name, className, department});
    }

    public synchronized void setCurrentTerm(String term) {
        currentTerm = term;
    }

    /**
     * A course the student took: score is a number, 通過 or 不通過, 二次退選, or null while the
     * score is not in; a course that does not count towards graduation shows its credits in
     * brackets; remark 抵免 for credits transferred.
     */
    public synchronized void addCourse(String studentId, String term, String code, String name, double credits,
            boolean counted, boolean distance, String geDimension, String score, String remark) {
        courses.add(new Course(studentId, term, code, name, credits, counted, distance, geDimension, score, remark));
    }

    /** Ends every session, as the site's own expiry does. */
    public void endSessions() {
        sessions.clear();
    }

    @Override
    protected void handle(HttpExchange exchange, String path) throws IOException {
        if (takeSsoTicket(exchange, path, sso, sessions, SESSION, HOST, PAGE)) {
            return;
        }
        if (!path.startsWith("/StuScoreQueryServ")) {
            send(exchange, 404, "text/plain", "");
            return;
        }
        String student = sessions.get(String.valueOf(cookie(exchange, SESSION)));
        if (student == null) {
            redirect(exchange, "https://" + SsoStub.HOST + "/account/login?ReturnUrl=" + encode("https://" + HOST + path));
        } else if (path.equals(PAGE)) {
            send(exchange, 200, "text/html", page(student));
        } else if (path.equals("/StuScoreQueryServ") || path.equals("/StuScoreQueryServ/")) {
            redirect(exchange, "https://" + HOST + PAGE);
        } else {
            send(exchange, 404, "text/plain", "");
        }
    }

    private synchronized String page(String studentId) {
        String[] student = students.getOrDefault(studentId, new String[] {studentId, "", ""});
        StringBuilder page = new StringBuilder("<html><head><title>\u6210\u7e3e\u67e5\u8a62</title></head><body>");
        page.append("<nav class=\"navbar\"><ul class=\"navbar-nav navbar-right\">")
                .append("<li><a class=\"nav-link\" href=\"#\">").append(html(student[0])).append("</a></li>")
                .append("<li><a class=\"nav-link\" href=\"/StuScoreQueryServ/EN\">English</a></li>")
                .append("<li><a class=\"nav-link\" href=\"/StuScoreQueryServ/Logout\">\u767b\u51fa</a></li></ul></nav>");
        page.append("<div class=\"alert alert-info\">\u76ee\u524d\u5b78\u671f\uff1a").append(html(currentTerm)).append("</div>");

        page.append("<div class=\"card\"><div class=\"card-header\">\u6392\u540d\u8cc7\u6599</div><div class=\"card-body\"><table>")
                .append(row("th", "\u5b78\u671f", "\u73ed\u6392\u540d", "\u7cfb\u6392\u540d", "\u5b78\u671f\u5e73\u5747",
                        "\u7d2f\u8a08\u73ed\u6392\u540d", "\u7d2f\u8a08\u7cfb\u6392\u540d", "\u7d2f\u8a08\u5e73\u5747"));
        TreeSet<String> terms = new TreeSet<>();
        for (Course course : courses) if (course.studentId.equals(studentId) && course.graded()) terms.add(course.term);
        for (String term : terms) {
            page.append(row("td", term,
                    rank(studentId, term, false, 1), rank(studentId, term, false, 2), average(studentId, term, false),
                    rank(studentId, term, true, 1), rank(studentId, term, true, 2), average(studentId, term, true)));
        }
        page.append("</table></div></div>");

        page.append("<div class=\"card\"><div class=\"card-header\">\u6b77\u5e74\u5b78\u696d\u6210\u7e3e\u5217\u8868</div><div class=\"card-body\"><table class=\"table\">")
                .append(row("th", "\u5e8f\u865f", "\u5b78\u671f", "\u8ab2\u865f", "\u8ab2\u7a0b\u540d\u7a31", "\u5b78\u5206",
                        "\u6210\u7e3e", "\u5099\u8a3b", "\u901a\u8b58\u5411\u5ea6", "\u9060\u8ddd"));
        double[] earned = new double[2];
        double[] taking = new double[2];
        int number = 0;
        for (Course course : courses) {
            if (!course.studentId.equals(studentId)) continue;
            String credits = String.format(Locale.ROOT, course.credits % 1 == 0 ? "%.0f" : "%.1f", course.credits);
            page.append(row("td", String.valueOf(++number), course.term, course.code, course.name,
                    course.counted ? credits : "(" + credits + ")", course.score == null ? PENDING : course.score,
                    course.remark, course.geDimension, course.distance ? "\u662f" : "\u5426"));
            if (!course.counted || WITHDRAWN.equals(course.score)) continue;
            int way = course.distance ? 1 : 0;
            if (course.passed()) earned[way] += course.credits;
            else if (course.score == null) taking[way] += course.credits;
        }
        page.append("</table><div id=\"DataTables_Table_0_info\"><table>")
                .append(row("th", "", "\u5be6\u9ad4", "\u9060\u8ddd", "\u5408\u8a08"))
                .append(credits("\u5df2\u5be6\u5f97\u5b78\u5206\u6578", earned[0], earned[1]))
                .append(credits("\u4fee\u7fd2\u4e2d\u5b78\u5206\u6578", taking[0], taking[1]))
                .append(credits("\u5408\u8a08", earned[0] + taking[0], earned[1] + taking[1]))
                .append("</table></div></div></div></body></html>");
        return page.toString();
    }

    /**
     * The credit-weighted average of the student's numeric scores that count, in [term] or (cumulative)
     * up to it; "" without any.
     */
    private String average(String studentId, String term, boolean cumulative) {
        Double average = averageOf(studentId, term, cumulative);
        return average == null ? "" : String.format(Locale.ROOT, "%.2f", average);
    }

    private Double averageOf(String studentId, String term, boolean cumulative) {
        double sum = 0;
        double weight = 0;
        for (Course course : courses) {
            if (!course.studentId.equals(studentId) || !course.counted || course.numeric() == null) continue;
            int order = course.term.compareTo(term);
            if (order == 0 || (cumulative && order < 0)) {
                sum += course.numeric() * course.credits;
                weight += course.credits;
            }
        }
        return weight == 0 ? null : Math.round(sum / weight * 100) / 100.0;
    }

    /** The student's place by that average among those of the same class (1) or department (2). */
    private String rank(String studentId, String term, boolean cumulative, int group) {
        Double own = averageOf(studentId, term, cumulative);
        if (own == null) return "";
        String mine = students.getOrDefault(studentId, new String[] {"", "", ""})[group];
        int place = 1;
        for (Map.Entry<String, String[]> other : students.entrySet()) {
            if (other.getKey().equals(studentId) || !other.getValue()[group].equals(mine)) continue;
            Double theirs = averageOf(other.getKey(), term, cumulative);
            if (theirs != null && theirs > own) place++;
        }
        return String.valueOf(place);
    }

    private static String credits(String label, double inPerson, double distance) {
        return row("td", label, String.format(Locale.ROOT, "%.1f", inPerson), String.format(Locale.ROOT, "%.1f", distance),
                String.format(Locale.ROOT, "%.1f", inPerson + distance));
    }

    private static String row(String cell, String... texts) {
        StringBuilder row = new StringBuilder("<tr>");
        for (String text : texts) row.append('<').append(cell).append('>').append(html(text)).append("</").append(cell).append('>');
        return row.append("</tr>").toString();
    }

    private static final class Course {
        final String studentId;
        final String term;
        final String code;
        final String name;
        final double credits;
        final boolean counted;
        final boolean distance;
        final String geDimension;
        final String score;
        final String remark;

        Course(String studentId, String term, String code, String name, double credits, boolean counted, boolean distance,
                String geDimension, String score, String remark) {
            this.studentId = studentId;
            this.term = term;
            this.code = code;
            this.name = name;
            this.credits = credits;
            this.counted = counted;
            this.distance = distance;
            this.geDimension = geDimension == null ? "" : geDimension;
            this.score = score;
            this.remark = remark == null ? "" : remark;
        }

        Double numeric() {
            try {
                return score == null ? null : Double.valueOf(score);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        boolean graded() {
            return numeric() != null;
        }

        boolean passed() {
            Double numeric = numeric();
            return remark.contains(EXEMPT) || PASS.equals(score) || (numeric != null && numeric >= 60);
        }
    }
}
