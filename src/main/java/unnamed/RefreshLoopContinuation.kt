/*
 * Merges five suspend lambda bodies into one class, chosen by kind: a sign-in session check, a
 * class-table refresh, resolving one indexed course entry, a course sync and a throttled mail
 * sync. Each body is a state machine whose state field records where to continue after a
 * suspending call, and that same instance is passed as the continuation. invoke builds a fresh
 * instance through create, then starts it with resumeRaw(Unit). Refresh bodies check connectivity,
 * then hand work to either refreshRunner or networkClient depending on flag.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class RefreshLoopContinuation : SuspendLambda2, Function2<Any?, Continuation<Any?>, Any?> {
    // Selects which of the merged lambda bodies this instance runs.
    val kind: Byte
    /**
     * Receiver of the chosen body, cast back to its expected type in create and resumeRaw; a
     * mismatch with kind throws ClassCastException.
     */
    val target: Any
    /**
     * Kind 0 holds the Boolean argument, kinds 1 and 3 choose refreshRunner over networkClient,
     * kind 4 chooses the 5 s or 60 s window, and kind 2 marks that it has started.
     */
    var flag: Boolean = false

    // Resume label of the state machine; for kind 2 it holds the entry index instead.
    var state: Byte = 0

    /**
     * Kind 2 keeps the entry index in state, so state is not a resume label for this kind.
     */
    constructor(scope: CoroutineScope, completion: Continuation<Any?>?, state: Int) : super(2, completion) {
        kind = 2
        target = scope
        this.state = state.toByte()
    }

    constructor(controller: SignInController, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 0
        target = controller
    }

    /**
     * Used for kinds 1, 3 and 4, which carry a fixed flag instead of taking it as an argument.
     */
    constructor(holder: ViewModel, flag: Boolean, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        target = holder
        this.flag = flag
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0.toByte() -> {
                val instance = RefreshLoopContinuation(target as SignInController, completion as Continuation<Any?>?)
                // Only kind 0 reads the lambda argument; the other kinds copy their own flag.
                instance.flag = value as Boolean
                instance
            }
            1.toByte() -> RefreshLoopContinuation(target as ClassTableViewModel, flag, completion as Continuation<Any?>?, 1)
            2.toByte() -> RefreshLoopContinuation(target as CoroutineScope, completion as Continuation<Any?>?, state.toInt())
            3.toByte() -> RefreshLoopContinuation(target as CourseSyncRepository, flag, completion as Continuation<Any?>?, 3)
            else -> RefreshLoopContinuation(target as MailViewModel, flag, completion as Continuation<Any?>?, 4)
        }
    }

    /**
     * Kind 0 builds its instance directly. The others go through create(), which needs p1 to be a
     * CoroutineScope or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        return when (kind) {
            0.toByte() -> {
                val booleanValue = p1 as Boolean
                val instance = RefreshLoopContinuation(target as SignInController, p2)
                instance.flag = booleanValue
                instance.resumeRaw(Unit)
            }
            else -> (create(p1 as CoroutineScope, p2) as RefreshLoopContinuation).resumeRaw(Unit)
        }
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0.toByte() -> {
                val z = flag
                val o4: Any?
                if (state.toInt() != 0) {
                    if (state.toInt() != 1 && state.toInt() != 2) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    o4 = result
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    val eb = target as SignInController
                    // Both branches differ only in the state they record and the last argument
                    // they pass to ensureSession, 1 or 3.
                    if (z) {
                        val g = eb.authRepository
                        flag = z
                        state = 1
                        o4 = ApiClientProvider.ensureSession(g, null, this, 1)
                        if (o4 === suspended) return suspended
                    } else {
                        val g = eb.authRepository
                        flag = z
                        state = 2
                        o4 = ApiClientProvider.ensureSession(g, null, this, 3)
                        if (o4 === suspended) return suspended
                    }
                }
                // The result must be a Boolean; any other value makes this cast throw.
                return (o4 as Boolean)
            }
            1.toByte() -> {
                val ep = target as ClassTableViewModel
                val h = ep.isRefreshing
                if (state.toInt() == 0) {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    // Set before the connectivity check, so it is true while either path runs.
                    h.value = true
                    if (ep.networkMonitor.isConnected()) {
                        if (flag) {
                            val wp = ep.refreshRunner
                            val hl = FetchDataReference(1, ep, ClassTableViewModel::class.java, "fetchData", "fetchData(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 10.toByte())
                            state = 2
                            // If the runner finishes without suspending, Unit returns at once; a
                            // later resume in state 2 or 3 also just returns Unit.
                            if (wp.run(hl, this) !== suspended) return unit
                        } else {
                            val d1 = ep.networkClient
                            val go = SelectionSource(ep, null, 1.toByte())
                            state = 3
                            if (d1.execute(go, this) !== suspended) return unit
                        }
                        return suspended
                    }
                    // Offline path: notify, end the refresh state, then pause before clearing
                    // isRefreshing.
                    ep.offlineNotice.post(unit)
                    ep.refreshState.end()
                    // Recorded before pausing so the resumption lands in state 1 and reaches the
                    // isRefreshing reset below.
                    state = 1
                    if (SuspendSupport.pause(this) === suspended) return suspended
                } else {
                    if (state.toInt() != 1) {
                        if (state.toInt() != 2 && state.toInt() != 3) {
                            Logger3.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        androidx.glance.appwidget.protobuf.o.u0(result)
                        return unit
                    }
                    androidx.glance.appwidget.protobuf.o.u0(result)
                }
                // Reached only through state 1, that is after the offline pause.
                h.value = false
                return unit
            }
            2.toByte() -> {
                val z = flag
                var o4: Any?
                if (z) {
                    if ((z)) {
                        androidx.glance.appwidget.protobuf.o.u0(result)
                        o4 = result
                    } else {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        o4 = null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    // Reads the entry at the stored index from the scope's entries; the value from
                    // resolve becomes the lambda's result.
                    val ct = (target as CoroutineScope).entries().entryAt(state.toInt())
                    flag = true
                    o4 = (ct as CourseKey).resolve(this)
                    if (o4 === suspended) o4 = suspended
                }
                return o4
            }
            3.toByte() -> {
                val cd = target as CourseSyncRepository
                var out: Any? = unit
                if (state.toInt() != 0) {
                    if (state.toInt() != 1 && state.toInt() != 2) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    } else {
                        androidx.glance.appwidget.protobuf.o.u0(result)
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    // Offline, it posts the notice, ends the refresh state and returns Unit
                    // without suspending.
                    if (!cd.networkMonitor.isConnected()) {
                        cd.offlineNotice.post(unit)
                        cd.refreshState.end()
                    } else {
                        // flag picks refreshRunner with a SignInContinuation18 of kind 1,
                        // otherwise networkClient with kind 2.
                        if (flag) {
                            val wp = cd.refreshRunner
                            val pc = SignInContinuation18(cd, null, 1.toByte())
                            state = 1
                            if (wp.run(pc, this) !== suspended) return unit
                        } else {
                            val d1 = cd.networkClient
                            val pc = SignInContinuation18(cd, null, 2.toByte())
                            state = 2
                            if (d1.execute(pc, this) !== suspended) return unit
                        }
                        out = suspended
                    }
                }
                return out
            }
            else -> {
                val yc = target as MailViewModel
                // State 1 is the return from the 500 ms wait; state 2 is the return from syncPages
                // and ends with Unit.
                if (state.toInt() != 0) {
                    if (state.toInt() != 1) {
                        if (state.toInt() == 2) {
                            androidx.glance.appwidget.protobuf.o.u0(result)
                            return unit
                        }
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    androidx.glance.appwidget.protobuf.o.u0(result)
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    // The wait runs before every check below, so they see the state as it stands
                    // 500 ms later.
                    state = 1
                    if (Delays.wait(500L, this) === suspended) return suspended
                }
                val z = flag
                // Syncing continues only when the current state value is an ErrorState.
                if (yc.state.value.value as? ErrorState == null) return unit
                val n1 = yc.lastUpdated
                if (n1 != null) {
                    val longValue: Long = n1
                    // With flag true and an update 3000 ms ago, 3000 < 5000 returns early; with
                    // flag false and 70000 ms, 70000 >= 60000 goes on to sync.
                    if (System.currentTimeMillis() - longValue < (if (z) 5000L else 60000L)) return unit
                }
                // Skips syncing while the account manager's mutex reports busy.
                if ((yc.accountManager.mutex.busy.value as Boolean)) return unit
                // Set before syncPages so its resumption lands in state 2 and returns Unit.
                state = 2
                if (yc.syncPages(this) !== suspended) return unit
                return suspended
            }
        }
    }
}
