package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius

/** Clipping modifiers for Java callers: Compose's clip, and Glance's rounded corners. */
object ModifierClips {
    /** Modifier.clip(shape). */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** The widget's corners rounded by the shape's radius (Glance's cornerRadius); square at 0. */
    @JvmStatic
    fun clip(modifier: GlanceModifier, shape: ClipShape): GlanceModifier =
        if (shape.radius > 0f) modifier.cornerRadius(shape.radius.dp) else modifier
}
