package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.landevia.app.tigerduck.data.model.TimetablePeriod

/**
 * The two cells of the class table's header and label column that CourseUi's grid parts draw
 * (CourseUiBridge hands them on to its Kotlin callers, which pass the composer themselves).
 */
object CourseUiParts {
    /**
     * One line of text that shrinks to fit its width: from the style's size down to minScale of
     * it (the week label passes 0.35). A style without an sp size uses the default steps.
     */
    @JvmStatic
    @Composable
    fun AutoSizeText(text: String, style: TextStyle, minScale: Float, modifier: Modifier = Modifier) {
        val size = style.fontSize
        val autoSize = if (size.isSp && minScale > 0f) {
            TextAutoSize.StepBased(minFontSize = (size.value * minScale).sp, maxFontSize = size)
        } else {
            TextAutoSize.StepBased()
        }
        Text(text = text, modifier = modifier, maxLines = 1, softWrap = false, autoSize = autoSize, style = style)
    }

    /**
     * A period's label in the class table's label column, one row high: its id ("1" to "10", "A"
     * to "D") over its start and end times, the times muted.
     */
    @JvmStatic
    @Composable
    fun PeriodLabel(period: TimetablePeriod, rowHeight: Float, modifier: Modifier = Modifier) {
        val theme = ThemeLocals.values.current
        val muted = Color(theme.colors.onSurfaceMuted.toULong())
        Column(
            modifier = modifier.height(rowHeight.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = period.id, maxLines = 1, style = theme.typography.labelMedium)
            Text(text = period.startTime, color = muted, maxLines = 1, style = theme.typography.labelSmall)
            Text(text = period.endTime, color = muted, maxLines = 1, style = theme.typography.labelSmall)
        }
    }
}
