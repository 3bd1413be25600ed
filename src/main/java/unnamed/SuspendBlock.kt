/*
 * Runs the bodies of many suspend lambdas in one class, each written as a label-driven state
 * machine and chosen by caseIndex. invoke calls createBaseRaw to get a fresh instance that carries
 * caseIndex, receiver and argument, then starts it through resumeRaw with Unit. Later resumptions
 * arrive in invokeSuspend, which unwraps the Result and passes it to resumeRaw. resumeRaw either
 * runs an inline branch or hands off to one of the private helpers. Before each suspending call a
 * body stores its resume point in label and returns COROUTINE_SUSPENDED if that call suspends. On
 * resumption the same body runs again and jumps ahead by label, and receiver holds any value that
 * must outlive the suspension.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import androidx.glance.appwidget.AsyncRequestWorker
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver
import androidx.glance.appwidget.protobuf.o
import java.util.concurrent.CancellationException
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.ScoreReport
import org.landevia.app.tigerduck.mail.MailClient
import org.landevia.app.tigerduck.mail.MailError
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion
import org.landevia.app.tigerduck.shared.account.SignIn
import androidx.compose.foundation.gestures.DraggableNode
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import androidx.work.ListenableWorker.Result as WorkResults
import androidx.compose.foundation.interaction.Interaction as InteractionEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers

/**
 * Merged state machines of several suspend lambdas; [caseIndex] selects the body that runs.
 */
open class SuspendBlock : SuspendLambdaBase, TwoArgFunction {
    /**
     * Resume point of the running body. It is 0 on the first run, and each body writes the next
     * value just before a suspending call. On the next resumeRaw the body reads it to skip the
     * steps already done. A label that a body does not expect goes to the "call to 'resume' before
     * 'invoke'" branch.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Fixed per instance and copied by createBaseRaw(). Its numbering must match both the branches of
     * invokeSuspend and those of create. Indices outside 0..24 run the last branch.
     */
    @JvmField
    val caseIndex: Byte

    /** Captured receiver, or the lambda's argument or a saved local while suspended. */
    @JvmField
    var receiver: Any? = null

    /** Captured value the lambda works on. */
    @JvmField
    val argument: Any?

    constructor(
        receiver: FileDataStore,
        message: UpdateMessage,
        options: UpdateOptions?,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        // Used only for the DataStore update body (caseIndex 11). createBaseRaw calls it again
        // with the same receiver and message for each invocation.
        caseIndex = 11
        this.receiver = receiver
        argument = message
    }

    /**
     * Receiver stays null here. createBaseRaw() uses this form for cases that capture only the argument,
     * and sets receiver afterwards where the invoke's first argument is needed.
     */
    constructor(argument: Any?, completion: CoroutineContinuation?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.argument = argument
    }

