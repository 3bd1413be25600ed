package unnamed

import org.landevia.app.tigerduck.push.CourseRef
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * The outbox's senders: each one is the settings-document write (SettingsDocumentClient.patch)
 * with its keys, sent for a sign-in through the repository's writer. A switched-off sender sends
 * nothing and answers WriteAnswer.SKIPPED.
 */
class OutboxSenders(private val repo: TigerDuckRepository) {
    /** The assignment marks' sender (assignment_overrides/<id>/local_status). */
    val marks: MarkSender = MarkSender(this)

    /** The course overrides' sender (colour and custom names). */
    val overrides: CourseOverrideSender = CourseOverrideSender(this)

    /** Sends [send] with the sign-in's access token, unless [enabled] is off or the sign-in is stale. */
    suspend fun send(
        paths: List<String>,
        editTime: ClockSourceData?,
        signIn: SignIn,
        enabled: () -> Boolean,
        send: (SettingsDocumentClient, String) -> WriteAnswer,
    ): WriteAnswer {
        if (!enabled()) return WriteAnswer.SKIPPED
        val client = repo.clientFactory.create(repo.config.current.baseUrl())
        val accessToken = repo.accessTokenProvider(signIn)
        return repo.writer.write(
            paths,
            editTime,
            signIn,
            { repo.onUnauthorized() },
            { send(client, accessToken) },
            { it },
        ) ?: WriteAnswer.SKIPPED
    }

    /**
     * course_overrides/<course>/ignore_assignments (when [ignore] is given) and
     * course_overrides/<course>/moodle_course_id (when [moodleCourseId] is given).
     */
    suspend fun patchCourseIgnore(
        ignore: Boolean?,
        moodleCourseId: Int?,
        course: CourseRef,
        signIn: SignIn,
        editTime: ClockSourceData?,
        enabled: () -> Boolean,
    ): WriteAnswer {
        val key = course.key ?: return WriteAnswer.SKIPPED
        val paths = listOfNotNull(
            ignore?.let { "course_overrides/$key/ignore_assignments" },
            moodleCourseId?.let { "course_overrides/$key/moodle_course_id" },
        )
        return send(paths, editTime, signIn, enabled) { client, token ->
            client.patchCourseIgnore(token, key, ignore, moodleCourseId)
        }
    }

    /**
     * Deletes the course of [courseKey] ("client:<term>:<courseNo>") from the document
     * (courses/<courseKey>), unless [stillPending] says the delete left the queue meanwhile, or
     * cloud sync is off or does not carry courses (SKIPPED then).
     */
    suspend fun deleteCourse(
        courseKey: String,
        editTime: ClockSourceData?,
        signIn: SignIn,
        stillPending: Boolean,
    ): WriteAnswer =
        send(listOf("courses/$courseKey"), editTime, signIn, { stillPending && repo.settings.coursesPushEnabled() }) { client, token ->
            client.deleteCourse(token, courseKey)
        }

    /**
     * Resets [term] in the document (term_resets/<term>), unless [enabled] is off (SKIPPED then).
     */
    suspend fun deleteAllCourses(term: String, signIn: SignIn, enabled: () -> Boolean): WriteAnswer =
        send(listOf("term_resets/$term"), null, signIn, enabled) { client, token ->
            client.deleteAllCourses(token, term)
        }

    /**
     * Uploads courses (the course adds' upload): [fields] are their courses/client:<term>:<courseNo>
     * keys, each with the course in the form the sync/full snapshot gives it back; the answer is
     * read under the label "uploadCourses". Nothing is sent (SKIPPED) while cloud sync is off or
     * does not carry courses.
     */
    suspend fun uploadCourses(fields: Map<String, Any?>, editTime: ClockSourceData?, signIn: SignIn): WriteAnswer =
        send(fields.keys.toList(), editTime, signIn, { repo.settings.coursesPushEnabled() }) { client, token ->
            client.patch(token, fields, "uploadCourses", null)
        }

    /** The course overrides' sender. */
    class CourseOverrideSender(private val senders: OutboxSenders) {
        /**
         * course_overrides/<course>/color_hex = [color], or (without a colour)
         * course_overrides/<course>/custom_names/<locale> = [customName]. A course without a key
         * is not sent (SKIPPED, so the edit stays queued).
         */
        suspend fun patchColor(
            color: String?,
            customName: String?,
            course: CourseRef,
            locale: String?,
            signIn: SignIn,
            accountContext: () -> Boolean,
            writtenAt: ClockSourceData?,
        ): WriteAnswer {
            val key = course.key ?: return WriteAnswer.SKIPPED
            val path = if (color != null) "course_overrides/$key/color_hex" else "course_overrides/$key/custom_names/${locale.orEmpty()}"
            return senders.send(listOf(path), writtenAt, signIn, accountContext) { client, token ->
                client.patchCourseOverride(token, key, color, customName, locale)
            }
        }
    }

    /** The assignment marks' sender. */
    class MarkSender(private val senders: OutboxSenders) {
        /** assignment_overrides/<id>/local_status = [status]. */
        suspend fun patch(
            status: String,
            signIn: SignIn,
            assignmentId: Int,
            editTime: ClockSourceData?,
            enabled: () -> Boolean,
        ): AssignmentStatusAnswer {
            val answer = senders.send(
                listOf("assignment_overrides/$assignmentId/local_status"),
                editTime,
                signIn,
                enabled,
            ) { client, token -> client.patchAssignmentStatus(token, assignmentId, status) }
            return AssignmentStatusAnswer.of(answer)
        }
    }
}

/**
 * A mark's write answer: [applied] when the server took local_status (an answer that names no
 * applied fields counts as taken), [value] the server clock of the write.
 */
class AssignmentStatusAnswer(val applied: Boolean, val value: Any?) {
    companion object {
        fun of(answer: WriteAnswer): AssignmentStatusAnswer {
            val fields = answer.applied
            val applied = answer.sent && (fields == null || "local_status" in fields)
            return AssignmentStatusAnswer(applied, answer.serverClockUs)
        }
    }
}

/**
 * Whatever holds the repository of the outbox's backend writes (the account API repository:
 * RemoteOverrideUploader's and CourseIgnoreAnsweredRef's service).
 */
interface OutboxHost {
    val tigerDuckRepository: TigerDuckRepository
}

/** Whatever holds the outbox's senders (the account API repository: UnsentMarkSyncer's reference). */
interface PatchUserInterestUseCase {
    val outbox: OutboxSenders
}
