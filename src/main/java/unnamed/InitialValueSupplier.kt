/*
 * Supplies the first value for one of many remembered slots, picked by the kind byte given at
 * construction. invoke keeps no result of its own: each call builds a new value for its kind, such
 * as a mutableStateOf holder starting at false or null, a Unit or null placeholder, a new
 * container, path measurer, animation holder or request store, or a snapshot read at call time
 * such as today's date or a random double.
 */
package unnamed

import android.graphics.PathMeasure
import java.util.LinkedHashMap
import org.landevia.app.tigerduck.shared.clock.AppClock
import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers

/**
 * kind is the only field, and invoke switches on it to pick which value to build.
 */
class InitialValueSupplier : ValueFactory {
    val kind: Byte

    public constructor(kind: Byte) : super() {
        this.kind = kind
    }

    /**
     * Kinds above 0x1c fall to else, which, like 0x1a to 0x1c, gives a new mutableStateOf(null).
     */
    override fun invoke(): Any? {
        val unit: Any = UnitValue.INSTANCE
        return when (kind.toInt()) {
            0 -> {
                val initial = false
                mutableStateOf(initial)
            }
            // Kind 1 returns the plain Int 6, not a state holder.
            1 -> 6
            2 -> {
                val initial = false
                mutableStateOf(initial)
            }
            3 -> {
                val initial = null
                mutableStateOf(initial)
            }
            4 -> unit
            5 -> {
                val container = StateContainer()
                container
            }
            6 -> unit
            7 -> SwitchFunction1(11.toByte())
            8 -> {
                val initial = null
                mutableStateOf(initial)
            }
            9 -> {
                val measure = PathMeasureWrapper(PathMeasure())
                measure
            }
            0xa -> {
                val initial = false
                mutableStateOf(initial)
            }
            0xb -> {
                // Read on each call: true only while ControllerHelper's registry is at least
                // STARTED, so this is a snapshot and does not follow later lifecycle changes.
                val started = ControllerHelper.INSTANCE.registry.currentState.isAtLeast(LifecycleState.STARTED)
                started
            }
            0xc -> {
                val initial = false
                mutableStateOf(initial)
            }
            0xd -> {
                val initial = false
                mutableStateOf(initial)
            }
            0xe -> {
                val empty = null
                empty
            }
            0xf -> {
                val dispatcher = DispatchersDefault.dispatcher
                Dispatchers.IO
            }
            0x10 -> {
                val empty = null
                empty
            }
            0x11 -> {
                val value = unit
                value
            }
            0x12 -> {
                // Each call wraps a new float animatable that starts at 0.0f.
                val holder = AnimationHolder(AnimatableValue(0.0f, CoroutineLauncher.FLOAT_CONVERTER, null, 12))
                holder
            }
            0x13 -> {
                val initial = false
                mutableStateOf(initial)
            }
            0x14 -> {
                val empty = null
                empty
            }
            0x15 -> {
                // The date comes from AppClock at the time invoke runs, so calls on different days
                // give different dates.
                val date = AppClock.localDateTime().toLocalDate()
                date
            }
            0x16 -> {
                val source = ColorEncoder.RANDOM
                // Draws a new double from ColorEncoder.RANDOM's generator on every call.
                ColorEncoder.RANDOM.generator().nextDouble()
            }
            0x17 -> {
                val value = Closeables.DEFAULT
                value
            }
            0x18 -> {
                // Each call gets its own empty LinkedHashMap, so stores from separate calls share
                // no entries.
                val store = WidgetRequestStore(LinkedHashMap<Any, Any>())
                store
            }
            0x19 -> {
                val empty = null
                empty
            }
            0x1a -> {
                val initial = null
                mutableStateOf(initial)
            }
            0x1b -> {
                val initial = null
                mutableStateOf(initial)
            }
            0x1c -> {
                val initial = null
                mutableStateOf(initial)
            }
            else -> {
                val initial = null
                mutableStateOf(initial)
            }
        }
    }
}
