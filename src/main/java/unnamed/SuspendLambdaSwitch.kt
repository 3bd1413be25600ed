/*
 * Adapts each value that reaches this collector using one switch: the byte kind picks a branch in
 * emit, which casts the value to the type that branch expects. The branch then forwards the value
 * unchanged, forwards something derived from it, or forwards nothing to downstream. Every branch
 * suspends on downstream.emit, so emissions stay in order. A value of the wrong type fails with
 * ClassCastException before anything is forwarded. Kinds outside 0 to 16, including negative
 * bytes, fall to the last branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.util.Log
import androidx.camera.camera2.pipe.CameraId as PipeEntry
import androidx.datastore.core.Data as StoreData
import androidx.datastore.core.Final as StoreFinal
import androidx.datastore.core.ReadException as StoreReadError
import androidx.datastore.core.State as StoreState
import androidx.datastore.core.UnInitialized as StoreUninitialized
import unnamed.libext.CameraIdentifiers
import unnamed.libext.failure
import unnamed.libext.localDateOf
import unnamed.libext.pipeId
import java.time.ZonedDateTime
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector
import org.landevia.app.tigerduck.data.model.CalendarEvent
import org.landevia.app.tigerduck.shared.time.TaipeiClock
import org.landevia.app.tigerduck.shared.timeline.CourseChanges

/**
 * Collector that transforms or filters each value according to [kind]
 * before passing it on to [downstream].
 */
class SuspendLambdaSwitch(
    val downstream: FlowCollector<Any?>,
    val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * Each call forwards at most one value, and filtering branches simply return without emitting.
     */
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // Only events whose source is SCHOOL pass, as the same object.
                if ((value as SourcedEvent).source == EventSource.SCHOOL) {
                    downstream.emit(value)
                }
            }
            1 -> {
                // The cast only checks the type; the content is dropped and a Unit signal is
                // emitted instead.
                value as CourseChanges
                downstream.emit(Unit)
            }
            2 -> {
                // Events grouped by their calendar day, in encounter order
                val eventsByDate = (value as List<*>).groupBy { event ->
                    localDateOf((event as CalendarEvent).date)
                }
                downstream.emit(eventsByDate)
            }
            3 -> {
                downstream.emit((value as ZonedDateTime).toLocalDate())
            }
            4 -> {
                val time = value as ZonedDateTime
                // The instant is read in the Taipei zone, so the weekday and minute come from
                // Taipei wall-clock time, not from the zone carried by the ZonedDateTime.
                val calendar = Calendar.getInstance(TaipeiClock.timeZone)
                calendar.timeInMillis = time.toInstant().toEpochMilli()
                // Calendar.DAY_OF_WEEK mapped to Monday = 1 ... Sunday = 7
                val dayOfWeek = when (calendar.get(Calendar.DAY_OF_WEEK)) {
                    Calendar.SUNDAY -> 7
                    Calendar.TUESDAY -> 2
                    Calendar.WEDNESDAY -> 3
                    Calendar.THURSDAY -> 4
                    Calendar.FRIDAY -> 5
                    Calendar.SATURDAY -> 6
                    else -> 1
                }
                // Minutes since midnight, from 0 to 1439; for example, 14:30 gives 14 * 60 + 30 =
                // 870.
                val minuteOfDay =
                    calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
                downstream.emit(WeekTime(dayOfWeek, minuteOfDay))
            }
            5 -> {
                downstream.emit((value as WeekTime).minuteOfDay)
            }
            6 -> {
                // Unwraps a DataStore state: data yields its value, a read error rethrows its
                // stored failure, and an uninitialized or final state raises
                // IllegalStateException.
                when (val state = value as StoreState<*>) {
                    is StoreReadError -> throw state.failure
                    is StoreData -> downstream.emit(state.value)
                    is StoreUninitialized, is StoreFinal ->
                        error(
                            "This is a bug in DataStore. Please file a bug at: " +
                                "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            7 -> {
                value as Boolean
                downstream.emit(Unit)
            }
            8 -> {
                // Drops nulls, and every other value passes through.
                if (value != null) {
                    downstream.emit(value)
                }
            }
            9 -> {
                // Epoch milliseconds do not depend on the zone, so equal instants in different
                // zones give the same number.
                downstream.emit((value as ZonedDateTime).toInstant().toEpochMilli())
            }
            10 -> {
                if ((value as SourcedEvent).source == EventSource.MAIL) {
                    downstream.emit(value)
                }
            }
            11 -> {
                downstream.emit(value as List<*>)
            }
            12 -> {
                downstream.emit(value as List<*>)
            }
            13 -> {
                // Passes only pairs whose two parts are equal and non-null
                val pair = value as Pair<*, *>
                val first = pair.first
                // With the second part cast to Int?, a pair such as (3, 3) passes, while (3, null)
                // or (null, null) is dropped.
                val second = pair.second as Int?
                if (first != null && first == second) {
                    downstream.emit(value)
                }
            }
            14 -> {
                val selection = value as CourseSelection
                // Anything other than a SelectedCourse, and any courseId of zero or less, emits
                // null, so downstream sees null when there is no usable course.
                val courseId = (selection as? SelectedCourse)?.let { selected ->
                    selected.item.course.courseId.takeIf { it > 0 }
                }
                downstream.emit(courseId)
            }
            15 -> {
                // A null list becomes an empty list, so downstream never receives null here.
                downstream.emit((value as List<*>?) ?: emptyList<Any?>())
            }
            16 -> {
                val identifiers = (value as List<*>).mapNotNull { entry ->
                    val pipeId = (entry as PipeEntry).pipeId
                    // A pipe id that fails conversion is logged and left out, so the emitted list
                    // may be shorter than the input and the failure does not end the flow.
                    try {
                        CameraIdentifiers.fromPipeId(pipeId)
                    } catch (e: Exception) {
                        Log.w("PipePresenceSrc", "Failed to create CameraIdentifier for pipeId: $pipeId", e)
                        null
                    }
                }
                downstream.emit(identifiers)
            }
            else -> {
                downstream.emit((value as ItemsSnapshot).items)
            }
        }
    }
}
