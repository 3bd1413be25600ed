package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp

/*
 * Parts of the class-table preview (ClassTableScreen: the sample grid and its overflow menu) under
 * the names that Java file uses: the menu icons (material icons), the course palette local,
 * the placeholder bars, and the modifier blocks of its rows, scrim and week badge.
 */

private fun <R> callComposable(composer: Composer, content: @Composable () -> R): R =
    (content as (Composer, Int) -> R)(composer, 0)

private fun bit(mask: Int, index: Int): Boolean = mask and (1 shl index) != 0

/** The "add course" menu icon (material Add). */
object AddIcon {
    private val icon by lazy { filledIcon("Filled.Add", "M19,13h-6v6h-2v-6H5v-2h6V5h2v6h6v2z") }

    @JvmStatic fun get(): ImageVector = icon
}

/** The "import" menu icon (material FileDownload). */
object ImportIcon {
    private val icon by lazy { filledIcon("Filled.FileDownload", "M19,9h-4V3H9v6H5l7,7 7,-7zM5,18v2h14v-2H5z") }

    @JvmStatic fun get(): ImageVector = icon
}

/** The "export to calendar" menu icon (material DateRange). */
object CalendarIcon {
    private val icon by lazy {
        filledIcon(
            "Filled.DateRange",
            "M9,11H7v2h2v-2zM13,11h-2v2h2v-2zM17,11h-2v2h2v-2zM19,4h-1V2h-2v2H8V2H6v2H5c-1.11,0 -1.99,0.9 -1.99,2L3,20" +
                "c0,1.1 0.89,2 2,2h14c1.1,0 2,-0.9 2,-2V6c0,-1.1 -0.9,-2 -2,-2zM19,20H5V9h14v11z",
        )
    }

    @JvmStatic fun get(): ImageVector = icon
}

/** The "settings" menu icon (material Settings). */
object SettingsIcon {
    private val icon by lazy {
        filledIcon(
            "Filled.Settings",
            "M19.14,12.94c0.04,-0.3 0.06,-0.61 0.06,-0.94c0,-0.32 -0.02,-0.64 -0.07,-0.94l2.03,-1.58c0.18,-0.14 0.23,-0.41 0.12,-0.61" +
                "l-1.92,-3.32c-0.12,-0.22 -0.37,-0.29 -0.59,-0.22l-2.39,0.96c-0.5,-0.38 -1.03,-0.7 -1.62,-0.94L14.4,2.81" +
                "c-0.04,-0.24 -0.24,-0.41 -0.48,-0.41h-3.84c-0.24,0 -0.43,0.17 -0.47,0.41L9.25,5.35C8.66,5.59 8.12,5.92 7.63,6.29" +
                "L5.24,5.33c-0.22,-0.08 -0.47,0 -0.59,0.22L2.74,8.87C2.62,9.08 2.66,9.34 2.86,9.48l2.03,1.58C4.84,11.36 4.8,11.69 4.8,12" +
                "s0.02,0.64 0.07,0.94l-2.03,1.58c-0.18,0.14 -0.23,0.41 -0.12,0.61l1.92,3.32c0.12,0.22 0.37,0.29 0.59,0.22l2.39,-0.96" +
                "c0.5,0.38 1.03,0.7 1.62,0.94l0.36,2.54c0.05,0.24 0.24,0.41 0.48,0.41h3.84c0.24,0 0.44,-0.17 0.47,-0.41l0.36,-2.54" +
                "c0.59,-0.24 1.13,-0.56 1.62,-0.94l2.39,0.96c0.22,0.08 0.47,0 0.59,-0.22l1.92,-3.32c0.12,-0.22 0.07,-0.47 -0.12,-0.61" +
                "L19.14,12.94zM12,15.6c-1.98,0 -3.6,-1.62 -3.6,-3.6s1.62,-3.6 3.6,-3.6s3.6,1.62 3.6,3.6S13.98,15.6 12,15.6z",
        )
    }

    @JvmStatic fun get(): ImageVector = icon
}

/** The semester picker's dropdown arrow (material ArrowDropDown). */
object DropdownIcon {
    private val icon by lazy { filledIcon("Filled.ArrowDropDown", "M7,10l5,5 5,-5z") }

    @JvmStatic fun get(): ImageVector = icon
}

