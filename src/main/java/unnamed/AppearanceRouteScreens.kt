package unnamed

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.landevia.app.tigerduck.fdroid.R
import kotlin.math.roundToInt

/**
 * The appearance pages of the settings (routes "appIcon", "vibrationSettings",
 * "displaySizeSettings", "courseNameSizeSettings" and "accentColor"): each edits the settings the
 * app reads from AppPreferences, with a back action for its route.
 */
object AppearanceRouteScreens {
    /**
     * The launcher icon: the page's content is AppIconScreenContent (the icons the app offers, the
     * chosen one marked; a choice shows the icon and is stored as "appIcon"), over the icon
     * setting of AppPreferences, whose chosen icon it follows.
     */
    @JvmStatic
    @Composable
    fun AppIcon(onBack: () -> Unit) {
        val model = pageModel(AppSettingsPageModel::class.java) ?: return
        val context = LocalContext.current
        val manager = model.preferences.appIcon
        val selected = remember(manager) { mutableStateOf(manager.selectedIcon.value) }
        LaunchedEffect(manager) { manager.selectedIcon.collect { selected.value = it } }
        RouteScreenScaffold(title = stringResource(R.string.settings_app_icon), onBack = onBack) {
            AppIconScreenContent(manager, context, selected).invoke(PaddingValues(0.dp), currentComposer, 0)
        }
    }

