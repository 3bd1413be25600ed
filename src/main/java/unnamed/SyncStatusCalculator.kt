/*
 * Works out sync status flags from cached course data, preferences and the imported class table
 * repository. It first records which kinds of local edits exist, then reads the sync toggles and
 * selected keys. Next it decides, per category, whether changes are pending, either because a
 * local edit meets a selected key or because the pending stores hold entries. Any unsynced edit or
 * pending category adds UNSYNCED_DATA, and imported people add IMPORTED_CLASS_TABLES; the returned
 * set may be empty.
 */
package unnamed

import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.Course
import unnamed.CloudSyncStatus as SyncStatus
import unnamed.PendingSyncChanges as PendingChanges
import unnamed.localEdits as LocalEdits

/** Computes the sync status flags from local preferences, caches and imported class tables. */
class SyncStatusCalculator(
    private val cache: DataCache,
    private val settings: AppPreferences,
    private val repository: ImportedClassTableRepository
) {
    suspend fun computeSyncStatus(): Set<SyncStatus> {
        val courseGroups = cache.loadCourseGroups()
        val allCourses = courseGroups.values.flatten()

        val diskNameMap = cache.loadCourseNameMaps()

        // Custom courses exist if any cached course is flagged manual, or if the manual assignment
        // store is non-empty even when no course is manual.
        val hasCustomCourses = allCourses.any { it.isManual } ||
            (cache.loadManualAssignments().isNotEmpty())
        val hasCustomCourseNames =
            allCourses.any { it.customCourseName != null } ||
                diskNameMap.values.any { it.isNotEmpty() }
        val hasCustomCourseColors = allCourses.any { it.customColorHex != null }
        val hasIgnoredCourses = cache.loadCustomNameOverrides().isNotEmpty() ||
            cache.loadColorOverrides().isNotEmpty()
        val hasAssignmentOverrides = cache.loadAssignmentOverrides().isNotEmpty()
        val hasPendingHolidayImportWithPersons = settings.holidayOverrides().isNotEmpty()

        val localEdits = LocalEdits(
            courses = hasCustomCourses,
            courseNames = hasCustomCourseNames,
            courseColours = hasCustomCourseColors,
            assignmentMarks = hasIgnoredCourses,
            ignoredCourses = hasAssignmentOverrides,
            holidays = hasPendingHolidayImportWithPersons
        )

        settings.isSyncEnabled()
        val rules = settings.preferences
        // syncHolidays is fixed at false, so any local holiday edit always makes hasUnsynced true
        // below. enabledKeys holds the base keys, plus "assignments" only when assignments are
        // enabled.
        val syncFlags = SyncFlags(
            syncHolidays = false,
            syncCourses = settings.isCourseSyncEnabled(),
            syncCourseNames = settings.isCourseNameSyncEnabled(),
            syncColors = settings.isCourseColorSyncEnabled(),
            syncAssignments = settings.isAssignmentSyncEnabled(),
            enabledKeys = rules.baseKeys.provider() + if (rules.assignmentsEnabled.provider()) setOf("assignments") else emptySet()
        )

        val selectedKeys = rules.selectedKeys.provider()

        val courseKeyMap = cache.loadCourseKeyMap()
        val pendingOverrides = cache.loadPendingCourseOverrides()
        val overrideMap = cache.loadOverrideMap()

        // Each category except holidays is true at once when its local edit exists and its key is
        // in selectedKeys; otherwise it falls back to the pending data in the cache.
        val pendingChanges = PendingChanges(
            courses =
                if (localEdits.courses && "courses" in selectedKeys) {
                    true
                } else {
                    hasMismatchedManualCourse(courseGroups, courseKeyMap, overrideMap) ||
                        cache.drainPending(PendingFile.COURSE_DELETES).values.any { it.isNotEmpty() }
                },
            courseNames =
                if (localEdits.courseNames && "course_names" in selectedKeys) {
                    true
                } else {
                    // A course with a moodleIdNumber never counts here, even if it has a custom
                    // name. For example, course X with no moodle id and no custom name counts only
                    // if diskNameMap[X] holds a non-empty name.
                    pendingOverrides.any { it.customName != null } ||
                        allCourses.any { c ->
                            if (c.moodleIdNumber != null) {
                                false
                            } else if (c.customCourseName != null) {
                                true
                            } else {
                                diskNameMap[c.courseNo].orEmpty().values.any { it.isNotEmpty() }
                            }
                        }
                },
            courseColours =
                if (localEdits.courseColours && "course_colors" in selectedKeys) {
                    true
                } else {
                    pendingOverrides.any { it.colorHex != null }
                },
            assignmentMarks =
                if ((localEdits.assignmentMarks || localEdits.ignoredCourses) && "assignments" in selectedKeys) {
                    true
                } else {
                    cache.loadPendingAssignments().isNotEmpty() || cache.loadPendingHolidays().isNotEmpty()
                },
            holidays =
                com.google.crypto.tink.shaded.protobuf.n.E(
                    settings.sharedPreferences,
                    "holidayOverridesAwaitingUpload"
                ).isNotEmpty()
        )

        val data = repository.load()
        val hasImported = data.people.isNotEmpty()

        val assignmentsSynced = hasFeatureFlag(syncFlags, syncFlags.syncAssignments, "assignments")
        val coursesSynced = hasFeatureFlag(syncFlags, syncFlags.syncCourses, "courses")

        // For example, custom course names with hasFeatureFlag false for course_names make this
        // true even when nothing is pending. Ignored-course edits count as synced only when both
        // assignment and course checks pass.
        val hasUnsynced =
            (localEdits.courses && !coursesSynced) ||
                (localEdits.courseNames && !hasFeatureFlag(syncFlags, syncFlags.syncCourseNames, "course_names")) ||
                (localEdits.courseColours && !hasFeatureFlag(syncFlags, syncFlags.syncColors, "course_colors")) ||
                (
                    localEdits.assignmentMarks &&
                        !assignmentsSynced
                ) ||
                (
                    localEdits.ignoredCourses &&
                        (
                            !assignmentsSynced ||
                                !coursesSynced
                        )
                ) ||
                (localEdits.holidays && !syncFlags.syncHolidays) ||
                pendingChanges.holidays ||
                pendingChanges.courses ||
                pendingChanges.courseNames ||
                pendingChanges.courseColours ||
                pendingChanges.assignmentMarks

        val status =
            buildSet {
                if (hasUnsynced) add(SyncStatus.UNSYNCED_DATA)
                if (hasImported) add(SyncStatus.IMPORTED_CLASS_TABLES)
            }
        return status
    }

    /**
     * True when, within any group, a manual course's number is missing from that group's list in
     * courseKeyMap, or any course's number appears in that group's overrideMap list. Absent keys
     * act as empty lists, so a manual course in a group with no key list always matches.
     */
    private fun hasMismatchedManualCourse(
        courseGroups: Map<String, List<Course>>,
        courseKeyMap: Map<String, List<String>>,
        overrideMap: Map<String, List<String>>
    ): Boolean =
        courseGroups.any { (key, courses) ->
            courses.any { course ->
                (
                    course.isManual &&
                        course.courseNo !in (courseKeyMap[key] ?: emptyList())
                ) || course.courseNo in (overrideMap[key] ?: emptyList())
            }
        }
}
