package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Clip modifier and alignment under the name some screens use. */
object ShapeModifiers {
    /** Alignment.TopStart. */
    @JvmField
    val topStart: Alignment = Alignment.TopStart

    /** Modifier.clip(shape). */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
