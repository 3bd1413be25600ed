/*
 * Pointer gesture loops run on the activity. Each waits for a first press. loadStateDefault hands
 * the press to a shared drag routine. loadStateFlow and loadStateSingle wait for a slop crossing,
 * then track the drag to its end or cancel. loadStateMain reports press start, press and release
 * through tasks ordered behind one job.
 */
package unnamed
import kotlinx.coroutines.CoroutineStart

internal suspend fun OfflineContentActivity.loadStateDefault(
    defaults: DefaultLocalProvider,
    arg2: DragStartHandler,
    arg3: (PointerChange, Float) -> Unit,
    arg4: () -> Unit,
    arg5: DragCancelHandler,
) {
    val down = PointerGestures.awaitPress(this, false, PointerPass.Initial, false)
    DragGestures.runDragGesture(this, down, defaults, arg2, arg3, arg4, arg5)
}

internal suspend fun OfflineContentActivity.loadStateFlow(
    arg2: (PackedOffset) -> Unit,
    arg3: (PointerChange, Float) -> Unit,
    arg4: () -> Unit,
    arg5: () -> Unit,
) {
    val down = PointerGestures.awaitFirstPress(this)
    val overSlop = FloatBox()
    // A null result means the slop was never crossed, so no callback runs. overSlop goes to
    // SlopCallback, and its value then goes with the first drag change.
    val drag = DragGestures.awaitDragSlop(this, down.id, down.type, SlopCallback(overSlop, 0)) ?: return
    arg2(PackedOffset(drag.position))
    arg3(drag, overSlop.value)
    // Once tracking returns, only one of arg4 or arg5 runs: arg4 when the result is true, arg5
    // otherwise.
    if (DragGestures.trackDragUntilUp(this, drag.id, DragDeltaCallback(arg3, 1))) {
        arg4()
        return
    }
    arg5()
}

internal suspend fun OfflineContentActivity.loadStateSingle(
    arg2: () -> Unit,
    arg3: () -> Unit,
    arg4: (PointerChange, Float) -> Unit,
    arg5: StartBinding,
) {
    val down = PointerGestures.awaitFirstPress(this)
    val overSlop = FloatBox()
    // As in loadStateFlow, no slop crossing returns before the view model is touched.
    val drag = DragGestures.awaitTouchSlop(this, down.id, down.type, SlopCallback(overSlop, 1)) ?: return
    // Drag start: select the bound label and reset the drag state
    val viewModel = arg5.target as AbstractTermsViewModel
    viewModel.selectedLabel.setValue(arg5.label as String)
    viewModel.dragOffset.setFloat(0.0f)
    // A fresh tracker built from the current anchor replaces any tracker left by an earlier drag.
    viewModel.dragTracker = DragTracker(viewModel.anchor)
    arg4(drag, overSlop.value)
    if (DragGestures.trackTouchUntilUp(this, drag.id, ForwardingCallback(arg4, 22))) {
        arg2()
        return
    }
    arg3()
}

internal suspend fun OfflineContentActivity.loadStateMain(
    dispatcher: TimeoutPointerScope,
    arg2: PressHandler,
    arg3: (PackedOffset) -> Unit,
    pressScope: PressScope,
) {
    // Every later task is queued through launchAfter with this pressJob.
    val pressJob = TaskLauncher.start(dispatcher, mode = CoroutineStart.UNDISPATCHED, task = PressStartTask(pressScope, null, 0))
    val down = PointerGestures.awaitFirstPress(this)
    down.consume()
    // The press handler task is skipped only when arg2 is the NO_PRESS_HANDLER instance itself, by
    // identity.
    if (arg2 !== PointerGestures.NO_PRESS_HANDLER) {
        PointerGestures.launchAfter(dispatcher, pressJob, PressHandlerTask(arg2, pressScope, down, null, 0))
    }
    val up = PointerGestures.awaitRelease(this, PointerPass.Main)
    // With no release, the end task gets flag 0 and arg3 never runs. A release is consumed, ends
    // with flag 1, and its position goes to arg3.
    if (up == null) {
        PointerGestures.launchAfter(dispatcher, pressJob, PressEndTask(pressScope, null, 0))
        return
    }
    up.consume()
    PointerGestures.launchAfter(dispatcher, pressJob, PressEndTask(pressScope, null, 1))
    arg3(PackedOffset(up.position))
}
