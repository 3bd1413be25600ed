/*
 * Holds the app's course colour palettes, its light and dark Material colour schemes and its
 * typography, and turns them into a themed composition and per-course colour assignments.
 * CjkCenteredText picks a base scheme and optionally overlays dynamic or caller-supplied accent
 * colours. It then loads per-style baseline corrections cached in SharedPreferences under a key
 * describing the font and display setup, and starts measureCjkCorrections for that key. Whatever
 * corrections are in state are applied as baseline shifts before content is wrapped in
 * MaterialTheme. buildCourseColorMap uses custom hex colours and CourseColorIndex values first,
 * then hands the remaining courses to pickFreeColor, which probes the light palette and then
 * random HSV colours.
 */
package unnamed

import android.content.Context
import android.graphics.Color as AndroidColor
import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.sp
import kotlin.random.Random
import org.landevia.app.tigerduck.shared.AccentGradient
import org.landevia.app.tigerduck.shared.AccentShader
import org.landevia.app.tigerduck.shared.Course

object CourseColors {

    /**
     * Twenty entries whose order matters: paletteIndex, pickFreeColor and pickColor all index into
     * it, so reordering or resizing it changes the colour every course number gets.
     */
    val lightPalette: List<Color> = listOf(
        Color(0xFFFF6B6B),
        Color(0xFF4ECDC4),
        Color(0xFF45B7D1),
        Color(0xFFF39C12),
        Color(0xFFDDA0DD),
        Color(0xFF2ECC71),
        Color(0xFFE74C3C),
        Color(0xFF3498DB),
        Color(0xFFF7DC6F),
        Color(0xFF9B59B6),
        Color(0xFF1ABC9C),
        Color(0xFFE67E22),
        Color(0xFF85C1E9),
        Color(0xFFD35400),
        Color(0xFF27AE60),
        Color(0xFFC0392B),
        Color(0xFF8E44AD),
        Color(0xFF16A085),
        Color(0xFFF1C40F),
        Color(0xFF2980B9),
    )

    /**
     * Also twenty entries, so any index valid for the light palette is valid here; in this file it
     * is only read through darkInlinePalette.
     */
    val darkPalette: List<Color> = listOf(
        Color(0xFF994747),
        Color(0xFF3A7A73),
        Color(0xFF366D7D),
        Color(0xFF916111),
        Color(0xFF846284),
        Color(0xFF267A4C),
        Color(0xFF8A3329),
        Color(0xFF265F83),
        Color(0xFF948448),
        Color(0xFF5E3E6E),
        Color(0xFF13715E),
        Color(0xFF8A5118),
        Color(0xFF54748C),
        Color(0xFF7E3700),
        Color(0xFF1E693D),
        Color(0xFF73281D),
        Color(0xFF562D68),
        Color(0xFF126150),
        Color(0xFF91750F),
        Color(0xFF1E4F6F),
    )

    /**
     * The light palette as packed colours (InlineColor), for Java callers that read entries by
     * index (the course syllabus chart's colours).
     */
    @JvmField
    val palette: List<InlineColor> = lightPalette.map { InlineColor(it.value.toLong()) }

    /** The dark palette as packed colours (InlineColor), for Java callers (the widget's course colours). */
    @JvmField
    val darkInlinePalette: List<InlineColor> = darkPalette.map { InlineColor(it.value.toLong()) }

    /**
     * Within this file these two are used only as the unchecked switch track in hasEnabledField,
     * chosen by ListUtils2.isDarkTheme().
     */
    val lightFallbackColor = Color(0xFFD1D1D6)
    val darkFallbackColor = Color(0xFF1C1C1E)

