/*
 * Runs one of ten suspending tasks against a CalendarSyncViewModel, chosen by the kind byte. The
 * tasks collect its event, refresh, settings, cache or account flows, load events, run repository,
 * gated-fetch or refresh work, or make a session-checked network request. invoke builds a fresh
 * copy of the same kind with createRaw and starts it through resumeRaw, and invokeSuspend feeds
 * later resumptions into resumeRaw as well. The started flag is the only state kept between calls:
 * false means the next resumeRaw begins the task, and true means it is handling a resumption.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.libext.KtChecks as Checks

/**
 * Suspending tasks launched by [CalendarSyncViewModel]; [kind] selects which task runs.
 */
class RefreshContinuation(
    val viewModel: CalendarSyncViewModel,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambdaBase(2, completion), TwoArgFunction {
    /** Set once the task has suspended, so the next call is a resumption. */
    var started: Boolean = false

    /**
     * The value argument is ignored here and in createRaw; a new continuation keeps only
     * viewModel, the completion and kind.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * Kinds 0 to 8 are copied as they are, and any other byte becomes 9. Because the byte is
     * widened with its sign, both -3 and 12 yield a kind-9 copy that runs the session-checked
     * request branch.
     */
    fun createRaw(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        when (kind.toInt()) {
            0 -> RefreshContinuation(viewModel, completion, 0)
            1 -> RefreshContinuation(viewModel, completion, 1)
            2 -> RefreshContinuation(viewModel, completion, 2)
            3 -> RefreshContinuation(viewModel, completion, 3)
            4 -> RefreshContinuation(viewModel, completion, 4)
            5 -> RefreshContinuation(viewModel, completion, 5)
            6 -> RefreshContinuation(viewModel, completion, 6)
            7 -> RefreshContinuation(viewModel, completion, 7)
            8 -> RefreshContinuation(viewModel, completion, 8)
            else -> RefreshContinuation(viewModel, completion, 9)
        }

    /**
     * invoke always works on a fresh copy, so this instance's started flag is not touched. For
     * kinds 0 and 1 the caller gets COROUTINE_SUSPENDED whatever resumeRaw returned. Every other
     * kind returns resumeRaw's value, which can be a finished value such as Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val continuation = completion as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> {
                (createRaw(scope, continuation) as RefreshContinuation).resumeRaw(Unit)
                suspended
            }
            1 -> {
                (createRaw(scope, continuation) as RefreshContinuation).resumeRaw(Unit)
                suspended
            }
            else -> (createRaw(scope, continuation) as RefreshContinuation).resumeRaw(Unit)
        }
    }

    /**
     * A successful Result passes its value on, and a failure is wrapped by ResultUtils.failure, so
     * resumeRaw receives a single raw value either way.
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        // outcome is the value returned by tasks that finish without suspending; it stays Unit
        // unless a branch replaces it.
        var outcome: Any? = Unit
        var suspended: Any? = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Kind 0 collects the event source's events into SyncCollector kind 0 and, after
            // starting, returns the marker whatever collect returned. A later resumption throws
            // what CoroutineFailures.fromResult builds from the result.
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        throw CoroutineFailures.fromResult(result)
                    }
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    suspended = null
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    val events = FlowExtensions.asReadOnly(viewModel.eventSource.events.value as MutableStateSource)
                    val collector = SyncCollector(viewModel, 0)
                    // started is set before the call that may suspend, so any resumption of this
                    // continuation takes the other branch; every branch below follows the same
                    // order.
                    this.started = true
                    (events.source as ObservableState).collect(collector, this)
                }
                return suspended
            }
            // Kind 1 collects refreshes.flow. If collect returns without suspending, or on the
            // resumption after it did suspend, control reaches FlowErrors.neverCompletes and then
            // returns null.
            1 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    androidx.glance.appwidget.protobuf.o.u0(result)
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    val refreshes = viewModel.eventSource.refreshes
                    val collector = SyncCollector(viewModel, 1)
                    this.started = true
                    if (refreshes.flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                FlowErrors.neverCompletes()
                return null
            }
            // Kind 2 collects syncSettings.changes and returns the marker only if collect
            // suspended; otherwise it returns Unit, and it returns Unit again on resumption.
            2 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    val changes = viewModel.syncSettings.changes
                    val collector = SyncCollector(viewModel, 2)
                    this.started = true
                    if (changes.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    val contents = viewModel.cache.contents
                    val collector = SyncCollector(viewModel, 3)
                    this.started = true
                    val flag = FlagHolder()
                    // Unlike kind 2, this branch returns the marker whatever collect returned. The
                    // cache contents reach SyncCollector kind 3 through a CollectorAdapter that
                    // holds a fresh FlagHolder.
                    contents.collect(CollectorAdapter(flag, collector, 10), this)
                    outcome = suspended
                }
                return outcome
            }
            4 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // Here the incoming result goes into RefFactory.checkedRef instead of the call
                    // the other branches make first. The resulting holder and the view model feed
                    // the adapter that collects account updates.
                    val holder = RefFactory.checkedRef(result)
                    val updates = viewModel.userSession.account.updates
                    val adapter = CollectorAdapter(holder, viewModel, 2)
                    this.started = true
                    if (updates.collect(adapter, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            5 -> {
                val started = this.started
                val value: Any?
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(result)
                        value = result
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    this.started = true
                    // Kind 5 returns loadEvents' own value, which is the marker if it suspended;
                    // on resumption the result itself becomes the task's value.
                    value = viewModel.loadEvents(this)
                }
                return value
            }
            6 -> {
                val started = this.started
                val value: Any?
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(result)
                        value = result
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    val repository = viewModel.authRepository
                    this.started = true
                    // RepositoryTask runs on WorkDispatchers.IO, and its value, or the marker, is
                    // returned unchanged; a resumption likewise returns the result.
                    value = CoroutineBuilders.runOn(WorkDispatchers.IO, RepositoryTask(repository, null, 9), this)
                }
                return value
            }
            7 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    val model = viewModel
                    val gate = model.refreshGate
                    val fetch = model::fetchData
                    this.started = true
                    // refreshGate.run receives a reference to fetchData, so the fetch itself runs
                    // inside the gate, and the marker is passed on only if the gate suspended.
                    if (gate.run(fetch, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            8 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    val source = viewModel.eventSource
                    this.started = true
                    // Kind 8 hands off to the event source's refresh and returns the marker if it
                    // suspended, otherwise Unit.
                    if (source.refresh(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                // The default branch covers kind 9 and any byte that createRaw maps there.
                // loadingFlag is set true before the session check, so both paths start from a
                // loading state.
                val loading = viewModel.loadingFlag
                val started = this.started
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    loading.updateState(null, true)
                    // On this path started stays false and Unit is returned, the same Unit value
                    // that tryEmit sends.
                    if (!viewModel.session.isActive()) {
                        // No usable session: report it and clear the loading flag right away.
                        viewModel.noSessionEvents.tryEmit(outcome)
                        loading.updateState(null, false)
                    } else {
                        val client = viewModel.networkClient
                        // With an active session, FetchTask kind 4 goes to networkClient.request.
                        // This method does not set loadingFlag back to false on this path.
                        val task = FetchTask(viewModel, null, 4)
                        this.started = true
                        if (client.request(task, this) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
        }
    }
}
