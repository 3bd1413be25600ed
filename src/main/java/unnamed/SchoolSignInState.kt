package unnamed

/**
 * The school sign-in as readers of its state need it (SignInController is the app's): whether a
 * school account is signed in (demo mode never counts) and the stored student id.
 */
interface SchoolSignInState {
    fun isSignedIn(): Boolean

    fun getUsername(): String?
}
