/*
 * Runs one of many suspend lambda bodies, chosen by kind, as a hand-written coroutine state
 * machine. invoke or create first builds a fresh instance of the same kind through createRaw,
 * copying the captured values into it, and then drives that instance with resumeRaw. resumeRaw's
 * first entry, with started false, unpacks block and payload, sets started and makes one
 * suspending call. If that call returns COROUTINE_SUSPENDED the instance returns it and is later
 * re-entered through invokeSuspend with started true, which only finishes the body. Several bodies
 * register a callback or listener and then hand wm3.p a release action together with the scope.
 */
package unnamed

import android.hardware.camera2.CameraManager
import android.util.Size
import androidx.glance.appwidget.protobuf.o
import com.google.crypto.tink.shaded.protobuf.n
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ClosedSendChannelException
import org.landevia.app.tigerduck.data.cache.AssignmentCache
import org.landevia.app.tigerduck.network.model.TaxonomyResponse
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.shared.time.TaipeiClock
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.libext.AnyA57 as a57
import androidx.compose.runtime.snapshotFlow

/**
 * Suspend lambda bodies that share one class; [kind] picks the body that runs.
 * [block] holds the lambda's receiver or first captured value and is cleared once it is
 * no longer needed, [payload] holds the other captured value, and [started] records that
 * the body has already been entered once (for kind 4 it carries the captured flag instead).
 */
