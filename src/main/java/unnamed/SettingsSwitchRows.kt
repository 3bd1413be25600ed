package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The settings' switch row with a subtitle as the cloud sync page's rows call it (ComposeHelpers6): a
 * row with a title, a hint below it and a switch (PageSwitchRow, the rows the settings pages are made of).
 */
object SettingsSwitchRows {
    private fun callComposable(composer: Composer, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, 0)

    /** A switch row with [subtitle] below its [title]; the switch hands each change to [onChange]. */
    @JvmStatic
    fun withSubtitle(title: String, subtitle: String?, checked: Boolean, enabled: Boolean, onChange: Function1<Any?, Any?>, composer: Composer) {
        callComposable(composer) {
            PageSwitchRow(title, checked, { onChange.invoke(it) }, hint = subtitle, enabled = enabled)
        }
    }
}
