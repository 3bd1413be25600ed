/*
 * Builds the timetable and settings screens in Compose, handles text-selection pointer gestures,
 * and supplies small helpers for snapshots, packed arrays, packed offsets and ranges. Every
 * composable follows one pattern: it opens a restart group, ORs a 3-bit change slot per parameter
 * into a dirty word, runs its body only when a slot reports a change or bit 0 is set, and
 * otherwise skips to the group end. In all cases it registers a restart scope that captures the
 * same arguments. TimetableCell picks EmptyCell, SingleCourseCell, CoursePairCell or MultiCell
 * from the item's type, and TimetableGrid sizes those cells from the window. The gesture functions
 * start a selection, run a drag loop, consume moved changes, and end with onDragDone, onStop or
 * onCancel. makeCurrentNonObservable and restoreNonObservable must be called as a pair around the
 * same code.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.MotionEvent
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import org.landevia.app.tigerduck.data.model.CourseGrade
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.Course
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.TransparentObserverMutableSnapshot
import androidx.compose.runtime.snapshots.TransparentObserverSnapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.Composer as ComposerImpl
import kotlin.jvm.functions.Function0 as NodeFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import unnamed.ColorScheme2 as ColorScheme
import unnamed.ThemeTypography as Typography
import unnamed.libext.AnyValuePair as ValuePair
import androidx.lifecycle.LifecycleOwner
import androidx.compose.ui.Modifier.Companion as ModifierChains
import androidx.compose.ui.Modifier.Companion as Modifiers
import unnamed.libext.empty
import unnamed.SizeModifiers as Sizes
import unnamed.libext.heightInMin
import unnamed.libext.TextTests as StringChecks
import unnamed.libext.AndroidLocalRefs as AndroidLocals
import unnamed.libext.LifecycleLocalRefs as LifecycleLocals
import unnamed.libext.StateRefs as States
import unnamed.libext.KClassRefs as KClasses
import unnamed.libext.LayoutModifierSteps as Layouts
import unnamed.libext.UiNodeFactoryRefs as UiNodeFactories
import unnamed.libext.RowModifierSteps as ModifierOps
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.collection.MutableObjectList

const val DisabledAlpha: Float = 0.38f
const val DefaultIndex: Int = 0

/** Last element of the progression from [start] towards [end] with the given [step]. */
fun progressionLastElement(start: Int, end: Int, step: Int): Int {
    // For a positive step the result is end minus the gap between end and start modulo step.
    // Example: start 0, end 10, step 3 gives endMod 1, startMod 0 and diff 1, so the result is 9,
    // the last of 0, 3, 6, 9.
    if (step > 0) {
        if (start < end) {
            // Kotlin's % keeps the sign of the dividend, so a negative remainder is lifted into
            // [0, step). For example -7 % 3 is -1, which becomes 2.
            val endRem = end % step
            val endMod = if (endRem < 0) endRem + step else endRem
            val startRem = start % step
            // The difference of two values in [0, step) lies in (-step, step), so one more
            // normalization on the next line brings it back into [0, step).
            val diff = (endMod - (if (startRem < 0) startRem + step else startRem)) % step
            return end - (if (diff < 0) diff + step else diff)
        }
    } else {
        // step is not positive here, so step >= 0 means the step is exactly zero. The function
        // returns 0 only if the error report hands control back.
        if (step >= 0) {
            Errors.illegalArgument("Step is zero.")
            return 0
        }
        // Example for a negative step: start 10, end 0, step -3 gives negatedStep 3, startMod 1,
        // endMod 0 and diff 1, so the result is 1, the last of 10, 7, 4, 1.
        if (start > end) {
            val negatedStep = -step
            val startRem = start % negatedStep
            val startMod = if (startRem < 0) startRem + negatedStep else startRem
            val endRem = end % negatedStep
            val diff = (startMod - (if (endRem < 0) endRem + negatedStep else endRem)) % negatedStep
            return (if (diff < 0) diff + negatedStep else diff) + end
        }
    }
    // A range that is empty in the step's direction returns end unchanged. This covers start >=
    // end with a positive step and start <= end with a negative step, for example start 5, end 5.
    return end
}

/** Five-bit segment of [index] starting at [shift]. */
fun indexSegment(index: Int, shift: Int): Int {
    // The result is always in 0..31. Example: index 100 is binary 1100100, and with shift 5 that
    // yields 3.
    return (index shr shift) and 0x1f
}

/**
 * Key and value sit in adjacent slots, and the new pair lands at keyIndex and keyIndex + 1 while
 * every later element moves right by two. Example: [a, 1, c, 3] with keyIndex 2, key b and value 2
 * becomes [a, 1, b, 2, c, 3]. A keyIndex outside 0..size makes copyInto throw.
 */
fun insertEntryAtIndex(array: Array<Any?>, keyIndex: Int, key: Any?, value: Any?): Array<Any?> {
    val newArray = arrayOfNulls<Any?>(array.size + 2)
    array.copyInto(newArray, 0, 0, keyIndex)
    array.copyInto(newArray, keyIndex + 2, keyIndex, array.size)
    newArray[keyIndex] = key
    newArray[keyIndex + 1] = value
    return newArray
}

/** True unless [b] is a UTF-8 continuation byte. */
fun isNotTrailingByte(b: Byte): Boolean {
    // Kotlin bytes are signed, so UTF-8 continuation bytes 0x80..0xBF appear as -128..-65. Any
    // byte greater than -65 is a lead byte or an ASCII byte.
    return b > -65
}

/**
 * Pairs with restoreNonObservable. The caller must pass the snapshot returned here, together with
 * the read observer it saw, so that whichever path was taken can be undone.
 */
fun makeCurrentNonObservable(previous: Snapshot?): Snapshot {
    if (previous is TransparentObserverMutableSnapshot) {
        // A transparent snapshot is reused only when the current thread owns it. Its read observer
        // is cleared in place so reads inside the block go unrecorded, with no new snapshot
        // created.
        if (previous.threadId == ThreadIds.currentThreadId()) {
            previous.readObserver = null
            return previous
        }
    }
    if (previous is TransparentObserverSnapshot) {
        if (previous.threadId == ThreadIds.currentThreadId()) {
            previous.readObserver = null
            return previous
        }
    }
    // In every other case, including a null previous, a fresh transparent snapshot over previous
    // with a null read observer is made current. restoreNonObservable tells this case apart
    // because the returned object is not previous.
    val snapshot = Snapshots.createTransparentSnapshot(previous, null, false)
    snapshot.makeCurrent()
    return snapshot
}

suspend fun mouseSelection(
    scope: PointerScope,
    observer: MouseSelectionObserver,
    clickCounter: ClickCounter,
    down: PointerEvent,
) {
    // The empty adjustment is kept so the code can later tell whether a word or paragraph
    // adjustment was chosen.
    val none = SelectionAdjustments.none
    // The first change of the down event drives the whole gesture, so the event must carry at
    // least one change.
    val firstChange = down.changes[0] as PointerInputChange
    // Shift-click extends the current selection.
    if ((down.keyboardModifiers and 1) != 0) {
        val position = firstChange.position
        val manager = observer.manager as TextSelectionManager
        val started: Boolean
        // Extending needs a laid-out text and an enabled manager. Otherwise the function returns
        // without consuming the down change or calling any observer method.
        if (manager.state?.layoutResult() != null && manager.isEnabled()) {
            // -1 resets the stored raw drag offset so the next drag update does not compare
            // against a stale value.
            manager.previousRawDragOffset = -1
            val focusRequester = manager.focusRequester
            if (focusRequester != null) {
                FocusRequester.request(focusRequester)
            }
            // The existing selection is extended to the pointer position with no word or paragraph
            // snapping. false is passed as the third argument, whereas a fresh press passes true.
            observer.updateSelection(manager.currentValue(), position, false, SelectionAdjustments.none)
            started = true
        } else {
            started = false
        }
        if (!started) {
            return
        }
        // The try/catch makes onDragDone run exactly once, whether the drag ends normally or
        // throws. A throw, including coroutine cancellation, is rethrown after onDragDone.
        try {
            firstChange.consume()
            // When the drag call reports that it finished, every change in the pointer scope's
            // current event whose position moved is consumed.
            val finished = Gestures.drag(scope, firstChange.id, ObserverCallback(29, observer))
            if (finished) {
                val changes = scope.inputNode.currentEvent.changes
                val size = changes.size
                for (i in 0 until size) {
                    val change = changes[i] as PointerInputChange
                    if (PointerUtils.positionChanged(change)) {
                        change.consume()
                    }
                }
            }
        } catch (e: Throwable) {
            observer.onDragDone()
            throw e
        }
        observer.onDragDone()
        return
    }
    // The click count picks the snapping: 1 selects no adjustment, 2 selects word, and any other
    // count, such as 3 or 0, selects paragraph.
    val clicks = clickCounter.clicks
    val adjustment: SelectionAdjustment
    if (clicks != 1) {
        adjustment = if (clicks != 2) SelectionAdjustments.paragraph else SelectionAdjustments.word
    } else {
        adjustment = none
    }
    val position = firstChange.position
    val manager = observer.manager as TextSelectionManager
    val started: Boolean
    // A new selection needs an enabled manager, non-empty text and a layout result. Any missing
    // condition ends the function before focus or selection state is touched.
    if (manager.isEnabled() && manager.currentValue().annotatedString.text.length != 0 &&
        manager.state?.layoutResult() != null
    ) {
        val focusRequester = manager.focusRequester
        if (focusRequester != null) {
            FocusRequester.request(focusRequester)
        }
        // The begin position is stored before updateSelection because the next call reads it back
        // from the manager.
        manager.dragBeginPosition = position
        manager.previousRawDragOffset = -1
        manager.enterSelectionMode(true)
        val range = observer.updateSelection(manager.currentValue(), manager.dragBeginPosition, true, adjustment)
        // Only double and triple clicks record the range updateSelection returned and mark the
        // selection as started. A single click leaves both fields as they were.
        if (clicks >= 2) {
            observer.selectionStarted = true
            observer.startRange = TextRange(range)
        }
        started = true
    } else {
        started = false
    }
    if (!started) {
        return
    }
    try {
        val dragState = BooleanHolder()
        // The holder starts true only for word or paragraph snapping, and it is handed to the drag
        // callback. Moved changes are consumed at the end only if the holder is still true when
        // the drag finishes.
        dragState.value = adjustment != none
        val finished = Gestures.drag(scope, firstChange.id, CapturingCallback(observer, adjustment, dragState, 23))
        if (finished && dragState.value) {
            val changes = scope.inputNode.currentEvent.changes
            val size = changes.size
            for (i in 0 until size) {
                val change = changes[i] as PointerInputChange
                if (PointerUtils.positionChanged(change)) {
                    change.consume()
                }
            }
        }
    } catch (e: Throwable) {
        observer.onDragDone()
        throw e
    }
    observer.onDragDone()
}

