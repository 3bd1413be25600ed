/*
 * Wraps three suspend calls: an assignment upload that posts the source string for one sign-in and
 * turns a failed HTTP status into a PushApiException, a service call moved onto the IO dispatcher,
 * and an action run under a given sign-in.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import org.landevia.app.tigerduck.push.PushApiException
import org.landevia.app.tigerduck.shared.account.SignIn

class AssignmentUploadContinuation(
    private val repository: PushAccountRepository,
    private val key: String,
    private val token: SignIn,
    private val source: String,
) {
    suspend fun upload() {
        val env = repository.scheduler.get(key)
        val form = repository.sender.send(token)

        // The request target comes from the scheduler entry for key, the form from sending the
        // token, and the body is source encoded with repository.format.
        val body = env.post(form, source.toRequestBody(repository.format)).response()
        // use closes the response on both paths, including when the exception below is thrown.
        body.use {
            val code = body.code
            // A status outside 200 to 299, such as 401, becomes a PushApiException carrying that
            // code; a success simply returns.
            if (!body.isSuccessful) {
                throw PushApiException(code, "uploadAssignments failed: HTTP $code")
            }
        }
    }
}

class IoServiceContinuation(
    private val service: IoService,
    private val first: String,
    private val second: String,
    private val third: String,
    private val fourth: String,
) {
    // The call itself runs on the IO dispatcher.
    suspend fun run(): Any? =
        withContext(Dispatchers.IO, IoServiceCall(service, first, second, third, fourth, null, 11))
}

class SignInActionContinuation(
    private val runner: SignInRunner,
    private val signIn: SignIn,
    private val first: String,
    private val second: String,
    private val context: ActionContext,
) {
    suspend fun run(): Any? = runner.runAs(signIn, null, SignInAction(first, second, context, 0))
}
