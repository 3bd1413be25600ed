package org.landevia.app.tigerduck.stubs;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the classroom usage page of cour01.landevia.edu.tw (host setting
 * tigerduck.host.cour01.landevia.edu.tw): /classroom_user/classroom_usecondition.aspx, an ASP.NET
 * web form behind the school SSO. It keeps a timetable (campuses, their buildings and rooms, and
 * what each room holds in each of the day's 14 periods) and answers the form's postbacks from it:
 * the campus dropdown (DropdownCampusListID), the building filter (DropDownBuildingListID), the
 * calendar (date_cal: a day number counts days from 2000-01-01, "V" plus a day number shows that
 * day's month; only days of the term are links) and the room grid (showinfo_grd, a page of rooms
 * at a time, pager "Page$n"). The form's state travels in __VIEWSTATE as ASP.NET's does. A visit
 * without a session goes to the SSO sign-in; /signin-sso redeems the SSO's ticket, opens the
 * session (cookie ASP.NET_SessionId) and returns to the page. A test can take the page down (503).
 */
public final class Cour01Stub extends StandIn {
    public static final String HOST = "cour01.landevia.edu.tw";
    public static final String PATH = "/classroom_user/classroom_usecondition.aspx";
    private static final String SESSION = "ASP.NET_SessionId";
    private static final LocalDate EPOCH = LocalDate.of(2000, 1, 1);
    private static final int PERIODS = 14;
    private static final int ROOMS_PER_PAGE = 3;

    private final SsoStub sso;
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Campus code to name, in dropdown order. */
    private final Map<String, String> campuses = new LinkedHashMap<>();
    /** Campus code, then building code to name. */
    private final Map<String, Map<String, String>> buildings = new LinkedHashMap<>();
    /** Room to {campus, building}, in grid order. */
    private final Map<String, String[]> rooms = new LinkedHashMap<>();
    /** "room|day" to the day's cells, each the lines of text the cell shows (null when free). */
    private final Map<String, String[][]> timetable = new ConcurrentHashMap<>();
    private LocalDate today = LocalDate.now();
    private LocalDate termStart;
    private LocalDate termEnd;
    private volatile boolean unavailable;

    public Cour01Stub(SsoStub sso) throws IOException {
        this.sso = sso;
    }

    public synchronized void addRoom(String campus, String campusName, String building, String buildingName, String room) {
        campuses.putIfAbsent(campus, campusName);
        buildings.computeIfAbsent(campus, key -> new LinkedHashMap<>()).putIfAbsent(building, buildingName);
        rooms.put(room, new String[] {campus, building});
    }

    /** Books [room] on [day] for [period] (1-14); the cell shows [lines], one per line. */
    public synchronized void book(String room, LocalDate day, int period, String... lines) {
        timetable.computeIfAbsent(room + "|" + day, key -> new String[PERIODS][])[period - 1] = lines;
    }

    /** The day the page opens on. */
    public synchronized void setToday(LocalDate day) {
        today = day;
    }

    /** The days the calendar lets one pick. */
    public synchronized void setTerm(LocalDate start, LocalDate end) {
        termStart = start;
        termEnd = end;
    }

    /** While set, the usage page answers 503, as the site does when it is down. */
    public void setUnavailable(boolean down) {
        unavailable = down;
    }

    @Override
    protected void handle(HttpExchange exchange, String path) throws IOException {
        if (takeSsoTicket(exchange, path, sso, sessions, SESSION, HOST, PATH)) {
            return;
        }
        if (!path.equals(PATH)) {
            send(exchange, 404, "text/plain", "");
            return;
        }
        if (unavailable) {
            send(exchange, 503, "text/html", "<html><body><h1>Service Unavailable</h1></body></html>");
            return;
        }
        if (sessions.get(String.valueOf(cookie(exchange, SESSION))) == null) {
            redirect(exchange, "https://" + SsoStub.HOST + "/account/login?ReturnUrl=" + encode("https://" + HOST + PATH));
            return;
        }
        State state;
        if (exchange.getRequestMethod().equals("GET")) {
            state = opening();
        } else if (exchange.getRequestMethod().equals("POST")) {
            Map<String, String> form = fields(body(exchange));
            state = State.read(form.get("__VIEWSTATE"));
            if (state == null) {
                send(exchange, 500, "text/plain", "The state information is invalid for this page.");
                return;
            }
            postBack(state, form);
        } else {
            send(exchange, 405, "text/plain", "");
            return;
        }
        send(exchange, 200, "text/html", page(state));
    }

    private synchronized State opening() {
        State state = new State();
        state.campus = campuses.keySet().iterator().next();
        state.building = "";
        state.day = today;
        state.month = today.withDayOfMonth(1);
        state.page = 1;
        return state;
    }

    /** Applies the posted fields and the event to the page's state. */
    private synchronized void postBack(State state, Map<String, String> form) {
        String campus = form.getOrDefault("DropdownCampusListID", state.campus);
        String building = form.getOrDefault("DropDownBuildingListID", state.building);
        if (!campus.equals(state.campus) && campuses.containsKey(campus)) {
            state.campus = campus;
            state.building = "";
            state.page = 1;
        } else if (buildings.get(state.campus).containsKey(building) || building.isEmpty()) {
            if (!building.equals(state.building)) state.page = 1;
            state.building = building;
        }
        String target = form.getOrDefault("__EVENTTARGET", "");
        String argument = form.getOrDefault("__EVENTARGUMENT", "");
        if (target.equals("date_cal")) {
            if (argument.startsWith("V")) {
                state.month = EPOCH.plusDays(Integer.parseInt(argument.substring(1))).withDayOfMonth(1);
            } else {
                LocalDate day = EPOCH.plusDays(Integer.parseInt(argument));
                if (selectable(day)) {
                    state.day = day;
                    state.month = day.withDayOfMonth(1);
                    state.page = 1;
                }
            }
        } else if (target.equals("showinfo_grd") && argument.startsWith("Page$")) {
            int page = Integer.parseInt(argument.substring(5));
            if (page >= 1 && page <= pageCount(shownRooms(state))) state.page = page;
        }
    }

    private boolean selectable(LocalDate day) {
        return termStart == null || (!day.isBefore(termStart) && !day.isAfter(termEnd));
    }

    private List<String> shownRooms(State state) {
        List<String> shown = new ArrayList<>();
        for (Map.Entry<String, String[]> room : rooms.entrySet()) {
            if (room.getValue()[0].equals(state.campus)
                    && (state.building.isEmpty() || room.getValue()[1].equals(state.building))) {
                shown.add(room.getKey());
            }
        }
        return shown;
    }

    private static int pageCount(List<String> shown) {
        return Math.max(1, (shown.size() + ROOMS_PER_PAGE - 1) / ROOMS_PER_PAGE);
    }

    private static String postBackLink(String target, String argument, String text) {
        return "<a href=\"javascript:__doPostBack('" + target + "','" + argument + "')\">" + text + "</a>";
    }

    private synchronized String page(State state) {
        StringBuilder page = new StringBuilder("<html><body><form method=\"post\" action=\"./classroom_usecondition.aspx\" id=\"form1\">")
                .append("<input type=\"hidden\" name=\"__EVENTTARGET\" id=\"__EVENTTARGET\" value=\"\">")
                .append("<input type=\"hidden\" name=\"__EVENTARGUMENT\" id=\"__EVENTARGUMENT\" value=\"\">")
                .append("<input type=\"hidden\" name=\"__VIEWSTATE\" id=\"__VIEWSTATE\" value=\"").append(state.write()).append("\">")
                .append("<select name=\"DropdownCampusListID\" onchange=\"javascript:setTimeout('__doPostBack(\\'DropdownCampusListID\\',\\'\\')', 0)\">");
        for (Map.Entry<String, String> campus : campuses.entrySet()) {
            page.append("<option").append(campus.getKey().equals(state.campus) ? " selected=\"selected\"" : "")
                    .append(" value=\"").append(html(campus.getKey())).append("\">").append(html(campus.getValue())).append("</option>");
        }
        page.append("</select><select name=\"DropDownBuildingListID\"><option value=\"\">全部大樓</option>");
        for (Map.Entry<String, String> building : buildings.get(state.campus).entrySet()) {
            page.append("<option").append(building.getKey().equals(state.building) ? " selected=\"selected\"" : "")
                    .append(" value=\"").append(html(building.getKey())).append("\">").append(html(building.getValue())).append("</option>");
        }
        page.append("</select>");

        // The calendar: the shown month's days, the term's as links, and the two month jumps.
        long firstOfMonth = ChronoUnit.DAYS.between(EPOCH, state.month);
        page.append("<table id=\"date_cal\"><tr><td>")
                .append(postBackLink("date_cal", "V" + ChronoUnit.DAYS.between(EPOCH, state.month.minusMonths(1)), "&lt;"))
                .append("</td><td>").append(state.month.getYear()).append("/").append(state.month.getMonthValue()).append("</td><td>")
                .append(postBackLink("date_cal", "V" + ChronoUnit.DAYS.between(EPOCH, state.month.plusMonths(1)), "&gt;"))
                .append("</td></tr><tr>");
        for (int d = 0; d < state.month.lengthOfMonth(); d++) {
            LocalDate day = state.month.plusDays(d);
            page.append("<td>").append(selectable(day) ? postBackLink("date_cal", String.valueOf(firstOfMonth + d), String.valueOf(d + 1)) : String.valueOf(d + 1)).append("</td>");
        }
        page.append("</tr></table>");

        // The room grid of the selected day: a row per room, a cell per period, then the pager.
        List<String> shown = shownRooms(state);
        int pages = pageCount(shown);
        page.append("<p>").append(state.day).append("</p><table id=\"showinfo_grd\"><tr><th>教室</th>");
        for (int p = 1; p <= PERIODS; p++) page.append("<th>").append(p).append("</th>");
        page.append("</tr>");
        for (String room : shown.subList(Math.min(shown.size(), (state.page - 1) * ROOMS_PER_PAGE), Math.min(shown.size(), state.page * ROOMS_PER_PAGE))) {
            page.append("<tr><td>").append(html(room)).append("</td>");
            String[][] cells = timetable.get(room + "|" + state.day);
            for (int p = 0; p < PERIODS; p++) {
                page.append("<td>");
                if (cells != null && cells[p] != null) {
                    for (int line = 0; line < cells[p].length; line++) {
                        page.append(line > 0 ? "<br>" : "").append(html(cells[p][line]));
                    }
                } else {
                    page.append("&nbsp;");
                }
                page.append("</td>");
            }
            page.append("</tr>");
        }
        if (pages > 1) {
            page.append("<tr><td colspan=\"15\">");
            for (int p = 1; p <= pages; p++) {
                page.append(p == state.page ? "<span>" + p + "</span>" : postBackLink("showinfo_grd", "Page$" + p, String.valueOf(p))).append(" ");
            }
            page.append("</td></tr>");
        }
        return page.append("</table></form></body></html>").toString();
    }

    /** What the form's __VIEWSTATE carries: campus, building, selected day, shown month, grid page. */
    private static final class State {
        String campus;
        String building;
        LocalDate day;
        LocalDate month;
        int page;

        String write() {
            String plain = campus + "|" + building + "|" + day + "|" + month + "|" + page;
            return Base64.getEncoder().encodeToString(plain.getBytes(StandardCharsets.UTF_8));
        }

        static State read(String value) {
            if (value == null) return null;
            try {
                String[] parts = new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8).split("\\|", -1);
                State state = new State();
                state.campus = parts[0];
                state.building = parts[1];
                state.day = LocalDate.parse(parts[2]);
                state.month = LocalDate.parse(parts[3]);
                state.page = Integer.parseInt(parts[4]);
                return state;
            } catch (RuntimeException e) {
                return null;
            }
        }
    }
}