/**
 * Runs block with readObserver notified of state reads, and returns the block's result. Observer
 * state or the current snapshot is always restored afterwards, even when block throws.
 */
fun observe(readObserver: SnapshotReadObserver, block: () -> Any?): Any? {
    val current = Snapshots.threadSnapshot.get() as Snapshot?
    if (current is TransparentObserverMutableSnapshot) {
        // Fast path: if this thread already owns a transparent mutable snapshot, readObserver is
        // merged with the existing one for the duration of block. Both observers are then put back
        // in finally, without creating or disposing any snapshot.
        if (current.threadId == ThreadIds.currentThreadId()) {
            val previousReadObserver = current.readObserver
            val previousWriteObserver = current.writeObserver
            try {
                current.readObserver = Snapshots.mergedReadObserver(readObserver, previousReadObserver, true)
                current.writeObserver = previousWriteObserver
                return block()
            } finally {
                current.readObserver = previousReadObserver
                current.writeObserver = previousWriteObserver
            }
        }
    }
    val snapshot: Snapshot
    // A non-null snapshot that is not mutable is read-only, so a nested read-only snapshot carries
    // the observer. When there is no current snapshot, or it is mutable, a transparent mutable
    // snapshot wraps it instead.
    if (current != null && current !is MutableSnapshot) {
        snapshot = current.takeNestedSnapshot(readObserver)
    } else {
        snapshot = TransparentObserverMutableSnapshot(current as? MutableSnapshot, readObserver, null, true, false)
    }
    try {
        // makeCurrent returns the snapshot it replaced. The inner finally restores that one before
        // the outer finally disposes the new snapshot, so a disposed snapshot is never left
        // current.
        val previous = snapshot.makeCurrent()
        try {
            return block()
        } finally {
            Snapshot.restoreCurrent(previous)
        }
    } finally {
        snapshot.dispose()
    }
}

/**
 * Inverse of insertEntryAtIndex: the pair at keyIndex and keyIndex + 1 is dropped and later
 * elements move left by two. Example: [a, 1, b, 2, c, 3] with keyIndex 2 becomes [a, 1, c, 3]. The
 * array must hold at least keyIndex + 2 elements.
 */
fun removeEntryAtIndex(keyIndex: Int, array: Array<Any?>): Array<Any?> {
    val newArray = arrayOfNulls<Any?>(array.size - 2)
    array.copyInto(newArray, 0, 0, keyIndex)
    array.copyInto(newArray, keyIndex, keyIndex + 2, array.size)
    return newArray
}

/**
 * Drops the single slot at nodeIndex, so the result is one element shorter. Example: [x, y, z]
 * with nodeIndex 1 becomes [x, z].
 */
fun removeNodeAtIndex(nodeIndex: Int, array: Array<Any?>): Array<Any?> {
    val newArray = arrayOfNulls<Any?>(array.size - 1)
    array.copyInto(newArray, 0, 0, nodeIndex)
    array.copyInto(newArray, nodeIndex, nodeIndex + 1, array.size)
    return newArray
}

/**
 * previous is the snapshot that makeCurrentNonObservable received, and nonObservable is the one it
 * returned. The same object means a reused transparent snapshot whose read observer is put back; a
 * different object means a snapshot was created and must be replaced and disposed.
 */
fun restoreNonObservable(previous: Snapshot?, nonObservable: Snapshot, observer: ((Any?) -> Any?)?) {
    if (previous === nonObservable) {
        if (previous is TransparentObserverMutableSnapshot) {
            previous.readObserver = observer
            return
        }
        if (previous is TransparentObserverSnapshot) {
            previous.readObserver = observer
            return
        }
        // The reuse branch expects one of the two transparent snapshot types. Any other type
        // reaching here is reported as an illegal state, with the snapshot included in the
        // message.
        Failures.illegalStateFor(previous, "Non-transparent snapshot was reused: ")
        return
    }
    // The previous snapshot is made current again before the temporary one is disposed, so the
    // disposed snapshot is never current.
    Snapshot.restoreCurrent(previous)
    nonObservable.dispose()
}

fun shadow(modifier: Modifier, elevation: Float, shape: Shape, defaultsMask: Int): Modifier {
    // Bit 2 of defaultsMask swaps in the rectangle shape. Bit 4 enables clipping, but only for a
    // positive elevation, so clip is always false when bit 4 is clear.
    val resolvedShape = if ((defaultsMask and 2) != 0) Boxes.rectangleShape else shape
    val clip = (defaultsMask and 4) != 0 && Dp.compare(elevation, 0.0f) > 0
    val color = ShadowDefaults.color
    // clip can only be true with a positive elevation, so any elevation of 0 or below returns the
    // modifier unchanged. Example: elevation 0 with bit 4 set adds no shadow element.
    if (Dp.compare(elevation, 0.0f) <= 0 && !clip) {
        return modifier
    }
    // The same default color is passed for both color arguments of the shadow element.
    return modifier.then(ShadowElement(elevation, resolvedShape, clip, color, color))
}

fun throwOnFailure(value: Any?) {
    // value is either a plain result or a ResultFailure wrapper. Only the wrapper case throws,
    // rethrowing the exception it holds; any other value, null included, returns normally.
    if (value is ResultFailure) {
        throw value.exception
    }
}

/**
 * Each integer edge converts to a float with the same value, for example left 3 becomes 3.0f.
 */
fun toFloatBounds(bounds: IntBounds): FloatBounds {
    return FloatBounds(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat())
}

/**
 * Mutates the platform MotionEvent in place for the duration of dispatch. The action is set to
 * cancel when requested, and the location is shifted by minus offset; both are undone after
 * dispatch so later readers see the original event.
 */
fun dispatchMotionEvent(event: PointerEvent, offset: Long, dispatch: (Any?) -> Any?, cancel: Boolean) {
    val motionEvent = event.motionEvent()
    if (motionEvent != null) {
        val action = motionEvent.action
        if (cancel) {
            motionEvent.action = MotionEvent.ACTION_CANCEL
        }
        // The offset packs x in the high and y in the low 32 bits.
        val xBits = (offset shr 32).toInt()
        // Example: an offset packing x 10f and y 20f shifts the event by (-10, -20) before
        // dispatch, and by (+10, +20) afterwards.
        val dx = -Float.fromBits(xBits)
        val yBits = (offset and 0xffffffffL).toInt()
        motionEvent.offsetLocation(dx, -Float.fromBits(yBits))
        dispatch(motionEvent)
        motionEvent.offsetLocation(Float.fromBits(xBits), Float.fromBits(yBits))
        // Restoring the saved action undoes the cancel rewrite. Without it the same MotionEvent
        // would keep reporting a cancel to every later consumer.
        motionEvent.action = action
        return
    }
    // A PointerEvent with no backing MotionEvent is reported as an illegal argument, and nothing
    // is dispatched.
    Errors.illegalArgument("The PointerEvent receiver cannot have a null MotionEvent.")
}

/**
 * First-press touch selection. A long press that does not happen returns early, and so does one
 * whose position has moved at least the touch slop from the down position. Neither early return
 * calls onStart or onCancel; once onStart has run, the gesture always ends with exactly one onStop
 * or onCancel.
 */
suspend fun touchSelectionFirstPress(scope: PointerScope, observer: TextDragObserver, down: PointerEvent) {
    try {
        val firstDown = ListUtils.first(down.changes) as PointerInputChange
        val longPress = Gestures.awaitLongPressOrCancellation(scope, firstDown.id) ?: return
        val position = longPress.position
        val slop = Gestures.touchSlop(scope.viewConfiguration(), firstDown.type)
        // Starts only when the long-press position is strictly within slop of the first down.
        // Example: with slop 8 px and a distance of 8 px, the function returns without starting.
        if (!(Offsets.distance(Offsets.minus(firstDown.position, position)) < slop)) {
            return
        }
        // The long-press adjustment is given to onStart here, while a later press chooses word or
        // paragraph snapping.
        observer.onStart(position, LongPressAdjustment.INSTANCE)
        val finished = Gestures.drag(scope, longPress.id, DragObserverCallback(observer, 1))
        if (finished) {
            val changes = scope.inputNode.currentEvent.changes
            val size = changes.size
            for (i in 0 until size) {
                val change = changes[i] as PointerInputChange
                if (PointerUtils.positionChanged(change)) {
                    change.consume()
                }
            }
            // onStop follows a finished drag and onCancel follows an unfinished one. A
            // CancellationException also triggers onCancel and is then rethrown.
            observer.onStop()
            return
        }
        observer.onCancel()
    } catch (e: CancellationException) {
        observer.onCancel()
        throw e
    }
}

