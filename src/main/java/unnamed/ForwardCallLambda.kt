/*
 * Adapts a four-argument call of two strings, a flag and a continuation into a resumable step that
 * runs GradeRules.callWithDefaults once. apply starts a fresh instance holding the arguments.
 * resumeRaw makes the call on first entry and, if that call suspended, returns its later result
 * when resumed.
 */
package unnamed

import androidx.glance.appwidget.protobuf.o
import kotlin.coroutines.Continuation

// Forwards two strings and a flag to the rules, passing its own continuation along.
class ForwardCallLambda(
	val verified: GradeRules,
	continuation: Continuation<Any?>?
) : SuspendBlock(4, continuation), DEntryFn {

	var second: String? = null
	var flag = false
	var started = false
	var first: String? = null

	/**
	 * Each call gets its own instance, so the stored arguments of one call never mix with
	 * another's.
	 */
	override fun apply(value1: Any?, value2: Any?, value3: Any?, value4: Any?): Any? {
		val firstValue = value1 as String
		val secondValue = value2 as String
		val flagValue = value3 as Boolean
		val continuation = value4 as Continuation<Any?>
		val lambda = ForwardCallLambda(verified, continuation)
		lambda.first = firstValue
		lambda.second = secondValue
		lambda.flag = flagValue
		return lambda.resumeRaw(UnitValue.INSTANCE)
	}

	override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
	    resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

	override fun resumeRaw(result: Any?): Any? {
		val firstValue = first
		val secondValue = second
		val flagValue = flag
		val started = this.started
		if (started) {
			if (started) {
				o.u0(result)
				return result
			}
			CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
			return null
		}
		o.u0(result)
		// The string fields are cleared before the call because their values are already held in
		// locals and are not read again on resume.
		first = null
		second = null
		flag = flagValue
		this.started = true
		val outcome = GradeRules.callWithDefaults(verified, firstValue, secondValue, flagValue, this, 4)
		val suspended = SuspendMarker.COROUTINE_SUSPENDED
		if (outcome === suspended) {
			return suspended
		}
		return outcome
	}
}
