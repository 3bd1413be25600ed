/*
 * Bundles about thirty short suspend bodies for screens, widgets, camera, sync and import code
 * into one class, with a byte case id choosing which body runs. createRaw builds a fresh instance
 * that carries the same case id and the two captured values. invoke creates that instance with the
 * coroutine's receiver and starts it by calling resumeRaw with Unit. resumeRaw runs the chosen
 * body: it returns COROUTINE_SUSPENDED when an awaited call suspends, and it is entered again with
 * the awaited value when the coroutine resumes. The started flag decides whether a call enters the
 * body or continues after its suspension point, and some bodies write into first so that a value
 * survives that suspension. Most bodies suspend at one point, while cases 16 and 19 loop over
 * repeated delays.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.util.Size
import android.webkit.WebView
import androidx.glance.appwidget.protobuf.o
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.CancellationException
import org.landevia.app.tigerduck.shared.clock.AppClock
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.material3.SheetState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.libext.AnyFlow as FlowSource
import unnamed.libext.AnyContinuation as CoroutineContinuation
import unnamed.Logger as Logs
import unnamed.libext.KtSteps as CameraLog
import androidx.compose.foundation.relocation.BringIntoViewRequester as ViewRequester
import unnamed.libext.bringIntoView
import androidx.work.WorkRequest

/**
 * Several suspend bodies sharing one class: [caseId] selects the body, [started] marks that the
 * body has already been entered once and is now being resumed.
 */
class ResumableLambda : SuspendLambda2, TwoArgFunction {
    /**
     * Chooses the body in createRaw, invoke and resumeRaw. createRaw handles 0 to 27 directly and
     * builds case 29 for any other value, while resumeRaw sends every value outside 0 to 27 to its
     * final branch.
     */
    val caseId: Byte
    /**
     * First captured value, and the only one that can change. Case 8 stores its CollectionFlag
     * here, cases 16 and 19 store their scope here, and cases 13, 15 and 27 set it to null.
     */
    var first: Any? = null
    /**
     * Second captured value, set once by a constructor and read by the bodies, which cast it to
     * the type their case expects.
     */
    val second: Any?
    var started: Boolean = false

    /**
     * Constructor used only for case 26. The caller supplies started, and in that case it chooses
     * whether the body resets the state at all rather than marking a resumption.
     */
    constructor(started: Boolean, first: androidx.compose.runtime.MutableState<Any?>, second: ProgressValue, continuation: CoroutineContinuation) : super(2, continuation) {
        caseId = 26
        this.started = started
        this.first = first
        this.second = second
    }

    /**
     * Constructor for case 18, which keeps the repository in first and the rows to insert in
     * second.
     */
    constructor(kt: Repository, continuation: CoroutineContinuation, list: List<*>) : super(2, continuation) {
        caseId = 18
        first = kt
        second = list
    }

    /**
     * Single-value constructor: first stays null until createRaw stores the coroutine receiver in
     * it, or until case 8 puts its flag there.
     */
    constructor(value: Any?, continuation: CoroutineContinuation, caseId: Byte) : super(2, continuation) {
        this.caseId = caseId
        second = value
    }

    /**
     * General constructor used by most cases, which carry two captured values and an explicit case
     * id.
     */
    constructor(first: Any?, second: Any?, continuation: CoroutineContinuation, caseId: Byte) : super(2, continuation) {
        this.caseId = caseId
        this.first = first
        this.second = second
    }

    /**
     * Constructor for case 14. The input argument is not stored, so only the controller and the
     * binding reach the body.
     */
    constructor(bn: GestureController, input: PointerInput?, wa1: InputBinding, continuation: CoroutineContinuation) : super(2, continuation) {
        caseId = 14
        first = bn
        second = wa1
    }