/**
 * Selection for a second or later press. onStart runs at once with word snapping for clickCount 2
 * or below, or paragraph snapping above 2. The watcher's outcome within the double-tap timeout
 * then decides how the gesture ends.
 */
suspend fun touchSelectionSubsequentPress(
    scope: PointerScope,
    observer: TextDragObserver,
    down: PointerEvent,
    clickCount: Int,
) {
    try {
        val firstDown = ListUtils.first(down.changes) as PointerInputChange
        val pointerId = firstDown.id
        observer.onStart(
            firstDown.position,
            if (clickCount > 2) SelectionAdjustments.paragraph else SelectionAdjustments.word,
        )
        val dragOffset = LongHolder()
        // Packed value of an unspecified offset.
        dragOffset.value = 9205357640488583168L
        val timeout = scope.viewConfiguration().doubleTapTimeoutMillis()
        // withTimeoutOrNull yields null when the timeout expires, and that null is treated as
        // Timeout. The watcher writes a drag offset into dragOffset when it resolves as Drag.
        var resolution = scope.withTimeoutOrNull(timeout, SubsequentPressWatcher(pointerId, dragOffset, null)) as DownResolution?
        if (resolution == null) {
            resolution = DownResolution.Timeout
        }
        // Cancel ends with onCancel and Up ends with onStop, both without a drag loop. Drag first
        // reports the recorded offset, and both Drag and Timeout then fall through to the drag
        // loop.
        if (resolution == DownResolution.Cancel) {
            observer.onCancel()
            return
        }
        if (resolution == DownResolution.Up) {
            observer.onStop()
            return
        }
        if (resolution == DownResolution.Drag) {
            observer.onDrag(dragOffset.value)
        }
        // The drag loop follows the same pointer id as the down. A finished loop consumes moved
        // changes and calls onStop; otherwise onCancel runs.
        val finished = Gestures.drag(scope, pointerId, DragObserverCallback(observer, 2))
        if (finished) {
            val changes = scope.inputNode.currentEvent.changes
            val size = changes.size
            for (i in 0 until size) {
                val change = changes[i] as PointerInputChange
                if (PointerUtils.positionChanged(change)) {
                    change.consume()
                }
            }
            observer.onStop()
            return
        }
        observer.onCancel()
    } catch (e: CancellationException) {
        observer.onCancel()
        throw e
    }
}

fun getViewModel(
    modelClass: KotlinClass,
    owner: ViewModelStoreOwner,
    factory: ViewModelFactory?,
    extras: CreationExtras,
    composer: ComposerImpl,
): ViewModel? {
    // A null factory falls back to the owner's default factory. The provider always reads from the
    // owner's own store.
    val resolvedFactory = factory ?: ViewModelDefaults.defaultFactory(owner)
    val store = owner.viewModelStore()
    val provider = ViewModelProvider(store, resolvedFactory, extras)
    val name = modelClass.qualifiedName()
    if (name != null) {
        // The key is the fixed prefix plus the class's qualified name, so each store holds at most
        // one instance per class under this key. Example: a class a.B gets the key with the suffix
        // a.B.
        return provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name)
    }
    // Classes without a qualified name, such as local or anonymous ones, cannot form a key and are
    // reported as an illegal argument.
    Errors.illegalArgument("Local and anonymous classes can not be ViewModels")
    return null
}

/**
 * Draws two courses that share one slot. Each half is rendered into a cached bitmap sized from the
 * cell's dp size and the screen density, and both bitmaps plus labels are laid out in a box.
 */
fun CoursePairCell(
    item: PairCellItem,
    colors: TimetableColors,
    customColors: LinkedHashMap<Any?, Any?>,
    selectedIds: ArrayList<String>,
    cellHeight: Float,
    cellWidth: Float,
    textScale: Float,
    composer: ComposerImpl,
    changed: Int,
) {
    val first = item.first
    composer.startRestartGroup(-662888359)
    // Each parameter gets a 3-bit slot: the higher bit (4, 32, 256 and so on) means changed, and
    // the lower bit (2, 16, 128 and so on) means unchanged. Example: only colors changed gives 32
    // in slot 1, while the other slots carry their unchanged bits.
    val dirty = changed or (if (composer.changedInstance(item)) 4 else 2) or
        (if (composer.changed(colors)) 32 else 16) or
        (if (composer.changed(customColors)) 256 else 128) or
        (if (composer.changed(selectedIds)) 2048 else 1024) or
        (if (composer.changed(cellHeight)) 16384 else 8192) or
        (if (composer.changed(cellWidth)) 131072 else 65536) or
        (if (composer.changed(textScale)) 1048576 else 524288)
    // 0x92493 keeps bit 0 and the unchanged bit of all seven slots, and the test equals 0x92492
    // only when every slot reads unchanged and bit 0 is clear. Example: colors changed clears bit
    // 4 from the masked value, so the body runs.
    if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        val density = (composer.consume(TimetableLocals.localContext) as Context).resources.displayMetrics.density
        // Width loses 2 dp and both sizes are clamped to at least 1 px, because a bitmap cannot
        // have a zero dimension. Example: cellWidth 50 dp at density 2.5 gives (48 × 2.5) = 120
        // px.
        var widthPx = ((cellWidth - 2.0f) * density).toInt()
        if (widthPx < 1) {
            widthPx = 1
        }
        var heightPx = (cellHeight * density).toInt()
        if (heightPx < 1) {
            heightPx = 1
        }
        val second = item.second
        val firstSelected = selectedIds.contains(first.courseNo)
        val secondSelected = selectedIds.contains(second.courseNo)
        val bothSelected: Boolean
        // The selection color is used only when exactly one of the two courses is selected. If
        // both are, courseFillColor gives each its normal color.
        if (firstSelected && secondSelected) {
            bothSelected = true
        } else {
            bothSelected = false
        }
        val textColor = if (colors.isDark) ColorValues.white else ThemeSupport.argb(4280032286L)
        val firstColor = courseFillColor(customColors, colors, bothSelected, first, firstSelected)
        val secondColor = courseFillColor(customColors, colors, bothSelected, second, secondSelected)
        val itemFlags = dirty and 0xe
        // The item counts as changed when its slot already holds 4 or the composer reports a
        // difference. The non-short-circuit or still calls every composer.changed, so the composer
        // sees the same sequence of checks on every pass.
        val firstChanged = (itemFlags == 4 || composer.changed(item)) or composer.changed(widthPx) or
            composer.changed(heightPx) or composer.changed(density) or composer.changed(firstColor)
        var firstRemembered = composer.rememberedValue()
        val empty = ComposerImpl.Empty
        // A bitmap is rendered only on first composition or when an input it depends on changed;
        // otherwise the remembered bitmap is reused. The two halves use separate remembered slots
        // in a fixed order, first then second.
        if (firstChanged || firstRemembered === empty) {
            firstRemembered = CourseBitmaps.renderPairHalf(widthPx, heightPx, density, item, PairHalf.FIRST, firstColor)
            composer.updateRememberedValue(firstRemembered)
        }
        val firstBitmap = firstRemembered as Bitmap
        val secondChanged = (itemFlags == 4 || composer.changed(item)) or composer.changed(widthPx) or
            composer.changed(heightPx) or composer.changed(density) or composer.changed(secondColor)
        var secondRemembered = composer.rememberedValue()
        if (secondChanged || secondRemembered === empty) {
            secondRemembered = CourseBitmaps.renderPairHalf(widthPx, heightPx, density, item, PairHalf.SECOND, secondColor)
            composer.updateRememberedValue(secondRemembered)
        }
        val secondBitmap = secondRemembered as Bitmap
        val span = item.span
        // The per-row height divides by span, with any span below 1 treated as 1. Example:
        // cellHeight 120 and span 3 give 40, and span 0 gives 120.
        val rowHeight = cellHeight / (if (span < 1) 1 else span)
        // Example: cellWidth 50 gives a half width of 36.
        val halfWidth = 0.72f * cellWidth
        Boxes.box(
            Layouts.paddingSymmetric(UiKit.height(UiKit.fillMaxWidth(ModifierChains.empty), cellHeight), 0.0f, 1.0f, 1),
            null,
            ComposeBridge.composableLambda(
                -872189897,
                PairCellContent(
                    firstBitmap, secondBitmap, item, firstSelected, bothSelected, textColor, rowHeight, halfWidth,
                    textScale, secondSelected, 0,
                ),
                composer,
            ),
            composer,
            384,
            2,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart scope re-invokes the composable with the original arguments and the caller's
        // changed word, not the computed dirty word.
        scope.updateScope(CellRestart(item, colors, customColors, selectedIds, cellHeight, cellWidth, textScale, changed, 1))
    }
}

/**
 * Returns the fill color for one course in a cell. A lone selected course gets the selection
 * color. Otherwise dark themes use the course's base color and light themes use that color at
 * alpha 0.55.
 */
