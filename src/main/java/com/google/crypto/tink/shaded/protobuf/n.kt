@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.google.crypto.tink.shaded.protobuf

import android.content.SharedPreferences
import android.graphics.ImageFormat
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.coerceIn
import androidx.compose.ui.util.packInts
import androidx.compose.ui.util.unpackInt1
import androidx.compose.ui.util.unpackInt2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jakarta.mail.BodyPart
import jakarta.mail.Multipart
import jakarta.mail.Part
import java.util.Properties
import javax.net.ssl.SSLSocketFactory
import org.json.JSONObject
import org.landevia.app.tigerduck.network.model.moodle.MoodleForum
import org.landevia.app.tigerduck.network.model.moodle.MoodleTermForums
import unnamed.PartEntry
import kotlin.Any

/** Runs a composable body for a caller that passes the composer itself. */
private fun <R> callComposable(composer: Composer, changed: Int, content: @Composable () -> R): R =
    (content as (Composer, Int) -> R)(composer, changed)

/** Builds a 24dp filled material icon from SVG path data. */
private fun filledIcon(name: String, pathData: String): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .addPath(PathParser().parsePathString(pathData).toNodes(), fill = SolidColor(Color.Black))
        .build()

private fun Long.asColor(): Color = Color(this.toULong())

/**
 * Static helpers merged under one name: Compose spacers, text ranges, scrolling, icons, shared
 * preference sets, MIME part walking, mail socket setup, Moodle forum picks and small composables.
 * Each member hands on to the function it stands for.
 */
object n {
    /** Set once the lenient MIME decoding properties are in place. */
    @JvmField
    var X: Boolean = false

    /** Spacer(modifier). */
    @JvmStatic
    fun l(composer: Composer, modifier: Modifier) {
        callComposable(composer, 0) { Spacer(modifier) }
    }

    /** TextRange(start, end), packed. */
    @JvmStatic
    fun m(start: Int, end: Int): Long = packInts(start, end)

    /** The packed range kept within 0..length. */
    @JvmStatic
    fun v(length: Int, range: Long): Long {
        val kept = TextRange(unpackInt1(range), unpackInt2(range)).coerceIn(0, length)
        return packInts(kept.start, kept.end)
    }

    /** Unsigned comparison of two ints. */
    @JvmStatic
    fun w(a: Int, b: Int): Int = Integer.compareUnsigned(a, b)

    /** Number of bits needed for [value]. */
    @JvmStatic
    fun q(value: Int): Int = 32 - Integer.numberOfLeadingZeros(value)

    /** Modifier.scale(scaleX, scaleY). */
    @JvmStatic
    fun U(modifier: Modifier, scaleX: Float, scaleY: Float): Modifier = modifier.scale(scaleX, scaleY)

    /** ScrollableState.scrollBy(value); returns the distance consumed. */
    @JvmStatic
    suspend fun V(state: ScrollableState, value: Float): kotlin.Any = state.scrollBy(value)

    /** ScrollableState.animateScrollBy(distance, spec), as Java continuation code calls it. */
    @JvmStatic
    suspend fun n(state: ScrollableState, distance: Float, spec: AnimationSpec<Float>?): kotlin.Any =
        state.animateScrollBy(distance, spec ?: spring())

    /** ScrollableState.animateScrollBy(distance, spec). */
    suspend operator fun invoke(state: ScrollableState, distance: Float, spec: AnimationSpec<Float>?) {
        state.animateScrollBy(distance, spec ?: spring())
    }

    private val shareIcon: ImageVector by lazy {
        filledIcon(
            "Filled.Share",
            "M18,16.08c-0.76,0 -1.44,0.3 -1.96,0.77L8.91,12.7c0.05,-0.23 0.09,-0.46 0.09,-0.7s-0.04,-0.47 -0.09,-0.7" +
                "l7.05,-4.11c0.54,0.5 1.25,0.81 2.04,0.81 1.66,0 3,-1.34 3,-3s-1.34,-3 -3,-3 -3,1.34 -3,3" +
                "c0,0.24 0.04,0.47 0.09,0.7L8.04,9.81C7.5,9.31 6.79,9 6,9c-1.66,0 -3,1.34 -3,3s1.34,3 3,3" +
                "c0.79,0 1.5,-0.31 2.04,-0.81l7.12,4.16c-0.05,0.21 -0.08,0.43 -0.08,0.65 0,1.61 1.31,2.92 2.92,2.92" +
                " 1.61,0 2.92,-1.31 2.92,-2.92s-1.31,-2.92 -2.92,-2.92z",
        )
    }

