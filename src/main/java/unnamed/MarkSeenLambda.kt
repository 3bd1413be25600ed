package unnamed

import androidx.glance.appwidget.protobuf.o

class MarkSeenLambda(
	arity: Int,
	continuation: Resumable?
) : SuspendBlock(arity, continuation), Fn1 {

	var started = false

	override fun create(continuation: Resumable): Resumable = MarkSeenLambda(1, continuation)

	/**
	 * Each call runs a fresh instance from create, so this instance's started flag never changes,
	 * and the call always returns Unit.
	 */
	override fun invoke(value: Any?): Any? {
		val lambda = create(value as Resumable) as MarkSeenLambda
		val done = UnitValue.INSTANCE
		lambda.invokeSuspend(done)
		return done
	}

	override fun invokeSuspend(result: Any?): Any? {
		val started = this.started
		if (!started) {
			o.u0(result)
			this.started = true
			throw NullPointerException()
		}
		if (started) {
			o.u0(result)
			return UnitValue.INSTANCE
		}
		CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
		return null
	}
}
