package unnamed

import java.util.ArrayList
import java.util.LinkedHashSet
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * Reads the pending count, rebuilds the course list inside [DataCache.syncCourses] and then hands
 * the `moodleIdNumber`s of the resulting courses to [pushOverrides].
 */
internal suspend fun CourseOverrideSyncer.CourseSyncContinuation2(
    courseCache: DataCache,
    studentId: String,
    lastSyncTime: SignIn?,
    deletedKeysRaw: Set<String>,
    cachedListRaw: List<Course>?,
    tabListRaw: List<Any?>?,
    workingCourseAttributes: ArrayList<Any?>,
    typeSlotsByBase: Set<Any?>,
    serverOnlyByKey: Map<String, Course>,
    serverOnlyFallback: Set<String>,
    synconsOnlyByKey: LinkedHashSet<String>,
    courseSync: DataCache.CourseSync,
): Unit {
    // The count is read before the merge runs, so it reflects the state before this sync rather
    // than the merged result.
    val totalRemoteCount = countPending()
    // Filled in by the sync block; stays empty if the block never runs.
    var finalMergedList: List<Course> = emptyList()
    courseCache.syncCourses(studentId, lastSyncTime) {
        finalMergedList = courseCache.mergeCourseLists(
            studentId,
            deletedKeysRaw,
            cachedListRaw,
            tabListRaw,
            workingCourseAttributes,
            typeSlotsByBase,
            serverOnlyByKey,
            serverOnlyFallback,
            synconsOnlyByKey,
            courseSync,
        )
    }
    // Courses without a moodleIdNumber are dropped, so pushOverrides can get fewer ids than
    // courses, or an empty list.
    val moodleIds = finalMergedList.mapNotNull { s -> s.moodleIdNumber }
    pushOverrides(moodleIds, totalRemoteCount, lastSyncTime)
}
