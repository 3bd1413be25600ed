/*
 * Runs one of two suspend blocks, picked by caseIndex, as a resumable state machine in which label
 * records how far resumeRaw got, so that each resume after a suspension carries on from the right
 * step. invoke makes a fresh copy through createRaw with the caller's completion and starts it,
 * while invokeSuspend feeds later results back into resumeRaw. The widget branch keeps the loaded
 * table list in carried across its second suspension, whereas the worker branch gets its
 * WorkerWrapper in carried at construction. Each branch hands back COROUTINE_SUSPENDED whenever a
 * suspend call it makes does so.
 */
package unnamed

import android.os.Build
import org.landevia.app.tigerduck.widget.WidgetClassTableActivity
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import androidx.work.impl.WorkerWrapper
import androidx.lifecycle.lifecycleScope
import androidx.activity.compose.setContent
import kotlinx.coroutines.asCoroutineDispatcher

// Suspend block with two uses: caseIndex 0 sets up the class table widget screen,
// caseIndex 1 runs a worker, in the foreground first where needed.
class ClassTableImportLoader : SuspendLambda2, BinaryFunction {
    /**
     * Resume point: 0 before the first step, 1 once the first suspending call has started, 2 once
     * the second has; any other value ends in the resume-before-invoke failure and a null result.
     */
    var label : Byte = 0

    /**
     * Fixed by the constructor used (0 for the activity one, 1 for the worker one) and copied by
     * createRaw, so a copy always runs the same branch.
     */
    val caseIndex : Byte

    // Worker wrapper for caseIndex 1, loaded class table list for caseIndex 0
    var carried: Any? = null

    /**
     * Holds the WidgetClassTableActivity for caseIndex 0 or the BaseWorker for caseIndex 1, while
     * extra holds WidgetLaunchArgs or ForegroundNotifier in the same way.
     */
    val subject: Any?

    val extra: Any?

    public constructor(wrapper: WorkerWrapper, worker: BaseWorker, updater: ForegroundNotifier, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseIndex = 1
        this.carried = wrapper
        this.subject = worker
        this.extra = updater
    }

