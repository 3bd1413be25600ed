/*
 * Runs one background job for a ClassTableViewModel, chosen by caseIndex. Cases 1 to 5 collect
 * repository or provider flows into ClassTableCollector instances whose second argument tells them
 * apart. Because collect suspends until its flow completes, these cases return Unit only when the
 * flow ends. Case 0 never returns on its own, case 6 returns the enrolled course list, and every
 * other index sets a settings flag and either fetches data or signals being offline.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

/** Background jobs of ClassTableViewModel, selected by [caseIndex]. */
class EnrolledCoursesLambda(
    private val caseIndex: Int,
    private val owner: ClassTableViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        when (caseIndex) {
            0 -> {
                // Waits one period first, then refreshes the current time slot every five seconds.
                delay(5000)
                // The loop ends only when the coroutine is cancelled, which makes delay throw.
                while (true) {
                    owner.currentCourses.value = ClassTableViewModel.currentTimeSlot()
                    delay(5000)
                }
            }
            1 -> owner.scheduleRepository.schedule.collect(ClassTableCollector(owner, 0))
            // Events pass through ForwardingCollector(2, ...) with a fresh CollectorState before
            // reaching the collector with id 1.
            2 -> owner.calendarRepository.events.collect(
                ForwardingCollector(2, CollectorState(), ClassTableCollector(owner, 1)),
            )
            3 -> owner.syncRepository.syncState.collect(ClassTableCollector(owner, 2))
            4 -> owner.contextProvider.profile.collect(ClassTableCollector(owner, 3))
            5 -> {
                val provider = owner.contextProvider
                combineFlows(provider.semester, provider.periods, provider.theme)
                    .collect(ClassTableCollector(owner, 4))
            }
            // Returns the fetched list, or an empty list after logging any failure. Cancellation
            // is rethrown so the job stops without logging.
            6 -> return try {
                owner.moodleRepository.fetchEnrolledCourses()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("ClassTableVM", "Failed to fetch Moodle enrolled courses", e)
                emptyList<Any>()
            }
            else -> {
                // The flag is set to true before the connectivity check. In the offline branch it
                // is set back to false after the event is emitted.
                owner.settingsStore.value = true
                if (owner.connectivity.isOnline()) {
                    owner.fetchData()
                } else {
                    owner.eventSink.tryEmit(Unit)
                    // yield gives other coroutines a chance to run before the flag is cleared.
                    yield()
                    owner.settingsStore.value = false
                }
            }
        }
        return Unit
    }
}
