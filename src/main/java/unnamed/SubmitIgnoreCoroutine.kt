/*
 * Submits a pending course ignore by building an IgnoreAssignmentsUpdate from the dialog, key,
 * ignore and flag. It then applies the update through the dialog's store with its enabled supplier
 * under the given sign-in.
 */
package unnamed

import org.landevia.app.tigerduck.data.model.PendingCourseIgnore
import org.landevia.app.tigerduck.shared.account.SignIn

class SubmitIgnoreCoroutine(
    private val host: AiAssistantHost,
    private val owner: AiAssistantDialog,
    private val key: String,
    private val ignore: PendingCourseIgnore,
    private val signIn: SignIn,
    private val flag: Boolean,
) {
    suspend fun run() {
        val store: CourseAddStore = owner.store
        val enabled: FlagSupplier = owner.enabled
        val update = IgnoreAssignmentsUpdate(host, null, owner, key, ignore, signIn, flag)
        store.applyIgnore(signIn, enabled, update)
    }
}
