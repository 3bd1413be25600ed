@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Button colours for dialog buttons, as the Java screens call them: each member hands on to
 * Material3's ButtonDefaults.
 */
object DialogButtonDefaults {
    /** ButtonDefaults itself (the receiver the decompiled calls load first). */
    @JvmField
    val DEFAULT: ButtonDefaults = ButtonDefaults

    /** ButtonDefaults.buttonColors(containerColor, contentColor), colours given packed. */
    @JvmStatic
    fun colors(containerColor: Long, contentColor: Long, composer: Composer): ButtonColors =
        (@Composable { ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong())) }
            as (Composer, Int) -> ButtonColors)(composer, 0)
}