class ResumableBlock : mh9, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction. Kinds 0 to 7 and 9 to 28 have their own branch in resumeRaw; any
     * other value runs the last branch. createRaw maps any such other value to 29, so a copy keeps
     * running that same last branch.
     */
    @JvmField
    val kind: Byte

    /**
     * Never reassigned; createRaw passes it unchanged into every new instance, so all runs of one
     * lambda share the same captured object.
     */
    @JvmField
    val payload: Any?

    @JvmField
    var block: Any?

    @JvmField
    var started: Boolean

    /**
     * Only constructor for kind 4. Here started is the captured flag rather than a progress
     * marker, and nothing in kind 4 resets it, so the flag keeps its value on every run.
     */
    constructor(started: Boolean, target: pu3, action: Function0<Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 4
        this.started = started
        block = target
        payload = action
    }

    /**
     * Casts only; all of the work is in createRaw, which the invoke path uses as well.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * Returns a new instance for every call, so one lambda object can be started again and again
     * without shared progress state. Kinds 0, 1, 2, 7, 9, 16, 17, 18, 27 and the fallback copy
     * block, which holds a captured receiver. Kinds 3, 5, 6, 10, 11, 13 to 15, 19 to 21, 23 to 26
     * and 28 put the call argument into block instead, and kinds 12 and 22 start with block null.
     * Example: kind 3 called with collector c gives a copy whose block is c and whose payload is
     * this payload.
     */
    fun createRaw(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val captured = payload
        return when (kind.toInt()) {
            0 -> ResumableBlock(block, captured, completion, 0)
            1 -> ResumableBlock(block, captured, completion, 1)
            2 -> ResumableBlock(block, captured, completion, 2)
            3 -> ResumableBlock(captured, completion, 3).also { it.block = value }
            // started is forwarded here because for kind 4 it is captured data, not progress, and
            // would otherwise be lost in the copy.
            4 -> ResumableBlock(started, block as pu3, captured as Function0<Any?>, completion)
            5 -> ResumableBlock(captured, completion, 5).also { it.block = value }
            6 -> ResumableBlock(captured, completion, 6).also { it.block = value }
            7 -> ResumableBlock(block, captured, completion, 7)
            9 -> ResumableBlock(block, captured, completion, 9)
            10 -> ResumableBlock(captured, completion, 10).also { it.block = value }
            11 -> ResumableBlock(captured, completion, 11).also { it.block = value }
            12 -> ResumableBlock(captured, completion, 12)
            13 -> ResumableBlock(captured, completion, 13).also { it.block = value }
            14 -> ResumableBlock(captured, completion, 14).also { it.block = value }
            15 -> ResumableBlock(captured, completion, 15).also { it.block = value }
            16 -> ResumableBlock(block, captured, completion, 16)
            17 -> ResumableBlock(block, captured, completion, 17)
            18 -> ResumableBlock(block, captured, completion, 18)
            19 -> ResumableBlock(captured, completion, 19).also { it.block = value }
            20 -> ResumableBlock(captured, completion, 20).also { it.block = value }
            21 -> ResumableBlock(captured, completion, 21).also { it.block = value }
            22 -> ResumableBlock(captured, completion, 22)
            23 -> ResumableBlock(captured, completion, 23).also { it.block = value }
            24 -> ResumableBlock(captured, completion, 24).also { it.block = value }
            25 -> ResumableBlock(captured, completion, 25).also { it.block = value }
            26 -> ResumableBlock(captured, completion, 26).also { it.block = value }
            27 -> ResumableBlock(block, captured, completion, 27)
            28 -> ResumableBlock(captured, completion, 28).also { it.block = value }
            else -> ResumableBlock(block, captured, completion, 29)
        }
    }

    /**
     * Starts a fresh copy with Unit as its first result. Kinds 3 and 5 always report
     * COROUTINE_SUSPENDED to the caller, and kind 4 always reports Unit, whatever the copy
     * returned. Every other kind passes the copy's return value through, which is either
     * COROUTINE_SUSPENDED or the body's final value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        // p2 must be a Continuation; any other value fails this cast with ClassCastException
        // before any body runs.
        val created = createRaw(p1, p2 as Continuation<Any?>) as ResumableBlock
        return when (kind.toInt()) {
            3, 5 -> {
                created.resumeRaw(unit)
                suspended
            }
            4 -> {
                created.resumeRaw(unit)
                unit
            }
            else -> created.resumeRaw(unit)
        }
    }

    /**
     * Folds Result into one Any? value: a success value is passed as is, and a failure is wrapped
     * by ResultUtils.failure. Every branch of resumeRaw hands that single value to o.u0 before it
     * continues.
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    /**
     * Most branches share one shape. started is set before the suspending call, so a resumption
     * through invokeSuspend skips the setup and only finishes the body. Values still needed after
     * resuming are put back into block before suspending, and values that are no longer needed are
     * nulled out.
     */
    fun resumeRaw(result: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                // For kinds 0 and 1 a resumption has nothing left to do beyond handing the result
                // to o.u0 and ending with Unit.
                if (started) {
                    o.u0(result)
                } else {
                    o.u0(result)
                    val interactions = block as di6
                    val interaction = payload as rd4
                    started = true
                    // Kind 1 below is the same body, with an sd4 argument instead of an rd4.
                    if (interactions.b(interaction, this) == suspended) return suspended
                }
                Unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    o.u0(result)
                } else {
                    o.u0(result)
                    val interactions = block as di6
                    val interaction = payload as sd4
                    started = true
                    if (interactions.b(interaction, this) == suspended) return suspended
                }
                Unit
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    o.u0(result)
                } else {
                    o.u0(result)
                    val collector = block as ds3
                    val state = (payload as r7).i
                    // A null state counts as false. So if r7.i is null, collector.d receives
                    // false, and it receives true only when the state's value is exactly true.
                    val shown: Boolean = state != null && state.value as Boolean
                    started = true
                    if (collector.d(shown, this) == suspended) return suspended
                }
                Unit
            }
            3 -> {
                // The flow collected here does not complete, so this branch never returns a value.
                // Its first entry always ends in COROUTINE_SUSPENDED.
                val owner = payload as r7
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    // the collected flow never completes, so a resumption can only end in failure
                    throw f72.q(result)
                }
                o.u0(result)
                val collector = block as ds3
                val source = owner.h
                // A kind 2 instance with no completion, using the same collector and owner. Each
                // run of it reads owner.i afresh and emits the resulting flag to the collector.
                val mapper = ResumableBlock(collector, owner, null, 2)
                val mapped = be9(source, mapper)
                val sink = o7(owner, collector, 1)
                // The collector now lives on in the mapper and the sink, so block is cleared
                // before suspending.
                block = null
                started = true
                // The return value of a is ignored: the branch reports COROUTINE_SUSPENDED even if
                // collection returned at once.
                mapped.a(sink, this)
                suspended
            }
            // Never suspends. When the captured flag is true, pu3.a is called on the captured
            // target before the action, on every run.
            4 -> {
                o.u0(result)
                if (started) {
                    pu3.a(block as pu3)
                }
                (payload as Function0<Any?>).invoke()
                Unit
            }
            // block is checked and cast to iq4 before started is examined, so both entries need
            // the scope still stored there.
            5 -> {
                val scope = block as iq4
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    o.u0(result)
                } else {
                    o.u0(result)
                    val owner = payload as tm
                    block = scope
                    started = true
                    // c91 is built around jk3.Q(this); its q() result decides whether this branch
                    // suspends.
                    val continuation = c91(1, jk3.Q(this))
                    continuation.s()
                    val session = owner.q
                    val lock = session.a
                    // lock.a() is called before the wr9 handle built from session and lock is
                    // published into session.b, so the handle is set only after that call returns.
                    lock.a()
                    val handle = wr9(session, lock)
                    session.b.set(handle)
                    continuation.v(mb(scope, owner, 1))
                    // After an immediate or a resumed completion, both paths end the same way,
                    // with no2.c() and a null result.
                    if (continuation.q() == suspended) return suspended
                }
                no2.c()
                null
            }
            // Runs a loop for as long as rt4.K(scope) is true, waking each time jk3.L(context).y
            // resolves the i3 frame. After each wake it compares the view's on-screen position
            // with the one saved in view.m1 and calls view.p() only when it moved. Example: saved
            // (10, 20) and now (10, 25) gives one call to p().
            6 -> {
                val scope = block as CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    o.u0(result)
                    val view = payload as di7
                    val location = view.m1
                    // This repeats the check from the end of the loop body, because a resumption
                    // re-enters here instead of after the suspending call. getLocationOnScreen
                    // overwrites m1 in place, so m1 always holds the last measured position.
                    if (view.isAttachedToWindow) {
                        val x = location[0]
                        val y = location[1]
                        view.U0.getLocationOnScreen(location)
                        if (x != location[0] || y != location[1]) {
                            view.p()
                        }
                    }
                } else {
                    o.u0(result)
                }
                while (true) {
                    // Once the scope check fails the branch returns Unit. The break below returns
                    // null instead.
                    if (!rt4.K(scope)) {
                        return Unit
                    }
                    val frame = i3(20)
                    // Stored again on every pass so that the resumption path can cast block back
                    // to the scope.
                    block = scope
                    started = true
                    // When the context holds a qb2.V0 element, yg5.a() is called and the loop
                    // stops without waiting.
                    if (context.Q(qb2.V0) != null) {
                        yg5.a()
                        break
                    }
                    if (jk3.L(context).y(frame, this) == suspended) return suspended
                    val view = payload as di7
                    val location = view.m1
                    // A detached view is not measured, so m1 keeps its older position until the
                    // view is measured again.
                    if (view.isAttachedToWindow) {
                        val x = location[0]
                        val y = location[1]
                        view.U0.getLocationOnScreen(location)
                        if (x == location[0] && y == location[1]) {
                            continue
                        }
                        view.p()
                    }
                }
                null
            }
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    o.u0(result)
                } else {
                    o.u0(result)
                    val receiver = block as gr
                    val argument = payload as o58
                    started = true
                    // gr.a is called once with the captured o58; a resumption only finishes with
                    // Unit.
                    if (receiver.a(argument, this) == suspended) return suspended
                }
                Unit
            }
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    o.u0(result)
                } else {
                    o.u0(result)
                    val source = block as v55
                    // snapshotFlow re-runs the rt block whenever Compose snapshot state it read
                    // has changed and emits the new value. That flow is passed through ch1 and
                    // vi0.y before st, built around the captured kj6, collects it.
                    val snapshots = snapshotFlow(rt(source, 0))
                    val distinct = vi0.y(ch1(snapshots, 4))
                    val collector = st(payload as kj6, 0)
                    started = true
                    if (distinct.a(collector, this) == suspended) return suspended
                }
                Unit
            }
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    o.u0(result)
                } else {
                    o.u0(result)
                    // The scope is only needed to build the collector, so block is cleared before
                    // collection starts.
                    val scope = block as am7
                    // The tick flow depends on the captured lj6; its values go to a j60 collector
                    // made from the scope.
                    val ticks = TaipeiClock.minuteTicksRestartedBy(payload as lj6)
                    val collector = j60(scope, 0)
                    block = null
                    started = true
                    if (ticks.a(collector, this) == suspended) return suspended
                }
                Unit
            }
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                // Any Throwable, including a failed Boolean cast of the pull result, is turned
                // into a value by m18. n18.a then extracts the failure, if any, from that value.
                val outcome: Any? = try {
                    val pulled = if (started) {
                        o.u0(result)
                        result
                    } else {
                        o.u0(result)
                        val settings = payload as AssignmentReminderSettings
                        val sync = settings.remoteSync
                        block = null
                        started = true
                        val pulling = sync.pull(null, this)
                        if (pulling == suspended) return suspended
                        pulling
                    }
                    pulled as Boolean
                } catch (e: Throwable) {
                    m18(e)
                }
                val failure = n18.a(outcome)
                if (failure != null) {
                    // Cancellation is rethrown so the coroutine still cancels. Any other failure
                    // is only logged, and the body still ends with Unit.
                    if (failure is CancellationException) {
                        throw failure
                    }
                    gg9.q("pulling assignment settings failed: ", "AssignmentReminderSettings", failure)
                }
                Unit
            }
            12 -> {
                val refresher = payload as AssignmentRefresher
                val suspended = COROUTINE_SUSPENDED
                val store: AssignmentStore
                val loaded: Any?
                if (started) {
                    // After resumption the store saved in block is used; refresher.store is not
                    // read a second time.
                    store = block as AssignmentStore
                    o.u0(result)
                    loaded = result
                } else {
                    o.u0(result)
                    store = refresher.store
                    val cache: AssignmentCache = refresher.cache
                    block = store
                    started = true
                    loaded = cache.readAll(this)
                    if (loaded == suspended) return suspended
                }
                // The loaded list must be a List, or the cast throws. owner.state.current() is
                // read only after loading, so the update uses the state as it is at that point.
                AssignmentStore.update(store, loaded as List<*>, refresher.owner.state.current())
                Unit
            }
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                // The CancellationException handler must come before the Exception handler,
                // because CancellationException is itself an Exception and would otherwise be
                // turned into FAILED. Throwables that are not Exceptions propagate unchanged.
                try {
                    val signedIn = if (started) {
                        o.u0(result)
                        result
                    } else {
                        o.u0(result)
                        val signIn = block as SignIn
                        val signInCall = payload as SuspendCall
                        block = null
                        started = true
                        val outcome = signInCall.invoke(signIn, this)
                        if (outcome == suspended) return suspended
                        outcome
                    }
                    signedIn as SignInResult
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Every non-cancellation Exception from the sign-in call or from the result
                    // cast is logged and reported as SignInResult.FAILED.
                    xc3.v(e, "sign-in failed: ", "AuthTokenManager")
                    SignInResult.FAILED
                }
            }
            14 -> {
                // The input map is read before started is checked, and it is stored back before
                // suspending, so both paths have it for the fallback.
                val map = block as Map<*, *>
                val suspended = COROUTINE_SUSPENDED
                val loaded: Any?
                if (started) {
                    o.u0(result)
                    loaded = result
                } else {
                    o.u0(result)
                    val migration = payload as sx
                    block = map
                    started = true
                    // A null result from the migration means no change. Example: m returns null,
                    // and the body returns the original map unchanged.
                    loaded = migration.m(map, this)
                    if (loaded == suspended) return suspended
                }
                (loaded as Map<*, *>?) ?: map
            }
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    o.u0(result)
                } else {
                    o.u0(result)
                    val scope = block as cm7
                    val controller = payload as hl0
                    val listener = wi0(controller, scope)
                    val tracker = controller.a
                    // All reads and writes of tracker.d and tracker.e happen under tracker.c.
                    synchronized(tracker.c) {
                        // Nothing happens when add reports no change, as for a listener that is
                        // already present: that listener gets no initial value.
                        if (tracker.d.add(listener)) {
                            // Only the first listener refreshes tracker.e and registers the
                            // receiver. Example: a second listener brings the size to 2, so
                            // nothing is registered again, but it still gets the current tracker.e
                            // below.
                            if (tracker.d.size == 1) {
                                tracker.e = tracker.b()
                                zi3.f()
                                Objects.toString(tracker.e)
                                zi3.f()
                                tracker.b.registerReceiver(tracker.f, tracker.a())
                            }
                            listener.a(tracker.e)
                        }
                    }
                    // The d5 action built from the controller and the listener is given to wm3.p
                    // together with the scope.
                    val release = d5(payload as hl0, listener, 26)
                    started = true
                    if (wm3.p(scope, release, this) == suspended) return suspended
                }
                Unit
            }
            16 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    o.u0(result)
                } else {
                    o.u0(result)
                    val receiver = block as wp0
                    val argument = payload as ev7
                    // z3 wraps the captured ev7 into the callback that pj.y receives together with
                    // the wp0 receiver. Kind 17 below passes its l00 payload directly.
                    val callback = z3(argument, 15)
                    started = true
                    if (pj.y(receiver, callback, this) == suspended) return suspended
                }
                Unit
            }
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    o.u0(result)
                } else {
                    o.u0(result)
                    val receiver = block as fq0
                    val callback = payload as l00
                    started = true
                    if (pj.y(receiver, callback, this) == suspended) return suspended
                }
                Unit
            }
            18 -> {
                val address = payload as a19
                // Unlike the other kinds, this one does not compare against COROUTINE_SUSPENDED.
                // It returns whatever the call gives, either the suspension marker or the final
                // value, and a resumption returns the result it was given.
                if (started) {
                    o.u0(result)
                    result
                } else {
                    o.u0(result)
                    val call = (block as iu0).f
                    // The https scheme and address.a are combined by t31.o, and address.b is
                    // appended to that.
                    val url = t31.o("https://", address.a) + address.b
                    started = true
                    call.invoke(url, this)
                }
            }
            19 -> {
                val cameras = payload as ea0
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    o.u0(result)
                } else {
                    o.u0(result)
                    val scope = block as cm7
                    val callback = m01(scope)
                    // The availability callback is registered before the release action is built,
                    // so the release built from the same manager and callback covers that
                    // registration.
                    val manager = (cameras.q as co7).get() as CameraManager
                    val executor = (cameras.X as gu9).g.value as Executor
                    manager.registerAvailabilityCallback(executor, callback)
                    // wm3.p receives the scope and this qk0 action; the scope was already captured
                    // by the m01 callback, which is why block is cleared.
                    val release = qk0(manager, callback, 13)
                    block = null
                    started = true
                    if (wm3.p(scope, release, this) == suspended) return suspended
                }
                Unit
            }
            20 -> {
                // Same flow as kind 19, but the manager and executor both come from the captured
                // g11 monitor, and f11 gets the monitor as well.
                val monitor = payload as g11
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    o.u0(result)
                } else {
                    o.u0(result)
                    val scope = block as cm7
                    val callback = f11(scope, monitor)
                    val manager = monitor.X
                    val executor = monitor.p.g.value as Executor
                    manager.registerAvailabilityCallback(executor, callback)
                    val release = qk0(monitor, callback, 14)
                    block = null
                    started = true
                    if (wm3.p(scope, release, this) == suspended) return suspended
                }
                Unit
            }
            21 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    o.u0(result)
                } else {
                    o.u0(result)
                    val scope = block as cm7
                    val monitor = payload as s11
                    val callback = f11(monitor, scope)
                    val manager = monitor.a.get() as CameraManager
                    // This overload takes the callback first. Its second argument is
                    // monitor.c.a().
                    manager.registerAvailabilityCallback(callback, monitor.c.a())
                    // The cached list is read under monitor.g. Outside that lock the same local
                    // reference is used, so a later change to monitor.h does not affect this
                    // emission.
                    val cached: ArrayList<*>? = synchronized(monitor.g) {
                        monitor.h
                    }
                    // The scope receives one list right away: the cached one if present, otherwise
                    // monitor.e(). If both are null, nothing is emitted.
                    if (cached != null) {
                        s11.f(scope, cached)
                    } else {
                        val list = monitor.e()
                        if (list != null) {
                            s11.f(scope, list)
                        }
                    }
                    val release = qk0(manager, callback, 15)
                    block = null
                    started = true
                    if (wm3.p(scope, release, this) == suspended) return suspended
                }
                Unit
            }
            // Waits for signals on the captured channel, wrapped in an xu0. It runs one pass for
            // each true signal and returns Unit on the first false one.
            22 -> {
                val suspended = COROUTINE_SUSPENDED
                val signals: xu0
                var received: Any?
                if (started) {
                    signals = block as xu0
                    o.u0(result)
                    received = result
                } else {
                    o.u0(result)
                    val channel = (payload as f61).d
                    signals = xu0(channel)
                    block = signals
                    started = true
                    // The value received here must be a Boolean; the loop condition casts it.
                    received = signals.a(this)
                    if (received == suspended) return suspended
                }
                do {
                    if (!(received as Boolean)) {
                        return Unit
                    }
                    // signals.c() is called after each true signal, before the work of that pass.
                    signals.c()
                    val users = (payload as f61).c.iterator()
                    while (users.hasNext()) {
                        val user = users.next() as oy3
                        val streams = user.q.d()
                        val entries = user.J0.entries.iterator()
                        if (entries.hasNext()) {
                            val entry = entries.next() as Map.Entry<*, *>
                            val key = entry.key as hb9
                            if (!streams.isEmpty()) {
                                val size = streams.size
                                var index = 0
                                var matches = 0
                                while (index < size) {
                                    val stream = streams[index]
                                    index++
                                    if ((stream as vz7).a.contains(key) && ++matches < 0) {
                                        gv1.B0()
                                        throw NullPointerException()
                                    }
                                }
                            }
                            // reaching any output entry always ends in a NullPointerException
                            throw NullPointerException()
                        }
                    }
                    // Adds up an estimate for each user. For every output of every stream, the
                    // first format in its config contributes n.u(format, width, height), and
                    // outputs without a config or without formats add nothing.
                    var total = 0L
                    for (user in (payload as f61).c as CopyOnWriteArrayList<oy3>) {
                        val streams = user.q.d()
                        val size = streams.size
                        var index = 0
                        var userBytes = 0L
                        while (index < size) {
                            val stream = streams[index]
                            index++
                            for (output in (stream as vz7).a as List<hb9>) {
                                val config = user.p.d(output.a)
                                val format: fb9? = if (config != null && !config.b.isEmpty()) {
                                    config.b.first() as fb9
                                } else {
                                    null
                                }
                                if (format != null) {
                                    val resolution: Size = format.b
                                    userBytes += n.u(format.c, resolution.width, resolution.height)
                                }
                            }
                        }
                        // When L0.a is positive, three times L0.a plus L0.a times count is added.
                        // Example: with L0.a = 100 and count = 4, 300 + 400 = 700 is added.
                        if (user.L0.a > 0L) {
                            val buffered = user.L0.a * 3L
                            val frameBytes = user.L0.a
                            if (frameBytes <= 0L) {
                                x53.n("Check failed.")
                                return null
                            }
                            // coerceIn needs user.O0 to be at least 2; a smaller O0 makes it throw
                            // IllegalArgumentException.
                            val count = (4611686018427387903L / frameBytes).toInt().coerceIn(2, user.O0)
                            userBytes = userBytes + buffered + user.L0.a * count
                        }
                        total += userBytes
                    }
                    // The check is written as MAX - current < total, so the comparison itself
                    // cannot overflow. Example: with current = Long.MAX_VALUE - 10 and total = 20,
                    // 10 < 20 holds and the scan runs.
                    if (total > 0L && Long.MAX_VALUE - ((payload as f61).a.a.value as Number).toLong() < total) {
                        val pool = payload as f61
                        if (Long.MAX_VALUE - (pool.a.a.value as Number).toLong() < total) {
                            val size = pool.c.size
                            if (size != 0) {
                                // Users are visited in an order set by pool.e through
                                // getAndIncrement, skipping the current user, and the current user
                                // is checked last. Any pending entry found ends the body with
                                // yg5.a() and a null result.
                                val current = pool.f.a as oy3?
                                for (i in 0 until size) {
                                    val counter = pool.e
                                    val position = s80.b.getAndIncrement(counter)
                                    val candidate = x37.J(pool.c, position, size) as oy3?
                                    if (candidate != null && candidate !== current) {
                                        val candidateCounter = candidate.M0
                                        val pending = candidate.K0
                                        val pendingSize = pending.size
                                        if (pendingSize != 0) {
                                            for (j in 0 until pendingSize) {
                                                if (x37.J(pending, s80.b.getAndIncrement(candidateCounter), pendingSize) != null) {
                                                    yg5.a()
                                                    return null
                                                }
                                            }
                                        }
                                    }
                                }
                                // The current user is checked only if it is still in pool.c.
                                if (current != null && pool.c.contains(current)) {
                                    val currentCounter = current.M0
                                    val pending = current.K0
                                    val pendingSize = pending.size
                                    if (pendingSize != 0) {
                                        for (i in 0 until pendingSize) {
                                            if (x37.J(pending, s80.b.getAndIncrement(currentCounter), pendingSize) != null) {
                                                yg5.a()
                                                return null
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Stored again so that a resumption reads this same xu0, then the loop waits
                    // for the next signal.
                    block = signals
                    started = true
                    received = signals.a(this)
                } while (received != suspended)
                suspended
            }
            // Runs once for each request that kind 24 forwards: block holds the pair given to
            // create. An hh9 is reused only when its width, its height and the identical format
            // object all match. Example: a current 1920x1080 entry reused for a 1920x1080 request
            // with the same format, and replaced for a 1280x720 one.
            23 -> {
                val target = payload as am7
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    try {
                        o.u0(result)
                    } catch (e: ClosedSendChannelException) {
                        // the request channel was closed; there is nobody left to receive the request
                    }
                } else {
                    o.u0(result)
                    val pair = block as a57
                    val request = pair.p as gh9
                    val format = pair.q as fl4
                    val current = target.p.value as hh9?
                    if (current == null || current.a.a != request.b.width || current.a.b != request.b.height
                        || current.a.c !== format
                    ) {
                        // The new entry is labelled with the request's hash code in hex, so
                        // entries made for different requests are usually told apart.
                        target.value = hh9(
                            zia(
                                request.b.width, request.b.height, format,
                                "CXSurfaceRequest-" + String.format("%x", request.hashCode())
                            )
                        )
                    }
                    try {
                        // target.p.value is read again after the possible replacement, so the
                        // request goes to the current entry's channel.
                        val latest = target.p.value as hh9?
                        val channel: eq8? = latest?.b
                        // A present entry with no channel throws IllegalStateException. Only
                        // ClosedSendChannelException is caught below.
                        if (channel == null) {
                            throw IllegalStateException("Surface request channel should not be null")
                        }
                        block = null
                        started = true
                        if (channel.b(this, request) == suspended) return suspended
                    } catch (e: ClosedSendChannelException) {
                        // the request channel was closed; there is nobody left to receive the request
                    }
                }
                Unit
            }
            24 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    o.u0(result)
                } else {
                    o.u0(result)
                    val scope = block as am7
                    val source = payload as kj6
                    val requests = snapshotFlow(n4(source, 24))
                    // A kind 23 instance with no completion and the scope as payload. Each request
                    // it receives becomes the block of a fresh copy made through createRaw.
                    val forward = ResumableBlock(scope, null, 23)
                    block = null
                    started = true
                    if (jj3.B(requests, forward, this) == suspended) return suspended
                }
                Unit
            }
            25 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    o.u0(result)
                } else {
                    o.u0(result)
                    val scope = block as cm7
                    val receiver = payload as gc1
                    block = null
                    started = true
                    // The scope is only passed to gc1.f, so block is cleared before the call.
                    if (receiver.f(scope, this) == suspended) return suspended
                }
                Unit
            }
            26 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    o.u0(result)
                } else {
                    o.u0(result)
                    val collector = block as ds3
                    val receiver = payload as jc1
                    block = null
                    started = true
                    // The ds3 collector is passed to jc1.j, and block is cleared first.
                    if (receiver.j(collector, this) == suspended) return suspended
                }
                Unit
            }
            27 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    o.u0(result)
                } else {
                    o.u0(result)
                    // Unlike most kinds, block is not cleared here before the call, so the cs3
                    // flow stays referenced until this instance is dropped.
                    val flow = block as cs3
                    val collector = payload as oq8
                    started = true
                    if (flow.a(collector, this) == suspended) return suspended
                }
                Unit
            }
            // Same pull handling as kind 11, but afterwards the state is always set to
            // currentConfig(), whether the pull succeeded or failed with anything other than
            // cancellation.
            28 -> {
                val settings = payload as ClassReminderSettings
                val suspended = COROUTINE_SUSPENDED
                val outcome: Any? = try {
                    val pulled = if (started) {
                        o.u0(result)
                        result
                    } else {
                        o.u0(result)
                        val sync = settings.remoteSync
                        block = null
                        started = true
                        val pulling = sync.pull(null, this)
                        if (pulling == suspended) return suspended
                        pulling
                    }
                    pulled as Boolean
                } catch (e: Throwable) {
                    m18(e)
                }
                // n18.a gives a non-null failure only for a pull that threw. A cancellation is
                // rethrown before the state is updated.
                val failure = n18.a(outcome)
                if (failure != null) {
                    if (failure is CancellationException) {
                        throw failure
                    }
                    gg9.q("pulling class reminder settings failed: ", "ClassReminderSettings", failure)
                }
                val state = settings.state
                val config: ClassReminderConfig = settings.currentConfig()
                state.m(null, config)
                Unit
            }
            else -> {
                // Fallback for every kind not listed above. The captured SignIn is stored through
                // the controller's signInStore, and the body ends with Unit.
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    o.u0(result)
                } else {
                    o.u0(result)
                    val store = (block as SignInController).signInStore
                    val signIn = payload as SignIn
                    started = true
                    if (store.store(signIn, this) == suspended) return suspended
                }
                Unit
            }
        }
    }

    /**
     * Used for kinds whose captured receiver must survive into copies made by createRaw. started
     * always begins as false.
     */
    constructor(block: Any?, payload: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.block = block
        this.payload = payload
        started = false
    }

    /**
     * block starts as null. createRaw fills it afterwards with the call argument for the kinds
     * that need it.
     */
    constructor(payload: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.payload = payload
        block = null
        started = false
    }
}
