package unnamed

import androidx.compose.ui.graphics.Color
import org.landevia.app.tigerduck.shared.AccentGradient

/**
 * The content colour over [gradient]: [color], or its contrasting alternative when that reads better
 * over the gradient's middle colours ([twin]: sample a mesh's centre grid).
 */
fun contentColorFor(gradient: AccentGradient, color: Color, twin: Boolean): Color =
    gradient.pickForegroundColorCompat(color, twin)

/** Whether the accent blends two or more stops ([AccentGradient.isGradient], called as a function). */
@JvmName("isGradientOf")
fun AccentGradient.isGradient(): Boolean = this.isGradient
