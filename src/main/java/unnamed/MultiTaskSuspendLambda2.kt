/*
 * One suspend lambda class with seven bodies chosen by caseId: collecting one of several flows
 * into a shared channel, calling a forum client with a discussion id, calling refresh on a
 * MailRepository, performing an action request, loading an item into a state, running a pending
 * action when one int state passes another, and loading subscriptions into a view model's UI
 * state. Each constructor fills first, second, third and index with that case's values. create
 * copies them into a fresh instance, invoke creates and starts it, and resumeRaw runs the body.
 * Values needed after a suspension stay in these fields, and started tells a resumption from a
 * first run.
 */
package unnamed

import android.widget.Toast
import androidx.glance.appwidget.protobuf.o
import org.landevia.app.tigerduck.mail.MailRepository
import org.landevia.app.tigerduck.network.model.SubscriptionRule
import org.landevia.app.tigerduck.network.model.SubscriptionsListResponse
import org.landevia.app.tigerduck.shared.account.SignIn
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import androidx.compose.runtime.IntState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import unnamed.libext.AnyFlow as FlowSource

/**
 * Suspend lambda shared by several call sites; [caseId] selects which body runs.
 * [started] doubles as the resume flag, except for case 2 where it carries the caller's flag.
 */
class MultiTaskSuspendLambda2 : SuspendLambda2, Invokable2 {
    /**
     * Selects the body in createRaw, invoke and resumeRaw; any value outside 0 to 5 runs the
     * subscriptions body, which createRaw rebuilds with caseId 6.
     */
    @JvmField val caseId: Byte
    /**
     * Mutable: in cases 1 and 6 it holds the value passed to create (a token string or a scope),
     * and case 4 stores its target state here across a suspension.
     */
    @JvmField var first: Any? = null
    @JvmField val second: Any?
    @JvmField var index: Int = 0
    @JvmField val third: Any?
    @JvmField var started: Boolean = false

    /**
     * Case 2 constructor; flag goes into started, and createRaw passes it on unchanged, so the
     * caller's flag reaches refresh.
     */
    constructor(
        mailRepository: MailRepository,
        index: Int,
        account: SignIn,
        text: String,
        flag: Boolean,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        this.caseId = 2
        this.first = mailRepository
        this.index = index
        this.second = account
        this.third = text
        this.started = flag
    }

    /**
     * Case 3 constructor; index is compared with the controller's current index once the result
     * arrives.
     */
    constructor(
        controller: ActionController,
        request: ActionRequest,
        index: Int,
        onDone: Invokable0,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        this.caseId = 3
        this.first = controller
        this.second = request
        this.index = index
        this.third = onDone
    }

    /**
     * Case 5 constructor; index stays 0 until the body stores a snapshot of source in it.
     */
    constructor(
        actionState: MutableValueState,
        source: IntState,
        target: IntState,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        this.caseId = 5
        this.first = actionState
        this.second = source
        this.third = target
    }

    /**
     * Shared constructor for cases 1 and 6; first stays null here, and createRaw fills it with the
     * value passed to create.
     */
    constructor(
        second: Any?,
        third: Any?,
        index: Int,
        completion: CoroutineContinuation?,
        caseId: Byte
    ) : super(2, completion) {
        this.caseId = caseId
        this.second = second
        this.third = third
        this.index = index
    }

    /**
     * Case 4 constructor; when repository is null, the body leaves the state untouched.
     */
    constructor(
        repository: ItemRepository?,
        index: Int,
        state: MutableValueState,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        this.caseId = 4
        this.second = repository
        this.index = index
        this.third = state
    }

    /**
     * Case 0 constructor; createRaw hands the same counter and channel to every copy it makes, so
     * all copies decrement one counter.
     */
    constructor(
        sources: Array<FlowSource>,
        index: Int,
        counter: AtomicInteger,
        channel: ResultChannel,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        this.caseId = 0
        this.first = sources
        this.index = index
        this.second = counter
        this.third = channel
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as CoroutineContinuation) as Continuation<Unit>

    /**
     * Returns a new instance holding the same captured values, so each run keeps its own saved
     * fields; each field is cast back to its case's type, and a mismatch throws
     * ClassCastException.
     */
    fun createRaw(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        when (caseId.toInt()) {
            0 -> return MultiTaskSuspendLambda2(
                first as Array<FlowSource>, index, second as AtomicInteger, third as ResultChannel, completion
            )
            1 -> {
                val lambda = MultiTaskSuspendLambda2(
                    second as BooleanProvider, third as ForumRepository, index, completion, 1.toByte()
                )
                lambda.first = value
                return lambda
            }
            2 -> return MultiTaskSuspendLambda2(
                first as MailRepository, index, second as SignIn, third as String, started, completion
            )
            3 -> return MultiTaskSuspendLambda2(
                first as ActionController, second as ActionRequest, index, third as Invokable0, completion
            )
            4 -> return MultiTaskSuspendLambda2(
                second as ItemRepository?, index, third as MutableValueState, completion
            )
            5 -> return MultiTaskSuspendLambda2(
                first as MutableValueState, second as IntState, third as IntState, completion
            )
            else -> {
                val lambda = MultiTaskSuspendLambda2(
                    second as SubscriptionsViewModel, third as SignIn, index, completion, 6.toByte()
                )
                lambda.first = value
                return lambda
            }
        }
    }