    /**
     * The general form behind the "in 0..24" arm of createBaseRaw. It copies both captured values,
     * so the new instance starts at label 0 with the same receiver and argument as this one.
     */
    constructor(
        receiver: Any?,
        argument: Any?,
        completion: CoroutineContinuation?,
        caseIndex: Byte,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Body of case 15. receiver is the session event that createBaseRaw copies from invoke's first
     * argument, and argument is the MailClient. SessionStarted and SessionSwitched both clear the
     * folders and the selection, queue an AccountTask when the event names an account, and run a
     * block on IoScheduler. Only the started path then falls through, at label 1, to reset
     * session, cache and retry delay. The switched path finishes at label 2 without touching them.
     * SessionUnchanged returns Unit at once.
     */
    private fun clearMailFolder(o1: Any?): Any? {
        val folder = receiver as SessionEvent?
        val viewModel = argument as MailClient
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                o.u0(o1)
                when (folder) {
                    is SessionStarted -> {
                        viewModel.folders.clear()
                        viewModel.selectedFolder = null
                        val tasks = viewModel.tasks
                        val folderName = folder.account
                        if (folderName != null) {
                            tasks.submit(AccountTask(folderName, 15.toByte()), true)
                        }
                        val ioDispatcher = Dispatchers.IO
                        val block = StartSessionBlock(viewModel, folder, null, 8.toByte())
                        // The event is not read again after this point, so its slot is cleared
                        // before suspending.
                        receiver = null
                        label = 1
                        // If withContext completes at once, control leaves the when just as it
                        // would on resuming at label 1. Either way it reaches the session and
                        // cache reset below.
                        if (CoroutineBuilders.withContext(IoScheduler.INSTANCE, block, this) === suspended) {
                            return suspended
                        }
                    }

                    is SessionSwitched -> {
                        viewModel.folders.clear()
                        viewModel.selectedFolder = null
                        val tasks = viewModel.tasks
                        val query = folder.account
                        if (query != null) {
                            tasks.submit(AccountTask(query, 15.toByte()), true)
                        }
                        val ioDispatcher = Dispatchers.IO
                        val block = SwitchSessionBlock(viewModel, folder, null, 4.toByte())
                        receiver = null
                        label = 2
                        // The test is inverted compared with the started path. Immediate
                        // completion returns Unit here, and a later resumption at label 2 also
                        // returns Unit. So a switch never reaches the reset below.
                        if (CoroutineBuilders.withContext(IoScheduler.INSTANCE, block, this) !== suspended) {
                            return UnitValue.INSTANCE
                        }
                        return suspended
                    }

                    is SessionUnchanged -> {
                        return UnitValue.INSTANCE
                    }

                    else -> {
                        BranchErrors.noWhenBranchMatched()
                        return null
                    }
                }
            }

            1 -> o.u0(o1)
            2 -> {
                o.u0(o1)
                return UnitValue.INSTANCE
            }

            else -> {
                ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The reset runs only after the started-session block has finished on the IO scheduler.
        viewModel.session = null
        // Clearing the cache and setting retryDelayMs to 9000 happen under the monitor of
        // viewModel.cache. Other code that synchronizes on the same object therefore sees both
        // changes together.
        synchronized(viewModel.cache) {
            viewModel.cache.clear()
            viewModel.retryDelayMs = 9000L
        }
        return UnitValue.INSTANCE
    }

    /**
     * Body of case 16. It runs three steps: read the PickedImage into bytes on store.ioContext,
     * upload the bytes, then call onProfileChanged and refresh(false). isUpdating goes true on the
     * first run only. It goes back to false on each exit once the try has begun, except when a
     * step suspends.
     */
    private fun updateProfilePicture(o1: Any?): Any? {
        val store = receiver as MoodleCourseStore
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val state = label.toInt()
        when (state) {
            0 -> {
                o.u0(o1)
                // Set only at label 0, so resumptions do not raise the flag again.
                store.isUpdating.updateState(null, true)
            }

            1, 2, 3 -> {}
            else -> {
                ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // step starts at the resumed label and lets a resumed run skip finished steps.
            // Resuming at label 1 puts the bytes into value, so only the upload and notify steps
            // run. Resuming at label 2 runs only the notify step. Resuming at label 3 skips every
            // step and goes straight to clearing the flag.
            var step = state
            var value = o1
            if (step == 0) {
                val ioContext = store.ioContext
                val block = ReadImageBlock(argument as PickedImage, null, 20.toByte())
                label = 1
                value = CoroutineBuilders.withContext(ioContext, block, this)
                if (value === suspended) {
                    return suspended
                }
                step = 1
            } else {
                // The resumed value is handled inside the try. The catch blocks that clear
                // isUpdating therefore also cover a failed resumption.
                o.u0(o1)
            }
            if (step == 1) {
                val bytes = value as ByteArray
                val client = store.client
                label = 2
                if (client.uploadProfilePicture(bytes, this) === suspended) {
                    return suspended
                }
                step = 2
            }
            if (step == 2) {
                store.onProfileChanged.invoke()
                label = 3
                if (store.refresh(false, this) === suspended) {
                    return suspended
                }
            }
        } catch (e: CancellationException) {
            store.isUpdating.updateState(null, false)
            throw e
        } catch (e: Exception) {
            // The log call has its own guard, so isUpdating is cleared even if building or writing
            // the message throws.
            try {
                Log.w("MoodleCourseStore", "profile picture not changed: " + ExceptionFormat.describe(e))
            } catch (t: Throwable) {
                store.isUpdating.updateState(null, false)
                throw t
            }
            store.isUpdating.updateState(null, false)
            // Any other Exception does not propagate. It is logged and handed back as the body's
            // result.
            return e
        } catch (e: Throwable) {
            store.isUpdating.updateState(null, false)
            throw e
        }
        store.isUpdating.updateState(null, false)
        return null
    }

    /**
     * Body of case 17. It first checks the settings switch, then fetches the client's available
     * functions. If the set contains "mod_forum_view_forum_discussion" and the switch is still on,
     * it reports the discussion view with a StoreCallback. Cancellation ends the body quietly with
     * Unit. Other exceptions are logged under "MoodleCourseStore" and also end with Unit.
     */
    private fun logDiscussionView(o1: Any?): Any? {
        val store = receiver as MoodleCourseStore
        val client = store.client
        val config = store.settings
        val result: UnitValue = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val state = label.toInt()
        if (state == 0) {
            o.u0(o1)
        } else if (state != 1 && state != 2) {
            ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            if (state == 2) {
                o.u0(o1)
                return result
            }
            val functions: Any?
            if (state == 0) {
                // When the switch is off, the body never calls the client.
                if (!(config.isEnabled.invoke() as Boolean)) {
                    return result
                }
                label = 1
                functions = client.availableFunctions(this)
                if (functions === suspended) {
                    return suspended
                }
            } else {
                o.u0(o1)
                functions = o1
            }
            // The switch is read a second time because it may have changed while
            // availableFunctions was suspended.
            if (!(functions as Set<Any?>).contains("mod_forum_view_forum_discussion") ||
                !(config.isEnabled.invoke() as Boolean)
            ) {
                return result
            }
            val discussionId = (argument as MoodleDiscussion).id
            val callback = StoreCallback(store, 6.toByte())
            label = 2
            if (client.viewDiscussion(discussionId, callback, this) !== suspended) {
                return result
            }
            return suspended
        } catch (e: CancellationException) {
            return result
        } catch (e: Exception) {
            LogHelper.warn(e, "discussion view not logged: ", "MoodleCourseStore")
            return result
        }
    }

    /**
     * Body of case 19, which loads the mail folders. Label 1 follows listFolders, label 2 follows
     * loadMessages and label 3 follows refresh. The "state <= 1" and "state <= 2" guards let a
     * resumed run skip the phases already done. Only the listing phase sits inside the MailError
     * handler, so errors from loadMessages or refresh are not caught here.
     */
    private fun syncMailInbox(o1: Any?): Any? {
        val login = argument as SignIn
        val viewModel = receiver as MailViewModel
        val mailService = viewModel.uiState
        val result = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val state = label.toInt()
        when (state) {
            0, 2, 3 -> o.u0(o1)
            1 -> {}
            else -> {
                ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (state <= 1) {
            try {
                val listed: Any?
                if (state == 0) {
                    val gateway = viewModel.gateway
                    val block = SignInBlock(login, 19.toByte())
                    label = 1
                    listed = (gateway as MailClient).listFolders(block, this)
                    if (listed === suspended) {
                        return suspended
                    }
                } else {
                    o.u0(o1)
                    listed = o1
                }
                val listing = listed as FolderListing
                // The listing comes back after a suspension. If the sign-in stopped being current
                // during that wait, the result is dropped and the view model is reset for the
                // account change.
                if (!login.isCurrent()) {
                    viewModel.resetForAccountChange()
                    return result
                }
                val folderNames = listing.folderNames
                // primaryNames keeps, in primaryFolders order, the listing's name for each primary
                // special folder that has one. Folders with no name are skipped.
                val primaryFolders = AllMailFolder.primaryFolders
                val primaryNames = ArrayList<String>()
                for (special in primaryFolders as Iterable<SpecialFolder>) {
                    val name = listing.nameFor(special)
                    if (name != null) {
                        primaryNames.add(name)
                    }
                }
                // allNames joins the primary names and every listed folder name. Its size decides
                // whether the AllMailFolder entry is shown.
                val allNames = ListUtils.plus(primaryNames, folderNames)
                val entries = SpecialFolder.ENTRIES
                val specialEntries = ArrayList<FolderEntry>()
                // Walks SpecialFolder.ENTRIES from index 0 and makes one FolderEntry for each
                // special folder the listing names. Unnamed ones are left out.
                val iterator = IndexedIterator(entries, 0.toByte())
                while (iterator.hasNext()) {
                    val special = iterator.next() as SpecialFolder
                    val name = listing.nameFor(special)
                    val entry = if (name != null) FolderEntry(NamedFolder(name), special) else null
                    if (entry != null) {
                        specialEntries.add(entry)
                    }
                }
                // The AllMailFolder entry, with a null special folder, goes first only when
                // allNames has two or more names. With one name or none, only the special entries
                // are shown.
                val shownEntries = if (allNames.size > 1) {
                    ListUtils.plus(ScopeUtils.listOf(FolderEntry(AllMailFolder.INSTANCE, null)), specialEntries)
                } else {
                    specialEntries
                }
                // If the listing names no INBOX special folder, the literal "INBOX" is used as the
                // fallback selection.
                val inbox = NamedFolder(listing.nameFor(SpecialFolder.INBOX) ?: "INBOX")
                var selected = (mailService.value as MailUiState).selectedFolder
                // Keep the current folder if it is still listed or still exists on the server.
                var found = false
                for (index in 0 until shownEntries.size) {
                    if ((shownEntries[index] as FolderEntry).key == selected) {
                        found = true
                        break
                    }
                }
                // Example: a selected NamedFolder("Archive") with no entry of its own is kept when
                // "Archive" is in folderNames. A selected AllMailFolder is replaced by inbox once
                // only one name is left, because it then has no entry and is not a NamedFolder.
                if (!found && (selected !is NamedFolder || !folderNames.contains(selected.name))) {
                    selected = inbox
                }
                // Compare-and-set retry. copyWith is applied to the value just read, and the loop
                // repeats if another writer changed uiState in between, so no concurrent update is
                // lost.
                do {
                    val value = mailService.value
                } while (!mailService.compareAndSet(
                        value,
                        MailUiState.copyWith(
                            value as MailUiState, shownEntries, folderNames, selected, allNames, null, null, null,
                            null, false, false, null, null, false, false, false, false, 0L, null, null, null,
                            1048560,
                        ),
                    )
                )
                // Called only after the new folder state is published.
                viewModel.persistFolders()
            } catch (e: MailError) {
                // A stale-account error is handled like the account-change check above. Any other
                // MailError is shown to the user for this login.
                if (MailViewModel.isStaleAccountError(e, login)) {
                    viewModel.resetForAccountChange()
                    return result
                }
                viewModel.showError(e, login)
                return result
            }
            // Runs only after a successful listing, because every path through the catch blocks
            // returns.
            label = 2
            if (viewModel.loadMessages(this) === suspended) {
                return suspended
            }
        }
        if (state <= 2) {
            label = 3
            if (viewModel.refresh(RefreshKind.DEFAULT, this) === suspended) {
                return suspended
            }
        }
        // After the refresh, auto refresh is started only when the load state is NeedsRefresh. The
        // result is Unit either way.
        if ((mailService.value as MailUiState).loadState is NeedsRefresh) {
            viewModel.startAutoRefresh()
            return result
        }
        return result
    }

    /**
     * Body of case 20. It loads the cached snapshot for the argument key, publishes the cache time
     * and any cached report, then runs refresh(false). Example: a null snapshot sets cachedAtState
     * to 0, leaves the report state as it was and still refreshes.
     */
    private fun loadScoreReportCache(o1: Any?): Any? {
        val viewModel = receiver as ScoreViewModel
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var loaded: Any? = o1
        when (label.toInt()) {
            0 -> {
                o.u0(o1)
                val loader = viewModel.loadCachedReport
                val key = argument as String
                label = 1
                loaded = loader.invoke(key, this)
                if (loaded === suspended) {
                    return suspended
                }
            }

            1 -> o.u0(o1)
            2 -> {
                o.u0(o1)
                return UnitValue.INSTANCE
            }

            else -> {
                ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val snapshot = loaded as DataCache.ScoreReportSnapshot?
        val cachedAtState = viewModel.cacheInfo.cachedAtState as StateCell
        // A missing snapshot or a missing cachedAt both produce 0L.
        val cachedAtTime: Long = snapshot?.cachedAt?.time ?: 0L
        cachedAtState.updateState(null, cachedAtTime)
        // recompute runs only when a cached report was actually published.
        if (snapshot != null) {
            val report = snapshot.report
            if (report != null) {
                viewModel.reportState.updateState(null, report)
                viewModel.recompute()
            }
        }
        // The refresh runs even when nothing was cached, so fresh data is requested in every case.
        label = 2
        if (viewModel.refresh(false, this) === suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }

    /**
     * Body of case 21, a consumer loop for SerialQueue. Each pass checks that the scope is active,
     * receives one item from the channel, runs the queue action on it and decrements pending. The
     * loop ends when the decrement reaches 0. Example: pending is 2 and nothing else changes it,
     * so two items are handled and the second decrement ends the body.
     */
    private fun drainTaskQueue(o1: Any?): Any? {
        val minusOneCoroutineScope = argument as SerialQueue
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                o.u0(o1)
                // Precondition: the loop must start with at least one pending item. If not, the
                // body reports "Check failed." and never receives anything.
                if ((minusOneCoroutineScope.pending as AtomicCounter).value.get() <= 0) {
                    ErrorHelper.illegalState("Check failed.")
                    return null
                }
            }

            // Resumed after receive: the resumed value is the received item, and receiver holds
            // the action saved before suspending.
            1 -> {
                val action = receiver as QueueAction
                o.u0(o1)
                receiver = null
                label = 2
                if (action.invoke(o1, this) === suspended) {
                    return suspended
                }
                // Same end test as the loop condition. A non-zero count falls through to the
                // do-while below and receives the next item.
                if ((minusOneCoroutineScope.pending as AtomicCounter).value.decrementAndGet() == 0) {
                    return UnitValue.INSTANCE
                }
            }

            2 -> {
                o.u0(o1)
                if ((minusOneCoroutineScope.pending as AtomicCounter).value.decrementAndGet() == 0) {
                    return UnitValue.INSTANCE
                }
            }

            else -> {
                ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        do {
            // Checked before every receive, so a cancelled scope stops the loop before it takes
            // another item.
            Jobs.ensureActive((minusOneCoroutineScope.scope as ScopeOwner).coroutineContext())
            val action = minusOneCoroutineScope.action as QueueAction
            val channel = minusOneCoroutineScope.channel as MessageChannel
            // The action is stored in receiver because it must be available again after receive
            // resumes at label 1.
            receiver = action
            label = 1
            val item = channel.receive(this)
            if (item === suspended) {
                return suspended
            }
            // The action is cleared from receiver before it runs, since a resumption at label 2
            // needs only the counter.
            receiver = null
            label = 2
            if (action.invoke(item, this) === suspended) {
                return suspended
            }
        } while ((minusOneCoroutineScope.pending as AtomicCounter).value.decrementAndGet() != 0)
        return UnitValue.INSTANCE
    }

    /**
     * Body of case 23. It waits on the triggers channel through a ChannelCursor and runs
     * performRefresh once per element. It returns Unit when hasNext reports false. The cursor
     * stays in receiver across both suspension points: label 1 after hasNext and label 2 after
     * performRefresh.
     */
    private fun pollUntilReady(o1: Any?): Any? {
        val viewModel = argument as RefreshCoordinator
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val cursor: ChannelCursor
        var hasNext: Any?
        when (label.toInt()) {
            0 -> {
                o.u0(o1)
                val triggers = viewModel.triggers
                cursor = ChannelCursor(triggers)
                receiver = cursor
                label = 1
                hasNext = cursor.hasNext(this)
                if (hasNext === suspended) {
                    return suspended
                }
            }

            1 -> {
                cursor = receiver as ChannelCursor
                o.u0(o1)
                hasNext = o1
            }

            // Resumed after performRefresh: the cursor is restored and the next hasNext is
            // requested before the loop is entered.
            2 -> {
                cursor = receiver as ChannelCursor
                o.u0(o1)
                receiver = cursor
                label = 1
                hasNext = cursor.hasNext(this)
                if (hasNext === suspended) {
                    return suspended
                }
            }

            else -> {
                ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (hasNext as Boolean) {
            // The element itself is ignored; only its arrival triggers a refresh. next() is still
            // called so the cursor moves past the element.
            cursor.next()
            receiver = cursor
            label = 2
            if (viewModel.performRefresh(this) === suspended) {
                return suspended
            }
            receiver = cursor
            label = 1
            hasNext = cursor.hasNext(this)
            if (hasNext === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Body of case 24. It refreshes the SyncRepository held in receiver (label 1), then runs the
     * SyncTask argument (label 2). The task starts only after the refresh call has completed.
     */
    private fun runSequence(o1: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                o.u0(o1)
                val context: Repository = receiver as SyncRepository
                label = 1
                if (context.refresh(this) === suspended) {
                    return suspended
                }
            }

            1 -> o.u0(o1)
            2 -> {
                o.u0(o1)
                return UnitValue.INSTANCE
            }

            else -> {
                ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val ai = argument as SyncTask
        label = 2
        if (ai.run(this) === suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }

    /**
     * Builds a fresh instance for each invocation, carrying caseIndex and the captured values.
     * Cases 14, 21 and 23 keep only the argument. Cases 5, 15 and 18 take the invoke's first
     * argument as receiver. Other indices in 0..24 copy both, and any index outside 0..24 becomes
     * 25 with receiver taken from the invoke's first argument.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createBaseRaw(value, completion as CoroutineContinuation) as Continuation<Unit>

    /**
     * Returns a new instance for each invocation, so label and receiver are never shared between
     * runs of the same lambda. Which constructor is used decides whether receiver is copied, left
     * null, or taken from o1.
     */
    fun createBaseRaw(o1: Any?, e: CoroutineContinuation): CoroutineContinuation {
        val argumentValue = argument
        return when (caseIndex.toInt()) {
            11 -> SuspendBlock(receiver as FileDataStore, argumentValue as UpdateMessage, null, e)
            14, 21, 23 -> SuspendBlock(argumentValue, e, caseIndex)
            5, 15, 18 -> SuspendBlock(argumentValue, e, caseIndex).also { it.receiver = o1 }
            in 0..24 -> SuspendBlock(receiver, argumentValue, e, caseIndex)
            else -> SuspendBlock(argumentValue, e, 25.toByte()).also { it.receiver = o1 }
        }
    }

    /**
     * Every invocation runs on a fresh copy made by createBaseRaw. For cases 2 and 10 the caller
     * always sees COROUTINE_SUSPENDED, whatever resumeRaw returned. Those bodies end only by
     * suspending or throwing.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val block = createBaseRaw(o1, o2 as CoroutineContinuation) as SuspendBlock
        return when (caseIndex.toInt()) {
            2, 10 -> {
                block.resumeRaw(UnitValue.INSTANCE)
                SuspendMarker.COROUTINE_SUSPENDED
            }

            else -> block.resumeRaw(UnitValue.INSTANCE)
        }
    }

    /**
     * Success values are passed through unchanged, and failures are passed as ResultUtils.failure
     * of the throwable. resumeRaw therefore takes the same kind of raw value from both invoke and
     * resumption.
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    /**
     * Dispatches on caseIndex. caseIndex 3 matches no branch, so, like indices outside 0..24, it
     * runs the final branch.
     */
    open fun resumeRaw(o1: Any?): Any? {
        when (caseIndex.toInt()) {
            0 -> {
                // Case 0 settles a drag after it stops. The DragStopped velocity is negated when
                // the node is reversed, and the body keeps the y part for Vertical orientation and
                // the x part otherwise. Example: velocity (120, -300), reversed and vertical,
                // becomes (-120, 300), so settle receives 300.
                val node = receiver as DraggableNode
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (label.toInt()) {
                    0 -> {
                        o.u0(o1)
                        val velocity = (argument as DragStopped).velocity
                        val scaled = if (node.isReversed()) {
                            VelocityMath.times(-1.0f, velocity)
                        } else {
                            VelocityMath.times(1.0f, velocity)
                        }
                        val speed = if (node.orientation == ScrollOrientation.Vertical) {
                            VelocityMath.y(scaled)
                        } else {
                            VelocityMath.x(scaled)
                        }
                        label = 1
                        if (node.settle(speed, this) === suspended) {
                            return suspended
                        }
                    }

                    // Labels 1 and 2 both just finish with Unit.
                    1, 2 -> o.u0(o1)
                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }

            // Case 1 first waits for one frame from the clock in this coroutine's context. It then
            // collects the node's observable state into a ListenerCollector. A null state ends the
            // body with Unit.
            1 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (label.toInt()) {
                    0 -> {
                        o.u0(o1)
                        val frameBlock = FrameBlock(18.toByte())
                        label = 1
                        if (FrameClocks.clockFor(getContext())
                                .withFrame(FrameCallback(frameBlock, 1.toByte()), this) === suspended
                        ) {
                            return suspended
                        }
                    }

                    1 -> o.u0(o1)
                    2 -> throw NothingResults.nothingValue(o1)
                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val state = (receiver as StateOwnerNode).observableState() ?: return UnitValue.INSTANCE
                val collector = ListenerCollector(argument as ChangeListener, 0.toByte())
                label = 2
                // The result of collectForever is not checked. The body reports suspension after
                // starting it, and any resumption at label 2 goes through
                // NothingResults.nothingValue.
                SharedStateFlow.collectForever(state as SharedStateFlow, collector, this)
                return suspended
            }

            // Case 2 also waits one frame, then collects the ObservableState into a
            // ListenerCollector. Collection is not expected to end: returning without suspending,
            // or resuming at label 2, goes to Unreachable.fail.
            2 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (label.toInt()) {
                    0 -> {
                        o.u0(o1)
                        val frameBlock = FrameBlock(22.toByte())
                        label = 1
                        if (FrameClocks.clockFor(getContext())
                                .withFrame(FrameCallback(frameBlock, 1.toByte()), this) === suspended
                        ) {
                            return suspended
                        }
                    }

                    1 -> o.u0(o1)
                    2 -> {
                        o.u0(o1)
                        Unreachable.fail()
                        return null
                    }

                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val flow: DataFlow = receiver as ObservableState
                val collector = ListenerCollector(argument as ChangeListener, 1.toByte())
                label = 2
                if (flow.collect(collector, this) !== suspended) {
                    Unreachable.fail()
                    return null
                }
                return suspended
            }

            // Case 4 waits for the pending animation to finish (label 1), then scrolls the list to
            // item 0 (label 2).
            4 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (label.toInt()) {
                    0 -> {
                        o.u0(o1)
                        val animation = receiver as PendingAnimation
                        label = 1
                        if (animation.await(this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> o.u0(o1)
                    2 -> {
                        o.u0(o1)
                        return UnitValue.INSTANCE
                    }

                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val scroller = argument as ListScroller
                label = 2
                if (ListScroller.scrollToItem(scroller, 0, this) !== suspended) {
                    return UnitValue.INSTANCE
                }
                return suspended
            }

            // Case 5 handles one widget request from the AsyncRequestWorker. It checks update,
            // delete, keyed, action, refresh and optionsChanged in that order, and only the first
            // one present is handled. receiver is the scope that createBaseRaw took from invoke's
            // first argument. Every path that ends without throwing returns WorkResults.success(),
            // including when no request kind matches.
            5 -> {
                val worker = argument as AsyncRequestWorker
                val context: Context = worker.a
                val request = worker.h
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (label.toInt()) {
                    0 -> {
                        o.u0(o1)
                        val scope = receiver as CoroutineScope
                        if (request.hasUpdate()) {
                            val update = request.update()
                            // The handler class is named by the request and created through its
                            // no-argument constructor by reflection.
                            val instance = Class.forName(update.receiverClassName())
                                .getDeclaredConstructor().newInstance()
                            // A class that is not a WidgetRequestHandler ends the work with
                            // success without doing anything.
                            val handler = instance as? WidgetRequestHandler ?: return WorkResults.success()
                            val ids = ListUtils.toIntArray(update.widgetIds())
                            label = 1
                            if (handler.onUpdate(scope, context, ids, this) === suspended) {
                                return suspended
                            }
                        } else if (request.hasDelete()) {
                            val delete = request.delete()
                            val instance = Class.forName(delete.receiverClassName())
                                .getDeclaredConstructor().newInstance()
                            val handler = instance as? WidgetRequestHandler ?: return WorkResults.success()
                            val ids = ListUtils.toIntArray(delete.widgetIds())
                            label = 2
                            if (handler.onDelete(scope, context, ids, this) === suspended) {
                                return suspended
                            }
                        } else if (request.hasKeyed()) {
                            val keyed = request.keyed()
                            val instance = Class.forName(keyed.receiverClassName())
                                .getDeclaredConstructor().newInstance()
                            val handler = instance as? WidgetRequestHandler ?: return WorkResults.success()
                            val widgetId = keyed.widgetId()
                            val key = keyed.key()
                            label = 3
                            if (handler.onKeyed(scope, context, widgetId, key, this) === suspended) {
                                return suspended
                            }
                        } else if (request.hasAction()) {
                            val action = request.action()
                            val callbackClassName = action.callbackClassName()
                            val parameters = action.parameters()
                            val size = parameters.size()
                            val bytes: ByteArray
                            // An empty payload uses ByteArrays.EMPTY instead of allocating a
                            // zero-length array.
                            if (size == 0) {
                                bytes = ByteArrays.EMPTY
                            } else {
                                bytes = ByteArray(size)
                                parameters.copyTo(bytes, size)
                            }
                            val receiverConstant = ActionCallbackBroadcastReceiver.a
                            val parcel = Parcel.obtain()
                            // unmarshall leaves the Parcel's read position at the end of the data.
                            // Rewinding to 0 is needed before the Bundle can be read.
                            parcel.unmarshall(bytes, 0, bytes.size)
                            parcel.setDataPosition(0)
                            val bundle = Bundle.CREATOR.createFromParcel(parcel)
                            // The Bundle has already been created from the Parcel, so the Parcel
                            // can go back to the pool.
                            parcel.recycle()
                            Intrinsics.checkNotNull(bundle)
                            label = 4
                            val callbackType = WidgetActionCallback::class.java
                            val callbackClass = Class.forName(callbackClassName)
                            if (callbackType.isAssignableFrom(callbackClass)) {
                                val callback = callbackClass.getDeclaredConstructor().newInstance()
                                CastFailures.fail(callback)
                                throw NullPointerException()
                            }
                            ErrorHelper.illegalState("Provided class must implement ActionCallback.")
                            return null
                        } else if (request.hasRefresh()) {
                            // A refresh request needs no handler class and uses a WidgetRefresher
                            // built from the worker's context.
                            val refresher = WidgetRefresher(context)
                            label = 5
                            if (refresher.refresh(this) === suspended) {
                                return suspended
                            }
                        } else if (request.hasOptionsChanged()) {
                            val changed = request.optionsChanged()
                            val instance = Class.forName(changed.receiverClassName())
                                .getDeclaredConstructor().newInstance()
                            val handler = instance as? WidgetRequestHandler ?: return WorkResults.success()
                            val widgetId = changed.widgetId()
                            val options = changed.options()
                            val size = options.size()
                            val bytes: ByteArray
                            if (size == 0) {
                                bytes = ByteArrays.EMPTY
                            } else {
                                bytes = ByteArray(size)
                                options.copyTo(bytes, size)
                            }
                            val parcel = Parcel.obtain()
                            parcel.unmarshall(bytes, 0, bytes.size)
                            parcel.setDataPosition(0)
                            val bundle = Bundle.CREATOR.createFromParcel(parcel)
                            parcel.recycle()
                            label = 6
                            if (handler.onOptionsChanged(scope, context, widgetId, bundle, this) === suspended) {
                                return suspended
                            }
                        }
                    }

                    // Resuming after any handler call ends with success, whichever request kind
                    // was handled.
                    1, 2, 3, 4, 5, 6 -> o.u0(o1)
                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return WorkResults.success()
            }

            // Case 6 runs an import for the request's source. It fetches the entries (label 1),
            // builds the result on SecondaryDispatcher (label 2), then either hands the value to
            // controller.sink or records ImportBuildFailed. Each uiState change is a
            // compare-and-set retry on the latest value. Only the update made just before the
            // build passes true in copyWith's fifth boolean position, and every exit after it
            // passes false again.
            6 -> {
                val unit = UnitValue.INSTANCE
                val request = argument as ImportRequest
                val controller = receiver as ImportController
                val uiState = controller.state
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                var built: Any? = null
                when (label.toInt()) {
                    0, 1 -> {
                        val entries: Any?
                        if (label.toInt() == 0) {
                            o.u0(o1)
                            val source = request.source
                            label = 1
                            entries = controller.fetchEntries(source, this)
                            if (entries === suspended) {
                                return suspended
                            }
                        } else {
                            o.u0(o1)
                            entries = o1
                        }
                        // A null map means the fetch produced nothing. It is checked after the
                        // enabled switch, so a disabled controller never records
                        // ImportFetchFailed.
                        val map = entries as Map<*, *>?
                        if (!(controller.isEnabled.invoke() as Boolean)) {
                            do {
                                val value = uiState.value
                            } while (!uiState.compareAndSet(
                                    value,
                                    ImportUiState.copyWith(value as ImportUiState, null, null, null, false, false, false, 951),
                                )
                            )
                            return unit
                        }
                        if (map == null) {
                            do {
                                val value = uiState.value
                            } while (!uiState.compareAndSet(
                                    value,
                                    ImportUiState.copyWith(
                                        value as ImportUiState, ImportFetchFailed(request), null, null, false, false, false, 1014,
                                    ),
                                )
                            )
                            return unit
                        }
                        do {
                            val value = uiState.value
                        } while (!uiState.compareAndSet(
                                value,
                                ImportUiState.copyWith(value as ImportUiState, null, null, null, false, true, false, 1007),
                            )
                        )
                        // If starting or running the build throws, the state is reset before the
                        // throwable is rethrown.
                        try {
                            val block = ImportBuildBlock(controller, request, map, null, 20.toByte())
                            label = 2
                            built = CoroutineBuilders.withContext(SecondaryDispatcher.INSTANCE, block, this)
                            if (built === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            do {
                                val value = uiState.value
                            } while (!uiState.compareAndSet(
                                    value,
                                    ImportUiState.copyWith(value as ImportUiState, null, null, null, false, false, false, 1007),
                                )
                            )
                            throw e
                        }
                    }

                    // Resumed after the build: a failed resumption gets the same state reset
                    // before it propagates.
                    2 -> {
                        try {
                            o.u0(o1)
                        } catch (e: Throwable) {
                            do {
                                val value = uiState.value
                            } while (!uiState.compareAndSet(
                                    value,
                                    ImportUiState.copyWith(value as ImportUiState, null, null, null, false, false, false, 1007),
                                )
                            )
                            throw e
                        }
                        built = o1
                    }

                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The cast also sits inside a handler, so a result of the wrong type resets the
                // state too.
                val importResult = try {
                    built as ImportResult?
                } catch (e: Throwable) {
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(
                            value,
                            ImportUiState.copyWith(value as ImportUiState, null, null, null, false, false, false, 1007),
                        )
                    )
                    throw e
                }
                // Runs for both outcomes before the outcome-specific update below.
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(
                        value,
                        ImportUiState.copyWith(value as ImportUiState, null, null, null, false, false, false, 1007),
                    )
                )
                if (importResult == null) {
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(
                            value,
                            ImportUiState.copyWith(
                                value as ImportUiState, ImportBuildFailed(request), null, null, false, false, false, 1014,
                            ),
                        )
                    )
                } else {
                    // The built value reaches the sink before the final state update is published.
                    controller.sink.accept(importResult.value)
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(
                            value,
                            ImportUiState.copyWith(value as ImportUiState, null, null, null, false, false, false, 951),
                        )
                    )
                }
                return unit
            }

            // Case 7 loads the score entries from the repository (label 1). With no entries it
            // fetches a fresh report (label 2); otherwise it fetches the cached one (label 3).
            // Example: an empty list leads to fetchFresh. Both resume labels return the resumed
            // value as ScoreReport?.
            7 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val entries: Any?
                when (label.toInt()) {
                    0 -> {
                        o.u0(o1)
                        val repository: Repository = receiver as ScoreRepository
                        label = 1
                        entries = repository.loadEntries(this)
                        if (entries === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        o.u0(o1)
                        entries = o1
                    }

                    2, 3 -> {
                        o.u0(o1)
                        return o1 as ScoreReport?
                    }

                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val empty = (entries as List<*>).isEmpty()
                val source = argument as ScoreReportSource
                val report: Any?
                if (empty) {
                    label = 2
                    report = source.fetchFresh(this)
                    if (report !== suspended) {
                        return report as ScoreReport?
                    }
                } else {
                    label = 3
                    report = source.fetchCached(this)
                    if (report !== suspended) {
                        return report as ScoreReport?
                    }
                }
                return suspended
            }

            // Case 8 gets the sign-in handler from components.provider, which may suspend (label
            // 1), then passes it the argument SignIn (label 2).
            8 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val handler: Any?
                when (label.toInt()) {
                    0 -> {
                        o.u0(o1)
                        val components = (receiver as AccountSync).components
                        label = 1
                        handler = components.provider.get(this)
                        if (handler === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        o.u0(o1)
                        handler = o1
                    }

                    2 -> {
                        o.u0(o1)
                        return UnitValue.INSTANCE
                    }

                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val signIn = argument as SignIn
                label = 2
                if ((handler as SignInHandler).handle(signIn, this) !== suspended) {
                    return UnitValue.INSTANCE
                }
                return suspended
            }

            // Case 9 loads a preference snapshot (label 1). It sends the pending uploads for the
            // argument SignIn (label 2) when the "unsent" preference is true or hasPending is
            // true. Example: unsent false and hasPending true still sends. Both false ends with
            // Unit.
            9 -> {
                val uploads = receiver as PendingUploads
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val snapshot: Any?
                when (label.toInt()) {
                    0 -> {
                        o.u0(o1)
                        val loader = uploads.preferencesLoader
                        label = 1
                        snapshot = loader.invoke(this)
                        if (snapshot === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        o.u0(o1)
                        snapshot = o1
                    }

                    2 -> {
                        o.u0(o1)
                        return UnitValue.INSTANCE
                    }

                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!(snapshot as PreferenceSnapshot).preferences.getBoolean("unsent", false) &&
                    !(uploads.hasPending.value as Boolean)
                ) {
                    return UnitValue.INSTANCE
                }
                val signIn = argument as SignIn
                label = 2
                if (uploads.sendPending(signIn, this) !== suspended) {
                    return UnitValue.INSTANCE
                }
                return suspended
            }

            // Case 10 blinks a text cursor through blinkState.alpha. It first waits for an earlier
            // job if receiver holds one. It then shows the cursor, and either waits until
            // cancelled (no blinking) or toggles alpha between 0 and 1 with a delay of 500 between
            // changes. Any throwable that leaves the body, cancellation included, sets alpha to 0
            // first.
            10 -> {
                val blinkState = argument as CursorBlinkState
                val alpha = blinkState.alpha
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label.toInt()
                when (state) {
                    0 -> {
                        o.u0(o1)
                        // The earlier job may be absent, in which case the join and label 1 are
                        // skipped.
                        val job = receiver as PendingJob?
                        if (job != null) {
                            label = 1
                            if (Jobs.join(job, this) === suspended) {
                                return suspended
                            }
                        }
                    }

                    1 -> o.u0(o1)
                    2, 3, 4 -> {}
                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    var delayFirst = true
                    // Resuming at label 2 means awaitCancellation returned normally, which is
                    // treated as an error. Label 3 enters the loop without the first delay. Label
                    // 4 turns the cursor back on before the next delay.
                    when (state) {
                        2 -> {
                            o.u0(o1)
                            throw KotlinNothingValueException()
                        }

                        3 -> {
                            o.u0(o1)
                            delayFirst = false
                        }

                        4 -> {
                            o.u0(o1)
                            alpha.set(1.0f)
                        }

                        else -> {
                            alpha.set(1.0f)
                            // Without blinking the cursor stays visible until cancelled.
                            if (!blinkState.blinking) {
                                label = 2
                                Delays.awaitCancellation(this)
                                return suspended
                            }
                        }
                    }
                    if (delayFirst) {
                        label = 3
                        if (Delays.delay(500L, this) === suspended) {
                            return suspended
                        }
                    }
                    // Trace: the first run sets alpha 1 and suspends at label 3. Resuming at 3
                    // sets alpha 0 and suspends at label 4. Resuming at 4 sets alpha 1 and
                    // suspends at label 3 again. The loop repeats only when a delay completes
                    // without suspending.
                    do {
                        alpha.set(0.0f)
                        label = 4
                        if (Delays.delay(500L, this) === suspended) {
                            break
                        }
                        alpha.set(1.0f)
                        label = 3
                    } while (Delays.delay(500L, this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    // Hides the cursor when blinking ends through cancellation or failure.
                    alpha.set(0.0f)
                    throw e
                }
            }

            // Case 11 applies an UpdateMessage to a FileDataStore. If data is ready, the transform
            // runs under the write lock (label 1). A read failure or uninitialized state first
            // reads and initializes inside coroutineScope (label 2), then runs the transform under
            // the lock (label 3). A FinalState rethrows its cause. In both transform paths the
            // result of withLock is returned directly, and resuming at label 1 or 3 returns the
            // resumed value.
            11 -> {
                val message = argument as UpdateMessage
                val store = receiver as FileDataStore
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (label.toInt()) {
                    0 -> {
                        o.u0(o1)
                        val current = store.stateHolder.current()
                        if (current is DataReady) {
                            val transform = message.transform
                            val callerContext = message.callerContext
                            label = 1
                            return store.writeLock()
                                .withLock(TransformAndWriteBlock(store, null, callerContext, transform, null), this)
                        }
                        if (current !is ReadFailure && current !is Uninitialized) {
                            if (current is FinalState) {
                                throw current.cause
                            }
                            if (current is UnexpectedState) {
                                ErrorHelper.illegalState(
                                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542",
                                )
                                return null
                            }
                            BranchErrors.noWhenBranchMatched()
                            return null
                        }
                        // Identity check. The body goes on to read and initialize only when the
                        // current state is the very object recorded in message.lastState;
                        // otherwise the current failure's cause is thrown.
                        if (current !== message.lastState) {
                            throw (current as ReadFailure).cause
                        }
                        label = 2
                        val initialized = ScopeUtils.coroutineScope(ReadAndInitBlock(store, null), this)
                        // Any result that is not the suspension marker is treated as Unit; only
                        // the marker stops the body here.
                        if ((if (initialized !== suspended) UnitValue.INSTANCE else initialized) === suspended) {
                            return suspended
                        }
                    }

                    1, 3 -> {
                        o.u0(o1)
                        return o1
                    }

                    2 -> o.u0(o1)
                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val transform = message.transform
                val callerContext = message.callerContext
                label = 3
                return store.writeLock()
                    .withLock(TransformAndWriteBlock(store, null, callerContext, transform, null), this)
            }

            // Case 12 waits for the first value from a snapshotFlow of the sheet state that
            // matches FirstMatchPredicate. It then animates the sheet to the held detent, or Half
            // when none is held, with velocity 0. A locked sheet is left where it is.
            12 -> {
                val sheet = receiver as BottomSheetState
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (label.toInt()) {
                    0 -> {
                        o.u0(o1)
                        val flow = SnapshotFlows.snapshotFlow(SheetStateReader(sheet, 1.toByte()))
                        val predicate = FirstMatchPredicate(2, null, 1.toByte())
                        label = 1
                        if (FlowOps.first(flow, predicate, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> o.u0(o1)
                    2 -> {
                        o.u0(o1)
                        return UnitValue.INSTANCE
                    }

                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (sheet.locked.value as Boolean) {
                    return UnitValue.INSTANCE
                }
                val value = (argument as ValueHolder).value as SheetDetent?
                val detent = value ?: SheetDetent.Half
                label = 2
                if (sheet.animateTo(detent, 0.0f, this) !== suspended) {
                    return UnitValue.INSTANCE
                }
                return suspended
            }

            // Case 13 collects the flow into a ScrollTargetCollector for the argument target. It
            // returns Unit when the collection completes.
            13 -> {
                val target = argument as ScrollTarget
                val flow = receiver as DataFlow
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (label.toInt()) {
                    0 -> {
                        o.u0(o1)
                        val collector = ScrollTargetCollector(target, 1.toByte())
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }

                    1, 2 -> o.u0(o1)
                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }

            // Case 14 saves credentials from the saver's request channel. Each element is a triple
            // of two strings and a SignIn. The strings go into a CredentialPair that is written to
            // the cache for that SignIn (label 2). The cursor stays in receiver across hasNext
            // (label 1) and the save.
            14 -> {
                val saver = argument as CredentialSaver
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val cursor: ChannelCursor
                var hasNext: Any?
                when (label.toInt()) {
                    0 -> {
                        o.u0(o1)
                        val requests = saver.requests
                        cursor = ChannelCursor(requests)
                        receiver = cursor
                        label = 1
                        hasNext = cursor.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        cursor = receiver as ChannelCursor
                        o.u0(o1)
                        hasNext = o1
                    }

                    2 -> {
                        cursor = receiver as ChannelCursor
                        o.u0(o1)
                        receiver = cursor
                        label = 1
                        hasNext = cursor.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }

                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (hasNext as Boolean) {
                    val triple = cursor.next() as ValueTriple
                    val first = triple.first as String
                    val second = triple.second as String
                    val signIn = triple.third as SignIn
                    val cache = saver.cache
                    val pair = CredentialPair(first, second, 2.toByte())
                    receiver = cursor
                    label = 2
                    if (cache.saveCredentials(signIn, pair, this) === suspended) {
                        return suspended
                    }
                    receiver = cursor
                    label = 1
                    hasNext = cursor.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }

            15 -> return clearMailFolder(o1)
            16 -> return updateProfilePicture(o1)
            17 -> return logDiscussionView(o1)
            // Case 18 draws the indication for each interaction received from the controller while
            // the scope is active. Label 1 follows receive and label 2 follows animate. When the
            // scope stops being active or any throwable leaves the body, controller.activeJob is
            // cleared.
            18 -> {
                val controller = argument as IndicationController
                val scope = receiver as CoroutineScope
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label.toInt()
                if (state == 0) {
                    o.u0(o1)
                } else if (state != 1 && state != 2) {
                    ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    var event: Any?
                    if (state == 1) {
                        o.u0(o1)
                        event = o1
                    } else {
                        if (state == 2) {
                            o.u0(o1)
                        }
                        // Checked before each receive, so an inactive scope ends the body with
                        // Unit before it takes another interaction.
                        if (!Jobs.isActive(scope.coroutineContext())) {
                            controller.activeJob = null
                            return UnitValue.INSTANCE
                        }
                        val interactions = controller.interactions
                        receiver = scope
                        label = 1
                        event = interactions.receive(this)
                        if (event === suspended) {
                            return suspended
                        }
                    }
                    do {
                        val interaction = event as InteractionEvent
                        // The radius of 6 and stroke of 1 are converted through the controller's
                        // density for each event, so a changed density applies to the next
                        // animation.
                        val radius = controller.density.toPx(6.0f)
                        val strokeWidth = controller.density.toPx(1.0f)
                        receiver = scope
                        label = 2
                        if (controller.animate(interaction, radius, strokeWidth, this) === suspended) {
                            return suspended
                        }
                        if (!Jobs.isActive(scope.coroutineContext())) {
                            controller.activeJob = null
                            return UnitValue.INSTANCE
                        }
                        val interactions = controller.interactions
                        receiver = scope
                        label = 1
                        event = interactions.receive(this)
                    } while (event !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    controller.activeJob = null
                    throw e
                }
            }

            19 -> return syncMailInbox(o1)
            20 -> return loadScoreReportCache(o1)
            21 -> return drainTaskQueue(o1)
            // Case 22 collects the flow into a ValueCollector for the argument holder. It returns
            // Unit when the collection ends.
            22 -> {
                val holder = argument as ValueHolder
                val flow = receiver as DataFlow
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (label.toInt()) {
                    0 -> {
                        o.u0(o1)
                        val collector = ValueCollector(holder, 4.toByte())
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }

                    1, 2 -> o.u0(o1)
                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }

            23 -> return pollUntilReady(o1)
            24 -> return runSequence(o1)
            else -> {
                // The final branch, used for any caseIndex without a branch of its own. It loads a
                // list from the ListSource (label 1). It then builds a flow from the source's
                // preferences, maps it with the loaded items and forwards the results into the
                // sink held in receiver (label 2).
                val source = argument as ListSource
                val unit = UnitValue.INSTANCE
                val sink = receiver
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val loaded: Any?
                when (label.toInt()) {
                    0 -> {
                        o.u0(o1)
                        // The sink is kept in receiver because it is needed again after load
                        // resumes.
                        receiver = sink
                        label = 1
                        loaded = source.load(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        o.u0(o1)
                        loaded = o1
                    }

                    2 -> {
                        o.u0(o1)
                        return unit
                    }

                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val items = (loaded as LoadedList).items
                val preferences = source.preferences
                val flow = FlowFactory.create(PreferenceFlowBlock(preferences, 2.toByte()))
                val transform = ItemsTransformBlock(items, null, 5.toByte())
                receiver = null
                label = 2
                // A ThrowingFlowSink makes the body throw its stored error instead of collecting.
                if (sink is ThrowingFlowSink) {
                    throw sink.error
                }
                val ref = Ref.ObjectRef<Any?>()
                var collected = flow.collect(ForwardingCollector(ref, sink as FlowSink, transform, 3.toByte()), this)
                if (collected !== suspended) {
                    collected = unit
                }
                // The result of collect is reduced to Unit unless it is the suspension marker, so
                // the body returns either Unit or COROUTINE_SUSPENDED.
                if ((if (collected !== suspended) unit else collected) !== suspended) {
                    return unit
                }
                return suspended
            }
        }
    }
}
