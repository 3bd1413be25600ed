/*
 * Runs one suspendable body chosen by stepId, with subject and argument cast to whatever that body
 * needs. Some bodies do UI work: settling a draggable anchor, running an action mode until it is
 * signalled, and publishing a close signal until it completes. Most other bodies pass subject and
 * argument to a repository call, a mutation queue, a sync runner or a task run on another
 * dispatcher. A caller enters through invoke, which copies the receiver with a new continuation
 * and calls resumeRaw with Unit, and invokeSuspend turns a Result into a raw value for the same
 * resumeRaw. The per-instance resumed flag is false on the first pass and is set true just before
 * each body's one suspending call, so on re-entry param1 is taken as that call's result.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CaptureRequest
import android.net.Uri
import android.os.Looper
import androidx.glance.appwidget.protobuf.o
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.landevia.app.tigerduck.mail.MailRepository
import org.landevia.app.tigerduck.network.NetworkClient
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentRecord
import org.landevia.app.tigerduck.shared.account.SignIn
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import unnamed.CoroutineBuilders as ContextSwitch
import unnamed.libext.KtSteps as LogCheck
import kotlinx.coroutines.Dispatchers

/**
 * Several suspend lambda bodies merged into one class; [stepId] selects the body that
 * [invokeSuspend] runs, [subject] and [argument] carry its captured values.
 */