fun courseFillColor(
    customColors: LinkedHashMap<Any?, Any?>,
    colors: TimetableColors,
    bothSelected: Boolean,
    course: Course,
    isSelected: Boolean,
): Long {
    val isDark = colors.isDark
    val baseColor = CourseColors.colorFor(course, customColors, isDark)
    // When both courses of a pair are selected, bothSelected suppresses the selection color, so
    // the two halves keep their own colors.
    if (isSelected && !bothSelected) {
        return colors.selectedColor
    }
    if (isDark) {
        return baseColor
    }
    return ColorValues.withAlpha(0.55f, baseColor)
}

fun TimeLabel(
    text: String,
    color: Long,
    alignment: Alignment,
    topPadding: Float,
    bottomPadding: Float,
    textSize: Float,
    textOffset: Float,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(397157068)
    // There are seven 3-bit slots, one per parameter, in the same layout as the cells use, so the
    // 0x92493 and 0x92492 test below reads all seven.
    val dirty = changed or (if (composer.changed(text)) 4 else 2) or
        (if (composer.changed(color)) 32 else 16) or
        (if (composer.changed(alignment)) 256 else 128) or
        (if (composer.changed(topPadding)) 2048 else 1024) or
        (if (composer.changed(bottomPadding)) 16384 else 8192) or
        (if (composer.changed(textSize)) 131072 else 65536) or
        (if (composer.changed(textOffset)) 1048576 else 524288)
    if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        Boxes.box(
            Layouts.paddingEdges(UiKit.fillMaxSize(ModifierChains.empty), topPadding, bottomPadding, 5),
            alignment,
            ComposeBridge.composableLambda(-1088351830, LabelCellContent(textSize, text, color, textOffset), composer),
            composer,
            0x180 or ((dirty shr 3) and 0x70),
            0,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LabelCellRestart(text, color, alignment, topPadding, bottomPadding, textSize, textOffset, changed))
    }
}

fun GradeDetailDialog(grade: CourseGrade, onDismiss: () -> Any?, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(-1061821043)
    var dirty: Int
    // A zero grade slot means the caller sent no change information, so the composer compares the
    // grade itself. Bit 8 of changed selects instance comparison instead of equality.
    if ((changed and 6) == 0) {
        dirty = changed or
            (if (if ((changed and 8) == 0) composer.changed(grade) else composer.changedInstance(grade)) 4 else 2)
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
    }
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        AppDialog(
            onDismiss, null, grade.name, null, UiKit.stringResource(R.string.action_close, composer), onDismiss, null,
            null, null, false, null, false,
            ComposeBridge.composableLambda(1375505337, GradeContentLambda(9, grade), composer),
            composer,
            ((dirty shr 3) and 0xe) or ((dirty shl 12) and 0x70000),
            384,
            4042,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(GradeDialogRestart(grade, onDismiss, changed, 0))
    }
}

fun EmptyCell(cellHeight: Float, colors: TimetableColors, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(-974515356)
    // The cellHeight slot is compared only when the caller left it empty, while colors are always
    // compared.
    val dirty = (if ((changed and 6) == 0) (if (composer.changed(cellHeight)) 4 else 2) or changed else changed) or
        (if (composer.changed(colors)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // Like the other cells, the box fills the width at cellHeight, and its symmetric padding
        // arguments are 0 and 1.
        Boxes.box(
            Layouts.paddingSymmetric(UiKit.height(UiKit.fillMaxWidth(ModifierChains.empty), cellHeight), 0.0f, 1.0f, 1),
            null,
            ComposeBridge.composableLambda(419748802, EmptyCellContent(colors), composer),
            composer,
            384,
            2,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(EmptyCellRestart(cellHeight, colors, changed))
    }
}

/**
 * Shows a tappable row with a label and the device id above each other, plus a copy icon. Tapping
 * runs the remembered copy action with the context, the id and the copied-message text.
 */
fun DeviceIdRow(changed: Int, composer: ComposerImpl, deviceId: String) {
    composer.startRestartGroup(-1691226165)
    val dirty = changed or (if (composer.changed(deviceId)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val context = composer.consume(AndroidLocals.localContext) as Context
        val copiedMessage = UiKit.stringResource(R.string.device_id_copied, composer)
        val none = Modifiers.empty
        val rowModifier = Sizes.heightInMin(Sizes.fillMaxWidth(none, 1.0f), 56.0f, 2)
        // The action is rebuilt when the deviceId slot holds exactly 32, meaning changed, or when
        // the context instance or the message text differs. Otherwise the remembered action is
        // reused.
        val copyChanged = ((dirty and 0x70) == 32) or composer.changedInstance(context) or composer.changed(copiedMessage)
        var copyAction = composer.rememberedValue()
        if (copyChanged || copyAction === ComposerImpl.Empty) {
            copyAction = CopyToClipboardAction(context, deviceId, copiedMessage, 1)
            composer.updateRememberedValue(copyAction)
        }
        val clickableRow = ModifierOps.padding(
            ModifierOps.clickable(rowModifier, false, null, copyAction as () -> Any?, 15),
            16.0f,
            8.0f,
        )
        val centerVertically = UiNodes.centerVertically
        val rowPolicy = RowPolicies.policyOf(Arrangements.start, centerVertically, composer, 48)
        val rowKeyHash = composer.compositeKeyHashCode.hashCode()
        val rowLocals = composer.currentCompositionLocalMap
        val rowModifierResolved = Layouts.materializeModifier(composer, clickableRow)
        // Emits a layout node by hand. The composer creates it on first insertion and reuses it
        // afterwards; then the measure policy, composition locals, key hash and modifier are
        // written in that order.
        composer.startReusableNode()
        val inserting = composer.inserting
        val constructor = UiNodeFactories.constructor
        if (inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiNodes.setMeasurePolicy
        Updater.set(setMeasurePolicy, composer, rowPolicy)
        val setLocals = UiNodes.setCompositionLocals
        Updater.set(setLocals, composer, rowLocals)
        val setKeyHash = UiNodes.setCompositeKeyHash
        Updater.set(setKeyHash, composer, rowKeyHash)
        Updater.syncKeyHash(composer)
        val setModifier = UiNodes.setModifier
        Updater.set(setModifier, composer, rowModifierResolved)
        // Weight 1 with fill lets the text column take all width left after the spacer and the
        // icon.
        val weight = WeightModifier(1.0f, true)
        val columnPolicy = RowPolicies.policyOf(Arrangements.top, UiNodes.horizontalStart, composer, 0)
        val columnKeyHash = composer.compositeKeyHashCode.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = Layouts.materializeModifier(composer, weight)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater.set(setMeasurePolicy, composer, columnPolicy)
        Updater.set(setLocals, composer, columnLocals)
        NodeUpdates.setKeyHash(columnKeyHash, composer, setKeyHash, composer)
        Updater.set(setModifier, composer, columnModifier)
        val localTypography = TypographyLocals.localTypography
        val titleStyle = (composer.consume(localTypography) as Typography).bodyMedium
        TextComposables.text(
            "Device ID", null, 0L, 0L, FontWeights.emphasized, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
            1572870, 0, 131006,
        )
        PointerUtils.spacer(composer, Sizes.height(none, 2.0f))
        // A blank id, including an empty or all-whitespace one, is shown as an em dash.
        val shownId = if (StringChecks.isBlank(deviceId)) "\u2014" else deviceId
        val idStyle = (composer.consume(localTypography) as Typography).bodySmall
        val localColorScheme = ColorSchemeLocals.localColorScheme
        TextComposables.text(
            shownId, null, (composer.consume(localColorScheme) as ColorScheme).onSurfaceVariant, 0L, null, 0L, null, 0L,
            0, false, 0, 0, null, idStyle, composer, 0, 0, 131066,
        )
        // This endNode closes the inner column, and the endNode after the icon closes the row.
        // They must stay matched with the two startReusableNode calls.
        composer.endNode()
        PointerUtils.spacer(composer, Sizes.width(none, 8.0f))
        val copyIcon = AppIcons.copy()
        val copyLabel = UiKit.stringResource(R.string.device_id_copy_action, composer)
        val tint = (composer.consume(localColorScheme) as ColorScheme).primary
        IconComposables.icon(copyIcon, copyLabel, Sizes.size(none, 20.0f), tint, composer, 384, 0)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TextArgLambda(deviceId, changed, 11))
    }
}

fun DeviceIdCard(changed: Int, composer: ComposerImpl, deviceId: String) {
    composer.startRestartGroup(817440596)
    // With one parameter slot, (dirty and 3) != 2 runs the body when deviceId changed or bit 0 is
    // set.
    val dirty = (if (composer.changed(deviceId)) 4 else 2) or changed
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        ThemeSupport.appSurface(
            null,
            false,
            ComposeBridge.composableLambda(-153442928, TextArgLambda(deviceId, 9), composer),
            composer,
            432,
            1,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TextArgLambda(deviceId, changed, 10))
    }
}

/**
 * A label on the left and a value pushed to the right edge by a weighted spacer. Bit 4 of defaults
 * replaces valueColor with the scheme's onSurfaceVariant.
 */
fun DetailRow(label: String, value: String, valueColor: Long, composer: ComposerImpl, changed: Int, defaults: Int) {
    var color = valueColor
    composer.startRestartGroup(758035270)
    val dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(value)) 32 else 16)
    val colorFlag: Int
    if ((defaults and 4) == 0 && composer.changed(color)) {
        colorFlag = 256
    } else {
        colorFlag = 128
    }
    var dirtyFlags = dirty or colorFlag
    if (composer.shouldExecute((dirtyFlags and 0x93) != 146, dirtyFlags and 1)) {
        composer.startDefaults()
        // On a restart with bit 0 set and defaults still valid, the defaults block is skipped and
        // the color received is kept. The color's change bits are cleared when it was defaulted,
        // because the caller did not supply it.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((defaults and 4) != 0) {
                dirtyFlags = dirtyFlags and 0x380.inv()
            }
        } else if ((defaults and 4) != 0) {
            color = (composer.consume(ColorSchemeLocals.localColorScheme) as ColorScheme).onSurfaceVariant
            dirtyFlags = dirtyFlags and 0x380.inv()
        }
        composer.endDefaults()
        val rowModifier = Sizes.fillMaxWidth(Modifiers.empty, 1.0f)
        val rowPolicy = RowPolicies.policyOf(Arrangements.start, UiNodes.centerVertically, composer, 0)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val locals = composer.currentCompositionLocalMap
        val resolvedModifier = Layouts.materializeModifier(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiNodeFactories.constructor)
        } else {
            composer.useNode()
        }
        Updater.set(UiNodes.setMeasurePolicy, composer, rowPolicy)
        Updater.set(UiNodes.setCompositionLocals, composer, locals)
        Updater.set(UiNodes.setCompositeKeyHash, composer, keyHash)
        Updater.syncKeyHash(composer)
        Updater.set(UiNodes.setModifier, composer, resolvedModifier)
        val localTypography = TypographyLocals.localTypography
        val labelStyle = (composer.consume(localTypography) as Typography).bodySmall
        TextComposables.text(
            label, null, (composer.consume(ColorSchemeLocals.localColorScheme) as ColorScheme).outline, 0L, null, 0L,
            null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirtyFlags and 0xe, 0, 131066,
        )
        PointerUtils.spacer(composer, WeightModifier(1.0f, true))
        TextComposables.text(
            value, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            (composer.consume(localTypography) as Typography).bodySmall, composer,
            ((dirtyFlags shr 3) and 0xe) or (dirtyFlags and 0x380), 0, 131066,
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(DetailRowRestart(changed, defaults, 1, color, label, value))
    }
}

