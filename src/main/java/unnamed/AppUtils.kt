/*
 * Gathers several unrelated helpers behind one facade: unsigned 192-bit arithmetic on six 32-bit
 * limbs stored least significant first, a Poly1305 tag, ASCII and byte-escaping string helpers,
 * lazily cached vector icons, Compose settings-row composables, pointer gesture handlers and a
 * suspend sync routine. The limb functions agree on layout and array sizes, and products and
 * squares land in twelve limbs. They allocate nothing for their results, so each caller must
 * supply output arrays that are large enough. Every composable follows the same call order:
 * startRestartGroup, compute the changed flags, run or skip the body, endRestartGroup, then
 * register a Restart class from the end of the file that calls it again with the force bit set. On
 * the sync side, awaitAndEvaluate reads a payload through readOrFallback and passes its key sets
 * to runKeyedSync. runKeyedSync uploads entry by entry and hands each failed entry to keepLocal.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("AppUtils")
@file:JvmMultifileClass
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.glance.session.TimeoutCancellationException
import com.google.re2j.PatternSyntaxException
import java.math.BigInteger
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.regex.Matcher
import org.json.JSONObject
import org.landevia.app.tigerduck.fdroid.R
import unnamed.libext.AnyCallback as ValueCallback
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.Modifier as UiModifier
import androidx.lifecycle.ViewModelStoreOwner as StoreOwner
import androidx.compose.ui.text.TextStyle as TextStyleSpec
import unnamed.textstyle.copyDefault
import unnamed.libext.KtChecks as Checks
import unnamed.ClassLinkData as MatchResultNode
import unnamed.libext.PathAndHashSteps as PathBuilderFactory
import unnamed.SolidFill as SolidBrush
import unnamed.libext.IconPathSteps as SharedHelpers
import unnamed.libext.LimbChecks as ValueChecks
import android.database.Cursor as WorkQuery
import unnamed.libext.CursorColumns as ColumnLookup
import unnamed.libext.BigEndianBytes as ByteOps
import unnamed.libext.Preconditions as Requirements
import unnamed.libext.UnitAction as ActionCallback
import androidx.compose.ui.Modifier.Companion as BaseModifier
import unnamed.libext.INSTANCE
import okio.ByteString as ParsedData
import unnamed.libext.size
import unnamed.libext.byteAt
import unnamed.libext.slice
import unnamed.libext.decode
import unnamed.Logger4.Companion as SyncLog
import unnamed.libext.LimbMath
import unnamed.libext.TextTests as TextChecks
import unnamed.ColorModifiers as ColorOps
import unnamed.libext.ColorSpaceValues as ColorSpaceRefs
import unnamed.libext.ClipSteps as Clipping
import unnamed.libext.ShapeValues as ShapeRefs
import unnamed.libext.BorderSteps as Borders
import unnamed.libext.ClickSteps as Clickables
import unnamed.libext.roleOf as RoleValue
import unnamed.CoroutineErrors as Throwers

var iconCache: VectorIcon? = null
/**
 * Cache behind linkIconValue: null until that getter first runs, then the icon it built, which
 * every later read returns.
 */
var linkIcon: VectorIcon? = null
var iconCacheAlt: VectorIcon? = null
var iconCacheExtra: VectorIcon? = null
/**
 * Cache behind visibilityIconValue, filled the same way as linkIcon.
 */
var visibilityIcon: VectorIcon? = null

/**
 * Compares the upper half a[6..11] of a twelve-limb value with the six-limb b, most significant
 * limb first, and writes the absolute difference into out[0..5]. It returns true and writes a_hi -
 * b when a_hi >= b, equality included. Otherwise it returns false and writes b - a_hi, so out
 * never holds a wrapped result. Example: a_hi = 5 and b = 7 in limb 0, with zero limbs above, give
 * false and out[0] = 2.
 */
fun conditionalSubtract(a: IntArray, b: IntArray, out: IntArray): Boolean {
    var greaterOrEqual = true
    for (i in 5 downTo 0) {
        // Flipping the sign bit turns signed Int order into unsigned order: 0xFFFFFFFF becomes
        // 0x7FFFFFFF and beats 1, which becomes Int.MIN_VALUE + 1.
        val va = a[6 + i] xor Int.MIN_VALUE
        val vb = b[i] xor Int.MIN_VALUE
        if (va < vb) {
            greaterOrEqual = false; break
        }
        // A strictly greater limb settles the order. Only equal limbs let the scan continue
        // downward, and a scan where every limb is equal leaves greaterOrEqual true.
        if (va > vb) break
    }
    if (greaterOrEqual) subtractLimbsOffset(a, 6, b, 0, out)
    else subtractLimbsOffset(b, 0, a, 6, out)
    return greaterOrEqual
}

/**
 * Only indices 0..5 are compared, so longer arrays count as equal when their first six limbs
 * match.
 */
fun limbsEqual(a: IntArray, b: IntArray): Boolean = (0..5).none { a[it] != b[it] }

/**
 * Turns raw bytes into an escaped ASCII literal. Quote, apostrophe, backslash and the seven C
 * control escapes get two-character forms, bytes 0x20..0x7E pass through, and every other byte
 * becomes a backslash plus three octal digits. The builder starts with the byte count as its
 * capacity, which is the shortest possible output.
 */
fun escapeBytes(bytes: ByteArray) = buildString(bytes.size) {
    for (b in bytes) {
        // b.toInt() sign-extends, so bytes 0x80..0xFF arrive as negative values. They match no
        // case and fall outside the printable range, so they take the octal branch.
        when (b.toInt()) {
            '\"'.code -> append("\\\"")
            '\''.code -> append("\\\'")
            '\\'.code -> append("\\\\")
            '\u0007'.code -> append("\\a")
            '\b'.code -> append("\\b")
            '\t'.code -> append("\\t")
            '\n'.code -> append("\\n")
            // Kotlin has no letter escapes for vertical tab and form feed, so 0x0B and 0x0C are
            // matched by value.
            0x0B -> append("\\v")
            0x0C -> append("\\f")
            '\r'.code -> append("\\r")
            else ->
                if (b >= 0x20 && b <= 0x7E) {
                    append(b.toInt().toChar())
                } else {
                    // Three-digit octal escape.
                    append('\\')
                    // Masking the top digit with 0x3 keeps bits 6 and 7 of the byte and drops the
                    // sign extension. Byte -1 yields 3, 7, 7, written as \377, and 0x1B yields
                    // \033.
                    append((((b.toInt() ushr 6) and 0x3) + '0'.code).toChar())
                    append((((b.toInt() ushr 3) and 0x7) + '0'.code).toChar())
                    append(((b.toInt() and 0x7) + '0'.code).toChar())
                }
        }
    }
}

/**
 * Splits a non-negative value of at most 192 bits into six 32-bit limbs, least significant first;
 * 2^32 + 5 becomes [5, 1, 0, 0, 0, 0]. A negative value, or one wider than 192 bits, calls
 * ValueChecks.reject() and then returns null.
 */
fun toLimbs(value: BigInteger): IntArray? {
    var v: BigInteger = value
    if (v.signum() < 0 || v.bitLength() > 192) { ValueChecks.reject(); return null }
    // toInt keeps the low 32 bits, so a limb of 2^31 or more is stored as a negative Int. The limb
    // helpers here mask with 0xFFFFFFFF to read it back as unsigned.
    return IntArray(6) { val limb = v.toInt(); v = v.shiftRight(32); limb }
}

/**
 * Builds the FlowLayoutPlacement for one item. Measuring happens only when cache has no entry for
 * index: every measurable is measured with constraints and the resulting list is stored. Later
 * calls for that index reuse the stored results, even when they pass different constraints. The
 * key, lane, packed size, alignment and direction go into the placement unchanged.
 */
fun buildMeasuredItem(
    items: MeasureList, index: Int, constraints: Long, keys: SizeCache, packedSize: Long,
    alignment: VerticalAlign, direction: ItemLayoutDirection, lane: Int, cache: CacheMap,
): FlowLayoutPlacement {
    val key: Any? = keys.keyAt(index)
    val measured: List<Any?> = cache.get(index) as List<Any?>?
        ?: items.measurablesAt(index).map { (it as MeasurableItem).measure(constraints) }.also { cache.set(index, it) }
    return FlowLayoutPlacement(index, lane, measured, packedSize, key, alignment, direction)
}

/**
 * Returns the lowest bit of limb 0 as an Int: 1 for an odd value, 0 for an even one.
 */
fun isOdd(limbs: IntArray): Int = limbs[0] and 1

/**
 * Resolves a column name to its index through ColumnLookup.indexOf. Any negative index counts as
 * missing. The IllegalArgumentException then names the requested column and lists, in column
 * order, every column the cursor reports.
 */
fun getColumnIndexOrThrow(query: WorkQuery, name: String): Int {
    val index: Int = ColumnLookup.indexOf(query, name)
    if (index >= 0) return index
    val columnCount = query.getColumnCount()
    val names = ArrayList<Any?>(columnCount)
    for (i in 0 until columnCount) names.add(query.getColumnName(i))
    val joined = CollectionHelpers.joinToStringDefault(names, null, null, null, null, 63)
    throw IllegalArgumentException("Column '$name' does not exist. Available columns: [$joined]")
}

/**
 * Builds the filled link icon on a 24 by 24 viewport the first time it is read, stores it in
 * linkIcon, and returns that same instance on every later read. The path has three closed
 * subpaths: a left loop spanning x 2 to 11, a bar spanning x 8 to 16 and y 11 to 13, and a right
 * loop ending at x 22. All three are filled with one SolidBrush.
 */
val linkIconValue: VectorIcon
    get() {
        val existing = linkIcon
        if (existing != null) return existing
        val builder = IconBuilder("Filled.Link", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val brush = SolidBrush(-72057594037927936L)
        val path = PathBuilderFactory.pathStartingAt(3.9f, 12.0f).apply {
            curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
            horizontalLineToRelative(4.0f)
            lineTo(11.0f, 7.0f)
            lineTo(7.0f, 7.0f)
            curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f)
            reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f)
            horizontalLineToRelative(4.0f)
            verticalLineToRelative(-1.9f)
            lineTo(7.0f, 15.1f)
            curveToRelative(-1.71f, 0.0f, -3.1f, -1.39f, -3.1f, -3.1f)
            close()
            moveTo(8.0f, 13.0f)
            horizontalLineToRelative(8.0f)
            verticalLineToRelative(-2.0f)
            lineTo(8.0f, 11.0f)
            verticalLineToRelative(2.0f)
            close()
            SharedHelpers.moveThenLines(this, 17.0f, 7.0f, -4.0f, 1.9f)
            horizontalLineToRelative(4.0f)
            curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
            reflectiveCurveToRelative(-1.39f, 3.1f, -3.1f, 3.1f)
            horizontalLineToRelative(-4.0f)
            lineTo(13.0f, 17.0f)
            horizontalLineToRelative(4.0f)
            curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
            reflectiveCurveToRelative(-2.24f, -5.0f, -5.0f, -5.0f)
            close()
        }
        IconBuilder.addPathDefault(builder, path.nodes, 0, brush, 14336)
        val built = builder.build()
        // The icon is stored before it is returned, so the path is built only while linkIcon is
        // still null.
        linkIcon = built
        return built
    }

/**
 * Same build-once pattern as linkIconValue, cached in visibilityIcon. Its three closed subpaths
 * are an outline spanning x 1 to 23 and y 4.5 to 19.5, then circles of radius 5 and 3, both
 * centred on (12, 12).
 */
val visibilityIconValue: VectorIcon
    get() {
        val existing = visibilityIcon
        if (existing != null) return existing
        val builder = IconBuilder("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val brush = SolidBrush(-72057594037927936L)
        val path = PathBuilderFactory.pathStartingAt(12.0f, 4.5f).apply {
            curveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
            curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
            reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f)
            curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
            close()
            moveTo(12.0f, 17.0f)
            curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
            reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f)
            reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f)
            reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f)
            close()
            moveTo(12.0f, 9.0f)
            curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
            reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
            reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f)
            reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
            close()
        }
        IconBuilder.addPathDefault(builder, path.nodes, 0, brush, 14336)
        val built = builder.build()
        visibilityIcon = built
        return built
    }

/**
 * Unsigned comparison a >= b of two six-limb values; the first differing limb from the top
 * decides. So a = 2^32 ([0, 1, ...]) beats b = 0xFFFFFFFF ([-1, 0, ...]) at limb 1, even though
 * its limb 0 is smaller. Identical limbs return true.
 */
fun isGreaterOrEqual(a: IntArray, b: IntArray): Boolean {
    for (i in 5 downTo 0) {
        val va = a[i] xor Int.MIN_VALUE
        val vb = b[i] xor Int.MIN_VALUE
        if (va < vb) return false
        if (va > vb) return true
    }
    return true
}

/**
 * True only for the value 1: limb 0 equals 1 and limbs 1..5 are zero. Elements past index 5 are
 * not looked at.
 */
fun isOne(limbs: IntArray): Boolean = limbs[0] == 1 && (1..5).all { limbs[it] == 0 }

/**
 * True when all six limbs are zero; elements past index 5 are not checked.
 */
