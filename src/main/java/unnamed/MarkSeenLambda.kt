/*
 * Wraps a continuation in a block that completes on first entry without suspending. invoke builds
 * a new instance around the given continuation, resumes it with Unit and returns Unit whatever
 * that resume gave.
 */
package unnamed

import androidx.glance.appwidget.protobuf.o
import kotlin.coroutines.Continuation

class MarkSeenLambda(
	arity: Int,
	continuation: Continuation<Any?>?
) : SuspendBlock(arity, continuation), (Any?) -> Any? {

	var started = false

	override fun create(completion: Continuation<*>): Continuation<Unit> =
	    createRaw(completion as Continuation<Any?>) as Continuation<Unit>

	fun createRaw(continuation: Continuation<Any?>): Continuation<Any?> = MarkSeenLambda(1, continuation)

	override fun invoke(value: Any?): Any? {
		val lambda = createRaw(value as Continuation<Any?>) as MarkSeenLambda
		val done = UnitValue.INSTANCE
		lambda.resumeRaw(done)
		return done
	}

	override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
	    resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

	/**
	 * There is no suspension point, so the first entry and any later resume both end at once with
	 * Unit; started only records that entry happened.
	 */
	override fun resumeRaw(result: Any?): Any? {
		val started = this.started
		if (!started) {
			o.u0(result)
			this.started = true
			return UnitValue.INSTANCE
		}
		if (started) {
			o.u0(result)
			return UnitValue.INSTANCE
		}
		CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
		return null
	}
}