/**
 * A cell holding several courses. It computes the per-row height and a text color, and hands the
 * item, selection and colors to the box content.
 */
fun MultiCell(
    item: MultiCellItem,
    colors: TimetableColors,
    customColors: LinkedHashMap<Any?, Any?>,
    selectedIds: ArrayList<String>,
    cellHeight: Float,
    textScale: Float,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(-1802995581)
    var dirty = changed or (if (composer.changedInstance(item)) 4 else 2) or
        (if (composer.changed(colors)) 32 else 16) or
        (if (composer.changed(customColors)) 256 else 128) or
        (if (composer.changed(selectedIds)) 2048 else 1024) or
        (if (composer.changed(cellHeight)) 16384 else 8192)
    // The textScale slot is compared only when the caller sent none.
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changed(textScale)) 131072 else 65536)
    }
    // 0x12493 covers bit 0 and six slots, so it equals 0x12492 only when all six parameters read
    // unchanged and bit 0 is clear.
    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val span = item.span
        val rowHeight = cellHeight / (if (span < 1) 1 else span)
        val textColor = if (colors.isDark) ColorValues.white else ThemeSupport.argb(4280032286L)
        Boxes.box(
            Layouts.paddingSymmetric(UiKit.height(UiKit.fillMaxWidth(ModifierChains.empty), cellHeight), 0.0f, 1.0f, 1),
            null,
            ComposeBridge.composableLambda(
                1348481765,
                MultiCellContent(item, rowHeight, selectedIds, textColor, customColors, colors, textScale),
                composer,
            ),
            composer,
            384,
            2,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(MultiCellRestart(item, colors, customColors, selectedIds, cellHeight, textScale, changed))
    }
}

fun PeriodLabelCell(period: String, colors: TimetableColors, cellHeight: Float, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(-607508447)
    val dirty = (if (composer.changed(period)) 4 else 2) or changed or
        (if (composer.changed(colors)) 32 else 16) or
        (if (composer.changed(cellHeight)) 256 else 128)
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The period is looked up in the shared mapping, and the first element of the matched pair
        // is the time label. A missing period or a null first element yields an empty label.
        val mapping = PeriodCatalog.shared.getMapping().get(period) as ValuePair?
        val timeLabel = mapping?.first as String? ?: ""
        Layouts.container(
            UiKit.height(UiKit.fillMaxWidth(ModifierChains.empty), cellHeight),
            1,
            1,
            ComposeBridge.composableLambda(1898254187, PeriodLabelContent(period, colors, timeLabel, 13), composer),
            composer,
            3072,
            0,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PeriodLabelRestart(period, colors, cellHeight, changed))
    }
}

/**
 * A settings card for notifications that tracks whether posting notifications is allowed. It holds
 * the remembered state, a launcher for the permission request, and a lifecycle effect, and passes
 * them to the card content together with the toggle.
 */
fun NotificationSettingsCard(
    settings: NotificationSettings,
    enabled: Boolean,
    onToggle: () -> Any?,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(-516645012)
    val dirty = (if (composer.changed(settings)) 4 else 2) or changed or
        (if (composer.changed(enabled)) 32 else 16) or
        (if (composer.changedInstance(onToggle)) 256 else 128)
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val context = composer.consume(AndroidLocals.localContext) as Context
        var permissionState = composer.rememberedValue()
        val empty = ComposerImpl.Empty
        if (permissionState === empty) {
            // Created once per composition. Below API 33 posting needs no runtime grant, so the
            // state starts true; from 33 on it starts true only when checkSelfPermission returns
            // 0, the granted value.
            permissionState = States.mutableStateOf(
                Build.VERSION.SDK_INT < 33 ||
                    PlatformUtils.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0,
            )
            composer.updateRememberedValue(permissionState)
        }
        val granted = permissionState as MutableState
        val contract = ComposeBridge(1)
        var onResult = composer.rememberedValue()
        if (onResult === empty) {
            // The result callback is remembered once and captures the state, so a permission
            // result can update the same state the card reads.
            onResult = PermissionResultCallback(granted, 27)
            composer.updateRememberedValue(onResult)
        }
        val launcher = ActivityResults.rememberLauncher(contract, onResult as (Any?) -> Any?, composer, 48)
        val lifecycleOwner = composer.consume(LifecycleLocals.localLifecycleOwner) as LifecycleOwner
        val effectChanged = composer.changedInstance(context) or composer.changedInstance(lifecycleOwner)
        var effect = composer.rememberedValue()
        // The effect is rebuilt when the context or lifecycle owner instance changes. It captures
        // the owner, the context and the permission state.
        if (effectChanged || effect === empty) {
            effect = CapturingCallback(lifecycleOwner, context, granted, 24)
            composer.updateRememberedValue(effect)
        }
        Effects.lifecycleEffect(lifecycleOwner, effect as (Any?) -> Any?, composer)
        ThemeSupport.appSurface(
            null,
            false,
            ComposeBridge.composableLambda(
                422369456,
                NotificationCardContent(settings, enabled, onToggle, launcher, context, granted),
                composer,
            ),
            composer,
            432,
            1,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(NotificationCardRestart(settings, enabled, onToggle, changed, 2))
    }
}

/** Rect from a packed top-left offset and a packed size. */
fun rectOf(offset: Long, size: Long): BoundsRect {
    // Example: an offset packing (10, 20) and a size packing (30, 40) give left 10, top 20, right
    // 40 and bottom 60.
    val xBits = (offset shr 32).toInt()
    val left = Float.fromBits(xBits)
    val yBits = (offset and 0xffffffffL).toInt()
    val top = Float.fromBits(yBits)
    val rightBase = Float.fromBits(xBits)
    // right and bottom add the size's width and height, from the high and low 32 bits, to the left
    // and top taken from the offset.
    val right = Float.fromBits((size shr 32).toInt()) + rightBase
    val bottomBase = Float.fromBits(yBits)
    val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + bottomBase
    return BoundsRect(left, top, right, bottom)
}

/**
 * Dispatches one grid cell by item type to EmptyCell, SingleCourseCell, CoursePairCell or
 * MultiCell. Each call sits in its own replace group, so switching the item's type replaces the
 * content.
 */