    /**
     * Despite its name this is a ColorScheme, the base CjkCenteredText uses when edge is false;
     * primary, onPrimary and surfaceTint (plus the primary containers with dynamic colour) are
     * replaced there, the rest passes through unchanged.
     */
    val lightTextStyle: ColorScheme = lightColorScheme(
        primary = Color(0xFF007AFF),
        onPrimary = Color.White,
        primaryContainer = Color(0xFFDDE7FF),
        onPrimaryContainer = Color(0xFF001A41),
        secondary = Color(0xFF5B5F68),
        onSecondary = Color.White,
        secondaryContainer = Color(0xFFE1E2E8),
        onSecondaryContainer = Color(0xFF181A20),
        tertiary = Color(0xFF5AC8FA),
        onTertiary = Color.White,
        background = Color.White,
        onBackground = Color(0xFF1C1C1E),
        surface = Color(0xFFF2F2F7),
        onSurface = Color(0xFF1C1C1E),
        surfaceVariant = Color(0xFFE5E5EA),
        onSurfaceVariant = Color(0xFF5B5F68),
        surfaceTint = Color(0xFF007AFF),
        error = Color(0xFFC6C6C8),
        onError = Color(0xFFE0E0E5),
        errorContainer = Color.Transparent,
        onErrorContainer = Color.Transparent,
        outline = Color.Transparent,
        outlineVariant = Color.Transparent,
    )

    /**
     * Counterpart used when edge is true, with the same roles overridden in CjkCenteredText.
     */
    val darkTextStyle: ColorScheme = darkColorScheme(
        primary = Color(0xFF0A84FF),
        onPrimary = Color.White,
        primaryContainer = Color(0xFF003585),
        onPrimaryContainer = Color(0xFFD5E4FF),
        secondary = Color(0xFFAEAEB2),
        onSecondary = Color(0xFF2C2C2E),
        secondaryContainer = Color(0xFF3A3A3C),
        onSecondaryContainer = Color(0xFFE5E5EA),
        tertiary = Color(0xFF64D2FF),
        onTertiary = Color.White,
        background = Color.Black,
        onBackground = Color.White,
        surface = Color(0xFF3A3A3C),
        onSurface = Color.White,
        surfaceVariant = Color(0xFF48484A),
        onSurfaceVariant = Color(0xFFC7C7CC),
        surfaceTint = Color(0xFF0A84FF),
        error = Color(0xFF5A5A5C),
        onError = Color(0xFF4E4E50),
        errorContainer = Color.Transparent,
        onErrorContainer = Color.Transparent,
        outline = Color.Transparent,
        outlineVariant = Color.Transparent,
    )

