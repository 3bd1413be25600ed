/*
 * Runs one of two suspend operations as a hand-driven coroutine, chosen by the constructor. The
 * same fields hold different types in each variant. invoke clones the instance through createRaw
 * and calls resumeRaw, and started tells a first pass from a resume after COROUTINE_SUSPENDED.
 * Variant 0 sets the animation's animatable from node.targetFor, then awaits animateToZero with a
 * step lambda and a finish lambda. Variant 1 awaits a lookup on the chat screen state. If the
 * lookup yields a range, both halves are mapped through the filter. The receiver hears of the new
 * range only when it differs from the constructor's range and the receiver's text and filter still
 * match those the lookup used.
 */
package unnamed
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import unnamed.libext.KtChecks as ErrorThrower

/** Coroutine body with two forms: a bring-into-view animation run, and a range lookup that updates the receiver. */
class ScopedFetchSuspend : CoroutineLambda, (Any?, Any?) -> Any? {
    @JvmField var started: Boolean = false
    @JvmField val variant: Byte
    /**
     * Variant 0 gets its DragSession here from createRaw's value; variant 1 gets its
     * ChatScreenState from the constructor.
     */
    @JvmField var source: Any? = null
    @JvmField val owner: Any?
    @JvmField val amount: Long
    @JvmField val target: Any?
    @JvmField val param: Any?
    @JvmField val listener: Any?

    constructor(
        animation: ZeroingAnimation,
        node: BringIntoViewNode,
        clamp: ScrollClamp,
        l: Long,
        handle: TaskHandle,
        e: Continuation<Any?>?,
    ) : super(2, e) {
        this.variant = 0
        this.owner = animation
        this.target = node
        this.param = clamp
        this.amount = l
        this.listener = handle
    }

    constructor(
        af: ChatScreenState,
        s: String,
        l: Long,
        ws: PackedRange?,
        jq: ReceiverOwner,
        fu: BulletinFilterPredicate,
        e: Continuation<Any?>?,
    ) : super(2, e) {
        this.variant = 1
        this.source = af
        this.owner = s
        this.amount = l
        this.target = ws
        this.param = jq
        this.listener = fu
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<Any?>?) as Continuation<Unit>

    fun createRaw(
        value: Any?,
        completion: Continuation<Any?>?,
    ): Continuation<Any?> {
        return when (variant.toInt()) {
            0 -> {
                val d = ScopedFetchSuspend(owner as ZeroingAnimation, target as BringIntoViewNode, param as ScrollClamp, amount, listener as TaskHandle, completion)
                // The clone keeps every captured field and takes the invoke argument as its
                // session.
                d.source = value
                d
            }
            else -> {
                val af = source as ChatScreenState
                val s = owner as String
                val ws = target as PackedRange?
                val jq = param as ReceiverOwner
                val fu = listener as BulletinFilterPredicate
                ScopedFetchSuspend(af, s, amount, ws, jq, fu, completion)
            }
        }
    }

    override fun invoke(
        value: Any?,
        completion: Any?,
    ): Any? {
        return when (variant.toInt()) {
            0 -> (createRaw(value as DragSession?, completion as Continuation<Any?>?) as ScopedFetchSuspend).resumeRaw(UnitValue.instance)
            else -> (createRaw(value as ScopeHandle?, completion as Continuation<Any?>?) as ScopedFetchSuspend).resumeRaw(UnitValue.instance)
        }
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    override fun resumeRaw(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var outcome = result
        when (variant.toInt()) {
            0 -> {
                val clamp = param as ScrollClamp?
                val node = target as BringIntoViewNode
                val animation = owner as ZeroingAnimation
                val session = source as DragSession?
                if (started) {
                    if (!started) {
                        ErrorThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    androidx.glance.appwidget.protobuf.o.u0(result)
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    animation.animatable = node.targetFor(clamp, amount)
                    val handle = listener as TaskHandle?
                    val step = TaggedLambda4(node, animation, handle, session)
                    val finish = ArchiveLambda(node, animation, clamp, 29.toByte())
                    // The session has already been handed to the step lambda, so the field is
                    // cleared before the call that may suspend.
                    source = null
                    started = true
                    if (animation.animateToZero(step, finish, this) === suspended) return suspended
                }
                return UnitValue.instance
            }
            else -> {
                val fu = listener as BulletinFilterPredicate
                val s = owner as String
                val jq = param as ReceiverOwner
                if (started) {
                    if (!started) {
                        ErrorThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    androidx.glance.appwidget.protobuf.o.u0(result)
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    val af = source as ChatScreenState
                    started = true
                    outcome = af.lookup(s, amount, this)
                    // After a suspension, the lookup's result arrives later as the result argument
                    // and is read below as outcome.
                    if (outcome === suspended) return suspended
                }
                val ws = outcome as PackedRange?
                if (ws != null) {
                    // With v = 0x0000000300000007, the shift gives the upper half 3 and the mask
                    // gives the lower half 7, and each is passed to fu.transform.
                    val v = ws.packedValue
                    // Map both packed ends through the filter and repack them.
                    val m = com.google.crypto.tink.shaded.protobuf.n.m(fu.transform((v shr 32).toInt()),
                        fu.transform((v and 0xffffffffL).toInt()))
                    // All three conditions must hold: the mapped range differs from target, the
                    // receiver's current text is still s, and the receiver's filter is the same
                    // instance as fu. If the text changed during the lookup, nothing is written.
                    if (!PackedRange.sameAs(target as PackedRange?, m) && UiHelpers.equalsNullSafe(jq.current().value.text, s) && fu === jq.filter) {
                        jq.onChange.invoke(ReceiverOwner.withRange(jq.current().value, m))
                        jq.lastRange = PackedRange(m)
                    }
                }
                return UnitValue.instance
            }
        }
    }
}
