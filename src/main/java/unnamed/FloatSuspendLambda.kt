/*
 * Suspend lambda of two arguments that animates one animatable of an AnimatedNode to scale: index
 * 0 uses firstAnimatable and any other index uses secondAnimatable. invoke builds a fresh copy
 * bound to the given continuation and runs resumeRaw, which calls animateTo once. started records
 * that the call was made, so a later resume only checks result and finishes with Unit.
 */
package unnamed

import androidx.glance.appwidget.protobuf.Utf8Coder
import unnamed.CoroutineMarker.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class FloatSuspendLambda(
    val config: AnimatedNode,
    val scale: Float,
    completion: Continuation<Any?>?,
    val index: Byte,
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {
    var started: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<Any?>?) as Continuation<Unit>

    /**
     * The value argument is unused, and any index other than 0 becomes 1, so a copy takes the same
     * branch of resumeRaw as this one.
     */
    fun createRaw(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val target = scale
        val node = config
        return when (index.toInt()) {
            0 -> FloatSuspendLambda(node, target, completion, 0)
            else -> FloatSuspendLambda(node, target, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (createRaw(p1, p2 as Continuation<Any?>) as FloatSuspendLambda).resumeRaw(Unit)
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val done: Any = Unit
        val target = scale
        val node = config
        if (index.toInt() == 0) {
            if (started) {
                Utf8Coder.throwIfFailed(result)
            } else {
                Utf8Coder.throwIfFailed(result)
                // With no animatable, the lambda completes at once with Unit and animates nothing.
                val animatable = node.firstAnimatable ?: return done
                val boxedTarget = target
                // When useDefaultSpec is set, AnimationDefaults.defaultSpec is used instead of the
                // node's own animationSpec.
                val spec = if (node.useDefaultSpec) AnimationDefaults.defaultSpec else node.animationSpec
                // Set before animateTo so that, when animateTo suspends and later resumes this
                // lambda, the resume takes the started branch instead of starting a second
                // animation.
                started = true
                val outcome = AnimatableValue.animateTo(animatable, boxedTarget, spec, null, null, this, 12)
                if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            return done
        } else {
            if (started) {
                Utf8Coder.throwIfFailed(result)
            } else {
                Utf8Coder.throwIfFailed(result)
                val animatable = node.secondAnimatable ?: return done
                val boxedTarget = target
                val spec = if (node.useDefaultSpec) AnimationDefaults.defaultSpec else node.animationSpec
                started = true
                val outcome = AnimatableValue.animateTo(animatable, boxedTarget, spec, null, null, this, 12)
                if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            return done
        }
    }
}
