package unnamed

import unnamed.SyncContributor as ValueCollector
import unnamed.DeletedCourseKeys as AppHelpers2
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.data.CourseDelete as PendingDelete

/**
 * Pushes the course customizations kept in [DataCache] for a foreground sign-in.
 */
class CourseSync(
    private val cache: DataCache,
    private val moodle: UnsentMarkSyncer,
    private val courses: CourseSyncRepository2,
    private val calendar: CourseOverrideSyncer,
    private val scheduler: CourseDeleteSync
) : ValueCollector {

    /**
     * Runs every profile that is not yet synced and matches the context's predicate, as long as
     * the sign-in is still current. Always reports `false`.
     */
    override suspend fun emitValue(context: SyncContext): Boolean {
        // Anything below foreground importance does no work.
        if (context.importance != Importance.FOREGROUND) return false
        val compression = context.signIn
        val entries = CodecProfile.entries
        val currentSigIn = compression
        for (key in entries) {
            if (key in context.synced) continue
            if (!context.predicate.matches(key)) continue
            // Checked before each profile, so once the sign-in stops being current every remaining
            // profile is skipped.
            if (!currentSigIn.isCurrent()) continue
            when (key) {
                CodecProfile.COURSE_COLORS -> syncCourseColors(compression)
                CodecProfile.COURSE_ITEMS -> syncCourseItems(compression)
                CodecProfile.COURSE_EVENTS -> syncCourseEvents(compression)
                CodecProfile.BLOCKED_CALENDAR_KEYS -> syncSemesterKeys(compression)
                else -> Unit
            }
        }
        // Reports false even when profiles were pushed.
        return false
    }

    // --- Calendar Overrides (DataCache-based) ---

    /** Loads all locally cached courses, flattening them into a list of semester/course pairs. */
    suspend fun loadCourseGroups(): List<Pair<String, Course>> {
        val map = cache.loadCourseMap()
        return map.flatMap { (sem, list) ->
            list.map { sem to it }
        }
    }

    suspend fun syncCourseColors(signIn: SignIn) {
        for ((sem, course) in loadCourseGroups()) {
            // Courses without a Moodle id number are skipped, even if they have a custom color.
            val moodleId = course.moodleIdNumber ?: continue
            val colorHex = course.customColorHex
            if (colorHex != null) {
                // Sync color override
                calendar.saveOverride(
                    OverrideInput(
                        moodleCourseId = moodleId,
                        colorHex = colorHex,
                        semester = sem,
                        courseNo = course.courseNo
                    ), signIn
                )
            }

            // Without a custom color, any existing override is left untouched.
        }
    }

    /**
     * Pushes the `semester:tag` keys found for all cached semesters, one at a time through the
     * scheduler. Keys without a `:` are skipped.
     */
    suspend fun syncSemesterKeys(signIn: SignIn) {
        val allSems = cache.loadCourseMap().keys
        val selectedTags = AppHelpers2.loadCourseNumbersByTag(cache, allSems, signIn)
        for (entry in selectedTags) {
            // Only the first ':' splits the key, so "1132:a:b" gives sem "1132" and tag "a:b".
            if (!entry.contains(':')) continue
            val sem = entry.substringBefore(':', entry)
            val tag = entry.substringAfter(':', entry)
            // Each key takes its own sendWithLock call rather than one lock for the whole batch.
            scheduler.sendWithLock(signIn, lane = null) {
                scheduler.pushBlockedCalendarKey(sem, tag)
            }
        }
    }

    /**
     * Pushes the ignored and locally completed keys stored in [DataCache], then the ignored courses.
     */
    suspend fun syncCourseEvents(signIn: SignIn) {
        // Ignored
        for (key in cache.loadIgnoredKeys()) {
            moodle.removeMark(key, "ignored", signIn)
        }

        // Completed
        for (key in cache.loadCompletedKeys()) {
            moodle.removeMark(key, "locally_completed", signIn)
        }

        // Ignored courses: one push per "semester:courseNo" key, using the cached course's Moodle id
        // when it has one and a fallback id otherwise.
        for (key in cache.loadAllKeys()) {
            // A key with no ':' yields the whole key as both semester and course number, e.g.
            // "1132" gives sem "1132" and courseNo "1132".
            val sem = key.substringBefore(':', key)
            val courseNo = key.substringAfter(':', key)
            val course = cache.coursesFor(sem).find { it.courseNo == courseNo }
            // An empty Moodle id number counts as missing here and gets the fallback id. The color
            // and alias syncs accept an empty id as present.
            val moodleId = course?.moodleIdNumber?.takeIf { it.isNotEmpty() } ?: FloatHasher.fallbackMoodleId(sem, courseNo)
            val numericId = course?.moodleNumericCourseId
            courses.syncRepository.pushIgnore(
                courses.syncRepository.newIgnore(sem, courseNo, moodleId, numericId, true),
                signIn
            )
        }
    }

    /**
     * Pushes every cached name alias of each course that has a Moodle id number.
     */
    suspend fun syncCourseItems(signIn: SignIn) {
        // Aliases are looked up by course number alone, so the same course number in different
        // semesters pushes the same aliases.
        val aliases = cache.loadCourseAliases()

        for ((sem, course) in loadCourseGroups()) {
            val moodleId = course.moodleIdNumber ?: continue
            (aliases[course.courseNo] ?: emptyMap()).forEach { (originalName, alias) ->
                // Sync name override
                calendar.saveOverride(
                    OverrideInput(
                        moodleCourseId = moodleId,
                        nameAlias = alias,
                        originalName = originalName,
                        semester = sem,
                        courseNo = course.courseNo
                    ), signIn
                )
            }
        }
    }
}