fun isZeroLimbs(limbs: IntArray): Boolean = (0..5).all { limbs[it] == 0 }

/**
 * The 192-bit zero test for a value held as three 64-bit words.
 */
fun isZeroLongs(ls: LongArray): Boolean = (0..2).all { ls[it] == 0L }

/**
 * Reads the keep-local payload with readOrFallback, which substitutes conflict.checkResult when
 * the read throws. It then runs runKeyedSync with versionSource, upload, keepLocal and a
 * SuspendBlock built from readServer and the payload's local and remote key sets. A null payload
 * still runs the sync, with both sets empty. onDone receives the payload, even a null one, only
 * after the sync returns, so an exception escaping the sync skips it.
 */
suspend fun awaitAndEvaluate(
    conflict: ConflictData, readKeepLocal: suspend () -> Any?, versionSource: SignInStore, readServer: SyncStateMachine,
    upload: SignInSyncCoroutine, keepLocal: SuspendTripleLambda, onDone: CoroutineBlock,
) {
    val payload: SyncPayload? = readOrFallback(readKeepLocal, conflict.checkResult)
    val localKeys: Set<Any?> = payload?.localKeys ?: emptySet()
    val remoteKeys: Set<Any?> = payload?.remoteKeys ?: emptySet()
    runKeyedSync(versionSource, SuspendBlock(readServer, localKeys, remoteKeys, null, 10), upload, keepLocal)
    onDone.invoke(payload)
}

/**
 * Reads four bytes at i as a little-endian unsigned 32-bit value; i + 3 must be inside the array.
 * The final mask undoes the sign extension of toLong: bytes 01 00 00 80 give 0x80000001, which is
 * 2147483649, not a negative number.
 */
fun readLeUnsignedInt(bytes: ByteArray, i: Int): Long {
    return ((bytes[i].toInt() and 0xff) or
            ((bytes[i + 1].toInt() and 0xff) shl 8) or
            ((bytes[i + 2].toInt() and 0xff) shl 16) or
            ((bytes[i + 3].toInt() and 0xff) shl 24)).toLong() and 0xFFFFFFFFL
}

fun lowerOrEmpty(s: String?): String = s?.lowercase(Locale.ROOT) ?: ""

/**
 * Handles one pointer-down in one of two ways. When the lowest bit of event.buttons is set,
 * onPress may veto the gesture. Otherwise the drag kind comes from detector.pointerKind and
 * onStart may veto. Once started, the drag is followed with DragGestures.trackDrag, and onEnd runs
 * both on normal return and on any throwable.
 */
suspend fun dispatchPointerEvents(scope: TimeoutPointerScope, callbacks: ScheduleQueue, detector: MapBuilder, event: PointerEventData) {
    val primaryKind = DragKinds.primary
    val change = event.changes[0] as PointerChange
    if ((event.buttons and 1) != 0) {
        // Returning false from onPress leaves the down unconsumed and returns before onEnd, so a
        // refused press gets no end callback.
        if (!callbacks.onPress(change.position)) return
        try {
            change.consume()
            // When trackDrag reports true, every change in the current event whose position moved
            // is consumed.
            val dragged = DragGestures.trackDrag(scope, change.id, SimpleDragListener(callbacks, 0)) as Boolean
            if (dragged) {
                val list = scope.node.currentEvent.changes
                val size = list.size
                for (i in 0 until size) {
                    val moved = list[i] as PointerChange
                    if (PointerChecks.positionChanged(moved)) {
                        moved.consume()
                    }
                }
            }
        } catch (t: Throwable) {
            callbacks.onEnd()
            throw t
        }
        callbacks.onEnd()
        return
    }
    // pointerKind 1 selects the primary drag kind and 2 the secondary; every other value, such as
    // 0 or 3, selects the tertiary.
    val pointerKind = detector.pointerKind
    val dragKind = if (pointerKind != 1) {
        if (pointerKind != 2) DragKinds.tertiary else DragKinds.secondary
    } else {
        primaryKind
    }
    if (!callbacks.onStart(change.position, dragKind, pointerKind)) return
    try {
        val consumeMoves = BooleanHolder()
        // Moves are consumed after the drag only for non-primary kinds. KindDragListener receives
        // this holder, and the check after trackDrag reads whatever value the holder has at that
        // point.
        consumeMoves.value = dragKind != primaryKind
        val dragged = DragGestures.trackDrag(scope, change.id, KindDragListener(callbacks, dragKind, consumeMoves, 8)) as Boolean
        if (dragged && consumeMoves.value) {
            val list = scope.node.currentEvent.changes
            val size = list.size
            for (i in 0 until size) {
                val moved = list[i] as PointerChange
                if (PointerChecks.positionChanged(moved)) {
                    moved.consume()
                }
            }
        }
    } catch (t: Throwable) {
        callbacks.onEnd()
        throw t
    }
    callbacks.onEnd()
}

/**
 * Schoolbook product of two six-limb values into the twelve limbs of out, least significant first;
 * out needs at least 12 elements. b is copied into locals first, but a[i] is read row by row after
 * earlier rows have written out[i]. So out must not be the same array as a.
 */
fun multiplyLimbs(a: IntArray, b: IntArray, out: IntArray) {
    val b0 = b[0].toLong() and 0xFFFFFFFFL
    val b1 = b[1].toLong() and 0xFFFFFFFFL
    val b2 = b[2].toLong() and 0xFFFFFFFFL
    val b3 = b[3].toLong() and 0xFFFFFFFFL
    val b4 = b[4].toLong() and 0xFFFFFFFFL
    val b5 = b[5].toLong() and 0xFFFFFFFFL
    var akl: Long

    var a0 = a[0].toLong() and 0xFFFFFFFFL
    // Each step fits in 64 bits: (2^32 - 1)^2 plus two 32-bit addends is exactly 2^64 - 1, so akl
    // ushr 32 is the whole carry into the next limb.
    akl = a0 * b0
    out[0] = akl.toInt()
    akl = a0 * b1 + (akl ushr 32)
    out[1] = akl.toInt()
    akl = a0 * b2 + (akl ushr 32)
    out[2] = akl.toInt()
    akl = a0 * b3 + (akl ushr 32)
    out[3] = akl.toInt()
    akl = a0 * b4 + (akl ushr 32)
    out[4] = akl.toInt()
    akl = a0 * b5 + (akl ushr 32)
    out[5] = akl.toInt()
    // Row 0 writes out[0..6] outright, and each later row i writes out[i + 6] fresh. So whatever
    // out held before the call is never read.
    out[6] = (akl ushr 32).toInt()

    // Rows 1..5 add a[i] * b into out starting at limb i, reading back the partial sums that
    // earlier rows left there.
    for (i in 1 until 6) {
        a0 = a[i].toLong() and 0xFFFFFFFFL

        akl = a0 * b0 + (out[i].toLong() and 0xFFFFFFFFL)
        out[i] = akl.toInt()
        akl = a0 * b1 + (out[i + 1].toLong() and 0xFFFFFFFFL) + (akl ushr 32)
        out[i + 1] = akl.toInt()
        akl = a0 * b2 + (out[i + 2].toLong() and 0xFFFFFFFFL) + (akl ushr 32)
        out[i + 2] = akl.toInt()
        akl = a0 * b3 + (out[i + 3].toLong() and 0xFFFFFFFFL) + (akl ushr 32)
        out[i + 3] = akl.toInt()
        akl = a0 * b4 + (out[i + 4].toLong() and 0xFFFFFFFFL) + (akl ushr 32)
        out[i + 4] = akl.toInt()
        akl = a0 * b5 + (out[i + 5].toLong() and 0xFFFFFFFFL) + (akl ushr 32)
        out[i + 5] = akl.toInt()
        out[i + 6] = (akl ushr 32).toInt()
    }
}

/**
 * Adds a * b to the twelve-limb value already in out and returns the carry out of out[11], which
 * is 0 or 1. Unlike multiplyLimbs, it reads every out slot first, so out must already hold the
 * addend. When out starts at zero, the limbs match multiplyLimbs and the return value is 0.
 */
fun multiplyAddLimbs(a: IntArray, b: IntArray, out: IntArray): Int {
    val b0 = b[0].toLong() and 0xFFFFFFFFL
    val b1 = b[1].toLong() and 0xFFFFFFFFL
    val b2 = b[2].toLong() and 0xFFFFFFFFL
    val b3 = b[3].toLong() and 0xFFFFFFFFL
    val b4 = b[4].toLong() and 0xFFFFFFFFL
    val b5 = b[5].toLong() and 0xFFFFFFFFL
    var akl: Long
    var carry = 0L
    for (i in 0 until 6) {
        val a0 = a[i].toLong() and 0xFFFFFFFFL

        akl = a0 * b0 + (out[i].toLong() and 0xFFFFFFFFL)
        out[i] = akl.toInt()
        akl = a0 * b1 + (out[i + 1].toLong() and 0xFFFFFFFFL) + (akl ushr 32)
        out[i + 1] = akl.toInt()
        akl = a0 * b2 + (out[i + 2].toLong() and 0xFFFFFFFFL) + (akl ushr 32)
        out[i + 2] = akl.toInt()
        akl = a0 * b3 + (out[i + 3].toLong() and 0xFFFFFFFFL) + (akl ushr 32)
        out[i + 3] = akl.toInt()
        akl = a0 * b4 + (out[i + 4].toLong() and 0xFFFFFFFFL) + (akl ushr 32)
        out[i + 4] = akl.toInt()
        akl = a0 * b5 + (out[i + 5].toLong() and 0xFFFFFFFFL) + (akl ushr 32)
        out[i + 5] = akl.toInt()
        // The row's top word is added into out[i + 6] along with the carry kept from the previous
        // row. The carry crosses iterations because each row adds into an existing limb instead of
        // writing a new one.
        akl = (akl ushr 32) + (out[i + 6].toLong() and 0xFFFFFFFFL) + carry
        out[i + 6] = akl.toInt()
        carry = akl ushr 32
    }
    return carry.toInt()
}

/**
 * Draws a full-width row with three parts: a 10 dp circular status dot coloured by connected, a
 * weighted column with title in the emphasis weight and detail below it at 60% alpha, and a
 * trailing area. The trailing area shows an 18 dp spinner while busy. Otherwise it shows an
 * outlined button calling onDisconnect when connected, or a text button calling onConnect when
 * not. The row is annotated with title and padded 16 by 12. ModifierExtras.interact receives
 * pressAction, plus the flag when long press is enabled and null when it isn't.
 */
