/*
 * Handles values collected from flows by running one of several handlers, chosen by `kind`,
 * against the `receiver` given at construction. Each handler casts the receiver, and usually the
 * emitted value, to the types it expects, so a mismatch throws `ClassCastException`. The handlers
 * forward input method calls, mirror preferences and flags into observable state, adjust counters,
 * reset view models and dispatch session events. The collector keeps no state of its own; handlers
 * that touch shared state take the receiver's mutex or monitor first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.MainActivityHost
import org.landevia.app.tigerduck.shared.timeline.CourseChanges
import androidx.compose.material3.SheetState
import unnamed.FloatAnimatableValue as AnimatableValue
import kotlin.jvm.internal.Ref

/**
 * The receiver's required type depends on `kind`, so an instance works for one handler only.
 */
class ReactiveAction(
    private val receiver: Any,
    private val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val holder = receiver as CompatHolder
                // On SDK levels below 34 this emission does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    holder
                        .getInputMethodManagerLazy()
                        .startStylusHandwriting(holder.primary as View)
                }
            }
            1 -> {
                (receiver as CompatHolder).onDetach()
            }
            2 -> {
                val v = receiver as ApiClient
                val prefs = v.settings as AppPreferences
                // Re-reads both preferences on every emission; the emitted value itself is
                // ignored.
                v.enabledState.value = prefs.isEnabled()
                v.selectionState.value = prefs.selection()
            }
            3 -> {
                val sample = value as StrokeSample
                val v = receiver as AnimatableValue
                v.runMutation(FloatConverter.convert(sample.progress))
            }
            4 -> {
                val s = value as StylusEvent
                val v = receiver as CameraMonitor
                // Down and up events are forwarded unchanged, while a move only signals `Unit`, so
                // listeners learn that movement happened but get no event data.
                when (s) {
                    is StylusDown,
                    is StylusUp,
                    -> v.events.emit(s)

                    is StylusMove -> v.moveSignals.emit(Unit)
                }
            }
            5 -> {
                val v = receiver as CameraMonitor2
                v.state.value = v.currentState()
            }
            6 -> {
                // Only `false` resets; `true` is ignored.
                if (!(value as Boolean)) {
                    (receiver as ActionController).reset()
                }
            }
            7 -> {
                val task = receiver as ScopeTask
                // Holding the mutex keeps this read of `enabled` and the state update from
                // interleaving with other code that locks the same mutex.
                task.mutex.withLock {
                    task.state.update { current ->
                        current.copy(
                            entries = EntryLists.applyFlag(current.entries, task.enabled.invoke() as Boolean),
                        )
                    }
                }
            }
            8 -> {
                (value as CourseChanges)
                (receiver as SuspendCaseLambda).invoke()
            }
            9 -> {
                val next = value as BottomSheetState
                // `Hidden` leaves `expanded` alone; `Full` sets it true and any other visible
                // state sets it false.
                if (next != BottomSheetState.Hidden) {
                    val v = receiver as SheetState
                    v.expanded.value = (next == BottomSheetState.Full)
                }
            }
            10 -> {
                val info = value as CursorAnchorInfo
                val nvTarget = (receiver as CursorAnchorTracker).target as CompatHolder
                nvTarget.getInputMethodManager()
                    .updateCursorAnchorInfo(nvTarget.primary as View, info)
            }
            11 -> {
                val source = receiver as CacheSource
                // Skips starting a refresh while one is already in progress, so refreshes never
                // overlap here.
                if (source.status.current() !is RefreshInProgress) {
                    source.refresh(true)
                }
            }
            12 -> {
                // Keeps the value and stops collecting after the first emission.
                (receiver as Ref.ObjectRef<Any?>).result = value
                // The stored value is the first one emitted, since collection stops here.
                throw AbortFlowException(this)
            }
            13 -> {
                (value as Boolean)
                val p = receiver as PortalViewModel
                // Cancels the old request scope first, then builds a new one from the view model's
                // job, clears the last request and resets state. Stale work therefore cannot write
                // into the fresh state.
                p.requestScope.cancel(null)
                p.requestScope = ReadOnlyState(AppUtils2.requireJob(ScopeUtils.scopeOf(p).context))
                p.lastRequest = null
                p.mutableState.value = PortalState()
                // A refresh is repeated only when the user is signed in and `forceRefresh` is
                // non-null.
                if (p.sessionStore.session.signedIn.value as Boolean) {
                    val fr = p.forceRefresh
                    if (fr != null) p.refresh(fr)
                }
            }
            14 -> {
                (value as IconRequest)
                // Only `RuntimeException` is logged and swallowed; other throwables propagate to
                // the collector.
                try {
                    (receiver as IconRenderer).invoke(value)
                } catch (e: RuntimeException) {
                    Log.w(
                        "LauncherIcons",
                        "Could not show the app icon: ${ThrowableMessage.format(e)}",
                    )
                }
            }
            15 -> {
                val shouldRequest = value as Boolean
                (receiver as ToggleState2).let { ts ->
                    if (shouldRequest) {
                        val a = ts.enabled
                        val e = ts.shown
                        // For example, with enabled true, shown false and `canShow` true, pending
                        // is cleared, shown becomes true and the presenter runs once; a later
                        // `true` emission returns here because shown is now true.
                        if (!a || e.value as Boolean) {
                            return@let
                        }
                        val d = ts.pending
                        val b = ts.canShow
                        if ((b as () -> Boolean).invoke()) {
                            d.value = null
                            e.value = true
                            ts.presenter.present()
                        }
                    }
                }
            }
            16 -> {
                val allow = value as Boolean
                (receiver as MainActivityHost).let { host ->
                    val held = host.heldShareLink
                    val h = held.link
                    // The link is read before it is cleared; with `false` it is neither cleared
                    // nor opened.
                    val resolved = if (allow) h.value else null
                    if (allow) {
                        h.set(null, held.source.account.getCurrent())
                    }
                    resolved?.let(host::openRoute)
                }
            }
            17 -> {
                val input = value as MarkdownInput
                val sync = receiver as VocabularySync
                // Rendering is redone only when the input changes, but `reload` runs on every
                // emission, on `BackgroundDispatcher`.
                if (sync.input != input) {
                    sync.input = input
                    sync.rendered.value = RenderedMarkdown(input.text)
                }
                withContext(BackgroundDispatcher) { sync.reload() }
            }
            18 -> {
                // The pair's first element must be an `Int`.
                val id = (value as ResultPair).first as Int
                (receiver as MultiActionLambda).handle(id)
            }
            19 -> (receiver as CourseRepository3).refresh()
            20 -> {
                (value as Number)
                (receiver as LoadingState).progress.set(value.toFloat())
            }
            21 -> (receiver as CourseRepository2).sync()
            22 -> {
                val flag = receiver as LockedFlag
                // Releases only while active, and then only if not pinned or if `canRelease`
                // returns false; for example, active, pinned and releasable leaves the flag held.
                synchronized(flag) {
                    if (
                        flag.active.value as Boolean &&
                        (!flag.pinned || !(flag.canRelease.invoke() as Boolean))
                    ) {
                        flag.release()
                    }
                    Unit
                }
            }
            23 -> {
                val next = value as FlowEvent
                // Every event other than `FlowEventEnd` increments the count and closes any
                // dialog.
                if (next !is FlowEventEnd) {
                    (receiver as ComposeViewModel).let { model ->
                        model.eventCount++
                        model.uiState.update { it.copy(dialog = NoDialog) }
                    }
                }
            }
            24 -> {
                // Only `false` resets the elapsed time to zero.
                if (!(value as Boolean)) {
                    (receiver as TimerHolder).elapsed.value = 0L
                }
            }
            25 -> {
                val active = value as Boolean
                (receiver as ScreenController).let { model ->
                    if (!active) {
                        model.select(null)
                    }
                    model.refresh()
                }
            }
            26 -> {
                val event = value as CounterEvent
                (receiver as CounterState).let { state ->
                    if (event is CounterIncrement || event is CounterIncrementAlt) {
                        state.setCount(state.count() + 1)
                    } else if (
                        event is CounterDecrement ||
                        event is CounterDecrementAlt ||
                        event is CounterCancel
                    ) {
                        state.setCount(state.count() - 1)
                    }
                }
            }
            27 -> {
                (value as Boolean)
                (receiver as TaxonomyViewModel).reload()
            }
            28 -> {
                (value as String)
                (receiver as SearchViewModel).loading.value = false
            }
            else -> {
                val event = value as SessionEvent
                val a = receiver as SessionHolder
                // Under the lock, a start event is rewrapped around a new `SessionRecord`, and
                // `current` is set before dispatch, so listeners already see the tracked record.
                synchronized(a.lock) {
                    if (event is SessionStart) {
                        val tracked = SessionRecord(event.token as SessionToken)
                        a.current = tracked
                        a.dispatch(SessionStart(tracked))
                    } else {
                        a.dispatch(event)
                    }
                }
            }
        }
    }

}