/** The preview title's "more" icon (material MoreVert). */
object UiValues {
    private val more by lazy {
        filledIcon(
            "Filled.MoreVert",
            "M12,8c1.1,0 2,-0.9 2,-2s-0.9,-2 -2,-2 -2,0.9 -2,2 0.9,2 2,2zM12,10c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 -0.9,-2 -2,-2z" +
                "M12,16c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 -0.9,-2 -2,-2z",
        )
    }

    @JvmStatic fun moreIcon(): ImageVector = more
}

/** The share icon and the menu card's shadow. */
object UiExtras {
    /** The share icon (material Share). */
    @JvmStatic fun shareIcon(): ImageVector = com.google.crypto.tink.shaded.protobuf.n.G()

    /** Modifier.shadow(elevation, shape); [mask] is the Kotlin default mask (clip and colours keep their defaults). */
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape, mask: Int): Modifier = modifier.shadow(elevation.dp, shape)
}

/** The course palette the timetable grid and its previews read; no screen provides another, so they take the app's default. */
object CoursePaletteLocals {
    @JvmField
    val LocalCoursePalette: ProvidableCompositionLocal<CoursePalette> = staticCompositionLocalOf { CoursePalette.shared }
}

/** Colours of the timetable grid. */
object TimetableColors {
    /** The colour of the text (and placeholder bars) on a block, in the app's current mode. */
    @JvmStatic
    fun contentColor(palette: CoursePalette): Long = palette.surfaceColor(ListUtils2.isDarkMode())
}

/** A modifier built by a block: [block] receives the plain Modifier and returns what to chain after [modifier]. */
object ModifierExtensions {
    @JvmStatic
    fun applyBlock(modifier: Modifier, block: Function1<Modifier, Modifier>): Modifier = modifier.then(block(Modifier))
}

/** A tap handler on a modifier: [handler] runs with the tap's position on each tap. */
object ModifierSupport {
    @JvmStatic
    fun withHandler(modifier: Modifier, handler: Function1<Offset, Unit>): Modifier =
        modifier.pointerInput(handler) { detectTapGestures(onTap = { handler(it) }) }
}

/** The content a slot left out shows: nothing. */
object DefaultSlots {
    @JvmField
    val EMPTY_CONTENT: Function3<BoxScope, Composer, Int, Unit> = { _, _, _ -> }
}

/**
 * A menu row's modifier (kind 0): clickable with a ripple in the row's text colour; a click hands
 * the item's id to the menu's select callback.
 */
class ColorItemLambda(
    private val kind: Byte, private val color: Long, private val onClick: Function1<Any?, Any?>, private val item: MenuItem,
) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier = when (kind.toInt()) {
        0 -> modifier.clickable(MutableInteractionSource(), ripple(color = Color(color.toULong()))) { onClick(item.id) }
        else -> throw IllegalArgumentException("ColorItemLambda has no kind $kind")
    }
}

/**
 * The preview scrim's modifier (kind 0): the scrim colour at material's scrim opacity (32%) over
 * the whole area; a click on it dismisses the menu.
 */
class ColorActionLambda(private val color: Long, private val onDismiss: Function0<Any?>, private val kind: Byte) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier = when (kind.toInt()) {
        0 -> modifier.background(Color(color.toULong()).copy(alpha = 0.32f)).clickable(MutableInteractionSource(), null) { onDismiss() }
        else -> throw IllegalArgumentException("ColorActionLambda has no kind $kind")
    }
}

/**
 * A placeholder bar of the previews: [widthFraction] of the width, [height] dp high (8 when left
 * out), fully rounded, in [color] (when left out: the theme's onSurface at 18% for a [strong] bar,
 * else 10%).
 */
object PlaceholderBars {
    @JvmStatic
    fun placeholderBar(widthFraction: Float, height: Float, strong: Boolean, color: Any?, composer: Composer, changed: Int, defaults: Int) {
        callComposable(composer) {
            val fill = if (bit(defaults, 3) || color == null) {
                MaterialTheme.colorScheme.onSurface.copy(alpha = if (!bit(defaults, 2) && strong) 0.18f else 0.10f)
            } else {
                color as Color
            }
            Box(
                Modifier.fillMaxWidth(widthFraction)
                    .height((if (bit(defaults, 1)) 8f else height).dp)
                    .clip(RoundedCornerShape(50))
                    .background(fill),
            )
        }
    }
}