fun DisplayTextRow(
    title: String, connected: Boolean, detail: String?, busy: Boolean, onConnect: ActionCallback, onDisconnect: ActionCallback,
    buttonMinWidth: Float, longPressEnabled: Boolean, onLongPress: ActionCallback?, composer: UiComposer, changed: Int, defaults: Int,
) {
    composer.startRestartGroup(-131596617)
    // Each parameter owns a three-bit slot starting at bit 1, title first. A 4 shifted into a slot
    // marks the value as different from the last composition, and a 2 marks it as the same. These
    // first seven slots are probed whatever the caller passed in changed.
    val flags = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(connected)) 32 else 16) or
        (if (composer.changed(detail)) 256 else 128) or (if (composer.changed(busy)) 2048 else 1024) or
        (if (composer.changedInstance(onConnect)) 16384 else 8192) or (if (composer.changedInstance(onDisconnect)) 131072 else 65536) or
        (if (composer.changed(buttonMinWidth)) 1048576 else 524288)
    // Bit 0x80 of defaults means longPressEnabled was not passed: its slot is marked static and
    // the body uses false.
    val pressEnabledDefault = defaults and 0x80
    var dirty: Int
    if (pressEnabledDefault != 0) {
        dirty = flags or 0xc00000
    } else {
        dirty = flags or (if (composer.changed(longPressEnabled)) 8388608 else 4194304)
    }
    // Bit 0x100 means onLongPress was not passed. The body then substitutes a UnitActions(12)
    // remembered at this call site, created once and reused on every recomposition.
    val pressActionDefault = defaults and 0x100
    var pressAction = onLongPress
    if (pressActionDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onLongPress)) 67108864 else 33554432)
    }
    var pressEnabled = longPressEnabled
    // The body runs when any tracked slot differs or the force bit (bit 0) is set, as decided by
    // composer.shouldExecute. Otherwise skipToGroupEnd keeps the previous output.
    if (composer.shouldExecute((dirty and 0x2492493) != 38347922, dirty and 1)) {
        if (pressEnabledDefault != 0) {
            pressEnabled = false
        }
        if (pressActionDefault != 0) {
            var remembered = composer.rememberedValue()
            if (remembered === UiComposer.Empty) {
                remembered = UnitActions(12)
                composer.updateRememberedValue(remembered)
            }
            pressAction = remembered as ActionCallback
        }
        val base = BaseModifier.INSTANCE
        val wide = SizeModifiers.fillMaxWidth(base, 1.0f)
        val pressFlag: Boolean = pressEnabled
        val rowModifier = Paddings.paddingHV(
            ModifierExtras.annotate(ModifierExtras.interact(wide, if (!pressEnabled) null else pressFlag, null, 0.0f, pressAction, 6), title, null, null, 14),
            16.0f, 12.0f,
        )
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.horizontalStart, LayoutConstants.verticalCenter, composer, 48)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val locals = composer.currentCompositionLocalMap
        val resolvedRow = ModifierMaterializer.materialize(composer, rowModifier)
        composer.startReusableNode()
        val nodeFactory = NodeFactories.layoutNode
        // inserting is true on the first composition at this position, which creates the layout
        // node; later passes reuse the existing node through useNode.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = LayoutConstants.setMeasurePolicy
        RuntimeOps.set(setPolicy, composer, rowPolicy)
        val setLocals = LayoutConstants.setLocals
        RuntimeOps.set(setLocals, composer, locals)
        val setHash = LayoutConstants.setKeyHash
        RuntimeOps.set(setHash, composer, keyHash)
        RuntimeOps.finishKeyHash(composer)
        val setModifier = LayoutConstants.setModifier
        RuntimeOps.set(setModifier, composer, resolvedRow)
        // The dot colour is one of two fixed packed colours, chosen by connected.
        BoxLayouts.emptyBox(
            ColorOps.background(
                Clipping.clip(SizeModifiers.size(base, 10.0f), ShapeRefs.circle),
                if (connected) -57201710182957056L else -216397632241664L,
                MixedHelpers.rectangle,
            ),
            composer, 0,
        )
        val weighted = SharedHelpers.spacerThenWeight(base, 10.0f, composer, 1.0f, true)
        val columnPolicy = RowPolicies.policyOf(Arrangements.verticalTop, LayoutConstants.horizontalStart, composer, 0)
        val columnHash = composer.compositeKeyHashCode.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val resolvedColumn = ModifierMaterializer.materialize(composer, weighted)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeOps.set(setPolicy, composer, columnPolicy)
        RuntimeOps.set(setLocals, composer, columnLocals)
        PathBuilderFactory.updateCompositeHash(columnHash, composer, setHash, composer)
        RuntimeOps.set(setModifier, composer, resolvedColumn)
        val themeLocal = ThemeLocals.theme
        // The title style is the theme's primaryText copied with FontWeightRefs.emphasis. dirty
        // and 0xe forwards title's slot to the text call.
        TextRenderer.text(
            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyleSpec.copyDefault(
                (composer.consume(themeLocal) as ThemeValues).typography.primaryText, 0L, 0L, FontWeightRefs.emphasis,
                null, 0L, null, null, 0L, 0L, null, 16777211,
            ),
            composer, dirty and 0xe, 0, 131070,
        )
        // The detail line appears only when detail is non-null and not blank. The else branch
        // opens an empty group with its own key, so the slot table keeps one group at this
        // position in both cases.
        if (detail != null && !TextChecks.isBlank(detail)) {
            composer.startReplaceGroup(948402921)
            val detailStyle = (composer.consume(themeLocal) as ThemeValues).typography.smallText
            TextRenderer.text(
                detail, null, ColorAlpha.withAlpha(0.6f, (composer.consume(themeLocal) as ThemeValues).colors.contentColor), 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailStyle, composer, (dirty shr 6) and 0xe, 0, 131066,
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(948628229)
            composer.endReplaceGroup()
        }
        // Closes the text column; the trailing area below becomes the column's sibling inside the
        // row.
        composer.endNode()
        // busy is checked first, so a busy row shows the spinner even when connected.
        if (busy) {
            composer.startReplaceGroup(193375832)
            // The spinner box gets the same minimum width as the buttons and the default button
            // minimum height, and centres the 18 dp spinner inside it.
            val spinnerArea = SizeModifiers.height(SizeModifiers.widthInMinDefault(base, buttonMinWidth, 0.0f, 2), ButtonDefaultsHolder.minHeight())
            val boxPolicy = BoxLayouts.boxPolicy(LayoutConstants.center, false)
            val boxHash = composer.compositeKeyHashCode.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val resolvedBox = ModifierMaterializer.materialize(composer, spinnerArea)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            RuntimeOps.set(setPolicy, composer, boxPolicy)
            RuntimeOps.set(setLocals, composer, boxLocals)
            PathBuilderFactory.updateCompositeHash(boxHash, composer, setHash, composer)
            RuntimeOps.set(setModifier, composer, resolvedBox)
            ProgressIndicators.spinner(SizeModifiers.size(base, 18.0f), 0L, 2.0f, 0, 0.0f, composer, 390, 58)
            composer.endNode()
            composer.endReplaceGroup()
        } else if (connected) {
            composer.startReplaceGroup(193815381)
            val colors = ButtonDefaultsHolder.outlinedColors((composer.consume(themeLocal) as ThemeValues).colors.accentColor, composer)
            val stroke = Borders.stroke(1.0f, (composer.consume(themeLocal) as ThemeValues).colors.accentColor)
            // (dirty shr 15) and 0xe moves onDisconnect's slot, which starts at bit 16, down to
            // the button's first slot at bit 1.
            Buttons.outlined(
                onDisconnect, SizeModifiers.widthInMinDefault(base, buttonMinWidth, 0.0f, 2), false, null, colors, stroke, null,
                SharedLambdas.outlinedContent, composer, ((dirty shr 15) and 0xe) or 0x30000000, 428,
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(194231370)
            // Here shr 12 moves onConnect's slot from bit 13 to bit 1.
            Buttons.textual(
                onConnect, SizeModifiers.widthInMinDefault(base, buttonMinWidth, 0.0f, 2), false, null, null, null, null, null,
                SharedLambdas.textContent, composer, ((dirty shr 12) and 0xe) or 0x30000000, 508,
            )
            composer.endReplaceGroup()
        }
        // Closes the outer row.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when no restart is needed. Otherwise the scope keeps a
    // RestartDisplayTextRow that replays the call with the resolved press flag and action.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartDisplayTextRow(
            title, connected, detail, busy, onConnect, onDisconnect, buttonMinWidth, pressEnabled, pressAction, changed, defaults,
        ))
    }
}

/**
 * Converts a parsed regex node into a CompiledNode by mapping the ordinal of source.op to a
 * NodeKind. Some ordinals share a kind: 4 and 5 both map to ANY_CHAR, and 6 through 9 map to
 * EMPTY_WIDTH. Child nodes are converted recursively, so the recursion depth follows the nesting
 * of the pattern.
 */
fun toRegexNode(source: RegexNodeSource): CompiledNode? {
    val kind = when (SharedHelpers.ordinalOf(source.op)) {
        0 -> NodeKind.NO_MATCH; 1 -> NodeKind.EMPTY_MATCH; 2 -> NodeKind.LITERAL; 3 -> NodeKind.CHAR_CLASS
        4, 5 -> NodeKind.ANY_CHAR; 6, 7, 8, 9 -> NodeKind.EMPTY_WIDTH; 10, 11 -> NodeKind.WORD_BOUNDARY
        12 -> NodeKind.CAPTURE; 13 -> NodeKind.STAR; 14 -> NodeKind.PLUS; 15 -> NodeKind.QUEST
        16 -> NodeKind.REPEAT; 17 -> NodeKind.CONCAT; 18 -> NodeKind.ALTERNATE
        // Ordinals 19 and 20 throw a PatternSyntaxException carrying "unfinished parse" and the
        // node's string form. Any other unlisted ordinal calls PlatformLogger.fail() and returns
        // null.
        19, 20 -> throw PatternSyntaxException("unfinished parse", source.toString())
        else -> { PlatformLogger.fail(); return null }
    }
    // Missing subs become an empty list and missing runes an empty array, so CompiledNode never
    // receives null for either. Only bit 0 of flags is kept, as a Boolean.
    return CompiledNode(
        kind, source.subs?.map { toRegexNode(it) } ?: emptyList(),
        source.runes ?: IntArray(0), source.min, source.max, source.name, (source.flags and 1) != 0,
    )
}

/**
 * Shows a column padded 16 with 8 dp spacing: a box holding a full-width outlined text field for
 * value, then a hint line. A non-null lockedMessage locks the field in four ways: it is not
 * editable, and its own semantics are cleared. An overlay covering the whole box carries semantics
 * for label and value and shows the message through LabelModifiers.withMessage. The hint dims from
 * 0.6 to 0.38 alpha.
 */
fun SchoolMailSettingsField(changed: Int, onChange: ValueCallback, composer: UiComposer, value: String, lockedMessage: String?) {
    composer.startRestartGroup(1136349666)
    val dirty = changed or (if (composer.changed(value)) 4 else 2) or (if (composer.changed(lockedMessage)) 32 else 16) or
        (if (composer.changedInstance(onChange)) 256 else 128)
    // Slots are value from bit 1, lockedMessage from bit 4 and onChange from bit 7. The body is
    // skipped only when all three read as unchanged and bit 0 is clear.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val label = StringResources.string(R.string.school_mail_settings_display_name, composer)
        // fieldSemantics starts as the bare Modifier and is used as such for the column, the box
        // and the width modifier. Only then may the locked branch reassign it, and the new value
        // reaches the text field alone.
        var fieldSemantics: UiModifier = BaseModifier.INSTANCE
        val columnModifier = Paddings.paddingAll(ModifierExtras.annotate(fieldSemantics, label, null, null, 14), 16.0f)
        val columnPolicy = RowPolicies.policyOf(SpacedArrangement(8.0f, true, Throwers(15)), LayoutConstants.horizontalStart, composer, 6)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val locals = composer.currentCompositionLocalMap
        val resolvedColumn = ModifierMaterializer.materialize(composer, columnModifier)
        composer.startReusableNode()
        val nodeFactory = NodeFactories.layoutNode
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = LayoutConstants.setMeasurePolicy
        RuntimeOps.set(setPolicy, composer, columnPolicy)
        val setLocals = LayoutConstants.setLocals
        RuntimeOps.set(setLocals, composer, locals)
        val setHash = LayoutConstants.setKeyHash
        RuntimeOps.set(setHash, composer, keyHash)
        RuntimeOps.finishKeyHash(composer)
        val setModifier = LayoutConstants.setModifier
        RuntimeOps.set(setModifier, composer, resolvedColumn)
        val boxPolicy = BoxLayouts.boxPolicy(LayoutConstants.topStart, false)
        val boxHash = composer.compositeKeyHashCode.hashCode()
        val boxLocals = composer.currentCompositionLocalMap
        val resolvedBox = ModifierMaterializer.materialize(composer, fieldSemantics)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeOps.set(setPolicy, composer, boxPolicy)
        RuntimeOps.set(setLocals, composer, boxLocals)
        PathBuilderFactory.updateCompositeHash(boxHash, composer, setHash, composer)
        RuntimeOps.set(setModifier, composer, resolvedBox)
        // Editing is allowed only when lockedMessage is null; the field is shown either way.
        val editable = lockedMessage == null
        val shape = FieldShapes.rounded
        val wide = SizeModifiers.fillMaxWidth(fieldSemantics, 1.0f)
        if (lockedMessage != null) {
            composer.startReplaceGroup(214089910)
            var remembered = composer.rememberedValue()
            if (remembered === UiComposer.Empty) {
                // SemanticsBlocks(5) is remembered once at this position and reused on later
                // recompositions.
                remembered = SemanticsBlocks(5)
                composer.updateRememberedValue(remembered)
            }
            fieldSemantics = SemanticsModifiers.clearSemantics(fieldSemantics, remembered as ValueCallback)
        } else {
            composer.startReplaceGroup(214090854)
        }
        composer.endReplaceGroup()
        // value's changed bits, reused for the text field and for the overlay's refresh check.
        val valueFlags = dirty and 0xe
        // (dirty shr 3) and 0x70 moves onChange's slot from bit 7 to bit 4, next to value's slot
        // at bit 1.
        TextFields.outlinedField(
            value, onChange, wide.then(fieldSemantics), editable, false, null, null, null, null, null, null, false, null, null, true,
            0, 0, shape, null, composer, valueFlags or ((dirty shr 3) and 0x70), 24576, 770032,
        )
        if (lockedMessage != null) {
            composer.startReplaceGroup(-1953043499)
            // matchParentSize gives the overlay exactly the box's size, so it covers the whole
            // field.
            val overlay = BoxScopeHolder.INSTANCE.matchParentSize()
            // The overlay semantics are rebuilt when label changes or value's slot reads 4
            // (different); otherwise the remembered LabelSemantics is kept.
            val refresh = composer.changed(label) or (valueFlags == 4)
            var remembered = composer.rememberedValue()
            if (refresh || remembered === UiComposer.Empty) {
                remembered = LabelSemantics(label, value, 11)
                composer.updateRememberedValue(remembered)
            }
            BoxLayouts.emptyBox(
                LabelModifiers.withMessage(ModifierKt.semantics(overlay, true, remembered as ValueCallback), lockedMessage, null, composer, dirty and 0x70, 2),
                composer, 0,
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1952660060)
            composer.endReplaceGroup()
        }
        composer.endNode()
        // The hint sits under the box, inside the column.
        val hint = StringResources.string(R.string.school_mail_settings_display_name_hint, composer)
        val themeLocal = ThemeLocals.theme
        val hintStyle = (composer.consume(themeLocal) as ThemeValues).typography.smallText
        TextRenderer.text(
            hint, null, ColorAlpha.withAlpha(if (lockedMessage == null) 0.6f else 0.38f, (composer.consume(themeLocal) as ThemeValues).colors.contentColor),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131066,
        )
        // Closes the column opened at the top.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartSchoolMailField(value, lockedMessage, onChange, changed))
    }
}

