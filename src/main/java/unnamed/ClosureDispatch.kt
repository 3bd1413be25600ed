/*
 * Runs one of many single-argument callbacks, chosen by the byte kind fixed at construction and
 * fed by the one captured object. Each call to invoke casts captured and the argument to the types
 * its branch expects, and returns either Unit, a Boolean or a computed value. Branches cover
 * navigation state restore, pointer and scroll updates, semantics, recomposer shutdown, mail
 * settings edits and zoom persistence. Instances hold no mutable state of their own; any state
 * they change lives in the captured object, so a wrong kind or a captured value of the wrong type
 * fails with a ClassCastException on first call.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import java.time.DayOfWeek
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import org.landevia.app.tigerduck.mail.MailError
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.shared.tls.PinDocument
import org.landevia.app.tigerduck.shared.tls.PinPolicy

/** Single-argument callback; [kind] selects the behaviour and [captured] holds its captured value. */
class ClosureDispatch : Function1<Any?, Any?> {
    /**
     * Chooses the invoke branch; values without a branch of their own fall to the final else
     * branch, which expects a SelectionOwner.
     */
    @JvmField
    val kind: Byte

    /**
     * The single input every branch reads, cast to a different type per kind.
     */
    @JvmField
    val captured: Any?

    constructor(viewModel: MailViewModel, signIn: SignIn) {
        // Always kind 22, so invoke maps a MailError through MailViewModel.errorFor with this
        // sign-in.
        kind = 22
        captured = signIn
    }

