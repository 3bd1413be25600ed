/*
 * Runs one of three suspendable jobs chosen by mode, with primary and secondary holding different
 * objects in each mode. Mode 0 sends a PATCH for a SubscriptionRule to the bulletin API and parses
 * the reply. Mode 1 calls AppWidget.updateWidget for a widget, and mode 2 calls
 * SubscriptionRepository.loadWithDefaults with the target id and the query state's query. invoke
 * makes a fresh copy through createRaw, which casts primary and secondary to the types for its
 * mode, and then runs resumeRaw from label 0. Each mode passes itself as continuation, returns
 * COROUTINE_SUSPENDED when its call suspends, and finishes on the resume with label 1.
 */
package unnamed

import android.content.Context
import org.landevia.app.tigerduck.network.model.SubscriptionRule
import org.landevia.app.tigerduck.network.model.SubscriptionRuleRequest
import unnamed.HttpRequest as RequestCallback
import okhttp3.Request.Builder as RequestBuilder
import kotlin.coroutines.Continuation
import org.landevia.app.tigerduck.network.BulletinApiException as ApiException
import unnamed.libext.AnyContinuation as CoroutineContinuation
import unnamed.CoroutineMarker as SuspendState

// mode 0 patches a bulletin subscription, mode 1 updates a widget, mode 2 reloads subscriptions.
class UpdateSubscriptionContinuation(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val targetId: Int,
    continuation: CoroutineContinuation?,
    @JvmField val mode: Int
) : ContinuationImpl3(2, continuation), BinaryFunction {
    /**
     * Step marker for resumeRaw: 0 on the first run and 1 after the suspending call was started.
     * Any other value goes to CoroutineErrors.illegalState.
     */
    @JvmField
    var label: Int = 0

    /**
     * Takes the repository, id and query state in that order and maps them onto primary, secondary
     * and targetId with mode 2.
     */
    constructor(
        subscriptionRepository: SubscriptionRepository?,
        targetId: Int,
        queryState: QueryState?,
        continuation: CoroutineContinuation?
    ) : this(subscriptionRepository, queryState, targetId, continuation, 2)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as CoroutineContinuation?) as Continuation<Unit>

    /**
     * A non-null primary or secondary of the wrong type for the mode fails its cast here, when the
     * copy is made. Any mode other than 0 and 1 is built through the mode 2 constructor.
     */
    fun createRaw(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val mode = this.mode
        val secondary = this.secondary
        val primary = this.primary
        return when (mode) {
            0 -> UpdateSubscriptionContinuation(
                primary as SubscriptionRule?, secondary as BulletinRepository?, targetId, completion, 0
            )
            1 -> UpdateSubscriptionContinuation(
                primary as WidgetProvider?, secondary as Context?, targetId, completion, 1
            )
            else -> UpdateSubscriptionContinuation(
                primary as SubscriptionRepository?, targetId, secondary as QueryState?, completion
            )
        }
    }

    override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
        val mode = this.mode
        val unit = UnitValue.INSTANCE
        val scope = scopeArg as ScopeOwner?
        val completion = completionArg as CoroutineContinuation?
        return when (mode) {
            0 -> (createRaw(scope, completion) as UpdateSubscriptionContinuation).resumeRaw(unit)
            1 -> (createRaw(scope, completion) as UpdateSubscriptionContinuation).resumeRaw(unit)
            else -> (createRaw(scope, completion) as UpdateSubscriptionContinuation).resumeRaw(unit)
        }
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val mode = this.mode
        var outcome: Any? = UnitValue.INSTANCE
        val secondary = this.secondary
        val targetId = this.targetId
        val primary = this.primary
        var parsed: Any? = null
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val subscriptionRule = primary as SubscriptionRule
                val bulletinRepository = secondary as BulletinRepository
                val gson: com.google.gson.a = bulletinRepository.gson
                val label = this.label
                val authorized: Any?
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return parsed
                    }
                    TimetableUiKt.throwIfFailed(result)
                    // On resume, the result is the request builder that addAuthorization produced
                    // after suspending.
                    authorized = result
                } else {
                    TimetableUiKt.throwIfFailed(result)
                    // The rule's name, orgs, tags, mode and enabled flag are copied into a request
                    // object. Payloads.create then combines it with the repository's jsonMediaType
                    // to form the PATCH body.
                    val request = SubscriptionRuleRequest(
                        subscriptionRule.name,
                        subscriptionRule.orgs,
                        subscriptionRule.tags,
                        subscriptionRule.mode,
                        subscriptionRule.enabled
                    )
                    val payloadFactory = RequestPayload.FACTORY
                    val body = Payloads.create(gson.g(request), bulletinRepository.jsonMediaType)
                    val requestBuilder = RequestBuilder()
                    // For a targetId of 42, the URL is baseUrl() followed by
                    // /bulletin-subscriptions/42.
                    requestBuilder.url(bulletinRepository.baseUrl() + "/bulletin-subscriptions/" + targetId)
                    requestBuilder.method("PATCH", body)
                    // Set before addAuthorization, so if that call suspends, the resume takes the
                    // label 1 branch and carries on with the returned builder.
                    this.label = 1
                    authorized = bulletinRepository.addAuthorization(requestBuilder, this)
                    if (authorized === suspended) {
                        return suspended
                    }
                }
                // The direct path and the resumed path meet here with an authorized builder, and
                // the call is executed once.
                val authorizedBuilder = authorized as RequestBuilder
                val call = RequestCallback(authorizedBuilder)
                val httpClient = bulletinRepository.httpClient
                val response = HttpCall(httpClient, call).execute()
                try {
                    val text = response.body.readText()
                    // The body is read before the status check so that a failure message can
                    // include it, for example HTTP 404 followed by the body text.
                    if (!response.successful) {
                        throw ApiException("updateSubscription failed: HTTP " + response.code + " " + text)
                    }
                    // A successful but blank body, or a null parse result, also becomes an
                    // ApiException. The caller therefore gets either a SubscriptionRule or an
                    // exception.
                    if (StringExt.isBlank(text)) {
                        throw ApiException("updateSubscription: empty body")
                    }
                    parsed = gson.b(SubscriptionRule::class.java, text) as SubscriptionRule?
                    if (parsed == null) {
                        throw ApiException("updateSubscription: null response")
                    }
                } catch (e: Throwable) {
                    // Any exception, including the ApiExceptions above, is rethrown after
                    // CloseUtils.closeFinally receives the response and the error. On success, the
                    // response is closed directly below instead.
                    try {
                        throw e
                    } finally {
                        CloseUtils.closeFinally(response, e)
                    }
                }
                response.close()
                return parsed
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        TimetableUiKt.throwIfFailed(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    TimetableUiKt.throwIfFailed(result)
                    val widget = (primary as WidgetProvider).widget()
                    val context = secondary as Context?
                    this.label = 1
                    // Returns Unit when the widget update completes without suspending. Otherwise
                    // the suspension marker goes up, and the resume returns Unit.
                    if (AppWidget.updateWidget(widget, context, targetId, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        TimetableUiKt.throwIfFailed(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    TimetableUiKt.throwIfFailed(result)
                    val subscriptionRepository = primary as SubscriptionRepository?
                    val boxedId = java.lang.Integer(targetId)
                    val query = (secondary as QueryState).query
                    this.label = 1
                    // The trailing 12 is passed on unchanged. As in the other modes, only a
                    // suspension is returned; a finished call leaves the outcome as Unit.
                    if (SubscriptionRepository.loadWithDefaults(subscriptionRepository, boxedId, query, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
