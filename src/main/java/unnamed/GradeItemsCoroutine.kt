/*
 * Fetches a course's grade items for the current user. It first reads the user id from site info,
 * then calls the grade-items webservice with the course id and user id. The result is processed on
 * the repository's dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.network.MoodleWebserviceError

suspend fun gradeItemsCoroutine(
    repository: GradeItemsRepository,
    courseId: Int,
    key: String,
): List<Any?> {
    val client = repository.client
    // This sits outside the try, so site-info failures always propagate to the caller.
    val userId = client.getSiteInfo(key).userId
    try {
        val result = client.callWebservice(
            "gradereport_user_get_grade_items",
            key,
            listOf("courseid" to courseId.toString(), "userid" to userId.toString()),
        )
        return withContext(repository.dispatcher, MoodleFetchCoroutine(result, userId, null, 0)) as List<Any?>
    } catch (response: MoodleWebserviceError.MalformedResponse) {
        // Listed error codes become an empty list; any other malformed response is rethrown.
        if (response.errorCode in MoodleErrorPolicy.ignoredErrorCodes) return emptyList() else throw response
    }
}