fun TimetableCell(
    item: CellItem,
    colors: TimetableColors,
    customColors: LinkedHashMap<Any?, Any?>,
    selectedIds: ArrayList<String>,
    cellHeight: Float,
    cellWidth: Float,
    textScale: Float,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(-809306338)
    val dirty = changed or (if (composer.changedInstance(item)) 4 else 2) or
        (if (composer.changed(colors)) 32 else 16) or
        (if (composer.changed(customColors)) 256 else 128) or
        (if (composer.changed(selectedIds)) 2048 else 1024) or
        (if (composer.changed(cellHeight)) 16384 else 8192) or
        (if (composer.changed(cellWidth)) 131072 else 65536) or
        (if (composer.changed(textScale)) 1048576 else 524288)
    if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        if (item is EmptyCellItem) {
            composer.startReplaceGroup(-354301604)
            // The colors slot stays in place, and (dirty shr 12) and 0xe moves the cellHeight slot
            // (bits 13–15) into EmptyCell's slot 0.
            EmptyCell(cellHeight, colors, composer, (dirty and 0x70) or ((dirty shr 12) and 0xe))
            composer.endReplaceGroup()
        } else if (item is SingleCellItem) {
            composer.startReplaceGroup(-354299311)
            val course = item.course
            SingleCourseCell(
                course, item.colorIndex, selectedIds.contains(course.courseNo), colors, customColors, cellHeight,
                textScale, composer,
                ((dirty shl 3) and 0x70000) or ((dirty shl 6) and 0xfc00) or (0x380000 and dirty),
            )
            composer.endReplaceGroup()
        } else if (item is PairCellItem) {
            composer.startReplaceGroup(-354288288)
            CoursePairCell(
                item, colors, customColors, selectedIds, cellHeight, cellWidth, textScale, composer,
                (0xe000 and dirty) or
                    (8 or (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00)) or
                    (dirty and 0x70000) or (dirty and 0x380000),
            )
            composer.endReplaceGroup()
        } else {
            // Anything outside the four known types opens and closes an empty replace group, then
            // reports an unmatched branch and returns without a restart scope.
            if (item !is MultiCellItem) {
                composer.startReplaceGroup(-354302086)
                composer.endReplaceGroup()
                Failures.noWhenBranchMatched()
                return
            }
            composer.startReplaceGroup(-354277664)
            MultiCell(
                item, colors, customColors, selectedIds, cellHeight, textScale, composer,
                (dirty and 0xe) or 8 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or
                    (0xe000 and dirty) or ((dirty shr 3) and 0x70000),
            )
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CellRestart(item, colors, customColors, selectedIds, cellHeight, cellWidth, textScale, changed, 0))
    }
}

fun SettingsScreen(onBack: () -> Any?, viewModel: SettingsViewModel?, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(623374929)
    // 0x10 marks the viewModel slot as unchanged every time, so only onBack and bit 0 can make the
    // body run.
    val dirty = changed or (if (composer.changedInstance(onBack)) 4 else 2) or 0x10
    val resolvedViewModel: SettingsViewModel?
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        composer.startDefaults()
        // On a restart with bit 0 set and defaults valid, the given view model is used as is.
        // Otherwise a view model is fetched from the current store owner.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            resolvedViewModel = viewModel
        } else {
            val owner = ViewModelOwners.current(composer)
            // Without a store owner the function reports an illegal state and returns before
            // endDefaults or endRestartGroup.
            if (owner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            // The owner's default factory is remembered and passed with the owner's default
            // extras. getViewModel then returns the store's instance for the class key.
            val factory = CompositionHelpers.rememberFactory(ViewModelDefaults.defaultFactory(owner), composer)
            val extras = ViewModelDefaults.defaultExtras(owner)
            resolvedViewModel = getViewModel(
                KClasses.of(SettingsViewModel::class.java), owner, factory, extras, composer,
            ) as SettingsViewModel
        }
        composer.endDefaults()
        val state = FlowStates.collectAsState(resolvedViewModel.state, composer)
        val lifecycleOwner = composer.consume(LifecycleLocals.localLifecycleOwner) as LifecycleOwner
        // The lifecycle effect is rebuilt when the view model or lifecycle owner instance changes.
        // Otherwise the remembered one is reused.
        val effectChanged = composer.changedInstance(resolvedViewModel) or composer.changedInstance(lifecycleOwner)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === ComposerImpl.Empty) {
            effect = LifecycleObserverEffect(25, lifecycleOwner, resolvedViewModel)
            composer.updateRememberedValue(effect)
        }
        Effects.lifecycleEffect(lifecycleOwner, effect as (Any?) -> Any?, composer)
        UiKit.scaffold(
            null,
            ComposeBridge.composableLambda(1101572117, BackNavigationContent(onBack, 24, 0.toByte()), composer),
            null, null, null, 0, 0L, 0L, null,
            ComposeBridge.composableLambda(207797664, SettingsContent(state, resolvedViewModel), composer),
            composer,
            805306416,
            509,
        )
    } else {
        composer.skipToGroupEnd()
        resolvedViewModel = viewModel
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The resolved view model goes into the restart scope, so a restart receives it as an
        // argument.
        scope.updateScope(SettingsScreenRestart(changed, 9, onBack, resolvedViewModel))
    }
}

fun ToggleCard(isEnabled: Boolean, isAvailable: Boolean, onToggle: (Any?) -> Any?, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(1011887739)
    val dirty = (if (composer.changed(isEnabled)) 4 else 2) or changed or
        (if (composer.changed(isAvailable)) 32 else 16) or
        (if (composer.changedInstance(onToggle)) 256 else 128)
    // Three slots, for the two booleans and the callback, checked against 0x93 and 146.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        ThemeSupport.appSurface(
            null,
            false,
            ComposeBridge.composableLambda(-343294793, ToggleCardLambda(onToggle, isEnabled, isAvailable), composer),
            composer,
            432,
            1,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ToggleCardLambda(isEnabled, isAvailable, onToggle, changed))
    }
}

/**
 * A cell with one course. The fill is the selection color when selected, the base color in dark
 * themes, and the base color at alpha 0.55 in light themes.
 */
fun SingleCourseCell(
    course: Course,
    colorIndex: Int,
    isSelected: Boolean,
    colors: TimetableColors,
    customColors: LinkedHashMap<Any?, Any?>,
    cellHeight: Float,
    textScale: Float,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(-113634398)
    var dirty = (if (composer.changedInstance(course)) 4 else 2) or changed or
        (if (composer.changed(colorIndex)) 32 else 16) or
        (if (composer.changed(isSelected)) 256 else 128)
    if ((changed and 0xc00) == 0) {
        // The colors slot is compared only when the caller sent none. Bit 0x1000 of changed
        // chooses instance comparison over equality; customColors follows the same rule with
        // 0x8000.
        dirty = dirty or
            (if (if ((changed and 0x1000) == 0) composer.changed(colors) else composer.changedInstance(colors)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or
            (if (if ((0x8000 and changed) == 0) composer.changed(customColors) else composer.changedInstance(customColors)) 16384 else 8192)
    }
    val dirtyFlags = (if ((0x30000 and changed) == 0) dirty or (if (composer.changed(cellHeight)) 131072 else 65536) else dirty) or
        (if (composer.changed(textScale)) 1048576 else 524288)
    if (composer.shouldExecute((0x92493 and dirtyFlags) != 599186, dirtyFlags and 1)) {
        val isDark = colors.isDark
        var fillColor = CourseColors.colorFor(course, customColors, isDark)
        if (isSelected) {
            fillColor = colors.selectedColor
        } else if (!isDark) {
            fillColor = ColorValues.withAlpha(0.55f, fillColor)
        }
        // Text is white when the course is selected or the theme is dark, and a fixed ARGB value
        // otherwise.
        val textColor = if (isSelected) ColorValues.white else if (isDark) ColorValues.white else ThemeSupport.argb(4280032286L)
        Boxes.box(
            Layouts.paddingSymmetric(UiKit.height(UiKit.fillMaxWidth(ModifierChains.empty), cellHeight), 0.0f, 1.0f, 1),
            null,
            ComposeBridge.composableLambda(
                -1758543104,
                SingleCellContent(fillColor, course, textColor, textScale, colorIndex),
                composer,
            ),
            composer,
            384,
            2,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SingleCellRestart(course, colorIndex, isSelected, colors, customColors, cellHeight, textScale, changed))
    }
}

/**
 * A row with a status icon, a title that fills the remaining width, and a short status text. isOk
 * picks the icon, its color and the text: okText when true, failText when false.
 */
fun StatusRow(title: String, isOk: Boolean, okText: String, failText: String, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(2031350136)
    val titleFlags = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(isOk)) 32 else 16)
    val okValue = okText
    val okFlags = titleFlags or (if (composer.changed(okText)) 256 else 128)
    val failValue = failText
    val dirty = okFlags or (if (composer.changed(failText)) 2048 else 1024)
    // 0x493 covers bit 0 and four slots, one per parameter other than the composer.
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val alignment = UiNodes.verticalTop
        val none = Modifiers.empty
        val rowModifier = ModifierOps.paddingDefaults(Sizes.fillMaxWidth(none, 1.0f), 0.0f, 6.0f, 1)
        val rowPolicy = RowPolicies.policyOf(Arrangements.start, alignment, composer, 48)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val locals = composer.currentCompositionLocalMap
        val resolvedModifier = Layouts.materializeModifier(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiNodeFactories.constructor)
        } else {
            composer.useNode()
        }
        Updater.set(UiNodes.setMeasurePolicy, composer, rowPolicy)
        Updater.set(UiNodes.setCompositionLocals, composer, locals)
        Updater.set(UiNodes.setCompositeKeyHash, composer, keyHash)
        Updater.syncKeyHash(composer)
        Updater.set(UiNodes.setModifier, composer, resolvedModifier)
        // The icon and its color follow isOk, and the icon has no content description.
        val statusIcon = if (isOk) ModifierOps.checkIcon() else Updater.warningIcon()
        val statusColor = ThemeSupport.argb(if (isOk) 4281648985L else 4294939904L)
        IconComposables.icon(statusIcon, null, Sizes.size(none, 18.0f), statusColor, composer, 432, 0)
        PointerUtils.spacer(composer, Sizes.width(none, 8.0f))
        val localTypography = TypographyLocals.localTypography
        val titleStyle = (composer.consume(localTypography) as Typography).bodyMedium
        TextComposables.text(
            title, WeightModifier(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
            dirty and 0xe, 0, 131068,
        )
        val statusText = if (isOk) okValue else failValue
        val statusStyle = (composer.consume(localTypography) as Typography).labelSmall
        TextComposables.text(
            statusText, null, (composer.consume(ColorSchemeLocals.localColorScheme) as ColorScheme).outline, 0L, null,
            0L, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 131066,
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(StatusRowRestart(changed, 1, title, okText, failText, isOk))
    }
}