// openUrlOrMailto, openExternally and openExternal are in AppUtilsLinks.kt (same AppUtils facade).

fun BoxedLabel(text: String, color: Long, modifier: UiModifier, trailing: ContentSlot, composer: UiComposer, changed: Int) {
    // Places text and the trailing slot in a row arranged with Arrangements.spreadOut and centred
    // vertically, through a remembered lambda holding color, trailing and text. Each slot is
    // probed through composer only when the caller left it uncertain, with all its bits zero. A
    // caller that already marked a value as same or static skips that comparison.
    composer.startRestartGroup(1430787630)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(color)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(trailing)) 2048 else 1024)
    }
    // 1170 means the lowest bit of each of the four slots is set, which holds for both same and
    // static, and bit 0 is clear. Only then is the body skipped.
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // (dirty shr 6) and 0xe moves modifier's slot from bit 7 to bit 1, the row's first
        // parameter.
        RowLayouts.arrangedRow(
            modifier, Arrangements.spreadOut, null, LayoutConstants.verticalCenter, 0, 0,
            ComposableLambdas.remember(1942779689, true, LabelContent(1, color, trailing, text), composer), composer,
            ((dirty shr 6) and 0xe) or 0x180c30, 52,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartBoxedLabel(text, color, modifier, trailing, changed))
    }
}

/**
 * GET and HEAD count as safe; every other verb counts as one that changes data.
 */
fun isUnsafeMethod(method: String): Boolean =
    method != "GET" && method != "HEAD"

/**
 * Renders one checklist line as a top-aligned row holding a single slot. The slot receives
 * checked, which is true when the text chosen by MixedHelpers.textOf(source, text) starts with
 * "[x]". With bit 8 of defaults set, the slot is a remembered CheckboxContent built from source
 * and style. Without that bit, the caller must pass a non-null checkbox, because the row renders
 * it with !!.
 */
fun ExpandableItem(text: String, source: ChecklistSource, style: TextStyleSpec, checkbox: ComposableSlot?, composer: UiComposer, changed: Int, defaults: Int) {
    composer.startRestartGroup(-738035122)
    var dirty = (if (composer.changed(text)) 4 else 2) or changed or (if (composer.changed(source)) 32 else 16) or
        (if (composer.changed(style)) 256 else 128)
    val checkboxDefault = defaults and 8
    var slot = checkbox
    if (checkboxDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(checkbox)) 2048 else 1024)
    }
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        if (checkboxDefault != 0) {
            slot = ComposableLambdas.remember(-565052515, true, CheckboxContent(source, style, 7), composer)
        }
        val checked = TextChecks.startsWith(MixedHelpers.textOf(source, text), "[x]", false)
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.horizontalStart, LayoutConstants.verticalTop, composer, 0)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val locals = composer.currentCompositionLocalMap
        val base = BaseModifier.INSTANCE
        val resolved = ModifierMaterializer.materialize(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode)
        } else {
            composer.useNode()
        }
        RuntimeOps.set(LayoutConstants.setMeasurePolicy, composer, rowPolicy)
        RuntimeOps.set(LayoutConstants.setLocals, composer, locals)
        RuntimeOps.set(LayoutConstants.setKeyHash, composer, keyHash)
        RuntimeOps.finishKeyHash(composer)
        RuntimeOps.set(LayoutConstants.setModifier, composer, resolved)
        slot!!.render(checked, Paddings.paddingSidesDefault(base, 0.0f, 0.0f, 4.0f, 0.0f, 11), composer, ((dirty shr 3) and 0x380) or 0x30)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartExpandableItem(text, source, style, slot, changed, defaults))
    }
}

/**
 * Uploads each entry of the map that loadEntries returns, with the key parsed as an integer id.
 * The key list is copied from the first load, so keys that appear only after a reload are never
 * visited. Before each key, the current versionSource value is compared with the last one seen. A
 * change reloads the map, and later values are looked up in that newer map.
 */
suspend fun runKeyedSync(versionSource: SignInStore, loadEntries: SuspendBlock, upload: SignInSyncCoroutine, keepLocal: SuspendTripleLambda) {
    var version = (versionSource.invoke() as Number).toInt()
    var entries = loadEntries.invoke() as Map<*, *>
    val keys = CollectionHelpers.copyToList(entries.keys).iterator()
    while (keys.hasNext()) {
        val key = keys.next() as String
        // The source version moved on: reload the entries before going on.
        if ((versionSource.invoke() as Number).toInt() != version) {
            // The version is read again here instead of reusing the value just compared, so a
            // change between the two reads is recorded as the newer number.
            val newVersion = (versionSource.invoke() as Number).toInt()
            entries = loadEntries.invoke() as Map<*, *>
            version = newVersion
        }
        // A key whose value is missing or null in the current map is skipped, as is a key that is
        // not an integer, such as "abc".
        val value = entries[key] as String? ?: continue
        val id = NumberParsing.parseIntOrNull(key) ?: continue
        try {
            upload.invoke(id, value)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            // Any other failure is logged and the pair handed to keepLocal, and the loop continues
            // with the next key.
            SyncLog.warn(e, "[reenable] keep-local mark failed, kept to go up later: ", "SyncReenable")
            keepLocal.invoke(key, value)
        }
    }
}

// MailSettingsScreen (the settings MAIL page) is in AppUtilsMailSettings.kt (same AppUtils facade).

suspend fun readOrFallback(read: suspend () -> Any?, fallback: SyncPayload?): SyncPayload? {
    // Returns the read result cast to SyncPayload; a null result stays null and does not fall
    // back. Only an exception other than cancellation is logged and replaced by fallback;
    // cancellation propagates.
    try {
        return read.invoke() as SyncPayload?
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: Exception) {
        SyncLog.warn(e, "[reenable] keep-local read failed, using the check's: ", "SyncReenable")
    }
    return fallback
}

/**
 * Draws text in a clickable full-width row, at least 56 dp high and padded 16 by 8, annotated with
 * text and given RoleValue(0); a click calls onClick.
 */
fun TitleText(changed: Int, color: Long, onClick: ActionCallback, composer: UiComposer, text: String) {
    composer.startRestartGroup(1686723095)
    // color's slot is forced to static (0x30), and onClick's slot is never probed here, so its
    // bits come only from the caller's changed.
    val dirty = changed or (if (composer.changed(text)) 4 else 2) or 0x30
    var textColor = color
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // While the body runs, the passed color is replaced by the value ColorOps.colorOf builds
        // from zeros in the unspecified colour space. The restart object also captures this value.
        textColor = ColorOps.colorOf(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceRefs.unspecifiedSpace)
        val rowModifier = Paddings.paddingHV(
            Clickables.clickable(
                SizeModifiers.heightInMinDefault(ModifierExtras.annotate(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0f), text, null, null, 14), 56.0f, 2),
                false, null, RoleValue(0), onClick, 11,
            ),
            16.0f, 8.0f,
        )
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.horizontalStart, LayoutConstants.verticalCenter, composer, 48)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val locals = composer.currentCompositionLocalMap
        val resolved = ModifierMaterializer.materialize(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode)
        } else {
            composer.useNode()
        }
        RuntimeOps.set(LayoutConstants.setMeasurePolicy, composer, rowPolicy)
        RuntimeOps.set(LayoutConstants.setLocals, composer, locals)
        RuntimeOps.set(LayoutConstants.setKeyHash, composer, keyHash)
        RuntimeOps.finishKeyHash(composer)
        RuntimeOps.set(LayoutConstants.setModifier, composer, resolved)
        TextRenderer.text(
            text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.consume(ThemeLocals.theme) as ThemeValues).typography.primaryText, composer, (dirty and 0xe) or 0x180, 0, 131066,
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartTitleText(text, textColor, onClick, changed))
    }
}

/**
 * Draws a full-width row, 56 dp high, with label and an 18 dp chevron at 38% alpha. Without
 * lockedMessage the row is clickable while enabled and forwards to onClick through a ClickRelay.
 * With a message it is not clickable, and LabelModifiers.withMessage takes the clickable's place.
 * The label dims to 0.38 alpha when the row is disabled or locked.
 */
fun OptionRow(changed: Int, defaults: Int, onClick: ActionCallback, composer: UiComposer, label: String, lockedMessage: String?, enabled: Boolean) {
    composer.startRestartGroup(354392253)
    val labelFlags: Int
    if ((changed and 6) == 0) {
        labelFlags = (if (composer.changed(label)) 4 else 2) or changed
    } else {
        labelFlags = changed
    }
    // Bit 2 of defaults means enabled was not passed: its slot is marked static and the body uses
    // true.
    val enabledDefault = defaults and 2
    val enabledFlags: Int
    if (enabledDefault != 0) {
        enabledFlags = labelFlags or 0x30
    } else {
        enabledFlags = labelFlags or (if (composer.changed(enabled)) 32 else 16)
    }
    // Bit 4 means lockedMessage was not passed. The body then uses null, which keeps the row
    // clickable.
    val messageDefault = defaults and 4
    var dirty: Int
    var message = lockedMessage
    if (messageDefault != 0) {
        dirty = enabledFlags or 0x180
    } else {
        dirty = enabledFlags or (if (composer.changed(lockedMessage)) 256 else 128)
    }
    // onClick is probed only when the caller left its slot uncertain.
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
    }
    var isEnabled = enabled
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        if (enabledDefault != 0) {
            isEnabled = true
        }
        if (messageDefault != 0) {
            message = null
        }
        val base = BaseModifier.INSTANCE
        val rowBase = SizeModifiers.height(ModifierExtras.annotate(SizeModifiers.fillMaxWidth(base, 1.0f), label, null, null, 14), 56.0f)
        var remembered = composer.rememberedValue()
        if (remembered === UiComposer.Empty) {
            // SemanticsBlocks(25) is remembered once and merged into the row's semantics on every
            // pass.
            remembered = SemanticsBlocks(25)
            composer.updateRememberedValue(remembered)
        }
        val withSemantics = ModifierKt.semantics(rowBase, true, remembered as ValueCallback)
        val interaction: UiModifier
        if (message == null) {
            composer.startReplaceGroup(1268550791)
            // A slot value of 2048 (different) rebuilds the ClickRelay, so the relay never wraps
            // an outdated onClick. Otherwise the remembered relay is reused.
            val clickChanged = (dirty and 0x1c00) == 2048
            var relay = composer.rememberedValue()
            if (clickChanged || relay === UiComposer.Empty) {
                relay = ClickRelay(onClick, 29)
                composer.updateRememberedValue(relay)
            }
            interaction = Clickables.clickable(base, isEnabled, null, null, relay as ActionCallback, 14)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1268552601)
            // (dirty shr 3) and 0x70 moves lockedMessage's slot from bit 7 to bit 4, the second
            // slot of withMessage.
            interaction = LabelModifiers.withMessage(base, message, null, composer, ((dirty shr 3) and 0x70) or 6, 2)
            composer.endReplaceGroup()
        }
        // The click or message modifier comes before the padding in the chain, so it covers the
        // padded area too.
        val rowModifier = Paddings.paddingHVDefault(withSemantics.then(interaction), 16.0f, 0.0f, 2)
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.horizontalStart, LayoutConstants.verticalCenter, composer, 48)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val locals = composer.currentCompositionLocalMap
        val resolved = ModifierMaterializer.materialize(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode)
        } else {
            composer.useNode()
        }
        RuntimeOps.set(LayoutConstants.setMeasurePolicy, composer, rowPolicy)
        RuntimeOps.set(LayoutConstants.setLocals, composer, locals)
        RuntimeOps.set(LayoutConstants.setKeyHash, composer, keyHash)
        RuntimeOps.finishKeyHash(composer)
        val weight = PathBuilderFactory.setModifierThenWeight(composer, resolved, LayoutConstants.setModifier, 1.0f, true)
        val themeLocal = ThemeLocals.theme
        val labelStyle = (composer.consume(themeLocal) as ThemeValues).typography.primaryText
        TextRenderer.text(
            label, weight, ColorAlpha.withAlpha(if (!isEnabled || message != null) 0.38f else 1.0f, (composer.consume(themeLocal) as ThemeValues).colors.contentColor),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty and 0xe, 0, 131064,
        )
        val chevron = AppIcons.chevronIcon()
        val chevronColor = ColorAlpha.withAlpha(0.38f, (composer.consume(themeLocal) as ThemeValues).colors.contentColor)
        IconRenderer.icon(chevron, null, SizeModifiers.size(base, 18.0f), chevronColor, composer, 432, 0)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartOptionRow(label, isEnabled, message, onClick, changed, defaults))
    }
}

/**
 * Draws a clickable row, at least 56 dp high, with label and value laid out by BoxedLabel in a
 * weighted cell, followed by an 18 dp chevron. enabled defaults to true when bit 4 of defaults is
 * set. When disabled, the label dims to 0.38 alpha and clickable receives false.
 */