    /**
     * carried stays null here until the table list has been loaded in resumeRaw.
     */
    public constructor(activity: WidgetClassTableActivity, launchArgs: WidgetLaunchArgs, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseIndex = 0
        this.subject = activity
        this.extra = launchArgs
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * value is ignored, and the new instance starts with label 0, carrying over only the captured
     * values and the new completion.
     */
    fun createRaw(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val caseIndex = this.caseIndex
        val second = this.extra
        val first = this.subject
        return when (caseIndex.toInt()) {
            0 -> ClassTableImportLoader(first as WidgetClassTableActivity, second as WidgetLaunchArgs, completion)
            else -> ClassTableImportLoader(carried as WorkerWrapper, first as BaseWorker, second as ForegroundNotifier, completion)
        }
    }

    /**
     * Both branches start a fresh copy with Unit, so invoke never moves this instance's own label.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val caseIndex = this.caseIndex
        val unit = UnitValue.INSTANCE
        val continuation = completion as Continuation<Any?>
        return when (caseIndex.toInt()) {
            0 -> (createRaw(scope, continuation) as ClassTableImportLoader).resumeRaw(unit)
            else -> (createRaw(scope, continuation) as ClassTableImportLoader).resumeRaw(unit)
        }
    }

    /**
     * A success passes its value straight on, and a failure is wrapped by ResultUtils.failure
     * before resumeRaw sees it.
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val caseIndex = this.caseIndex
        var unit: Any? = UnitValue.INSTANCE
        val second = this.extra
        val suspended = COROUTINE_SUSPENDED
        val first = this.subject
        when (caseIndex.toInt()) {
            0 -> {
                val launchArgs = second as WidgetLaunchArgs
                val activity = first as WidgetClassTableActivity
                val label = this.label
                val list: List<*>
                val stateResult: Any?
                if (label.toInt() == 2) {
                    list = carried as List<*>
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    stateResult = result
                } else {
                    val tablesResult: Any?
                    if (label.toInt() != 0) {
                        if (label.toInt() != 1) {
                            Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        androidx.glance.appwidget.protobuf.o.u0(result)
                        tablesResult = result
                    } else {
                        androidx.glance.appwidget.protobuf.o.u0(result)
                        // The label is set before load so that, if load suspends, the resume takes
                        // the label-1 path with the ImportedClassTables as its result.
                        this.label = 1
                        tablesResult = activity.importedClassTables.load(this)
                        if (tablesResult === suspended) {
                            unit = suspended
                            return unit
                        }
                    }
                    list = (tablesResult as ImportedClassTables).tables
                    val definition = StateDefinition.DEFAULT
                    // The list must outlive the next suspension, so it is stored in carried before
                    // readState can suspend.
                    carried = list
                    this.label = 2
                    // State is read for the GlanceId built from launchArgs.appWidgetId with the
                    // default state definition.
                    stateResult = WidgetStateReader.INSTANCE.readState(activity, definition, GlanceIds.of(launchArgs.appWidgetId), this)
                    if (stateResult === suspended) {
                        unit = suspended
                        return unit
                    }
                }
                val state = stateResult as StateSnapshot
                val widgetState = ClassTableWidgetState.INSTANCE
                // The string stored under SELECTED_TABLE_KEY is matched against the list;
                // selectedId stays null when findTable gives null.
                val selectedTable = ClassTableWidgetState.findTable(state.get(ClassTableWidgetState.SELECTED_TABLE_KEY) as String?, list)
                val selectedId = selectedTable?.id
                // With no imported tables on API levels below 31, a ClassTableWidgetTask is
                // launched on the activity's lifecycleScope in place of the screen content, and
                // the block returns at once.
                if (list.isEmpty() && Build.VERSION.SDK_INT < 31) {
                    val configCode = WidgetClassTableActivity.CONFIG_CODE
                    CoroutineLauncher.launch(activity.lifecycleScope, null, null, ClassTableWidgetTask(activity, launchArgs, null, null, 1.toByte()), 3)
                    return unit
                }
                // Styling is enabled before setContent, and the content gets the list, the
                // selected id and the launch arguments.
                ActivityStyling.enable(activity)
                val content = ClassTableWidgetContent(activity, list, selectedId, launchArgs)
                activity.setContent(null, ComposableBlock(180719221, true, content))
                return unit
            }
            else -> {
                val worker = first as BaseWorker
                val wrapper = carried as WorkerWrapper
                val label = this.label
                // Label 2 means the startWork future was awaited, so its result is returned as is;
                // label 1 resumes after the foreground switch and goes straight on to startWork.
                if (label.toInt() != 0) {
                    if (label.toInt() != 1) {
                        if (label.toInt() == 2) {
                            androidx.glance.appwidget.protobuf.o.u0(result)
                            return result
                        }
                        Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    androidx.glance.appwidget.protobuf.o.u0(result)
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    val context = wrapper.appContext
                    val spec = wrapper.workSpec
                    val updater = second as ForegroundNotifier
                    val taskRunner = wrapper.taskRunner
                    this.label = 1
                    val foregroundVersion = ForegroundSupport.VERSION
                    // Only expedited work on API levels below 31 runs ClassTableImportLoaderHelper
                    // on the task runner's main executor first; otherwise unit stays Unit and
                    // control falls through with label already 1.
                    if (spec.expedited && Build.VERSION.SDK_INT < 31) {
                        val executor = taskRunner.mainExecutor
                        val switched = CoroutineLauncher.withContext(executor.asCoroutineDispatcher(), ClassTableImportLoaderHelper(worker, spec, updater, context, null, 20.toByte()), this)
                        if (switched === suspended) {
                            unit = switched
                        }
                    }
                    // unit holds COROUTINE_SUSPENDED only when withContext suspended above.
                    if (unit === suspended) {
                        return suspended
                    }
                }
                val tag = AwaitFutureHelper.TAG
                LogFactory.get()
                // startWork is called once, and label 2 is set before the await so that a
                // suspended await resumes into the label-2 return.
                val future = worker.startWork()
                this.label = 2
                val awaited = AwaitFutureHelper.await(future, worker, this)
                if (awaited !== suspended) {
                    return awaited
                }
                return suspended
            }
        }
    }
}
