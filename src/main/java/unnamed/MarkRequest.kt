package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

/** One assignment mark to send to the backend: the assignment, its new status, and the sign-in it was made under. */
data class MarkRequest(val assignmentId: String, val status: String, val signIn: SignIn)