    /**
     * Case 1 expects a String value and all other cases a CoroutineScope. Case 2 always returns
     * unit, since its body never suspends; the other cases return whatever resumeRaw returns,
     * including the suspension marker.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (caseId.toInt()) {
            1 -> return (createRaw(value as String, completion as CoroutineContinuation) as MultiTaskSuspendLambda2)
                .resumeRaw(unit)
            2 -> {
                (createRaw(value as CoroutineScope, completion as CoroutineContinuation) as MultiTaskSuspendLambda2)
                    .resumeRaw(unit)
                return unit
            }
            else -> return (createRaw(value as CoroutineScope, completion as CoroutineContinuation) as MultiTaskSuspendLambda2)
                .resumeRaw(unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (caseId.toInt()) {
            0 -> {
                val counter = second as AtomicInteger
                val channel = third as ResultChannel
                // When started is true, collect suspended earlier and this call is its resumption.
                // Failures on either path are caught into failure instead of thrown, so the
                // counter step below still runs.
                val failure: Throwable? = if (started) {
                    try {
                        o.u0(result)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    o.u0(result)
                    try {
                        val sources = first as Array<FlowSource>
                        val i = index
                        val source = sources[i]
                        // The collector gets the shared channel and this source's index.
                        val collector = IndexedFlowCollector(channel, i, 0.toByte())
                        started = true
                        if (source.collect(collector, this) === suspended) {
                            return suspended
                        }
                        null
                    } catch (e: Throwable) {
                        e
                    }
                }
                // The last source to finish closes the shared channel.
                if (counter.decrementAndGet() == 0) {
                    channel.close(null)
                }
                // The counter is decremented on failure too, so a failing source never keeps the
                // channel open; only then is its error rethrown. With the counter at 2, this
                // source leaves 1 and the channel open; the source whose decrement reaches 0
                // closes it.
                if (failure != null) {
                    throw failure
                }
                return unit
            }
            // The client is called only when the provider returns true; whether or not it ran, and
            // after resumption, the body returns unit.
            1 -> {
                val token = first as String
                if (started) {
                    o.u0(result)
                } else {
                    o.u0(result)
                    if ((second as BooleanProvider).invoke() as Boolean) {
                        val client = (third as ForumRepository).client
                        val discussionId = index.toString()
                        // The discussion id is index written in decimal, so index 42 is sent as
                        // "42".
                        val params = CollectionUtils.singletonList(KeyValue("discussionid", discussionId))
                        // The token is cleared before a possible suspension because nothing reads
                        // it after resumption.
                        first = null
                        started = true
                        if (client.call("mod_forum_view_forum_discussion", token, params, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            // Calls refresh synchronously with the caller's flag from started; nothing here
            // suspends, so started is never set.
            2 -> {
                o.u0(result)
                val mailRepository = first as MailRepository
                val account = second as SignIn
                mailRepository.refresh(index, account, third as String, started)
                return unit
            }
            3 -> {
                val onDone = third as Invokable0
                val request = second as ActionRequest
                val controller = first as ActionController
                val context = controller.context
                val outcome: Any?
                if (started) {
                    o.u0(result)
                    outcome = result
                } else {
                    o.u0(result)
                    val repository = controller.repository
                    started = true
                    // started is set before the call, so a suspended perform resumes into the
                    // branch above, which takes the delivered result as the outcome.
                    outcome = repository.perform(request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Whether returned directly or delivered on resumption, the outcome must be an
                // ActionResult.
                val actionResult = outcome as ActionResult
                // A result for an index that is no longer current is dropped, and unit is
                // returned.
                if (controller.isCurrent(index)) {
                    if (actionResult is ActionSuccess) {
                        controller.onResult.invoke(actionResult.value, request.id, false)
                        onDone.invoke()
                    } else if (actionResult is ActionRedirect) {
                        LinkOpener.open(context, actionResult.target, controller.titleProvider.invoke() as String)
                        onDone.invoke()
                    } else if (actionResult is ActionFailure) {
                        // A failure only shows a short toast (duration 0); unlike success and
                        // redirect, onDone is not called.
                        val error = actionResult.error
                        val resources = context.resources
                        Toast.makeText(context, ErrorMessages.describe(resources, error), 0).show()
                    } else if (!ObjectUtils.areEqual(actionResult, ActionIdle.INSTANCE)) {
                        // ActionIdle does nothing; any other result type goes to noBranchMatched,
                        // and null is returned instead of unit.
                        WhenErrors.noBranchMatched()
                        return null
                    }
                }
                return unit
            }
            4 -> {
                var state = third as MutableValueState
                if (started) {
                    // On resumption the state saved in first is used, and the loaded item,
                    // possibly null, is written to it.
                    state = first as MutableValueState
                    o.u0(result)
                    state.value = result as LoadedItem?
                } else {
                    o.u0(result)
                    val repository = second as ItemRepository?
                    if (repository != null) {
                        // The state is cleared to null before loading, so an earlier item does not
                        // stay in place while the new one loads.
                        state.value = null
                        val i = index
                        first = state
                        started = true
                        val loaded = repository.load(i, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        // Reached only when load returned without suspending.
                        state.value = loaded as LoadedItem?
                    }
                }
                return unit
            }
            5 -> {
                val target = third as IntState
                val source = second as IntState
                if (started) {
                    val i = index
                    o.u0(result)
                    target.intValue = i
                } else {
                    o.u0(result)
                    val action = (first as MutableValueState).value as Invokable1?
                    if (source.intValue > target.intValue && action != null) {
                        // source is copied into index before suspending, so target ends at the
                        // value seen when the action started: with source 5 and target 3, target
                        // becomes 5 even if source has moved to 7, and a later run fires again
                        // because 7 > 5.
                        val i = source.intValue
                        index = i
                        started = true
                        if (action.invoke(this) === suspended) {
                            return suspended
                        }
                        target.intValue = i
                    }
                }
                return unit
            }
            else -> {
                // Subscriptions body: sets a loading status, fetches on the IO dispatcher, applies
                // the fetched rules, and sets an error status for any exception other than
                // cancellation.
                val account = third as SignIn
                val viewModel = second as SubscriptionsViewModel
                val uiState = viewModel.uiState
                val scope = first as CoroutineScope
                var failure: Exception? = null
                var response: Any? = null
                // CancellationException is rethrown in each catch here; every other Exception is
                // kept in failure so the error status is written below.
                if (started) {
                    try {
                        o.u0(result)
                        response = result
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    o.u0(result)
                    // compareAndSet is retried until it succeeds, so the loading status is applied
                    // to the latest state without overwriting a concurrent update.
                    while (true) {
                        val current = uiState.value
                        if (uiState.compareAndSet(
                                current,
                                SubscriptionsUiState.copyWith(
                                    current as SubscriptionsUiState, null, null, StatusLoading.INSTANCE, null, 11
                                )
                            )
                        ) {
                            break
                        }
                    }
                    try {
                        val api = viewModel.api
                        // The scope is saved in first so that it is available after resumption.
                        first = scope
                        started = true
                        response = CoroutineHelpers.withContext(
                            Dispatchers.IO, BackgroundCall(api, account, null, 9.toByte()), this
                        )
                        // Reached on the first pass only when withContext returned without
                        // suspending.
                        if (response === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        val items = (response as SubscriptionsListResponse).items
                        val rules = ArrayList<SubscriptionRule>(CollectionUtils.sizeOrDefault(items, 10))
                        for (rule in items) {
                            var item = rule
                            // Rules coming from the server without a client id get a fresh one.
                            if (item.clientId == null) {
                                item = item.copy(clientId = UUID.randomUUID().toString())
                            }
                            rules.add(item)
                        }
                        val i = index
                        // ApplySubscriptions gets the view model, account, new rules and index;
                        // when ifCurrent returns null, handleStaleAccount is called.
                        if (account.ifCurrent(ApplySubscriptions(viewModel, account, rules, i)) == null) {
                            viewModel.handleStaleAccount()
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure != null) {
                    val error: Exception = failure
                    ScopeChecks.ensureActive(scope)
                    while (true) {
                        val current = uiState.value
                        // An exception without a message is shown as "error".
                        val message = error.message ?: "error"
                        if (uiState.compareAndSet(
                                current,
                                SubscriptionsUiState.copyWith(
                                    current as SubscriptionsUiState, null, null, StatusError(message), null, 11
                                )
                            )
                        ) {
                            break
                        }
                    }
                }
                // Incremented after success and after a handled failure, but not when a
                // CancellationException escapes.
                viewModel.loadTracker.counter.incrementAndGet()
                return unit
            }
        }
    }
}
