/*
 * Runs one of three resumable coroutine bodies, picked by caseId in the constructor: case 0 drains
 * a request queue, case 1 runs repeated preload rounds for one task, and any other value runs a
 * block under a mutex. createRaw copies the captured values into a fresh instance and stores the
 * call argument. invoke then starts that instance through resumeRaw. Each body is a state machine
 * keyed by label. Before every suspending call it parks its live locals in the shared Any? fields
 * and sets label, so the next resumeRaw can reload them and continue after that call.
 */
package unnamed

import androidx.glance.appwidget.protobuf.o
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex as Lockable
import kotlinx.coroutines.sync.Mutex as LockHandle
import kotlinx.coroutines.NonCancellable as AlwaysActiveJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope as SessionScope
import unnamed.libext.KtScopes as ScopeState
import unnamed.CoroutineMarker as SuspensionMarker
import kotlinx.coroutines.Dispatchers

// One class holds three coroutine bodies; caseId selects which one runs.
class PreloadCoroutine : SuspendLambda2, Invokable2 {
    // fields used by some variants
    var scope: Any? = null
    var onError: Any? = null
    var temp: Any? = null
    /**
     * Resume point of the running body. 0 means not started; each other value is set just before a
     * suspending call and names the step to continue after.
     */
    var label: Byte = 0

    /**
     * Fixed per instance: 0 selects runSetup, 1 selects runPreload, anything else selects
     * runGuarded. createRaw and invoke branch on it too.
     */
    val caseId: Byte
    /**
     * The untyped fields below are reused per variant, so their meaning depends on caseId and
     * label. For example, scope holds the session in case 0, the task scope in case 1, and the
     * lock owner or the block in case 2.
     */
    var owner: Any? = null
    var callback: Any? = null
    var mode: Any? = null
    val state: Any?
    var flag: Any? = null

    constructor(
        task: PreloadTask,
        layer: PlatformLayer,
        location: StorageLocation,
        session: SessionScope,
        stopped: AtomicBoolean,
        stateHolder: ValueHolder,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        // Case 1 keeps the stop flag in flag and the state holder in onError; runPreload reads
        // them back by those casts.
        caseId = 1
        owner = task
        callback = layer
        mode = location
        state = session
        flag = stopped
        onError = stateHolder
    }

    constructor(
        priority: LockPriority,
        lock: MutatorLock,
        block: Invokable1,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        // Case 2 leaves callback empty until createRaw stores the caller's scope there.
        caseId = 2
        mode = priority
        state = lock
        flag = block
    }

    constructor(
        queue: RequestQueue,
        callbackState: ValueHolder,
        layerState: ValueHolder,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        // Case 0 keeps the queue in state and the two holders in owner and callback, matching the
        // casts in createRaw and runSetup.
        caseId = 0
        state = queue
        owner = callbackState
        callback = layerState
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as CoroutineContinuation?) as Continuation<Unit>

