package org.landevia.app.tigerduck.stubs;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the student portal, i.landevia.edu.tw (host setting
 * tigerduck.host.i.landevia.edu.tw). /student and /EN/student list the school's web services in
 * the sections of the page's "#service" block (a section per service group, its id the group's),
 * in Chinese or English. A visit without a portal session goes to the SSO sign-in; /signin-sso
 * redeems the SSO's ticket, opens the session (cookie PortalSession) and returns to the page.
 */
public final class PortalStub extends StandIn {
    public static final String HOST = "i.landevia.edu.tw";
    private static final String SESSION = "PortalSession";

    private final SsoStub sso;
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Section id, then its services as {Chinese title, English title, href}. */
    private final Map<String, List<String[]>> sections = new LinkedHashMap<>();

    public PortalStub(SsoStub sso) throws IOException {
        this.sso = sso;
    }

    public synchronized void addService(String section, String titleZh, String titleEn, String href) {
        sections.computeIfAbsent(section, key -> new ArrayList<>()).add(new String[] {titleZh, titleEn, href});
    }

    @Override
    protected void handle(HttpExchange exchange, String path) throws IOException {
        if (takeSsoTicket(exchange, path, sso, sessions, SESSION, HOST, "/student")) {
            return;
        }
        if (!path.equals("/student") && !path.equals("/EN/student")) {
            send(exchange, 404, "text/plain", "");
            return;
        }
        if (sessions.get(String.valueOf(cookie(exchange, SESSION))) == null) {
            redirect(exchange, "https://" + SsoStub.HOST + "/account/login?ReturnUrl=" + encode("https://" + HOST + path));
            return;
        }
        send(exchange, 200, "text/html", page(path.startsWith("/EN/") ? 1 : 0));
    }

    private synchronized String page(int language) {
        StringBuilder page = new StringBuilder("<html><body><div id=\"service\">");
        for (Map.Entry<String, List<String[]>> section : sections.entrySet()) {
            page.append("<div id=\"").append(html(section.getKey())).append("\"><ul>");
            for (String[] service : section.getValue()) {
                page.append("<li><a href=\"").append(html(service[2])).append("\">")
                        .append(html(service[language])).append("</a></li>");
            }
            page.append("</ul></div>");
        }
        return page.append("</div></body></html>").toString();
    }
}