/**
 * Emits a text node directly, with no layout wrapper. Bit 2 of defaults selects an empty modifier
 * and bit 8 selects unlimited lines.
 */
fun BasicTextNode(
    text: String,
    modifier: ModifierChain,
    style: TextNodeStyle,
    maxLines: Int,
    composer: ComposerImpl,
    changed: Int,
    defaults: Int,
) {
    var resolvedModifier = modifier
    var resolvedMaxLines = maxLines
    composer.startRestartGroup(-192911377)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    // A defaulted modifier or maxLines slot is marked 0x30 or 0xc00 so its value is never
    // compared.
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(resolvedModifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(style)) 256 else 128)
    }
    val maxLinesDefault = defaults and 8
    if (maxLinesDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(resolvedMaxLines)) 2048 else 1024)
    }
    // The body is skipped only when all four slots read unchanged, bit 0 is clear and the composer
    // reports skipping.
    if ((dirty and 0x493) == 1170 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = ModifierChains.empty
            }
            if (maxLinesDefault != 0) {
                // A defaulted maxLines becomes Int.MAX_VALUE, so the text is not capped.
                resolvedMaxLines = Int.MAX_VALUE
            }
        }
        composer.endDefaults()
        val nodeFactory = TextNode.factory
        composer.startReplaceableGroup(-1115894518)
        composer.startReplaceableGroup(1886828752)
        // Only a composer that applies to UI nodes can host this node. Any other applier is
        // reported, and execution stops at the throw.
        if (composer.applier !is UiApplier) {
            ThemeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(NodeFactory(4, nodeFactory))
        } else {
            composer.useNode()
        }
        Updater.set(TextNodeSetter.text, composer, text)
        Updater.set(TextNodeSetter.modifier, composer, resolvedModifier)
        Updater.set(TextNodeSetter.style, composer, style)
        val setMaxLines = TextNodeSetter.maxLines
        // maxLines is written only on insertion or when it differs from the remembered value. The
        // remembered value is updated before the node is.
        if (composer.inserting || composer.rememberedValue() != resolvedMaxLines) {
            composer.updateRememberedValue(resolvedMaxLines)
            composer.applyUpdate(setMaxLines, resolvedMaxLines)
        }
        composer.endNode()
        // The two end calls balance the two replaceable groups opened before startNode.
        composer.endReplaceGroup()
        composer.endReplaceGroup()
    }
    val finalModifier = resolvedModifier
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TextNodeRestart(text, finalModifier, style, resolvedMaxLines, changed, defaults))
    }
}

/**
 * A general dialog. Each bit of defaults replaces one argument with its default: 4 title, 8
 * message, 0x10 confirm text, 0x20 onConfirm, 0x40 dismiss text, 0x80 dismiss action, 0x100 icon,
 * 0x200 confirmEnabled, 0x400 colors, 0x800 dismissible and 0x1000 content.
 */
fun AppDialog(
    onDismiss: () -> Any?,
    modifier: Modifier?,
    title: String?,
    message: String?,
    confirmText: String?,
    onConfirm: (() -> Any?)?,
    dismissText: String?,
    onDismissText: (() -> Any?)?,
    icon: ((Any?, Any?) -> Any?)?,
    confirmEnabled: Boolean,
    buttonColors: ButtonColors?,
    dismissible: Boolean,
    content: ((Any?, Any?, Any?) -> Any?)?,
    composer: ComposerImpl,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val dismissHandler = onDismiss
    composer.startRestartGroup(-1188359048)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(onDismiss)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The modifier slot is always marked unchanged with 0x30, so a new modifier by itself never
    // forces the body to run.
    var dirtyFlags = dirty or 0x30
    val titleDefault = defaults and 4
    if (titleDefault != 0) {
        // 0x1b0 adds the title slot's unchanged marks on top of the modifier's 0x30.
        dirtyFlags = dirty or 0x1b0
    } else if ((changed and 0x180) == 0) {
        dirtyFlags = dirtyFlags or (if (composer.changed(title)) 256 else 128)
    }
    val messageDefault = defaults and 8
    var messageValue = message
    if (messageDefault != 0) {
        dirtyFlags = dirtyFlags or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirtyFlags = dirtyFlags or (if (composer.changed(message)) 2048 else 1024)
    }
    val confirmTextDefault = defaults and 0x10
    var confirmTextValue = confirmText
    if (confirmTextDefault != 0) {
        dirtyFlags = dirtyFlags or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirtyFlags = dirtyFlags or (if (composer.changed(confirmText)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirtyFlags = dirtyFlags or (if ((defaults and 0x20) == 0 && composer.changedInstance(onConfirm)) 131072 else 65536)
    }
    val dismissTextDefault = defaults and 0x40
    var dismissTextValue = dismissText
    if (dismissTextDefault != 0) {
        dirtyFlags = dirtyFlags or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirtyFlags = dirtyFlags or (if (composer.changed(dismissText)) 1048576 else 524288)
    }
    var dismissAction = onDismissText
    if ((changed and 0xc00000) == 0) {
        dirtyFlags = dirtyFlags or
            (if ((defaults and 0x80) == 0 && composer.changedInstance(onDismissText)) 8388608 else 4194304)
    }
    val iconDefault = defaults and 0x100
    if (iconDefault != 0) {
        dirtyFlags = dirtyFlags or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirtyFlags = dirtyFlags or (if (composer.changedInstance(icon)) 67108864 else 33554432)
    }
    val confirmEnabledDefault = defaults and 0x200
    if (confirmEnabledDefault != 0) {
        dirtyFlags = dirtyFlags or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirtyFlags = dirtyFlags or (if (composer.changed(confirmEnabled)) 536870912 else 268435456)
    }
    // Colors, dismissible and content go into a second dirty word built from changed1, with slots
    // at bits 1–3, 4–6 and 7–9.
    var dirty1 = changed1 or (if ((defaults and 0x400) == 0 && composer.changed(buttonColors)) 4 else 2)
    val dismissibleDefault = defaults and 0x800
    if (dismissibleDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changed(dismissible)) 32 else 16)
    }
    val contentDefault = defaults and 0x1000
    val dirty1Flags: Int
    if (contentDefault != 0) {
        dirty1Flags = dirty1 or 0x180
    } else {
        dirty1Flags = if ((changed1 and 0x180) == 0) dirty1 or (if (composer.changedInstance(content)) 256 else 128) else dirty1
    }
    var confirmEnabledValue = confirmEnabled
    var dismissibleValue = dismissible
    var resolvedDismissible = true
    val resolvedOnConfirm: (() -> Any?)?
    val resolvedContent: ((Any?, Any?, Any?) -> Any?)?
    val resolvedTitle: String?
    val resolvedColors: ButtonColors?
    val resolvedModifier: Modifier?
    val resolvedIcon: ((Any?, Any?) -> Any?)?
    if (composer.shouldExecute((dirtyFlags and 0x12492493) != 306783378 || (dirty1Flags and 0x93) != 146, dirtyFlags and 1)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((defaults and 0x20) != 0) {
                // When onConfirm is defaulted its slot bits are cleared, because the caller did
                // not supply the value.
                dirtyFlags = dirtyFlags and 0x70000.inv()
            }
            resolvedModifier = modifier
            resolvedTitle = title
            resolvedOnConfirm = onConfirm
            resolvedIcon = icon
            resolvedColors = buttonColors
            // 0xfe3fffff clears bits 22–24, the dismiss-action slot, when that action is
            // defaulted.
            dirtyFlags = if ((defaults and 0x80) != 0) dirtyFlags and 0xfe3fffff.toInt() else dirtyFlags
            resolvedContent = content
        } else {
            if (titleDefault != 0) {
                resolvedTitle = null
            } else {
                resolvedTitle = title
            }
            if (messageDefault != 0) {
                messageValue = null
            }
            if (confirmTextDefault != 0) {
                confirmTextValue = null
            }
            if ((defaults and 0x20) != 0) {
                dirtyFlags = dirtyFlags and 0x70000.inv()
                // A defaulted onConfirm, and likewise a defaulted dismiss action, falls back to
                // onDismiss, so pressing that button closes the dialog.
                resolvedOnConfirm = dismissHandler
            } else {
                resolvedOnConfirm = onConfirm
            }
            if (dismissTextDefault != 0) {
                dismissTextValue = null
            }
            if ((defaults and 0x80) != 0) {
                dismissAction = dismissHandler
                dirtyFlags = 0xfe3fffff.toInt() and dirtyFlags
            }
            resolvedIcon = if (iconDefault != 0) null else icon
            // Defaults: confirmEnabled true, colors from the current scheme, and dismissible true.
            if (confirmEnabledDefault != 0) {
                confirmEnabledValue = true
            }
            if ((defaults and 0x400) != 0) {
                resolvedColors = ButtonDefaults.colors(composer.consume(ColorSchemeLocals.localColorScheme) as ColorScheme)
            } else {
                resolvedColors = buttonColors
            }
            if (dismissibleDefault == 0) {
                resolvedDismissible = dismissibleValue
            }
            resolvedModifier = Modifiers.empty
            if (contentDefault != 0) {
                resolvedContent = null
                dismissibleValue = resolvedDismissible
            } else {
                dismissibleValue = resolvedDismissible
                resolvedContent = content
            }
        }
        composer.endDefaults()
        Dialogs.dialog(
            onDismiss,
            DialogProperties(4, dismissibleValue, dismissibleValue),
            ComposeBridge.composableLambda(
                1493513103,
                AppDialogContent(
                    resolvedModifier, confirmTextValue, dismissTextValue, resolvedIcon, resolvedTitle, messageValue,
                    resolvedContent, resolvedOnConfirm, confirmEnabledValue, resolvedColors, dismissAction,
                ),
                composer,
            ),
            composer,
            (dirtyFlags and 0xe) or 0x180,
        )
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
        resolvedTitle = title
        resolvedOnConfirm = onConfirm
        resolvedIcon = icon
        resolvedColors = buttonColors
        resolvedContent = content
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The resolved values, not the raw arguments, are stored for a restart, together with both
        // change words and the defaults mask.
        scope.updateScope(AppDialogRestart(
            onDismiss, resolvedModifier, resolvedTitle, messageValue, confirmTextValue, resolvedOnConfirm,
            dismissTextValue, dismissAction, resolvedIcon, confirmEnabledValue, resolvedColors, dismissibleValue,
            resolvedContent, changed, changed1, defaults,
        ))
    }
}

