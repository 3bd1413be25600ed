package unnamed

import kotlinx.coroutines.withContext

/** Fetches one page of discussions of a forum and parses it on the source's dispatcher. */
fun CourseFetchSource.forumDiscussionsRequest(
    forumId: Int,
    page: Int
): suspend (String) -> Any? = { wsToken ->
    val element = repository.callWebservice(
        functionName = "mod_forum_get_forum_discussions",
        wsToken = wsToken,
        params = listOf(
            Pair("forumid", forumId.toString()),
            Pair("page", page.toString()),
            Pair("perpage", "20"),
            Pair("moodlewssettingfilter", "true")
        )
    )
    withContext(dispatcher, ParseMoodleResponse(element, null, 1))
}

/** Fetches the groups of the signed-in user in a course. */
fun CourseFetchSource.courseUserGroupsRequest(
    courseId: Int
): suspend (String) -> Any? = { wsToken ->
    val userId = repository.getSiteInfo(wsToken).userId
    val element = repository.callWebservice(
        functionName = "core_group_get_course_user_groups",
        wsToken = wsToken,
        params = listOf(
            Pair("courseid", courseId.toString()),
            Pair("userid", userId.toString())
        )
    )
    withContext(dispatcher, ParseMoodleResponse(element, null, 3))
}

/** Fetches the submission status of the signed-in user for an assignment. */
fun CourseFetchSource.submissionStatusRequest(
    assignId: Int
): suspend (String) -> Any? = { wsToken ->
    val userId = repository.getSiteInfo(wsToken).userId
    val element = repository.callWebservice(
        functionName = "mod_assign_get_submission_status",
        wsToken = wsToken,
        params = listOf(
            Pair("assignid", assignId.toString()),
            Pair("userid", userId.toString())
        )
    )
    withContext(dispatcher, ParseMoodleResponse(element, null, 7))
}
