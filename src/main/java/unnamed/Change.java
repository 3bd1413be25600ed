package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;

/**
 * A pending change to a mail folder made under one sign-in (a message's seen flag is
 * {@link SeenMark}): the folder it applies to and the sign-in it was made under.
 */
public interface Change {
    String getFolder();

    SignIn getSignIn();
}