    /**
     * Coroutine-library entry point for creating a started copy; it forwards to createRaw after
     * casting the completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as CoroutineContinuation) as Continuation<Unit>

    /**
     * Builds a new instance with the same case id and captured values but a new completion, so the
     * shared template is never run itself. Its started flag is false, except in case 26, which
     * copies the template's flag. Only cases 13, 15, 16, 19, 24 and 27 use value, storing the
     * receiver in first; every other case ignores it.
     */
    fun createRaw(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val id = caseId
        val other = second
        when (id.toInt()) {
            0 -> return ResumableLambda(first as PictureTextReader, other as ClassTableImportViewModel, completion, 0.toByte())
            1 -> return ResumableLambda(first as SuspendAction, other as SaveScreenModel, completion, 1.toByte())
            2 -> return ResumableLambda(first as TextHandler, other as String, completion, 2.toByte())
            3 -> return ResumableLambda(first as SaveCoordinator, other as String, completion, 3.toByte())
            4 -> return ResumableLambda(first as OperationRunner, other as OperationRequest, completion, 4.toByte())
            5 -> return ResumableLambda(first as DerivedFlow, other as CollectTarget, completion, 5.toByte())
            6 -> return ResumableLambda(first as ListViewModel, other as androidx.compose.runtime.MutableState<Any?>, completion, 6.toByte())
            7 -> return ResumableLambda(first as ViewRequester, other as androidx.compose.runtime.MutableState<Any?>, completion, 7.toByte())
            // Case 8 takes only the task; first is filled with a CollectionFlag later, when the
            // body starts.
            8 -> return ResumableLambda(other as ProgressTask, completion, 8.toByte())
            9 -> return ResumableLambda(first as SheetState, other as Runnable, completion, 9.toByte())
            10 -> return ResumableLambda(first as EditorTextState, other as ViewRequester, completion, 10.toByte())
            11 -> return ResumableLambda(first as PointerScope, other as EditorTextState, completion, 11.toByte())
            12 -> return ResumableLambda(first as ScrollHost, other as ScrollTarget, completion, 12.toByte())
            13 -> {
                // The list goes to second, and the receiver passed to invoke becomes first, as the
                // EventScope that case 13 hands to its handler.
                val lambda = ResumableLambda(other as List<*>, completion, 13.toByte())
                lambda.first = value
                return lambda
            }
            // Passes null for the input that the case 14 constructor does not keep.
            14 -> return ResumableLambda(first as GestureController, null, other as InputBinding, completion)
            15 -> {
                val lambda = ResumableLambda(other as GestureController, completion, 15.toByte())
                lambda.first = value
                return lambda
            }
            16 -> {
                val lambda = ResumableLambda(other as ClockViewModel, completion, 16.toByte())
                lambda.first = value
                return lambda
            }
            17 -> return ResumableLambda(first as DraggableNode, other as DragDelta, completion, 17.toByte())
            // Uses the case 18 constructor, which takes the list last and sets the case id itself.
            18 -> return ResumableLambda(first as Repository, completion, other as List<*>)
            19 -> {
                val lambda = ResumableLambda(other as ScheduleViewModel, completion, 19.toByte())
                lambda.first = value
                return lambda
            }
            20 -> return ResumableLambda(first as CameraHolder, other as ConfigRequest, completion, 20.toByte())
            21 -> return ResumableLambda(first as InsetAnimator, other as AnimationSource, completion, 21.toByte())
            22 -> return ResumableLambda(first as InsetAnimator, other as AnimationTarget, completion, 22.toByte())
            23 -> return ResumableLambda(first as LoadingTask, other as Action, completion, 23.toByte())
            24 -> {
                val lambda = ResumableLambda(other as WorkRequest, completion, 24.toByte())
                lambda.first = value
                return lambda
            }
            25 -> return ResumableLambda(first as Context, other as AppWidget, completion, 25.toByte())
            // Copies started so that the new copy of case 26 makes the same reset decision as the
            // template.
            26 -> return ResumableLambda(started, first as androidx.compose.runtime.MutableState<Any?>, other as ProgressValue, completion)
            27 -> {
                val lambda = ResumableLambda(other as SyncManager, completion, 27.toByte())
                lambda.first = value
                return lambda
            }
            // 28: moved to PageScriptRunner (the in-app browser's script runner).
            else -> return ResumableLambda(first as ThemeSetter, other as Callback, completion, 29.toByte())
        }
    }

