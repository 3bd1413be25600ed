package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import org.landevia.app.tigerduck.fdroid.R

/** The course label text of the class-table widget's shared blocks (SearchBarContent's content). */
object SearchBarComposables {
    /**
     * [text] in [style], at most [maxLines] lines; when [assessment], the exam mark under it in
     * the widget's accent colour for a [dark] or light widget, bold at the same size.
     */
    @JvmStatic
    fun SearchText(
        text: String,
        assessment: Boolean,
        dark: Boolean,
        style: TextStyle,
        maxLines: Int,
        modifier: GlanceModifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = { Label(text, assessment, dark, style, maxLines, modifier ?: GlanceModifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Label(text: String, assessment: Boolean, dark: Boolean, style: TextStyle, maxLines: Int, modifier: GlanceModifier) {
        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = text, style = style, maxLines = maxLines)
            if (assessment) {
                Text(
                    text = LocalContext.current.getString(R.string.course_change_assessment),
                    style = style.copy(
                        color = ColorProvider(Color(WidgetCourseColors.darkAwareColor(dark).toULong())),
                        fontWeight = FontWeight.Bold,
                    ),
                    maxLines = 1,
                )
            }
        }
    }
}
