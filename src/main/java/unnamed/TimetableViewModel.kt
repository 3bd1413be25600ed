/*
 * Starts loading uiState in viewModelScope on construction and exposes eagerly started StateFlows,
 * each holding a default value until its source emits. The colour and label lookups read uiState
 * directly and fall back while it is still null.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel as ViewModelBase
import kotlinx.coroutines.CoroutineScope as KotlinCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.data.model.GpaTrendPoint
import org.landevia.app.tigerduck.shared.time.TaipeiClock

/**
 * 課表頁面專用 ViewModel：持有課程調色盤與在地化器，
 * 並提供每分鐘 tick、GPA 趨勢、調色盤與 GPA 摘要等狀態。
 *
 * - [uiState]：null = 尚未載入完成，讀取方法改用預設值；
 *   非 null = 已載入，讀取方法從中取調色盤與在地化器。
 */
class TimetableViewModel(
    private val repository: MagicRepo,
    private val courseSource: BranchingScope3,
    private val gradeSource: BranchingScope4,
    private val scope: KotlinCoroutineScope,
    localeStore: LocaleStore,
) : ViewModelBase() {
    /**
     * Volatile, so the value written by loadJob's coroutine is visible to readers on any thread.
     */
    @Volatile
    var uiState: DB? =
        null

    /**
     * Runs on construction; until loadState returns, uiState is null and the lookups use their
     * fallbacks.
     */
    private val loadJob: Job = viewModelScope.launch {
        uiState = repository.loadState()
    }

    /** 每分鐘更新一次嘅時間 Flow。 */
    val minuteTicks = TaipeiClock.minuteTicks().distinctUntilChanged()

    /** GPA 趨勢資料，語言切換時重新載入。 */
    val trendState: StateFlow<List<GpaTrendPoint>> =
        flow {
            // Each locale emission triggers a fresh loadTrend; collect handles emissions one at a
            // time, so a slow load delays reacting to the next locale.
            localeStore.observeLocale().collect {
                emit(gradeSource.loadTrend())
            }
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** 課程調色盤。 */
    val paletteState: StateFlow<CoursePalette> =
        flow {
            // emitAll forwards until paletteUpdates completes; CoursePalette() is shown until the
            // first update arrives.
            emitAll(courseSource.paletteUpdates())
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, CoursePalette())

    /** GPA 摘要。 */
    val gpaState: StateFlow<GpaSummary> =
        flow {
            emitAll(gradeSource.summaryUpdates())
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, GpaSummary())

    /** 課程色：調色盤有對應項目就用佢，否則交由 [CourseColors.pickColor] 計算。 */
    fun colorForCourse(ivId: Int): Int =
        uiState
            ?.palette
            ?.state
            ?.value
            ?.colors
            ?.get(ivId)
            ?.color
            ?.value
            ?: CourseColors.pickColor(ivId)

    /**
     * 本地化標籤。
     * - uiState 未載入或冇 localizer：直接回傳課程名稱。
     * - 有 localizer：委派 `localizer.localize(course)`。
     */
    fun formatLabel(course: TreasureFetcher): String {
        val localizer = uiState?.localizer ?: return course.name
        return localizer.localize(course)
    }

    /** 重新載入在地化器並強制重新整理。 */
    suspend fun refresh() {
        // Loads a localizer from the repository source instead of using the one in uiState, so
        // this method leaves uiState unchanged.
        val localizer = repository.localizerSource.load()
        localizer.refresh()
    }
}
