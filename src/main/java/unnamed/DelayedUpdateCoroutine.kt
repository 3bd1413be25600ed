/*
 * Runs one of two coroutine bodies for a CalendarCacheHolder, both driven by target. Variant 0
 * suspends in CalendarCacheHolder.applyTarget, and variant 1 waits for holder.cancelAll and then
 * applies the value that computeValue gives for target. createRaw makes a fresh instance for each
 * invocation, and invoke starts it with unit. Each body has one suspension point, and label
 * records whether it has been passed.
 */
package unnamed
import kotlin.coroutines.Continuation

/**
 * Two suspend lambda bodies merged into one class; [variant] selects the body that runs.
 */
class DelayedUpdateCoroutine(
    @JvmField val holder: CalendarCacheHolder,
    @JvmField val target: Int,
    completion: CoroutineContinuation?,
    @JvmField val variant: Int
) : SuspendLambdaBase(2, completion), TwoArgFunction {
    /**
     * Set to 0 before the first run and to 1 once the body's single suspending call has been made;
     * any other value on resume is rejected.
     */
    @JvmField var label = 0;

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as CoroutineContinuation?) as Continuation<Unit>

    /**
     * Copies holder, target and variant into a new instance with label 0; the value argument is
     * not used by either variant.
     */
    fun createRaw(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        return when (variant) {
            0 -> {
                val target = this.target;
                DelayedUpdateCoroutine(holder, target, completion, 0)
            }
            else -> {
                val target = this.target;
                DelayedUpdateCoroutine(holder, target, completion, 1)
            }
        };
    }

    /**
     * The scope is only cast, as a CoroutineScope for variant 0 and as an UpdateScope for variant
     * 1, and neither is kept.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val variant = this.variant;
        val unit = UnitValue.instance;
        return when (variant) {
            0 -> (createRaw(scope as ScopeHandle?, completion as CoroutineContinuation?) as DelayedUpdateCoroutine).resumeRaw(unit);
            else -> (createRaw(scope as UpdateScope?, completion as CoroutineContinuation?) as DelayedUpdateCoroutine).resumeRaw(unit);
        };
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(value: Any?): Any? {
        val variant = this.variant;
        var unit: Any? = UnitValue.instance;
        val target = this.target;
        val suspended: Any? = CoroutineMarkers.COROUTINE_SUSPENDED;
        val holder = this.holder;
        return when (variant) {
            0 -> {
                val label = this.label;
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(value);
                    } else {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine");
                        unit = null;
                    }
                } else {
                    ResultChecks.throwOnFailure(value);
                    this.label = 1;
                    // If applyTarget finishes without suspending, its return value is dropped and
                    // unit is returned. If it suspends, the later resume under label 1 also yields
                    // unit.
                    if (CalendarCacheHolder.applyTarget(holder, target, this) === suspended) {
                        unit = suspended;
                    }
                }
                unit
            }
            else -> {
                val label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    }
                    ResultChecks.throwOnFailure(value);
                } else {
                    ResultChecks.throwOnFailure(value);
                    this.label = 1;
                    if (holder.cancelAll(this) === suspended) {
                        return suspended;
                    }
                }
                // Runs only after cancelAll has finished, so the update starts once earlier work
                // is cancelled. For example, with target 5, the value of holder.computeValue(5) is
                // applied.
                holder.updateTarget(0.0f, holder.computeValue(target), true);
                unit
            }
        };
    }
}
