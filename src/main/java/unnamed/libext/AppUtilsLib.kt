package unnamed.libext

import android.database.Cursor
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.room.util.getColumnIndex
import org.bouncycastle.util.Pack

/*
 * Library calls that AppUtils.kt makes under other names (it imports these under those names).
 * Each member hands on to the library function it stands for.
 */

/** A callback with no argument and no result. */
typealias UnitAction = () -> Unit

/** The vector path steps "M x,y h dx v dy" in one call, on Compose's PathBuilder. */
object IconPathSteps {
    fun moveThenLines(builder: PathBuilder, x: Float, y: Float, dx: Float, dy: Float): PathBuilder =
        builder.moveTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy)
}

/** The range check of a 192-bit value (BouncyCastle's Nat192.fromBigInteger throws IllegalArgumentException). */
object LimbChecks {
    fun reject(): Nothing = throw IllegalArgumentException()
}

/** Room's column lookup on a Cursor (CursorUtil.getColumnIndex: -1 when the column is missing). */
object CursorColumns {
    fun indexOf(cursor: Cursor, name: String): Int = getColumnIndex(cursor, name)
}

/** BouncyCastle's Pack.intToBigEndian with the array first. */
object BigEndianBytes {
    fun putIntBigEndian(bytes: ByteArray, value: Int, offset: Int) = Pack.intToBigEndian(value, bytes, offset)

    fun putLongBigEndian(offset: Int, value: Long, bytes: ByteArray) = Pack.longToBigEndian(value, bytes, offset)
}

/** A failed precondition: IllegalArgumentException with the message, as Kotlin's require does. */
object Preconditions {
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/** Modifier.Companion read the way compiled Java reads an object (its INSTANCE). */
val Modifier.Companion.INSTANCE: Modifier get() = this

/**
 * The merged path-start and key-hash steps AppUtils.kt calls through one name: PathBuilder().moveTo
 * and the layout node's Updater.set(hash, SetCompositeKeyHash), both through unnamed.ComposerKt.
 */
object PathAndHashSteps {
    fun pathStartingAt(x: Float, y: Float): PathBuilder = unnamed.ComposerKt.pathStartingAt(x, y)

    fun updateCompositeHash(
        hash: Int, composer: androidx.compose.runtime.Composer, setter: Function2<*, *, Unit>,
        sameComposer: androidx.compose.runtime.Composer,
    ) {
        @Suppress("UNCHECKED_CAST")
        unnamed.ComposerKt.updateCompositeKeyHash(hash, composer, setter as Function2<Any?, Any?, Any?>, sameComposer)
    }
}

/** okio ByteString reads under the names of the public-suffix lookup in AppUtils.kt. */
fun okio.ByteString.size(): Int = size

fun okio.ByteString.byteAt(index: Int): Byte = get(index)

fun okio.ByteString.slice(beginIndex: Int, endIndex: Int): okio.ByteString = substring(beginIndex, endIndex)

fun okio.ByteString.decode(charset: java.nio.charset.Charset): String = string(charset)

/** One step of the schoolbook squaring of 192-bit numbers: x * y plus the carry plus the column's word. */
object LimbMath {
    fun mulAdd(x: Long, y: Long, carry: Long, word: Long): Long = x * y + carry + word
}

/** Kotlin's String checks (isBlank, startsWith) under the names AppUtils.kt uses. */
object TextTests {
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

/** The colour space of Color.Unspecified (ColorSpaces.Unspecified, internal to Compose). */
object ColorSpaceValues {
    val unspecifiedSpace: androidx.compose.ui.graphics.colorspace.ColorSpace
        get() = androidx.compose.ui.graphics.Color.Unspecified.colorSpace
}

/** Modifier.clip(shape). */
object ClipSteps {
    fun clip(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier =
        modifier.clip(shape)
}

/** CircleShape. */
object ShapeValues {
    val circle: androidx.compose.ui.graphics.Shape get() = androidx.compose.foundation.shape.CircleShape
}

/** BorderStroke(width.dp, color) with the colour packed in a long. */
object BorderSteps {
    fun stroke(width: Float, color: Long): androidx.compose.foundation.BorderStroke =
        androidx.compose.foundation.BorderStroke(
            androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.Color(color.toULong()),
        )
}

/**
 * Modifier.clickable(enabled, onClickLabel, role, onClick) as compiled default calls pass it: mask
 * bit 0 leaves enabled at its default (true).
 */
object ClickSteps {
    fun clickable(
        modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: androidx.compose.ui.semantics.Role?,
        onClick: () -> Unit, mask: Int,
    ): Modifier = modifier.clickable(
        enabled = if (mask and 1 != 0) true else enabled, onClickLabel = onClickLabel, role = role, onClick = onClick,
    )
}

/** The semantics Role of its ordinal (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6). */
fun roleOf(value: Int): androidx.compose.ui.semantics.Role = when (value) {
    0 -> androidx.compose.ui.semantics.Role.Button
    1 -> androidx.compose.ui.semantics.Role.Checkbox
    2 -> androidx.compose.ui.semantics.Role.Switch
    3 -> androidx.compose.ui.semantics.Role.RadioButton
    4 -> androidx.compose.ui.semantics.Role.Tab
    5 -> androidx.compose.ui.semantics.Role.Image
    6 -> androidx.compose.ui.semantics.Role.DropdownList
    else -> throw IllegalArgumentException("no Role $value")
}
