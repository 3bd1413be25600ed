package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;

/** A message deleted from its folder, under the sign-in it was deleted under. */
public final class Remove implements Change {
    public final String folder;
    public final long uid;
    public final SignIn signIn;

    public Remove(String folder, long uid, SignIn signIn) {
        this.folder = folder;
        this.uid = uid;
        this.signIn = signIn;
    }

    @Override
    public final String getFolder() {
        return folder;
    }

    @Override
    public final SignIn getSignIn() {
        return signIn;
    }
}