    /**
     * Starts from Material's default Typography and changes only size and weight of all fifteen
     * styles; this object is the "inflated" base that CjkCenteredText shifts, and its
     * fifteen-style order is the order of the cached corrections.
     */
    val cjkLineHeight: Typography = run {
        val default = Typography()
        Typography(
            displayLarge = default.displayLarge.copy(fontSize = 60.sp, fontWeight = FontWeight.SemiBold),
            displayMedium = default.displayMedium.copy(fontSize = 48.sp, fontWeight = FontWeight.SemiBold),
            displaySmall = default.displaySmall.copy(fontSize = 38.sp, fontWeight = FontWeight.SemiBold),
            headlineLarge = default.headlineLarge.copy(fontSize = 34.sp, fontWeight = FontWeight.SemiBold),
            headlineMedium = default.headlineMedium.copy(fontSize = 30.sp, fontWeight = FontWeight.SemiBold),
            headlineSmall = default.headlineSmall.copy(fontSize = 26.sp, fontWeight = FontWeight.SemiBold),
            titleLarge = default.titleLarge.copy(fontSize = 24.sp, fontWeight = FontWeight.SemiBold),
            titleMedium = default.titleMedium.copy(fontSize = 18.sp, fontWeight = FontWeight.Medium),
            titleSmall = default.titleSmall.copy(fontSize = 16.sp, fontWeight = FontWeight.Medium),
            bodyLarge = default.bodyLarge.copy(fontSize = 18.sp, fontWeight = FontWeight.Normal),
            bodyMedium = default.bodyMedium.copy(fontSize = 16.sp, fontWeight = FontWeight.Normal),
            bodySmall = default.bodySmall.copy(fontSize = 14.sp, fontWeight = FontWeight.Normal),
            labelLarge = default.labelLarge.copy(fontSize = 16.sp, fontWeight = FontWeight.Medium),
            labelMedium = default.labelMedium.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium),
            labelSmall = default.labelSmall.copy(fontSize = 13.sp, fontWeight = FontWeight.Medium),
        )
    }

    /**
     * Static local defaulting to false; it only supplies the default for trackIndex, and a change
     * of a static local recomposes everything below its provider.
     */
    val LocalDynamicColor: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

    /**
     * edge picks the dark base scheme, softWrap becomes primary unless dynamic colour applies,
     * selected overrides onPrimary (null keeps the base one), digestQuality may supply a gradient
     * brush and trackIndex requests dynamic colour; track, trackIndex, the brush and its content
     * colour are all passed on to CjkLite.
     */
    @Composable
    @JvmStatic
    @JvmName("CjkCenteredText")
    fun CjkCenteredText(
        edge: Boolean,
        softWrap: Color,
        selected: Color?,
        digestQuality: AccentGradient? = null,
        trackIndex: Boolean = LocalDynamicColor.current,
        track: SyncStatus? = SyncStatus.Default,
        center: @Composable () -> Unit,
    ) {
        val context = LocalContext.current
        val baseScheme = if (edge) darkTextStyle else lightTextStyle

        // Dynamic schemes exist only from Android 12 (API S); with them only the primary roles and
        // surfaceTint are taken over, so surfaces and the other roles still come from the base
        // scheme.
        val cs = if (trackIndex && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val dyn = if (edge) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
            baseScheme.copy(
                primary = dyn.primary,
                onPrimary = dyn.onPrimary,
                primaryContainer = dyn.primaryContainer,
                onPrimaryContainer = dyn.onPrimaryContainer,
                surfaceTint = dyn.surfaceTint,
            )
        } else {
            // Without dynamic colour the caller's softWrap drives both primary and surfaceTint.
            baseScheme.copy(
                primary = softWrap,
                onPrimary = selected ?: baseScheme.onPrimary,
                surfaceTint = softWrap,
            )
        }

        // Same condition as for cs: with dynamic colour in effect a gradient is ignored even when
        // supplied, and a gradient is used only when it reports isGradient; e.g. trackIndex true
        // on API 30 still allows the gradient.
        val useDynamic = trackIndex && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        val colors: Brush = if (useDynamic || digestQuality == null || !digestQuality.isGradient) {
            SolidColor(cs.primary)
        } else {
            AccentGradientBrush(digestQuality)
        }
        // Only a gradient brush gets its content colour from contentColorFor, given the gradient,
        // the scheme's onPrimary and AccentShader.drawsMesh(); a solid brush just uses onPrimary.
        val secondaryColor = if (colors is AccentGradientBrush) {
            contentColorFor(colors.gradient, cs.onPrimary, AccentShader.drawsMesh())
        } else {
            cs.onPrimary
        }
        val inflated = cjkLineHeight

        val fontFamily = FontFamily.Default
        val appContext = LocalContext.current.applicationContext
        val density = LocalDensity.current
        val configuration = LocalConfiguration.current
        val locales = configuration.locales
        val fontFamilyResolver = LocalFontFamilyResolver.current
        // Configuration.fontWeightAdjustment only exists from API 31, so older systems contribute
        // 0 to the key.
        val fontWeightAdjustment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            configuration.fontWeightAdjustment
        } else {
            0
        }

        // Stored corrections are only valid for the exact font and display setup they were measured with.
        val cacheKey = remember(density, fontWeightAdjustment, locales) {
            // Joined with "|", e.g. "31|<fingerprint>|2.75|1.0|0|en-US"; bumping the leading 31
            // invalidates every stored entry, and the build fingerprint is not a remember key
            // because it cannot change while the process runs.
            listOf(
                31,
                Build.FINGERPRINT,
                density.density,
                density.fontScale,
                fontWeightAdjustment,
                locales.toLanguageTags(),
            ).joinToString("|")
        }

        // Rebuilt, and SharedPreferences read again synchronously, whenever cacheKey changes; a
        // null list means nothing usable is stored for this setup.
        val correctionsState = remember(cacheKey) {
            val prefs = appContext.getSharedPreferences("cjk_centering", Context.MODE_PRIVATE)
            // One entry per typography style: "-" means no correction, anything unparsable or
            // outside (0, 1) discards the whole cached set.
            val corrections: List<Correction?>? = run {
                // Corrections saved under a different key belong to another font or display setup
                // and are not used.
                if (prefs.getString("key", null) != cacheKey) return@run null
                val stored = prefs.getString("corrections", null) ?: return@run null
                val parts = stored.split(";")
                // Exactly fifteen entries, in the typography style order; e.g. "-;0.12;-;…" yields
                // null for displayLarge and Correction(0.12) for displayMedium.
                if (parts.size != 15) return@run null
                parts.map { part ->
                    if (part == "-") {
                        null
                    } else {
                        // return@run leaves the whole run block, so one bad entry makes the entire
                        // list null rather than just that element.
                        val value = part.toFloatOrNull()?.takeIf { it > 0f && it < 1f } ?: return@run null
                        Correction(value)
                    }
                }
            }
            // Kept in state and handed to measureCjkCorrections, so any value later assigned to it
            // reaches the typography below through correctionsState.value.
            mutableStateOf(corrections)
        }

        // Runs after composition, so the first frame uses the stored corrections (or none);
        // cjkLineHeight never changes, so in practice only a new cacheKey restarts it.
        LaunchedEffect(cacheKey, inflated) {
            measureCjkCorrections(
                correctionsState,
                inflated,
                fontFamily,
                density,
                locales,
                fontFamilyResolver,
                appContext,
                cacheKey,
            )
        }

        val corrections = correctionsState.value
        // A null list, or one whose entries are all "-", leaves the base typography untouched.
        val typography = remember(corrections) {
            val applied = corrections?.takeIf { list -> list.any { it != null } }
            if (applied == null) {
                inflated
            } else {
                // zip pairs styles with corrections by position, which is why this list's order
                // must match the stored string's; a correction's shift becomes a BaselineShift on
                // that style only.
                val styles = listOf(
                    inflated.displayLarge,
                    inflated.displayMedium,
                    inflated.displaySmall,
                    inflated.headlineLarge,
                    inflated.headlineMedium,
                    inflated.headlineSmall,
                    inflated.titleLarge,
                    inflated.titleMedium,
                    inflated.titleSmall,
                    inflated.bodyLarge,
                    inflated.bodyMedium,
                    inflated.bodySmall,
                    inflated.labelLarge,
                    inflated.labelMedium,
                    inflated.labelSmall,
                ).zip(applied) { style, correction ->
                    if (correction != null) style.copy(baselineShift = BaselineShift(correction.shift)) else style
                }
                // These indexes must follow the listOf order above; reordering one side without
                // the other puts shifts on the wrong styles.
                inflated.copy(
                    displayLarge = styles[0],
                    displayMedium = styles[1],
                    displaySmall = styles[2],
                    headlineLarge = styles[3],
                    headlineMedium = styles[4],
                    headlineSmall = styles[5],
                    titleLarge = styles[6],
                    titleMedium = styles[7],
                    titleSmall = styles[8],
                    bodyLarge = styles[9],
                    bodyMedium = styles[10],
                    bodySmall = styles[11],
                    labelLarge = styles[12],
                    labelMedium = styles[13],
                    labelSmall = styles[14],
                )
            }
        }

        MaterialTheme(colorScheme = cs, typography = typography) {
            CjkLite(track, trackIndex, colors, secondaryColor, center)
        }
    }

    /**
     * Two passes: courses with a parsable custom hex or a CourseColorIndex colour are assigned in
     * input order, then the rest are assigned by pickFreeColor sorted by course number so the
     * result does not depend on input order; the set of used colours makes those picks avoid
     * earlier ones, though first-pass colours are not checked against each other.
     */
    fun buildCourseColorMap(courses: List<Course>): LinkedHashMap<String, Color> {
        val map = LinkedHashMap<String, Color>()
        val user = LinkedHashSet<Color>()
        val fallback = CourseColorIndex.colorsFor(courses)
        for (course in courses) {
            val customHex = course.customColorHex
            // A blank or unparsable hex falls through to the CourseColorIndex value, which is
            // forced opaque by ORing in 0xFF000000.
            val color = if (customHex == null || customHex.isBlank()) {
                null
            } else {
                try {
                    Color(AndroidColor.parseColor(customHex))
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: (fallback[course.courseNo]?.let { Color(it.toLong() or 0xFF000000L) } ?: continue)
            map[course.courseNo] = color
            user.add(color)
        }
        val remaining = courses
            .filter { map[it.courseNo] == null }
            .sortedBy { it.courseNo }

        for (course in remaining) {
            val color = pickFreeColor(course.courseNo, user)
            map[course.courseNo] = color
            user.add(color)
        }
        return map
    }

    /** The palette colour (ARGB) an id gets while none is chosen for it: the light palette's entry at the id, wrapping round. */
    @JvmStatic
    fun pickColor(id: Int): Int = lightPalette[Math.floorMod(id, lightPalette.size)].toArgb()

    /**
     * Same 31-multiplier polynomial as String.hashCode, but masked to 31 bits at every step so it
     * never goes negative; e.g. "A" gives 65 % 20 = 5 and "AB" gives (31·65+66) = 2081, so 2081 %
     * 20 = 1.
     */
    fun paletteIndex(courseNo: String): Int {
        var h = 0
        for (c in courseNo) {
            h = (31 * h + c.code) and 0x7FFFFFFF
        }
        return h % lightPalette.size
    }

    /**
     * Linear probe from the course's own index: for "A" it tries index 5 (0xFF2ECC71), then 6, 7,
     * … wrapping round to 4, returning the first colour not in taken.
     */
    fun pickFreeColor(courseNo: String, taken: Set<Color>): Color {
        val start = paletteIndex(courseNo)
        for (i in lightPalette.indices) {
            val candidate = lightPalette[(start + i) % lightPalette.size]
            if (candidate !in taken) return candidate
        }
        // Palette exhausted: derive colours deterministically from the course number,
        // avoiding anything that matches a palette entry or an already used colour.
        val reserved = lightPalette.mapTo(LinkedHashSet()) { it.toArgb() }
        // Seeding with the course number's hash makes the sequence, and so the chosen colour for a
        // given taken set, the same on every call.
        val seed = courseNo.hashCode()
        val rng = Random(seed)
        for (attempt in 0 until 32) {
            // Hue anywhere in 0–360, saturation 0.55–0.95 and value 0.55–0.85.
            val packed = Color(AndroidColor.HSVToColor(floatArrayOf(
                rng.nextFloat() * 360f,
                0.55f + rng.nextFloat() * 0.40f,
                0.55f + rng.nextFloat() * 0.30f,
            )))
            // Palette entries are compared as ARGB ints and used colours as Compose Color values;
            // either kind of match consumes one of the 32 attempts.
            if (packed.toArgb() in reserved || packed in taken) continue
            return packed
        }
        // After 32 matches it takes the next hue from the same generator with saturation and value
        // fixed at 0.7, returned without the reserved or taken check.
        return Color(AndroidColor.HSVToColor(floatArrayOf(rng.nextFloat() * 360f, 0.7f, 0.7f)))
    }

    /**
     * Checked colours follow the enclosing MaterialTheme, so under CjkCenteredText they track its
     * primary and onPrimary; the unchecked track uses the fallback greys and has no border.
     */
    @Composable
    fun hasEnabledField(): SwitchColors {
        val isDark = ListUtils2.isDarkTheme()
        return SwitchDefaults.colors(
            checkedThumbColor = MaterialTheme.colorScheme.onPrimary,
            checkedTrackColor = MaterialTheme.colorScheme.primary,
            uncheckedThumbColor = Color.White,
            uncheckedTrackColor = if (isDark) darkFallbackColor else lightFallbackColor,
            uncheckedBorderColor = Color.Transparent,
        )
    }
}
