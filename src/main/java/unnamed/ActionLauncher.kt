package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import org.json.JSONObject

/**
 * Helpers the screens call under one name: Compose's background modifier and ARGB conversion on
 * packed colours, and the optional string read of the licence metadata parser.
 */
object ActionLauncher {
    /** Modifier.background(brush): the onboarding's fade over the pager. */
    @JvmStatic fun backgroundBrush(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    /** Modifier.background(color, shape), the colour packed. */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** Color.toArgb() of a packed colour. */
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic fun toRgb(color: Long): Int = toArgb(color)

    /** The string under [name], or null where the field is absent or JSON null. */
    @JvmStatic fun optStringOrNull(json: JSONObject, name: String): String? =
        if (json.isNull(name)) null else json.optString(name)

    /** Throwable.addSuppressed(exception), as Kotlin's addSuppressed. */
    @JvmStatic fun addSuppressed(error: Throwable, exception: Throwable) = error.addSuppressed(exception)

    /** Kotlin's null check of a value the code goes on to use (Intrinsics.checkNotNull). */
    @JvmStatic fun ensureNotNull(value: Any?) = kotlin.jvm.internal.Intrinsics.checkNotNull(value)
}