    /**
     * p1 is the coroutine receiver and p2 the completion. Each branch creates a fresh copy and
     * starts it at once by passing Unit to resumeRaw. The branches differ only in the receiver
     * type they cast p1 to, and all cases not listed expect a CoroutineScope.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = caseId
        val unit = UnitValue.instance
        when (id.toInt()) {
            13 -> return (createRaw(p1 as EventScope, p2 as CoroutineContinuation) as ResumableLambda).resumeRaw(unit)
            15 -> return (createRaw(p1 as ChannelScope, p2 as CoroutineContinuation) as ResumableLambda).resumeRaw(unit)
            24 -> return (createRaw(p1 as WorkRegistry, p2 as CoroutineContinuation) as ResumableLambda).resumeRaw(unit)
            26 -> {
                (createRaw(p1 as CoroutineScope, p2 as CoroutineContinuation) as ResumableLambda).resumeRaw(unit)
                // Case 26 discards whatever resumeRaw returns and always reports Unit.
                return unit
            }
            // 28: moved to PageScriptRunner.
            else -> return (createRaw(p1 as CoroutineScope, p2 as CoroutineContinuation) as ResumableLambda).resumeRaw(unit)
        }
    }

    /**
     * Unwraps the Result so that resumeRaw receives one value either way. A success value passes
     * as it is, while a failure is first wrapped by ResultUtils.failure.
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    /**
     * Dispatches on caseId. In most branches, started being false means first entry: the branch
     * sets started before its awaited call and returns COROUTINE_SUSPENDED if that call suspends.
     * When the coroutine resumes, the started branch takes the awaited value from result and falls
     * through to the code after the call. index is used by the table search in case 0.
     */
    fun resumeRaw(result: Any?): Any? {
        var index = 0
        when (caseId.toInt()) {
            // Reads text lines from a picture, updates the import UI state, and then tries to
            // parse a class table from the lines it read.
            0 -> {
                val unit = UnitValue.instance
                var lines: Iterable<*> = emptyList<Any?>()
                val model = second as ClassTableImportViewModel
                val state = model.uiState
                val suspended: Any = COROUTINE_SUSPENDED
                var read: Any? = null
                var readError: Exception? = null
                // On resumption the reader's outcome arrives in result. Cancellation is rethrown,
                // and any other exception is kept in readError rather than thrown.
                if (started) {
                    if (!started) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        o.u0(result)
                        read = result
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        readError = e
                    }
                } else {
                    o.u0(result)
                    try {
                        val reader = first as PictureTextReader
                        // started is set before the reader runs, so that a suspension resumes into
                        // the branch above rather than reading again.
                        started = true
                        read = reader.invoke(this)
                        if (read === suspended) return suspended
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        readError = e
                    }
                }
                // A null list leaves lines empty. A value that is not a list is caught and
                // recorded as a read error.
                if (readError == null) {
                    try {
                        val list = read as List<*>?
                        if (list != null) {
                            lines = list
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        readError = e
                    }
                }
                // A read error is only logged; the state updates below still run, now with no
                // lines.
                if (readError != null) {
                    Logs.logError(readError, "Could not read the picture: ", "ClassTableImport")
                }
                // Retries compareAndSet until no concurrent writer changed uiState in between. The
                // numeric mask passed to copyWithMask is forwarded unchanged.
                do {
                    val current = state.value
                } while (!state.compareAndSet(current,
                        ClassTableImportState.copyWithMask(current as ClassTableImportState, null, null, null, false, false, false, 991)))
                // readJob is cleared whether or not the read failed, before the model decides
                // whether to continue.
                model.readJob = null
                // When shouldContinue reports false, the state gets a second update with another
                // mask and the lines are never parsed.
                if (!(model.shouldContinue.invoke() as Boolean)) {
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(current,
                            ClassTableImportState.copyWithMask(current as ClassTableImportState, null, null, null, false, false, false, 959)))
                } else if ((state.value as ClassTableImportState).isImporting()) {
                    // Parses every line first, so the error choice below can inspect all the
                    // results and not only those before a match.
                    val parsed = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(lines, 10))
                    for (line in lines) {
                        parsed.add(ClassTableImportViewModel.parseLine(line as String))
                    }
                    val size = parsed.size
                    var table: ClassTable?
                    // First line that parsed into a table wins.
                    do {
                        // Walks the parsed results until one is a ParsedTable with a non-null
                        // table. For example, with [failure, ParsedTable(t1), ParsedTable(t2)],
                        // index moves to 1 and then 2 and the loop ends with t1. If nothing
                        // matches, index reaches size and table is null.
                        if (index >= size) {
                            table = null
                            break
                        }
                        val item = parsed[index]
                        index++
                        val lineResult = item as LineParseResult
                        val parsedTable = if (lineResult is ParsedTable) lineResult else null
                        table = parsedTable?.table
                    } while (table == null)
                    // pendingResult is always cleared, and importedTable is assigned even when no
                    // table was found, leaving it null.
                    model.pendingResult = null
                    model.importedTable = table
                    if (table != null) {
                        model.applyTable(table)
                    } else {
                        // Picks the error by priority. If parsed holds both failure kinds,
                        // PrimaryImportError wins, and GenericImportError is used only when
                        // neither appears.
                        val error: ImportError = if (parsed.contains(PrimaryParseFailure.instance)) {
                            PrimaryImportError.instance
                        } else if (parsed.contains(SecondaryParseFailure.instance)) {
                            SecondaryImportError.instance
                        } else {
                            GenericImportError.instance
                        }
                        do {
                            val current = state.value
                        } while (!state.compareAndSet(current,
                                ClassTableImportState.copyWithMask(current as ClassTableImportState, error, null, null, false, false, false, 1022)))
                    }
                }
                return unit
            }
            // Runs the save action and raises the save-error flag only when the outcome is
            // SaveResult.FAILED; any other outcome just ends the body.
            1 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val outcome: Any?
                if (started) {
                    if (!started) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                    outcome = result
                } else {
                    o.u0(result)
                    val action = first as SuspendAction
                    started = true
                    outcome = action.invoke(this)
                    if (outcome === suspended) return suspended
                }
                if (outcome === SaveResult.FAILED) {
                    val flag = (second as SaveScreenModel).showSaveError
                    flag.updateState(null, true)
                }
                return UnitValue.instance
            }
            // Passes the text to TextHandler.handleDefault with null optional arguments. Its
            // return value matters only to detect a suspension.
            2 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val handler = first as TextHandler
                    val text = second as String
                    started = true
                    if (TextHandler.handleDefault(handler, text, null, null, this, 14) === suspended) return suspended
                }
                return UnitValue.instance
            }
            // Runs a save of the text through the coordinator's store and emits SAVE_FAILED when
            // the save reports FAILED.
            3 -> {
                val coordinator = first as SaveCoordinator
                val suspended: Any = COROUTINE_SUSPENDED
                val outcome: Any?
                if (started) {
                    if (!started) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                    outcome = result
                } else {
                    o.u0(result)
                    // The store is read through the coordinator only on first entry; after
                    // resumption only coordinator.events is used.
                    val store = coordinator.store
                    val text = second as String
                    started = true
                    outcome = store.runSave(SaveTask(store, text, 0.toByte()), this)
                    if (outcome === suspended) return suspended
                }
                if ((outcome as SaveResult) === SaveResult.FAILED) {
                    coordinator.events.emit(SaveEvent.SAVE_FAILED)
                }
                return UnitValue.instance
            }
            // Hands the request to the runner and returns Unit once execute finishes, without
            // looking at its result.
            4 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val runner = first as OperationRunner
                    val request = second as OperationRequest
                    started = true
                    if (runner.execute(request, this) === suspended) return suspended
                }
                return UnitValue.instance
            }
            // Collects the derived flow into a Collector that wraps the target, finishing when the
            // collection ends.
            5 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val source: FlowSource = first as DerivedFlow
                    val collector = Collector(second as CollectTarget, 7.toByte())
                    started = true
                    if (source.collect(collector, this) === suspended) return suspended
                }
                return UnitValue.instance
            }
            // Refreshes a list while driving a loading flag that is cleared once the refresh
            // finishes.
            6 -> {
                val listModel = first as ListViewModel
                val loading = second as androidx.compose.runtime.MutableState<Any?>
                val suspended: Any = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    // Loading is set to true only when no items are held yet. For example, with
                    // three items already shown, the refresh runs with loading set to false.
                    loading.value = ((listModel.itemsHolder.state as StateCell).value as ItemsState).items.isEmpty()
                    started = true
                    if (listModel.refresh(this) === suspended) return suspended
                }
                loading.value = false
                return UnitValue.instance
            }
            // Brings the view into view only while the flag in second is true. Otherwise the body
            // ends at once and started stays false.
            7 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    if ((second as androidx.compose.runtime.MutableState<Any?>).value as Boolean) {
                        val requester = first as ViewRequester
                        started = true
                        if (requester.bringIntoView(null, this) === suspended) return suspended
                    }
                }
                return UnitValue.instance
            }
            // Runs a pending task's block with a flow of its progress, and requires that the block
            // collected that flow.
            8 -> {
                val task = second as ProgressTask
                val suspended: Any = COROUTINE_SUSPENDED
                val flag: CollectionFlag
                if (started) {
                    if (!started) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    flag = first as CollectionFlag
                    o.u0(result)
                } else {
                    o.u0(result)
                    // A task that is no longer pending ends the body without running its block.
                    if (!task.isPending()) {
                        return UnitValue.instance
                    }
                    flag = CollectionFlag()
                    val block = task.block
                    val channel = task.progressChannel
                    val source = ChannelSource(channel, true)
                    val collector = ProgressCollector(flag, null, 0.toByte())
                    val mapped = MappedFlow(source, collector, 2.toByte())
                    // The flag is kept in first because the locals are gone after a suspension,
                    // and the resumed branch reads it back from there.
                    first = flag
                    started = true
                    if (block.invoke(mapped, this) === suspended) return suspended
                }
                // Checked only after the block has finished: a block that never collected the
                // mapped flow leaves the flag false and reaches Failures.fail.
                if (!flag.collected) {
                    Failures.fail("You must collect the progress flow")
                    return null
                }
                return UnitValue.instance
            }
            // Animates the sheet's drag offset back to zero, then hides the sheet and runs the
            // callback in second.
            9 -> {
                val unit: Any = UnitValue.instance
                val sheet = first as SheetState
                val suspended: Any = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val offset = sheet.dragOffset
                    started = true
                    // Animate the offset back to zero.
                    val animated = offset.animateBy(0.0f - offset.current, this)
                    // Any result that is not COROUTINE_SUSPENDED is treated as Unit, so only a
                    // suspension ends the call early. For example, with a current offset of 240f,
                    // animateBy receives -240f.
                    if ((if (animated !== suspended) unit else animated) === suspended) return suspended
                }
                // Reached only after the animation completes, so the sheet is hidden and the
                // callback runs once the offset has been animated back.
                sheet.visibleState.visible.value = false
                (second as Runnable).run()
                return unit
            }
            // Brings the cursor rectangle of the text field into view at the current selection.
            10 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val textState = first as EditorTextState
                    val mapping = textState.offsetMapping
                    val packedSelection = textState.selection().range
                    // Takes the upper 32 bits of the packed range and maps that offset into
                    // transformed text. For example, a packed value of (5L shl 32) or 9 gives 5.
                    val offset = mapping.originalToTransformed((packedSelection shr 32).toInt())
                    val layoutHolder = textState.layoutHolder
                    val layoutResult = layoutHolder?.layoutResult()
                    // The layout must exist; a missing holder or result makes the non-null
                    // assertion throw here.
                    val layout = layoutResult!!.layout
                    // Clamps the offset to the text length. For example, an offset of 12 in a
                    // 10-character text asks for the cursor rectangle at 10.
                    val rect = layout.cursorRect(MathUtils.coerceIn(offset, 0, layout.layoutInput.annotatedText.content.length))
                    val requester = second as ViewRequester
                    started = true
                    if (requester.bringIntoView(rect, this) === suspended) return suspended
                }
                return UnitValue.instance
            }
            // Runs tap detection on the pointer scope, with a TapHandler bound to the text state.
            11 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val scope = first as PointerScope
                    val textState = second as EditorTextState
                    val handler = TapHandler(textState, 1.toByte())
                    started = true
                    if (GestureDetection.detectTaps(scope, null, null, null, handler, this, 7) === suspended) return suspended
                }
                return UnitValue.instance
            }
            // Builds a flow from snapshot reads of the scroll host and collects it into the scroll
            // target until the collection ends.
            12 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val host = first as ScrollHost
                    val flow = FlowBuilders.fromSnapshot(SnapshotReader(host, 0.toByte()))
                    val collector = Collector(second as ScrollTarget, 9.toByte())
                    started = true
                    if (flow.collect(collector, this) === suspended) return suspended
                }
                return UnitValue.instance
            }
            // Hands the event list to the default list handler together with the receiver scope.
            13 -> {
                val scope = first as EventScope
                val suspended: Any = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val handler = EventDefaults.listHandler
                    val list = second as List<*>
                    // first is cleared before the handler runs, while the scope stays in a local
                    // for the call.
                    first = null
                    started = true
                    if (handler.handle(list, scope, this) === suspended) return suspended
                }
                return UnitValue.instance
            }
            // Unlike most cases, returns the awaited value itself rather than Unit. On first entry
            // that value can be COROUTINE_SUSPENDED straight from runInScope.
            14 -> {
                val controller = first as GestureController
                val outcome: Any?
                if (started) {
                    if (started) {
                        o.u0(result)
                        outcome = result
                    } else {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    o.u0(result)
                    val block = ScopedBlock(second as InputBinding, controller, null)
                    started = true
                    outcome = CommonUtils.runInScope(block, this)
                }
                return outcome
            }
            // Lets the gesture controller process events from the receiver's channel scope.
            15 -> {
                val channelScope = first as ChannelScope
                val suspended: Any = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val controller = second as GestureController
                    // first is cleared before processing, while the scope stays in a local for the
                    // call.
                    first = null
                    started = true
                    if (controller.process(channelScope, this) === suspended) return suspended
                }
                return UnitValue.instance
            }
            // Keeps the clock time current: each cycle waits 1000 ms and then writes a new
            // ClockState with the current time, for as long as the scope stays active.
            16 -> {
                val clockModel = second as ClockViewModel
                val scope = first as CoroutineScope
                val suspended: Any = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    if (!CoroutineUtils.isActive(scope)) {
                        return UnitValue.instance
                    }
                    // The scope is put back into first before each delay, because the resumed call
                    // reads it from there for its activity check.
                    first = scope
                    started = true
                    if (CoroutineDelay.delay(1000L, this) === suspended) return suspended
                }
                // Refresh the clock time once a second while the scope is active.
                do {
                    // Copies every field of the current state unchanged and replaces only the
                    // time, read from AppClock in the model's zone.
                    val stateCell = clockModel.state
                    val current = stateCell.value as ClockState
                    val time: LocalDateTime = AppClock.localDateTime(clockModel.zone)
                    val enabled = current.enabled
                    val primary = current.primary
                    val secondary = current.secondary
                    val tertiary = current.tertiary
                    val quaternary = current.quaternary
                    val quinary = current.quinary
                    val highlighted = current.highlighted
                    val updated = ClockState(enabled, primary, secondary, tertiary, quaternary, quinary, highlighted, time)
                    stateCell.updateState(null, updated)
                    // Activity is checked after each update, so the last tick still writes the
                    // time before the body returns Unit.
                    if (!CoroutineUtils.isActive(scope)) {
                        return UnitValue.instance
                    }
                    first = scope
                    started = true
                } while (CoroutineDelay.delay(1000L, this) !== suspended)
                // Reached only when a delay suspends. The resumed call enters the started branch
                // and then continues this loop.
                return suspended
            }
            // Runs the drag delta through the node's scroll controller and drag logic at
            // user-input priority, inside runScope.
            17 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val node = first as DraggableNode
                    val controller = node.scrollController
                    val dragLogic = node.dragLogic
                    val priority = InputPriority.UserInput
                    val delta = second as DragDelta
                    started = true
                    if (CoroutineUtils.runScope(PriorityBlock(priority, controller, delta, dragLogic, null), this) === suspended) return suspended
                }
                return UnitValue.instance
            }
            // Inserts the rows through the repository's dao and returns the awaited result of the
            // insert.
            18 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val outcome: Any?
                if (started) {
                    if (started) {
                        o.u0(result)
                        outcome = result
                    } else {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    o.u0(result)
                    val query = (first as Repository).dao().insert(second as List<*>)
                    started = true
                    val awaited = (query as DeferredResult).await(this)
                    // Either way the value is returned unchanged; COROUTINE_SUSPENDED simply
                    // passes through to the caller.
                    outcome = if (awaited !== suspended) awaited else suspended
                }
                return outcome
            }
            // Refreshes the schedule at each minute boundary while the scope is active, with waits
            // of at least one second.
            19 -> {
                val scheduleModel = second as ScheduleViewModel
                val scope = first as CoroutineScope
                val suspended: Any = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    if (!CoroutineUtils.isActive(scope)) {
                        return UnitValue.instance
                    }
                    // Wait until the start of the next minute, but at least one second.
                    val time: LocalDateTime = AppClock.localDateTime(Zones.appZone)
                    // Milliseconds left until the next whole minute. For example, at 12:30:42.250
                    // this gives (60 - 42) * 1000 - 250 = 17750.
                    val untilNextMinute = (60 - time.second) * 1000L - time.nano / 1000000
                    // Near the boundary the wait is raised to one second. For example, at 59.5 s
                    // the raw 500 ms becomes 1000 ms, so the next tick falls early in the
                    // following minute.
                    val firstWait = if (untilNextMinute < 1000L) 1000L else untilNextMinute
                    first = scope
                    started = true
                    if (CoroutineDelay.delay(firstWait, this) === suspended) return suspended
                }
                var wait: Long
                do {
                    val stateCell = scheduleModel.state
                    val currentCell = scheduleModel.state
                    // today() is read before refreshNow, so a change of date during the refresh
                    // can be detected.
                    val previousDate: LocalDate = (stateCell.value as ScheduleState).today()
                    scheduleModel.refreshNow()
                    // After the date changes, a selected date now in the past makes the model drop
                    // the user's choice and reload. For example, yesterday stays selected across
                    // midnight.
                    if ((currentCell.value as ScheduleState).today() != previousDate
                            && (currentCell.value as ScheduleState).selectedDate.compareTo((currentCell.value as ScheduleState).today()) < 0) {
                        scheduleModel.userSelected = false
                        scheduleModel.reload()
                    }
                    if (!CoroutineUtils.isActive(scope)) {
                        return UnitValue.instance
                    }
                    val time: LocalDateTime = AppClock.localDateTime(Zones.appZone)
                    // Same calculation as the first wait, repeated before each delay so the ticks
                    // stay aligned to minute boundaries.
                    wait = (60 - time.second) * 1000L - time.nano / 1000000
                    if (wait < 1000L) {
                        wait = 1000L
                    }
                    first = scope
                    started = true
                } while (CoroutineDelay.delay(wait, this) !== suspended)
                // Reached only when a delay suspends. Resumption enters the started branch and
                // then loops again.
                return suspended
            }
            // Applies a stream configuration to the camera session and reports whether the result
            // code was 1.
            20 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val outcome: Any?
                if (started) {
                    if (!started) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                    outcome = result
                } else {
                    o.u0(result)
                    val controller = (first as CameraHolder).controller as CameraController
                    val config = (second as ConfigRequest).config
                    started = true
                    // The controller lock is held only while checking closed and reading the
                    // current session; configure runs after the lock is released.
                    val session = synchronized(controller.lock) {
                        if (controller.closed) {
                            throw IllegalStateException("Check failed.")
                        }
                        (controller.graph.sessionRef.get() as SessionState).session
                    }
                    // A graph that holds no session ends the body through Failures.fail instead of
                    // configuring.
                    if (session == null) {
                        Failures.fail("Required value was null.")
                        return null
                    }
                    outcome = session.configure(config, this)
                    if (outcome === suspended) return suspended
                }
                val request = second as ConfigRequest
                val configResult = outcome as ConfigResult
                // Builds text for each output group and stream only when logging at level 3 is
                // enabled for the "CXCP" tag.
                if (CameraLog.isLoggable(3, "CXCP")) {
                    val outputs = request.config.outputs
                    val described = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(outputs, 10))
                    for (group in outputs) {
                        val streams = group.streams
                        val streamTexts = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(streams, 10))
                        for (stream in streams) {
                            val size: Size = stream.size
                            val format = FormatNames.nameOf(stream.format)
                            val profile = stream.dynamicRange
                            streamTexts.add("size=" + size + ", format=" + format + ", dynamicRangeProfile" + profile)
                        }
                        described.add(streamTexts)
                    }
                    Objects.toString(request.config.parameters)
                    described.toString()
                }
                // A result code of 1 gives true.
                return if (configResult.code == 1) true else index != 0
            }
            // Sets all four inset fields to fixed values and then runs the animator's animation.
            21 -> {
                val unit: Any = UnitValue.instance
                val suspended: Any = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val animator = first as InsetAnimator
                    started = true
                    animator.left = 6.0f
                    animator.top = 6.0f
                    animator.right = 8.0f
                    animator.bottom = 6.0f
                    val animated = animator.animate(this)
                    if ((if (animated !== suspended) unit else animated) === suspended) return suspended
                }
                return unit
            }
            // Animates the insets toward the target given in second.
            22 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val animator = first as InsetAnimator
                    val target = second as AnimationTarget
                    started = true
                    if (animator.animateTo(target, this) === suspended) return suspended
                }
                return UnitValue.instance
            }
            // Loads the task and runs the action in second once loading succeeds. onFinished runs
            // exactly once, whether the load completes or throws.
            23 -> {
                val task = first as LoadingTask
                val suspended: Any = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        o.u0(result)
                    } catch (e: Throwable) {
                        // A failure delivered on resumption still runs onFinished before it is
                        // rethrown, so the action in second is skipped.
                        task.onFinished.invoke()
                        throw e
                    }
                } else {
                    o.u0(result)
                    try {
                        started = true
                        if (task.load(this) === suspended) return suspended
                    } catch (e: Throwable) {
                        task.onFinished.invoke()
                        throw e
                    }
                }
                // On success onFinished comes first and the action second.
                task.onFinished.invoke()
                (second as Action).invoke()
                return UnitValue.instance
            }
            // Removes the registry entry for the work request's id, then cancels its job, marks it
            // as not running and completes its result with null.
            24 -> {
                val unit: Any = UnitValue.instance
                val suspended: Any = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val registry = first as WorkRegistry
                    val key = CommonUtils.keyOf((second as WorkRequest).id)
                    started = true
                    // No entry under the key means nothing else happens. The body has no
                    // suspension point, so it always returns Unit on first entry.
                    val entry = registry.entries.remove(key) as WorkEntry?
                    if (entry != null) {
                        entry.job.cancel(null)
                        entry.running.set(false)
                        entry.result.complete(null)
                    }
                    if (unit === suspended) return suspended
                }
                return unit
            }
            // Updates the widget through a new WidgetUpdater and session. Cancellation ends the
            // update quietly, and every other error is logged under the GlanceAppWidget tag.
            25 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The same error handling applies when the update fails after having
                    // suspended.
                    try {
                        o.u0(result)
                    } catch (e: CancellationException) {
                        // Cancellation ends the update without logging.
                    } catch (e: Throwable) {
                        Log.e("GlanceAppWidget", "Error in Glance App Widget", e)
                    }
                } else {
                    o.u0(result)
                    val context = first as Context
                    val widget = second as AppWidget
                    try {
                        val updater = WidgetUpdater(context)
                        val session = widget.createSession()
                        started = true
                        if (updater.update(widget, session, this) === suspended) return suspended
                    } catch (e: CancellationException) {
                        // Cancellation ends the update without logging.
                    } catch (e: Throwable) {
                        Log.e("GlanceAppWidget", "Error in Glance App Widget", e)
                    }
                }
                return UnitValue.instance
            }
            // Has no suspension point. When started is false, it clears the state in first and
            // sets the progress to 0; when true, it does nothing.
            26 -> {
                o.u0(result)
                if (!started) {
                    (first as androidx.compose.runtime.MutableState<Any?>).value = null
                    (second as ProgressValue).update(0.0f)
                }
                return UnitValue.instance
            }
            // Runs a sync only while the manager's gate is open. Any throwable from the sync is
            // caught, and the body returns Unit.
            27 -> {
                val unit = UnitValue.instance
                val sync = second as SyncManager
                val suspended: Any = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        o.u0(result)
                    } catch (e: Throwable) {
                        // Failures are ignored.
                    }
                } else {
                    o.u0(result)
                    if (sync.gate.isOpen()) {
                        try {
                            // first is cleared before the sync runs, since this body never reads
                            // the receiver again.
                            first = null
                            started = true
                            if (sync.sync(this) === suspended) return suspended
                        } catch (e: Throwable) {
                            // Failures are ignored.
                        }
                    }
                }
                return unit
            }
            // 28: moved to PageScriptRunner.
            else -> {
                // Case 29 and any unlisted id: waits 120 ms, then selects the "system" theme and
                // runs the callback.
                val suspended: Any = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    started = true
                    if (CoroutineDelay.delay(120L, this) === suspended) return suspended
                }
                (first as ThemeSetter).select("system")
                (second as Callback).invoke()
                return UnitValue.instance
            }
        }
    }
}
