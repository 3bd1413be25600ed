package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The stored credentials (the encrypted "tigerduck_credentials" preferences): the school account
 * (landevia_student_id, landevia_password), the mail account (mail_student_id, mail_password) and
 * the library account with its token and password refusals. recreated tells that the store could
 * not be read and was created anew, so everything stored before is gone.
 */
public final class DatabaseHelper {
    public final SharedPreferences prefs;
    public final boolean recreated;
    /** The library token in force, null when none is stored or it has expired. */
    public final AtomicReference<String> tokenHolder;
    /** When the stored library password was refused, oldest first. */
    public final AtomicReference<List<Long>> refusalHolder;

    public DatabaseHelper(SharedPreferences prefs, boolean recreated) {
        this.prefs = prefs;
        this.recreated = recreated;
        this.tokenHolder = new AtomicReference<>(getToken());
        List<Long> refusals = new ArrayList<>();
        if (getLibraryPasswordRefusals() > 0) {
            refusals.add(prefs.getLong("library_password_refused_at", 0L));
        }
        this.refusalHolder = new AtomicReference<>(Collections.unmodifiableList(refusals));
    }

    public DatabaseHelper(SharedPreferences prefs) {
        this(prefs, false);
    }

    /** The school account's student id. */
    public String getUsername() {
        return prefs.getString("landevia_student_id", null);
    }

    /** The school account's password. */
    public String getPassword() {
        return prefs.getString("landevia_password", null);
    }

    /** The mail account's student id. */
    public String getStudentId() {
        return prefs.getString("mail_student_id", null);
    }

    /** The school account that is signed in: its student id while a password is stored. */
    public String currentSession() {
        return getPassword() != null ? getUsername() : null;
    }

    /** The signed-in school account (the same as currentSession). */
    public String currentAccountId() {
        return currentSession();
    }

    /** The stored school credentials, null when none are stored. */
    public Credentials storedCredential() {
        String username = getUsername();
        String password = getPassword();
        return username != null && password != null ? new Credentials(username, password) : null;
    }

    /** The library token while it is valid (an expiry of 0 means none was given). */
    public String getToken() {
        String token = prefs.getString("library_token", null);
        long expiry = prefs.getLong("library_token_expiry", 0L);
        if (token == null || (expiry != 0L && expiry <= System.currentTimeMillis())) {
            return null;
        }
        return token;
    }

    public String getLibraryUsername() {
        return prefs.getString("library_username", null);
    }

    /**
     * The name the library sign-in form starts with when no library account is stored: the
     * school account's student id.
     */
    public String defaultUsername() {
        return getUsername();
    }

    public String getLibraryPassword() {
        return prefs.getString("library_password", null);
    }

    /** How many times in a row the library refused the stored password. */
    public int getLibraryPasswordRefusals() {
        return prefs.getInt("library_password_refusals", 0);
    }
}
