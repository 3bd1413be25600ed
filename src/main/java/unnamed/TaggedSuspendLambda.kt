/*
 * Runs one of many small coroutine bodies inside a single SuspendLambda2 subclass. The byte tag
 * picks the body, and the captured object is that body's input. invoke makes a fresh copy through
 * create and starts it with resumeRaw. A later resumption arrives through invokeSuspend, which
 * unwraps the Result and calls resumeRaw again. The resumed flag is the only state kept between
 * those two calls: it is false on the first pass and set true just before the suspending call, so
 * the second pass skips to the code after the suspension point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package unnamed

import android.util.Log
import org.landevia.app.tigerduck.shared.time.TaipeiClock
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import unnamed.libext.collect
import kotlin.jvm.internal.Ref

/**
 * Suspend lambda bodies selected by [tag]; [captured] is the object the selected body works on.
 */
class TaggedSuspendLambda(
    val captured: Any,
    completion: Continuation<*>?,
    val tag: Byte,
) : SuspendLambda2(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Tells resumeRaw whether this instance already passed its suspension point. It belongs to one
     * instance, so each invoke starts from false on a new copy made by create.
     */
    @JvmField var resumed: Boolean = false

    /**
     * Ignores value and copies only captured and tag, giving a new instance whose resumed flag is
     * false.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = TaggedSuspendLambda(captured, completion, tag)

    /**
     * Each call builds a new instance via create, so one lambda object can be invoked many times
     * without two runs sharing a resumed flag.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        when (tag.toInt()) {
            // Tags 4 and 14 always report suspension to the caller.
            4, 14 -> {
                (create(p1, p2) as TaggedSuspendLambda).resumeRaw(Unit)
                // The value from resumeRaw is dropped here, so even a body that finished without
                // suspending reports COROUTINE_SUSPENDED to the caller.
                COROUTINE_SUSPENDED
            }
            else -> (create(p1, p2) as TaggedSuspendLambda).resumeRaw(Unit)
        }

    /**
     * Called on resumption. A success value is passed through as is, while a failure is wrapped by
     * ResultUtils.failure before resumeRaw continues the body for this tag.
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    /**
     * Dispatches on tag, and every branch tests resumed to tell a first pass from a resumption.
     * Most branches return COROUTINE_SUSPENDED straight out of resumeRaw when their suspending
     * call does, and otherwise produce the body's value.
     */
    fun resumeRaw(`$result`: Any?): Any? = when (tag.toInt()) {
        // Collects the upstream of the observer's store changes. If that collection returns
        // normally, or the body is resumed, control falls through to Unreachable.fail().
        14 ->
            run {
                if (resumed) {
                } else {
                    val observer = captured as StoreObserver
                    resumed = true
                    if (observer.store.changes.upstream.collect(CollectorLambda(observer, 5.toByte()), this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unreachable.fail()
                null
            }
        // Delegates the whole body to Refresher.refresh; the resumed branch needs nothing from
        // $result.
        5 ->
            run {
                if (resumed) {
                } else {
                    resumed = true
                    if ((captured as Refresher).refresh(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
        // Collects the flow only for its side effects, handing each value to NoOpCollector.
        22 ->
            run {
                if (resumed) {
                } else {
                    resumed = true
                    if ((captured as kotlinx.coroutines.flow.Flow<*>).collect(NoOpCollector.INSTANCE, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
        // A failure thrown by fetchTaxonomy on the first pass is logged under the AnnouncementsVM
        // tag and the body still returns Unit. CancellationException is caught first and rethrown,
        // because it is also an Exception and would otherwise be swallowed by the broader catch.
        2 ->
            run {
                try {
                    if (resumed) {
                    } else {
                        resumed = true
                        if ((captured as AnnouncementsViewModel).fetchTaxonomy(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Logger.logError(e, "Taxonomy fetch failed: ", "AnnouncementsVM")
                }
                Unit
            }
        // Suspends until Operations.await finishes with the captured PendingOperation.
        23 ->
            run {
                if (resumed) {
                } else {
                    resumed = true
                    if (Operations.await(captured as PendingOperation, null, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
        // Runs an anchored drag toward DragTarget.Settled at default priority. The drag body is a
        // DragLambda built from the request's drag state and AnimationDefaults.spec.
        15 ->
            run {
                if (resumed) {
                } else {
                    val request = captured as SettleRequest
                    resumed = true
                    val dragState = request.dragState
                    val discriminant = DragLambda(dragState, AnimationDefaults.spec, null)
                    if (dragState.anchoredDrag(DragTarget.Settled, DragPriority.Default, discriminant, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
        20 ->
            run {
                if (resumed) {
                } else {
                    resumed = true
                    if ((captured as Loader).load(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
        // Behaves like tag 8 but is written without run: the captured one-argument function is
        // called with this continuation as its only argument.
        25 ->
            if (resumed) {
                Unit
            } else {
                resumed = true
                if ((captured as Function1<Any?, Any?>).invoke(this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                Unit
            }
        // Collects the consumer's events with a CollectorLambda that holds the consumer.
        10 ->
            run {
                if (resumed) {
                } else {
                    val consumer = captured as EventConsumer
                    resumed = true
                    if (consumer.events.collect(CollectorLambda(consumer, 4.toByte()), this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
        // On the first pass this loads a map from ROC year to ICS URL on AppDispatchers.io. On
        // resumption the same map arrives as $result.
        9 ->
            run {
                val service = captured as CalendarService
                try {
                    val fetched: Any?
                    if (resumed) {
                        fetched = `$result`
                    } else {
                        resumed = true
                        fetched = CoroutineBuilders.withContext(AppDispatchers.io, ServiceLambda(service, null, 6.toByte()), this)
                        if (fetched === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    val icsUrls = fetched as Map<Int, String?>
                    val now = Calendar.getInstance(TaipeiClock.timeZone)
                    // Calendar field 1 is YEAR and field 2 is MONTH. MONTH counts from 0, hence
                    // the + 1 in the test below.
                    val currentYear = now[1]
                    // ROC year of the academic year that starts in August.
                    val rocYear = if (now[2] + 1 < 8) currentYear - 1912 else currentYear - 1911
                    // For March 2024 the month test gives 3 < 8, so rocYear is 2024 - 1912 = 112.
                    // For September 2024 it gives 9, so rocYear is 2024 - 1911 = 113. A year with
                    // no entry, or a null URL, returns EmptyEvents.
                    val targetIcs = icsUrls[rocYear] ?: return EmptyEvents.INSTANCE
                    val builder = HttpRequestBuilder(13.toByte())
                    builder.url(targetIcs)
                    builder.get()
                    val request = HttpRequest(builder)
                    // use closes the response after the body string is read, even if reading
                    // throws.
                    val body = HttpCall(service.httpClient, request).execute().use { it.body.string() }
                    // A successful parse returns directly out of resumeRaw. The EmptyEvents line
                    // below is therefore reached only after a logged exception that is not a
                    // cancellation.
                    return CalendarService.parseIcs(body)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Logger.logError(e, "Failed to fetch/parse ICS: ", "CalendarService")
                }
                EmptyEvents.INSTANCE
            }
        // Suspends with awaitCancellation and acts only on how it ends. A CancellationException
        // thrown from the call on the first pass is caught and becomes cause.
        13 ->
            run {
                val cause =
                    try {
                        if (resumed) {
                            // A resumption lands here and throws KotlinNothingValueException,
                            // which the CancellationException catch below does not take.
                            throw KotlinNothingValueException()
                        }
                        resumed = true
                        Delays.awaitCancellation(this)
                        return COROUTINE_SUSPENDED
                    } catch (e: CancellationException) {
                        e
                    }
                val message = cause.message
                // Only a cancellation whose message contains "Surface replaced" resets the session
                // and completes pendingSurface with null. A null message or any other text ends
                // with Unit.
                if (message != null && TextMatching.contains(message, "Surface replaced", false)) {
                    val session = captured as SurfaceSession
                    session.reset()
                    session.pendingSurface.complete(null)
                    Unit
                } else {
                    Unit
                }
            }
        26 ->
            run {
                if (resumed) {
                } else {
                    resumed = true
                    if ((captured as SuspendJob).execute(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
        8 ->
            run {
                if (resumed) {
                } else {
                    resumed = true
                    if ((captured as Function1<Any?, Any?>).invoke(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
        21 ->
            run {
                if (resumed) {
                } else {
                    resumed = true
                    if ((captured as SheetHolder).sheet.dismiss(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
        // A new ListItemsSession is built from the starter's context on the first pass. Any
        // Throwable from startSession, cancellation included, is logged, and the Int returned by
        // Log.e becomes the body's result instead of Unit.
        24 ->
            run {
                if (resumed) {
                } else {
                    val captures = captured as ListItemsSessionStarter
                    val session = ListItemsSession(captures.context)
                    try {
                        resumed = true
                        if (captures.startSession(session, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        return Log.e("GlanceRemoteViewService", "Error when trying to start session for list items", e)
                    }
                }
                Unit
            }
        // Three empty Ref.ObjectRef holders are created once per first pass and shared by the
        // TripleRefCollector across every emission of the source flow. Values stored during one
        // emission therefore stay visible to the next.
        19 ->
            run {
                val captures = captured as TripleRefObserver
                if (resumed) {
                } else {
                    val description = Ref.ObjectRef<Any?>()
                    val isChecked = Ref.ObjectRef<Any?>()
                    val newScrapContent = Ref.ObjectRef<Any?>()
                    val weeklyMap = captures.source
                    val baseEvent = weeklyMap.flow()
                    val isMalformed = TripleRefCollector(description, isChecked, newScrapContent, captures, 2.toByte())
                    resumed = true
                    if (baseEvent.collect(isMalformed, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
        // For each registered session, this cancels its worker job and launches a SessionLambda in
        // the owner's scope. It then suspends in joinAll until every launched job completes.
        11 ->
            run {
                if (resumed) {
                } else {
                    resumed = true
                    val behaviourMap = (captured as SessionRegistry).sessions
                    // Sized to the map and holding one launched job per entry, in iteration order.
                    val instrumentationResults = ArrayList<Any?>(behaviourMap.size)
                    for (entry in behaviourMap.entries) {
                        val session = entry.value as RunningSession
                        Jobs.cancel(session.worker.job, null)
                        instrumentationResults.add(CoroutineBuilders.launch(session.owner.scope, null, null, SessionLambda(session, null, 5.toByte()), 3))
                    }
                    if (JobLists.joinAll(instrumentationResults, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
        // Waits for the first status value accepted by a PredicateLambda, taken on the first pass
        // or from $result on resumption, then maps it to a CameraOpenResult.
        12 ->
            run {
                val callDescription = captured as CameraController
                val observed: Any?
                if (resumed) {
                    observed = `$result`
                } else {
                    resumed = true
                    val wait = callDescription.status
                    observed = Geometry.firstMatching(wait, PredicateLambda(2, null, 2.toByte()), this)
                    if (observed == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val state = observed as CameraStatus
                // A ready status returns the controller itself with no error. Failed and closed
                // statuses release the controller and return the status's error instead. An
                // opening status releases the controller before Failures.unexpectedValue.
                if (state is ReadyCameraStatus) {
                    CameraOpenResult(callDescription, null, 2)
                } else if (state is FailedCameraStatus) {
                    callDescription.release()
                    CameraOpenResult(null, state.error, 1)
                } else if (state is ClosedCameraStatus) {
                    callDescription.release()
                    CameraOpenResult(null, state.error, 1)
                } else if (state is OpeningCameraStatus) {
                    callDescription.release()
                    Failures.unexpectedValue(state, "Unexpected CameraState: ")
                    null
                } else {
                    Failures.noBranchMatched()
                    null
                }
            }
        // When restart is set, snapTo(1) moves the animation to 1 before it runs with
        // animationSpec, so each restarted run begins from that value.
        17 ->
            run {
                val subObject = captured as AnimatedHighlight
                if (resumed) {
                } else {
                    if (subObject.restart) {
                        subObject.animation.snapTo(1)
                    }
                    val viewContainer = subObject.animation
                    val viewDescription = subObject.animationSpec
                    resumed = true
                    if (viewContainer.animateWith(viewDescription, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
        // If the indicator is visible, the body waits 1000 ms and then hides it. If it is already
        // hidden, it returns at once without suspending.
        7 ->
            run {
                val captures = captured as FlashIndicator
                if (resumed) {
                    // Resumption after the delay performs the same hide that the non-suspending
                    // path does.
                    captures.visible.value = false
                    Unit
                } else if (captures.visible.value as Boolean) {
                    resumed = true
                    if (Delays.delay(1_000L, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    captures.visible.value = false
                    Unit
                } else {
                    Unit
                }
            }
        // Turns snapshot reads from a SupplierLambda into a flow and collects it through a
        // DistinctCollector. That collector keeps lastKey, which starts out null and persists
        // across emissions, and forwards values through the CollectorAdapter.
        18 ->
            run {
                val captures = captured as SnapshotObserver
                if (resumed) {
                } else {
                    val keyValue = SnapshotFlows.observe(SupplierLambda(captures, 5.toByte()))
                    val updatePolicy = CollectorAdapter(CollectorLambda(captures, 10.toByte()), 8.toByte())
                    val lastKey = Ref.ObjectRef<Any?>()
                    resumed = true
                    if (keyValue.collect(DistinctCollector(lastKey, updatePolicy, 10.toByte()), this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
        // onReady runs only after firstMatching has found a host state that passes the predicate,
        // whether that happened without suspending or on resumption.
        0 ->
            run {
                val invoker = captured as StateWaiter
                if (!resumed) {
                    resumed = true
                    if (Geometry.firstMatching(invoker.host.state, PredicateLambda(2, null, 0.toByte()), this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                invoker.onReady.run()
                Unit
            }
        // 6: moved to FindClearTask.
        3 ->
            if (resumed) {
                // Tag 3 passes through whatever the captured function returns, COROUTINE_SUSPENDED
                // included. On resumption it returns the delivered $result as the body's value.
                `$result`
            } else {
                resumed = true
                (captured as Function1<Any?, Any?>).invoke(this)
            }
        16 ->
            run {
                if (resumed) {
                } else {
                    resumed = true
                    if ((captured as ControllerStarter).controller.start(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
        // Resumption is never handled here: a second pass throws KotlinNothingValueException.
        4 ->
            run {
                val captures = captured as FlowObserver
                if (resumed) {
                    throw KotlinNothingValueException()
                }
                resumed = true
                // Events are transformed by a TransformLambda and collected with a
                // CollectorLambda. The collect result is not checked, and COROUTINE_SUSPENDED is
                // returned either way, matching how invoke treats tag 4.
                TransformedFlow((captures.source as EventSourceImpl).events, TransformLambda(2, null, 0.toByte())).collect(CollectorLambda(captures, 2.toByte()), this)
                COROUTINE_SUSPENDED
            }
        27 ->
            run {
                if (resumed) {
                } else {
                    resumed = true
                    if (Animations.animateTo((captured as OffsetAnimationHolder).offset as FloatAnimatable, 0.0f, CommonFunctions.spring(0.0f, 400.0f, 0.5f, 1), true, null, this, 8) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
        else ->
            if (resumed) {
                // Any other tag, including the unlisted 1 and 6, treats captured as a MutatorOwner
                // and runs a MutationLambda under DragPriority.Default.
                Unit
            } else {
                resumed = true
                if ((captured as MutatorOwner).mutate(DragPriority.Default, MutationLambda(2, null, 3.toByte()), this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                Unit
            }
    }
}