fun ToggleRow(changed: Int, defaults: Int, onClick: ActionCallback, composer: UiComposer, label: String, value: String, enabled: Boolean) {
    composer.startRestartGroup(-2079119624)
    val textFlags = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(value)) 32 else 16)
    val enabledDefault = defaults and 4
    val enabledFlags: Int
    if (enabledDefault != 0) {
        enabledFlags = textFlags or 0x180
    } else {
        enabledFlags = textFlags or (if (composer.changed(enabled)) 256 else 128)
    }
    val dirty = enabledFlags or (if (composer.changedInstance(onClick)) 2048 else 1024)
    var isEnabled = enabled
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        if (enabledDefault != 0) {
            isEnabled = true
        }
        val base = BaseModifier.INSTANCE
        val rowBase = SizeModifiers.heightInMinDefault(ModifierExtras.annotate(SizeModifiers.fillMaxWidth(base, 1.0f), label, null, null, 14), 56.0f, 2)
        var remembered = composer.rememberedValue()
        if (remembered === UiComposer.Empty) {
            remembered = SemanticsBlocks(24)
            composer.updateRememberedValue(remembered)
        }
        val withSemantics = ModifierKt.semantics(rowBase, true, remembered as ValueCallback)
        // As in OptionRow, a 2048 in onClick's slot rebuilds the ClickForwarder, and otherwise the
        // remembered one is reused.
        val clickChanged = (dirty and 0x1c00) == 2048
        var forwarder = composer.rememberedValue()
        if (clickChanged || forwarder === UiComposer.Empty) {
            forwarder = ClickForwarder(onClick, 0)
            composer.updateRememberedValue(forwarder)
        }
        val rowModifier = Paddings.paddingHV(Clickables.clickable(withSemantics, isEnabled, null, null, forwarder as ActionCallback, 14), 16.0f, 8.0f)
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.horizontalStart, LayoutConstants.verticalCenter, composer, 48)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val locals = composer.currentCompositionLocalMap
        val resolved = ModifierMaterializer.materialize(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode)
        } else {
            composer.useNode()
        }
        RuntimeOps.set(LayoutConstants.setMeasurePolicy, composer, rowPolicy)
        RuntimeOps.set(LayoutConstants.setLocals, composer, locals)
        RuntimeOps.set(LayoutConstants.setKeyHash, composer, keyHash)
        RuntimeOps.finishKeyHash(composer)
        RuntimeOps.set(LayoutConstants.setModifier, composer, resolved)
        val labelColor: Long
        if (isEnabled) {
            // The enabled branch opens an empty group so both branches keep one group at this
            // position. Its colour is the unspecified one from ColorOps.colorOf.
            composer.startReplaceGroup(849890919)
            composer.endReplaceGroup()
            labelColor = ColorOps.colorOf(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceRefs.unspecifiedSpace)
        } else {
            composer.startReplaceGroup(849892639)
            labelColor = ColorAlpha.withAlpha(0.38f, (composer.consume(ThemeLocals.theme) as ThemeValues).colors.contentColor)
            composer.endReplaceGroup()
        }
        // The flags forward label's changed bits and mark the trailing lambda's slot static
        // (0xc00).
        BoxedLabel(
            label, labelColor, WeightModifier(1.0f, true),
            ComposableLambdas.remember(-898596036, true, ValueLabelContent(6, value, isEnabled), composer), composer,
            (dirty and 0xe) or 0xc00,
        )
        com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.width(base, 8.0f))
        val chevron = AppIcons.chevronIcon()
        val chevronColor = ColorAlpha.withAlpha(0.38f, (composer.consume(ThemeLocals.theme) as ThemeValues).colors.contentColor)
        IconRenderer.icon(chevron, null, SizeModifiers.size(base, 18.0f), chevronColor, composer, 432, 0)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartToggleRow(label, value, isEnabled, onClick, changed, defaults, 2))
    }
}

/**
 * Squares a six-limb value into the twelve limbs of out. The loop first stores each square x_i^2,
 * for i = 5 down to 1, into out[2i] and out[2i + 1] shifted right by one bit. The final block adds
 * x_0^2 and the cross products into that halved value, including the ones combined through
 * LimbMath.mulAdd. It then shifts every limb left by one bit, so the cross products come out
 * doubled and the squares restored.
 */
fun squareLimbs(a: IntArray, out: IntArray) {
    val x0 = a[0].toLong() and 0xFFFFFFFFL
    var j = 12
    var carry = 0
    var i = 5
    while (true) {
        val next = i - 1
        val xi = a[i].toLong() and 0xFFFFFFFFL
        val sq = xi * xi
        // carry holds the low 32 bits of the previous, higher square. shl 31 keeps only its lowest
        // bit, the one the halving shifted out, and places it at the top of this limb.
        out[j - 1] = (carry shl 31) or (sq ushr 33).toInt()
        j -= 2
        out[j] = (sq ushr 1).toInt()
        carry = sq.toInt()
        // The loop exits here after i = 1 has written out[2] and out[3]; out[0] and out[1] are
        // filled only in this block.
        if (next <= 0) {
            val sq0 = x0 * x0
            out[0] = sq0.toInt()
            val x1 = a[1].toLong() and 0xFFFFFFFFL
            val z2 = out[2].toLong() and 0xFFFFFFFFL
            val c1 = x1 * x0 + (((carry shl 31).toLong() and 0xFFFFFFFFL) or (sq0 ushr 33))
            val w1 = c1.toInt()
            out[1] = (w1 shl 1) or ((sq0 ushr 32).toInt() and 1)
            val x2 = a[2].toLong() and 0xFFFFFFFFL
            val z3 = out[3].toLong() and 0xFFFFFFFFL
            val z4 = out[4]
            val c2 = z2 + (c1 ushr 32) + x2 * x0
            val w2 = c2.toInt()
            out[2] = (w2 shl 1) or (w1 ushr 31)
            val m21 = LimbMath.mulAdd(x2, x1, c2 ushr 32, z3)
            val z4c = (z4.toLong() and 0xFFFFFFFFL) + (m21 ushr 32)
            val x3 = a[3].toLong() and 0xFFFFFFFFL
            val z5c = (out[5].toLong() and 0xFFFFFFFFL) + (z4c ushr 32)
            val z6c = (out[6].toLong() and 0xFFFFFFFFL) + (z5c ushr 32)
            val c3 = x3 * x0 + (m21 and 0xFFFFFFFFL)
            val w3 = c3.toInt()
            out[3] = (w3 shl 1) or (w2 ushr 31)
            val m31 = LimbMath.mulAdd(x3, x1, c3 ushr 32, z4c and 0xFFFFFFFFL)
            val m32 = LimbMath.mulAdd(x3, x2, m31 ushr 32, z5c and 0xFFFFFFFFL)
            val z6s = z6c + (m32 ushr 32)
            val x4 = a[4].toLong() and 0xFFFFFFFFL
            val z7c = (out[7].toLong() and 0xFFFFFFFFL) + (z6s ushr 32)
            val z8c = (out[8].toLong() and 0xFFFFFFFFL) + (z7c ushr 32)
            val c4 = (m31 and 0xFFFFFFFFL) + x4 * x0
            val w4 = c4.toInt()
            out[4] = (w4 shl 1) or (w3 ushr 31)
            val m41 = LimbMath.mulAdd(x4, x1, c4 ushr 32, m32 and 0xFFFFFFFFL)
            val m42 = LimbMath.mulAdd(x4, x2, m41 ushr 32, z6s and 0xFFFFFFFFL)
            val m43 = LimbMath.mulAdd(x4, x3, m42 ushr 32, z7c and 0xFFFFFFFFL)
            val z8s = z8c + (m43 ushr 32)
            val x5 = a[5].toLong() and 0xFFFFFFFFL
            val z9c = (out[9].toLong() and 0xFFFFFFFFL) + (z8s ushr 32)
            val z10c = (out[10].toLong() and 0xFFFFFFFFL) + (z9c ushr 32)
            val c5 = x5 * x0 + (m41 and 0xFFFFFFFFL)
            val w5 = c5.toInt()
            out[5] = (w5 shl 1) or (w4 ushr 31)
            val m51 = LimbMath.mulAdd(x5, x1, c5 ushr 32, m42 and 0xFFFFFFFFL)
            val m52 = LimbMath.mulAdd(x5, x2, m51 ushr 32, m43 and 0xFFFFFFFFL)
            val m53 = LimbMath.mulAdd(x5, x3, m52 ushr 32, z8s and 0xFFFFFFFFL)
            val m54 = LimbMath.mulAdd(x5, x4, m53 ushr 32, z9c and 0xFFFFFFFFL)
            val z10s = z10c + (m54 ushr 32)
            val w6 = m51.toInt()
            out[6] = (w6 shl 1) or (w5 ushr 31)
            val w7 = m52.toInt()
            out[7] = (w7 shl 1) or (w6 ushr 31)
            val w8 = m53.toInt()
            out[8] = (w8 shl 1) or (w7 ushr 31)
            val w9 = m54.toInt()
            out[9] = (w9 shl 1) or (w8 ushr 31)
            val w10 = z10s.toInt()
            out[10] = (w10 shl 1) or (w9 ushr 31)
            // The top limb takes the final carry before the doubling shift. A square of a 192-bit
            // value fits in 384 bits, so the halved sum fits in 383 bits and the shift loses
            // nothing.
            out[11] = ((out[11] + (z10s ushr 32).toInt()) shl 1) or (w10 ushr 31)
            return
        }
        i = next
    }
}

/**
 * Draws a clickable row, at least 56 dp high, with label in a weighted BoxedLabel. The trailing
 * content is an OptionMenuContent built from current, options, selected, onSelect and a remembered
 * expanded flag. Clicking toggles that flag through a remembered ExpandToggle. enabled defaults to
 * true when bit 0x10 of defaults is set. A disabled row passes false to clickable and shows its
 * label at 0.38 alpha.
 */
fun ActionSection(label: String, current: String, options: List<Any?>?, selected: String, enabled: Boolean, onSelect: ValueCallback, composer: UiComposer, changed: Int, defaults: Int) {
    composer.startRestartGroup(124712805)
    val textFlags = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(current)) 32 else 16) or
        (if (composer.changed(options)) 256 else 128) or (if (composer.changed(selected)) 2048 else 1024)
    val enabledDefault = defaults and 0x10
    val enabledFlags: Int
    if (enabledDefault != 0) {
        enabledFlags = textFlags or 0x6000
    } else {
        enabledFlags = textFlags or (if (composer.changed(enabled)) 16384 else 8192)
    }
    val dirty = enabledFlags or (if (composer.changedInstance(onSelect)) 131072 else 65536)
    var isEnabled = enabled
    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        if (enabledDefault != 0) {
            isEnabled = true
        }
        var remembered = composer.rememberedValue()
        if (remembered === UiComposer.Empty) {
            // The expanded flag starts false and survives recompositions because it is remembered
            // at this position.
            remembered = RuntimeOps.stateOf(false)
            composer.updateRememberedValue(remembered)
        }
        val expanded = remembered as StateValue
        val rowBase = SizeModifiers.heightInMinDefault(ModifierExtras.annotate(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0f), label, null, null, 14), 56.0f, 2)
        var toggle = composer.rememberedValue()
        if (toggle === UiComposer.Empty) {
            // ExpandToggle is created once and never rebuilt; it captures only the remembered
            // state object, not anything the caller passes.
            toggle = ExpandToggle(expanded, 5)
            composer.updateRememberedValue(toggle)
        }
        val rowModifier = Paddings.paddingHV(Clickables.clickable(rowBase, isEnabled, null, null, toggle as ActionCallback, 14), 16.0f, 8.0f)
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.horizontalStart, LayoutConstants.verticalCenter, composer, 48)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val locals = composer.currentCompositionLocalMap
        val resolved = ModifierMaterializer.materialize(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode)
        } else {
            composer.useNode()
        }
        RuntimeOps.set(LayoutConstants.setMeasurePolicy, composer, rowPolicy)
        RuntimeOps.set(LayoutConstants.setLocals, composer, locals)
        RuntimeOps.set(LayoutConstants.setKeyHash, composer, keyHash)
        RuntimeOps.finishKeyHash(composer)
        RuntimeOps.set(LayoutConstants.setModifier, composer, resolved)
        BoxedLabel(
            label, ColorAlpha.withAlpha(if (isEnabled) 1.0f else 0.38f, (composer.consume(ThemeLocals.theme) as ThemeValues).colors.contentColor),
            WeightModifier(1.0f, true),
            ComposableLambdas.remember(-1525373535, true, OptionMenuContent(isEnabled, current, expanded, options, onSelect, selected), composer),
            composer, (dirty and 0xe) or 0xc00,
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartActionSection(label, current, options, selected, isEnabled, onSelect, changed, defaults))
    }
}

/**
 * Draws a switch row: a weighted column with title and optional subtitle, followed by a switch
 * showing checked. Without lockedMessage the row is toggleable and calls onCheckedChange. With a
 * message, the row shows the message and a remembered SwitchSemantics for checked, and it is not
 * toggleable. active, meaning enabled and not locked, sets the text alpha and the switch's enabled
 * state.
 */