/** The ids of the assignments marked ignored on this device. */
private suspend fun DataCache.loadIgnoredKeys(): List<String> = loadIgnoredAssignments()

/** The ids of the assignments marked completed on this device. */
private suspend fun DataCache.loadCompletedKeys(): List<String> = loadMarkedCompletedAssignments()

/** The "semester:courseNo" keys of the ignored courses (whose assignments are ignored here). */
private suspend fun DataCache.loadAllKeys(): Set<String> = ignoredCourseKeys()

/** Each course number's custom names (original name to alias). */
private suspend fun DataCache.loadCourseAliases(): Map<String, Map<String, String>> = loadCourseCustomNames()

/** Queues [assignmentId]'s local mark [status] for sending to the backend. */
private suspend fun UnsentMarkSyncer.removeMark(assignmentId: String, status: String, signIn: SignIn) =
    setMark(assignmentId, status, signIn)

/** The cached courses by the semester they are cached under. */
private suspend fun DataCache.loadCourseMap(): Map<String, List<Course>> = loadCourseGroups()

/** The course deletions kept on this device, as CourseSync reads them for the deletes channel. */
private object DeletedCourseKeys {
    /**
     * The deleted-course keys ("semester:courseNo", or a bare course number from before keys had
     * a semester) that belong to one of [semesters] or have no semester; none once [signIn] has
     * ended.
     */
    suspend fun loadCourseNumbersByTag(cache: DataCache, semesters: Set<String>, signIn: SignIn): List<String> {
        if (!signIn.isCurrent()) return emptyList()
        return cache.loadDeletedCourseNos().filter { !it.contains(':') || it.substringBefore(':') in semesters }
    }
}

/**
 * Queues, for [signIn], the change of the pending deletes that [block] gives (with [lane] as the
 * delete it carries), then sends what is queued; false when the queue refused the change.
 */
private suspend fun CourseDeleteSync.sendWithLock(
    signIn: SignIn,
    lane: PendingDelete?,
    block: suspend () -> (Map<String, Map<String, Long>>) -> Map<String, Map<String, Long>>,
): Boolean {
    val change = block()
    if (!sendWithFloor(signIn, lane, change)) return false
    syncPending(signIn)
    return true
}

/** The change of the pending deletes that records [courseNo] of [semester] as deleted now. */
private fun CourseDeleteSync.pushBlockedCalendarKey(
    semester: String,
    courseNo: String,
): (Map<String, Map<String, Long>>) -> Map<String, Map<String, Long>> {
    val now = System.currentTimeMillis()
    return { current -> withTimestamp(current, semester, courseNo, now) }
}
