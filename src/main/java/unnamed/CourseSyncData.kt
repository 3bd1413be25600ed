package unnamed

import org.json.JSONObject

/*
 * The snapshot GET sync/full returns, as SyncSnapshotParser.parseCourseSyncData reads it, and its
 * rows. Field names follow the parser's locals; the JSON keys are given per field.
 */

/** A value with the hybrid logical clock it was written at (null when the server sent none). */
data class HlcValue<T>(@JvmField val value: T, @JvmField val hlc: Long?)

/** One row of "courses" (only rows with a non-blank course_no become records). */
data class CourseRecord(
    @JvmField val courseNo: String,
    @JvmField val name: String,
    @JvmField val semester: String,
    @JvmField val instructors: List<String>,
    @JvmField val credits: Float,
    @JvmField val classroom: String,
    @JvmField val enrolledCount: Int,
    @JvmField val maxCount: Int,
    @JvmField val moodleId: String?,
    /** schedule_json as JSON text ("{}" when absent). */
    @JvmField val scheduleJson: String,
    /** classroom_map as JSON text ("{}" when absent). */
    @JvmField val classroomMap: String,
    @JvmField val version: Int,
    @JvmField val updatedAt: String?,
    /** The server's row id ("id"), null when absent or not above 0. */
    @JvmField val serverId: Long?,
    @JvmField val source: String?,
    @JvmField val enrollmentStatus: String?,
    @JvmField val addedHlc: Long?,
)

/** One row of "course_overrides": the colour, names and ignore switch of one course. */
data class CourseOverride(
    @JvmField val moodleId: String,
    /** course_no, else the course number the "courses" rows give for moodle_id. */
    @JvmField val courseNo: String?,
    @JvmField val colorHex: String?,
    /** custom_names: locale -> name. */
    @JvmField val customNames: Map<String, String>,
    @JvmField val semester: String?,
    @JvmField val ignoreAssignments: Boolean?,
    @JvmField val ignoreUpdatedAt: String?,
    @JvmField val moodleCourseId: Int?,
    @JvmField val colorUpdatedAt: String?,
    @JvmField val courseKey: String?,
    @JvmField val colorHlc: Long?,
    @JvmField val customNamesHlc: Map<String, Long>?,
    @JvmField val ignoreHlc: Long?,
)

/**
 * What a tombstone records the deletion of, by its "kind" value. The values are the labels of
 * the two course deletes (deleteCourse "membership", deleteAllCourses "reset").
 */
enum class TombstoneKind(@JvmField val value: String) {
    MEMBERSHIP("membership"),
    RESET("reset"),
    ;

    companion object
}

/** One row of "course_tombstones": a course deleted on some device. */
data class TombstoneRecord(
    @JvmField val courseKey: String,
    @JvmField val courseNo: String?,
    @JvmField val semester: String,
    @JvmField val deletedAt: String,
    @JvmField val hlc: Long?,
    /** null for a missing or unknown kind. */
    @JvmField val kind: TombstoneKind?,
)

/** The body's sync bookkeeping: its revision and the server's clock at the answer. */
data class SyncMeta(@JvmField val revision: Long, @JvmField val serverHlc: Long?)

/**
 * The sync/full snapshot. [hiddenIds]/[completedIds] are the Moodle assignment ids whose
 * local_status is archived/ignored resp. locally_completed; [statusById] keeps each one's status
 * with its clock. [fetchedAt] and [meta] are stamped by the fetch (SyncRequestCoroutine).
 */
data class CourseSyncData(
    @JvmField val hiddenIds: Set<String>,
    @JvmField val completedIds: Set<String>,
    @JvmField val courseOverrides: List<CourseOverride>,
    @JvmField val courseNos: Set<String>,
    @JvmField val courses: List<CourseRecord>,
    /** current_revision (0 when absent). */
    @JvmField val revision: Long,
    @JvmField val coursesResetAt: String? = null,
    @JvmField val tombstones: List<TombstoneRecord> = emptyList(),
    @JvmField val fetchedAt: Long = 0L,
    /** The holiday ids whose override has notify on; null without "holiday_overrides". */
    @JvmField val notifyHolidayIds: Set<Int>? = null,
    @JvmField val meta: SyncMeta? = null,
    @JvmField val serverHlc: Long? = null,
    @JvmField val coursesResetHlc: Long? = null,
    /** term_resets: term -> clock of its reset. */
    @JvmField val termResets: Map<String, Long>? = null,
    /** Assignment id -> local_status with its clock; null without "assignment_overrides". */
    @JvmField val statusById: Map<String, HlcValue<String>>? = null,
    /** Holiday id -> notify with its clock; null without "holiday_overrides". */
    @JvmField val holidayNotify: Map<Int, HlcValue<Boolean>>? = null,
) : PendingRequest2 {
    /** The parser's form: everything the body gives before the server clocks. */
    constructor(
        hiddenIds: Set<String>,
        completedIds: Set<String>,
        courseOverrides: List<CourseOverride>,
        courseNos: Set<String>,
        courses: List<CourseRecord>,
        revision: Long,
        coursesResetAt: String?,
        tombstones: List<TombstoneRecord>?,
        notifyHolidayIds: Set<Int>?,
        statusById: Map<String, HlcValue<String>>?,
    ) : this(
        hiddenIds, completedIds, courseOverrides, courseNos, courses, revision, coursesResetAt,
        tombstones ?: emptyList(), notifyHolidayIds = notifyHolidayIds, statusById = statusById,
    )

    /** The fetched courses, as a sync run's items. */
    override val items: Collection<*> get() = courses

    /** This snapshot with the body's server clocks added. */
    fun withClocks(
        serverHlc: Long?,
        coursesResetHlc: Long?,
        termResets: Map<String, Long>?,
        holidayNotify: Map<Int, HlcValue<Boolean>>?,
    ): CourseSyncData = copy(
        serverHlc = serverHlc, coursesResetHlc = coursesResetHlc, termResets = termResets,
        holidayNotify = holidayNotify,
    )
}

/**
 * The tombstones still in force: those that no later add of the same course overrides (a row of
 * [CourseSyncData.courses] of the tombstone's semester and course whose added_hlc is later than
 * the tombstone's hlc). A tombstone or row without its clock keeps the tombstone in force.
 */
fun CourseSyncData.tombstonesInForce(): List<TombstoneRecord> = tombstones.filterNot { stone ->
    val hlc = stone.hlc ?: return@filterNot false
    val courseNo = stone.courseNo ?: stone.courseKey.substringAfterLast(':')
    courses.any { it.semester == stone.semester && it.courseNo == courseNo && (it.addedHlc ?: return@any false) > hlc }
}

/** The snapshot in a sync/full body. */
fun parseSnapshot(body: JSONObject): CourseSyncData = SyncSnapshotParser.parseCourseSyncData(body)

/** The sync bookkeeping of a sync/full body: current_revision (0 when absent) and server_hlc. */
fun parseSyncMeta(body: JSONObject): SyncMeta =
    SyncMeta(body.optLong("current_revision", 0L), optLongOrNull(body, "server_hlc"))
