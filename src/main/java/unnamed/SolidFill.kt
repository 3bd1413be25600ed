package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** A solid-colour brush of the packed colour [color] (icon path fills). */
fun SolidFill(color: Long): SolidColor = SolidColor(Color(color.toULong()))
