package unnamed

import java.time.LocalDate
import java.time.LocalDateTime

// FinderState (Java) under the Kotlin names the empty-classroom view model uses: a named copy,
// today, upcomingDays(), the open room. showingCachedData is FinderState's isReloading: cached
// content stays on screen while the day is fetched again.

fun FinderState.copy(
    now: LocalDateTime = this.now,
    selectedDay: LocalDate = this.selectedDay,
    selectedPeriod: Int = this.selectedPeriod,
    content: IconFilter? = this.content,
    classes: List<*> = this.classes,
    pickedBuilding: String? = this.pickedBuilding,
    isRefreshing: Boolean = this.isRefreshing,
    showingCachedData: Boolean = this.isReloading,
    siteStatus: SiteStatus = this.siteStatus,
    syncedAtMs: Long? = this.syncedAtMs,
    nextTeachingDay: LocalDate? = this.nextTeachingDay,
    openRoom: String? = this.openRoomName,
): FinderState = FinderState(
    now,
    selectedDay,
    selectedPeriod,
    content,
    classes,
    pickedBuilding,
    isRefreshing,
    showingCachedData,
    siteStatus,
    syncedAtMs,
    nextTeachingDay,
    openRoom,
)

val FinderState.today: LocalDate get() = getToday()

val FinderState.openRoom: String? get() = openRoomName

fun FinderState.upcomingDays(): List<LocalDate> = getUpcomingDays().filterIsInstance<LocalDate>()

fun FinderState.currentOpenRoom(): RoomUsage? = findOpenRoom()
