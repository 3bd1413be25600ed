/*
 * Sends a local status override for one course's assignments through the repository coordinator,
 * returning WriteAnswer.EMPTY when the assignments flag is off or nothing comes back.
 */
package unnamed

import java.util.Collections
import org.landevia.app.tigerduck.shared.account.SignIn

internal suspend fun AssignmentStatusLoader(
    repository: AssignmentRepository,
    status: String,
    jwt: SignIn,
    courseId: Int,
    options: RequestOptions,
    onStale: (() -> Unit)?,
): WriteAnswer {
    // Returns before any client or token is created when the flag is off.
    if (repository.featureFlags.current().isEnabled(CodecProfile.ASSIGNMENTS).not()) {
        return WriteAnswer.EMPTY
    }
    val overrides = Collections.singletonMap<String, String?>("local_status", status)
    val client = repository.clientFactory.create(repository.session.tokens.get())
    val token = repository.resolver(jwt)
    // A null coordinator result becomes EMPTY, so callers never receive null.
    return repository.coordinator.resolveCourses(
        listOf("assignment_overrides/$courseId/local_status"),
        options,
        jwt,
        RepositoryAction(repository, onStale, false, 18),
        OverrideLambda(client, token, courseId, overrides),
        ResultTransform(26),
    ) ?: WriteAnswer.EMPTY
}