fun LabeledTextField(title: String, checked: Boolean, enabled: Boolean, subtitle: String?, lockedMessage: String?, onCheckedChange: ValueCallback, composer: UiComposer, changed: Int, defaults: Int) {
    composer.startRestartGroup(-1848067662)
    val baseFlags = (if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed) or
        (if (composer.changed(checked)) 32 else 16)
    // Bits of defaults: 4 makes enabled true, 8 makes subtitle null and 0x20 makes lockedMessage
    // null; each of these marks its slot static.
    val enabledDefault = defaults and 4
    var flags: Int
    if (enabledDefault != 0) {
        flags = baseFlags or 0x180
    } else {
        flags = baseFlags or (if (composer.changed(enabled)) 256 else 128)
    }
    val subtitleDefault = defaults and 8
    var subtitleText = subtitle
    if (subtitleDefault != 0) {
        flags = flags or 0xc00
    } else if ((changed and 0xc00) == 0) {
        flags = flags or (if (composer.changed(subtitle)) 2048 else 1024)
    }
    val withSlot = flags or 0x6000
    val messageDefault = defaults and 0x20
    val messageFlags: Int
    var message = lockedMessage
    if (messageDefault != 0) {
        messageFlags = flags or 0x36000
    } else {
        messageFlags = withSlot or (if (composer.changed(lockedMessage)) 131072 else 65536)
    }
    val dirty = messageFlags or (if (composer.changedInstance(onCheckedChange)) 1048576 else 524288)
    var isEnabled = enabled
    if (composer.shouldExecute((dirty and 0x92493) != 599186, dirty and 1)) {
        if (enabledDefault != 0) {
            isEnabled = true
        }
        if (subtitleDefault != 0) {
            subtitleText = null
        }
        if (messageDefault != 0) {
            message = null
        }
        val active = isEnabled && message == null
        val base = BaseModifier.INSTANCE
        val rowBase = SizeModifiers.heightInMinDefault(ModifierExtras.annotate(SizeModifiers.fillMaxWidth(base, 1.0f), title, null, null, 14), 56.0f, 2)
        val interaction: UiModifier
        if (message != null) {
            composer.startReplaceGroup(1402883645)
            val withMessage = LabelModifiers.withMessage(base, message, RoleValue(2), composer, ((dirty shr 12) and 0x70) or 6, 0)
            // checked's slot reading 32 (different) rebuilds SwitchSemantics, so the announced
            // state follows checked.
            val checkedChanged = (dirty and 0x70) == 32
            var remembered = composer.rememberedValue()
            if (checkedChanged || remembered === UiComposer.Empty) {
                remembered = SwitchSemantics(18, checked)
                composer.updateRememberedValue(remembered)
            }
            interaction = ModifierKt.semantics(withMessage, false, remembered as ValueCallback)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1403035452)
            composer.endReplaceGroup()
            // toggleable gives the row RoleValue(2) and passes it checked, isEnabled and
            // onCheckedChange.
            interaction = NodeLookup.toggleable(base, checked, isEnabled, RoleValue(2), onCheckedChange, 8)
        }
        val combined = rowBase.then(interaction)
        composer.startReplaceGroup(1403390464)
        composer.endReplaceGroup()
        // Vertical padding is 8 with a subtitle and 0 without; the 56 dp minimum height still
        // applies.
        val rowModifier = Paddings.paddingHV(combined.then(base), 16.0f, if (subtitleText != null) 8.0f else 0.0f)
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.horizontalStart, LayoutConstants.verticalCenter, composer, 48)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val locals = composer.currentCompositionLocalMap
        val resolvedRow = ModifierMaterializer.materialize(composer, rowModifier)
        composer.startReusableNode()
        val nodeFactory = NodeFactories.layoutNode
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = LayoutConstants.setMeasurePolicy
        RuntimeOps.set(setPolicy, composer, rowPolicy)
        val setLocals = LayoutConstants.setLocals
        RuntimeOps.set(setLocals, composer, locals)
        val setHash = LayoutConstants.setKeyHash
        RuntimeOps.set(setHash, composer, keyHash)
        RuntimeOps.finishKeyHash(composer)
        val setModifier = LayoutConstants.setModifier
        val weight = PathBuilderFactory.setModifierThenWeight(composer, resolvedRow, setModifier, 1.0f, true)
        val columnPolicy = RowPolicies.policyOf(Arrangements.verticalTop, LayoutConstants.horizontalStart, composer, 0)
        val columnHash = composer.compositeKeyHashCode.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val resolvedColumn = ModifierMaterializer.materialize(composer, weight)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeOps.set(setPolicy, composer, columnPolicy)
        RuntimeOps.set(setLocals, composer, columnLocals)
        PathBuilderFactory.updateCompositeHash(columnHash, composer, setHash, composer)
        RuntimeOps.set(setModifier, composer, resolvedColumn)
        val themeLocal = ThemeLocals.theme
        val titleStyle = (composer.consume(themeLocal) as ThemeValues).typography.primaryText
        val contentColor = (composer.consume(themeLocal) as ThemeValues).colors.contentColor
        TextRenderer.text(
            title, null, ColorAlpha.withAlpha(if (active) 1.0f else 0.38f, contentColor), 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, titleStyle, composer, dirty and 0xe, 0, 131066,
        )
        if (subtitleText != null) {
            composer.startReplaceGroup(1744877563)
            val subtitleStyle = (composer.consume(themeLocal) as ThemeValues).typography.bodyText
            TextRenderer.text(
                subtitleText, null, ColorAlpha.withAlpha(if (active) 0.6f else 0.38f, (composer.consume(themeLocal) as ThemeValues).colors.contentColor),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, (dirty shr 9) and 0xe, 0, 131066,
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1745182634)
            composer.endReplaceGroup()
        }
        composer.endNode()
        // (dirty shr 3) and 0xe moves checked's slot from bit 4 to bit 1; the switch is enabled
        // only when active.
        Switches.toggle(checked, null, null, active, SwitchDefaultsHolder.colors(composer), composer, ((dirty shr 3) and 0xe) or 0x30, 76)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartLabeledField(title, checked, isEnabled, subtitleText, message, onCheckedChange, changed, defaults))
    }
}

/**
 * Computes out = a - b over six limbs, modulo 2^192, and returns the final borrow: 0 when a >= b,
 * -1 otherwise. Example: a = 0 and b = 1 set every limb of out to 0xFFFFFFFF and return -1.
 */
fun subtractLimbs(a: IntArray, b: IntArray, out: IntArray): Int {
    var akl = (a[0].toLong() and 0xFFFFFFFFL) - (b[0].toLong() and 0xFFFFFFFFL)
    out[0] = akl.toInt()
    for (i in 1..5) {
        // akl shr 32 is an arithmetic shift, so it brings down 0 or -1 as the borrow into the next
        // limb.
        akl = ((a[i].toLong() and 0xFFFFFFFFL) - (b[i].toLong() and 0xFFFFFFFFL)) + (akl shr 32)
        out[i] = akl.toInt()
    }
    return (akl shr 32).toInt()
}

/**
 * Uses the same borrow chain as subtractLimbs, but reads six limbs from a and b at the given
 * offsets and always writes out[0..5]. The final borrow is dropped, so callers must already know
 * that the a side is at least the b side, as conditionalSubtract checks before calling.
 */
fun subtractLimbsOffset(a: IntArray, aOffset: Int, b: IntArray, bOffset: Int, out: IntArray) {
    var akl = (a[aOffset].toLong() and 0xFFFFFFFFL) - (b[bOffset].toLong() and 0xFFFFFFFFL)
    out[0] = akl.toInt()
    for (k in 1..5) {
        akl = ((a[aOffset + k].toLong() and 0xFFFFFFFFL) - (b[bOffset + k].toLong() and 0xFFFFFFFFL)) + (akl shr 32)
        out[k] = akl.toInt()
    }
}

/**
 * Draws label and value in one full-width row, at least 56 dp high and padded 16 by 8. BoxedLabel
 * gets label with the unspecified colour in a weighted cell, and a remembered TextContent lambda
 * for value.
 */
fun ErrorMessage(label: String, value: String, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1921259230)
    val dirty = (if (composer.changed(label)) 4 else 2) or changed or (if (composer.changed(value)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val rowModifier = Paddings.paddingHV(
            SizeModifiers.heightInMinDefault(ModifierExtras.annotate(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0f), label, null, null, 14), 56.0f, 2),
            16.0f, 8.0f,
        )
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.horizontalStart, LayoutConstants.verticalCenter, composer, 48)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val locals = composer.currentCompositionLocalMap
        val resolved = ModifierMaterializer.materialize(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode)
        } else {
            composer.useNode()
        }
        RuntimeOps.set(LayoutConstants.setMeasurePolicy, composer, rowPolicy)
        RuntimeOps.set(LayoutConstants.setLocals, composer, locals)
        RuntimeOps.set(LayoutConstants.setKeyHash, composer, keyHash)
        RuntimeOps.finishKeyHash(composer)
        RuntimeOps.set(LayoutConstants.setModifier, composer, resolved)
        // 0xc30 marks BoxedLabel's colour and trailing slots static; only label's bits are
        // forwarded.
        BoxedLabel(
            label, ColorOps.colorOf(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceRefs.unspecifiedSpace), WeightModifier(1.0f, true),
            ComposableLambdas.remember(-1037954458, true, TextContent(value, 5), composer), composer, (dirty and 0xe) or 0xc30,
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartErrorMessage(10, changed, label, value))
    }
}

/**
 * Subtracts a from b in place, b = b - a modulo 2^192; the final borrow is dropped.
 */
fun subtractFromLimbs(a: IntArray, b: IntArray) {
    var akl = ((b[0].toLong() and 0xFFFFFFFFL) - (a[0].toLong() and 0xFFFFFFFFL))
    b[0] = akl.toInt()
    for (i in 1..5) {
        akl = ((b[i].toLong() and 0xFFFFFFFFL) - (a[i].toLong() and 0xFFFFFFFFL)) + (akl shr 32)
        b[i] = akl.toInt()
    }
}

/**
 * Passes item to holder, which must be a RecomposeHolder, together with a remembered ItemContent
 * lambda capturing index, scope and item.
 */
fun ViewContent(scope: ItemProviderScope, holder: Any?, index: Int, item: Any?, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1439843069)
    val dirty = (if (composer.changed(scope)) 4 else 2) or changed or (if (composer.changed(holder)) 32 else 16) or
        (if (composer.changed(index)) 256 else 128) or (if (composer.changed(item)) 2048 else 1024)
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        (holder as RecomposeHolder).provide(item, ComposableLambdas.remember(980966366, true, ItemContent(index, scope, item), composer), composer, 48)
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.updateScope(RestartViewContent(scope, holder, index, item, changed))
    }
}

/**
 * Packs six little-endian limbs into a 24-byte big-endian array and reads it as a non-negative
 * BigInteger. Limb 0 lands in bytes 20..23 and limb 5 in bytes 0..3. Zero limbs are skipped
 * because the array starts zeroed.
 */
fun limbsToBigInteger(limbs: IntArray): BigInteger {
    val bytes = ByteArray(24)
    for (i in 0 until 6) {
        if (limbs[i] != 0) {
            // shl binds more loosely than minus, so the offset is (5 - i) * 4, which is 20 for
            // limb 0.
            ByteOps.putIntBigEndian(bytes, limbs[i], 5 - i shl 2)
        }
    }
    return BigInteger(1, bytes)
}

/**
 * Computes out = a + b over six limbs and returns the carry out of the top limb, 0 or 1.
 */
fun addLimbs(a: IntArray, b: IntArray, out: IntArray): Int {
    var akl = (a[0].toLong() and 0xFFFFFFFFL) + (b[0].toLong() and 0xFFFFFFFFL)
    out[0] = akl.toInt()
    for (i in 1..5) {
        akl = (a[i].toLong() and 0xFFFFFFFFL) + (b[i].toLong() and 0xFFFFFFFFL) + (akl ushr 32)
        out[i] = akl.toInt()
    }
    return (akl ushr 32).toInt()
}

/**
 * Like limbsToBigInteger but for three 64-bit words: word i goes to byte offset (2 - i) * 8, so
 * word 0 fills bytes 16..23.
 */
fun longsToBigInteger(ls: LongArray): BigInteger {
    val bytes = ByteArray(24)
    for (i in 0 until 3) {
        if (ls[i] != 0L) {
            ByteOps.putLongBigEndian(2 - i shl 3, ls[i], bytes)
        }
    }
    return BigInteger(1, bytes)
}

/**
 * Adds a and b into c in place, c = a + b + c, and returns the top carry, which can reach 2. Each
 * step's sum stays below 3 * 2^32, well inside a Long.
 */
fun addThreeLimbs(a: IntArray, b: IntArray, c: IntArray): Int {
    var akl = (a[0].toLong() and 0xFFFFFFFFL) + (b[0].toLong() and 0xFFFFFFFFL) + (c[0].toLong() and 0xFFFFFFFFL)
    c[0] = akl.toInt()
    for (i in 1..5) {
        akl = (a[i].toLong() and 0xFFFFFFFFL) + (b[i].toLong() and 0xFFFFFFFFL) + (c[i].toLong() and 0xFFFFFFFFL) + (akl ushr 32)
        c[i] = akl.toInt()
    }
    return (akl ushr 32).toInt()
}

/**
 * Writes the low 32 bits of value at offset, least significant byte first; higher bits of value
 * are ignored.
 */
