package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * The school sign-in as readers of its state need it (SignInController is the app's): whether a
 * school account is signed in (demo mode never counts), the stored student id, and the school
 * account's current sign-in (what work started now belongs to).
 */
interface SchoolSignInState {
    fun isSignedIn(): Boolean

    fun getUsername(): String?

    fun currentSignIn(): SignIn
}
