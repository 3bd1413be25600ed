package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.LocaleList
import androidx.compose.material3.Typography
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.isSpecified
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Measures, per typography style, how far a CJK glyph sits below the centre of its line box and
 * stores the baseline shifts that re-centre it (CourseColors.CjkCenteredText reads them back from
 * the "cjk_centering" preferences: "key" = the font/display setup, "corrections" = 15 entries in
 * style order, "-" for none).
 */

/** The glyph measured: a full-width ideograph whose ink fills the em box. */
private const val CJK_SAMPLE = "中"

/** Offsets smaller than this fraction of the font size are not worth a shift. */
private const val MIN_SHIFT = 0.01f

suspend fun measureCjkCorrections(
    state: MutableState<List<Correction?>?>,
    typography: Typography,
    fontFamily: FontFamily,
    density: Density,
    locales: LocaleList,
    fontFamilyResolver: FontFamily.Resolver,
    context: Context,
    cacheKey: String,
) {
    // A valid cache for this setup was loaded already.
    if (state.value != null) return
    val styles = listOf(
        typography.displayLarge,
        typography.displayMedium,
        typography.displaySmall,
        typography.headlineLarge,
        typography.headlineMedium,
        typography.headlineSmall,
        typography.titleLarge,
        typography.titleMedium,
        typography.titleSmall,
        typography.bodyLarge,
        typography.bodyMedium,
        typography.bodySmall,
        typography.labelLarge,
        typography.labelMedium,
        typography.labelSmall,
    )
    // Typefaces are resolved where the composition runs; the measuring itself goes off the main thread.
    val typefaces = styles.map { style -> resolveTypeface(style, fontFamily, fontFamilyResolver) }
    val sizes = styles.map { style ->
        if (style.fontSize.isSpecified) with(density) { style.fontSize.toPx() } else 0f
    }
    val corrections = withContext(Dispatchers.Default) {
        styles.indices.map { i -> measureShift(typefaces[i], sizes[i], locales) }
    }
    val stored = corrections.joinToString(";") { it?.shift?.toString() ?: "-" }
    context.getSharedPreferences("cjk_centering", Context.MODE_PRIVATE)
        .edit()
        .putString("key", cacheKey)
        .putString("corrections", stored)
        .apply()
    state.value = corrections
}

private fun resolveTypeface(style: TextStyle, fallback: FontFamily, resolver: FontFamily.Resolver): Typeface =
    resolver.resolve(
        style.fontFamily ?: fallback,
        style.fontWeight ?: FontWeight.Normal,
        style.fontStyle ?: FontStyle.Normal,
        style.fontSynthesis ?: FontSynthesis.All,
    ).value as? Typeface ?: Typeface.DEFAULT

/**
 * The baseline shift (fraction of the font size, upwards) that moves the sample glyph's ink
 * centre onto the centre of the ascent..descent box; null when none in (0, 1) is needed.
 */
private fun measureShift(typeface: Typeface, textSizePx: Float, locales: LocaleList): Correction? {
    if (textSizePx <= 0f) return null
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.typeface = typeface
    paint.textSize = textSizePx
    paint.textLocales = locales
    val bounds = Rect()
    paint.getTextBounds(CJK_SAMPLE, 0, CJK_SAMPLE.length, bounds)
    if (bounds.isEmpty) return null
    val metrics = paint.fontMetrics
    // Both centres are measured from the baseline, downwards positive.
    val boxCentre = (metrics.ascent + metrics.descent) / 2f
    val inkCentre = (bounds.top + bounds.bottom) / 2f
    val shift = (inkCentre - boxCentre) / textSizePx
    return if (shift >= MIN_SHIFT && shift < 1f) Correction(shift) else null
}
