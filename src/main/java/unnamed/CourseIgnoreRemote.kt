package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.network.backend.BackendException
import org.landevia.app.tigerduck.shared.account.SignIn

/*
 * What CourseIgnoreSync reads back from the backend: the course ignores its settings document holds.
 */

/**
 * The course ignores of [signIn]'s settings document: its course_overrides rows (each course's
 * ignore_assignments and moodle_course_id), read with GET sync/full through the outbox's backend
 * client and parsed as SyncSnapshotParser reads the document. A 401 refreshes the sign-in's
 * access token for the next run and is rethrown.
 */
suspend fun CourseIgnoreAnsweredRef.fetchRemoteIgnores(signIn: SignIn): List<CourseIgnoreSnapshot> {
    val repo = remote
    val token = repo.accessTokenProvider(signIn)
    val client = repo.clientFactory.create(repo.config.current.baseUrl())
    val document = try {
        withContext(Dispatchers.IO) { client.fetch(token, "course ignores fetch") }
    } catch (e: BackendException) {
        if (e.error?.code == 401) repo.onUnauthorized()
        throw e
    }
    return SyncSnapshotParser.parseCourseSyncData(document).courseOverrides.map {
        CourseIgnoreSnapshot(it.semester, it.courseNo, it.moodleId, it.moodleCourseId, it.ignoreAssignments)
    }
}