    constructor(captured: Any?, kind: Byte) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Argument and captured casts happen inside each branch, so type mismatches surface only when
     * the callback runs, not when it is built.
     */
    override fun invoke(arg: Any?): Any? =
        when (kind.toInt()) {
            0 -> {
                (captured as CompletionSignal).signal(null)
                Unit
            }
            1 -> {
                // Builds the navigation controller and, when a saved Bundle is given, loads its
                // navigator state, back stack, id map, saved back-stack states and deep-link flag
                // into it before returning it.
                val context = captured as Context
                val restoredState = arg as Bundle?
                val navController: NavigationController = androidx.glance.appwidget.protobuf.o.C(context)
                if (restoredState != null) {
                    // The class loader is set before any parcelable list is read, so the saved
                    // entry bundles can be unparcelled with the app's classes.
                    restoredState.classLoader = navController.context.classLoader
                }
                val controllerState = navController.state
                val backStackStates = controllerState.backStackStates
                if (restoredState != null) {
                    val navigatorState: Bundle?
                    if (restoredState.containsKey("android-support-nav:controller:navigatorState")) {
                        navigatorState = restoredState.getBundle("android-support-nav:controller:navigatorState")
                        if (navigatorState == null) {
                            // A key that is present but maps to null is reported and then fails
                            // with NullPointerException rather than being treated as absent.
                            SavedStateErrors.missingKey("android-support-nav:controller:navigatorState")
                            throw NullPointerException()
                        }
                    } else {
                        navigatorState = null
                    }
                    controllerState.navigatorStateToRestore = navigatorState
                    controllerState.backStackToRestore =
                        if (restoredState.containsKey("android-support-nav:controller:backStack")) {
                            (BundleReads.parcelableList("android-support-nav:controller:backStack", restoredState) as List<Bundle>)
                                .toTypedArray()
                        } else null
                    // Cleared first so restored states replace, rather than merge with, whatever
                    // the controller already held.
                    backStackStates.clear()
                    if (restoredState.containsKey("android-support-nav:controller:backStackDestIds") &&
                        restoredState.containsKey("android-support-nav:controller:backStackIds")
                    ) {
                        val destIds = restoredState.getIntArray("android-support-nav:controller:backStackDestIds")
                        if (destIds == null) {
                            SavedStateErrors.missingKey("android-support-nav:controller:backStackDestIds")
                            throw NullPointerException()
                        }
                        val ids: List<String?>? = restoredState.getStringArrayList("android-support-nav:controller:backStackIds")
                        if (ids == null) {
                            SavedStateErrors.missingKey("android-support-nav:controller:backStackIds")
                            throw NullPointerException()
                        }
                        var idx = 0
                        // Pairs destIds[i] with ids[i] by position, e.g. destIds [5, 9] with ids
                        // ["a", ""] gives 5 -> "a" and 9 -> null.
                        for (destId in destIds) {
                            val next = idx + 1
                            // An empty id stands for "no id"
                            controllerState.backStackMap.put(destId, if (ids[idx] != "") ids[idx] else null)
                            idx = next
                        }
                    }
                    if (restoredState.containsKey("android-support-nav:controller:backStackStates")) {
                        val stateIds = restoredState.getStringArrayList("android-support-nav:controller:backStackStates")
                        if (stateIds == null) {
                            SavedStateErrors.missingKey("android-support-nav:controller:backStackStates")
                            throw NullPointerException()
                        }
                        val size = stateIds.size
                        var i = 0
                        while (i < size) {
                            val stateId = stateIds[i]
                            i++
                            if (restoredState.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
                                val entries = BundleReads.parcelableList(
                                    "android-support-nav:controller:backStackStates:" + stateId,
                                    restoredState
                                )
                                // Entries are appended in saved order, so the deque's head is the
                                // first saved entry for this state id.
                                val entryStates = ArrayDeque<Any?>(entries.size)
                                val entryCount = entries.size
                                var j = 0
                                while (j < entryCount) {
                                    val entryBundle = entries[j] as Bundle
                                    j++
                                    entryStates.addLast(BackStackEntryState(entryBundle))
                                }
                                backStackStates.put(stateId, entryStates)
                            }
                        }
                    }
                }
                if (restoredState != null) {
                    val deepLinkHandled = restoredState.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // A missing key reads as false with one default and true with the other
                    val deepLinkHandledOption: Boolean? =
                        if (!deepLinkHandled && restoredState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            null
                        } else {
                            deepLinkHandled
                        }
                    // A null option falls back to false.
                    navController.deepLinkHandled = deepLinkHandledOption ?: false
                }
                navController
            }
            2 -> {
                val navigator = captured as DestinationNavigator
                // Returns null when the entry has no destination or the navigator declines it, the
                // same entry when the navigator keeps its destination, and otherwise a new entry
                // for the navigated destination with its default arguments applied.
                val entry = arg as BackStackEntry
                var result: Any? = null
                val destination = entry.destination
                if (destination != null) {
                    entry.arguments()
                    val navigated = navigator.navigate(destination)
                    if (navigated != null) {
                        result = if (navigated == destination) {
                            entry
                        } else {
                            navigator.navigatorState().createEntry(navigated, navigated.withDefaultArguments(entry.arguments()))
                        }
                    }
                }
                result
            }
            3 -> {
                (captured as EventSink).accept(arg as PendingEvent)
                true
            }
            4 -> {
                val holder = captured as TextHolder
                val text = arg as String
                // True only when the holder's current text equals the argument exactly.
                holder.currentText() == text
            }
            6 -> {
                val handler = captured as PageDragHandler
                val dragAmount = arg as Float
                val model = handler.pagerModel
                // Converts a drag in pixels to whole pages, e.g. pageSize 400 and drag 620 gives
                // 1.55, rounded to 2; a zero page size yields no movement instead of dividing by
                // zero.
                val pageDelta = (if (model.pageSize() != 0) dragAmount / model.pageSize() else 0.0f).roundToInt()
                // The target page is clamped by the model before it is stored.
                val page = model.coercePage(model.currentPage() + pageDelta)
                model.targetPage.setIntValue(page)
                Unit
            }
            7 -> {
                val owner = captured as EffectOwner
                arg as EffectScope
                // The effect scope is unused; the result is a new ScopedCallback of kind 18 bound
                // to the owner.
                ScopedCallback(owner, 18)
            }
            8 -> {
                val document = captured as PinDocument
                val pinPolicy = arg as PinPolicy
                pinPolicy.with(document)
            }
            9 -> {
                val refresher = captured as Refresher
                arg as EffectContext
                // Refreshes once when the effect starts.
                refresher.refresh()
                EmptyDisposal()
            }
            10 -> {
                val descriptor = captured as TypeDescriptor
                val index = arg as Int
                // Formats one element of the descriptor as its name, a colon and a space, then the
                // serial name of that element's descriptor.
                descriptor.elementName(index) + ": " + descriptor.elementDescriptor(index).serialName()
            }
            11 -> {
                val forwarder = captured as TouchForwarder
                val event = arg as MotionEvent
                (forwarder.handler() as MotionHandler).invoke(event)
                Unit
            }
            12 -> {
                ((captured as DeferredSlot).value as ArrayDeque<Any?>).addLast(arg)
                Unit
            }
            13 -> {
                ((captured as EventBuffer).events as ArrayDeque<Any?>).addLast(arg)
                Unit
            }
            14 -> {
                val progress = captured as FloatSource
                val receiver = arg as SemanticsPropertyReceiver
                // The progress source is read twice; range info is set only while progress is
                // above zero, on a fixed 0 to 1 interval.
                if (progress.invoke() > 0.0f) {
                    SemanticsProps.setRangeInfo(receiver, RangeInfo(progress.invoke(), 0, FloatInterval(0.0f, 1.0f)))
                }
                Unit
            }
            15 -> {
                val owner = captured as ToggleOwner
                val checked = arg as Boolean
                // Writes the new checked value straight through to the switch state.
                owner.host.controller.switchState.setChecked(checked)
                Unit
            }
            16 -> {
                (captured as ValueConsumer).accept(arg)
                Unit
            }
            17 -> {
                val driver = captured as CompositionDriver
                val cause = arg as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed", cause)
                // All shutdown state changes happen under the driver's lock so they are seen
                // together.
                synchronized(driver.stateLock) {
                    val job = driver.runnerJob
                    // With a running job the driver moves to ShuttingDown, cancels the job with
                    // the wrapped cause, drops the pending continuation and finishes through a
                    // completion callback; without one it records the close cause and goes
                    // straight to ShutDown.
                    if (job != null) {
                        driver.stateFlow.updateState(null, DriverState.ShuttingDown)
                        job.cancel(cancellation)
                        driver.workContinuation = null
                        job.onCompletion(CompletionCallback(driver, cause, 21))
                    } else {
                        driver.closeCause = cancellation
                        driver.stateFlow.updateState(null, DriverState.ShutDown)
                    }
                }
                Unit
            }
            18 -> {
                (captured as StateApplier).applyChange(arg as StateChange)
                Unit
            }
            19 -> {
                val mapper = captured as ValueMapper
                val state = arg as ResultState
                var mapped: Any? = null
                // Only value states are accepted; a null value still yields a MappedState, holding
                // null plus the original metadata.
                if (state is ValueState) {
                    if (state.value != null) {
                        val value = state.value
                        mapped = (mapper.transform as Function1<Any?, Any?>).invoke(value)
                    }
                    val metadata = state.metadata()
                    mapped = MappedState(mapped, metadata)
                } else {
                    throw IllegalArgumentException("Failed requirement.")
                }
                mapped
            }
            20 -> {
                val slot = captured as DeferredSlot
                val registration = arg as Registration
                // Stores the registration in the shared slot, replacing any earlier one.
                slot.value = registration
                Unit
            }
            21 -> {
                val filter = (captured as FilterHolder).filter
                // A missing filter accepts every value.
                if (filter != null) filter.test(arg) else true
            }
            22 -> {
                val signIn = captured as SignIn
                val error = arg as MailError
                MailViewModel.errorFor(error, signIn)
            }
            23 -> {
                val viewModel = captured as MailDetailViewModel
                val zoom = arg as Int
                val zoomStore = viewModel.textZoomStore
                // Out-of-range zoom is pulled into 50..200, e.g. 250 becomes 200 and 30 becomes
                // 50; the clamped value is both saved to preferences and pushed to the observable
                // state.
                val clampedZoom = zoom.coerceIn(50, 200)
                zoomStore.prefs.edit().putInt("mailTextZoom", clampedZoom).apply()
                zoomStore.zoomState.updateState(null, clampedZoom)
                Unit
            }
            24 -> {
                val viewModel = captured as MailViewModel
                arg as androidx.compose.foundation.text.KeyboardActionScope
                // The keyboard action scope is unused; the work runs as a coroutine in the view
                // model's own scope.
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, MailViewModelTask(viewModel, null, 7) as Function2<Any?, Any?, Any?>, 3)
                Unit
            }
            25 -> {
                val rule = captured as MailMuteRule
                val settings = arg as MailMuteSettings
                val rules = settings.rules as List<MailMuteRule>
                var existingIndex = -1
                var i = 0
                // Finds the first rule with the same id, so duplicates later in the list are left
                // as they are.
                for (existingRule in rules) {
                    if (existingRule.id == rule.id) {
                        existingIndex = i
                        break
                    }
                    i++
                }
                val newRules: List<MailMuteRule>
                // Adds or replaces: with rules [a, b] and a new rule carrying b's id, the result
                // is [a, new]; with an unseen id it is [a, b, new].
                if (existingIndex < 0) {
                    newRules = rules + rule
                } else {
                    newRules = ArrayList(rules)
                    newRules[existingIndex] = rule
                }
                MailMuteSettings.copy(settings, null, null, ArrayList(newRules), 3)
            }
            26 -> {
                val day = captured as DayOfWeek
                val settings = arg as MailMuteSettings
                var schedule = settings.quietHours
                val days = schedule.days
                // Toggles the day in the quiet-hours schedule, adding it when absent.
                if (!days.contains(day)) {
                    schedule = RequestCopier.copyMasked(schedule, false, 0, 0, days + day, 7)
                } else if (days.size > 1) {
                    // The last remaining day is never removed
                    schedule = RequestCopier.copyMasked(schedule, false, 0, 0, days - day, 7)
                }
                MailMuteSettings.copy(settings, schedule, null, null, 6)
            }
            27 -> {
                val range = captured as ScrollRange
                val current = range.currentValue
                // The height sits in the low 32 bits of the packed size
                val height = ((arg as PackedSize).packed and 0xffffffffL).toInt().toFloat()
                val snapshot = SnapshotScope.current()
                var readObserver: Function1<Any?, Any?>? = null
                if (snapshot != null) {
                    readObserver = snapshot.readObserver()
                }
                // Writes below are done without recording reads
                val nonObservable = SnapshotScope.enterNonObservable(snapshot)
                try {
                    range.maxValue.setFloatValue(height)
                    // When the range follows its maximum the current value jumps to the new
                    // height; otherwise it is kept within 0..height, e.g. height 300 turns a
                    // current value of 450 into 300.
                    current.setFloatValue(if (!range.followsMax()) current.floatValue().coerceIn(0.0f, height) else height)
                } finally {
                    // Restored in finally so the snapshot's read observer comes back even if a
                    // write throws.
                    SnapshotScope.restore(snapshot, nonObservable, readObserver)
                }
                Unit
            }
            28 -> {
                val accumulator = captured as ScrollAccumulator
                val delta = arg as Float
                val offset = accumulator.offset
                // The carried fractional remainder is added so small deltas accumulate instead of
                // being lost to rounding.
                val target = offset.intValue() + delta + accumulator.remainder
                val clamped = target.coerceIn(0.0f, accumulator.maxOffset.floatValue())
                val withinBounds = if (target == clamped) 1 else 0
                val consumed = clamped - offset.intValue()
                // The offset only moves in whole pixels, e.g. offset 10, delta 2.6, remainder 0.3
                // gives target 12.9, consumed 2.9, offset 13 and remainder -0.1.
                val rounded = Math.round(consumed)
                offset.setIntValue(offset.intValue() + rounded)
                // Keep the fractional part for the next delta
                accumulator.remainder = consumed - rounded
                // Returns the consumed amount when the target hit a bound, otherwise the full
                // delta.
                if (withinBounds == 0) consumed else delta
            }
            else -> {
                val owner = captured as SelectionOwner
                if (!(arg as FocusInfo).hasFocus()) {
                    // Losing focus clears the selection by selecting -1.
                    owner.controller.select(-1)
                }
                Unit
            }
        }

    /**
     * Same as the two-argument form; the extra argument is not stored.
     */
    constructor(captured: Any?, extra: Any?, kind: Byte) {
        this.kind = kind
        this.captured = captured
    }
}
