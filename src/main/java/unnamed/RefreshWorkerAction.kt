package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * stateTag selects the work. Tag 3 runs a ScheduleLambda through executeWithDefaults, tag 2 calls
 * process, and any other tag calls handle.
 */
class RefreshWorkerAction : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    val stateTag: Byte
    val repository: DensityScope
    val scope: ScheduleWorker

    var started: Boolean = false

    constructor(
        repository: DensityScope,
        scope: ScheduleWorker,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        stateTag = 3
        this.repository = repository
        this.scope = scope
    }

    /**
     * This constructor takes scope first and repository second, the reverse order of the tag-3
     * constructor.
     */
    constructor(scope: ScheduleWorker, repository: DensityScope, completion: Continuation<*>?, tag: Byte) : super(
        2,
        completion
    ) {
        stateTag = tag
        this.scope = scope
        this.repository = repository
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val target = repository
        val worker = scope
        // Each run gets a fresh instance, so started begins as false. Tags outside 0 to 3 are
        // recreated with tag 4, which still goes to handle.
        return when (stateTag.toInt()) {
            0 -> RefreshWorkerAction(worker, target, completion, 0)
            1 -> RefreshWorkerAction(worker, target, completion, 1)
            2 -> RefreshWorkerAction(worker, target, completion, 2)
            3 -> RefreshWorkerAction(target, worker, completion)
            else -> RefreshWorkerAction(worker, target, completion, 4)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completed = UnitValue.INSTANCE
        // Only the type of p1 is checked. The scope itself is not kept, because create ignores
        // value.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as RefreshWorkerAction)
            .resumeRaw(completed)
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val target = this.repository
        var output: Any? = UnitValue.INSTANCE
        val worker = scope
        val suspendedResult = COROUTINE_SUSPENDED
        val resumed = started
        when (stateTag.toInt()) {
            3 -> {
                if (resumed) {
                    if (resumed) {
                        androidx.glance.appwidget.protobuf.o.u0(result)
                    } else {
                        CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        output = null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    val block = ScheduleLambda(worker, 1)
                    // started is set before the call so that, if it suspends, the resumed
                    // invocation takes the first branch and only returns.
                    started = true
                    if (CoroutineSingletons2.executeWithDefaults(repository, null, null, null, block, this, 7) === suspendedResult) {
                        output = suspendedResult
                    }
                }
                // This returns Unit once the work has finished, or COROUTINE_SUSPENDED while it is
                // still pending.
                return output
            }

            2 -> {
                if (resumed) {
                    if (resumed) {
                        androidx.glance.appwidget.protobuf.o.u0(result)
                    } else {
                        CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        output = null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    started = true
                    if (worker.process(target, this) === suspendedResult) {
                        output = suspendedResult
                    }
                }
                return output
            }

            else -> {
                if (resumed) {
                    if (resumed) {
                        androidx.glance.appwidget.protobuf.o.u0(result)
                    } else {
                        CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        output = null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    started = true
                    if (worker.handle(target, this) === suspendedResult) {
                        output = suspendedResult
                    }
                }
                return output
            }
        }
    }
}
