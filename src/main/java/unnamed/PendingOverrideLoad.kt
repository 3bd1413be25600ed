/*
 * Fetches the pending server state for one course override and returns the settings-document keys
 * of what came back, written as a hand-rolled coroutine state machine. invoke builds a fresh
 * instance bound to the caller's continuation and runs it from the start. The first resumeRaw call
 * sends a one-item override list to owner.syncApi, passing this object as its continuation. If
 * that call suspends, the sync side later resumes through invokeSuspend. The values of the
 * returned map then become a set of cache keys, and onDone is completed.
 */
package unnamed

import org.landevia.app.tigerduck.data.model.PendingCourseOverride
import org.landevia.app.tigerduck.shared.account.SignIn
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableJob as CloseSignal
class PendingOverrideLoad(
    val owner: CourseOverrideSyncer,
    val courseCode: String?,
    val courseTitle: String?,
    val instructor: String?,
    val classroom: String?,
    val startTime: String?,
    val endTime: String?,
    val signIn: SignIn,
    val onDone: CloseSignal?,
    completion: Continuation<Any?>?,
) : SuspendLambda2(1, completion), (Any?) -> Any? {
    /**
     * False until the sync call has been issued; a resume with it set treats the input as the
     * syncApi result instead of starting over.
     */
    var started: Boolean = false

    /** Signals the waiting side that the work is done. */
    private fun CloseSignal.signal(value: Unit): Boolean = complete()

    /** The override's settings-document key ([CourseOverrideUtils.cacheKey]). */
    private fun PendingCourseOverride.cacheKey(): String = CourseOverrideUtils.cacheKey(this)

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        createRaw(completion as Continuation<Any?>) as Continuation<Unit>

    fun createRaw(completion: Continuation<Any?>): Continuation<Any?> {
        return PendingOverrideLoad(owner, courseCode, courseTitle, instructor, classroom, startTime, endTime, signIn, onDone, completion)
    }

    override fun invoke(p1: Any?): Any? {
        return (createRaw(p1 as Continuation<Any?>) as PendingOverrideLoad).resumeRaw(Unit)
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(input: Any?): Any? {
        var outcome: Any? = input
        if (started) {
            if (!started) {
                Logger3.log("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            androidx.glance.appwidget.protobuf.o.u0(outcome)
        } else {
            androidx.glance.appwidget.protobuf.o.u0(outcome)
            val overrides = listOf(OverrideInput(courseCode, courseTitle, instructor, classroom, startTime, endTime))
            started = true
            // Passing this as the continuation makes a suspended syncApi resume here through
            // invokeSuspend.
            outcome = owner.syncApi(overrides, signIn, null, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return outcome
            }
        }

        val values = (outcome as Map<*, *>).values
        val result = HashSet<Any?>()
        for (override in values as Iterable<PendingCourseOverride>) {
            result.add(override.cacheKey())
        }
        onDone?.signal(Unit)
        return result
    }
}