    private val textDecreaseIcon: ImageVector by lazy {
        filledIcon(
            "Filled.TextDecrease",
            "M1,11h7v2H1z" +
                "M14.5,5h2l5,13h-2.1l-1.15,-3h-5.5l-1.15,3H9.5L14.5,5z" +
                "M13.45,13h4.1L15.5,7.6L13.45,13z",
        )
    }

    /** The share icon. */
    @JvmStatic
    fun <I> G(): I = shareIcon as I

    /** The smaller-text icon. */
    @JvmStatic
    fun <I> H(): I = textDecreaseIcon as I

    /** A section title in an editor form. */
    @JvmStatic
    fun k(changed: Int, composer: Composer, title: String) {
        callComposable(composer, changed) {
            Text(
                text = title,
                modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.colorScheme.primary,
            )
        }
    }

    /**
     * A set of options shown as chips, each toggling its key in [selected]. Options are
     * (key, label) pairs or plain values; with no option the hint is shown.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    @JvmStatic
    fun a(options: List<*>, selected: Set<*>, onChange: (Set<kotlin.Any?>) -> Unit, hint: String) {
        if (options.isEmpty()) {
            Text(hint, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            return
        }
        FlowRow(modifier = Modifier.fillMaxWidth()) {
            for (option in options) {
                val key = if (option is Pair<*, *>) option.first else option
                val label = if (option is Pair<*, *>) option.second.toString() else option.toString()
                val isSelected = selected.contains(key)
                FilterChip(
                    selected = isSelected,
                    onClick = { onChange(if (isSelected) selected - key else selected + key) },
                    label = { Text(label) },
                    modifier = Modifier.padding(end = 8.dp),
                )
            }
        }
    }

    /** ExtendedFloatingActionButton; null and zero arguments take the material defaults. */
    @Composable
    @JvmStatic
    fun b(
        text: @Composable () -> kotlin.Any?,
        icon: @Composable () -> kotlin.Any?,
        onClick: () -> Unit,
        modifier: Modifier?,
        expanded: Boolean,
        shape: Shape?,
        containerColor: Long,
        contentColor: Long,
        elevation: FloatingActionButtonElevation?,
    ) {
        val container = if (containerColor == 0L) FloatingActionButtonDefaults.containerColor else containerColor.asColor()
        ExtendedFloatingActionButton(
            text = { text() },
            icon = { icon() },
            onClick = onClick,
            modifier = modifier ?: Modifier,
            expanded = expanded,
            shape = shape ?: FloatingActionButtonDefaults.extendedFabShape,
            containerColor = container,
            contentColor = if (contentColor == 0L) contentColorFor(container) else contentColor.asColor(),
            elevation = elevation ?: FloatingActionButtonDefaults.elevation(),
        )
    }

    /** A clickable surface holding [content]; zero colours take the theme's. */
    @Composable
    @JvmStatic
    fun d(
        onClick: () -> Unit,
        border: BorderStroke? = null,
        modifier: Modifier? = null,
        shape: Shape? = null,
        color: Long = 0L,
        contentColor: Long = 0L,
        tonalElevation: kotlin.Any? = null,
        content: (@Composable () -> kotlin.Any?)? = null,
    ) {
        val surfaceColor = if (color == 0L) MaterialTheme.colorScheme.surface else color.asColor()
        Surface(
            onClick = onClick,
            modifier = modifier ?: Modifier,
            shape = shape ?: RectangleShape,
            color = surfaceColor,
            contentColor = if (contentColor == 0L) contentColorFor(surfaceColor) else contentColor.asColor(),
            tonalElevation = when (tonalElevation) {
                is Dp -> tonalElevation
                is Number -> tonalElevation.toFloat().dp
                else -> 0.dp
            },
            border = border,
        ) {
            content?.invoke()
        }
    }

