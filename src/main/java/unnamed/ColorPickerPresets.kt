/*
 * Supplies the accent-color picker's shared pieces. It maps a preset hex to its display name by
 * position in accentPresetColors, and turns stored accent hex values and gradients into Compose
 * colors and brushes for the light or dark theme. Its composables draw a round selectable swatch,
 * a settings row previewing the current accent, and a grid that wraps cells into as many columns
 * as the width allows. itemSize and itemSpacing are the grid's default cell size and gap.
 * accentColorNames must stay in the same order as accentPresetColors, since names are found by
 * index.
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.AccentGradient
import org.landevia.app.tigerduck.shared.AccentShader
import org.landevia.app.tigerduck.shared.toned

object ColorPickerPresets {
    /** Display name per entry in [accentPresetColors]. */
    val accentColorNames: List<Int> = listOf(
        R.string.color_name_blue,
        R.string.color_name_purple,
        R.string.color_name_pink,
        R.string.color_name_red,
        R.string.color_name_orange,
        R.string.color_name_green,
        R.string.color_name_cyan,
        R.string.color_name_indigo,
    )

    /**
     * Diameter of one swatch, and the default cell width accentPreviewBox uses when counting
     * columns.
     */
    val itemSize: Dp = 40.dp
    /**
     * Gap between cells in both directions in accentPreviewBox.
     */
    val itemSpacing: Dp = 12.dp

    /** Name of an accent color, or null for an unrecognized [hex]. */
    @Composable
    fun colorNameFor(hex: Int): String? {
        // The first matching preset wins; with no match indexOfFirst gives -1, which getOrNull
        // turns into null instead of throwing.
        val index = accentPresetColors.indexOfFirst { it.second == hex }
        val nameRes = accentColorNames.getOrNull(index) ?: return null
        return stringResource(nameRes)
    }

    // region Conversion

    /** Dynamic-color scheme on Android 12+, null otherwise. */
    @Composable
    fun dynamicColorScheme(isDark: Boolean): ColorScheme? {
        // Dynamic schemes need API 31 (S); older devices get null, so callers must supply their
        // own scheme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return null
        val context = LocalContext.current
        return if (isDark) dynamicDarkColorScheme(context)
        else dynamicLightColorScheme(context)
    }

    /** Diagonal primary → tertiary gradient of a dynamic [scheme]. */
    fun dynamicGradientBrush(scheme: ColorScheme): Brush =
        Brush.linearGradient(
            listOf(scheme.primary, scheme.tertiary),
        )

    /**
     * In the light theme a preset [hex] is shown as its opaque color; every other color goes
     * through the themed accent lookup.
     */
    fun toArgbColor(hex: Int, isDark: Boolean): Color {
        // Presets are used as-is only in the light theme; in the dark theme even a preset goes
        // through accentColorOf.
        if (!isDark && accentPresetColors.any { it.second == hex }) {
            // Keeps the low 24 RGB bits and forces alpha to 0xFF, so 0x002196F3 and 0x802196F3
            // both become opaque 0xFF2196F3.
            return Color((hex and 0xFFFFFF) or 0xFF000000.toInt())
        }
        return accentColorOf(hex, isDark)
    }

    /** Single color for [gradient]: its first stop, or a blend of the toned gradient. */
    fun gradientColor(gradient: AccentGradient, isDark: Boolean): Color {
        // Falls back to white when the first stop has no themed color, and this fallback is also
        // what a single-stop gradient returns.
        val first = accentColorOrNull(gradient.first, isDark) ?: Color.White
        if (!gradient.isGradient) return first
        // For a real gradient, every stop is toned through accentColorOf, then blended by
        // meanGradientColor together with the first color and whether AccentShader draws a mesh.
        return meanGradientColor(
            gradient.toned { accentColorOf(it, isDark) },
            first,
            AccentShader.drawsMesh(),
        )
    }
    // endregion

    // region Composables

    @Composable
    fun accentSwatch(
        brush: Brush,
        name: String,
        selected: Boolean,
        checkmarkColorBase: Color,
        onClick: () -> Unit,
        icon: ImageVector? = null,
    ) {
        // The brush is painted inside the circular clip, and selectable adds radio-button
        // semantics and the click handler; the name is attached as the content description.
        Box(
            modifier = Modifier
                .size(itemSize)
                .accessibleLabel(name, shape = CircleShape)
                .clip(CircleShape)
                .background(brush)
                .selectable(selected = selected, role = Role.RadioButton, onClick = onClick)
                .semantics { contentDescription = name },
            contentAlignment = Alignment.Center,
        ) {
            // The checkmark replaces the swatch's own icon while selected.
            val shownIcon = if (selected) selectedCheckIcon() else icon
            // An unselected swatch without its own icon shows nothing inside.
            if (shownIcon != null) {
                // The icon has no description of its own because the box already carries the name;
                // its tint is checkmarkColorBase when selected, white otherwise.
                Icon(
                    imageVector = shownIcon,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = if (selected) checkmarkColorBase else Color.White,
                )
            }
        }
    }

    @Composable
    fun accentSettingsItem(brush: Brush, name: String, onClick: () -> Unit) {
        val string = stringResource(R.string.settings_accent_color)
        // mergeDescendants makes the title and the preview's description one accessibility node.
        // The click comes before the padding, so the whole row of at least 56dp, padding included,
        // is the touch target.
        Row(
            Modifier
                .fillMaxWidth()
                .accessibleLabel(string)
                .heightIn(min = 56.dp)
                .semantics(mergeDescendants = true) {}
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the title take the remaining width, pushing the preview circle and
            // the trailing icon to the end.
            Text(string, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.width(8.dp))
            // A 1dp outline at 12% onSurface alpha is drawn around the 24dp preview circle.
            Box(
                Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(brush)
                    .border(1.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f), CircleShape)
                    .semantics { contentDescription = name },
            )
            Spacer(Modifier.width(8.dp))
            Icon(
                imageVector = settingsTrailingIcon(),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
            )
        }
    }

    /**
     * Calls content(index) for every index from 0 until count, in row-major order, and wraps the
     * cells into rows.
     */
    @Composable
    fun accentPreviewBox(
        count: Int,
        itemSize: Dp = ColorPickerPresets.itemSize,
        spacing: Dp = itemSpacing,
        content: @Composable (index: Int) -> Unit,
    ) {
        // Density turns the Dp values into pixels for the column count.
        val density = LocalDensity.current
        // n cells take n*item + (n-1)*spacing, hence columns = floor((width + spacing) / (item +
        // spacing)). For example, 200dp, 40dp and 12dp give 212/52 = 4 columns, which take 196dp.
        // coerceAtLeast(1) keeps the loop step nonzero even when one cell is wider than the space.
        BoxWithConstraints {
            // As many columns as fit into the available width.
            val columns = with(density) {
                ((maxWidth.toPx() + spacing.toPx()) / (itemSize.toPx() + spacing.toPx())).toInt()
            }.coerceAtLeast(1)
            Column(verticalArrangement = Arrangement.spacedBy(spacing)) {
                // Each row starts at a multiple of columns; a count of 0 emits no rows.
                for (rowStart in 0 until count step columns) {
                    Row(horizontalArrangement = Arrangement.spacedBy(spacing)) {
                        // minOf caps the last row, so 10 cells in 4 columns give rows of 4, 4 and
                        // 2.
                        for (index in rowStart until minOf(rowStart + columns, count)) {
                            content(index)
                        }
                    }
                }
            }
        }
    }

    // endregion
}
