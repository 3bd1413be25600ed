/*
 * Suspend lambda of three arguments whose body depends on index. Index 0 downloads a MoodleFile
 * through the MoodleClient's downloader into a File with a progress callback. Index 1 runs a mail
 * action through a MailViewModel's repository and may call reload. Index 2 signs in through a
 * LibraryHolder's accountService. firstArg and secondArg are fixed at construction; invoke takes
 * two call values plus the continuation, stores the values in receiver and extra of a fresh
 * instance and runs resumeRaw.
 */
package unnamed

import androidx.glance.appwidget.protobuf.Utf8Coder
import java.io.File
import unnamed.CoroutineMarker.COROUTINE_SUSPENDED

import org.landevia.app.tigerduck.network.model.moodle.MoodleFile
import org.landevia.app.tigerduck.shared.account.SignIn
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.landevia.app.tigerduck.mail.MailRepository
import org.landevia.app.tigerduck.network.MoodleClient

class SuspendTripleLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    completion: Continuation<Any?>?,
    val index: Byte,
) : SuspendLambda2(3, completion), ActionFunction {
    var receiver: Any? = null
    var extra: Any? = null
    var started: Boolean = false

    /**
     * The casts depend on index: for 0 a File and a callback, for 1 a MessageRef2 and a condition,
     * for 2 username and password strings; a wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val done: Any = Unit
        val second = secondArg
        val first = firstArg
        return when (index.toInt()) {
            0 -> {
                val file = p1 as File
                val callback = p2 as Function1<*, *>
                val continuation = p3 as Continuation<Any?>
                val lambda = SuspendTripleLambda(first, second, continuation, 0)
                lambda.receiver = file
                lambda.extra = callback
                lambda.resumeRaw(done)
            }
            1 -> {
                val message = p1 as MessageRef2
                val condition = p2 as Function0<*>
                val continuation = p3 as Continuation<Any?>
                val lambda = SuspendTripleLambda(first, second, continuation, 1)
                lambda.receiver = message
                lambda.extra = condition
                lambda.resumeRaw(done)
            }
            else -> {
                val username = p1 as String
                val password = p2 as String
                val continuation = p3 as Continuation<Any?>
                val lambda = SuspendTripleLambda(first, second, continuation, 2)
                lambda.receiver = username
                lambda.extra = password
                lambda.resumeRaw(done)
            }
        }
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val done: Any = Unit
        val first = firstArg
        val second = secondArg
        when (index.toInt()) {
            0 -> {
                val file = second as MoodleFile
                val target = receiver as File?
                val callback = extra as Function1<*, *>?
                if (started) {
                    Utf8Coder.throwIfFailed(result)
                } else {
                    Utf8Coder.throwIfFailed(result)
                    val downloader = (first as MoodleClient).downloader
                    // Falls back to 100 MiB when the file size is unknown.
                    val limit = if (file.size > 0L) file.size else 104857600L
                    // The file and callback are already held in locals captured by step, so the
                    // fields are dropped before the download can suspend.
                    receiver = null
                    extra = null
                    started = true
                    @Suppress("UNCHECKED_CAST")
                    val step: suspend () -> Unit = { downloader.download(file, target, limit, callback as ((Float) -> Unit)?) }
                    // step runs with this lambda as its completion; if the download suspends, its
                    // end resumes resumeRaw with started set, which then returns Unit.
                    if (step.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return done
            }
            1 -> {
                val viewModel = first as MailViewModel
                val message = receiver as MessageRef2?
                val condition = extra as Function0<*>?
                if (started) {
                    Utf8Coder.throwIfFailed(result)
                } else {
                    Utf8Coder.throwIfFailed(result)
                    val repository = viewModel.repository
                    val folder = message!!.folder
                    val accountId = message.account.id
                    val key = second as String
                    val cursor = message.cursor
                    receiver = null
                    // Only condition is kept, because the code after the action reads it again on
                    // both the direct path and the resumed path.
                    extra = condition
                    started = true
                    if ((repository as org.landevia.app.tigerduck.mail.MailRepository).performAction(folder, accountId, key, cursor, condition, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // After the action, reload is called only when condition returns true and the key
                // in secondArg is still among the view state's pending ids.
                if (condition!!() as Boolean && (viewModel.uiState.value as ViewState).pendingIds().contains(second as String)) {
                    viewModel.reload()
                }
                return done
            }
            else -> {
                val username = receiver as String?
                val password = extra as String?
                if (started) {
                    Utf8Coder.throwIfFailed(result)
                } else {
                    Utf8Coder.throwIfFailed(result)
                    val service = (first as LibraryHolder).accountService
                    val signIn = second as SignIn
                    // The credentials are already in locals passed to signIn, so they are not kept
                    // on this instance while it is suspended.
                    receiver = null
                    extra = null
                    started = true
                    if (service.signIn(username, password, signIn, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return done
            }
        }
    }
}
