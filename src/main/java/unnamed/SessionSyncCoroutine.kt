/*
 * Starts an input session. Within the coroutine scope it was created with, it launches a job over
 * the session model and dispatcher, plus a second job when an edit callback is given. It then
 * builds an input connection factory from shared state and hands it to the session starter,
 * suspending until it resumes with a failure that is rethrown.
 */
package unnamed
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.libext.AnyContinuation as ContinuationHandle
import kotlinx.coroutines.CoroutineStart

class SessionSyncCoroutine(
    val callback: EditCallback?,
    val account: SessionModel,
    val repository: ContentRepository,
    val dispatcher: InputDispatcher,
    val scope: InputSessionStarter,
    val store: SessionStore,
    val session: SessionHandle,
    val settings: ValueProvider,
    val tracker: EventTracker,
    val listener: SessionListener,
    completion: ContinuationHandle,
) : SuspendingLambda(2, completion), TwoArgFunction {

    /**
     * Set just before startSession, so any later resumption goes to the branch that throws.
     */
    var started: Boolean = false

    /**
     * Holds the CoroutineScope passed to createRaw until the first run reads it; it is then set to
     * null.
     */
    var result: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as ContinuationHandle) as Continuation<Unit>

    fun createRaw(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        val coroutine: SessionSyncCoroutine = SessionSyncCoroutine(callback, account, repository, dispatcher, scope, store, session, settings, tracker, listener, completion)
        coroutine.result = value
        return coroutine
    }

    /**
     * Always reports suspension, whatever the started instance returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (createRaw(p1 as CoroutineScope, p2 as ContinuationHandle) as SessionSyncCoroutine).resumeRaw(UnitValue.instance)
        return SuspendMarker.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val scope: CoroutineScope? = this.result as CoroutineScope?
        val started = this.started
        if (started) {
            // The session never completes normally, so a resume can only carry a failure
            if (started) {
                throw ResumeErrors.failureOf(result)
            }
            StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        androidx.glance.appwidget.protobuf.o.u0(result)

        // The same flag and delta instances go to both the first launched job and the connection
        // factory.
        val flag: BooleanHolder = BooleanHolder()
        val delta: CounterDelta = CounterDelta()
        val inputDispatcher: InputDispatcher = dispatcher
        val resumeBlock: ResumeContinuation3? = ResumeContinuation3(account, inputDispatcher, flag, delta, null, 3)
        // The first job is started with CoroutineStart.UNDISPATCHED; the edit callback job passes
        // null for its start option.
        LaunchSupport.launch(scope, null, CoroutineStart.UNDISPATCHED, resumeBlock, 1)
        val editCallback = callback
        if (editCallback != null) {
            LaunchSupport.launch(scope, null, null, SuspendBlock(editCallback, inputDispatcher, null, 2), 3)
        }
        val anchorTracker: CursorAnchorTracker? = CursorAnchorTracker(account, repository, inputDispatcher, scope)
        val connectionFactory = InputConnectionFactory(flag, delta, account, store, inputDispatcher, session, anchorTracker, repository, settings, tracker, listener)
        this.result = null
        this.started = true

        // this.scope is the InputSessionStarter field, not the local CoroutineScope read at the
        // start.
        this.scope.startSession(connectionFactory, this)
        return SuspendMarker.COROUTINE_SUSPENDED
    }
}
