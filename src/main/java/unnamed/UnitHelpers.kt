@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.checkArithmetic
import androidx.compose.ui.unit.pack
import androidx.compose.ui.unit.sp

/** Compose TextUnit helpers on the packed value: sp, the arithmetic check and packing. */
object UnitHelpers {
    /** value.sp, packed. */
    @JvmStatic fun sp(value: Int): Long = value.sp.packedValue

    /** Throws when the unit is Unspecified. */
    @JvmStatic fun checkUnit(textUnit: Long) = checkArithmetic(TextUnit(textUnit))

    /** The TextUnit of the given value and unit type bits, packed. */
    @JvmStatic fun pack(value: Float, unitType: Long): Long = pack(unitType, value).packedValue
}