fun writeLeInt(offset: Int, value: Long, bytes: ByteArray) {
    var l = value
    for (k in 0..3) {
        bytes[offset + k] = (l and 0xFFL).toByte()
        l = l shr 8
    }
}

/**
 * Adds six limbs of a at aOffset, plus carryIn, into b at bOffset in place, and returns the carry
 * out of the last limb. carryIn is read as unsigned, so -1 adds 2^32 - 1 and the first carry can
 * reach 2.
 */
fun addLimbsWithCarry(aOffset: Int, bOffset: Int, carryIn: Int, a: IntArray, b: IntArray): Int {
    var carry = (a[aOffset].toLong() and 0xFFFFFFFFL) + (b[bOffset].toLong() and 0xFFFFFFFFL) + (carryIn.toLong() and 0xFFFFFFFFL)
    b[bOffset] = carry.toInt()
    carry = carry ushr 32
    for (k in 1..5) {
        carry = (a[aOffset + k].toLong() and 0xFFFFFFFFL) + (b[bOffset + k].toLong() and 0xFFFFFFFFL) + carry
        b[bOffset + k] = carry.toInt()
        carry = carry ushr 32
    }
    return carry.toInt()
}

/**
 * Handles a touch drag. It waits through DragGestures.awaitSlop and returns with no callbacks when
 * that yields null. It continues only when the slop position lies within the slop distance of the
 * down position. It then calls onStart with TouchDrag.kind at that position and tracks the drag,
 * ending with onEnd when trackDrag reports true and onCancel otherwise.
 */
suspend fun handleDrag(scope: TimeoutPointerScope, callbacks: DragCallbacks, event: PointerEventData) {
    try {
        val down = event.changes.first() as PointerChange
        val slopChange = DragGestures.awaitSlop(scope, down.id) as PointerChange? ?: return
        val position = slopChange.position
        val slop = DragGestures.slopFor(scope.viewConfig(), down.type)
        // The negated check also returns when the distance is NaN or equals slop exactly.
        if (!(Offsets.distance(Offsets.minus(down.position, position)) < slop)) return
        callbacks.onStart(position, TouchDrag.kind)
        val dragged = DragGestures.trackDrag(scope, slopChange.id, DragRelay(callbacks, 1)) as Boolean
        if (dragged) {
            val list = scope.node.currentEvent.changes
            val size = list.size
            for (i in 0 until size) {
                val moved = list[i] as PointerChange
                if (PointerChecks.positionChanged(moved)) {
                    moved.consume()
                }
            }
            callbacks.onEnd()
        } else {
            callbacks.onCancel()
        }
    } catch (e: CancellationException) {
        // Cancellation calls onCancel before being rethrown; other exceptions propagate with no
        // callback.
        callbacks.onCancel()
        throw e
    }
}

/**
 * Adds a[6..11] to b[12..17], writes each sum limb into both arrays and returns the carry out, 0
 * or 1. a needs at least 12 elements and b at least 18.
 */
fun addIntoUpperLimbs(a: IntArray, b: IntArray): Int {
    var sum = 0L
    for (k in 0..5) {
        sum = (a[6 + k].toLong() and 0xFFFFFFFFL) + (b[12 + k].toLong() and 0xFFFFFFFFL) + (sum ushr 32)
        a[6 + k] = sum.toInt()
        b[12 + k] = sum.toInt()
    }
    return (sum ushr 32).toInt()
}

/**
 * Starts a press at once with onStart: the tertiary kind when more than two pointers are counted,
 * the secondary kind otherwise. It then waits up to the long-press timeout through PressWatcher,
 * and a timeout, reported as null, counts as PressOutcome.Timeout. Cancel calls onCancel and Up
 * calls onEnd, and both return immediately. Drag reports latest.value through onDrag and then,
 * like Timeout, tracks the drag to onEnd or onCancel.
 */
suspend fun handleTap(scope: TimeoutPointerScope, callbacks: DragCallbacks, event: PointerEventData, pointerCount: Int) {
    try {
        val down = event.changes.first() as PointerChange
        val id = down.id
        callbacks.onStart(down.position, if (pointerCount > 2) DragKinds.tertiary else DragKinds.secondary)
        val latest = LongHolder()
        // latest starts at a fixed constant. PressWatcher receives the holder, and onDrag reads
        // whatever value it holds after the wait.
        latest.value = 9205357640488583168L
        val timeout = scope.viewConfig().longPressTimeout()
        val outcome = scope.withTimeoutOrNull(timeout, PressWatcher(id, latest, null)) as PressOutcome? ?: PressOutcome.Timeout
        if (outcome == PressOutcome.Cancel) {
            callbacks.onCancel()
            return
        }
        if (outcome == PressOutcome.Up) {
            callbacks.onEnd()
            return
        }
        if (outcome == PressOutcome.Drag) {
            callbacks.onDrag(latest.value)
        }
        val dragged = DragGestures.trackDrag(scope, id, DragRelay(callbacks, 2)) as Boolean
        if (dragged) {
            val list = scope.node.currentEvent.changes
            val size = list.size
            for (i in 0 until size) {
                val moved = list[i] as PointerChange
                if (PointerChecks.positionChanged(moved)) {
                    moved.consume()
                }
            }
            callbacks.onEnd()
            return
        }
        callbacks.onCancel()
    } catch (e: CancellationException) {
        callbacks.onCancel()
        throw e
    }
}

/**
 * Opens an InlineTag range at the builder's current text length, appends alternateText inside it
 * and closes it with pop. An empty alternateText reaches Requirements.fail first.
 */
fun addAlternateText(builder: TextBuilder, tag: String, alternateText: String) {
    if (alternateText.length <= 0) {
        Requirements.fail("alternateText can't be an empty string.")
    }
    val range = MarkRange(InlineTag(tag), builder.text.length, 0, 4)
    val marks = builder.marks
    marks.add(range)
    builder.openMarks.add(range)
    marks.size
    builder.append(alternateText)
    builder.pop()
}

/**
 * Runs task through Timeouts.run, wrapped together with logger in a SuspendTask, and returns its
 * result. When a timeout is swallowed the function returns null. Exceptions of other types
 * propagate unchanged.
 */
suspend fun runWithTimeout(logger: PlatformLogger, task: SuspendTask): Any? {
    try {
        return Timeouts.run(SuspendTask(task, logger, null, 23))
    } catch (e: TimeoutCancellationException) {
        // Only the timeout raised for this task is swallowed.
        if (e.q != task.hashCode()) throw e
    }
    return null
}

/**
 * Waits for the first Main-pass event in which every change has gone up, and returns it. Any event
 * with a pointer still down is dropped and the next one awaited. An event with no changes passes
 * the check at once.
 */
suspend fun awaitAllUp(scope: TimeoutPointerScope): PointerEventData {
    var result: Any? = scope.awaitEvent(PassKind.Main)
    outer@ while (true) {
        val event = result as PointerEventData
        val changes = event.changes
        val size = changes.size
        var index = 0
        while (index < size) {
            if (PointerChecks.changedToUp(changes[index] as PointerChange)) {
                index++
                continue
            }
            result = scope.awaitEvent(PassKind.Main)
            continue@outer
        }
        return event
    }
}

/**
 * Reads the view configuration from the layout node behind scope, which must be a PointerNode. It
 * builds a fresh MapBuilder for this call and runs a GestureLoop with both callback sets for each
 * gesture.
 */
suspend fun collectInScope(scope: DensityScope, callbacks: ScheduleQueue, dragCallbacks: DragCallbacks) {
    val node = scope as PointerNode
    val config: ViewConfig = NodeLookup.requireLayoutNode(node).viewConfiguration
    val detector = MapBuilder(config)
    GestureScopes.awaitEachGesture(scope, GestureLoop(detector, callbacks, dragCallbacks, null))
}

// Binary search over newline-separated entries for the labels joined with dots.
fun searchSegments(list: ParsedData, labels: Array<ParsedData>, labelIndex: Int): String? {
    // Expects the entries in sorted order, each ending with byte 10, the last included, because
    // the end scan below reads forward until it meets one. Each step jumps to the middle, walks
    // back to the start of that entry and compares it byte by byte against labels[labelIndex],
    // '.', labels[labelIndex + 1] and so on. It then narrows low or high, returning the entry
    // decoded as UTF-8 on an exact match, and null once the range is empty.
    var high = list.size()
    var low = 0
    while (low < high) {
        var mid = (low + high) / 2
        // Walking back may reach -1, in which case the entry starts at byte 0.
        while (mid > -1 && list.byteAt(mid).toInt() != 10) {
            mid--
        }
        val start = mid + 1
        // length starts at 1, so every entry is assumed to have at least one byte before its
        // newline.
        var length = 1
        var end: Int
        while (true) {
            end = start + length
            if (list.byteAt(end).toInt() == 10) break
            length++
        }
        val entryLength = end - start
        var label = labelIndex
        var expectDot = false
        var labelOffset = 0
        var entryOffset = 0
        var compare: Int
        while (true) {
            val expected: Int
            if (expectDot) {
                expected = 46
                expectDot = false
            } else {
                expected = labels[label].byteAt(labelOffset).toInt() and 0xff
            }
            // A positive compare means the labels sort after this entry; a negative one means they
            // sort before it.
            compare = expected - (list.byteAt(start + entryOffset).toInt() and 0xff)
            if (compare != 0) break
            entryOffset++
            labelOffset++
            if (entryOffset == entryLength) break
            if (labels[label].size() != labelOffset) continue
            if (label == labels.size - 1) break
            label++
            labelOffset = -1
            expectDot = true
        }
        if (compare >= 0) {
            if (compare > 0) {
                low = end + 1
                continue
            }
            // On an equal prefix, the counts of bytes left on each side decide. For example,
            // labels "b" and "c" against the entry "b.c" leave 0 and 0 and return "b.c". Against
            // the entry "b", the labels have bytes left, so low moves past it.
            val entryRemaining = entryLength - entryOffset
            var labelRemaining = labels[label].size() - labelOffset
            label++
            while (label < labels.size) {
                labelRemaining += labels[label].size()
                label++
            }
            if (labelRemaining >= entryRemaining) {
                if (labelRemaining <= entryRemaining) {
                    return list.slice(start, entryLength + start).decode(Charsets.UTF_8)
                }
                low = end + 1
                continue
            }
        }
        // Reached when the labels sort before this entry, or when the labels match it only as a
        // shorter prefix.
        high = mid
    }
    return null
}

fun checkedToByte(l: Long): Byte {
    // Accepts only 0..255, since l shr 8 is non-zero for anything larger and for every negative
    // value. 255 becomes the byte -1, and 200 becomes -56.
    Checks.checkArgument(l shr 8 == 0L, "out of range: %s", l)
    return l.toByte()
}