    /** Reads a stored set of ids. Entries that are not numbers are skipped. */
    @JvmStatic
    fun E(preferences: SharedPreferences, key: String): Set<Int> {
        val stored = preferences.getStringSet(key, null) ?: return emptySet()
        val out = LinkedHashSet<Int>()
        for (entry in stored) entry.toIntOrNull()?.let { out.add(it) }
        return out
    }

    /** Stores a set under [key], each element as its text. */
    @JvmStatic
    fun Q(editor: SharedPreferences.Editor, key: String, values: Set<*>): SharedPreferences.Editor =
        editor.putStringSet(key, values.mapTo(LinkedHashSet()) { it.toString() })

    /** Stores the holiday overrides map as a JSON object keyed by id. */
    @JvmStatic
    fun S(editor: SharedPreferences.Editor, overrides: Map<*, *>): SharedPreferences.Editor {
        val json = JSONObject()
        for ((key, value) in overrides) json.put(key.toString(), value)
        return editor.putString("holidayOverrides", json.toString())
    }

    /**
     * Walks a MIME part tree and adds every leaf part to [out] with its IMAP part number, such as
     * "1", "2.1". The top part of a single-part message is "1".
     */
    @JvmStatic
    fun Y(part: Part, prefix: String, out: MutableList<kotlin.Any?>, depth: Int) {
        val content = if (part.isMimeType("multipart/*")) part.content else null
        if (content is Multipart) {
            for (index in 0 until content.count) {
                val child: BodyPart = content.getBodyPart(index)
                val path = if (prefix.isEmpty()) (index + 1).toString() else "$prefix.${index + 1}"
                Y(child, path, out, depth + 1)
            }
        } else {
            out.add(PartEntry(prefix.ifEmpty { "1" }, part))
        }
    }

    /** The course's announcement forum, if any. */
    @JvmStatic
    fun N(forums: MoodleTermForums?, courseId: Int): MoodleForum? =
        forums?.forums?.firstOrNull { it.courseId == courseId && it.isNews }

    /** The course's discussion forums, the announcement forum left out. */
    @JvmStatic
    fun B(forums: MoodleTermForums?, courseId: Int): ArrayList<MoodleForum> =
        forums?.forums.orEmpty().filterTo(ArrayList()) { it.courseId == courseId && !it.isNews }

    /** The name of an image format, as image descriptions print it. */
    @JvmStatic
    fun M(format: Int): String = when (format) {
        ImageFormat.YUV_420_888 -> "YUV_420_888"
        ImageFormat.JPEG -> "JPEG"
        ImageFormat.PRIVATE -> "PRIVATE"
        ImageFormat.RAW_SENSOR -> "RAW_SENSOR"
        ImageFormat.NV21 -> "NV21"
        ImageFormat.YV12 -> "YV12"
        ImageFormat.DEPTH16 -> "DEPTH16"
        ImageFormat.HEIC -> "HEIC"
        ImageFormat.JPEG_R -> "JPEG_R"
        1 -> "RGBA_8888"
        else -> "UNKNOWN($format)"
    }

    /** Bytes one image of [format] takes at the given size. */
    @JvmStatic
    fun u(format: Int, width: Int, height: Int): Int {
        val bits = ImageFormat.getBitsPerPixel(format).let { if (it > 0) it else if (format == 1) 32 else 8 }
        return (width.toLong() * height * bits / 8).toInt()
    }

    /** Prepares jakarta.mail for use in the app. */
    @JvmStatic
    fun I() {
        MailSocketSetup.prepare()
    }

    /** Sets the TLS socket factory for a mail protocol. */
    @JvmStatic
    fun R(props: Properties, prefix: String, server: kotlin.Any?, factory: SSLSocketFactory) {
        MailSocketSetup.applySocketFactory(props, prefix, server, factory)
    }
}
