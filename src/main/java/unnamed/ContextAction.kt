package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A composable of a settings card. Kind 1, the mail quiet-hours item of Android 12 and newer
 * (MoodleFileSaver's item kind): quiet hours start and end on alarms, so the card is the
 * notification pages' row of the "Alarms and reminders" permission (NotificationRouteScreens
 * .PermissionRows): what it is for, and whether it is granted (read again when the screen
 * resumes), with a button that opens its system page. The makers hand in their context; the
 * row reads the composition's.
 */
class ContextAction(
    @JvmField val context: Context,
    @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { NotificationRouteScreens.PermissionRows(listOf(PermissionType.EXACT_ALARMS)) }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
