package org.landevia.app.tigerduck.stubs;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URI;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the school's single sign-on, ssoam.landevia.edu.tw (host setting
 * tigerduck.host.ssoam.landevia.edu.tw). /account/login?ReturnUrl= shows the sign-in form
 * (loginForm: Username, Password, captcha and a one-time anti-forgery token) and checks the
 * student id and password against the accounts it was given; a good pair opens an SSO session
 * (cookie SsoSession) and returns to ReturnUrl. A signed-in visit on the way to another school
 * site hands that site a one-time ticket through an auto-posting form (SAMLResponse, RelayState)
 * to its /signin-sso, where the site redeems it here.
 */
public final class SsoStub extends StandIn {
    public static final String HOST = "ssoam.landevia.edu.tw";
    private static final String SESSION = "SsoSession";

    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, Boolean> formTokens = new ConcurrentHashMap<>();
    private final Map<String, String> tickets = new ConcurrentHashMap<>();

    public SsoStub() throws IOException {
    }

    public void addAccount(String studentId, String password) {
        passwords.put(studentId, password);
    }

    /** Ends every SSO session, as when they time out: the next visit meets the sign-in form. */
    public void endSessions() {
        sessions.clear();
    }

    /** The student a ticket was issued for, once; null for an unknown or used ticket. */
    public String redeem(String ticket) {
        return ticket == null ? null : tickets.remove(ticket);
    }

    @Override
    protected void handle(HttpExchange exchange, String path) throws IOException {
        String student = sessions.get(String.valueOf(cookie(exchange, SESSION)));
        if (path.equals("/")) {
            if (student == null) {
                redirect(exchange, "https://" + HOST + "/account/login?ReturnUrl=%2F");
            } else {
                send(exchange, 200, "text/html", "<html><body><p>" + html(student) + "</p></body></html>");
            }
            return;
        }
        if (!path.equals("/account/login")) {
            send(exchange, 404, "text/plain", "");
            return;
        }
        String returnUrl = query(exchange).getOrDefault("ReturnUrl", "/");
        if (exchange.getRequestMethod().equals("GET")) {
            if (student == null) {
                loginPage(exchange, returnUrl, null);
            } else {
                signedIn(exchange, student, returnUrl);
            }
            return;
        }
        Map<String, String> form = fields(body(exchange));
        String id = form.getOrDefault("Username", "").trim();
        if (formTokens.remove(form.getOrDefault("__RequestVerificationToken", "")) == null) {
            send(exchange, 400, "text/plain", "form expired");
        } else if (!form.containsKey("captcha") || id.isEmpty()
                || !form.getOrDefault("Password", "").equals(passwords.get(id))) {
            loginPage(exchange, returnUrl, "Student ID or password is incorrect.");
        } else {
            String session = UUID.randomUUID().toString();
            sessions.put(session, id);
            setCookie(exchange, SESSION, session);
            redirect(exchange, "https://" + HOST + "/account/login?ReturnUrl=" + encode(returnUrl));
        }
    }

    private void loginPage(HttpExchange exchange, String returnUrl, String error) throws IOException {
        String token = UUID.randomUUID().toString();
        formTokens.put(token, true);
        send(exchange, 200, "text/html", "<html><body>"
                + (error == null ? "" : "<div class=\"validation-summary-errors\"><ul><li>" + html(error) + "</li></ul></div>")
                + "<form id=\"loginForm\" method=\"post\" action=\"/account/login?ReturnUrl=" + html(encode(returnUrl)) + "\">"
                + "<input type=\"hidden\" name=\"__RequestVerificationToken\" value=\"" + token + "\">"
                + "<input type=\"text\" name=\"Username\" value=\"\"><input type=\"password\" name=\"Password\">"
                + "<input type=\"text\" name=\"captcha\" value=\"\"><button type=\"submit\">Sign in</button>"
                + "</form></body></html>");
    }

    /** Back to ReturnUrl: on the SSO itself directly, on another school site with a ticket. */
    private void signedIn(HttpExchange exchange, String student, String returnUrl) throws IOException {
        URI target = URI.create(returnUrl);
        if (target.getHost() == null || target.getHost().equals(HOST)) {
            String path = target.getRawPath() == null || target.getRawPath().isEmpty() ? "/" : target.getRawPath();
            redirect(exchange, "https://" + HOST + path + (target.getRawQuery() == null ? "" : "?" + target.getRawQuery()));
            return;
        }
        if (!"https".equals(target.getScheme()) || !target.getHost().endsWith(".landevia.edu.tw")) {
            send(exchange, 400, "text/plain", "unknown service");
            return;
        }
        String ticket = UUID.randomUUID().toString();
        tickets.put(ticket, student);
        send(exchange, 200, "text/html", "<html><body onload=\"document.forms[0].submit()\">"
                + "<form method=\"post\" action=\"https://" + target.getHost() + "/signin-sso\">"
                + "<input type=\"hidden\" name=\"SAMLResponse\" value=\"" + ticket + "\">"
                + "<input type=\"hidden\" name=\"RelayState\" value=\"" + html(returnUrl) + "\">"
                + "</form></body></html>");
    }
}
