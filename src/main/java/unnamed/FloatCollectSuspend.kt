/*
 * Wraps two suspend operations as a hand-driven coroutine whose variant is fixed by the
 * constructor used. invoke makes a fresh instance through createRaw and calls resumeRaw with Unit.
 * On the first pass, started is false and the operation is called with this as its continuation,
 * and COROUTINE_SUSPENDED is passed up if it suspends. resumeRaw later runs again with the
 * operation's result and takes the started branch. Variant 0 turns its float into a PackedOffset,
 * hands it to the scrollBy action found in the node's config, and returns the float held in the
 * result's low 32 bits. Variant 1 awaits animateTo with its captured float and returns Unit.
 */
package unnamed
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import unnamed.libext.KtChecks as ErrorThrower

/** Suspend lambda with two forms: one runs a scroll action on a float offset, the other animates a sheet to a float target. */
class FloatCollectSuspend : CoroutineLambda, (Any?, Any?) -> Any? {
    /**
     * Tells the first pass apart from a resume after suspension.
     */
    @JvmField var started: Boolean = false
    @JvmField val variant: Byte
    @JvmField val caller: Any?
    @JvmField var flag: Float = 0f

    /**
     * Variant 1 keeps the sheet state and its target float. Variant 0 leaves flag at 0 until
     * createRaw sets it from the call's argument, so each call of variant 0 brings a new float.
     */
    constructor(ey: AnchoredSheetState, f: Float, e: Continuation<Any?>?) : super(2, e) {
        this.variant = 1
        this.caller = ey
        this.flag = f
    }

    constructor(e: SuspendStepContinuation, e1: Continuation<Any?>?) : super(2, e1) {
        this.variant = 0
        this.caller = e
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<Any?>?) as Continuation<Unit>

    fun createRaw(
        value: Any?,
        completion: Continuation<Any?>?,
    ): Continuation<Any?> {
        return when (variant.toInt()) {
            0 -> {
                val d = FloatCollectSuspend(caller as SuspendStepContinuation, completion)
                d.flag = (value as Number).toFloat()
                d
            }
            else -> FloatCollectSuspend(caller as AnchoredSheetState, flag, completion)
        }
    }

    override fun invoke(
        value: Any?,
        completion: Any?,
    ): Any? {
        return when (variant.toInt()) {
            0 -> {
                val v = (value as Number).toFloat()
                (createRaw(v, completion as Continuation<Any?>?) as FloatCollectSuspend).resumeRaw(UnitValue.instance)
            }
            else -> (createRaw(value as ScopeHandle?, completion as Continuation<Any?>?) as FloatCollectSuspend).resumeRaw(UnitValue.instance)
        }
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    override fun resumeRaw(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var outcome = result
        when (variant.toInt()) {
            0 -> {
                val e = caller as SuspendStepContinuation
                val f = flag
                if (started) {
                    if (!started) {
                        ErrorThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    androidx.glance.appwidget.protobuf.o.u0(result)
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    val settings = e.node.config
                    val key = ActionKeys.scrollBy
                    // find gives null when scrollBy is absent, and the elvis below then throws
                    // IllegalStateException before anything runs.
                    val found = settings.entries.find(key)
                    @Suppress("UNCHECKED_CAST")
                    val action = found as ((Any?, Any?) -> Any?)?
                        ?: throw ErrorFactory.illegalState("Required value was null.")
                    e.node.config.require(PropertyKeys.scrollRange) as ScrollRange
                    // The mask keeps the raw float bits as an unsigned 32-bit value in a Long:
                    // -1.0f has bits 0xBF800000 and becomes 0x00000000BF800000 instead of a
                    // negative Long.
                    val bits = java.lang.Float.floatToRawIntBits(f).toLong() and 0xffffffffL
                    val cu = PackedOffset(bits)
                    flag = f
                    started = true
                    outcome = action.invoke(cu, this)
                    if (outcome === suspended) return suspended
                }
                // The direct and the resumed paths both end here, reading a float back from the
                // low 32 bits of the PackedOffset the action produced.
                return java.lang.Float.intBitsToFloat(((outcome as PackedOffset).packed and 0xffffffffL).toInt())
            }
            else -> {
                if (started) {
                    if (!started) {
                        ErrorThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    androidx.glance.appwidget.protobuf.o.u0(result)
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    val ey = caller as AnchoredSheetState
                    val f = flag
                    started = true
                    // Only Unit is returned; the value that animateTo produces is not read.
                    if (ey.animateTo(f, this) === suspended) return suspended
                }
                return UnitValue.instance
            }
        }
    }
}
