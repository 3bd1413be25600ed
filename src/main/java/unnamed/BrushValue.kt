package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Compose TextUnit for callers that hold it packed in a long (unit type in bits 32-39, the float's bits
 * below): the boxed TextUnit, its value, equality and TextUnit.Unspecified.
 */
object BrushValue {
    @JvmField
    val defaultValue: Long = 0x7FC00000L

    @JvmStatic
    fun box(packed: Long): Any = when (packed and 0xFF00000000L) {
        0x100000000L -> TextUnit(rawValue(packed), TextUnitType.Sp)
        0x200000000L -> TextUnit(rawValue(packed), TextUnitType.Em)
        else -> TextUnit.Unspecified
    }

    @JvmStatic
    fun rawValue(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    @JvmStatic
    fun valueOf(packed: Long): Float = rawValue(packed)

    @JvmStatic
    fun alphaOf(packed: Long): Float = rawValue(packed)

    @JvmStatic
    fun matches(a: Long, b: Long): Boolean = a == b
}
