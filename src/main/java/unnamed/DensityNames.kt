@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// Density's conversions under the short names that Kotlin callers use on a Density Compose
// provides (fw2 and at0 carry the same names as members).

/** Pixels to Dp (fw2.a0). */
fun Density.a0(px: Int): Float = px.toDp().value

/** Sp to pixels (fw2.H). */
fun Density.H(sp: Long): Float = TextUnit(sp).toPx()

/** Dp to whole pixels (at0.S). */
fun Density.S(dp: Float): Int = Dp(dp).roundToPx()

/** Dp to pixels (at0.z). */
fun Density.z(dp: Float): Float = Dp(dp).toPx()
