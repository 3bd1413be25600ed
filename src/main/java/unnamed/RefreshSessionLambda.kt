/*
 * Optionally asks the account repository for a refresh through requestWithOptions. When
 * shouldRefresh is false the coroutine finishes with Unit at once; otherwise it sends option1 =
 * true alone and returns Unit after that request. label 0 means not started, and labels 1 and 2
 * are both accepted on resume.
 */
package unnamed
import kotlin.coroutines.Continuation

class RefreshSessionLambda(
    val shouldRefresh: Boolean,
    val sessionManager: AccountSessionManager,
    continuation: Continuation<Any?>,
) : SuspendLambda2(1, continuation), Function1<Continuation<Any?>, Any?> {
    var label: Byte = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        createRaw(completion as Continuation<Any?>) as Continuation<Unit>

    fun createRaw(completion: Continuation<Any?>): Continuation<Any?> {
        return RefreshSessionLambda(this.shouldRefresh, this.sessionManager, completion)
    }

    /**
     * invoke runs a new copy, so this instance's label stays 0.
     */
    override fun invoke(p1: Continuation<Any?>): Any? {
        return (createRaw(p1) as RefreshSessionLambda).resumeRaw(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val state = this.label.toInt()
        if (state != 0) {
            if (state != 1 && state != 2) {
                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            androidx.glance.appwidget.protobuf.o.u0(result)
        } else {
            androidx.glance.appwidget.protobuf.o.u0(result)
            if (this.shouldRefresh) {
                val accountApiRepository = this.sessionManager.repository
                // Set before the call so that a suspended request resumes into the finished
                // branch.
                this.label = 1
                // Mask 2040 = 0x7F8 sets bits 8 through 0x400, which null option2 through option8
                // and extra. Bit 4 stays clear, so option1 = true is kept, while name and signIn
                // are passed as null.
                val outcome = AchievementRankApiRepository.requestWithOptions(
                    accountApiRepository, null, null, true, null, null, null, null, null, null, null, null,
                    this, 2040
                )
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
        }
        return UnitValue.INSTANCE
    }
}
