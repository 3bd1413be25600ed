/*
 * Invokes repository.holdStore.syncCourseOverrides with the email, the password and the stored
 * signIn, and both kind branches make that same call.
 */
package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

class SignInLambda(
    private val repository: CourseSyncTask2,
    private val signIn: SignIn,
    private val kind: Byte
) : suspend (String, String) -> Unit {
    override suspend fun invoke(email: String, password: String) {
        when (kind) {
            0.toByte() -> repository.holdStore.syncCourseOverrides(email, password, signIn)
            else       -> repository.holdStore.syncCourseOverrides(email, password, signIn)
        }
    }
}
