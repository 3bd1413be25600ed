package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** The visual preset in effect (CjkLite provides it; classic outside the app theme). */
val LocalVisualPreset: ProvidableCompositionLocal<SyncStatus> = staticCompositionLocalOf { SyncStatus.DEFAULT }

/** The accent fill in effect: a solid primary or the accent gradient's brush. */
val LocalAccentBrush: ProvidableCompositionLocal<Brush> = staticCompositionLocalOf { SolidColor(Color.Unspecified) }

/** The colour of content drawn over LocalAccentBrush. */
val LocalOnAccentColor: ProvidableCompositionLocal<Color> = staticCompositionLocalOf { Color.Unspecified }

/**
 * The inner part of the app theme (CourseColors.CjkCenteredText): hands the preset, the dynamic
 * colour flag, the accent fill and its content colour to the content. A null preset keeps the
 * one already in effect.
 */
@Composable
fun CjkLite(
    preset: SyncStatus?,
    dynamicColor: Boolean,
    accent: Brush,
    onAccent: Color,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalVisualPreset provides (preset ?: LocalVisualPreset.current),
        CourseColors.LocalDynamicColor provides dynamicColor,
        LocalAccentBrush provides accent,
        LocalOnAccentColor provides onAccent,
        content = content,
    )
}
