package unnamed

import org.landevia.app.tigerduck.network.SsoLoginClient
import org.landevia.app.tigerduck.shared.account.SignIn
import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.mail.MailRepository

// Several two-argument suspend lambdas share this class; kind selects the body.
class MultiActionLambda2(private val first: Any?, private val captured: Any?, private val kind: Byte) : suspend (Any?, Any?) -> Any? {

    /**
     * Leaves first null, so use this only with kinds 2 and 5, which never read first.
     */
    constructor(captured: Any?, kind: Byte) : this(null, captured, kind)

    /**
     * The casts fix each kind's argument types; a mismatched argument throws ClassCastException.
     * Kind 2 returns the call's result; the rest return Unit.
     */
    override suspend fun invoke(primaryArg: Any?, secondaryArg: Any?): Any? = when (kind) {
        0.toByte() -> {
            val scope = primaryArg as HandleScope
            val task = first as SuspendTask2
            val node = captured as TextFieldNode
            task.invoke(ScopeTask(node, scope, 5.toByte()))
            Unit
        }
        2.toByte() -> {
            val url = primaryArg as String
            val onResult = secondaryArg as Function1<*, *>
            val moodleSession = captured as MoodleSession
            moodleSession.fetchUrl(url, onResult)
        }
        4.toByte() -> {
            val scope = primaryArg as CoroutineScope
            // first is a predicate; the ConflictCheckJob runs only when it returns true.
            if ((first as Function0<*>).invoke() as Boolean) {
                (captured as ConflictCheckJob).invoke()
            } else {
                rt4.v(scope, null)
            }
            Unit
        }
        5.toByte() -> {
            val message = primaryArg as MessageRef2
            val onDone = secondaryArg as Function0<*>
            val repository = (captured as MailViewModel).repository
            val folder = message.folder
            val uid = message.uid.value
            val targetUid = message.targetUid
            (repository as org.landevia.app.tigerduck.mail.MailRepository).deleteMessage(folder, uid, targetUid, onDone)
            Unit
        }
        else -> {
            // Every kind not named above lands here. The flag is set to true before the frame is
            // submitted.
            val frame = secondaryArg as SurfaceFrame
            (captured as kj6).setValue(true)
            (first as SurfaceFrameSink).submit(frame)
            Unit
        }
    }

}
