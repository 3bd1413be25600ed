/*
 * Packs eleven suspend lambda bodies into one coroutine class: caseIndex picks the body and label
 * picks the point where that body resumes. Each constructor stores one body's captured values in
 * numbered slots. createRaw copies those captures into a fresh instance for each new call. invoke
 * builds that copy and starts it with Unit, and invokeSuspend sends each later resumption into
 * resumeRaw. Before each suspending call, a body writes to slots whatever it needs afterwards and
 * advances label, so re-entry after COROUTINE_SUSPENDED lands in the right branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.content.Context
import android.view.Surface
import androidx.glance.appwidget.protobuf.o
import java.util.concurrent.CancellationException
import org.landevia.app.tigerduck.data.cache.CacheStore
import org.landevia.app.tigerduck.mail.MailRepository
import org.landevia.app.tigerduck.shared.account.SignIn
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.internal.ComposableLambdaImpl as ComposableContent
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex as AsyncLock
import kotlinx.coroutines.Job as JobHandle

/**
 * State machine shared by several suspend lambdas: [caseIndex] selects the body,
 * [label] the point at which that body resumes.
 */
class SuspendLambdaCases : SuspendLambda2, Function2<Any?, Any?, Any?> {
    // Values kept across suspension points.
    @JvmField
    var slot0: Any? = null
    /**
     * The meaning of each slot depends on caseIndex. For example, slot1 carries the permit pool in
     * case 0, the ArrayList in case 2 and the held mutex in the last case.
     */
    @JvmField
    var slot1: Any? = null
    /**
     * Bodies also reuse a slot for different values at different labels. In case 0, slot2 first
     * holds the guarded block and is set to null before the block runs.
     */
    @JvmField
    var slot2: Any? = null
    /**
     * In case 9, slot3 is the session the caller already has. It is compared with the processor's
     * active session to decide whether that session must be closed first.
     */
    @JvmField
    var slot3: Any? = null
    /**
     * Cases 6 and 7 receive the invoke argument here through createRaw. Case 6 reads it as the
     * CoroutineScope for its task and case 7 as the attachment list.
     */
    @JvmField
    var slot4: Any? = null
    /**
     * Case 5 receives the invoke argument here and returns it when the source list is empty at the
     * first step.
     */
    @JvmField
    var slot5: Any? = null
    /**
     * Resume point within the selected body, where 0 means a fresh start. A body given a label it
     * does not handle raises the resume-before-invoke illegal state error and returns null.
     */
    @JvmField
    var label: Byte = 0
    /**
     * Set once by a constructor and only read afterwards. It decides both which body resumeRaw
     * runs and which constructor createRaw calls. The last constructor takes it as a parameter,
     * which createRaw uses for cases 1, 4 and 8.
     */
    @JvmField
    val caseIndex: Byte

    /**
     * Captures for case 2: the view model, an optional list passed to syncAll, the sign-in holder,
     * an optional job to join, and the two strings that later form the SelectionKey.
     */
    constructor(
        viewModel: SyncViewModel?,
        list: ArrayList<*>?,
        holder: SignInHolder?,
        job: SyncJob?,
        first: String?,
        second: String?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 2
        slot0 = viewModel
        slot1 = list
        slot2 = holder
        slot3 = job
        slot4 = first
        slot5 = second
    }

