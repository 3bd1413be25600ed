/*
 * Runs one of two coroutine bodies, fixed at construction by kind. invoke casts its arguments and
 * builds a fresh copy through create, then drives that copy with resumeRaw. invokeSuspend hands
 * each resumed value back to resumeRaw. On the request path, label records the step: the request
 * is built at 0, and the body resumes at 1 once prepareRequest has produced a builder.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 0 resets the client; kind 1 sends the Moodle token to the credentials endpoint
 * with a PATCH request and throws if the response is not successful.
 */
class CredentialsUpdater : w24, Function2<Any?, Any?, Any?> {
    /**
     * Only the constructor sets this, and it never changes. create reads it to choose which
     * constructor builds the copy.
     */
    @JvmField val kind: Int
    @JvmField val owner: BulletinApiClient
    @JvmField val token: String
    /**
     * At 0 the request has not been built yet. At 1 the resume value is the builder returned by
     * prepareRequest. Any other value makes resumeRaw fail.
     */
    @JvmField var label = 0

    constructor(label: Int, completion: Continuation<Unit>?, owner: BulletinApiClient, token: String) : super(2, completion) {
        kind = 0
        this.owner = owner
        this.token = token
        this.label = label
    }

    constructor(token: String, owner: BulletinApiClient, completion: Continuation<Unit>?) : super(2, completion) {
        kind = 1
        this.token = token
        this.owner = owner
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            // Only kind 0 copies carry label over, and its body never reads it. The kind 1
            // constructor leaves label at 0, so every request copy starts from the beginning.
            0 -> CredentialsUpdater(label, completion as Continuation<Unit>, owner, token)
            else -> CredentialsUpdater(token, owner, completion as Continuation<Unit>)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<Unit>
        return when (kind) {
            0 -> {
                (create(scope, continuation) as CredentialsUpdater).resumeRaw(Unit)
                Unit
            }
            else -> (create(scope, continuation) as CredentialsUpdater).resumeRaw(Unit)
        }
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.getOrThrow())

    fun resumeRaw(result: Any?): Any? {
        when (kind) {
            0 -> {
                owner.reset()
                return Unit
            }
            else -> {
                var builder: Any? = result
                when (label) {
                    0 -> {
                        // This is set before the possibly suspending call, so a later resume skips
                        // rebuilding the request and goes straight to sending it.
                        label = 1
                        val updateAuthCredentialsRequestCD = y53.k(
                            owner.gson.g(de2.a0(
                                r03("moodle_token", token),
                                r03("moodle_private_token", null)
                            )),
                            owner.mediaType
                        )

                        val localVariableBuilder = ue3()
                        localVariableBuilder.d((owner.basePath() + "/auth/credentials"))
                        localVariableBuilder.c("PATCH", updateAuthCredentialsRequestCD)
                        // This object is passed as the continuation. If prepareRequest suspends,
                        // its finished builder later arrives through invokeSuspend as result, and
                        // then builder is filled at label 1.
                        builder = owner.prepareRequest(localVariableBuilder, this)
                        if (builder === COROUTINE_SUSPENDED) {
                            return builder
                        }
                    }
                    1 -> {}
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val wrc = vm(builder as ue3)
                val localVariableCall = hc3(owner.httpClient, wrc)
                // use closes the response even when the status check throws, so the response is
                // closed on both the success path and the failure path.
                localVariableCall.c().use { response ->
                    if (!response.v) {
                        throw ApiException("updateCredentials failed: HTTP ${response.j}")
                    }
                }
                return Unit
            }
        }
    }

}
