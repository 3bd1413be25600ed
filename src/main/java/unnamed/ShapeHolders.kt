package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// Compose foundation shapes under the holder names their callers use (see also DimenFactory).

/** RoundedCornerShape / CircleShape. */
object CornerShapes {
    @JvmField val ROUND: Shape = CircleShape

    /** RoundedCornerShape(size.dp). */
    @JvmStatic fun rounded(size: Float): Shape = RoundedCornerShape(size.dp)

    /** RoundedCornerShape(percent). */
    @JvmStatic fun roundedPercent(percent: Int): Shape = RoundedCornerShape(percent)
}

/** RoundedCornerShape / CircleShape. */
object RoundedShapes {
    @JvmField val CIRCLE: Shape = CircleShape

    /** RoundedCornerShape(size.dp). */
    @JvmStatic fun rounded(size: Float): Shape = RoundedCornerShape(size.dp)
    @JvmStatic fun of(size: Float): Shape = RoundedCornerShape(size.dp)
}

/** Tag chip shapes: the pill (50 percent corners), rounded corners, the circle. */
object TagDefaults {
    @JvmField val CIRCLE: Shape = CircleShape

    @JvmStatic fun pillShape(): Shape = RoundedCornerShape(50)

    @JvmStatic fun roundedShape(size: Float): Shape = RoundedCornerShape(size.dp)
}

/** RectangleShape and RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart). */
object ShapeDefaults {
    @JvmField val RECTANGLE: Shape = RectangleShape

    @JvmStatic fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