    /**
     * Builds a new instance from the same captured fields, so each invocation has its own label
     * and parked locals. The argument goes into scope for cases 0 and 1 and into callback for case
     * 2.
     */
    fun createRaw(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation =
        when (caseId.toInt()) {
                0 -> PreloadCoroutine(state as RequestQueue, owner as ValueHolder, callback as ValueHolder, completion)
                    .also { it.scope = value }
                1 -> PreloadCoroutine(
                    owner as PreloadTask,
                    callback as PlatformLayer,
                    mode as StorageLocation,
                    state as SessionScope,
                    flag as AtomicBoolean,
                    onError as ValueHolder,
                    completion,
                )
                    .also { it.scope = value }
                else -> PreloadCoroutine(mode as LockPriority, state as MutatorLock, flag as Invokable1, completion)
                    .also { it.callback = value }
            }

    /**
     * p1 is the scope and p2 the continuation; the new instance starts at label 0 with the Unit
     * marker as its first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (caseId.toInt()) {
                0 -> (createRaw(p1 as SessionScope?, p2 as CoroutineContinuation?) as PreloadCoroutine).resumeRaw(UnitMarker.INSTANCE)
                1 -> (createRaw(p1 as CoroutineScope?, p2 as CoroutineContinuation?) as PreloadCoroutine).resumeRaw(UnitMarker.INSTANCE)
                else -> (createRaw(p1 as CoroutineScope?, p2 as CoroutineContinuation?) as PreloadCoroutine).resumeRaw(UnitMarker.INSTANCE)
            }

    /**
     * A failed Result is wrapped by ResultUtils.failure, so the body receives successes and
     * failures through the same raw value.
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? =
        when (caseId.toInt()) {
                0 -> runSetup(result)
                1 -> runPreload(result)
                else -> runGuarded(result)
            }


    /**
     * Awaits each request from the queue channel and launches a layer job when the task has a
     * current layer. It launches a task job for every request, then runs a CourseSelectRunnable
     * and waits for it. Ends with done when await reports no more requests or the session is no
     * longer active.
     */
    private fun runSetup(result: Any?): Any? {
        val done = UnitMarker.INSTANCE
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
        val session = scope as SessionScope
        val step = label.toInt()
        val requests: ErrorHandlingJobHolder
        val queue: RequestQueue
        val layerState: ValueHolder
        val callbackState: ValueHolder
        var hasNext: Any?
        if (step != 0) {
            if (step != 1 && step != 2) {
                StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            requests = flag as ErrorHandlingJobHolder
            queue = mode as RequestQueue
            layerState = temp as ValueHolder
            callbackState = onError as ValueHolder
            o.u0(result)
        } else {
            o.u0(result)
            queue = state as RequestQueue
            callbackState = owner as ValueHolder
            layerState = callback as ValueHolder
            // The request holder is created only on the first entry; later resumes reload it from
            // flag.
            requests = ErrorHandlingJobHolder(queue.channel)
        }
        if (step == 1) {
            hasNext = result
        } else {
            // Only label 2 checks the session first; label 0 awaits the first request without that
            // check.
            if (step == 2 && !ScopeState.isActive(session)) return done
            scope = session
            onError = callbackState
            temp = layerState
            mode = queue
            flag = requests
            label = 1
            // The locals are parked before await so that a suspended resume at label 1 can restore
            // them.
            hasNext = requests.await(this)
            if (hasNext === suspended) return suspended
        }
        while (true) {
            // await's result must be a Boolean; false ends the body normally.
            if (!(hasNext as Boolean)) return done
            val task = requests.value() as PreloadTask
            val current = task.layerSource.current()
            val layer: PlatformLayer? = if (current != null) current as PlatformLayer else null
            // Without a current layer, no layer job is launched and the callback held by
            // callbackState is invoked with 0 instead.
            val layerJob =
                if (layer != null) {
                    CoroutineLauncher.launch(
                        session,
                        null,
                        null,
                        CoroutineBlock(task, layer, session, callbackState, layerState, null, 4),
                        3,
                    )
                } else {
                    (callbackState.value as Invokable1).invoke(0)
                    null
                }
            val taskJob = CoroutineLauncher.launch(session, null, null, TaggedSuspendLambda(task, null, 13), 3)
            // The block runs with NonCancellable as its job, so cancelling the session does not
            // cancel the block midway.
            val context = AlwaysActiveJob.instance
            val block = CourseSelectRunnable(queue, task, session, taskJob, layerJob, null, 1)
            scope = session
            onError = callbackState
            temp = layerState
            mode = queue
            flag = requests
            // Label 2 routes a resume through the same isActive check as the non-suspended path
            // below.
            label = 2
            if (CoroutineLauncher.runWith(context, block, this) === suspended) return suspended
            if (!ScopeState.isActive(session)) return done
            scope = session
            onError = callbackState
            temp = layerState
            mode = queue
            flag = requests
            label = 1
            hasNext = requests.await(this)
            if (hasNext === suspended) return suspended
        }
    }


    /**
     * On the first entry it registers a listener on the task, then loops over rounds. Each round
     * starts the layer, waits for readiness unless the location is EXTERNAL, runs update 1 on
     * Main.immediate, and calls complete. A cancellation leads to reset 2 and a new round while
     * the flag is unset and the scope is active. Any other failure runs reset 2 and is rethrown.
     */
    private fun runPreload(result: Any?): Any? {
        val done = UnitMarker.INSTANCE
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
        val layer = callback as PlatformLayer
        val stopped = flag as AtomicBoolean
        val holder = onError as ValueHolder
        // cleared before the final cleanup step, so it is null when that step resumes
        val taskScope = scope as CoroutineScope?
        var failure: Throwable? = null
        // Labels: 1 after start, 2 after awaitReady, 3 after update, 4 after complete, 5 and 6
        // after a reset that leads to a new round, 7 after the final reset before rethrowing.
        var cancellation: CancellationException? = null
        // 0 starts a new round; 1..3 continue after the step that suspended
        var resumeAt = 0
        when (label.toInt()) {
            0 -> {
                o.u0(result)
                val task = owner as PreloadTask
                val callbackTag = TaggedCallback(3)
                // Registered only at label 0, so resumes never add a second listener.
                val stopListener = SetMerger(stopped, taskScope, 16)
                task.listeners.register(stopListener, callbackTag)
            }
            1, 2, 3 -> {
                try {
                    o.u0(result)
                    // Continue after the step that suspended. Example: resuming at label 2 sets
                    // resumeAt to 2, which skips start and awaitReady and runs the update next.
                    resumeAt = label.toInt()
                } catch (e2: CancellationException) {
                    cancellation = e2
                } catch (e2: Throwable) {
                    failure = e2
                }
            }
            // After complete, a successful result runs reset 2 in a non-cancellable Main.immediate
            // context and then falls into the loop with resumeAt 0, which begins another round.
            4 -> {
                try {
                    o.u0(result)
                } catch (e2: CancellationException) {
                    cancellation = e2
                } catch (e2: Throwable) {
                    failure = e2
                }
                if (failure == null && cancellation == null) {
                    val dispatchers = Dispatchers
                    val immediate = Dispatchers.Main.immediate
                    val job = AlwaysActiveJob.instance
                    val context = ContextOps.combine(immediate, job)
                    val reset = StateUpdateLambda(holder, null, 2)
                    scope = taskScope
                    label = 5
                    if (CoroutineLauncher.runWith(context, reset, this) === suspended) return suspended
                }
            }
            // After either reset, resumeAt stays 0, so the loop starts a fresh round if the scope
            // is still active.
            5, 6 -> o.u0(result)
            7 -> {
                val pendingFailure = temp as Throwable
                o.u0(result)
                throw pendingFailure
            }
            else -> {
                StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (failure == null) {
            val pending = cancellation
            if (pending == null) {
                // A new round starts only while taskScope is active; an inactive scope ends the
                // body with done.
                if (resumeAt == 0 && !ScopeState.isActive(taskScope)) return done
                try {
                    if (resumeAt == 0) {
                        scope = taskScope
                        label = 1
                        if (PreloadSteps.start(layer, this) === suspended) return suspended
                    }
                    // The readiness wait is skipped both for EXTERNAL storage and when resuming
                    // past label 1.
                    if (resumeAt <= 1 && (mode as StorageLocation?) !== StorageLocation.EXTERNAL) {
                        val session = state as SessionScope
                        scope = taskScope
                        label = 2
                        if (PreloadSteps.awaitReady(session, this) === suspended) return suspended
                    }
                    if (resumeAt <= 2) {
                        val dispatchers = Dispatchers
                        val immediate = Dispatchers.Main.immediate
                        val update = StateUpdateLambda(holder, null, 1)
                        scope = taskScope
                        label = 3
                        if (CoroutineLauncher.runWith(immediate, update, this) === suspended) return suspended
                    }
                    scope = taskScope
                    // Label 4 is set before complete, so its resume lands in the completion branch
                    // above.
                    label = 4
                    PreloadSteps.complete(layer, this)
                    return suspended
                } catch (e2: CancellationException) {
                    cancellation = e2
                } catch (e2: Throwable) {
                    failure = e2
                }
            } else {
                // a cancellation is only swallowed while the scope is active and no stop was requested
                try {
                    // Rethrowing here turns the pending cancellation into failure. The break then
                    // skips the retry and goes to the final reset.
                    if (stopped.get() || !ScopeState.isActive(taskScope)) throw pending
                } catch (e2: Throwable) {
                    failure = e2
                    break
                }
                val dispatchers = Dispatchers
                val immediate = Dispatchers.Main.immediate
                val job = AlwaysActiveJob.instance
                val context = ContextOps.combine(immediate, job)
                val reset = StateUpdateLambda(holder, null, 2)
                scope = taskScope
                label = 6
                if (CoroutineLauncher.runWith(context, reset, this) === suspended) return suspended
                // After the reset, the cancellation is dropped and the next iteration starts a new
                // round from start.
                cancellation = null
                resumeAt = 0
            }
        }
        val dispatchers = Dispatchers
        val immediate = Dispatchers.Main.immediate
        val job = AlwaysActiveJob.instance
        val context = ContextOps.combine(immediate, job)
        val reset = StateUpdateLambda(holder, null, 2)
        // The scope is cleared and the failure is parked in temp, so the label 7 resume can
        // rethrow it after the reset finishes.
        scope = null
        temp = failure
        label = 7
        // If the reset finishes without suspending, the failure is thrown here directly.
        if (CoroutineLauncher.runWith(context, reset, this) !== suspended) throw failure!!
        return suspended
    }


    /**
     * Registers a KeyDeferred built from the priority and the scope's Job through replaceCurrent,
     * locks the mutex, and runs the block. Label 1 resumes after the lock and label 2 after the
     * block. On success and on failure alike, it clears the current entry only if it is still this
     * one, then unlocks.
     */
    private fun runGuarded(result: Any?): Any? {
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
        var lockOwner = state as MutatorLock
        // cleared once the lock has been requested
        val taskScope = callback as CoroutineScope?
        val step = label.toInt()
        val handle: Lockable
        val entry: KeyDeferred
        var outcome: Any? = null
        var failure: Throwable? = null
        if (step == 2) {
            lockOwner = scope as MutatorLock
            handle = temp as LockHandle
            entry = onError as KeyDeferred
            try {
                o.u0(result)
                outcome = result
            } catch (e2: Throwable) {
                failure = e2
            }
        } else if (step == 0 || step == 1) {
            val block: Invokable1
            if (step == 1) {
                lockOwner = owner as MutatorLock
                block = scope as Invokable1
                handle = temp as LockHandle
                entry = onError as KeyDeferred
                o.u0(result)
            } else {
                o.u0(result)
                val priority = mode as LockPriority
                // Needs the scope that createRaw stored in callback; its Job is cast to
                // TaskHandle.
                val job = taskScope!!.scopeContext().element(Job) as TaskHandle
                entry = KeyDeferred(priority, job)
                lockOwner.replaceCurrent(entry)
                val mutex = lockOwner.mutex
                block = flag as Invokable1
                // The scope is dropped once its Job has been taken; later resumes do not read it.
                callback = null
                onError = entry
                temp = mutex
                scope = block
                owner = lockOwner
                label = 1
                if (mutex.lock(this) === suspended) return suspended
                handle = mutex
            }
            try {
                callback = null
                onError = entry
                temp = handle
                scope = lockOwner
                owner = null
                label = 2
                outcome = block.invoke(this)
            } catch (e2: Throwable) {
                failure = e2
            }
            // A suspended block resumes at label 2, where its result becomes the outcome.
            if (failure == null && outcome === suspended) return suspended
        } else {
            StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // release the current entry if it is still ours, then unlock
        if (failure != null) {
            try {
                val current = lockOwner.current
                // Retries the compare-and-set until it clears the entry or finds another entry
                // current. Example: if another caller's entry has replaced ours, the CAS fails,
                // get() differs from entry, and the loop ends without touching it.
                while (!current.compareAndSet(entry, null) && current.get() === entry) {}
                throw failure
            } catch (e: Throwable) {
                // The try above always throws, so this catch unlocks on every failure path before
                // rethrowing.
                handle.unlock(null)
                throw e
            }
        }
        // On success, the entry is cleared the same way; an exception from clearing still unlocks
        // before propagating.
        try {
            val current = lockOwner.current
            while (!current.compareAndSet(entry, null) && current.get() === entry) {}
        } catch (e: Throwable) {
            handle.unlock(null)
            throw e
        }
        // The mutex is released only after the entry has been cleared, and the block's outcome is
        // returned.
        handle.unlock(null)
        return outcome
    }
}
