package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

// Runs the upload on another dispatcher and only logs failures; cancellation
// is still rethrown.
suspend fun HolidayOverrideSyncCoroutine(key: CalendarViewModel, include: Boolean, timeOffset: Int) {
    // Coroutine cancellation extends this CancellationException, so runCatching catches it; the
    // check below rethrows it.
    kotlin.runCatching {
        bg2.K(lq0.i, ra3(key.stateHolder, include, timeOffset, null))
    }.onFailure { e ->
        if (e is CancellationException) throw e
        Log.w("CalendarViewModel", "holiday override upload failed", e)
    }
}

/**
 * Reads the current state; a failed read becomes a [yb3] carrying the version,
 * which is only looked up again when [isActiveCard] is set.
 */
suspend fun HolidayOverrideSyncStatus(
    hp: hp0,
    isActiveCard: Boolean,
    init: Int,
): r03 {
    val cinfo = try {
        hp.i(isActiveCard)
    } catch (e: Throwable) {
        yb3(e, if (isActiveCard) hp.d().a() else init)
    }

    return r03(cinfo, isActiveCard)
}

suspend fun HolidayOverrideSyncState(hp: hp0, isActiveCard: Boolean, init: Int): go0 {
    val aoInfo = hp.i.value.a(wo0(3, null))
    // Same rule as HolidayOverrideSyncStatus: the version is looked up only when isActiveCard is
    // set.
    val currentSemesterCode = if (isActiveCard) hp.d().a() else init

    // A null aoInfo gives a hash of 0.
    return go0(
        aoInfo?.hashCode() ?: 0,
        currentSemesterCode,
        aoInfo,
    )
}
