package unnamed

import org.landevia.app.tigerduck.push.CourseKeyUnknownException
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * Syncs a course override (color and/or a per-locale name) to the shared
 * store. Every leaf sits under `course_overrides/<key>/`. Only the leaves
 * this call sets are written, and they go out in one write.
 */
class CourseOverrideSync(
    private val mailRepository: TigerDuckRepository,
    private val colorHex: String?,
    private val customName: String?,
    /**
     * The course whose key the shared write is stored under. Its key must be
     * known for the sync to run.
     */
    private val course: CourseIdentity,
    private val locale: String?,
    private val signInUser: SignIn,
    private val isStillCurrent: () -> Boolean,
    private val syncTarget: SyncTarget,
) {
    /** Run the sync: push the override, or report that it was not applied. */
    suspend operator fun invoke(): OverrideSyncOutcome {
        val (hasColor, hasName) = arrayOf(colorHex != null, customName != null)

        // The settings decide from which of color and name are set whether this sync runs; a
        // refusal returns before the course key is required.
        if (!mailRepository.settings.current().isSatisfied(hasColor, hasName)) return OverrideSyncOutcome.NotApplied

        // A missing key is thrown rather than reported as NotApplied.
        val key = course.key ?: throw CourseKeyUnknownException("a course override names no course key")

        // Null entries are dropped, so the metadata holds only values this call sets and the !!
        // cannot fail.
        val metadata = mapOf(BODY_KEY to colorHex,
            CUSTOM_NAME_KEY to customName,
            LOCALE_KEY to locale).filterValues { it != null }
            .mapValues { it.value!! }

        // Build the set of leaves this call actually sets (color and/or that one name).
        val fields = listOfNotNull(
            colorHex?.let { "course_overrides/$key/color_hex" },
            customName?.let { "course_overrides/$key/custom_names/${locale ?: ""}" },
        )

        val folderStore = mailRepository.folderStore

        val currentSp = folderStore.get(mailRepository.clock.timeSource.now())

        val session = mailRepository.currentSession(signInUser)

        // The override may have been superseded while the session was fetched.
        if (!isStillCurrent()) return OverrideSyncOutcome.NotApplied

        // Leaves look like "course_overrides/CS101/color_hex" or
        // "course_overrides/CS101/custom_names/en"; a null result from the shared store becomes
        // NotApplied.
        val nodeValidity = mailRepository.sharedStore.resolveCourses(
            fields,
            syncTarget,
            signInUser,
            { mailRepository.isOverrideCurrent(colorHex, customName, isStillCurrent, false) },
            { currentSp.write(session, key, metadata) },
            { it },
        )
            ?: OverrideSyncOutcome.NotApplied

        return nodeValidity
    }

    companion object {
        private const val BODY_KEY = "color_hex"

        private const val CUSTOM_NAME_KEY = "custom_name"

        private const val LOCALE_KEY = "locale"
    }
}
