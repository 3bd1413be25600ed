package unnamed;

/** The form field names a site's login page sends the user id and the secret under. */
public final class LoginFields {
    public final String usernameField;
    public final String passwordField;

    public LoginFields(String usernameField, String passwordField) {
        this.usernameField = usernameField;
        this.passwordField = passwordField;
    }
}
