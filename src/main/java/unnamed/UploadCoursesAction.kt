/*
 * Fetches run concurrently, then merge, tombstone filtering, UI update, caching and upload happen
 * strictly in that order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.landevia.app.tigerduck.shared.Course

/**
 * Fetches [courseNumbers] in parallel, merges them into the cached schedule of
 * [semesterCode], saves the result and uploads it; a failed upload is only logged.
 */
class UploadCoursesAction(
    private val courseNumbers: List<String>,
    private val viewModel: ClassTableViewModel,
    private val semesterCode: String,
    private val customColors: LinkedHashMap<String, String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // All fetches start as children of scope before any await, so they overlap. awaitAll
        // rethrows the first failure.
        val fetched = courseNumbers.map { courseNo ->
            scope.async { viewModel.fetchCourse(semesterCode, courseNo, customColors) }
        }.awaitAll()

        val newCourses = fetched.filterNotNull()
        // If every fetch returned null, nothing is shown, saved or uploaded, and refresh is
        // skipped.
        if (newCourses.isEmpty()) return

        // 保留本機先前的 custom 顏色與手動標記，並帶入目前配色下的課程顏色。
        val existing = viewModel.courseCache.loadCourses(semesterCode)
        val colorMap = viewModel.otherCourses
        val paletteKey = ColorPalette.keyFor(viewModel.appearance.currentMode())

        // Exclusion: 被使用者刪除的課（tombstone），即使再次抓回也不會被還原。
        val deleted = viewModel.courseCache.loadDeletedCourses()
        val tombstones = CourseTombstones.courseNosFor(semesterCode, deleted)

        val cachedByNo = existing.associateBy { it.courseNo }
        // A fetched course keeps the cached custom colour and manual flag. Without a cache entry
        // these become null and false. The server colour is the colorMap entry for the current
        // palette key, or null.
        val mergedCourses = newCourses.map { c ->
            val cached = cachedByNo[c.courseNo]
            val fallbackColor = cached?.customColorHex
            val fallbackManual = cached?.isManual ?: false
            val fetchedFallback = colorMap[c.courseNo]
            c.copy(
                customColorHex = fallbackColor,
                isManual = fallbackManual,
                serverColorHex = fetchedFallback?.get(paletteKey)
            )
        }

        // Preservation (isManual): 保留本地手動課程 —— 即使這次抓回的結果沒包含它也不能
        // evict。抓回的排在前、manual 接尾。
        val fetchedNos = mergedCourses.mapTo(mutableSetOf()) { it.courseNo }
        val preservedManuals = existing.filter { it.isManual && it.courseNo !in fetchedNos }
        // Fetched courses come first and preserved manual courses follow.
        val preMute = applyServerColors(mergedCourses + preservedManuals, colorMap, paletteKey)

        // Tombstones are applied last, so they also drop preserved manual courses.
        val allCourses = preMute.filter { it.courseNo !in tombstones }

        // The UI only changes when this semester is selected, but the cache is saved either way.
        if (viewModel.selectedSemester.value == semesterCode) {
            viewModel.currentCourses.value = allCourses
            ColorHolder.assignCourseColors(allCourses)
        }
        viewModel.courseCache.saveCourses(semesterCode, allCourses)

        // 上傳失敗不影響本機資料，只記 `Log.w`。
        try {
            viewModel.courseUploader.upload(allCourses, semesterCode)
        } catch (e: Throwable) {
            android.util.Log.w("ClassTableVM", "uploadCourses failed (non-fatal)", e)
        }
        // Refresh runs after the upload attempt whether or not it succeeded.
        viewModel.lifecycleHelper.refresh()
    }
}