/**
 * Sizes the timetable from the window and draws it with weekday labels. cellWidth and cellHeight
 * are computed here and passed to the grid content.
 */
fun TimetableGrid(
    layout: TimetableLayout,
    colors: TimetableColors,
    contentPadding: PaddingValues,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(-312658225)
    val dirty = changed or (if (composer.changed(layout)) 4 else 2) or
        (if (composer.changed(colors)) 32 else 16) or
        (if (composer.changed(contentPadding)) 256 else 128)
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The seven short weekday names come from resources in Monday-to-Sunday order. The list
        // always has seven entries, whatever layout.weekdays holds.
        val weekdayLabels = arrayOfNulls<String>(7)
        val context = composer.consume(TimetableLocals.localContext) as Context
        weekdayLabels[0] = context.getString(R.string.weekday_mon_short)
        weekdayLabels[1] = context.getString(R.string.weekday_tue_short)
        weekdayLabels[2] = context.getString(R.string.weekday_wed_short)
        weekdayLabels[3] = context.getString(R.string.weekday_thu_short)
        weekdayLabels[4] = context.getString(R.string.weekday_fri_short)
        weekdayLabels[5] = context.getString(R.string.weekday_sat_short)
        weekdayLabels[6] = context.getString(R.string.weekday_sun_short)
        val labels = CompositionHelpers.listOf(weekdayLabels)
        val windowSize = (composer.consume(TimetableLocals.localWindowSize) as DpSize).packedValue
        val windowWidth = DpSize.width(windowSize)
        val windowHeight = DpSize.height(windowSize)
        // Example: a 400 dp wide window gives 400 − 12 − 22 − 4 = 362 dp. Very narrow windows stop
        // at 40 dp.
        val gridWidth = (UiKit.maxOf(Dp(windowWidth - 12.0f - 22.0f - 4.0f), Dp(40.0f)) as Dp).value
        val columnCount = layout.weekdays.size
        val columns = if (columnCount < 1) 1 else columnCount
        // Example: 362 dp over 5 weekdays gives 72.4 dp per column. An empty weekday list counts
        // as one column, and no column goes below 20 dp.
        val cellWidth = (UiKit.maxOf(Dp(gridWidth / columns), Dp(20.0f)) as Dp).value
        val rowCount = layout.periods.size
        val rows = if (rowCount >= 1) rowCount else 1
        // Example: an 800 dp tall window with 10 periods gives (800 − 12 − 32) / 10 = 75.6 dp. No
        // period list counts as one row, and no row goes below 20 dp.
        val cellHeight = (UiKit.maxOf(Dp((windowHeight - 12.0f - 32.0f) / rows), Dp(20.0f)) as Dp).value
        val fill = UiKit.fillMaxSize(ModifierChains.empty)
        val background = colors.background
        Layouts.container(
            Paddings.padding(Layouts.padding(PlatformUtils.background(fill, SolidColor(background)), 6.0f), contentPadding),
            0,
            0,
            ComposeBridge.composableLambda(
                -1617894715,
                TimetableGridContent(layout, context, colors, labels, cellWidth, cellHeight),
                composer,
            ),
            composer,
            3072,
            6,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TimetableGridRestart(layout, colors, contentPadding, changed, 4))
    }
}

/** Waits until every pointer of the current event is up. */
suspend fun awaitAllPointersUp(scope: PointerScope): PointerEvent {
    // Each loop checks one event. Any change not yet up makes it await the next event and check
    // again.
    var event = scope.awaitPointerEvent(PointerEventPass.Main)
    while (true) {
        val changes = event.changes
        val size = changes.size
        var allUp = true
        for (i in 0 until size) {
            if (!PointerUtils.changedToUp(changes[i] as PointerInputChange)) {
                event = scope.awaitPointerEvent(PointerEventPass.Main)
                allUp = false
                break
            }
        }
        // The first event in which every change has gone up is returned. An event with no changes
        // is also returned at once.
        if (allUp) {
            return event
        }
    }
}

/**
 * Traverses the node's descendants under the context-menu key, using visitors built around one
 * builder, and collects the components and filters the builder gathered. It then filters and
 * compacts the components into a read-only list.
 */
fun collectContextMenuData(node: DelegatableNode): ContextMenuData {
    val builder = ContextMenuBuilder()
    val addFilter = BoundFunctionReference(
        1,
        builder,
        ContextMenuBuilder::class.java,
        "addFilter",
        "addFilter\$foundation(Lkotlin/jvm/functions/Function1;)V",
        0,
        11,
    )
    val builderVisitor = TraverseVisitor(9, builder)
    // The builder-bound visitor and a reference to the builder's addFilter are combined into one
    // visitor. The traversal's output is read back from builder.components and builder.filters.
    val visitor = TraverseVisitor(builderVisitor, addFilter)
    Updater.traverseDescendants(node, ContextMenuKeys.traverseKey, visitor)
    val result = MutableObjectList()
    val components = builder.components
    val content = components.content
    val size = components.size
    var atStart = true
    var previous: ContextMenuComponent? = null
    var separator: ContextMenuSeparator
    var index = 0
    while (true) {
        separator = ContextMenuSeparator.INSTANCE
        if (index >= size) {
            break
        }
        val component = content[index] as ContextMenuComponent
        // Leading and repeated separators are dropped; other components must pass every filter.
        if (!atStart || component !== separator) {
            // A separator directly after another accepted separator is dropped. Separators are
            // never run through filters.
            if (component !== separator || previous !== separator) {
                var accepted = true
                if (component !== separator) {
                    val filters = builder.filters
                    val filterContent = filters.content
                    val filterCount = filters.size
                    for (filterIndex in 0 until filterCount) {
                        // A component must pass every filter in order, and the first filter
                        // returning false rejects it.
                        if (!((filterContent[filterIndex] as (Any?) -> Any?)(component) as Boolean)) {
                            accepted = false
                            break
                        }
                    }
                }
                if (accepted) {
                    result.add(component)
                    atStart = false
                    // previous changes only when a component is accepted. A rejected component
                    // between two separators therefore still collapses them. Example: [sep, A,
                    // sep, B (rejected), sep] yields [A, sep] before the trailing trim.
                    previous = component
                    index++
                    continue
                }
            }
        }
        index++
    }
    val last = if (!result.isEmpty()) result.content[result.size - 1] else null
    // A trailing separator is removed, so the example above ends as [A].
    if (last === separator) {
        result.removeAt(result.size - 1)
    }
    var listView = result.listView
    // The list view is created once and kept on the result, so repeated reads share one view
    // object.
    if (listView == null) {
        listView = ObjectListView(0, result)
        result.listView = listView
    }
    return ContextMenuData(listView)
}

/**
 * Finds a column's index by exact name, then by the backtick-quoted name. Example: name id with a
 * column named `id` in backticks returns that column's index. No match, including zero columns,
 * returns -1.
 */
fun columnIndexOf(statement: Statement, name: String): Int {
    val columnCount = statement.getColumnCount()
    var quotedIndex = 0
    var index = 0
    while (true) {
        if (index >= columnCount) {
            index = -1
            break
        }
        // The first exact match wins, so a duplicate name resolves to its lowest index.
        if (name == statement.getColumnName(index)) {
            break
        }
        index++
    }
    if (index >= 0) {
        return index
    }
    val quotedName = "`$name`"
    val quotedColumnCount = statement.getColumnCount()
    while (true) {
        if (quotedIndex >= quotedColumnCount) {
            quotedIndex = -1
            break
        }
        if (quotedName == statement.getColumnName(quotedIndex)) {
            break
        }
        quotedIndex++
    }
    if (quotedIndex >= 0) {
        return quotedIndex
    }
    return -1
}

/**
 * Wraps the exception for storage as a result value. throwOnFailure rethrows it later.
 */
fun createFailure(exception: Throwable): ResultFailure {
    return ResultFailure(exception)
}

fun currentThreadSnapshot(): Snapshot? {
    // Returns this thread's current snapshot, or null when none has been made current on it.
    return Snapshots.threadSnapshot.get() as Snapshot?
}