    /**
     * The vibration of each haptic moment (ThemeEntry): its strength (0-100 %) and length (5-60 ms),
     * stored as "haptic_strength_" and "haptic_duration_" plus the moment's key through the app
     * state's haptic setters (ThemeAction kinds 0 and 1, which clamp them). A changed value is
     * played once, so it can be felt; Revert gives every moment its defaults back.
     */
    @JvmStatic
    @Composable
    fun Vibration(onBack: () -> Unit) {
        val model = pageModel(AppSettingsPageModel::class.java) ?: return
        val context = LocalContext.current
        val vibrator = remember(context) { context.getSystemService(Vibrator::class.java) }
        // The app state whose haptic setters the sliders' actions (ThemeAction) call.
        val appState = remember(context) {
            (EntryPointLookup.fromContext(context) as ServiceContainer).resolve(SessionHost::class.java) as SessionHost
        }
        var revision by remember { mutableIntStateOf(0) }
        RouteScreenScaffold(
            title = stringResource(R.string.vibration_settings_title),
            onBack = onBack,
            actions = {
                TextButton(onClick = {
                    for (entry in ThemeEntry.ENTRIES) {
                        ThemeAction(appState, entry, 0).invoke(entry.defaultStrength)
                        ThemeAction(appState, entry, 1).invoke(entry.defaultDurationMs)
                    }
                    revision++
                }) { Text(stringResource(R.string.vibration_settings_revert)) }
            },
        ) {
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                if (vibrator == null || !vibrator.hasAmplitudeControl()) {
                    PageFooter(stringResource(R.string.vibration_settings_motor_warning))
                }
                PageSectionHeader(stringResource(R.string.vibration_settings_section_strength_pct))
                for (entry in ThemeEntry.ENTRIES) {
                    val strength = remember(revision) { model.preferences.getHapticStrength(entry) }
                    val setStrength = remember(appState, entry) { ThemeAction(appState, entry, 0) }
                    PageSliderRow(momentLabel(entry), strength.toFloat(), 0f..100f, { "${it.roundToInt()}" }, {
                        setStrength.invoke(it.roundToInt())
                        play(vibrator, model.preferences.getHapticDuration(entry), it.roundToInt())
                    })
                }
                PageSectionHeader(stringResource(R.string.vibration_settings_section_length_ms))
                for (entry in ThemeEntry.ENTRIES) {
                    val duration = remember(revision) { model.preferences.getHapticDuration(entry) }
                    val setDuration = remember(appState, entry) { ThemeAction(appState, entry, 1) }
                    PageSliderRow(momentLabel(entry), duration.toFloat(), 5f..60f, { "${it.roundToInt()}" }, {
                        setDuration.invoke(it.roundToInt())
                        play(vibrator, it.roundToInt(), model.preferences.getHapticStrength(entry))
                    })
                }
            }
        }
    }

    /** The moment's name, from its key ("tab_switch" is "Tab switch"). */
    private fun momentLabel(entry: ThemeEntry): String = entry.key.replace('_', ' ').replaceFirstChar { it.uppercase() }

    private fun play(vibrator: Vibrator?, durationMs: Int, strengthPct: Int) {
        if (vibrator == null || !vibrator.hasVibrator() || strengthPct <= 0) return
        val amplitude = if (vibrator.hasAmplitudeControl()) (strengthPct * 255 / 100).coerceIn(1, 255) else VibrationEffect.DEFAULT_AMPLITUDE
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(durationMs.toLong(), amplitude))
        }
    }

    /**
     * The display sizes (LocaleOption): the size of the app's interface and text, and the same two
     * for the widgets, each within its option's range.
     */
    @JvmStatic
    @Composable
    fun DisplaySize(onBack: () -> Unit) {
        val model = pageModel(AppSettingsPageModel::class.java) ?: return
        val context = LocalContext.current
        RouteScreenScaffold(title = stringResource(R.string.settings_display_size_title), onBack = onBack) {
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                PageSectionHeader(stringResource(R.string.settings_display_size_app_section))
                ScaleRow(stringResource(R.string.settings_display_size_ui), LocaleOption.AppUi, context, model)
                ScaleRow(stringResource(R.string.settings_display_size_text), LocaleOption.AppText, context, model)
                PageSectionHeader(stringResource(R.string.settings_display_size_widget_section))
                ScaleRow(stringResource(R.string.settings_display_size_ui), LocaleOption.WidgetUi, context, model)
                ScaleRow(stringResource(R.string.settings_display_size_text), LocaleOption.WidgetText, context, model)
            }
        }
    }

    @Composable
    private fun ScaleRow(title: String, option: LocaleOption, context: Context, model: AppSettingsPageModel) {
        val value = remember(option) { option.read(context) }
        PageSliderRow(title, value, option.min..option.max, { "${(it * 100).roundToInt()}%" }, {
            model.putFloat(option.prefKey, option.clamp(it))
        })
    }

    /**
     * The size of the course names in the class table and the widgets ("courseNameScale",
     * 0.7-1.3), with a preview of two course names and a reset.
     */
    @JvmStatic
    @Composable
    fun CourseNameSize(onBack: () -> Unit) {
        val model = pageModel(AppSettingsPageModel::class.java) ?: return
        var scale by remember { mutableStateOf(model.preferences.getSliderValue()) }
        RouteScreenScaffold(title = stringResource(R.string.settings_font_size_title), onBack = onBack) {
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                PageSectionHeader(stringResource(R.string.settings_font_size_preview_section))
                Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    val base = MaterialTheme.typography.bodyMedium.fontSize.value
                    for (name in listOf(R.string.settings_font_size_preview_course_name, R.string.settings_font_size_preview_course_name_alt_1)) {
                        Text(stringResource(name), style = TextStyle(fontSize = (base * scale).sp), modifier = Modifier.padding(vertical = 4.dp))
                    }
                }
                PageFooter(stringResource(R.string.settings_font_size_preview_footer))
                PageSectionHeader(stringResource(R.string.settings_font_size_picker_section))
                PageSliderRow(stringResource(R.string.settings_font_size_summary), scale, 0.7f..1.3f, { "${(it * 100).roundToInt()}%" }, {
                    scale = it.coerceIn(0.7f, 1.3f)
                    model.putFloat("courseNameScale", scale)
                }, steps = 11)
                TextButton(onClick = {
                    model.reset("courseNameScale")
                    scale = model.preferences.getSliderValue()
                }, modifier = Modifier.padding(horizontal = 8.dp)) {
                    Text(stringResource(R.string.settings_font_size_reset_button))
                }
            }
        }
    }

    /**
     * The accent colour: the named colours the app offers (AppPreferences.DEFAULT_STOPS), stored as
     * "accentColorHex"; picking one replaces a stored gradient.
     */
    @JvmStatic
    @Composable
    fun AccentColor(onBack: () -> Unit) {
        val model = pageModel(AppSettingsPageModel::class.java) ?: return
        var current by remember { mutableIntStateOf(model.prefs.getInt("accentColorHex", 0x007AFF)) }
        val gradient = remember(current) { model.prefs.contains("accentGradient") }
        RouteScreenScaffold(title = stringResource(R.string.settings_accent_color), onBack = onBack) {
            LazyColumn(Modifier.fillMaxWidth()) {
                items(AppPreferences.DEFAULT_STOPS) { stop ->
                    val rgb = stop.second
                    val selected = !gradient && current == rgb
                    ListItem(
                        headlineContent = { Text(colorName(stop.first)) },
                        leadingContent = {
                            Box(
                                Modifier.size(32.dp)
                                    .background(Color(0xFF000000.toInt() or rgb), CircleShape)
                                    .border(if (selected) 3.dp else 0.dp, MaterialTheme.colorScheme.onSurface, CircleShape)
                            )
                        },
                        trailingContent = { RadioButton(selected = selected, onClick = null) },
                        modifier = Modifier.fillMaxWidth().clickable {
                            current = rgb
                            model.setAccentColor(rgb)
                        },
                    )
                }
            }
        }
    }

    @Composable
    private fun colorName(name: String): String = when (name) {
        "blue" -> stringResource(R.string.color_name_blue)
        "purple" -> stringResource(R.string.color_name_purple)
        "pink" -> stringResource(R.string.color_name_pink)
        "red" -> stringResource(R.string.color_name_red)
        "orange" -> stringResource(R.string.color_name_orange)
        "green" -> stringResource(R.string.color_name_green)
        "cyan" -> stringResource(R.string.color_name_cyan)
        "indigo" -> stringResource(R.string.color_name_indigo)
        else -> name
    }
}
