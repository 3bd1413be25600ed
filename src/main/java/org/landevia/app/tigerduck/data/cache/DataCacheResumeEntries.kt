package org.landevia.app.tigerduck.data.cache

import java.lang.reflect.Type
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.loadPendingCourseAdds
import unnamed.loadPendingCourseOverrides
import unnamed.PendingFile
import unnamed.ResultUtils

/**
 * The continuation-passing forms of DataCache's loads that the Load*Continuation state objects
 * re-enter: each call runs the suspend load once with the state object as its completion. The
 * state's label counts the step: 0 starts the load (COROUTINE_SUSPENDED or the value), 1 is the
 * resume once the load finished, which gives the value the state holds (or throws its failure).
 * The caller sets the label's sign bit to mark a re-entry; it is cleared here.
 */
private inline fun step(
    label: Int,
    setLabel: (Int) -> Unit,
    result: Any?,
    state: Continuation<Any?>,
    noinline load: suspend () -> Any?,
): Any? = when (label and Int.MAX_VALUE) {
    0 -> {
        setLabel(1)
        load.startCoroutineUninterceptedOrReturn(state)
    }
    else -> {
        setLabel(label and Int.MAX_VALUE)
        ResultUtils.throwOnFailure(result)
        result
    }
}

internal fun DataCache.loadMoodleCourseIds(state: LoadMoodleCourseIdsContinuation): Any? =
    step(state.label, { state.label = it }, state.result, state) { loadMoodleCourseIds() }

internal fun DataCache.loadSelectionDroppedNos(state: LoadSelectionDroppedNosContinuation): Any? =
    step(state.label, { state.label = it }, state.result, state) { loadSelectionDroppedNos() }

internal fun DataCache.loadSemesterResetAt(state: LoadSemesterResetAtContinuation): Any? =
    step(state.label, { state.label = it }, state.result, state) { loadSemesterResetAt() }

internal fun DataCache.loadServerKnownNos(state: LoadServerKnownNosContinuation): Any? =
    step(state.label, { state.label = it }, state.result, state) { loadServerKnownNos() }

internal fun DataCache.loadPendingCourseAdds(state: LoadPendingCourseAddsContinuation): Any? =
    step(state.label, { state.label = it }, state.result, state) { loadPendingCourseAdds() }

internal fun DataCache.loadPendingCourseOverrides(state: LoadPendingCourseOverridesContinuation): Any? =
    step(state.label, { state.label = it }, state.result, state) { loadPendingCourseOverrides() }

internal fun DataCache.loadUnsentMarks(state: LoadUnsentMarksContinuation): Any? =
    step(state.label, { state.label = it }, state.result, state) { loadUnsentMarks() }

internal fun DataCache.loadPendingCourseIgnores(state: LoadPendingCourseIgnoresContinuation): Any? =
    step(state.label, { state.label = it }, state.result, state) { loadPendingCourseIgnores() }

internal fun DataCache.loadMoodleEnrolledCourseIds(state: LoadMoodleEnrolledCourseIdsContinuation): Any? =
    step(state.label, { state.label = it }, state.result, state) { loadMoodleEnrolledCourseIds() }

/** [file] is needed only to start the load; a re-entry passes null. */
internal fun DataCache.loadTermMoments(file: PendingFile?, state: LoadTermMomentsContinuation): Any? =
    step(state.label, { state.label = it }, state.result, state) { loadTermMoments(requireNotNull(file)) }

/**
 * The continuation-passing form of the JSON read loadSkippedDates' state object calls: [filename]
 * from the user-data directory as [type] (null when missing, unreadable or without
 * [requireContent]); COROUTINE_SUSPENDED or the value.
 */
internal fun DataCache.loadJsonFile(
    type: Type,
    filename: String,
    requireContent: String?,
    completion: Continuation<Any?>,
): Any? {
    val read: suspend () -> Any? = { loadFromUserData<Any?>(type, filename, requireContent) }
    return read.startCoroutineUninterceptedOrReturn(completion)
}