    /**
     * Called with the lambda's first argument. It delegates to createRaw, so each start runs in a
     * new instance whose label begins at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<Any?>?) as Continuation<Unit>

    /**
     * Rebuilds an instance of the same case from the slots that case's constructor wrote. Only
     * cases 5, 6 and 7 keep the value argument; every other case ignores it.
     */
    fun createRaw(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        when (caseIndex.toInt()) {
            // Reads back exactly the slots the case 0 constructor filled: pool in slot1, block in
            // slot3, argument in slot5.
            0 -> SuspendLambdaCases(slot1 as PermitPool?, slot3 as GuardedBlock?, slot5, completion)
            1 -> SuspendLambdaCases(
                slot1 as SurfaceSource?, slot2 as SurfaceRequestHandle?, slot3 as SurfaceEntry?,
                slot4 as PendingJob?, slot5 as PendingJob?, completion, 1.toByte()
            )
            2 -> SuspendLambdaCases(
                slot0 as SyncViewModel?, slot1 as ArrayList<*>?, slot2 as SignInHolder?, slot3 as SyncJob?,
                slot4 as String?, slot5 as String?, completion
            )
            // Only slots 3 to 5 are copied. Slots 0 to 2 are working storage that case 3 fills
            // while it runs.
            3 -> SuspendLambdaCases(slot3 as AccountSyncCoordinator?, slot4 as SignIn?, slot5 as DecisionMapper?, completion)
            4 -> SuspendLambdaCases(
                slot1 as CourseRepository?, slot2 as SignIn?, slot3 as String?, slot4 as CachePolicy?,
                slot5 as CourseRequest?, completion, 4.toByte()
            )
            // The invoke argument is written after construction because the three-argument
            // constructor has no parameter for it.
            5 -> SuspendLambdaCases(slot2 as List<*>?, slot3 as ArrayList<*>?, completion).also { it.slot5 = value }
            // The scope argument for case 6 is likewise placed in slot4 after construction.
            6 -> SuspendLambdaCases(slot2 as ResultHandler?, slot3 as TaskInput?, slot5 as TaskOptions?, completion)
                .also { it.slot4 = value }
            7 -> SuspendLambdaCases(
                slot0 as ComposeViewModel?, slot1 as RecipientField?, slot2 as RecipientField?,
                slot3 as RecipientField?, slot5 as ComposeUiState?, completion
            ).also { it.slot4 = value }
            // Case 8 goes through the generic constructor, which stores the five captures in slots
            // 1 to 5.
            8 -> SuspendLambdaCases(
                slot1 as CompositionHost?, slot2 as WidgetSession?, slot3 as Context?, slot4 as RecomposerHandle?,
                slot5 as CancellableScope?, completion, 8.toByte()
            )
            // Case 9 passes null for the request parameter; its constructor stores only the
            // processor and the session.
            9 -> SuspendLambdaCases(slot2 as RequestProcessorState?, slot3 as CaptureSession?, null, completion)
            else -> SuspendLambdaCases(slot5 as RequestProcessorState?, completion)
        }

    /**
     * Entry for a two-argument call: the first argument becomes the invoke value and the second
     * the caller's continuation. The copy starts at once with Unit, so this returns either the
     * body's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? =
        (createRaw(value, continuation as Continuation<Any?>?) as SuspendLambdaCases).resumeRaw(Unit)

    /**
     * Resumptions arrive as kotlin.Result. A failure is wrapped by ResultUtils.failure so
     * resumeRaw receives one raw value, which the bodies pass to o.u0 before reading it.
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    /**
     * Runs the body chosen by caseIndex from the point given by label. When a suspending call
     * returns COROUTINE_SUSPENDED, this returns it unchanged. The later resumption comes back
     * through invokeSuspend, and the matching label branch reloads its locals from slots.
     */
    fun resumeRaw(result: Any?): Any? {
        val unit: Any? = Unit
        // Each suspending call's return is compared by identity with this marker to tell
        // suspension from a finished value.
        val suspended: Any? = COROUTINE_SUSPENDED
        when (caseIndex.toInt()) {
            // Runs the block while holding a permit.
            0 -> {
                // Labels in case 0: 0 acquires a permit, 1 resumes after the acquire, and 2
                // resumes after the block. Every failure path in the catch blocks releases the
                // permit, and success releases it once at the end.
                val state = label.toInt()
                val permits: Permits
                val outcome: Any?
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // At label 2 the pool was already saved in slot0 before the block ran, so a
                    // failure delivered as the result still releases the permit.
                    permits = slot0 as PermitPool
                    outcome = try {
                        o.u0(result)
                        result
                    } catch (e: Throwable) {
                        permits.release()
                        throw e
                    }
                } else {
                    val block: Function2
                    val argument: Any?
                    if (state != 0) {
                        // The pool, block and argument come back from the slots written before the
                        // acquire suspended.
                        argument = slot4
                        block = slot2 as GuardedBlock
                        permits = slot0 as PermitPool
                        o.u0(result)
                    } else {
                        o.u0(result)
                        permits = slot1 as PermitPool
                        block = slot3 as GuardedBlock
                        argument = slot5
                        // The captures are copied into slots 0, 2 and 4 before the acquire, so a
                        // resume at label 1 can reload them.
                        slot0 = permits
                        slot2 = block
                        slot4 = argument
                        label = 1
                        // If the acquire finishes without suspending, the body goes straight on to
                        // run the block with label already at 1.
                        if (permits.acquire(this) === suspended) {
                            return suspended
                        }
                    }
                    outcome = try {
                        // Block and argument slots are cleared because only the pool is needed
                        // once the block returns.
                        slot0 = permits
                        slot2 = null
                        slot4 = null
                        label = 2
                        // The block receives this continuation, so if it suspends, this body later
                        // resumes at label 2 with its result.
                        block.invoke(argument, this)
                    } catch (e: Throwable) {
                        permits.release()
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Success path: the permit is released only after the block's outcome is known,
                // then the outcome is returned.
                permits.release()
                return outcome
            }
            1 -> {
                // Case 1 hands the entry's surface to the request, then waits for up to two
                // pending jobs. Labels 1, 2 and 3 mark resumption after the surface callback, the
                // first job and the second job.
                val request = slot2 as SurfaceRequestHandle
                val state = label.toInt()
                val outcome: SurfaceResult
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2 && state != 3) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Labels 2 and 3 come back after a job wait, so the SurfaceResult is
                        // reloaded from slot0 where it was saved.
                        outcome = slot0 as SurfaceResult
                        o.u0(result)
                    } else {
                        o.u0(result)
                        outcome = result as SurfaceResult
                    }
                } else {
                    o.u0(result)
                    val surface: Surface = (slot3 as SurfaceEntry).surface
                    label = 1
                    // The wait is set up on the intercepted continuation and is passed to
                    // provideSurface inside a ResumeCallback. If getResult returns
                    // COROUTINE_SUSPENDED, the SurfaceResult arrives later at label 1.
                    val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(this))
                    waiter.initCancellability()
                    request.provideSurface(surface, InlineExecutor.INSTANCE, ResumeCallback(waiter, 3.toByte()))
                    waiter.invokeOnCancellation(CancellationHandlers.IGNORE)
                    val value = waiter.getResult()
                    if (value === suspended) {
                        return suspended
                    }
                    outcome = value as SurfaceResult
                }
                // state < 2 covers both a fresh start and label 1, so the first job is awaited
                // only once. slot0 keeps the outcome across that await, and awaitJob receives the
                // job even when it is null.
                if (state < 2) {
                    val job = slot4 as PendingJob?
                    slot0 = outcome
                    label = 2
                    if (CommonUtils.awaitJob(job, this) === suspended) {
                        return suspended
                    }
                }
                // This step is skipped only when resuming after the second job, and that job is
                // awaited only when it is non-null.
                if (state != 3) {
                    val job = slot5 as PendingJob?
                    if (job != null) {
                        slot0 = outcome
                        label = 3
                        if (CommonUtils.awaitJob(job, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Result code 3 marks the request as not provided and returns what
                // completer.set(null) returns. Any other code finishes with Unit.
                if (outcome.code == 3) {
                    request.markNotProvided()
                    return request.completer.set(null)
                }
                return unit
            }
            2 -> {
                // Labels in case 2: 1 after syncAll, 2 after joining the job, 3 after storing into
                // the cache. Every path that completes without an error fires reloadTrigger last.
                val holder = slot2 as SignInHolder
                val viewModel = slot0 as SyncViewModel
                val state = label.toInt()
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        // Resumed after the cache store, so the only thing left is firing the
                        // reload.
                        if (state == 3) {
                            o.u0(result)
                            viewModel.reloadTrigger.fire()
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val list = slot1 as ArrayList<*>?
                    val value = viewModel.currentKey.getValue() as String?
                    label = 1
                    // syncAll receives the key read from currentKey at the moment of the first
                    // step, not a later value.
                    if (viewModel.syncAll(list, value, holder, this) === suspended) {
                        return suspended
                    }
                }
                // A resume at label 1 still joins the job, while label 2 means the join has
                // finished. A null job goes straight to the cache store.
                if (state != 2) {
                    val job: JobHandle? = slot3 as SyncJob?
                    if (job != null) {
                        label = 2
                        if (job.join(this) === suspended) {
                            return suspended
                        }
                    }
                }
                val cache: CacheStore = viewModel.cacheStore
                val signIn = holder.signIn as SignIn?
                val key = SelectionKey(slot4 as String?, slot5 as String?, null, 0.toByte())
                label = 3
                // reloadTrigger fires here only when the store completes without suspending;
                // otherwise the label 3 branch fires it.
                if (cache.store(signIn, key, this) !== suspended) {
                    viewModel.reloadTrigger.fire()
                    return unit
                }
                return suspended
            }
            3 -> {
                // Case 3 locks the coordinator's mutex, loads the stored state, and maps it to a
                // SyncDecision. It unlocks before acting on the decision. Labels: 1 after locking,
                // 2 after the load, 3 after publishing.
                val signIn = slot4 as SignIn?
                val coordinator = slot3 as AccountSyncCoordinator
                val state = label.toInt()
                val mapper: DecisionMapper
                val lock: AsyncLock
                val loaded: Any?
                if (state == 2) {
                    // Resumed after the load, which ran while holding the lock. A failed load
                    // unlocks before rethrowing.
                    mapper = slot1 as DecisionMapper
                    lock = slot0 as AsyncLockImpl
                    loaded = try {
                        o.u0(result)
                        result
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                } else {
                    val owner: AccountSyncCoordinator
                    if (state == 0) {
                        o.u0(result)
                        val mutex = coordinator.mutex
                        mapper = slot5 as DecisionMapper
                        // slot0 to slot2 hold the lock, mapper and owner only across the lock and
                        // the load. They are cleared before the publish step.
                        slot0 = mutex
                        slot1 = mapper
                        slot2 = coordinator
                        label = 1
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                        lock = mutex
                        owner = coordinator
                    } else if (state == 1) {
                        // Resumed after the lock was acquired, so the lock is now held and the
                        // load comes next.
                        owner = slot2 as AccountSyncCoordinator
                        mapper = slot1 as DecisionMapper
                        lock = slot0 as AsyncLockImpl
                        o.u0(result)
                    } else if (state == 3) {
                        o.u0(result)
                        return unit
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    loaded = try {
                        val source = owner.source
                        slot0 = lock
                        slot1 = mapper
                        // The owner is dropped from slot2 because nothing after the load needs it.
                        slot2 = null
                        label = 2
                        val value = source.store.load(this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                // The mapper also runs inside the locked region, and unlock happens on both its
                // failure path and its success path.
                val decision = try {
                    mapper.invoke(loaded) as SyncDecision
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                // Notification is only considered when a refresh is chosen. For example,
                // shouldRefresh true and shouldNotify false launches the refresh and returns Unit
                // with label still 2.
                if (decision.shouldRefresh) {
                    val refresher = coordinator.refresher
                    // The refresh task goes to refresher.scope with the sign-in as input, and this
                    // body does not wait for it.
                    CoroutineBuilders.launch(refresher.scope, null, null, RefreshTask(refresher, signIn, null, 0.toByte()), 3)
                    if (decision.shouldNotify) {
                        val notifier = coordinator.notifier
                        slot0 = null
                        slot1 = null
                        label = 3
                        // The lock and mapper slots were cleared just before this call, since only
                        // the sign-in is needed to publish.
                        if (notifier.publish(signIn, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                }
                return unit
            }
            4 -> {
                // Case 4 returns CourseResult.EMPTY at once when the COURSES feature is off.
                // Otherwise it builds a client for the configured endpoint, gets a token (label 1)
                // and fetches through the fetcher (label 2).
                val courseId = slot3 as String?
                val repository = slot1 as CourseRepository
                val state = label.toInt()
                val fetched: Any?
                if (state == 2) {
                    o.u0(result)
                    fetched = result
                } else {
                    val client: ApiClient
                    val token: Any?
                    if (state == 0) {
                        o.u0(result)
                        if (!repository.features.current().isEnabled(Feature.COURSES)) {
                            return CourseResult.EMPTY
                        }
                        // The client targets the endpoint value read at this step, so a later
                        // settings change does not affect this call.
                        client = repository.clientFactory.create(repository.settings.endpoint.value()) as ApiClient
                        val tokenProvider = repository.tokenProvider
                        val signIn = slot2 as SignIn?
                        slot0 = client
                        label = 1
                        token = tokenProvider.invoke(signIn, this)
                        if (token === suspended) {
                            return suspended
                        }
                    } else if (state == 1) {
                        client = slot0 as ApiClient
                        o.u0(result)
                        token = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val accessToken = token as String?
                    val fetcher = repository.fetcher
                    // courseId must be non-null here, otherwise !! throws. For course id "42" the
                    // single key is "courses/42".
                    val keys = listOf("courses/" + courseId!!)
                    val policy = slot4 as CachePolicy?
                    val signIn = slot2 as SignIn?
                    val parser = ResponseParser(repository, 1.toByte())
                    val request = slot5 as CourseRequest?
                    val loader = RemoteLoader(client, accessToken, courseId, request, 12.toByte())
                    val fallback = ErrorMapper(8.toByte())
                    // The client slot is cleared before the fetch because the loader already holds
                    // the client.
                    slot0 = null
                    label = 2
                    fetched = fetcher.fetch(keys, policy, signIn, parser, loader, fallback, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                // A null fetch result is also turned into CourseResult.EMPTY.
                return fetched as CourseResult? ?: CourseResult.EMPTY
            }
            5 -> {
                // Case 5 walks the source list with an iterator kept in slot1, the collected list
                // in slot0 and the pending outcome in slot4. At the first step the outcome is the
                // invoke argument.
                var outcome: Any? = slot5
                val state = label.toInt()
                val collected: ArrayList<Any?>
                val iterator: Iterator<*>
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = slot1 as Iterator<*>
                        @Suppress("UNCHECKED_CAST")
                        collected = slot0 as ArrayList<Any?>
                        o.u0(result)
                        outcome = result
                    } else {
                        outcome = slot4
                        iterator = slot1 as Iterator<*>
                        @Suppress("UNCHECKED_CAST")
                        collected = slot0 as ArrayList<Any?>
                        o.u0(result)
                        // A true result at label 1 appends PendingItem(1, null) to the collected
                        // list before moving on.
                        if (result as Boolean) {
                            collected.add(PendingItem(1, null))
                            slot5 = null
                            slot0 = collected
                            slot1 = iterator
                            slot4 = null
                            label = 2
                            throw NullPointerException()
                        }
                    }
                } else {
                    o.u0(result)
                    val source = slot2 as List<*>
                    @Suppress("UNCHECKED_CAST")
                    collected = slot3 as ArrayList<Any?>
                    iterator = source.iterator()
                }
                // An exhausted iterator ends the walk and returns the current outcome. For an
                // empty source list, that is the value from slot5.
                if (!iterator.hasNext()) {
                    return outcome
                }
                if (iterator.next() == null) {
                    slot5 = null
                    slot0 = collected
                    slot1 = iterator
                    slot4 = outcome
                    label = 1
                    throw NullPointerException()
                }
                Unsupported.raise()
                return null
            }
            // Starts the task, hands it to the handler and always waits for the task before finishing.
            6 -> {
                // The scope comes from the invoke argument that createRaw placed in slot4.
                val scope = slot4 as CoroutineScope?
                val state = label.toInt()
                val deferred: DeferredHandle
                val failure: Exception?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            val error = slot1 as Exception
                            o.u0(result)
                            throw error
                        }
                        if (state == 3) {
                            o.u0(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed after the handler. A non-cancellation exception delivered as the
                    // result is kept as the failure, while a CancellationException is rethrown
                    // without awaiting the task.
                    deferred = slot0 as DeferredJob
                    failure = try {
                        o.u0(result)
                        null
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    o.u0(result)
                    // The task is created before the handler runs, so the handler's callback can
                    // refer to the same deferred.
                    deferred = CoroutineBuilders.async(
                        scope, null, null,
                        BackgroundTask(slot3 as TaskInput?, slot5 as TaskOptions?, null, 22.toByte()), 3
                    )
                    failure = try {
                        val handler = slot2 as ResultHandler
                        val callback = AwaitingCallback(deferred, null, 17.toByte())
                        // The scope is no longer needed once the task exists, and slot0 keeps the
                        // deferred across the handler call.
                        slot4 = null
                        slot0 = deferred
                        label = 1
                        if (handler.invoke(callback, this) === suspended) {
                            return suspended
                        }
                        null
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        e
                    }
                }
                // When the handler failed, the task is still awaited and the failure is rethrown
                // afterwards. slot1 keeps the failure across the await so label 2 can throw it.
                if (failure != null) {
                    slot4 = null
                    slot0 = null
                    slot1 = failure
                    label = 2
                    if (deferred.await(this) !== suspended) {
                        throw failure
                    }
                    return suspended
                }
                // Without a failure, label 3 only needs to return Unit once the await completes.
                slot4 = null
                slot0 = null
                label = 3
                if (deferred.await(this) !== suspended) {
                    return unit
                }
                return suspended
            }
            7 -> {
                // Case 7 sends the composed message, runs afterSend, then resets the UI state.
                // Labels: 1 after send, 2 after afterSend.
                val snapshot = slot5 as ComposeUiState
                val viewModel = slot0 as ComposeViewModel
                val mailService = viewModel.mailService
                val attachments = slot4 as List<*>?
                val state = label.toInt()
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    // The subject is trimmed while the body is passed unchanged. Attachments come
                    // from the invoke argument, and reply headers come from the view model.
                    val message = OutgoingMessage(
                        (mailService as MailRepository).senderAddress(), (slot1 as RecipientField).text,
                        (slot2 as RecipientField).text, (slot3 as RecipientField).text,
                        Texts.trim(snapshot.subject).toString(), snapshot.body, attachments,
                        viewModel.inReplyTo, viewModel.references
                    )
                    // A draft uid is sent only when editing a draft whose source folder is DRAFT.
                    // Editing a message opened from any other folder sends with null.
                    val draftUid: Long? = if (viewModel.editingDraft && viewModel.sourceFolder == MailFolder.DRAFT) {
                        viewModel.draftUid
                    } else {
                        null
                    }
                    // The attachment slot is cleared once the message holds the list.
                    slot4 = null
                    label = 1
                    if ((mailService as MailRepository).send(message, draftUid, this) === suspended) {
                        return suspended
                    }
                }
                // A resume at label 1 still runs afterSend, while label 2 skips straight to the
                // state reset.
                if (state != 2) {
                    slot4 = null
                    label = 2
                    if (viewModel.afterSend(this) === suspended) {
                        return suspended
                    }
                }
                val uiState = viewModel.uiState
                var current: Any?
                do {
                    current = uiState.getValue()
                } while (!uiState.compareAndSet(
                        current,
                        ComposeUiState.copyWithDefaults(
                            current as ComposeUiState, false, null, null, null, false, null, null, null, 0, false,
                            null, null, false, false, false, null, null, null, 1023999
                        )
                    )
                )
                return unit
            }
            8 -> {
                // Case 8 sets the widget content and runs the recomposer until cancelled. A
                // CancellationException ends quietly with Unit. Any other Throwable marks the
                // session failed, reports it through onError, and cancels the scope in slot5 with
                // that throwable as the cause.
                val context = slot3 as Context
                val session = slot2 as WidgetSession
                val state = label.toInt()
                val failure: Throwable
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            val error = slot0 as Throwable
                            o.u0(result)
                            JobCancellation.cancel(
                                slot5 as CancellableScope?,
                                CancellationFactory.create("Error in recomposition coroutine", error)
                            )
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed after the recomposer. A normal or cancelled end returns Unit, and
                    // any other failure falls through to the error handling.
                    failure = try {
                        o.u0(result)
                        return unit
                    } catch (e: CancellationException) {
                        return unit
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    o.u0(result)
                    failure = try {
                        val composition = slot1 as CompositionHost
                        val content = WidgetContent(context, session)
                        // The content is wrapped as a composable lambda around a WidgetContent
                        // built from the context and session.
                        composition.setContent(ComposableContent(-650544734, true, content))
                        val recomposer = slot4 as RecomposerHandle
                        label = 1
                        if (recomposer.runUntilCancelled(this) === suspended) {
                            return suspended
                        }
                        return unit
                    } catch (e: CancellationException) {
                        return unit
                    } catch (e: Throwable) {
                        e
                    }
                }
                // The failure is saved and label 2 is set, so the label 2 branch can perform the
                // same scope cancellation.
                slot0 = failure
                label = 2
                // The failed flag is set before onError is called with the context and the
                // throwable.
                session.failed.set(true)
                session.onError(context, failure)
                if (unit !== suspended) {
                    JobCancellation.cancel(
                        slot5 as CancellableScope?,
                        CancellationFactory.create("Error in recomposition coroutine", failure)
                    )
                    return unit
                }
                return suspended
            }
            9 -> {
                // Case 9 works in two ways. If the processor's active session differs from the
                // caller's session, it closes that session (label 1) and attaches a completion
                // handler to the returned deferred. Otherwise it adds to pendingRequests under
                // processor.lock (label 2).
                var processor = slot2 as RequestProcessorState
                val state = label.toInt()
                val lock: AsyncLock
                val request: PendingRequest?
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    request = slot1 as PendingRequest?
                    processor = slot5 as RequestProcessorState
                    lock = slot4 as AsyncLock
                    o.u0(result)
                } else {
                    val pending: BooleanHolder
                    if (state != 0) {
                        val owner = slot1 as RequestProcessorState
                        val session = slot5 as CaptureSession?
                        val previous = slot4 as PendingRequest?
                        pending = slot0 as BooleanHolder
                        o.u0(result)
                        val deferred = result as DeferredHandle
                        val handler = SessionCompletionHandler(owner, deferred, previous, session, 15.toByte())
                        (deferred as JobHandle).invokeOnCompletion(handler)
                        // Clearing pending makes the body return right after the close is handled,
                        // without queuing.
                        pending.value = false
                    } else {
                        o.u0(result)
                        pending = BooleanHolder()
                        pending.value = true
                        val session = processor.activeSession
                        // A null active session, or one equal to the caller's session, skips the
                        // close and keeps pending true.
                        if (session != null && slot3 as CaptureSession? != session) {
                            slot0 = pending
                            slot4 = null
                            slot5 = session
                            slot1 = processor
                            label = 1
                            val closing = processor.closeSession(null, session, this)
                            if (closing === suspended) {
                                return suspended
                            }
                            // When closeSession finishes without suspending, the body re-enters
                            // itself at label 1 with that value, so the handler setup is written
                            // only once.
                            return resumeRaw(closing)
                        }
                    }
                    if (!pending.value) {
                        return unit
                    }
                    // The processor and lock are saved in slot5 and slot4, so a resume at label 2
                    // can add under the same lock.
                    val mutex = processor.lock
                    lock = mutex
                    slot0 = null
                    slot4 = lock
                    slot5 = processor
                    slot1 = null
                    label = 2
                    if (mutex.lock(this) === suspended) {
                        return suspended
                    }
                    request = null
                }
                // The add runs while holding the lock, and the finally block releases it whether
                // or not the add throws.
                try {
                    processor.pendingRequests.add(request)
                } finally {
                    lock.unlock(null)
                }
                unnamed.libext.KtSteps.isLoggable(3, "CXCP")
                return unit
            }
            else -> {
                // The last case waits for the active session to be ready (label 1), then empties
                // pendingRequests under processor.lock (label 2). It returns Unit early when there
                // is no active session or the session reports not ready.
                var processor = slot5 as RequestProcessorState
                val state = label.toInt()
                val lock: AsyncLock
                if (state == 2) {
                    processor = slot2 as RequestProcessorState
                    lock = slot1 as AsyncLockImpl
                    o.u0(result)
                } else if (state == 3) {
                    val owner = slot4 as RequestProcessorState
                    val session = slot3 as CaptureSession?
                    processor = slot2 as RequestProcessorState
                    lock = slot1 as AsyncLockImpl
                    try {
                        o.u0(result)
                        val deferred = result as DeferredHandle
                        val handler = SessionCompletionHandler(owner, deferred, null, session, 15.toByte())
                        (deferred as JobHandle).invokeOnCompletion(handler)
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                } else {
                    val session: CaptureSession
                    val ready: Any?
                    if (state == 0) {
                        o.u0(result)
                        val active = processor.activeSession
                        if (active == null) {
                            return unit
                        }
                        session = active
                        slot0 = session
                        label = 1
                        ready = session.awaitReady(this)
                        if (ready === suspended) {
                            return suspended
                        }
                    } else if (state == 1) {
                        session = slot0 as CaptureSession
                        o.u0(result)
                        ready = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    if (!(ready as Boolean)) {
                        return unit
                    }
                    val mutex = processor.lock
                    // The session, mutex and processor are saved before locking, so label 2 can
                    // reload the lock and processor.
                    slot0 = session
                    slot1 = mutex
                    slot2 = processor
                    label = 2
                    if (mutex.lock(this) === suspended) {
                        return suspended
                    }
                    lock = mutex
                }
                try {
                    // poll removes one entry per pass, so the loop ends when the queue is empty.
                    // An empty queue skips it entirely.
                    while (!processor.pendingRequests.isEmpty()) {
                        processor.pendingRequests.poll()
                    }
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                // Success path: the lock is released once after draining, and a failure while
                // draining unlocks in the catch block.
                lock.unlock(null)
                return unit
            }
        }
    }

    /**
     * Captures for case 6: the result handler, the task input and the task options. createRaw
     * fills the scope into slot4 afterwards.
     */
    constructor(handler: ResultHandler?, input: TaskInput?, options: TaskOptions?, completion: Continuation<Any?>?) :
        super(2, completion) {
        caseIndex = 6
        slot2 = handler
        slot3 = input
        slot5 = options
    }

    /**
     * Captures for case 3 go in slots 3 to 5, leaving slots 0 to 2 free for the lock, the mapper
     * and the owner.
     */
    constructor(coordinator: AccountSyncCoordinator?, signIn: SignIn?, mapper: DecisionMapper?, completion: Continuation<Any?>?) :
        super(2, completion) {
        caseIndex = 3
        slot3 = coordinator
        slot4 = signIn
        slot5 = mapper
    }

    /**
     * Captures for case 7: the view model, the three recipient fields and the UI state snapshot.
     * createRaw writes the attachment list into slot4 afterwards.
     */
    constructor(
        viewModel: ComposeViewModel?,
        to: RecipientField?,
        cc: RecipientField?,
        bcc: RecipientField?,
        snapshot: ComposeUiState?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 7
        slot0 = viewModel
        slot1 = to
        slot2 = cc
        slot3 = bcc
        slot5 = snapshot
    }

    /**
     * Captures for case 0 go in slots 1, 3 and 5. The body later moves them into slots 0, 2 and 4
     * before acquiring.
     */
    constructor(permits: PermitPool?, block: GuardedBlock?, argument: Any?, completion: Continuation<Any?>?) :
        super(2, completion) {
        caseIndex = 0
        slot1 = permits
        slot3 = block
        slot5 = argument
    }

    /**
     * Captures for the last case: only the processor, in slot5, where createRaw reads it back.
     */
    constructor(processor: RequestProcessorState?, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 10
        slot5 = processor
    }

    /**
     * Captures for case 9: the processor goes in slot2 and the caller's session in slot3.
     */
    constructor(
        processor: RequestProcessorState?,
        session: CaptureSession?,
        request: PendingRequest?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 9
        slot2 = processor
        slot3 = session
    }

    /**
     * Shared by cases 1, 4 and 8, with the case chosen by index and the captures in slots 1 to 5.
     * slot0 stays null for working storage.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<Any?>?,
        index: Byte
    ) : super(2, completion) {
        caseIndex = index
        slot1 = first
        slot2 = second
        slot3 = third
        slot4 = fourth
        slot5 = fifth
    }

    /**
     * Captures for case 5: the source list in slot2 and the collected list in slot3. createRaw
     * adds the invoke argument in slot5.
     */
    constructor(source: List<*>?, collected: ArrayList<*>?, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 5
        slot2 = source
        slot3 = collected
    }
}
