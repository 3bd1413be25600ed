/*
 * Runs one of many short suspend bodies inside a single coroutine object. caseId picks the body
 * and captured supplies the object it acts on. invoke gets a fresh copy through create and starts
 * it with a successful Unit result. Most bodies set started and then make one suspending call,
 * returning COROUTINE_SUSPENDED when that call suspends. When the callee later resumes this same
 * instance, started sends invokeSuspend down the branch that takes the delivered value instead of
 * repeating the call, so started is the one mutable field linking the first run to its resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.landevia.app.tigerduck.TigerDuckApp
import org.landevia.app.tigerduck.mail.sync.MailAlarmReceiver
import org.landevia.app.tigerduck.network.NetworkClient
import org.landevia.app.tigerduck.network.model.TaxonomyResponse
import kotlinx.coroutines.Dispatchers
import unnamed.libext.join

/** One suspend lambda class shared by several call sites; [caseId] selects the body that runs. */
class SuspendCaseLambda(
    @JvmField val captured: Any?,
    completion: Continuation<Any?>?,
    @JvmField val caseId: Byte,
) : SuspendLambda2(1, completion),
    Function1<Continuation<Any?>, Any?> {
    /**
     * False on every instance made by create. Each body sets it just before its suspending call,
     * because the callee may resume this object right away or later. A resumed run then sees true
     * and reads the delivered result rather than starting the work again.
     */
    @JvmField
    var started = false

    /**
     * Copies captured and caseId but binds the new completion, so each start gets its own started
     * flag set to false; invoke depends on this to avoid reusing the state of a finished run.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        SuspendCaseLambda(captured, completion as Continuation<Any?>, caseId) as Continuation<Unit>

    /**
     * Runs the body once on a fresh copy bound to p1, passing Unit as the initial result. What
     * comes back is either the body's value or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Continuation<Any?>): Any? =
        (create(p1) as SuspendCaseLambda).invokeSuspend(Result.success(Unit))

    /**
     * Called once with Unit to start, then again with the awaited value each time a suspended
     * callee resumes this instance.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // outcome is the raw payload of result, read through a stdlib member that is not public,
        // which is one reason the file suppresses visibility checks.
        val outcome = result.value
        // Each caseId from 0 to 23 except 2 has its own branch; any other Byte value, negative
        // ones included, reaches the else branch.
        when (caseId.toInt()) {
            // Fetches a TaxonomyResponse through the prefetcher's client. Failures of the call, of
            // the resumed value or of the final cast all return null rather than throwing.
            0 -> {
                val loaded: Any?
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption, outcome holds the value from ClientCallLambda's run; if
                    // handling it throws, the body returns null.
                    loaded = try {
                        androidx.glance.appwidget.protobuf.o.u0(outcome)
                        outcome
                    } catch (e: Throwable) {
                        return null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    // This cast sits outside the try blocks, so a captured object of the wrong
                    // type still throws.
                    val prefetcher = captured as TaxonomyPrefetcher
                    loaded = try {
                        val client = prefetcher.client
                        started = true
                        // Runs the client call on Dispatchers.IO. started must already be true
                        // because a suspended runIn resumes this instance.
                        val fetched = CoroutineLauncher.runIn(Dispatchers.IO, ClientCallLambda(client, null, 4), this)
                        // The response then arrives through resumption, in the started branch
                        // above.
                        if (fetched === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        fetched
                    } catch (e: Throwable) {
                        return null
                    }
                }
                // A failed load yields null instead of an error.
                return try {
                    loaded as TaxonomyResponse?
                } catch (e: Throwable) {
                    null
                }
            }

            // Settles the overscroll value after a gesture: it snaps to the fully revealed
            // position or to zero, then animates there if needed. The resumed value from the
            // animation is ignored.
            1 -> {
                val overscroll = captured as OverscrollPhysics
                val velocity = overscroll.velocity
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(outcome)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    // target starts as the current value, so when limit is zero or negative it
                    // stays equal to it and no animation runs.
                    var target = velocity.get()
                    val limit = overscroll.offset.get()
                    // Snap either to the fully revealed position or back to zero.
                    if (!(limit <= 0f)) {
                        // Example: limit 100 gives revealed -100 and a threshold of -50. A current
                        // value of -60 is at or below -50, so the target is -100; a value of -20
                        // is above it, so the target is 0.
                        val revealed = -limit
                        target = if (target <= 0.5f * revealed) revealed else 0f
                    }
                    // When the value is already at the target, the body returns Unit without
                    // suspending and started stays false.
                    if (velocity.get() != target) {
                        val initialValue = velocity.get()
                        val spec = FloatSpecFactory.DEFAULT
                        val update = StateUpdateLambda(overscroll, 8)
                        // Set before animate because animate receives this instance as its
                        // continuation.
                        started = true
                        if (FloatAnimator.animate(initialValue, target, spec, update, this, 4) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Reached both after an animation that finished without suspending and after
                // resumption.
                return Unit
            }

            // Kind 2 moved to CacheRefreshStep.

            3 -> {
                // Asks the captured task's network to refresh and returns Unit; the refresh result
                // is discarded on both paths.
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(outcome)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    val network = (captured as NetworkRefreshTask).network
                    started = true
                    // The null first argument is passed through unchanged.
                    if (network.refresh(null, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Runs the view model's fetchData through rulesRepository.execute and returns Unit
            // once execute completes.
            4 -> {
                val viewModel = captured as CalendarSyncViewModel
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(outcome)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    val rulesRepo = viewModel.rulesRepository
                    // Wraps fetchData as a callable reference bound to viewModel, so execute can
                    // invoke it as a suspend function taking only a continuation.
                    val fetchData = MethodReferenceLambda(
                        1, viewModel, CalendarSyncViewModel::class.java, "fetchData",
                        "fetchData(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 25
                    )
                    started = true
                    // Whatever execute returns, apart from COROUTINE_SUSPENDED, is discarded.
                    if (rulesRepo.execute(fetchData, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Waits for the request's job to finish through join and returns Unit; the job's own
            // result is not read.
            5 -> {
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(outcome)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    val request = captured as ClubTileRequest
                    started = true
                    // join gets this instance as its continuation, so a suspended join resumes
                    // into the started branch.
                    if (request.job.join(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Hands the fetcher's result straight back to the caller.
            6 -> {
                val fetched: Any?
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(outcome)
                        fetched = outcome
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        fetched = null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    val fetcher = captured as TranscriptFetcher
                    started = true
                    // No suspension check is needed: a COROUTINE_SUSPENDED value is returned
                    // unchanged, and the real value later arrives as outcome.
                    fetched = fetcher.fetch(this)
                }
                return fetched
            }

            // Loads from the caches' source and returns the result as is, with suspension passed
            // through like case 6.
            7 -> {
                val loaded: Any?
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(outcome)
                        loaded = outcome
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        loaded = null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    val caches = captured as ThreeCaches
                    started = true
                    loaded = caches.source.load(this)
                }
                return loaded
            }

            // Sends the pending course-ignore file and returns the count the sender reports as a
            // Long.
            8 -> {
                var count = 0L
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    count = (outcome as Number).toLong()
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    val courseIgnores = captured as CourseIgnoreSync
                    val sender = courseIgnores.config.sender
                    // With no configured sender nothing is sent, started stays false, and the body
                    // returns 0.
                    if (sender != null) {
                        val cache = courseIgnores.cache
                        // The file is resolved inside the cache's directory; whether it exists is
                        // left to the sender.
                        val file = File(cache.directory, "pending_course_ignores.json")
                        started = true
                        val sent = sender.send(file, this)
                        if (sent === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // The sender's result must be a Number; for example an Int 3 becomes 3L.
                        // Any other type throws ClassCastException.
                        count = (sent as Number).toLong()
                    }
                }
                // The resumed path converts the delivered outcome the same way, so both paths
                // return a Long.
                return count
            }

            // Runs the pending course sync and returns its result unchanged, suspension included.
            9 -> {
                val synced: Any?
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(outcome)
                        synced = outcome
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        synced = null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    val pendingSync = captured as PendingCourseSync2
                    started = true
                    // pendingSync is called as a suspend function taking only this continuation.
                    synced = pendingSync.invoke(this)
                }
                return synced
            }

            // Waits for a toggle to take effect, then undoes it if it is still pending and not
            // applied.
            10 -> {
                val toggle = captured as ToggleState2
                // Read before the branch so the check after the wait uses the same cell on both
                // the direct and the resumed path.
                val awaiting = toggle.awaiting as StateCell
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    // The wait is bounded by TimeoutRunner; its return value, apart from
                    // COROUTINE_SUSPENDED, is ignored.
                    val wait = ToggleWaitLambda(toggle, null, 1)
                    started = true
                    // Give the toggle at most 15 seconds to take effect.
                    if (TimeoutRunner.runWithin(15000L, wait, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Still waiting and not applied: roll the pending toggle back.
                if (awaiting.value as Boolean && !((toggle.isApplied as LibraryStateReader).invoke() as Boolean)) {
                    // The rollback stops the action, clears its running flag, resets its attempt
                    // counter to 0 and clears the target. It clears awaiting last, so a repeat of
                    // this check finds nothing pending.
                    val action = toggle.action as ToggleAction
                    action.cancel()
                    action.reset()
                    val running = action.running
                    running.replace(null, false)
                    action.attempts = 0
                    (toggle.target as StateCell).set(null)
                    awaiting.replace(null, false)
                }
                return Unit
            }

            // Runs the mail checker in the ALARM phase and returns its result, with suspension
            // passed through.
            11 -> {
                val checked: Any?
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(outcome)
                        checked = outcome
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        checked = null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    // The checker is fetched from the receiver through get at call time, not
                    // stored on this object.
                    val checker = (captured as MailAlarmReceiver).checker.get()
                    started = true
                    checked = checker.check(ExecutionPhase.ALARM, this)
                }
                return checked
            }

            // Preloads the captured loader's resources and returns Unit; any value preload
            // produces is ignored.
            12 -> {
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(outcome)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    val loader = captured as ResourceLoader2
                    started = true
                    // preload gets this instance as its continuation, so a suspended preload
                    // resumes into the started branch.
                    if (loader.preload(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Runs a network sync action on the IO dispatcher and returns its result unchanged.
            13 -> {
                val synced: Any?
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(outcome)
                        synced = outcome
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        synced = null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    // Here captured is the NetworkClient itself rather than an object that holds
                    // one.
                    val action = NetworkSyncAction(captured as NetworkClient, null, 5)
                    started = true
                    // NetworkSyncAction runs on Dispatchers.IO. The result, suspended or not, is
                    // returned unchanged.
                    synced = CoroutineLauncher.runIn(Dispatchers.IO, action, this)
                }
                return synced
            }

            // Loads everything from the task's cache and returns the result as is, with suspension
            // passed through.
            14 -> {
                val loaded: Any?
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(outcome)
                        loaded = outcome
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        loaded = null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    val cache = (captured as CourseSyncTask2).cache
                    started = true
                    // loadAll's result is returned unchanged whether it is the data or
                    // COROUTINE_SUSPENDED.
                    loaded = cache.loadAll(this)
                }
                return loaded
            }

            // Loads data for course deletion and converts it with the default map converter before
            // returning.
            15 -> {
                val loaded: Any?
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    loaded = outcome
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    val courseDelete = captured as CourseDeleteSync
                    started = true
                    loaded = courseDelete.loader.invoke(this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Both paths end here. The loaded value must be a non-null Map, otherwise the cast
                // throws.
                return MapHelpers.convert(loaded as Map<*, *>, MapConverters.DEFAULT)
            }

            // Like case 8 but with no file argument: it returns the sender's count as a Long, or 0
            // when there is no sender.
            16 -> {
                var count = 0L
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    count = (outcome as Number).toLong()
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    val sender = (captured as HolidayOverrideSync).sender
                    // Without a sender, started stays false and the body ends at once with count
                    // 0.
                    if (sender != null) {
                        started = true
                        // null is passed where case 8 passes a cache file.
                        val sent = sender.send(null, this)
                        if (sent === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        count = (sent as Number).toLong()
                    }
                }
                return count
            }

            17 -> {
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(outcome)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    val task = captured as DeferredTask
                    started = true
                    if (task.join(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Uploads the source's pending selection, if there is one and an uploader is
            // configured, and returns Unit.
            18 -> {
                val source = captured as SyncSource
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(outcome)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    val selection = source.pendingSelection()
                    // With no selection or no uploader, nothing is uploaded, started stays false
                    // and the body returns Unit without suspending.
                    if (selection != null) {
                        val payload = selection.item as SyncPayload
                        // The upload position is the a field of the selection's range; the item
                        // becomes the payload.
                        val position = (selection.range as ws9).a
                        val uploader = source.uploader
                        if (uploader != null) {
                            // Set only once an upload is certain to be issued, just before the
                            // suspending call.
                            started = true
                            if (uploader.upload(payload, position, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                }
                return Unit
            }

            // Same fetch as case 0, but it takes the client from a TaxonomyViewModel.
            19 -> {
                val loaded: Any?
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    loaded = try {
                        androidx.glance.appwidget.protobuf.o.u0(outcome)
                        outcome
                    } catch (e: Throwable) {
                        return null
                    }
                } else {
                    // A captured object of the wrong type throws at the cast below, which sits
                    // outside the try, so it is not turned into null.
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    val viewModel = captured as TaxonomyViewModel
                    loaded = try {
                        val client = viewModel.client
                        started = true
                        val fetched = CoroutineLauncher.runIn(Dispatchers.IO, ClientCallLambda(client, null, 4), this)
                        if (fetched === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        fetched
                    } catch (e: Throwable) {
                        return null
                    }
                }
                // A failed load yields null instead of an error.
                return try {
                    loaded as TaxonomyResponse?
                } catch (e: Throwable) {
                    null
                }
            }

            // Calls the app's initialize once, without suspending, and returns Unit.
            20 -> {
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(outcome)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    (captured as TigerDuckApp).initialize()
                    // Set only after initialize returns, so if initialize throws the flag stays
                    // false.
                    started = true
                }
                return Unit
            }

            // Marks the captured visibility as visible and suspends until something resumes the
            // continuation it stores.
            21 -> {
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(outcome)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    val visibility = captured as Visibility
                    started = true
                    // Suspend until whoever holds the stored continuation resumes it.
                    val continuation = PendingContinuation(1, ContinuationUtils.intercept(this))
                    // Prepared before it is published below, so whoever takes it from visibility
                    // gets a continuation ready to be resumed.
                    continuation.prepare()
                    visibility.visible.update(true)
                    // The continuation is stored before awaitResult, so code that reads it from
                    // visibility can resume this body; the resumed value is ignored and Unit is
                    // returned.
                    visibility.continuation = continuation
                    if (continuation.awaitResult() === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Sends the unsent-marks file from the cache directory and returns the reported count
            // as a Long, or 0 when there is no sender.
            22 -> {
                var count = 0L
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    count = (outcome as Number).toLong()
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    val syncer = captured as UnsentMarkSyncer
                    val sender = syncer.sender
                    if (sender != null) {
                        val cache = syncer.cache
                        // Same flow as case 8, using a different file name under the cache
                        // directory.
                        val file = File(cache.directory, "unsent_marks.json")
                        started = true
                        val sent = sender.send(file, this)
                        if (sent === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        count = (sent as Number).toLong()
                    }
                }
                return count
            }

            // Opens a connection, reads it once and closes it. A CancellationException at the
            // open, read or close step is logged, and SessionHolder.fallback is returned instead
            // of the read.
            23 -> {
                val opened: Any?
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    opened = try {
                        androidx.glance.appwidget.protobuf.o.u0(outcome)
                        outcome
                    } catch (e: CancellationException) {
                        Logger3.log(3, "CXCP")
                        return SessionHolder.fallback
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    // Logged at the start of every fresh run, as well as on each cancellation
                    // below.
                    Logger3.log(3, "CXCP")
                    val holder = captured as SessionHolder
                    opened = try {
                        // A new factory is created on each run. Only CancellationException is
                        // caught around the open, so other failures propagate.
                        val factory = holder.connectionFactory.create()
                        started = true
                        val connection = factory.open(this)
                        if (connection === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        connection
                    } catch (e: CancellationException) {
                        Logger3.log(3, "CXCP")
                        return SessionHolder.fallback
                    }
                }
                // The opened value must be both AutoCloseable and an OpenedResource.
                val closeable = opened as AutoCloseable
                // Read from the opened resource and always close it afterwards.
                val read = try {
                    (closeable as OpenedResource).read()
                } catch (e: Throwable) {
                    // A failed read closes the resource with the failure and rethrows it. Only a
                    // CancellationException is turned into the fallback; any other error
                    // propagates.
                    try {
                        ResourceUtils.closeWith(closeable, e)
                        throw e
                    } catch (e2: CancellationException) {
                        Logger3.log(3, "CXCP")
                        return SessionHolder.fallback
                    }
                }
                // The resource is closed after a successful read. If the close throws
                // CancellationException, the read value is dropped and the fallback is returned.
                try {
                    ResourceUtils.closeWith(closeable, null)
                    return read
                } catch (e: CancellationException) {
                    Logger3.log(3, "CXCP")
                }
                // Reached only when the close step threw CancellationException.
                return SessionHolder.fallback
            }

            else -> {
                // For a caseId with no branch of its own, the first run sets started and returns
                // false at once without suspending; a resumed run returns the delivered value.
                val answer: Any?
                if (started) {
                    if (started) {
                        androidx.glance.appwidget.protobuf.o.u0(outcome)
                        answer = outcome
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        answer = null
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    started = true
                    // Nothing is called here, so false is the result of every first run that
                    // reaches this branch.
                    answer = false
                }
                return answer
            }
        }
    }
}
