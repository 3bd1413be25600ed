/*
 * Runs one of five suspending actions chosen by the kind byte, casting target and argument to the
 * types that action needs. Kind 3, and any kind outside 0 to 3, returns Unit.
 */
package unnamed
import unnamed.libext.M
import unnamed.libext.FloatSpecFactory

class SuspendTask3(
    private val flag: Boolean,
    private val target: Any?,
    private val argument: Any?,
    private val kind: Byte
) {
    suspend fun run(): Any? = when (kind.toInt()) {
        0 -> (target as CourseProvider).execute(flag, SessionRefreshCoroutine(null, target, argument as ByteStateHolder, flag))
        1 -> ScopeHelpers.scoped(HandleCorruptionContinuation(flag, target as LoaderOwner, argument as Function2<*, *, *>, null))
        2 -> {
            val pending = (target as StoreProvider).store().submit(argument as LinkedHashSet<*>, flag) as CloseSignal
            pending.await()
        }
        3 -> {
            // The state is read only when flag is true, because && short-circuits.
            if (flag && (argument as MutableState3).getValue() as Boolean) {
                androidx.glance.appwidget.protobuf.o.M(target as AnchoredSheetState)
            }
            Unit
        }
        else -> {
            val animatable = target as AnimatableValue
            // Example: flag true animates to 1.0 and flag false animates to 0.8, using the spec
            // passed in as the argument.
            val value = if (flag) 1.0f else 0.8f
            val spec = argument as FloatSpecFactory
            animatable.animateTo(value, spec)
            Unit
        }
    }
}
