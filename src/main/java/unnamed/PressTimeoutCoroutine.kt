/*
 * Runs one of two pointer gestures as a hand-written state machine, chosen by kind. invoke builds
 * a fresh instance bound to the pointer scope and starts it. Before each suspending await, the
 * code stores the scope and the next label, so a later resume through invokeSuspend re-enters
 * resumeRaw at the right step. The four constructor arguments are cast back at each use: the
 * tracker and holders for kind 0, or the drag callbacks for kind 1.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.glance.appwidget.protobuf.o

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

// Pointer-input coroutine for two gestures. Kind 0 tracks presses against a tracker: a quick
// second press fires the fourth callback, a press outlasting the timeout fires the third.
// Kind 1 follows a drag, reporting its start, moves, end or cancellation.
class PressTimeoutCoroutine(
	val firstArg: Any?,
	val secondArg: Any?,
	val thirdArg: Any?,
	val fourthArg: Any?,
	continuation: Continuation<Any?>?,
	val kind: Byte
) : RestrictedSuspendBlock(continuation), (Any?, Any?) -> Any? {

	/**
	 * Pointer scope saved across suspensions; set before each await and cleared when kind 0 waits
	 * for the gesture to end.
	 */
	var scope: Any? = null
	/**
	 * Step to resume at: 0 on first entry, then 1 to 3 after each await; any other value ends in
	 * the resume-before-invoke failure.
	 */
	var label: Byte = 0

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
	    createRaw(value, completion as Continuation<Any?>) as Continuation<Unit>

	/**
	 * The new instance keeps the current kind, re-casts the arguments, and takes value as its
	 * scope.
	 */
	fun createRaw(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
		val kind = this.kind
		val fourth = fourthArg
		val third = thirdArg
		val second = secondArg
		val first = firstArg
		// Kind 0 needs a TimeTracker and three ValueHolders. Any other kind needs a Function1, two Function0
		// and a Function2. Other types throw ClassCastException.
		when (kind) {
			0.toByte() -> {
				val coroutine = PressTimeoutCoroutine(
					first as TimeTracker,
					second as ValueHolder,
					third as ValueHolder,
					fourth as ValueHolder,
					continuation,
					0.toByte()
				)
				coroutine.scope = value
				return coroutine
			}
			else -> {
				val coroutine = PressTimeoutCoroutine(
					first as (Any?) -> Any?,
					second as () -> Any?,
					third as () -> Any?,
					fourth as (Any?, Any?) -> Any?,
					continuation,
					1.toByte()
				)
				coroutine.scope = value
				return coroutine
			}
		}
	}

	/**
	 * Both branches do the same thing: a new coroutine per invocation, run until its first
	 * suspension or its end.
	 */
	override fun invoke(value: Any?, continuation: Any?): Any? {
		val kind = this.kind
		val done = UnitValue.INSTANCE
		val pointerScope = value as TimeoutPointerScope
		val resumable = continuation as Continuation<Any?>
		when (kind) {
			0.toByte() -> return (createRaw(pointerScope, resumable) as PressTimeoutCoroutine).resumeRaw(done)
			else -> return (createRaw(pointerScope, resumable) as PressTimeoutCoroutine).resumeRaw(done)
		}
	}

	override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
	    resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

	fun resumeRaw(result: Any?): Any? {
		val kind = this.kind
		val done: Any = UnitValue.INSTANCE
		val second = secondArg
		val fourth = fourthArg
		val first = firstArg
		val suspended = SuspendMarker.COROUTINE_SUSPENDED
		var recent = true
		val third = thirdArg
		var index = 0
		when (kind) {
			0.toByte() -> {
				val tracker = first as TimeTracker
				val pointerScope = scope as TimeoutPointerScope
				val step = label
				// Set when waiting for the release hits the press timeout, whether the exception
				// comes on the first run or on resuming at step 2.
				var timedOut = false
				var released: Any? = null
				if (step == 3.toByte()) {
					o.u0(result)
					return done
				} else if (step == 2.toByte()) {
					try {
						o.u0(result)
						released = result
					} catch (e: PointerEventTimeoutCancellationException) {
						timedOut = true
					}
				} else {
					val down: Any?
					if (step == 1.toByte()) {
						o.u0(result)
						down = result
					} else if (step == 0.toByte()) {
						o.u0(result)
						scope = pointerScope
						label = 1
						down = PointerAwait.awaitDown(pointerScope, false, EventPass.Initial, false, this)
						if (down === suspended) {
							return suspended
						}
					} else {
						CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					val downTime = (down as PointerChange).uptimeMillis
					// The enabled flag is read by calling the function in the second holder at the
					// moment of each press.
					val enabled = ((second as ValueHolder).getValue() as () -> Any?).invoke() as Boolean
					val lastTime = tracker.lastTime
					// A press counts as recent only if the previous release lies within the interval.
					if (lastTime < 0L || downTime - lastTime > tracker.interval) {
						recent = false
					}
					tracker.started = recent
					if (!recent) {
						// ended keeps the enabled value from the first press of a pair, because a
						// recent press leaves it unchanged.
						tracker.ended = enabled
					}
					try {
						val timeout = pointerScope.getViewConfiguration().timeoutMillis()
						val block = AwaitUpBlock(null, 0.toByte())
						scope = pointerScope
						label = 2
						released = pointerScope.withTimeout(timeout, block, this)
						if (released === suspended) {
							return suspended
						}
					} catch (e: PointerEventTimeoutCancellationException) {
						timedOut = true
					}
				}
				if (!timedOut) {
					val change = released as PointerChange?
					if (change == null) {
						tracker.lastTime = -1L
						return done
					}
					val upTime = change.uptimeMillis
					val fire: Boolean
					// A first press stores its release time to open the interval; a recent second
					// press clears it and fires only if ended was set at the first.
					if (!tracker.started) {
						tracker.lastTime = upTime
						fire = false
					} else {
						tracker.lastTime = -1L
						fire = tracker.ended
					}
					if (fire) {
						((fourth as ValueHolder).getValue() as () -> Any?).invoke()
					}
					return done
				}
				// The press outlasted the timeout.
				tracker.lastTime = -1L
				((third as ValueHolder).getValue() as () -> Any?).invoke()
				scope = null
				label = 3
				// Resuming at label 3 just returns done, so nothing runs after the gesture ends.
				if (GestureWaits.awaitGestureEnd(pointerScope, this) !== suspended) {
					return done
				}
				return suspended
			}
			else -> {
				val onCancel = third as () -> Any?
				val pointerScope = scope as TimeoutPointerScope
				val step = label
				if (step == 0.toByte()) {
					o.u0(result)
				} else if (step != 1.toByte() && step != 2.toByte() && step != 3.toByte()) {
					CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				try {
					val dragged: Any?
					if (step == 3.toByte()) {
						o.u0(result)
						dragged = result
					} else {
						val pressChange: Any?
						if (step == 2.toByte()) {
							o.u0(result)
							pressChange = result
						} else {
							val down: Any?
							if (step == 1.toByte()) {
								o.u0(result)
								down = result
							} else {
								scope = pointerScope
								label = 1
								down = PointerAwait.awaitDownWithDefaults(pointerScope, this, 2)
								if (down === suspended) {
									return suspended
								}
							}
							val downId = (down as PointerChange).id
							scope = pointerScope
							label = 2
							// Waits on the pointer that went down, using the id from the down
							// change.
							pressChange = GestureSteps.awaitStartOrCancel(pointerScope, downId, this)
							if (pressChange === suspended) {
								return suspended
							}
						}
						// A null change ends the gesture with no callback at all.
						val change = pressChange as PointerChange? ?: return done
						val onStart = first as (Any?) -> Any?
						onStart.invoke(OffsetBox(change.position))
						val pointerId = change.id
						val onDrag = fourth as (Any?, Any?) -> Any?
						val callback = DragCallback(onDrag, 0.toByte())
						scope = pointerScope
						label = 3
						dragged = GestureSteps.followDrag(pointerScope, pointerId, callback, this)
						if (dragged === suspended) {
							return suspended
						}
					}
					// A true result consumes the moves and calls the second callback; false calls
					// onCancel instead.
					if (dragged as Boolean) {
						// Consume the moved changes of the last event before reporting the end.
						val changes: List<*> = pointerScope.owner.currentEvent.changes
						val size = changes.size
						while (index < size) {
							val pending = changes[index] as PointerChange
							if (ChangeChecks.hasMoved(pending)) {
								pending.consume()
							}
							index++
						}
						(second as () -> Any?).invoke()
						return done
					}
					onCancel.invoke()
					return done
				} catch (e: CancellationException) {
					onCancel.invoke()
					throw e
				}
			}
		}
	}
}
