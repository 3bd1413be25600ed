package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored school account as the app component hands it out (binding 13): the credentials kept
 * in the Keystore-encrypted "tigerduck_credentials" preferences (see DatabaseHelper), next to the
 * sign-in coordinator whose sign-ins they belong to.
 */
public final class Preferences3 implements AccountStore {
    public final DatabaseHelper credentials;
    public final SignInCoordinator signIns;
    /** The account the stored credentials belong to. */
    public final User user = new User();

    public Preferences3(Context context, SignInCoordinator signIns) {
        this.credentials = new DatabaseHelper((SharedPreferences) new KeystoreEncryptedPrefsFactory(context).invoke());
        this.signIns = signIns;
    }

    /** The stored school student id, null when no account is stored. */
    @Override
    public String studentId() {
        return credentials.getUsername();
    }

    /** The stored school user name (the student id), null when none is stored. */
    public String username() {
        return credentials.getUsername();
    }

    /** The stored school password, null when none is stored. */
    public String password() {
        return credentials.getPassword();
    }

    /** The stored account's identity, read anew at each call. */
    public final class User {
        /** The student id of the stored account, null when none is stored. */
        public String getStudentId() {
            return credentials.getUsername();
        }
    }
}