// Poly1305 one-time authenticator computed over 26-bit limbs.
fun poly1305Mac(key: ByteArray, message: ByteArray): ByteArray? {
    // The key holds r in bytes 0..15 and s in bytes 16..31. Any other key length goes to
    // Throwers.illegalArgument, and the function returns null.
    if (key.size != 32) {
        Throwers.illegalArgument("The key length in bytes must be 32.")
        return null
    }
    // r is read as five 26-bit limbs from overlapping 4-byte loads. Bit 26k starts 2k bits into
    // byte 3k, hence the offsets 0, 3, 6, 9, 12 and shifts 0, 2, 4, 6, 8. The masks also clear the
    // bits that the Poly1305 clamp of r requires.
    val r0 = readLeUnsignedInt(key, 0) and 0x3ffffffL
    val r1 = (readLeUnsignedInt(key, 3) shr 2) and 0x3ffff03L
    val r2 = (readLeUnsignedInt(key, 6) shr 4) and 0x3ffc0ffL
    val r3 = (readLeUnsignedInt(key, 9) shr 6) and 0x3f03fffL
    val r4 = (readLeUnsignedInt(key, 12) shr 8) and 0xfffffL
    // Because 2^130 is congruent to 5 modulo 2^130 - 5, products that pass 2^130 are folded back
    // with 5 r_i, precomputed here.
    val s1 = r1 * 5L
    val s2 = r2 * 5L
    val s3 = r3 * 5L
    val s4 = r4 * 5L
    val block = ByteArray(17)
    var h0 = 0L
    var h1 = 0L
    var h2 = 0L
    var h3 = 0L
    var h4 = 0L
    var offset = 0
    while (offset < message.size) {
        var count = Math.min(16, message.size - offset)
        System.arraycopy(message, offset, block, 0, count)
        // The 1 byte after the data marks where the block ends. A full block puts it at block[16],
        // which lands on bit 128. A short block puts it right after its data and zeroes every byte
        // after it, including leftovers from the previous block.
        block[count] = 1
        if (count != 16) {
            count++
            Arrays.fill(block, count, 17, 0.toByte())
        }
        val m0 = h0 + (readLeUnsignedInt(block, 0) and 0x3ffffffL)
        val m1 = h1 + ((readLeUnsignedInt(block, 3) shr 2) and 0x3ffffffL)
        val m2 = h2 + ((readLeUnsignedInt(block, 6) shr 4) and 0x3ffffffL)
        val m3 = h3 + ((readLeUnsignedInt(block, 9) shr 6) and 0x3ffffffL)
        // Limb 4 starts at bit 104, so shl 24 places block[16] at bit 128.
        val m4 = h4 + (((readLeUnsignedInt(block, 12) shr 8) and 0x3ffffffL) or (block[16].toInt() shl 24).toLong())
        // Each d_k sums five products of limbs below about 2^27 with multipliers below 5 * 2^26,
        // so the total stays far below 2^63. The shr 26 carries move the overflow into the next
        // limb.
        val d0 = m4 * s1 + (m3 * s2 + (m2 * s3 + (m1 * s4 + m0 * r0)))
        val d1 = m4 * s2 + (m3 * s3 + (m2 * s4 + (m1 * r0 + m0 * r1))) + (d0 shr 26)
        val d2 = m4 * s3 + (m3 * s4 + (m2 * r0 + (m1 * r1 + m0 * r2))) + (d1 shr 26)
        h2 = d2 and 0x3ffffffL
        val d3 = m4 * s4 + (m3 * r0 + (m2 * r1 + (m1 * r2 + m0 * r3))) + (d2 shr 26)
        h3 = d3 and 0x3ffffffL
        val d4 = m4 * r0 + (m3 * r1 + (m2 * r2 + (m1 * r3 + m0 * r4))) + (d3 shr 26)
        h4 = d4 and 0x3ffffffL
        // The carry out of limb 4 is worth 2^130, so it re-enters limb 0 multiplied by 5.
        val folded = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
        h0 = folded and 0x3ffffffL
        h1 = (d1 and 0x3ffffffL) + (folded shr 26)
        offset += 16
    }
    // After the last block, one more carry pass runs through the limbs before the final reduction.
    val c2 = h2 + (h1 shr 26)
    val g2 = c2 and 0x3ffffffL
    val c3 = h3 + (c2 shr 26)
    val g3 = c3 and 0x3ffffffL
    val c4 = h4 + (c3 shr 26)
    val g4 = c4 and 0x3ffffffL
    val c0 = (c4 shr 26) * 5L + h0
    val g0 = c0 and 0x3ffffffL
    val g1 = (h1 and 0x3ffffffL) + (c0 shr 26)
    // t is g + 5 - 2^130, which is g minus the modulus; subtracting 2^26 from the top limb takes
    // off the 2^130.
    val t0 = g0 + 5L
    val t1 = g1 + (t0 shr 26)
    val t2 = g2 + (t1 shr 26)
    val t3 = g3 + (t2 shr 26)
    val t4 = g4 + (t3 shr 26) - 67108864L
    // mask is all ones when t4 is negative, meaning g is below the modulus and is kept; otherwise
    // the reduced t is used. The choice is made with masks rather than a branch.
    val mask = t4 shr 63
    val notMask = mask.inv()
    val f1 = (g1 and mask) or (t1 and 0x3ffffffL and notMask)
    val f2 = (g2 and mask) or (t2 and 0x3ffffffL and notMask)
    val f3 = (g3 and mask) or (t3 and 0x3ffffffL and notMask)
    // The 26-bit limbs are repacked into four 32-bit words; limb 1 starts at bit 26, so it is
    // split as shl 26 and shr 6. s from key bytes 16..31 is then added with carry, and w3 is
    // masked, so the tag is the sum modulo 2^128. For an empty message h stays zero, and the tag
    // equals key bytes 16..31.
    val w0 = readLeUnsignedInt(key, 16) + (((g0 and mask) or (t0 and 0x3ffffffL and notMask) or (f1 shl 26)) and 0xffffffffL)
    val w1 = readLeUnsignedInt(key, 20) + (((f1 shr 6) or (f2 shl 20)) and 0xffffffffL) + (w0 shr 32)
    val w2 = readLeUnsignedInt(key, 24) + (((f2 shr 12) or (f3 shl 14)) and 0xffffffffL) + (w1 shr 32)
    val w3 = (readLeUnsignedInt(key, 28) + (((f3 shr 18) or (((g4 and mask) or (t4 and notMask)) shl 8)) and 0xffffffffL) + (w2 shr 32)) and
        0xffffffffL
    val tag = ByteArray(16)
    writeLeInt(0, w0 and 0xffffffffL, tag)
    writeLeInt(4, w1 and 0xffffffffL, tag)
    writeLeInt(8, w2 and 0xffffffffL, tag)
    writeLeInt(12, w3, tag)
    return tag
}

/**
 * Copies source[0..5] into target starting at offset; elements of source past 5 are ignored.
 */
fun copySixInts(offset: Int, source: IntArray, target: IntArray) {
    target[offset] = source[0]
    target[offset + 1] = source[1]
    target[offset + 2] = source[2]
    target[offset + 3] = source[3]
    target[offset + 4] = source[4]
    target[offset + 5] = source[5]
}

// Material icons built on first use by the screens that show them.

@JvmField
var folderZipIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

@JvmField
var tableChartIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

/**
 * Copies ls[0..2] into ls1 starting at i.
 */
fun copyThreeLongs(i: Int, ls: LongArray, ls1: LongArray) {
    ls1[i] = ls[0]
    ls1[i + 1] = ls[1]
    ls1[i + 2] = ls[2]
}

/**
 * Case-insensitive comparison that folds only A-Z, so non-ASCII letters in different cases stay
 * unequal. A null second string or a length difference returns false at once.
 */
fun equalsIgnoreCaseAscii(first: String, second: String?): Boolean {
    if (second == null || first.length != second.length) return false
    for (i in 0 until first.length) {
        if (toLowerAscii(first[i]) != toLowerAscii(second[i])) return false
    }
    return true
}

/**
 * Scrambles an Int in 32-bit wrapping arithmetic: it multiplies by one fixed constant, rotates
 * left 15 bits, then multiplies by a second constant. 0 maps to 0.
 */
fun mixHash(i: Int): Int {
    var k1 = i * -862048943L.toInt()
    k1 = Integer.rotateLeft(k1.toInt(), 15)
    return (k1 * 461845907L.toInt()).toInt()
}

/**
 * null hashes as 0, and mixHash(0) is 0, so null and any value whose hashCode is 0 give the same
 * result.
 */
fun hashOrZero(value: Any?): Int = mixHash(value?.hashCode() ?: 0)

/**
 * Adds 32 ('b' - 'B') only to 'A'..'Z'. Every other character, including non-ASCII letters, is
 * returned unchanged.
 */
fun toLowerAscii(c: Char): Char {
    var tmp = c
    if (tmp.code in 'A'.code..'Z'.code) {
        tmp = (tmp + ('b' - 'B'))
    }
    return tmp
}

/**
 * Allocates a char array only at the first character that actually changes, so a string with
 * nothing to fold comes back as the same instance; null becomes the empty string.
 */
fun toLowerAsciiString(s: String?): String {
    if (s == null) return ""
    var chars: CharArray? = null
    for (i in 0 until s.length) {
        val src = s[i]
        val dst = toLowerAscii(src)
        if (src != dst) {
            if (chars == null) {
                chars = s.toCharArray()
            }
            chars[i] = dst
        }
    }
    if (chars == null) return s
    return String(chars)
}

/** Restarts DisplayTextRow. */
class RestartDisplayTextRow(
    private val title: String, private val connected: Boolean, private val detail: String?, private val busy: Boolean,
    private val onConnect: ActionCallback, private val onDisconnect: ActionCallback, private val buttonMinWidth: Float,
    private val longPressEnabled: Boolean, private val onLongPress: ActionCallback?, private val changed: Int, private val defaults: Int,
) : Function2<UiComposer, Int, Unit> {
    /**
     * Replays the call with the captured arguments. changed or 1 sets the force bit so the body
     * runs, and ChangedFlags.update adjusts the flags before they are passed back in. The Int
     * parameter is not read.
     */
    override fun invoke(composer: UiComposer, ignored: Int) =
        DisplayTextRow(
            title, connected, detail, busy, onConnect, onDisconnect, buttonMinWidth, longPressEnabled, onLongPress, composer,
            ChangedFlags.update(changed or 1), defaults,
        )
}

/** Restarts SchoolMailSettingsField. */
class RestartSchoolMailField(
    private val value: String, private val lockedMessage: String?, private val onChange: ValueCallback, private val changed: Int,
) : Function2<UiComposer, Int, Unit> {
    /**
     * Replays SchoolMailSettingsField with the force bit set, putting the captured fields back
     * into that function's parameter order.
     */
    override fun invoke(composer: UiComposer, ignored: Int) =
        SchoolMailSettingsField(ChangedFlags.update(changed or 1), onChange, composer, value, lockedMessage)
}

/** Restarts BoxedLabel. */
class RestartBoxedLabel(
    private val text: String, private val color: Long, private val modifier: UiModifier, private val trailing: ContentSlot,
    private val changed: Int,
) : Function2<UiComposer, Int, Unit> {
    /**
     * Replays BoxedLabel with its captured arguments and the force bit set.
     */
    override fun invoke(composer: UiComposer, ignored: Int) =
        BoxedLabel(text, color, modifier, trailing, composer, ChangedFlags.update(changed or 1))
}

/** Restarts ExpandableItem. */
class RestartExpandableItem(
    private val text: String, private val source: ChecklistSource, private val style: TextStyleSpec,
    private val checkbox: ComposableSlot?, private val changed: Int, private val defaults: Int,
) : Function2<UiComposer, Int, Unit> {
    /**
     * Passes the captured slot, which may already be the remembered default, together with the
     * original defaults mask.
     */
    override fun invoke(composer: UiComposer, ignored: Int) =
        ExpandableItem(text, source, style, checkbox, composer, ChangedFlags.update(changed or 1), defaults)
}

/** Restarts TitleText. */
class RestartTitleText(private val text: String, private val color: Long, private val onClick: ActionCallback, private val changed: Int) :
    Function2<UiComposer, Int, Unit> {
    /**
     * Passes the colour captured at the end of the last run, which is the unspecified colour
     * whenever the body ran.
     */
    override fun invoke(composer: UiComposer, ignored: Int) =
        TitleText(ChangedFlags.update(changed or 1), color, onClick, composer, text)
}

/** Restarts OptionRow. */
class RestartOptionRow(
    private val label: String, private val enabled: Boolean, private val lockedMessage: String?, private val onClick: ActionCallback,
    private val changed: Int, private val defaults: Int,
) : Function2<UiComposer, Int, Unit> {
    /**
     * Passes the resolved enabled and message values back with the original defaults mask, so the
     * default bits still override them.
     */
    override fun invoke(composer: UiComposer, ignored: Int) =
        OptionRow(ChangedFlags.update(changed or 1), defaults, onClick, composer, label, lockedMessage, enabled)
}

/** Restarts ToggleRow. */
class RestartToggleRow(
    private val label: String, private val value: String, private val enabled: Boolean, private val onClick: ActionCallback,
    private val changed: Int, private val defaults: Int, private val kind: Int,
) : Function2<UiComposer, Int, Unit> {
    /**
     * Replays ToggleRow with the captured label, value, enabled and onClick, plus the original
     * defaults mask.
     */
    override fun invoke(composer: UiComposer, ignored: Int) =
        ToggleRow(ChangedFlags.update(changed or 1), defaults, onClick, composer, label, value, enabled)
}

/** Restarts ActionSection. */
class RestartActionSection(
    private val label: String, private val current: String, private val options: List<Any?>?, private val selected: String,
    private val enabled: Boolean, private val onSelect: ValueCallback, private val changed: Int, private val defaults: Int,
) : Function2<UiComposer, Int, Unit> {
    /**
     * Replays ActionSection with the resolved enabled value and the original defaults mask.
     */
    override fun invoke(composer: UiComposer, ignored: Int) =
        ActionSection(label, current, options, selected, enabled, onSelect, composer, ChangedFlags.update(changed or 1), defaults)
}

/** Restarts LabeledTextField. */
class RestartLabeledField(
    private val title: String, private val checked: Boolean, private val enabled: Boolean, private val subtitle: String?,
    private val lockedMessage: String?, private val onCheckedChange: ValueCallback, private val changed: Int, private val defaults: Int,
) : Function2<UiComposer, Int, Unit> {
    /**
     * Replays LabeledTextField with the resolved enabled, subtitle and message values and the
     * original defaults mask.
     */
    override fun invoke(composer: UiComposer, ignored: Int) =
        LabeledTextField(
            title, checked, enabled, subtitle, lockedMessage, onCheckedChange, composer, ChangedFlags.update(changed or 1), defaults,
        )
}

/** Restarts ErrorMessage. */
class RestartErrorMessage(private val kind: Int, private val changed: Int, private val label: String, private val value: String) :
    Function2<UiComposer, Int, Unit> {
    /**
     * The constructor order differs from ErrorMessage's parameter order; invoke passes label and
     * value first.
     */
    override fun invoke(composer: UiComposer, ignored: Int) =
        ErrorMessage(label, value, composer, ChangedFlags.update(changed or 1))
}

/** Restarts ViewContent. */
class RestartViewContent(
    private val scope: ItemProviderScope, private val holder: Any?, private val index: Int, private val item: Any?,
    private val changed: Int,
) : Function2<UiComposer, Int, Unit> {
    /**
     * Replays ViewContent with the captured scope, holder, index and item and the force bit set.
     */
    override fun invoke(composer: UiComposer, ignored: Int) =
        ViewContent(scope, holder, index, item, composer, ChangedFlags.update(changed or 1))
}
