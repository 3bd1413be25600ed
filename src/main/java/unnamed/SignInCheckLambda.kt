/*
 * Runs one suspending call on the CourseListState host as a restartable coroutine body. invoke
 * makes a fresh copy through create and runs resumeRaw with Unit. The copy marks itself started
 * before calling the repository or data store, so the resume that follows only hands the call's
 * result on and returns Unit. invokeSuspend turns a failed Result into ResultUtils.failure before
 * resumeRaw sees it.
 */
package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import androidx.datastore.core.DataStore

/**
 * Suspend body for SessionHost work. Index 1 refreshes courses, and any other
 * index syncs the data store. Each call runs once, and a resume only passes on its result.
 */
class SignInCheckLambda : SuspendLambda2, Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * create keeps 0 and 1 and maps everything else to 2. resumeRaw only tests for 1, so 0 and 2
     * take the same path.
     */
    val stateIndex: Byte

    /**
     * Supplies courseRepository for index 1 and dataStore for every other index.
     */
    val host: CourseListState
    /**
     * Set just before the awaited call, so a resume of this instance goes straight to passing on
     * the result.
     */
    var started: Boolean = false
    constructor(host: CourseListState, completion: Continuation<Unit>?, stateIndex: Byte) : super(2, completion) {
        this.host = host
        this.stateIndex = stateIndex
    }

    /**
     * The copy shares the host but is bound to the new completion, with started reset to false.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SignInCheckLambda(
            host,
            completion as Continuation<Unit>,
            when (stateIndex.toInt()) {
                0 -> 0
                1 -> 1
                else -> 2
            },
        )

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = (create(scope, completion) as SignInCheckLambda).resumeRaw(Unit)
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    /**
     * Returns COROUTINE_SUSPENDED while the awaited call is pending. It returns Unit once the call
     * has finished, either at once or on a later resume.
     */
    fun resumeRaw(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var outcome: Any? = Unit
        when (stateIndex.toInt()) {
            // Kind 0, the demo seeding at the app state's start, moved to DemoSeedOnStart.
            1 -> {
                when {
                    started -> {
                        if (started) {
                            androidx.glance.appwidget.protobuf.o.u0(result)
                        } else {
                            CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    else -> {
                        androidx.glance.appwidget.protobuf.o.u0(result)
                        val repository: CourseRepository = host.courseRepository
                        // If refresh suspends, the flag set here makes the resume take the started
                        // branch rather than calling refresh a second time.
                        started = true
                        if (repository.refresh(this) == suspended) outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                when {
                    started -> {
                        if (started) {
                            androidx.glance.appwidget.protobuf.o.u0(result)
                        } else {
                            CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    else -> {
                        androidx.glance.appwidget.protobuf.o.u0(result)
                        val store: DataStore = host.dataStore
                        started = true
                        // Like the refresh path, sync is started once per instance, and its
                        // suspension marker is handed straight back to the caller.
                        if (store.sync(this) == suspended) outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