class SuspendStepContinuation2(
    var subject: Any?,
    val argument: Any?,
    completion: Continuation<Any?>?,
    val stepId: Byte
) : SuspendLambda2(1, completion), Function1 {

    /**
     * Delegates to createRaw and only changes the continuation types, so create and invoke always
     * build the same kind of copy.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        createRaw(completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * Builds a fresh instance with the same subject and argument and the given completion, so
     * every run starts with resumed set to false. Ids 0 to 14 and 16 to 22 are kept as they are.
     * Any other id, for example 15 or 40, becomes 23, and resumeRaw sends 23 to its else branch.
     */
    fun createRaw(completion: Continuation<Any?>): Continuation<Any?> =
        when (stepId.toInt()) {
            0 -> SuspendStepContinuation2(subject, argument, completion, 0)
            1 -> SuspendStepContinuation2(subject, argument, completion, 1)
            2 -> SuspendStepContinuation2(subject, argument, completion, 2)
            3 -> SuspendStepContinuation2(subject, argument, completion, 3)
            4 -> SuspendStepContinuation2(subject, argument, completion, 4)
            5 -> SuspendStepContinuation2(subject, argument, completion, 5)
            6 -> SuspendStepContinuation2(subject, argument, completion, 6)
            7 -> SuspendStepContinuation2(subject, argument, completion, 7)
            8 -> SuspendStepContinuation2(subject, argument, completion, 8)
            9 -> SuspendStepContinuation2(subject, argument, completion, 9)
            10 -> SuspendStepContinuation2(subject, argument, completion, 10)
            11 -> SuspendStepContinuation2(subject, argument, completion, 11)
            12 -> SuspendStepContinuation2(subject, argument, completion, 12)
            13 -> SuspendStepContinuation2(subject, argument, completion, 13)
            14 -> SuspendStepContinuation2(subject, argument, completion, 14)
            16 -> SuspendStepContinuation2(subject, argument, completion, 16)
            17 -> SuspendStepContinuation2(subject, argument, completion, 17)
            18 -> SuspendStepContinuation2(subject, argument, completion, 18)
            19 -> SuspendStepContinuation2(subject, argument, completion, 19)
            20 -> SuspendStepContinuation2(subject, argument, completion, 20)
            21 -> SuspendStepContinuation2(subject, argument, completion, 21)
            22 -> SuspendStepContinuation2(subject, argument, completion, 22)
            else -> SuspendStepContinuation2(subject, argument, completion, 23)
        }

    /**
     * Treats the receiver as a template: it makes a copy bound to the caller's continuation and
     * starts that copy with Unit as the first param1. The copy, not the receiver, then holds the
     * resumed state for this run.
     */
    override fun invoke(p1: Any?): Any? = (createRaw(p1 as Continuation<Any?>) as SuspendStepContinuation2).resumeRaw(
        Unit
    )

    /**
     * Marks whether this instance has already started its suspending call. It is set just before
     * that call, so if the call returns COROUTINE_SUSPENDED, the next resumeRaw takes the resumed
     * path and uses param1 as the call's outcome instead of starting the call again.
     */
    var resumed = false

    /**
     * A successful Result passes its value through unchanged. A failed Result is wrapped with
     * ResultUtils.failure, so resumeRaw sees both cases as a single Any? in param1.
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    /**
     * Returns COROUTINE_SUSPENDED when a body's call suspends, and otherwise returns the body's
     * finished value. That value is Unit for the UI and mutation bodies and the forwarded call's
     * result for most of the others.
     */
    fun resumeRaw(param1: Any?): Any? {
        return try {
            when (stepId.toInt()) {
                0 -> {
                    // Step 0 waits for the anchored component's observation to finish and then
                    // snaps the current offset to its nearest anchor if it lies close enough.
                    val this_invoke = subject as Anchored
                    if (resumed) {
                        if (!resumed) {
                            Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        } else {
                            o.u0(param1)
                            param1
                        }
                    } else {
                        o.u0(param1)
                        // A producer and a collector are both built over the same anchored
                        // instance. Anchors.observe then runs them together with this instance as
                        // the continuation, so the snap code below runs only after the observation
                        // returns.
                        val dragElement = AnchoredProducer(this_invoke, 2.toByte())
                        val autoScrollJob = AnchoredCollector(
                            argument as ActionFunction,
                            this_invoke,
                            null,
                            5.toByte()
                        )
                        resumed = true
                        if (Anchors.observe(dragElement, autoScrollJob, this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                    // The snap step runs on both the direct path and the resumed path, because it
                    // sits after the if/else. It reads the live offset, not a value saved before
                    // suspension.
                    val anchor = this_invoke.anchors().closest(
                        (this_invoke.offset as androidx.compose.runtime.FloatState).floatValue
                    )
                    // A null anchor from closest leaves the state unchanged.
                    if (anchor != null) {
                        val anchorPosition = this_invoke.anchors().positionOf(
                            anchor
                        )
                        // Settling needs the offset to be within half a unit of the anchor's
                        // position. For example, an offset of 99.7 against an anchor at 100 gives
                        // 0.3 and settles, while 99.4 gives 0.6 and leaves the state as it is.
                        if (Math.abs(
                                (this_invoke.offset as androidx.compose.runtime.FloatState).floatValue - anchorPosition
                            ) < 0.5f
                        ) {
                            // The confirm callback can veto the change. When it accepts,
                            // currentValue and settledValue are both set to the same anchor, so
                            // the two agree after a snap.
                            if ((this_invoke.confirmValueChange as Function1).invoke(anchor) as Boolean) {
                                (this_invoke.currentValue as MutableState).setValue(anchor)
                                (this_invoke.settledValue as MutableState).setValue(anchor)
                            }
                        }
                    }
                    Unit
                }

                // Step 1 shows an action mode for the view, suspends until the callback's signal
                // completes, then tears the mode down. Teardown runs whether the wait ended
                // normally or with a throwable.
                1 -> {
                    val queue = subject as ClassTableFetchTask
                    val blurcomponent = queue.cleanup
                    val view = queue.view
                    // Holds any throwable from the wait, or from the resumed value, until cleanup
                    // has run. It is rethrown at the end so a failure does not skip completing the
                    // cleanup or finishing the mode.
                    var th: Throwable? = null

                    if (resumed) {
                        if (!resumed) {
                            Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        } else {
                            try {
                                o.u0(param1)
                                param1
                            } catch (th0: Throwable) {
                                th = th0
                            }
                        }
                    } else {
                        o.u0(param1)

                        // The same ChannelHolder goes into the config and into any posted starter,
                        // and its signal is what this step awaits. Whatever the action mode's
                        // callbacks do to that signal decides when the step continues.
                        val callback = ChannelHolder()
                        val source = argument as TimedSource
                        val modeConfig =
                            ActionModeConfig(
                                callback,
                                ActionModeItemHandler(queue, source, 0.toByte()),
                                ActionModeItemHandler(queue, source, 1.toByte()),
                                view
                            )
                        // If callbackTransform is set, it may replace the config. A null return
                        // keeps the original config rather than passing null on.
                        val adapter = queue.callbackTransform

                        var activeConfig: ActionModeConfig? = modeConfig
                        if (adapter != null) {
                            var transformedConfig = adapter.invoke(modeConfig) as ActionModeConfig?
                            if (transformedConfig == null) transformedConfig = activeConfig
                            activeConfig = transformedConfig
                        }

                        // Compares the calling thread's looper with the view's handler looper.
                        // From another thread, the start is posted to the view. A view without a
                        // handler gives null here, so any thread that has a looper also takes the
                        // posting path.
                        if (Looper.myLooper() !== view.handler?.looper) {
                            // The starter runnable is created once and cached on the queue. The
                            // same instance is reused on later runs and is what removeCallbacks
                            // cancels during cleanup.
                            var startRunnable = queue.startRunnable
                            if (startRunnable == null) {
                                startRunnable = ActionModeStarter(queue, activeConfig, callback, 1.toByte())
                                queue.startRunnable = startRunnable
                            }
                            view.post(startRunnable)
                        } else {
                            // If startActionMode returns null, the step returns Unit at once. It
                            // does not wait on the signal and does not run the cleanup below.
                            val startActionMode = view.startActionMode(
                                ActionModeCallbackAdapter(activeConfig), 1
                            )
                            if (startActionMode == null) {
                                return Unit
                            }
                            queue.actionMode = startActionMode
                        }
                        try {
                            // The flag is set inside the try, before await, so a throw from await
                            // is still recorded in th and the cleanup below runs.
                            resumed = true
                            val suspendCoro = callback.signal.await(this)
                            if (suspendCoro === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (th1: Throwable) {
                            th = th1
                        }
                    }

                    // Cleanup completes first, before the mode is finished, on every path that
                    // reaches this point.
                    blurcomponent.complete()

                    // Finishing uses the same thread test as starting. Off the view's thread, a
                    // cached finisher runnable is posted. On it, the stored mode is finished
                    // directly, and a null mode is skipped.
                    if (Looper.myLooper() !== view.handler?.looper) {
                        var endRunnable = queue.finishRunnable
                        if (endRunnable == null) {
                            endRunnable = ActionModeFinisher(queue, 4.toByte())
                            queue.finishRunnable = endRunnable
                        }
                        view.post(endRunnable)
                    } else {
                        val actionMode = queue.actionMode
                        actionMode?.finish()
                    }

                    // A start runnable that was posted but has not run yet is removed, so it
                    // cannot open a mode after this step has ended.
                    val startRunnable = queue.startRunnable
                    if (startRunnable != null) {
                        view.removeCallbacks(startRunnable)
                    }

                    // Clears the stored mode whether or not it was finished here, so a later run
                    // does not finish a stale mode.
                    queue.actionMode = null
                    if (th != null) {
                        throw th
                    }
                    Unit
                }

                // Step 2 fetches through the view model's repository and turns any failure into
                // null. A fetch that throws and a failed resumed value both end up as a failure
                // result.
                2 -> {
                    var result: Any?
                    if (resumed) {
                        if (!resumed) {
                            Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        } else {
                            try {
                                o.u0(param1)
                                result = param1
                            } catch (th0: Throwable) {
                                result = ResultUtils.failure(th0)
                            }
                        }
                    } else {
                        o.u0(param1)
                        val this_invoke = argument as BulletinDetailViewModel
                        try {
                            val repository = this_invoke.repository
                            val suspendLambda2 = RepositoryFetchTask(repository, null, 4.toByte())
                            resumed = true
                            // The repository fetch runs on the IO dispatcher. A throw from it is
                            // caught and recorded as a failed result.
                            val suspendCoro = ContextSwitch.withDispatcher(Dispatchers.IO, suspendLambda2, this)
                            if (suspendCoro === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            result = suspendCoro
                        } catch (th1: Throwable) {
                            result = ResultUtils.failure(th1)
                        }
                    }

                    // Returns the fetched value on success and null whenever the result holds an
                    // exception. Callers cannot tell a fetch failure from a fetch that produced
                    // null.
                    if (ResultUtils.exceptionOrNull(result) != null) null else result
                }

                // Step 3 calls the sign-in controller's runWithCallback. The tracker's
                // schoolAccepted method is passed as a bound reference, so the controller decides
                // when, or whether, it is called.
                3 -> {
                    val this_invoke = subject as SignInController
                    if (resumed) {
                        if (!resumed) {
                            Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                            null
                        } else {
                            o.u0(param1)
                            param1
                        }
                    } else {
                        o.u0(param1)
                        val onAccepted = BoundMethodReference(
                            0,
                            argument as AnalyticsTracker,
                            AnalyticsTracker::class.java,
                            "schoolAccepted",
                            "schoolAccepted()V",
                            0,
                            26.toByte()
                        )
                        // The controller's return value is passed back unchanged, whether it
                        // returned directly or later through param1.
                        resumed = true
                        val suspendCoro = this_invoke.runWithCallback(onAccepted, this)
                        if (suspendCoro === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        suspendCoro
                    }
                }

                // Step 4 calls the login task with the raw argument and this instance as
                // continuation, and returns whatever that call produces.
                4 -> {
                    if (resumed) {
                        if (!resumed) {
                            Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                            null
                        } else {
                            o.u0(param1)
                            param1
                        }
                    } else {
                        o.u0(param1)
                        val loginTask = subject as MoodleLoginAndPictureTask
                        resumed = true
                        val suspendCoro =
                            loginTask.invoke(argument, this)
                        if (suspendCoro === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        suspendCoro
                    }
                }

                // Step 5 publishes the close signal in the view model's pendingSignal, waits for
                // the signal's done to complete, and always clears pendingSignal afterwards.
                5 -> {
                    val this_invoke = argument as CloseSignal
                    var th: Throwable? = null

                    // The pending state is read before the branch, so the resumed path can clear
                    // the same state object after suspension.
                    val closeBtn =
                        (subject as CourseChangesViewModel).pendingSignal
                    if (resumed) {
                        if (!resumed) {
                            Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        } else {
                            try {
                                o.u0(param1)
                            } catch (th0: Throwable) {
                                th = th0
                            }
                        }
                    } else {
                        o.u0(param1)

                        try {
                            // Sets the state before awaiting, so observers can see the signal
                            // during the whole wait.
                            closeBtn.setValue(this_invoke)
                            resumed = true
                            val suspendCoro = this_invoke.done.await(this)
                            if (suspendCoro === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (th1: Throwable) {
                            th = th1
                        }
                    }

                    // Runs on success, on a throw from await and on a failed resume, so
                    // pendingSignal never stays set after this step ends. Any captured throwable
                    // is rethrown only after the reset.
                    closeBtn.setValue(null)
                    if (th != null) {
                        throw th
                    }
                    Unit
                }

                // Step 6 waits for the subject job to complete and then returns the inverse of the
                // argument flag, read after the wait. For example, a flag that is true at that
                // moment gives false.
                6 -> {
                    if (resumed) {
                        if (!resumed) {
                            Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        o.u0(param1)
                    } else {
                        o.u0(param1)
                        val this_invoke = subject as Job
                        resumed = true
                        val suspendCoro = this_invoke.awaitCompletion(this)
                        if (suspendCoro === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // The flag is read only once the wait is over, so a change made while the job
                    // ran counts. The job's own result is ignored.
                    !(argument as AtomicBoolean).get()
                }

                // Step 7 runs a URI import for the course syncer on Dispatchers.Default and
                // returns the import's result.
                7 -> {
                    if (resumed) {
                        if (!resumed) {
                            Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                            null
                        } else {
                            o.u0(param1)
                            param1
                        }
                    } else {
                        o.u0(param1)
                        val this_invoke = subject as CourseAddSyncer
                        val uri = argument as Uri
                        val suspendLambda2 = UriImportTask(
                            this_invoke,
                            uri,
                            null,
                            14.toByte()
                        )
                        resumed = true
                        val suspendCoro = ContextSwitch.withDispatcher(Dispatchers.Default, suspendLambda2, this)
                        if (suspendCoro === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        suspendCoro
                    }
                }

                // Step 8 runs a lookup of the argument text through the view model's repository.
                // The repository's execute receives the lookup task and this continuation, and its
                // result is returned unchanged.
                8 -> {
                    if (resumed) {
                        if (!resumed) {
                            Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                            null
                        } else {
                            o.u0(param1)
                            param1
                        }
                    } else {
                        o.u0(param1)
                        val this_invoke = subject as StateHolderViewModel
                        val repository = this_invoke.repository
                        val text = argument as String
                        resumed = true
                        val suspendLambda2 = RepositoryLookup(
                            repository,
                            text,
                            0.toByte()
                        )
                        val suspendCoro = repository.execute(suspendLambda2, this)
                        if (suspendCoro === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        suspendCoro
                    }
                }

                // Step 9 submits the SignIn argument to the subject's signInFlow with a null
                // second argument, waits for the submission, and returns Unit rather than any
                // value submit produces.
                9 -> {
                    if (resumed) {
                        if (!resumed) {
                            Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        o.u0(param1)
                        Unit
                    } else {
                        o.u0(param1)
                        val mutex = (subject as CourseIgnoreSync).signInFlow
                        resumed = true
                        if (mutex.submit(
                                this, null, argument as SignIn
                            ) === COROUTINE_SUSPENDED
                        )
                            return COROUTINE_SUSPENDED

                        Unit
                    }
                }

                // Step 10 unwraps the value held by the argument and passes it to the subject
                // lambda, returning that lambda's result.
                10 -> {
                    if (resumed) {
                        if (!resumed) {
                            Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                            null
                        } else {
                            o.u0(param1)
                            param1
                        }
                    } else {
                        o.u0(param1)
                        val this_invoke = subject as ActionLambda2
                        val payload = (argument as CoursesNosLambda).value
                        resumed = true
                        val suspendCoro = this_invoke.invoke(payload, this)
                        if (suspendCoro === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        suspendCoro
                    }
                }

                // Step 11 marks every message for the argument's id as read through the home view
                // model's message repository and returns the repository's result.
                11 -> {
                    if (resumed) {
                        if (!resumed) {
                            Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                            null
                        } else {
                            o.u0(param1)
                            param1
                        }
                    } else {
                        o.u0(param1)
                        val msgRepo =
                            (subject as HomeViewModel).messageRepository
                        val uuid = (argument as MarkAllReadRef).id
                        resumed = true
                        val suspendCoro = msgRepo.markAllRead(uuid, this)
                        if (suspendCoro === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        suspendCoro
                    }
                }

                // Step 12 loads the course that the assignment record refers to, using its
                // courseId, through the assignment repository's Moodle repository.
                12 -> {
                    if (resumed) {
                        if (!resumed) {
                            Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                            null
                        } else {
                            o.u0(param1)
                            param1
                        }
                    } else {
                        o.u0(param1)
                        val moodleRepo =
                            (subject as AssignmentRepository).moodleRepository
                        val courseId = (argument as MoodleAssignmentRecord).courseId
                        resumed = true
                        val suspendCoro = moodleRepo.loadCourse(courseId, this)
                        if (suspendCoro === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        suspendCoro
                    }
                }

                // Step 13 runs a task over the given context and URI on Dispatchers.IO and returns
                // its result.
                13 -> {
                    if (resumed) {
                        if (!resumed) {
                            Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                            null
                        } else {
                            o.u0(param1)
                            param1
                        }
                    } else {
                        o.u0(param1)
                        val context = subject as Context
                        val uri = argument as Uri
                        resumed = true
                        val suspendLambda2 = ContextUriTask(context, uri, null, 2.toByte())
                        val suspendCoro = ContextSwitch.withDispatcher(Dispatchers.IO, suspendLambda2, this)
                        if (suspendCoro === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        suspendCoro
                    }
                }

                // Step 14 runs a network task over the argument list on Dispatchers.IO, using the
                // subject as the network client.
                14 -> {
                    if (resumed) {
                        if (!resumed) {
                            Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                            null
                        } else {
                            o.u0(param1)
                            param1
                        }
                    } else {
                        o.u0(param1)
                        val networkClient =
                            subject as NetworkClient
                        val list = argument as List<*>
                        resumed = true
                        val suspendLambda2 = NetworkListTask(networkClient, list, null)
                        val suspendCoro = ContextSwitch.withDispatcher(Dispatchers.IO, suspendLambda2, this)
                        if (suspendCoro === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        suspendCoro
                    }
                }

                // Step 16 sends the argument string with the coordinator's sign-in through the
                // academic API on Dispatchers.IO. It keeps the answer only when it reports
                // success.
                16 -> {
                    val writeAnswer = if (resumed) {
                        if (!resumed) {
                            Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        } else {
                            o.u0(param1)
                            param1
                        }
                    } else {
                        o.u0(param1)
                        val this_invoke = subject as SignInCoordinator3
                        val academicService = this_invoke.academicService
                        val x = argument as String
                        val semester = this_invoke.signIn
                        resumed = true
                        val academic = academicService.academicApi
                        val suspendLambda2 = AcademicRequestTask(
                            academic,
                            semester,
                            x,
                            null
                        )
                        val suspendCoro = ContextSwitch.withDispatcher(Dispatchers.IO, suspendLambda2, this)
                        if (suspendCoro === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        suspendCoro
                    }
                    // Both the direct and the resumed value are cast to WriteAnswer here. An
                    // answer with success false becomes null, so callers only ever see successful
                    // answers.
                    if ((writeAnswer as WriteAnswer).success) writeAnswer else null
                }

                // Step 17 updates one mail message identified by the view model's account and
                // message ids and the argument string. It then replaces the UI state with a copy
                // built by copyWith.
                17 -> {
                    val this_invoke = subject as MailDetailViewModel

                    if (resumed) {
                        if (!resumed) {
                            Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        } else {
                            o.u0(param1)
                        }
                    } else {
                        o.u0(param1)

                        val entity = this_invoke.mailRepository
                        val aId = this_invoke.accountId
                        val mId = this_invoke.messageId
                        val uid = argument as String
                        val suspendLambda3 = MailUpdateCallback(27.toByte())
                        resumed = true
                        if ((entity as MailRepository).updateMessage(
                                aId, mId, uid, null, suspendLambda3, this
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // The state update runs on both the first and the resumed path, after
                    // updateMessage has finished.
                    val msg = this_invoke.uiState

                    // A compare-and-set retry loop: each pass reads the current state, builds a
                    // copy from it and installs it only if no other writer changed the value
                    // meanwhile. On a lost race the loop reads again, so concurrent edits are not
                    // overwritten with a stale copy.
                    var endAnim: Any?
                    do {
                        endAnim = msg.getValue()
                    } while (!msg.compareAndSet(endAnim, MailDetailState.copyWith(
                            endAnim as MailDetailState,
                            null,
                            null,
                            null,
                            false,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0,
                            false,
                            false,
                            null,
                            null,
                            false,
                            3670015
                        )))

                    Unit
                }

                // Step 18 runs a layout mutation at user-input priority through the subject's
                // mutate and returns Unit once it completes. The mutation's own result is ignored.
                18 -> {
                    if (resumed) {
                        if (!resumed) {
                            Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                            null
                        } else {
                            o.u0(param1)
                            Unit
                        }
                    } else {
                        o.u0(param1)
                        val pixelReader = subject as LayoutInfo
                        val imageFunction =
                            LayoutMutationTask(
                                argument as ResultSink,
                                pixelReader,
                                null,
                                15.toByte()
                            )
                        resumed = true
                        val suspendCoro = pixelReader.mutate(MutationPriority.UserInput, imageFunction, this)
                        if (suspendCoro === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Unit
                    }
                }

                // Step 19 enqueues the result sink's work on the outbox lane through mutate at
                // user-input priority, and then returns Unit.
                19 -> {
                    if (resumed) {
                        if (!resumed) {
                            Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        o.u0(param1)
                        Unit
                    } else {
                        o.u0(param1)
                        val queue = subject as OutboxLane
                        val callback = argument as ResultSink
                        val outboxEnqueue = OutboxEnqueueTask(queue, callback, null)
                        resumed = true
                        val suspendCoro =
                            queue.mutate(MutationPriority.UserInput, outboxEnqueue, this)
                        if (suspendCoro === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Unit
                    }
                }

                // Step 20 passes the SignIn argument to the syncer's signInHandler and returns the
                // handler's result.
                20 -> {
                    if (resumed) {
                        if (!resumed) {
                            Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                            null
                        } else {
                            o.u0(param1)
                            param1
                        }
                    } else {
                        o.u0(param1)
                        val this_invoke = subject as CourseSyncer2
                        val context = argument as SignIn
                        val gapWiser = this_invoke.signInHandler
                        resumed = true
                        val suspendCoro = gapWiser.handle(context, this)
                        if (suspendCoro === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        suspendCoro
                    }
                }

                // Step 21 runs the shared course sync runner for the repository and sync source,
                // and returns Unit when it finishes.
                21 -> {
                    if (resumed) {
                        if (!resumed) {
                            Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        o.u0(param1)
                        Unit
                    } else {
                        o.u0(param1)
                        val repository = subject as CourseSyncRepository
                        val context = argument as SyncSource
                        resumed = true
                        val suspendCoro = CourseSyncRunner.shared.sync(repository, context, this)
                        if (suspendCoro === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Unit
                    }
                }

                // Step 22 passes the argument string to the runner's handler and returns the
                // handler's result.
                22 -> {
                    if (resumed) {
                        if (!resumed) {
                            Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                            null
                        } else {
                            o.u0(param1)
                            param1
                        }
                    } else {
                        o.u0(param1)
                        val handlerCall = (subject as SyncRunner).handler
                        val msg = argument as String
                        resumed = true
                        val suspendCoro = handlerCall.invoke(msg, this)
                        if (suspendCoro === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        suspendCoro
                    }
                }

                else -> {
                    // The else branch, which every id not listed above reaches, rebuilds a capture
                    // config for one key with the requested capture keys added. It then submits
                    // the merged config map and returns submit's result.
                    val apiRepository = subject as ApiRepository2
                    val map = apiRepository.configs
                    val requestKeys = argument as List<*>
                    val result = if (resumed) {
                        if (!resumed) {
                            Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                            null
                        } else {
                            o.u0(param1)
                            param1
                        }
                    } else {
                        o.u0(param1)
                        val openCameraAnalyzer = LogCheck.isLoggable(3, "CXCP")
                        val bluePos = CoroutineDispatcher.DEFAULT
                        if (openCameraAnalyzer) {
                            Objects.toString(bluePos)
                            Objects.toString(requestKeys)
                        }

                        // If the map holds no config for the key, a default one is created and
                        // stored first, so the merge below always starts from a config that is
                        // present in the map.
                        val blue = map[bluePos]
                        var openCamera: CaptureConfig? = if (blue != null) blue as CaptureConfig else null
                        if (openCamera == null) {
                            openCamera = CaptureConfig(
                                null,
                                15
                            )
                            map.put(bluePos, openCamera)
                        }

                        // The new option builder starts from the existing config's options and
                        // then adds one option per request key. For example, two keys give two
                        // inserts on top of the copied options.
                        val key2 = CaptureOptionsBuilder(0.toByte())
                        key2.mergeFrom(openCamera.builder.options)
                        for (element in requestKeys as Iterable<CaptureRequest.Key<*>>) {
                            val request = CaptureKeys.toOption(element)
                            key2.options.insert(request)
                        }

                        // Parameters and streams are copied into new linked collections rather
                        // than shared with the old config, and the template is reused as it is.
                        val held2 = MapCopies.toLinkedMap(openCamera.parameters)
                        val elapsed2 = SetCopies.toLinkedSet(openCamera.streams as Iterable<*>)
                        val newKeyDesc = openCamera.template
                        val updated = CaptureConfig(
                            key2, held2, elapsed2, newKeyDesc
                        )
                        // Replaces the stored config for the key before merging, so
                        // ApiRepository2.merge sees the updated options.
                        map.put(bluePos, updated)
                        val key3 = ApiRepository2.merge(map)

                        resumed = true
                        val suspendCoro =
                            apiRepository.submit(key3, null, this)
                        if (suspendCoro === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        suspendCoro
                    }
                    // Returns submit's outcome, either directly or as the param1 delivered when
                    // the suspended submit resumes.
                    result
                }
            }

        } catch (th: Throwable) {
            throw th
        }
    }
}
