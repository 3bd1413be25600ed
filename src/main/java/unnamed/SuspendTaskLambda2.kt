/*
 * Runs one of many unrelated suspend bodies inside a single SuspendLambda subclass, chosen by
 * stateIndex. The bodies cover deleting files under a lock, sign-in and token fetching, push
 * registration and settings reads over HTTP, snackbars, detail-page loading, drag, scroll and
 * text-selection handling, and waiting on snapshot state or a deadline. Constructors put captured
 * values into arg0 to arg3. invoke calls create to copy them into a fresh instance, in some
 * branches putting the invoke argument into arg0 or arg1, and then runs invokeSuspend with Unit.
 * Each branch, on first entry, saves what it needs after resumption into the arg fields, sets
 * resumed and returns COROUTINE_SUSPENDED if its callee suspended; on re-entry it takes the
 * callee's result from the Result and continues.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Size
import androidx.glance.session.TimeoutCancellationException
import com.google.gson.Gson
import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.security.SecureRandom
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.landevia.app.tigerduck.data.model.CourseGrade
import org.landevia.app.tigerduck.network.MoodleClient
import org.landevia.app.tigerduck.network.PortalClient
import org.landevia.app.tigerduck.notification.BackgroundSyncWorker
import org.landevia.app.tigerduck.push.PushApiException
import org.landevia.app.tigerduck.push.SettingsDocumentApiException
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.ui.text.android.TextLayout
import unnamed.ParsedUrl as WebUrl
import kotlinx.coroutines.CoroutineScope
import unnamed.HttpClientWrapper as HttpClient
import kotlinx.coroutines.sync.Mutex as SuspendMutex
import kotlinx.coroutines.sync.Mutex as SuspendLock

// Several suspend bodies share this class; stateIndex selects which one runs.
class SuspendTaskLambda2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set to true just before a body issues its suspending call, so that the next invokeSuspend
     * for the same instance takes the resume path and reads the callee's result instead of
     * starting the body again.
     */
    @JvmField var resumed: Boolean = false
    /**
     * Picks the body that create rebuilds and invokeSuspend runs; it is fixed per instance and
     * copied unchanged into every instance that create makes.
     */
    @JvmField val stateIndex: Byte
    /**
     * Set only by the constructors and never changed, unlike arg0 to arg2, which bodies also reuse
     * to hold values across a suspension.
     */
    @JvmField val arg3: Any?
    @JvmField var arg2: Any? = null
    /**
     * Holds a captured value, the invoke argument (for indexes 14, 15 and 22) or a value a body
     * saves before suspending.
     */
    @JvmField var arg1: Any? = null
    /**
     * Holds the invoke argument for indexes 1, 2, 11 and 13, a captured value for the four-value
     * constructor, or a value saved before suspending.
     */
    @JvmField var arg0: Any? = null

    /**
     * Builds the sync body (index 13): coordinator in arg2, list in arg1 and progress callback in
     * arg3, leaving arg0 for the sign-in that create puts there.
     */
    constructor(
        coordinator: SyncCoordinator,
        list: List<*>,
        onProgress: Function1<*, *>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.stateIndex = 13
        this.arg2 = coordinator
        this.arg1 = list
        this.arg3 = onProgress
    }

    /**
     * Builds the file-deletion body (index 0), with the store in arg3 and the list of files in
     * arg2; arg0 and arg1 stay free to hold the mutex and the list while it waits for the lock.
     */
    constructor(store: FileStore, files: List<*>, completion: Continuation<Any?>?) : super(2, completion) {
        this.stateIndex = 0
        this.arg3 = store
        this.arg2 = files
    }

    /**
     * Puts the two captured values in arg2 and arg3, leaving arg1 for the invoke argument that
     * create sets and arg0 for a value saved across suspension.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, stateIndex: Byte) : super(2, completion) {
        this.stateIndex = stateIndex
        this.arg2 = first
        this.arg3 = second
    }

    /**
     * Puts three captured values in arg1 to arg3, so arg0 can take the invoke argument or a value
     * saved across suspension.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<Any?>?,
        stateIndex: Byte
    ) : super(2, completion) {
        this.stateIndex = stateIndex
        this.arg1 = first
        this.arg2 = second
        this.arg3 = third
    }

    /**
     * Fills all four arg fields with captured values, for bodies that ignore the invoke argument.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        stateIndex: Byte
    ) : super(2, completion) {
        this.stateIndex = stateIndex
        this.arg0 = first
        this.arg1 = second
        this.arg2 = third
        this.arg3 = fourth
    }

    /**
     * Index 20: turns a read of arg0 and arg1 into a snapshot flow and collects it with a lambda
     * built from arg2 and arg3. It returns COROUTINE_SUSPENDED while the collection is pending and
     * Unit once it ends.
     */
    private fun collectSnapshots(result: Result<Any?>): Any? {
        val q = resumed
        if (q) {
            if (!q) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val listState = arg0 as ListState
            val layoutInfo = arg1 as LayoutInfo
            val flow = SnapshotUtils.snapshotFlow(SnapshotLambda(listState, layoutInfo, 2))
            val collector = CollectLambda(arg2 as ObservableValue, arg3 as StateCallback, null, 26)
            // Set before collect is called, so that a resumption only unwraps the result and does
            // not build and collect a second flow.
            resumed = true
            val o2 = FlowUtils.collect(flow, collector, this)
            val u = COROUTINE_SUSPENDED
            if (o2 === u) {
                return u
            }
        }
        return Unit
    }

    /**
     * Index 21: waits until the deadline held by arg0 has passed, then cancels the scope in arg2.
     * Each pass re-reads the deadline and sleeps for remainingMillis, so a deadline that changed
     * during a delay is checked again before the scope is cancelled. Example: with a deadline 500
     * ms ahead, it delays, resumes, finds the current time at or past the deadline, and leaves the
     * loop.
     */
    private fun awaitDeadline(result: Result<Any?>): Any? {
        val timer = arg0 as TimeoutScope
        val q = resumed
        if (q && !q) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        result.getOrThrow()
        while (true) {
            val deadline = timer.deadline.get()
            val longValue = (deadline as Number).toLong()
            // A deadline equal to the current time counts as passed, so no delay of zero or less
            // is ever requested.
            if (longValue <= System.currentTimeMillis()) {
                break
            }
            val remaining = timer.remainingMillis()
            resumed = true
            val o3 = CoroutineUtils.delay(remaining, this)
            val u = COROUTINE_SUSPENDED
            if (o3 === u) {
                return u
            }
        }
        // The exception carries the hash code of the key in arg3 as its second argument, which
        // ties the cancellation to that key.
        ScopeUtils.cancel(
            arg2 as CoroutineScope,
            TimeoutCancellationException("Timed out of executing block.", (arg3 as TimerKey).hashCode())
        )
        return Unit
    }

    /**
     * Index 22: follows a drag. It applies the current sample's position through scope.dragBy,
     * then on each received event records the event in the velocity trackers, folds in one event
     * that is already queued, and drags again. It ends with Unit when a sample marks the end of
     * the gesture. arg0 and arg1 hold the sample holder and the scope while it waits.
     */
    private fun followDrag(result: Result<Any?>): Any? {
        val sampleRef = arg3 as ObjectHolder
        val tracker = arg2 as DragTracker
        val scope = arg1 as DragScope
        val q = resumed
        val u = COROUTINE_SUSPENDED
        var holder: ObjectHolder
        var o2: Any?
        if (q) {
            if (!q) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            holder = arg0 as ObjectHolder
            o2 = result.getOrThrow()
        } else {
            result.getOrThrow()
            // The first drag uses the sample already in sampleRef, so movement that happened
            // before this body started is applied before any wait.
            val position = (sampleRef.value as PointerSample).position
            val mapped = tracker.axis.transform(position)
            val axis = tracker.axis
            axis.transform(scope.dragBy(1, axis.axisValue(mapped)))
            // A sample that is already final ends the drag without waiting for events.
            if ((sampleRef.value as PointerSample).isFinal) {
                return Unit
            }
            val events = tracker.events
            arg1 = scope
            arg0 = sampleRef
            resumed = true
            // Suspends until the next event arrives from the tracker's events; a direct result
            // comes back in o2 just as a resumed one does.
            o2 = ScopeUtils.coroutineScope(ReceiveLambda(events, null, 27), this)
            if (o2 === u) {
                return u
            }
            holder = sampleRef
        }
        while (true) {
            // Stores the received event as the current sample, then splits its packed position for
            // the trackers.
            holder.value = o2
            val sample = sampleRef.value as PointerSample
            val velocity = tracker.velocity
            val axis = tracker.axis
            val time = sample.uptime
            val position = sample.position
            (velocity.xTracker as AxisTracker).addPoint(Float.fromBits((position shr 32).toInt()), time)
            (velocity.yTracker as AxisTracker).addPoint(Float.fromBits((position and 0xffffffffL).toInt()), time)
            // pollSample takes an event only if one is already waiting, so this step never
            // suspends. A queued event is added to the velocity trackers and merged into the
            // current sample, so that the next drag covers both.
            val pending = DragTracker.pollSample(tracker.events)
            if (pending != null) {
                val pendingVelocity = tracker.velocity
                val pendingTime = pending.uptime
                val pendingPosition = pending.position
                (pendingVelocity.xTracker as AxisTracker).addPoint(
                    Float.fromBits((pendingPosition shr 32).toInt()),
                    pendingTime
                )
                (pendingVelocity.yTracker as AxisTracker).addPoint(
                    Float.fromBits((pendingPosition and 0xffffffffL).toInt()),
                    pendingTime
                )
                sampleRef.value = (sampleRef.value as PointerSample).merge(pending)
            }
            // The drag uses the merged sample, so one dragBy call covers the received event and
            // any event polled with it.
            axis.transform(scope.dragBy(1, axis.axisValue(axis.transform((sampleRef.value as PointerSample).position))))
            if ((sampleRef.value as PointerSample).isFinal) {
                return Unit
            }
            val events = tracker.events
            arg1 = scope
            arg0 = sampleRef
            resumed = true
            o2 = ScopeUtils.coroutineScope(ReceiveLambda(events, null, 27), this)
            // On suspension the loop is left and COROUTINE_SUSPENDED is returned; the next resume
            // enters the loop from the top with the new event in o2.
            if (o2 === u) {
                break
            }
            holder = sampleRef
        }
        return u
    }

    /**
     * Index 23: if the flag read from arg1 is false, it marks the marker and sets arg2 to true. It
     * then waits for the first value of the marker's snapshot flow that the predicate accepts, and
     * invokes the callback that arg3 holds at that moment.
     */
    private fun awaitMarker(result: Result<Any?>): Any? {
        val marker = arg0 as StateMarker
        val q = resumed
        if (q) {
            if (!q) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        } else {
            result.getOrThrow()
            // The marker and arg2 are changed only when arg1 reads false, so a body that runs
            // again over an already set flag does not update them a second time.
            if (!((arg1 as ObservableValue).getValue() as Boolean)) {
                val flag = true
                marker.update(flag)
                (arg2 as ObservableValue).setValue(flag)
            }
            val flow = SnapshotUtils.snapshotFlow(MarkerLambda(marker, 12))
            val predicate = PredicateLambda(2, null, 9)
            resumed = true
            val o2 = FlowOperators.first(flow, predicate, this)
            val u = COROUTINE_SUSPENDED
            if (o2 === u) {
                return u
            }
        }
        ((arg3 as ObservableValue).getValue() as Function0<*>).invoke()
        return Unit
    }

    /**
     * Copies the captured values into a fresh instance for each invocation, so resumed and the
     * saved fields start clear for each run. The invoke argument is kept only for indexes 1, 2, 11
     * and 13 (in arg0) and 14, 15 and 22 (in arg1); the other indexes drop it. An index without
     * its own case maps to 24, which runs the task-join body.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val p = stateIndex
        val o2 = arg3
        val e = completion as Continuation<Any?>
        return when (p.toInt()) {
            0 -> SuspendTaskLambda2(o2 as FileStore, arg2 as List<*>, e)
            1 -> {
                val task = SuspendTaskLambda2(arg1, arg2, o2, e, 1)
                task.arg0 = value
                task
            }
            2 -> {
                val task = SuspendTaskLambda2(arg1, arg2, o2, e, 2)
                task.arg0 = value
                task
            }
            4 -> SuspendTaskLambda2(arg0, arg1, arg2, o2, e, 4)
            5 -> SuspendTaskLambda2(arg0, arg1, arg2, o2, e, 5)
            // 6: moved to PdfCloseTask (closing an opened PDF).
            // 7: moved to PdfOpenTask (opening a PDF for the file viewer).
            // 8: moved to PdfLoadTask (the file viewer's PDF load).
            9 -> SuspendTaskLambda2(arg1, arg2, o2, e, 9)
            10 -> SuspendTaskLambda2(arg0, arg1, arg2, o2, e, 10)
            11 -> {
                val task = SuspendTaskLambda2(arg1, arg2, o2, e, 11)
                task.arg0 = value
                task
            }
            12 -> SuspendTaskLambda2(arg1, arg2, o2, e, 12)
            13 -> {
                // Index 13 is rebuilt with the dedicated constructor, which puts the values back
                // in the same fields they came from.
                val task = SuspendTaskLambda2(arg2 as SyncCoordinator, arg1 as List<*>, o2 as Function1<*, *>, e)
                task.arg0 = value
                task
            }
            14 -> {
                val task = SuspendTaskLambda2(arg2, o2, e, 14)
                task.arg1 = value
                task
            }
            15 -> {
                val task = SuspendTaskLambda2(arg2, o2, e, 15)
                task.arg1 = value
                task
            }
            16 -> SuspendTaskLambda2(arg0, arg1, arg2, o2, e, 16)
            17 -> SuspendTaskLambda2(arg0, arg1, arg2, o2, e, 17)
            18 -> SuspendTaskLambda2(arg1, arg2, o2, e, 18)
            19 -> SuspendTaskLambda2(arg0, arg1, arg2, o2, e, 19)
            20 -> SuspendTaskLambda2(arg0, arg1, arg2, o2, e, 20)
            21 -> SuspendTaskLambda2(arg0, arg1, arg2, o2, e, 21)
            22 -> {
                val task = SuspendTaskLambda2(arg2, o2, e, 22)
                task.arg1 = value
                task
            }
            23 -> SuspendTaskLambda2(arg0, arg1, arg2, o2, e, 23)
            else -> SuspendTaskLambda2(arg0, arg1, arg2, o2, e, 24)
        }
    }

    /**
     * p1 is the invoke argument and p2 the caller's continuation; the body starts at once with a
     * successful Unit result, which marks a first entry.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SuspendTaskLambda2).invokeSuspend(Result.success(Unit))
    }

    /**
     * Branches on stateIndex. Within a branch, resumed tells a first entry (false) from a
     * resumption (true). A failure passed in through result is thrown by getOrThrow on both paths
     * unless the branch catches it.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val q = resumed
        val u = COROUTINE_SUSPENDED
        when (stateIndex.toInt()) {
            0 -> {
                val mutex: SuspendMutex
                val files: Iterable<*>
                if (q) {
                    if (!q) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    files = arg1 as List<*>
                    mutex = arg0 as SuspendMutex
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Deletion happens only while the store's mutex is held, so it does not
                    // overlap other holders of that mutex.
                    mutex = (arg3 as FileStore).mutex
                    files = arg2 as List<*>
                    // The mutex and the file list are saved before lock is called, because after a
                    // suspension the resume path reads them back from arg0 and arg1.
                    arg0 = mutex
                    arg1 = files
                    resumed = true
                    if (mutex.lock(this) === u) {
                        return u
                    }
                }
                // The finally block releases the mutex even when a deletion throws; the failure
                // still reaches the caller.
                try {
                    for (file in files as Iterable<File>) {
                        FileUtils.deleteRecursively(file)
                    }
                } finally {
                    mutex.unlock(null)
                }
                return Unit
            }
            1 -> {
                // The invoke argument is the error to describe; it may be null, and
                // ErrorMessages.describe receives it as it is.
                val error = arg0 as Throwable?
                val o3: Any?
                if (q) {
                    if (!q) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    o3 = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val host = arg1 as SnackbarController
                    // The snackbar text comes from ErrorMessages.describe using the resources in
                    // arg2; arg3 is an optional action label.
                    val message = ErrorMessages.describe(arg2 as Resources, error)
                    val actionLabel = arg3 as String?
                    val duration = SnackbarLength.Long
                    // The error reference is dropped from arg0 before suspending, since the resume
                    // path does not need it.
                    arg0 = null
                    resumed = true
                    o3 = SnackbarController.show(host, message, actionLabel, duration, this, 4)
                    if (o3 === u) {
                        return u
                    }
                }
                // Returns true only when the snackbar reports that its action was performed; any
                // other outcome gives false.
                return o3 === SnackbarOutcome.ActionPerformed
            }
            2 -> {
                // The invoke argument is an optional session that is passed to authenticate
                // unchanged.
                val session = arg0 as AuthSession?
                var o3: Any?
                if (q) {
                    if (q) {
                        o3 = result.getOrThrow()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    val api = (arg1 as PortalClient).api
                    // The student id is trimmed and upper-cased with Locale.ROOT, so " ab12 " is
                    // sent as "AB12" whatever the device locale.
                    val studentId = StringUtils.trim(arg2 as String).toString().uppercase(Locale.ROOT)
                    val secret = arg3 as String
                    arg0 = null
                    resumed = true
                    o3 = api.authenticate(studentId, secret, session, this)
                    if (o3 === u) {
                        o3 = u
                    }
                }
                // The authenticate result is returned as is, so COROUTINE_SUSPENDED passes
                // straight to the caller when the call suspends.
                return o3
            }
            // 3: moved to MoodleTokenLaunch (the Moodle mobile launch of a sign-in).
            4 -> {
                // arg0 is the entered id, arg1 the password and arg2 an optional expected id. The
                // view model in arg3 supplies the account service and the state changed after a
                // successful login.
                val viewModel = arg3 as SessionViewModel
                val o3: Any?
                if (q) {
                    if (!q) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    o3 = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val studentId = arg0 as String
                    val password = arg1 as String
                    val expectedId = arg2 as String?
                    val service = viewModel.accountService
                    // Wraps accountService.login as a three-argument function taking id, password
                    // and continuation, so both login paths below call it in the same way.
                    val login = MethodReference(
                        3, service, AccountService::class.java, "login",
                        "login(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 12
                    )
                    resumed = true
                    // Only log in when the entered id matches the expected one, ignoring case and surrounding blanks.
                    o3 = if (expectedId != null) {
                        val locale = Locale.ROOT
                        val enteredNormalized = StringUtils.trim(studentId).toString().uppercase(locale)
                        val expectedNormalized = StringUtils.trim(expectedId).toString().uppercase(locale)
                        // Example: an expected id of "ab12" and an entered " AB12 " normalize to
                        // the same value and lead to login; an entered "AB13" gives false without
                        // calling login.
                        if (enteredNormalized != expectedNormalized) {
                            false
                        } else {
                            login.invoke(studentId, password, this)
                        }
                    } else {
                        login.invoke(studentId, password, this)
                    }
                    if (o3 === u) {
                        return u
                    }
                }
                // Only a true login result schedules background sync with the app context and then
                // clears loginRequired; false leaves the state as it was.
                if (o3 as Boolean) {
                    BackgroundSyncWorker.syncFlag
                    CoroutineUtils.scheduleBackgroundSync(viewModel.appContext)
                    viewModel.uiState.loginRequired.setValue(false)
                }
                return Unit
            }
            5 -> {
                val o3: Any?
                if (q) {
                    if (!q) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    o3 = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The account service comes from the screen model in arg0; arg3 is a callback
                    // that runs only after a successful login.
                    val service = (arg0 as LoginScreenModel).accountService
                    val username = arg1 as String
                    val password = arg2 as String
                    resumed = true
                    o3 = service.login(username, password, this)
                    if (o3 === u) {
                        return u
                    }
                }
                if (o3 as Boolean) {
                    (arg3 as Function0<*>).invoke()
                }
                return Unit
            }
            // 6: moved to PdfCloseTask.
            // 7: moved to PdfOpenTask.
            // 8: moved to PdfLoadTask.
            9 -> {
                // arg2 is the sign-in used for the ID token and arg3 the registration request;
                // arg0 holds the created service across the token fetch.
                val registrar = arg1 as PushRegistrar
                val service: PushService
                val o3: Any?
                if (q) {
                    if (!q) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    service = arg0 as PushService
                    o3 = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The service is created for the registrar's endpoint before the token is
                    // fetched and saved in arg0, so a resumption uses the same instance.
                    service = registrar.serviceFactory.create(registrar.endpoint()) as PushService
                    val signIn = arg2 as SignIn
                    arg0 = service
                    resumed = true
                    o3 = registrar.tokenProvider.idToken(signIn, this)
                    if (o3 === u) {
                        return u
                    }
                }
                // execute runs the HTTP call synchronously on the current thread, after the
                // suspending token fetch has finished.
                val response = (service.register(o3 as String, arg3 as RegistrationRequest) as HttpCall).execute()
                val code = response.code
                // Failures all become PushApiException: a non-success status carries the code and
                // body, and a blank body or a null decode result reports an empty body.
                val registration = try {
                    val body = response.body.string()
                    if (!response.isSuccessful) {
                        val message = "register failed: HTTP $code $body"
                        throw PushApiException(code, message)
                    }
                    if (StringUtils.isBlank(body)) {
                        throw PushApiException("register: empty body")
                    }
                    registrar.json.decode(RegistrationResult::class.java, body) as RegistrationResult?
                        ?: throw PushApiException("register: empty body")
                } catch (e: Throwable) {
                    // On any failure the response is closed with the failure attached, and the
                    // failure is thrown again.
                    ResponseUtils.closeFinally(response, e)
                    throw e
                }
                // The success path closes the response itself before returning the decoded
                // registration.
                response.close()
                return registration
            }
            10 -> {
                if (q) {
                    if (!q) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // When showMessage is false, the body returns at once, without a snackbar and
                    // without changing the UI state.
                    if (!((arg3 as ObservableValue).getValue() as SettingsUiState).showMessage) {
                        return Unit
                    }
                    val host = arg0 as SnackbarController
                    val message = arg1 as String
                    resumed = true
                    if (SnackbarController.show(host, message, null, null, this, 14) === u) {
                        return u
                    }
                }
                // The state is updated only after the snackbar call returns, so it still reflects
                // the message while the snackbar is showing.
                val uiState = (arg2 as SettingsScreenModel).uiState
                var value: Any?
                do {
                    value = uiState.getValue()
                } while (!uiState.compareAndSet(
                        value,
                        SettingsUiState.copy(
                            value as SettingsUiState, false, null, null, null, false, null, null, null, 0, false, null,
                            null, false, false, false, null, null, null, 983039
                        )
                    )
                )
                return Unit
            }
            11 -> {
                // arg3 is an optional sign-in, arg1 the account manager and arg0 the cache key
                // from the invoke argument; arg2 supplies credentials to the loader.
                val signIn = arg3 as SignIn?
                val manager = arg1 as AccountManager
                val key = arg0 as String?
                val o2: Any?
                if (q) {
                    if (!q) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    o2 = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val cache = manager.tokenCache
                    val source = arg2 as CredentialSource
                    val loader = AccountLambda(manager, source, signIn, 2)
                    // The key is saved in arg0 so that it is still available after resumption,
                    // when remember needs it.
                    arg0 = key
                    resumed = true
                    // The token cache receives the key and a loader built from the manager, the
                    // credential source and the sign-in, and gives back a FetchResult.
                    o2 = TokenCache.fetch(cache, key, null, loader, this, 12)
                    if (o2 === u) {
                        return u
                    }
                }
                o2 as FetchResult
                // The key and sign-in are remembered only after the fetch returned without
                // throwing, and then the fetch result is returned.
                manager.remember(key, signIn)
                return o2
            }
            12 -> {
                // Loads page data for a detail view and always clears the loading state
                // afterwards. Any failure is held in failure so that the clean-up runs before it
                // is thrown again.
                val model = arg1 as DetailViewModel
                var failure: Throwable? = null
                var source: SourceKey? = null
                var o3: Any? = null
                if (q) {
                    if (!q) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    source = arg0 as SourceKey?
                    try {
                        o3 = result.getOrThrow()
                    } catch (e1: Throwable) {
                        failure = e1
                    }
                } else {
                    result.getOrThrow()
                    DetailViewModel.companionInfo
                    // Before loading, the state is copied with its fourth copy argument set true;
                    // withLoadingCleared sets that argument back to false on every exit.
                    val state = model.state
                    var value: Any?
                    do {
                        value = state.getValue()
                    } while (!state.compareAndSet(
                            value,
                            DetailUiState.copy(
                                value as DetailUiState, null, null, null, true, null, false, null, null, null, null,
                                null, null, 0, false, false, null, null, false, 4194271
                            )
                        )
                    )
                    try {
                        // The source is captured before loading and saved in arg0, so that after
                        // resumption it can be compared with the view model's current source.
                        source = model.currentSource()
                        val dispatcher = model.ioDispatcher
                        val query = arg2 as String
                        val content = arg3 as LoadedContent
                        // The loader gets the query from arg2, the loaded content from arg3 and
                        // the captured source, and runs on the view model's IO dispatcher.
                        val loader = LoadLambda(query, content, source, null, 20)
                        arg0 = source
                        resumed = true
                        o3 = ContextUtils.withContext(dispatcher, loader, this)
                        if (o3 === u) {
                            return u
                        }
                    } catch (e1: Throwable) {
                        failure = e1
                    }
                }
                if (failure == null) {
                    try {
                        // A successful load yields a pair of page data and page metadata.
                        val pair = o3 as Tuple2
                        val page = pair.first as PageData
                        val meta = pair.second as PageMeta
                        DetailViewModel.companionInfo
                        val state = model.state
                        var previous: Any?
                        var next: DetailUiState
                        do {
                            previous = state.getValue()
                            next = previous as DetailUiState
                            val content = next.content
                            // Page and meta are written into the content only if it is still
                            // LoadedContent; any other content is left unchanged, although the
                            // loop still stores the state.
                            val loaded = if (content is LoadedContent) content else null
                            if (loaded != null) {
                                next = DetailUiState.copy(
                                    next, LoadedContent.copy(loaded, null, page, meta, 115), null, null, false, null,
                                    false, null, null, null, null, null, null, 0, false, false, null, null, false,
                                    4194285
                                )
                            }
                        } while (!state.compareAndSet(previous, next))
                        // If the current source changed while the load ran, a refresh is started
                        // for the new source, because the page just stored belongs to the old one.
                        if (model.currentSource() != source) {
                            model.refresh(model.currentSource())
                        }
                    } catch (e1: Throwable) {
                        failure = e1
                    }
                }
                // Both the success path and the failure path clear the loading state with the same
                // retrying update before the body returns or throws.
                if (failure == null) {
                    val state = model.state
                    var value: Any?
                    do {
                        value = state.getValue()
                    } while (!state.compareAndSet(value, withLoadingCleared(value as DetailUiState)))
                    return Unit
                }
                DetailViewModel.companionInfo
                val state = model.state
                var value: Any?
                do {
                    value = state.getValue()
                } while (!state.compareAndSet(value, withLoadingCleared(value as DetailUiState)))
                throw failure
            }
            13 -> {
                // The sign-in comes from the invoke argument and may be null; coordinator.sync
                // receives it with the list and the progress callback.
                val signIn = arg0 as SignIn?
                if (q) {
                    if (!q) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val coordinator = arg2 as SyncCoordinator
                    val list = arg1 as List<*>
                    val onProgress = arg3 as Function1<*, *>
                    // arg0 is cleared before the sync suspends, since the sign-in is not needed
                    // after resumption.
                    arg0 = null
                    resumed = true
                    if (coordinator.sync(list, signIn, onProgress, this) === u) {
                        return u
                    }
                }
                return Unit
            }
            14 -> {
                // The sink starts in arg1 from the invoke argument and is moved to arg0 before
                // suspending; the resume path reads it from there.
                var sink = arg1 as ValueSink?
                val o3: Any?
                if (q) {
                    if (!q) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    sink = arg0 as ValueSink?
                    o3 = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val lookup = arg2 as Function2<Any?, Any?, Any?>
                    val grade = arg3 as CourseGrade
                    arg1 = null
                    arg0 = sink
                    resumed = true
                    // The lookup is called with the grade and this continuation, so it may suspend
                    // and returns an optional course.
                    o3 = lookup.invoke(grade, this)
                    if (o3 === u) {
                        return u
                    }
                }
                // A found course is published as CourseFound and a missing one as
                // CourseMissing.INSTANCE.
                val course = o3 as Course?
                sink!!.setValue(if (course != null) CourseFound(course) else CourseMissing.INSTANCE)
                return Unit
            }
            15 -> {
                // Reads integer offsets from the event channel and scrolls by the gap between each
                // offset and the source's current offset. It ends when hasNext reports false.
                val consumer = arg1 as ScrollConsumer
                val cursor: ChannelCursor
                var o3: Any?
                if (q) {
                    if (!q) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    cursor = arg0 as ChannelCursor
                    o3 = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val channel = arg2 as EventChannel
                    // The channel cursor is created once and saved in arg0, so each resumption
                    // continues with the same cursor.
                    cursor = ChannelCursor(channel)
                    arg1 = consumer
                    arg0 = cursor
                    resumed = true
                    o3 = cursor.hasNext(this)
                    if (o3 === u) {
                        return u
                    }
                }
                do {
                    if (!(o3 as Boolean)) {
                        return Unit
                    }
                    // Scrolls by the target offset minus the current one. Example: a received 300
                    // with a current offset of 120 scrolls by 180, and 100 against 120 scrolls by
                    // -20.
                    consumer.scrollBy((cursor.next() as Number).toInt() - (arg3 as ScrollSource).position.currentOffset())
                    arg1 = consumer
                    arg0 = cursor
                    resumed = true
                    o3 = cursor.hasNext(this)
                } while (o3 !== u)
                return u
            }
            16 -> {
                // Each holder is read at the time of use, so text or range values changed during
                // the adjuster's suspension are the ones compared below.
                val rangeRef = arg2 as ObjectHolder
                val textRef = arg1 as ObjectHolder
                val idRef = arg3 as LongHolder
                val controller = arg0 as SelectionController
                val registrar = controller.registrar
                val span: TextSpan?
                if (q) {
                    if (!q) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    span = result.getOrThrow() as TextSpan?
                } else {
                    result.getOrThrow()
                    val adjuster = controller.adjuster
                    // Without an adjuster the span is null and the selection is left unchanged.
                    if (adjuster == null) {
                        span = null
                    } else {
                        val text = textRef.value as CharSequence
                        val packed = (rangeRef.value as TextSpan).packed
                        resumed = true
                        val o3 = adjuster.adjust(text, packed, this)
                        if (o3 === u) {
                            return u
                        }
                        span = o3 as TextSpan?
                    }
                }
                if (span != null) {
                    val packed = span.packed
                    // Nothing is published when the adjusted span equals the current range.
                    if (!TextSpan.equalsPacked(rangeRef.value, packed)) {
                        // The selectable must still be registered under the id and must still show
                        // the same text instance (identity, not equality) as the text the adjuster
                        // worked on; otherwise the adjusted offsets are dropped.
                        val selectable = registrar.selectables.get(idRef.value) as Selectable?
                        if (selectable != null && selectable.currentText() === textRef.value) {
                            val layout = selectable.layoutProvider.invoke() as TextLayout?
                            if (layout != null) {
                                // The packed span holds the start offset in the high 32 bits and the end in the low ones.
                                val start = (packed shr 32).toInt()
                                // Each anchor gets the text direction at its own offset, so a span
                                // crossing a direction change gets different directions at its two
                                // ends.
                                val startDirection = LayoutUtils.directionAt(layout, start)
                                val startId = idRef.value
                                val startAnchor = SelectionAnchor(startDirection, start, startId)
                                // Example: a packed value of 0x00000005_00000009 gives start 5 and
                                // end 9.
                                val end = (packed and 0xffffffffL).toInt()
                                val endDirection = LayoutUtils.directionAt(layout, end)
                                val endId = idRef.value
                                val endAnchor = SelectionAnchor(endDirection, end, endId)
                                val selection = SelectionRange(startAnchor, endAnchor, false)
                                LongMaps.EMPTY
                                val map = LongObjectMap()
                                map.put(selection, endId)
                                // The new map replaces registrar.subselections as a whole and is
                                // not merged into the earlier value.
                                registrar.subselections.setValue(map)
                                controller.onSelectionChange.invoke(selection)
                                // The pending anchor is cleared only after the selection has been
                                // published and the callback has run.
                                controller.pendingAnchor = null
                            }
                        }
                    }
                }
                return Unit
            }
            17 -> {
                // The error in arg2 may be null; it is passed to the reporter and wrapped into the
                // cancellation cause.
                val error = arg2 as Throwable?
                if (q) {
                    if (!q) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val reporter = arg0 as ErrorReporter
                    val appContext = arg1 as Context
                    resumed = true
                    // The reported flag is set before report is called, so it already reads true
                    // while the report runs.
                    reporter.reported.set(true)
                    reporter.report(appContext, error)
                    if (Unit === u) {
                        return u
                    }
                }
                // After reporting, the scope in arg3 is cancelled with a cancellation exception
                // that carries the error as its cause.
                ScopeUtils.cancel(
                    arg3 as TimeoutScope,
                    ExceptionUtils.cancellation("Error in composition effect coroutine", error)
                )
                return Unit
            }
            18 -> {
                // arg3 is the document key, arg1 the store and arg2 the sign-in; arg0 holds the
                // created service across the token fetch.
                val key = arg3 as String
                val store = arg1 as SettingsDocumentStore
                val service: SettingsService
                val o3: Any?
                if (q) {
                    if (!q) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    service = arg0 as SettingsService
                    o3 = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The endpoint is parsed and all trailing '/' characters are removed before
                    // the service is created, so "a/b//" becomes "a/b".
                    service = store.serviceFactory.create(
                        StringUtils.trimEnd(UrlUtils.parse(store.endpoint).text, '/')
                    ) as SettingsService
                    val signIn = arg2 as SignIn
                    arg0 = service
                    resumed = true
                    o3 = store.tokenProvider.idToken(signIn, this)
                    if (o3 === u) {
                        return u
                    }
                }
                // As in the registration body, the call is executed synchronously once the ID
                // token is available.
                val response = (service.read(o3 as String, key) as HttpCall).execute()
                val code = response.code
                var document: Any? = null
                // A 404 response gives a null document without reading the body; the response is
                // still closed before returning.
                if (code != 404) {
                    try {
                        val body = response.body.string()
                        // A non-404 failure status, or a blank body on success, throws
                        // SettingsDocumentApiException, with the key in the message.
                        if (!response.isSuccessful) {
                            val message = "read $key failed: HTTP $code $body"
                            throw SettingsDocumentApiException(message)
                        }
                        if (StringUtils.isBlank(body)) {
                            val message = "read $key: empty body"
                            throw SettingsDocumentApiException(message)
                        }
                        val gson = store.gson
                        // The body is decoded through a reference to the store's Gson
                        // fromJson(String, Class).
                        document = JsonUtils.decode(
                            body,
                            BoundMethodReference(
                                2, gson, Gson::class.java, "fromJson",
                                "fromJson(Ljava/lang/String;Ljava/lang/Class;)Ljava/lang/Object;", 0, 28
                            )
                        )
                    } catch (e: Throwable) {
                        // As in the registration body, a failure closes the response with the
                        // failure attached and is then thrown again.
                        ResponseUtils.closeFinally(response, e)
                        throw e
                    }
                }
                response.close()
                return document
            }
            19 -> {
                if (q) {
                    if (!q) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Sets up tap and focus handling for a text input node: an input handler from
                    // the node's text state and the session, and a gesture handler that also calls
                    // a focus lambda on the node.
                    val node = arg0 as TextInputNode
                    val textState = node.textState
                    val session = arg1 as InputSession
                    val pointerScope = arg2 as PointerScope
                    val gesture = arg3 as GestureState
                    val onFocus = NodeLambda(node, 11)
                    resumed = true
                    val inputHandler = InputLambda(textState, session, null)
                    val gestureHandler = GestureLambda(gesture, session, onFocus, 22)
                    SharedValues.DEFAULT
                    val wrapper = PointerWrapper(pointerScope)
                    // The handlers run inside a child coroutineScope, so this body finishes only
                    // after all work started there has completed.
                    var o3: Any? = ScopeUtils.coroutineScope(
                        TapLambda(pointerScope, inputHandler, gestureHandler, wrapper, null, 26),
                        this
                    )
                    if (o3 !== u) {
                        o3 = Unit
                    }
                    if (o3 !== u) {
                        o3 = Unit
                    }
                    if (o3 !== u) {
                        o3 = Unit
                    }
                    if ((if (o3 !== u) Unit else o3) === u) {
                        return u
                    }
                }
                return Unit
            }
            // Indexes 20 to 23 run in their own private helpers, which follow the same first-entry
            // and resume rules.
            20 -> return collectSnapshots(result)
            21 -> return awaitDeadline(result)
            22 -> return followDrag(result)
            23 -> return awaitMarker(result)
            else -> {
                // Waits for a pending task and unregisters the listener from the host's registry
                // afterwards, whether the wait succeeded or failed.
                val listener = arg3 as TaskListener
                val host = arg2 as TaskHost
                val task = arg1 as PendingTask
                var failure: Throwable? = null
                if (q) {
                    if (!q) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    try {
                        result.getOrThrow()
                    } catch (e1: Throwable) {
                        failure = e1
                    }
                } else {
                    result.getOrThrow()
                    // Before waiting, a task entry found in the holder gets a snapshot handle
                    // taken from the task's key.
                    val entry = (arg0 as ObjectHolder).value as TaskEntry?
                    if (entry != null) {
                        entry.handle = ScopeUtils.snapshot(task.key)
                    }
                    try {
                        resumed = true
                        // A failure of join, or one delivered on resumption, is held in failure,
                        // so that the listener is unregistered before the failure is thrown.
                        if (task.join(this) === u) {
                            return u
                        }
                    } catch (e1: Throwable) {
                        failure = e1
                    }
                }
                // Unregistering runs on every exit from this body, apart from a failure passed to
                // a first entry, which getOrThrow throws before the try block.
                host.registry().unregister(listener)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
        }
    }

    companion object {
        /**
         * Copies the detail state with the fourth copy argument set false, undoing the true that
         * index 12 sets before loading; the other arguments and the trailing number match that
         * earlier copy.
         */
        @JvmStatic
        fun withLoadingCleared(state: DetailUiState): DetailUiState {
            return DetailUiState.copy(
                state, null, null, null, false, null, false, null, null, null, null, null, null, 0, false, false,
                null, null, false, 4194271
            )
        }
    }
}
