/*
 * Gathers helpers of several kinds: conversions between dates and month indices, arithmetic on
 * two-word 113-bit binary-field values, a small least-squares fit, regex tree simplification,
 * private-key decoding, text-edit helpers and several Compose UI functions. The field arithmetic
 * runs multiplyPolynomials (built on karatsubaStep) and then reduceGcm; multiplyGcm and
 * squareGcmTimes wrap that chain, and callers supply every output array. Each composable here
 * follows one pattern. It opens a restart group and computes changed bits for each parameter. It
 * skips the body when every parameter reports unchanged, and it registers a restart class from the
 * end of the file so the runtime can rerun it with the same arguments. The icon getters and
 * ClearableField build vector images once and keep them in static fields.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.view.KeyEvent
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import kotlin.jvm.internal.Ref
import kotlin.math.sqrt
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.mail.MailError
import org.landevia.app.tigerduck.shared.LibraryServiceError
import org.landevia.app.tigerduck.shared.account.SignIn
import java.io.IOException
import java.net.URI
import java.net.URL
import java.text.Collator
import java.time.YearMonth
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Locale
import androidx.compose.runtime.Composer as o14
import androidx.compose.ui.graphics.vector.ImageVector as zj4
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.Density as fw2
import unnamed.libext.FloatSpecFactory
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext

object CommonUtils {
    /**
     * Cache filled by getPersonIcon on its first call. While it is null the next call rebuilds the
     * image, so setting it to null forces a rebuild.
     */
    var personIcon: zj4? = null
    const val ZERO: Int = 0
    /**
     * Cache filled by getStairsIcon in the same way as personIcon.
     */
    var stairsIcon: zj4? = null

    /**
     * Inverse of monthIndex. The index counts months from January 1900, so index / 12 adds years
     * and index % 12 picks the month; for example, 13 gives year 1901, month 2. The result is
     * midnight on the first day of that month in TaipeiClock.zone, not in the device zone. A
     * negative index gives a month value of zero or less, and YearMonth.of rejects it.
     */
    fun monthStartDate(monthIndex: Int): Date =
        Date.from(
            YearMonth.of(1900 + monthIndex / 12, (monthIndex % 12) + 1)
                .atDay(1)
                .atStartOfDay(org.landevia.app.tigerduck.shared.time.TaipeiClock.zone)
                .toInstant(),
        )

    /**
     * Multiplies two field elements. multiplyPolynomials writes the unreduced product into an
     * 8-word buffer: it needs all eight words as a lookup table, though only four hold the result.
     * reduceGcm then folds the product into the two words of output. output may be x or y, because
     * both are read into locals before output is written.
     */
    fun multiplyGcm(x: LongArray, y: LongArray, output: LongArray) {
        val product = LongArray(8)
        multiplyPolynomials(x, y, product)
        reduceGcm(product, output)
    }

    /**
     * Maps a date to months since January 1900, using the local date from localDateOf. The clamp
     * to 0..2399 keeps the result within the years 1900 through 2099, so monthStartDate always
     * accepts it. Example: year 1901, month 2 gives 12 + 1 = 13.
     */
    fun monthIndex(date: Date): Int {
        val local = unnamed.libext.localDateOf(date)
        return ((local.year - 1900) * 12 + local.monthValue - 1).coerceIn(0, 2399)
    }

    // Least-squares polynomial fit of degree up to 2 using Gram-Schmidt orthonormalisation.
    fun solveLeastSquares(xs: FloatArray, ys: FloatArray, numPoints: Int, out: FloatArray) {
        if (numPoints == 0) sp4.a("At least one point must be provided")
        // The degree is capped by the point count: one point fits a constant, two fit a line, and
        // three or more fit a parabola. out needs maxDegree + 1 slots and receives the
        // coefficients from the constant term upward.
        val maxDegree = minOf(2, numPoints - 1)
        // basis[d] holds every x raised to the power d, one column per point, built by repeated
        // multiplication in the loop below.
        val basis = Array(maxDegree + 1) { FloatArray(numPoints) }
        repeat(numPoints) { column ->
            basis[0][column] = 1f
            for (degree in 1..maxDegree) {
                basis[degree][column] = basis[degree - 1][column] * xs[column]
            }
        }
        // orthonormal becomes Q and triangular becomes R in basis = Q·R. Row d of R holds q_d ·
        // basis_c for c >= d, with zeros left of the diagonal.
        val orthonormal = Array(maxDegree + 1) { FloatArray(numPoints) }
        val triangular = Array(maxDegree + 1) { FloatArray(maxDegree + 1) }
        for (degree in 0..maxDegree) {
            val vector = orthonormal[degree]
            basis[degree].copyInto(vector)
            // Removes from the current vector its projection on each earlier unit vector, one at a
            // time; each projection is taken from the already-reduced vector.
            for (previous in 0 until degree) {
                val projection = dotProduct(vector, orthonormal[previous])
                for (column in 0 until numPoints) {
                    vector[column] -= projection * orthonormal[previous][column]
                }
            }
            // The 1e-6 floor stops a division by zero when a basis vector depends on earlier ones.
            // For example, if all xs are equal, x is a multiple of 1; the division then uses the
            // floor instead of zero.
            val magnitude = sqrt(dotProduct(vector, vector)).let { if (it < 1e-6f) 1e-6f else it }
            val inverse = 1f / magnitude
            for (column in 0 until numPoints) {
                vector[column] *= inverse
            }
            val row = triangular[degree]
            for (column in 0..maxDegree) {
                row[column] = if (column < degree) 0f else dotProduct(vector, basis[column])
            }
        }
        // Back substitution on R·c = Qᵀ·y, from the highest degree down, using coefficients
        // already placed in out. Worked case: xs = [0, 1] and ys = [1, 3] give R = [[√2, 1/√2],
        // [0, 1/√2]] and Qᵀy = [4/√2, 2/√2]. So out[1] = 2 and out[0] = (4/√2 − 2/√2)/√2 = 1, the
        // line y = 1 + 2x.
        for (degree in maxDegree downTo 0) {
            var value = dotProduct(orthonormal[degree], ys)
            val row = triangular[degree]
            for (column in maxDegree downTo degree + 1) {
                value -= row[column] * out[column]
            }
            out[degree] = value / row[degree]
        }
    }

    // Folds the upper words of a product back into a two-word 113-bit field element.
    fun reduceGcm(value: LongArray, output: LongArray) {
        // The shifts reduce modulo x^113 + x^9 + 1: a bit at position 113 + k is cleared and
        // re-added at k and k + 9. First all of word 3 is folded into words 1 and 2. Then all of
        // word 2 is folded into words 0 and 1. Finally, the carry from bit 49 up in word 1 goes
        // into word 0. The 49-bit mask on output[1] keeps the result below 2^113.
        val word0 = value[0]
        val word1 = value[1]
        val word2 = value[2]
        val word3 = value[3]
        val folded2 = word2 xor ((word3 ushr 49) xor (word3 ushr 40))
        val folded1 = word1 xor ((word3 shl 15) xor (word3 shl 24)) xor ((folded2 ushr 49) xor (folded2 ushr 40))
        val carry = folded1 ushr 49
        output[0] = word0 xor ((folded2 shl 15) xor (folded2 shl 24)) xor carry xor (carry shl 9)
        output[1] = folded1 and 0x1FFFFFFFFFFFFL
    }

    /**
     * Returns null only when both inputs are null. A non-null base is changed in place by
     * inheritFrom and returned. With a null base and one name, the map's own instance comes back
     * unmodified; two or more names start from a fresh TextStyle5. Names are applied in array
     * order, and a missing name passes null to inheritFrom. An empty names array matches no size
     * branch and falls to else, which returns base.
     */
    fun mergeStyles(base: TextStyle5?, styleNames: Array<String>?, styles: Map<String, TextStyle5>): TextStyle5? =
        when {
            base == null && styleNames == null -> null
            base == null && styleNames!!.size == 1 -> styles[styleNames[0]]
            base == null && styleNames!!.size > 1 -> TextStyle5().also { merged -> styleNames.forEach { merged.inheritFrom(styles[it]) } }
            base != null && styleNames == null -> base
            base != null && styleNames!!.size == 1 -> base.also { it.inheritFrom(styles[styleNames[0]]) }
            base != null && styleNames!!.size > 1 -> base.also { merged -> styleNames.forEach { merged.inheritFrom(styles[it]) } }
            else -> base
        }

    /**
     * Builds a recomposer whose context is scope.p's context plus recomposerJob and the pt8 error
     * handler, and wraps it in a composition. It then starts two coroutines in scope, passes
     * started to yl3.q and calls session.d. The finally block runs on return, exception or
     * cancellation, so the composition, sessionScope, watchdog and recomposer always receive their
     * closing calls, in that order.
     */
    suspend fun updateGlanceWidget(
        scope: cy9,
        context: Context,
        session: w20,
        host: ay9,
        owner: qe8,
    ) {
        val sessionScope = is4(scope)
        val watchdog = wn2.E(scope, null, null, c71(2, null, 5.toByte()), 3)
        val parentScope = scope.p
        val changes = fz7()
        val started = i99.a(false)
        val errorHandler = pt8(scope, session, context)
        val recomposerJob = lm3.c()
        (parentScope.u().Q(qb2.W0) as wu4?)?.V(yn8(recomposerJob, 4.toByte()))
        val recomposer = vu7(parentScope.u().K(recomposerJob).K(errorHandler))
        val composition: z12 = g22(recomposer, e30(changes))
        try {
            wn2.E(scope, sessionScope, null, vo0(composition, session, context, recomposer, scope, null, 8.toByte()), 2)
            wn2.E(scope, null, null, d71(recomposer, session, started, context, changes, scope, host, null), 3)
            yl3.q(started, c71(2, null, 4.toByte()))
            session.d(context, n97(scope, host, session, sessionScope, 9.toByte()))
        } finally {
            composition.a()
            sessionScope.a()
            watchdog.g(null)
            recomposer.y()
        }
    }

    /**
     * Saturates instead of wrapping: 3_000_000_000L gives Int.MAX_VALUE, where toInt() alone would
     * give -1_294_967_296.
     */
    fun clampToInt(value: Long): Int =
        when {
            value > Int.MAX_VALUE.toLong() -> Int.MAX_VALUE
            value < Int.MIN_VALUE.toLong() -> Int.MIN_VALUE
            else -> value.toInt()
        }

    /**
     * getFontMetricsInt(null) returns the font's recommended line spacing in pixels, so the
     * difference is added as extra spacing with multiplier 1. A target of 24 with a font spacing
     * of 19 adds 5, and a target below the font spacing adds a negative amount. Equal values leave
     * the view untouched, and a negative target skips all of this and calls jo7.a().
     */
    fun applyLineSpacing(view: TextView, targetLineHeight: Int) {
        if (targetLineHeight >= 0) {
            val metrics = view.paint.getFontMetricsInt(null)
            if (targetLineHeight != metrics) {
                view.setLineSpacing((targetLineHeight - metrics).toFloat(), 1f)
            }
            return
        }
        jo7.a()
    }

    /**
     * Rewrites a regex node tree bottom-up. The case with f72.D code 16, whose variables treat e
     * as the minimum and f as the maximum with -1 for no maximum, is expanded into copies of its
     * child, op-14/15/16 wrappers and op-18 nodes. Null maps to null, and a node whose children
     * all simplify to themselves comes back as the same object.
     */
    fun simplifyRegex(regex: qx7?): qx7? {
        if (regex == null) return null
        var index = 0
        when (f72.D(regex.a)) {
            // Nodes with children are copied lazily, only when a child first simplifies to a
            // different object. Until then result is regex itself, so the earlier unchanged
            // children need no rewrite. Every later child is written into the new node's array,
            // whether or not it changed.
            12, 17, 18 -> {
                var result: qx7 = regex
                var child = 0
                while (true) {
                    val children = regex.c
                    if (child >= children.size) return result
                    val original = children[child]
                    val simplified = simplifyRegex(original)
                    if (result === regex && simplified !== original) {
                        result = qx7()
                        result.i = Collections.EMPTY_MAP
                        result.a = regex.a
                        result.b = regex.b
                        result.c = regex.c
                        result.e = regex.e
                        result.f = regex.f
                        result.g = regex.g
                        result.h = regex.h
                        result.i = regex.i
                        result.d = null
                        val copied = regex.c
                        result.c = o67.w(copied, 0, copied.size)
                    }
                    if (result !== regex) {
                        result.c[child] = simplified
                    }
                    child++
                }
            }
            // Unary cases. Passing regex as existing lets simplifyOp return the original node when
            // the child came back unchanged.
            13, 14, 15 -> {
                val sub = simplifyRegex(regex.c[0])
                return simplifyOp(regex.a, regex.b, sub, regex)
            }
            16 -> {
                // x{0,0} becomes a fresh op-2 node whatever the child is.
                if (regex.e == 0 && regex.f == 0) {
                    return qx7(2)
                }
                val sub = simplifyRegex(regex.c[0])
                val max = regex.f
                var min = regex.e
                // No maximum: x{0,} becomes op 14 and x{1,} becomes op 15. x{n,} with n >= 2
                // becomes an op-18 node of n − 1 copies of the simplified child followed by op 15
                // of it; for example, x{3,} gives [x, x, op15(x)].
                if (max == -1) {
                    if (min == 0) {
                        return simplifyOp(14, regex.b, sub, null)
                    }
                    if (min == 1) {
                        return simplifyOp(15, regex.b, sub, null)
                    }
                    val concat = qx7(18)
                    val parts = ArrayList<qx7?>()
                    while (index < regex.e - 1) {
                        parts.add(sub)
                        index++
                    }
                    parts.add(simplifyOp(15, regex.b, sub, null))
                    concat.c = parts.toTypedArray()
                    return concat
                }
                if (min == 1 && max == 1) {
                    return sub
                }
                // Bounded case: min copies of the child come first, then max − min nested op-16
                // layers. For x{2,5}, parts = [x, x], and the suffix starts as op16(x). The loop
                // (count 3 and 4) wraps it twice, giving op16(op18[x, op16(op18[x, op16(x)])]).
                // The result is op18[x, x, suffix].
                val parts: ArrayList<qx7?>?
                if (min > 0) {
                    parts = ArrayList()
                    while (true) {
                        // Re-reads regex.e on each pass; it equals min here, so exactly e copies
                        // are added.
                        min = regex.e
                        if (index >= min) break
                        parts.add(sub)
                        index++
                    }
                } else {
                    parts = null
                }
                if (regex.f > min) {
                    var suffix = simplifyOp(16, regex.b, sub, null)
                    for (count in regex.e + 1 until regex.f) {
                        val nested = qx7(18)
                        nested.c = arrayOf(sub, suffix)
                        suffix = simplifyOp(16, regex.b, nested, null)
                    }
                    // With a minimum of 0, e.g. x{0,2}, there are no copies and the nested suffix
                    // is the whole result.
                    if (parts == null) {
                        return suffix
                    }
                    parts.add(suffix)
                }
                if (parts != null) {
                    val concat = qx7(18)
                    concat.c = parts.toTypedArray()
                    return concat
                }
                // Reached only when parts is null and the maximum is not above the minimum, e.g. e
                // = 0 and f = -2; a fresh op-1 node is returned.
                return qx7(1)
            }
            else -> return regex
        }
    }

    /**
     * Wraps sub in a node of op unless wrapping adds nothing. An op-2 child, or a child that
     * already has this op with the same 0x20 flag bit, is returned as is, so op 14 applied to
     * op14(x) stays op14(x). Otherwise existing is reused when it has this op, the same 0x20 bit
     * and sub as its first child. Failing that, a new node gets flags and a one-element children
     * array. sub must be non-null.
     */
    fun simplifyOp(op: Int, flags: Int, sub: qx7?, existing: qx7?): qx7 {
        val subOp = sub!!.a
        if (subOp != 2 && (op != subOp || (flags and 0x20) != (sub.b and 0x20))) {
            if (existing != null && existing.a == op && (existing.b and 0x20) == (flags and 0x20) && sub === existing.c[0]) {
                return existing
            }
            val result = qx7(op)
            result.b = flags
            result.c = arrayOf(sub)
            return result
        }
        return sub
    }

    /**
     * Alternates wi3.o(2, …) into the 4-word temporary with reduceGcm into output, starting from
     * value and then feeding output back in. The count is checked only after a round, so a count
     * of 0 or below still runs one round, and a count of 3 runs three.
     */
    fun squareGcmTimes(count: Int, value: LongArray, output: LongArray) {
        val temporary = LongArray(4)
        wi3.o(2, value, temporary)
        var remaining = count
        while (true) {
            reduceGcm(temporary, output)
            remaining--
            if (remaining <= 0) return
            wi3.o(2, output, temporary)
        }
    }

    fun toIntArray(values: Collection<Number>): IntArray {
        // A ListSlice takes a fast path that copies its backing range straight out of its int
        // array, with no boxing. Other collections are snapshotted with toTypedArray and converted
        // by Number.toInt, which truncates fractions: 2.9 gives 2.
        if (values is ListSlice) {
            return Arrays.copyOfRange(values.p, values.q, values.X)
        }
        val boxed = values.toTypedArray()
        val length = boxed.size
        val result = IntArray(length)
        for (index in 0 until length) {
            result[index] = boxed[index].toInt()
        }
        return result
    }

    /**
     * An empty source returns the shared ny6.a rather than a new set. Otherwise, a set sized to
     * source.g receives each element through copy.g, in chain order.
     */
    fun copyObjectSet(source: ObjectSet): ObjectSet {
        val size = source.g
        if (size == 0) {
            return ny6.a
        }
        val copy = ObjectSet(size)
        val elements = source.b
        val links = source.c
        var current = source.e
        // Walks the insertion-order links until the end marker.
        while (current != Int.MAX_VALUE) {
            // The next index sits in bits 31 to 61 of the link word. Masked to 31 bits, an
            // all-ones field equals Int.MAX_VALUE, the end marker tested by the loop.
            val next = ((links[current] shr 31) and 0x7FFFFFFFL).toInt()
            copy.g(elements[current])
            current = next
        }
        return copy
    }

    /**
     * Accepts an optional '-' followed only by characters whose aj5.a entry is 0..9. Characters at
     * or above U+0080, any other entry, empty input and a lone '-' all give null. The value is
     * built as a Long and kept only if it fits an Int, so overflow returns null rather than
     * wrapping.
     */
    fun parseIntOrNull(text: String): Int? {
        val parsed: Long? = run parse@{
            if (text.isEmpty()) return@parse null
            val start = if (text[0] == '-') 1 else 0
            if (start == text.length) return@parse null
            var index = start + 1
            val first = text[start]
            val firstDigit = if (first < '\u0080') aj5.a[first.code].toInt() else -1
            if (firstDigit < 0 || firstDigit >= 10) return@parse null
            // Accumulates negatively so that Long.MIN_VALUE stays representable.
            var accumulator = -firstDigit.toLong()
            while (index < text.length) {
                val current = text[index]
                index++
                val digit = if (current < '\u0080') aj5.a[current.code].toInt() else -1
                // -922337203685477580 is Long.MIN_VALUE / 10 rounded toward zero; an accumulator
                // below it would overflow when multiplied by 10. The next check catches a final
                // digit that would push past Long.MIN_VALUE. For '-' followed by characters whose
                // entries are 4 and 2, the accumulator goes -4, -40, -42.
                if (digit < 0 || digit >= 10 || accumulator < -922337203685477580L) return@parse null
                val shifted = accumulator * 10L
                if (shifted < Long.MIN_VALUE + digit) return@parse null
                accumulator = shifted - digit
            }
            // With a sign, the negative value is kept. Without one it is negated, and
            // Long.MIN_VALUE, which has no positive counterpart, yields null.
            if (start != 0) {
                accumulator
            } else if (accumulator != Long.MIN_VALUE) {
                -accumulator
            } else {
                null
            }
        }
        // Round-trip test: 2147483648 fits a Long, but toInt wraps it to Int.MIN_VALUE, which
        // differs, so the result is null. -2147483648 round-trips and is returned.
        return if (parsed != null && parsed == parsed.toInt().toLong()) parsed.toInt() else null
    }

    /**
     * Writes the most significant byte first through output.b, so 0x01020304 gives 1, 2, 3, 4.
     * toByte keeps only the low 8 bits of each shifted value.
     */
    fun writeIntBigEndian(value: Int, output: rz2) {
        output.b((value ushr 24).toByte())
        output.b((value ushr 16).toByte())
        output.b((value ushr 8).toByte())
        output.b(value.toByte())
    }

    /**
     * Only a non-null widgetId is accepted: its a value goes as a one-element list, together with
     * m35.c and the g72 wrapper of block, to s34.a.d. A null widgetId throws
     * IllegalArgumentException.
     */
    suspend fun updateGlanceState(
        context: Context,
        widgetId: WidgetRequest?,
        block: (Any?, Any?) -> Any?,
    ) {
        val definition = m35.c
        val update = g72(block, null, 1.toByte())
        if (widgetId != null) {
            s34.a.d(context, definition, listOf(widgetId.a), update)
            return
        }
        throw IllegalArgumentException("The glance ID is not the one of an App Widget")
    }

    /**
     * Reads cv5.a from the composer and casts it to av5, then discards it; the result depends on i
     * alone, through shapeByIndex.
     */
    fun currentShape(i: Int, composer: o14): FloatSpecFactory {
        composer.consume(cv5.a) as av5
        return shapeByIndex(i)
    }

    /**
     * The text slot of dirty holds 4 when composer.changed(text) reports a change and 2 otherwise,
     * combined with the caller's changed bits. The body is skipped only when the low two bits
     * equal 2, that is, when text is unchanged and bit 0 is clear.
     */
    fun ShowHintText(changed: Int, composer: o14, text: String) {
        composer.startRestartGroup(-1555744159)
        val dirty = (if (composer.changed(text)) 4 else 2) or changed
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val context = composer.consume(LocalContext) as Context
            // (dirty and 0xe) == 4 isolates the text slot. Together with the context instance
            // check, it decides whether the remembered s0 lambda is rebuilt.
            val invalid = composer.changedInstance(context) or ((dirty and 0xe) == 4)
            // N() returns the cached slot and Composer.Empty marks an empty one. A value is rebuilt and
            // stored with k0 only when the slot is empty or an input changed.
            var onClick = composer.rememberedValue()
            if (invalid || onClick === o14.Empty) {
                onClick = s0(context, text, 5.toByte())
                composer.updateRememberedValue(onClick)
            }
            fk6.q(onClick as () -> Unit, null, false, null, null, e37(0f, 4f, 0f, 4f), fua.i, composer, 817889280, 382)
        } else {
            composer.skipToGroupEnd()
        }
        // When endRestartGroup returns a scope, HintTextRestart captures text and the original
        // changed value, so a rerun sees the same inputs.
        composer.endRestartGroup()?.updateScope(HintTextRestart(text, changed, 6.toByte()))
    }

    /**
     * There are two parameter slots: tracker in bits 0xe and modifiers in bits 0x70, with 4/2 and
     * 32/16 marking changed and unchanged. Masking with 0x13 and comparing with 18 skips the body
     * only when both slots read unchanged and bit 0 is clear.
     */
    fun PageLeaveEffect(tracker: DirtyTracker, modifiers: ModifierFactory, composer: o14, changed: Int) {
        composer.startRestartGroup(-242337290)
        val dirty = (if (composer.changed(tracker)) 4 else 2) or changed or (if (composer.changed(modifiers)) 32 else 16)
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val trackerChanged = (dirty and 0xe) == 4
            var leaveAction = composer.rememberedValue()
            val empty = o14.Empty
            // The bound reference tracker::onPageLeft is remembered per tracker, so wm3.h receives
            // the same callback across recompositions until the tracker changes.
            if (trackerChanged || leaveAction === empty) {
                val reference = tracker::onPageLeft
                composer.updateRememberedValue(reference)
                leaveAction = reference
            }
            wm3.h(leaveAction as () -> Unit, composer, 0)
            // The lt1 content lambda captures both arguments, so it is rebuilt when either slot
            // reports a change.
            val invalid = trackerChanged || (dirty and 0x70) == 32
            var content = composer.rememberedValue()
            if (invalid || content === empty) {
                content = lt1(tracker, modifiers, 24.toByte())
                composer.updateRememberedValue(content)
            }
            pj.e(tracker, modifiers, content as (Any?) -> Any?, composer)
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope(PageLeaveRestart(tracker, modifiers, changed, 17.toByte()))
    }

    /**
     * subtitle is compared only when bits 0x30 of changed are zero; title, selected and onClick
     * are always compared. The skip mask 0x493 covers bit 0 and the four unchanged markers 2, 16,
     * 128 and 1024, which sum to 1170.
     */
    fun TitledRow(title: String, subtitle: String?, selected: Boolean, onClick: () -> Unit, composer: o14, changed: Int) {
        composer.startRestartGroup(1299444888)
        val titleDirty = changed or (if (composer.changed(title)) 4 else 2)
        val dirty = (if ((changed and 0x30) == 0) titleDirty or (if (composer.changed(subtitle)) 32 else 16) else titleDirty) or
            (if (composer.changed(selected)) 256 else 128) or
            (if (composer.changedInstance(onClick)) 2048 else 1024)
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val modifier = Modifier
            val described = mq3.c(modifier.fillMaxWidth(1f), title, null, null, 14)
            // Bits 0x1c00 form the onClick slot. A value of 2048 there means changedInstance saw a
            // new lambda, so the yo4 wrapper is rebuilt.
            val invalid = (dirty and 0x1c00) == 2048
            var clickAction = composer.rememberedValue()
            if (invalid || clickAction === o14.Empty) {
                clickAction = yo4(onClick, 7.toByte())
                composer.updateRememberedValue(clickAction)
            }
            val rowModifier = fx2.N(rh0.m(described, false, null, null, clickAction as () -> Unit, 15), 16f, 14f)
            val verticalAlignment = Alignment.CenterVertically
            // Layout nodes follow a fixed order: startReusableNode, then createNode or useNode
            // depending on composer.inserting. Next come the measure policy, locals, key and
            // materialized modifier, then the children, and endNode closes the node. The row
            // opened here is closed by the second of the two final endNode calls, and the column
            // by the first.
            val rowPolicy = RowPolicies.row(Arrangement.Start, verticalAlignment, composer, 48)
            val rowKey = composer.compositeKeyHashCode.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            composer.startReusableNode()
            val nodeFactory = t15.w1
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = u9.s1
            dg3.X(setMeasurePolicy, composer, rowPolicy)
            val setLocals = u9.r1
            dg3.X(setLocals, composer, rowLocals)
            val setKey = u9.t1
            dg3.X(setKey, composer, rowKey)
            dg3.T(composer)
            val setModifier = u9.q1
            dg3.X(setModifier, composer, rowMaterialized)
            // (dirty shr 6) and 0xe moves the selected slot down to the first slot position, which
            // is where wi3.e reads it.
            wi3.e(selected, null, false, null, composer, ((dirty shr 6) and 0xe) or 0x30)
            val columnModifier = f72.e(modifier, 12f, composer, 1f, true)
            val columnPolicy = rw1.a(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKey = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            dg3.X(setMeasurePolicy, composer, columnPolicy)
            dg3.X(setLocals, composer, columnLocals)
            t31.u(columnKey, composer, setKey, composer)
            dg3.X(setModifier, composer, columnMaterialized)
            val theme = cv5.a
            bs9.b(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                (composer.consume(theme) as av5).typography.bodyMedium, composer, dirty and 0xe, 24960, 110590,
            )
            // A null or blank subtitle still opens and closes an empty replace group, under its
            // own key, so each branch keeps a distinct group.
            if (subtitle != null && !subtitle.isBlank()) {
                composer.startReplaceGroup(1975281802)
                val subtitleStyle = (composer.consume(theme) as av5).typography.bodySmall
                // (dirty shr 3) and 0xe moves the subtitle slot into the first slot position for
                // bs9.b.
                bs9.b(
                    subtitle, null, mv1.b(0.6f, (composer.consume(theme) as av5).colorScheme.onSurface), 0L, null, null, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, subtitleStyle, composer, (dirty shr 3) and 0xe, 24960, 110586,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1975597444)
                composer.endReplaceGroup()
            }
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope(TitledRowRestart(title, subtitle, selected, onClick, changed))
    }

    /**
     * size is the only parameter compared; density and the primary colour are read from
     * composition locals inside the body. The side passed to m19.j is 7 / ot9.c(size) multiplied
     * by density.H(size).
     */
    fun FontScaledText(size: Long, composer: o14, changed: Int) {
        composer.startRestartGroup(181442073)
        val dirty = (if (composer.changed(size)) 4 else 2) or changed
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val density = composer.consume(LocalDensity) as fw2
            val sizePx = density.H(size)
            val diameter = 7f / ot9.c(size) * sizePx + 0f
            hp0.a(zda.x(m19.j(Modifier, diameter).clip(q58.a), (composer.consume(cv5.a) as av5).colorScheme.primary, v50.X0), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope(FontScaledTextRestart(size, changed, 4.toByte()))
    }

    /**
     * Composes a row of three children: a search icon; a weighted box holding the text field, with
     * the placeholder after it when value is empty; and a clear icon, only when value is
     * non-empty. value, onValueChange and placeholder take slots 0xe, 0x70 and 0x380. The body is
     * skipped only when all three read unchanged and bit 0 is clear: masking with 0x93 must give
     * 146, which is 2 + 16 + 128.
     */
    fun ClearableField(changed: Int, onValueChange: (String) -> Unit, composer: o14, value: String, placeholder: String) {
        composer.startRestartGroup(-2136012593)
        val dirty = changed or (if (composer.changed(value)) 4 else 2) or (if (composer.changedInstance(onValueChange)) 32 else 16) or
            (if (composer.changed(placeholder)) 256 else 128)
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val modifier = Modifier
            val rowModifier = fx2.N(
                zda.x(fx2.N(modifier.fillMaxWidth(1f), 16f, 8f).clip(tl3.a), bu8.E(composer).p, v50.X0),
                12f,
                10f,
            )
            val verticalAlignment = Alignment.CenterVertically
            val rowPolicy = RowPolicies.row(Arrangement.Start, verticalAlignment, composer, 48)
            val rowKey = composer.compositeKeyHashCode.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            composer.startReusableNode()
            val nodeFactory = t15.w1
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = u9.s1
            dg3.X(setMeasurePolicy, composer, rowPolicy)
            val setLocals = u9.r1
            dg3.X(setLocals, composer, rowLocals)
            val setKey = u9.t1
            dg3.X(setKey, composer, rowKey)
            dg3.T(composer)
            val setModifier = u9.q1
            dg3.X(setModifier, composer, rowMaterialized)
            val searchIcon = jj3.N()
            val searchTint = mv1.b(0.6f, bu8.E(composer).q)
            ih4.a(searchIcon, null, m19.j(modifier, 18f), searchTint, composer, 432, 0)
            val boxModifier = f72.e(modifier, 8f, composer, 1f, true)
            val boxPolicy = hp0.c(Alignment.TopStart, false)
            val boxKey = composer.compositeKeyHashCode.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            dg3.X(setMeasurePolicy, composer, boxPolicy)
            dg3.X(setLocals, composer, boxLocals)
            t31.u(boxKey, composer, setKey, composer)
            dg3.X(setModifier, composer, boxMaterialized)
            // dirty and 0x7e passes both the value slot and the onValueChange slot to sh3.Y.
            val fieldState = sh3.Y(value, onValueChange, composer, dirty and 0x7e)
            val fieldValue = fieldState.p
            val singleLine = mc9.Z
            val textStyle = ht9.a(bu8.I(composer).k, bu8.E(composer).q, 0L, null, null, 0L, null, null, 0L, 0L, null, 16777214)
            val cursorBrush = r59(bu8.E(composer).a)
            val keyboardOptions = ky4(0, 0, 3, 119)
            val fieldModifier = modifier.fillMaxWidth(1f)
            val changeFlags = dirty and 0x70
            pv0.c(
                fieldValue, fieldModifier, false, false, fieldState, textStyle, keyboardOptions, null, singleLine, null,
                cursorBrush, null, null, composer, 102236208, 0, 30348,
            )
            // The placeholder is added inside the box only for empty text; both branches keep
            // their own replace-group key.
            if (value.length == 0) {
                composer.startReplaceGroup(347316823)
                val hintStyle = bu8.I(composer).k
                bs9.b(
                    placeholder, null, mv1.b(0.6f, bu8.E(composer).q), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, hintStyle, composer, (dirty shr 6) and 0xe, 0, 131066,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(347551741)
                composer.endReplaceGroup()
            }
            // Closes the box, so the clear icon below becomes a direct child of the row, next to
            // the box.
            composer.endNode()
            if (value.length > 0) {
                composer.startReplaceGroup(747144889)
                // The clear image is built once and kept in the static pj.z, shared by every
                // ClearableField.
                var clearIcon = pj.z
                if (clearIcon == null) {
                    val builder = yj4("Filled.Clear", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                    val fill = r59(-72057594037927936L)
                    val path = b16.g(19f, 6.41f, 17.59f, 5f)
                    path.q(12f, 10.59f)
                    path.q(6.41f, 5f)
                    path.q(5f, 6.41f)
                    path.q(10.59f, 12f)
                    path.q(5f, 17.59f)
                    path.q(6.41f, 19f)
                    path.q(12f, 13.41f)
                    path.q(17.59f, 19f)
                    xc3.t(path, 19f, 17.59f, 13.41f, 12f)
                    yj4.a(builder, path.b, 0, fill, 14336)
                    clearIcon = builder.b()
                    pj.z = clearIcon
                }
                val clearTint = mv1.b(0.6f, bu8.E(composer).q)
                val clearModifier = m19.j(modifier, 18f)
                // changeFlags == 32 means onValueChange is a new instance. The t0 action captures
                // it, so it is rebuilt in that case.
                val invalid = changeFlags == 32
                var clearAction = composer.rememberedValue()
                if (invalid || clearAction === o14.Empty) {
                    clearAction = t0(onValueChange, 16.toByte())
                    composer.updateRememberedValue(clearAction)
                }
                ih4.a(clearIcon, null, rh0.m(clearModifier, false, null, null, clearAction as () -> Unit, 15), clearTint, composer, 48, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(747460407)
                composer.endReplaceGroup()
            }
            // Closes the row opened at the start of the body.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope(ClearableFieldRestart(value, onValueChange, placeholder, changed))
    }

    fun newEmptyHolder(): ListHolder =
        ListHolder(null)

    /**
     * Word-wise XOR of the first four words. output may be a or b, because each index is read
     * before that same index is written.
     */
    fun xorLongs(a: LongArray, b: LongArray, output: LongArray) {
        output[0] = a[0] xor b[0]
        output[1] = a[1] xor b[1]
        output[2] = a[2] xor b[2]
        output[3] = a[3] xor b[3]
    }

    /**
     * With no arguments it returns the shared Collections.emptyList(). Otherwise it returns a
     * ListSlice over indices 0 until size of the vararg array, which toIntArray can copy out
     * directly.
     */
    fun intListOf(vararg ints: Int): List<Int> =
        when (ints.size) {
            0 -> Collections.emptyList()
            else -> ListSlice(0, ints.size, ints)
        }

    /**
     * Round-trip check: 1L shl 31 narrows to Int.MIN_VALUE, which does not equal the input, so
     * sh3.t receives false along with the "Out of range" message and the value.
     */
    fun checkedInt(value: Long): Int {
        val result = value.toInt()
        sh3.t(result.toLong() == value, "Out of range: %s", value)
        return result
    }

    /**
     * The xk3 callback passed to fetchWithSignIn stores its outcome in result.element. The method
     * returns whatever is there once fetchWithSignIn returns, or null if the callback never set
     * it.
     */
    suspend fun loginToLibrary(
        cache: DataCache,
        cacheKey: String,
        items: List<*>,
        forceRefresh: Boolean,
        report: ConflictReport,
        signIn: SignIn,
        transform: (Any?) -> Any?,
        fetch: Function3<Any?, Any?, Any?, Any?>,
    ): Any? {
        val result = Ref.ObjectRef<Any?>()
        cache.fetchWithSignIn(
            cacheKey,
            signIn,
            xk3(report, cache, cacheKey, forceRefresh, transform, fetch, items, result, signIn, null),
        )
        return result.element
    }

    /**
     * Tests algorithmId against single identifiers and the xda registries in a fixed order, and
     * decodes the key with the first match. A null keyInfo throws IllegalArgumentException. An
     * identifier that matches no test ends in the RuntimeException branch.
     */
    @Throws(IOException::class)
    fun parsePrivateKeyInfo(keyInfo: PrivateKeyBytes?): PreferenceBase {
        var publicParameters: k78? = null
        if (keyInfo == null) {
            throw IllegalArgumentException("keyInfo array null")
        }
        val publicKeyData = keyInfo.Z
        val algorithm = keyInfo.q
        val algorithmId = algorithm.p
        if (algorithmId.q(n27.a)) {
            val keyBytes = c0.u(keyInfo.n()).p
            val digestName = xda.b(h78.l(algorithm.q))
            return o78(keyBytes, digestName)
        }
        if (algorithmId.q(n27.b)) {
            val keyBytes = c0.u(keyInfo.n()).p
            // count = size / 2, so an odd trailing byte is never read; the bytes 0x34, 0x12 give
            // the value 0x1234.
            val count = keyBytes.size / 2
            val values = ShortArray(count)
            var index = 0
            // Little-endian 16-bit values.
            while (index != count) {
                val offset = index shl 1
                values[index] = ((keyBytes[offset].toInt() and 0xff) or ((keyBytes[offset + 1].toInt() and 0xff) shl 8)).toShort()
                index++
            }
            return hk6(values)
        }
        if (xda.f.containsKey(algorithmId)) {
            val parameters = xda.f.get(algorithmId) as l78
            val keyData = keyInfo.n()
            // Key data in sequence form must carry version 0, with two byte fields after it. A
            // fourth field, when present, supplies the public part, either directly as k78 or as a
            // nested two-field sequence.
            if (keyData is h0) {
                val sequence = h0.w(keyData)
                val key = j78()
                key.p = w.v(sequence.x(0)).B()
                if (key.p == 0) {
                    key.q = org.bouncycastle.util.Arrays.clone(c0.u(sequence.x(1)).p)
                    key.X = org.bouncycastle.util.Arrays.clone(c0.u(sequence.x(2)).p)
                    if (sequence.size() == 4) {
                        val element: s? = sequence.x(3)
                        if (element is k78) {
                            publicParameters = element
                        } else if (element != null) {
                            val inner = h0.w(element)
                            val created = k78()
                            created.p = org.bouncycastle.util.Arrays.clone(c0.u(inner.x(0)).p)
                            created.q = org.bouncycastle.util.Arrays.clone(c0.u(inner.x(1)).p)
                            publicParameters = created
                        }
                        key.Y = publicParameters
                    }
                    val publicPart = key.Y
                    val secretSeed = org.bouncycastle.util.Arrays.clone(key.q)
                    val secretPrf = org.bouncycastle.util.Arrays.clone(key.X)
                    val publicSeed = org.bouncycastle.util.Arrays.clone(publicPart.p)
                    val publicRoot = org.bouncycastle.util.Arrays.clone(publicPart.q)
                    return m78(parameters, secretSeed, secretPrf, publicSeed, publicRoot)
                }
                throw IllegalArgumentException("unrecognized version")
            }
            // Key data in any other form is taken as raw octets and passed whole to m78.
            val keyBytes = c0.u(keyData).p
            return m78(parameters, keyBytes)
        }
        if (xda.d.containsKey(algorithmId)) {
            val keyBytes = c0.u(keyInfo.n()).p
            val parameters = xda.d.get(algorithmId) as l68
            val key = m68(parameters, true)
            // The length must equal parameters.a.q exactly; the bytes are then cloned into the
            // key.
            if (keyBytes.size == parameters.a.q) {
                key.X = org.bouncycastle.util.Arrays.clone(keyBytes)
                return key
            }
            throw IllegalArgumentException("'privateKey' has invalid length")
        }
        if (xda.h.containsKey(algorithmId)) {
            val keyBytes = c0.u(keyInfo.n()).p
            val parameters = xda.h.get(algorithmId) as qk6
            return vk6(parameters, keyBytes)
        }
        if (xda.l.containsKey(algorithmId)) {
            val sequence = h0.w(keyInfo.n())
            val parameters = xda.l.get(algorithmId) as nk6
            val first = c0.u(sequence.x(0)).p
            val second = c0.u(sequence.x(1)).p
            val third = c0.u(sequence.x(2)).p
            val fourth = c0.u(sequence.x(3)).p
            return ok6(parameters, first, second, third, fourth)
        }
        if (xda.n.containsKey(algorithmId)) {
            val sequence = h0.w(keyInfo.n())
            val parameters = xda.n.get(algorithmId) as e78
            val first = c0.u(sequence.x(0)).p
            val second = c0.u(sequence.x(1)).p
            val third = c0.u(sequence.x(2)).p
            val fourth = c0.u(sequence.x(3)).p
            val fifth = c0.u(sequence.x(4)).p
            return f78(parameters, first, second, third, fourth, fifth)
        }
        if (!algorithmId.q(ef0.e0) && !algorithmId.q(ef0.f0) && !algorithmId.q(ef0.g0)) {
            if (!algorithmId.q(ef0.c0) && !algorithmId.q(ef0.d0)) {
                if (!algorithmId.q(ef0.a0) && !algorithmId.q(ef0.b0)) {
                    if (xda.r.containsKey(algorithmId)) {
                        val keyBytes = c0.u(keyInfo.n()).p
                        val parameters = xda.r.get(algorithmId) as ng0
                        // Expects two parameter-sized parts and a 32-byte tail: with
                        // parameters.a() = 16, a 64-byte encoding splits into 16, 16 and 32 bytes.
                        // Any other length throws.
                        if (keyBytes.size == (parameters.a() shl 1) + 32) {
                            val first = org.bouncycastle.util.Arrays.copyOfRange(keyBytes, 0, parameters.a())
                            val second = org.bouncycastle.util.Arrays.copyOfRange(keyBytes, parameters.a(), parameters.a() shl 1)
                            val rest = org.bouncycastle.util.Arrays.copyOfRange(keyBytes, parameters.a() shl 1, keyBytes.size)
                            val key = og0(parameters, true)
                            key.X = org.bouncycastle.util.Arrays.clone(first)
                            key.Y = org.bouncycastle.util.Arrays.clone(second)
                            key.Z = org.bouncycastle.util.Arrays.clone(rest)
                            return key
                        }
                        throw IllegalArgumentException("'encoding' has invalid length")
                    }
                    if (xda.t.containsKey(algorithmId)) {
                        val keyBytes = c0.u(keyInfo.n()).p
                        val parameters = xda.t.get(algorithmId) as t64
                        return u64(parameters, keyBytes)
                    }
                    if (!ef0.Y0.q(algorithmId) && !ef0.Z0.q(algorithmId) && !ef0.a1.q(algorithmId) && !ef0.b1.q(algorithmId)) {
                        if (xda.x.containsKey(algorithmId)) {
                            val keyBytes = c0.u(keyInfo.n()).p
                            val parameters = xda.x.get(algorithmId) as g59
                            return h59(parameters, keyBytes)
                        }
                        if (xda.N.containsKey(algorithmId)) {
                            val keyBytes = c0.u(keyInfo.n()).p
                            val parameters = xda.N.get(algorithmId) as z74
                            val length = keyBytes.size
                            return a84(parameters, keyBytes, length)
                        }
                        // These three registries read keyInfo.m() instead of the n() used in the
                        // other branches.
                        if (xda.R.containsKey(algorithmId)) {
                            val parameters = xda.R.get(algorithmId) as hk5
                            val keyBytes = keyInfo.m().p
                            return ik5(parameters, keyBytes)
                        }
                        if (xda.T.containsKey(algorithmId)) {
                            val parameters = xda.T.get(algorithmId) as s8a
                            val keyBytes = keyInfo.m().p
                            return t8a(parameters, keyBytes)
                        }
                        if (xda.P.containsKey(algorithmId)) {
                            val parameters = xda.P.get(algorithmId) as p68
                            val keyBytes = keyInfo.m().p
                            return q68(parameters, keyBytes)
                        }
                        if (xda.z.containsKey(algorithmId)) {
                            val keyBytes = c0.u(keyInfo.n()).p
                            val parameters = xda.z.get(algorithmId) as sk6
                            return tk6(parameters, keyBytes)
                        }
                        if (xda.B.containsKey(algorithmId)) {
                            val keyBytes = c0.u(keyInfo.n()).p
                            val parameters = xda.B.get(algorithmId) as g
                            return h(parameters, keyBytes)
                        }
                        if (xda.D.containsKey(algorithmId)) {
                            val keyBytes = c0.u(keyInfo.n()).p
                            val parameters = xda.D.get(algorithmId) as h39
                            return i39(parameters, keyBytes)
                        }
                        if (xda.F.containsKey(algorithmId)) {
                            val keyBytes = c0.u(keyInfo.n()).p
                            val parameters = xda.F.get(algorithmId) as pj3
                            return qj3(parameters, keyBytes)
                        }
                        if (xda.H.containsKey(algorithmId)) {
                            val keyBytes = c0.u(keyInfo.n()).p
                            val parameters = xda.H.get(algorithmId) as ir7
                            return jr7(parameters, keyBytes)
                        }
                        if (xda.J.containsKey(algorithmId)) {
                            val keyBytes = c0.u(keyInfo.n()).p
                            val parameters = xda.J.get(algorithmId) as s78
                            return t78(parameters, keyBytes)
                        }
                        if (xda.L.containsKey(algorithmId)) {
                            val keyBytes = c0.u(keyInfo.n()).p
                            val parameters = xda.L.get(algorithmId) as n64
                            return o64(parameters, keyBytes)
                        }
                        throw RuntimeException("algorithm identifier in private key not recognised: $algorithmId")
                    }
                    // Reached only for Y0, Z0, a1 or b1, the identifiers excluded by the test just
                    // above.
                    val keyBytes = c0.u(keyInfo.n()).p
                    val parameters = xda.v.get(algorithmId) as mv5
                    return nv5(parameters, keyBytes)
                }
                // Reached for a0 or b0: vj3.l decodes the structure, three byte fields are cloned,
                // and Z's bytes are passed as they are.
                val key = vj3.l(keyInfo.n())
                val parameters = xda.j.get(algorithmId) as uj3
                val first = org.bouncycastle.util.Arrays.clone(key.q)
                val second = org.bouncycastle.util.Arrays.clone(key.X)
                val third = org.bouncycastle.util.Arrays.clone(key.Y)
                val encoded = key.Z.p
                return wj3(parameters, first, second, third, encoded)
            }
            // Reached for c0 or d0, with the same decoding as for a0 and b0.
            val key = vj3.l(keyInfo.n())
            val parameters = xda.j.get(algorithmId) as uj3
            val first = org.bouncycastle.util.Arrays.clone(key.q)
            val second = org.bouncycastle.util.Arrays.clone(key.X)
            val third = org.bouncycastle.util.Arrays.clone(key.Y)
            val encoded = key.Z.p
            return wj3(parameters, first, second, third, encoded)
        }
        // Reached for e0, f0 or g0. Sequence-form key data needs version 0 and six byte fields; t1
        // comes from the public key when keyInfo carries one and is null otherwise. fj2 data
        // passes whole to vz2, again with the public key when present. Any other type throws
        // IOException.
        val keyData = keyInfo.n()
        val parameters = xda.p.get(algorithmId) as uz2
        if (keyData is h0) {
            val sequence = h0.w(keyData)
            val version = w.v(sequence.x(0)).B()
            if (version == 0) {
                if (publicKeyData != null) {
                    val publicKey = mo7.a(parameters, publicKeyData)
                    val rho = p.w(sequence.x(1)).x()
                    val key = p.w(sequence.x(2)).x()
                    val tr = p.w(sequence.x(3)).x()
                    val s1 = p.w(sequence.x(4)).x()
                    val s2 = p.w(sequence.x(5)).x()
                    val t0 = p.w(sequence.x(6)).x()
                    val t1 = org.bouncycastle.util.Arrays.clone(publicKey.Y)
                    return vz2(parameters, rho, key, tr, s1, s2, t0, t1)
                }
                val rho = p.w(sequence.x(1)).x()
                val key = p.w(sequence.x(2)).x()
                val tr = p.w(sequence.x(3)).x()
                val s1 = p.w(sequence.x(4)).x()
                val s2 = p.w(sequence.x(5)).x()
                val t0 = p.w(sequence.x(6)).x()
                return vz2(parameters, rho, key, tr, s1, s2, t0, null)
            }
            throw IOException("unknown private key version: $version")
        }
        if (keyData is fj2) {
            val keyBytes = c0.u(keyData).p
            if (publicKeyData != null) {
                val publicKey = mo7.a(parameters, publicKeyData)
                return vz2(parameters, keyBytes, publicKey)
            }
            return vz2(parameters, keyBytes, null)
        }
        throw IOException("not supported")
    }

    /**
     * Iterates over the length of a; b must be at least as long, and any extra entries of b are
     * ignored.
     */
    fun dotProduct(a: FloatArray, b: FloatArray): Float {
        var result = 0f
        for (index in a.indices) {
            result += a[index] * b[index]
        }
        return result
    }

    /**
     * Identity is checked first, then equals, so two nulls compare equal and equals is never
     * called on null.
     */
    fun objectsEqual(a: Any?, b: Any?): Boolean =
        a === b || a != null && a == b

    /**
     * Only v1 is left unmasked, because shl 24 pushes its sign-extension bits out. The other bytes
     * are masked so a negative byte such as -1 adds 0xFF rather than all ones. The bytes 0x12,
     * 0x34, 0x56, 0x78 give 0x12345678.
     */
    fun bytesToInt(v1: Byte, v2: Byte, v3: Byte, v4: Byte): Int =
        (v1.toInt() shl 24) or
            ((v2.toInt() and 0xFF) shl 16) or
            ((v3.toInt() and 0xFF) shl 8) or
            (v4.toInt() and 0xFF)

    /**
     * Indices 0 to 5 pick the six motion specs. Any other value, including a negative one, falls
     * back to defaultSpatial, as index 0 does.
     */
    fun shapeByIndex(i: Int): FloatSpecFactory =
        when (i) {
            0 -> MotionSpecs.defaultSpatial
            1 -> MotionSpecs.fastSpatial
            2 -> MotionSpecs.slowSpatial
            3 -> MotionSpecs.defaultEffects
            4 -> MotionSpecs.fastEffects
            5 -> MotionSpecs.slowEffects
            else -> MotionSpecs.defaultSpatial
        }

    /**
     * Builds the image on the first call and stores it in personIcon; later calls return that same
     * instance until the field is cleared.
     */
    fun getPersonIcon(): zj4 {
        val existing = personIcon
        if (existing != null) {
            return existing
        }
        val builder = yj4("Filled.Person", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
        val fill = r59(-72057594037927936L)
        val path = t31.e(12f, 12f)
        path.l(2.21f, 0f, 4f, -1.79f, 4f, -4f)
        path.v(-1.79f, -4f, -4f, -4f)
        path.v(-4f, 1.79f, -4f, 4f)
        path.v(1.79f, 4f, 4f, 4f)
        path.j()
        path.s(12f, 14f)
        path.l(-2.67f, 0f, -8f, 1.34f, -8f, 4f)
        path.y(2f)
        path.p(16f)
        path.y(-2f)
        path.l(0f, -2.66f, -5.33f, -4f, -8f, -4f)
        path.j()
        yj4.a(builder, path.b, 0, fill, 14336)
        return builder.b().also { personIcon = it }
    }

    /**
     * Same caching as getPersonIcon, using stairsIcon.
     */
    fun getStairsIcon(): zj4 {
        val existing = stairsIcon
        if (existing != null) {
            return existing
        }
        val builder = yj4("Filled.Stairs", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
        val fill = r59(-72057594037927936L)
        val path = f84(1.toByte())
        path.s(19f, 3f)
        path.o(5f)
        path.k(3.9f, 3f, 3f, 3.9f, 3f, 5f)
        path.y(14f)
        path.l(0f, 1.1f, 0.9f, 2f, 2f, 2f)
        path.p(14f)
        path.l(1.1f, 0f, 2f, -0.9f, 2f, -2f)
        path.x(5f)
        path.k(21f, 3.9f, 20.1f, 3f, 19f, 3f)
        path.j()
        path.s(18f, 8f)
        path.p(-2.42f)
        path.y(3.33f)
        path.o(13f)
        path.y(3.33f)
        path.p(-2.58f)
        path.x(18f)
        path.o(6f)
        path.y(-2f)
        path.p(2.42f)
        path.y(-3.33f)
        path.o(11f)
        path.x(9.33f)
        path.p(2.58f)
        path.x(6f)
        path.o(18f)
        path.x(8f)
        path.j()
        yj4.a(builder, path.b, 0, fill, 14336)
        return builder.b().also { stairsIcon = it }
    }

    /**
     * The two ends may come in either order; min and max normalise them before state.d(start, end,
     * ""), and Z is cleared first. If the state had a composition range (L0), ej3.j recomputes it
     * against start..end. When ws9.d holds for the result, h(null) is called; otherwise g receives
     * the result's two ends.
     */
    fun selectRange(state: rn9, a: Int, b: Int) {
        state.Z = false
        val composition = state.L0
        val start = minOf(a, b)
        val end = maxOf(a, b)
        state.d(start, end, "")
        if (composition != null) {
            val remaining = ej3.j(start, end, 0, composition.a)
            if (ws9.d(remaining)) {
                state.h(null)
                return
            }
            state.g(ws9.g(remaining), ws9.f(remaining), null)
        }
    }

    /**
     * Then puts a collapsed selection at start + newText.length. Example: old text "hello", range
     * 0..5, new text "help". Three characters match at the front, and the back scan stops at once
     * ('p' vs 'o'). So only 3..5 is replaced with "p", and the cursor goes to 4. Identical text
     * makes no edit and instead calls h(null) and clears N0.
     */
    fun replaceRange(state: rn9, a: Int, b: Int, newText: CharSequence) {
        val oldText = state.X
        val start = minOf(a, b)
        val end = maxOf(a, b)
        // Skips the common prefix and suffix so only the changed part is replaced.
        var matchedPrefix = 0
        var actualStart = start
        while (actualStart < end && matchedPrefix < newText.length && newText[matchedPrefix] == oldText[actualStart]) {
            matchedPrefix++
            actualStart++
        }
        var matchedSuffix = newText.length
        var actualEnd = end
        // The back scan stops at matchedPrefix and actualStart, so it never re-matches characters
        // the front scan already consumed.
        while (actualEnd > actualStart && matchedSuffix > matchedPrefix && newText[matchedSuffix - 1] == oldText[actualEnd - 1]) {
            matchedSuffix--
            actualEnd--
        }
        if (actualStart == actualEnd && matchedPrefix == matchedSuffix) {
            state.h(null)
            state.N0 = null
        } else {
            val insertedText =
                if (matchedPrefix == 0 && matchedSuffix == newText.length) {
                    newText
                } else {
                    newText.subSequence(matchedPrefix, matchedSuffix)
                }
            rn9.e(state, actualStart, actualEnd, insertedText, 0, false, 24)
        }
        val collapsed = start + newText.length
        state.i(com.google.crypto.tink.shaded.protobuf.n.m(collapsed, collapsed))
    }

    // Karatsuba multiplication of two 113-bit polynomials split into 57-bit halves.
    fun multiplyPolynomials(x: LongArray, y: LongArray, output: LongArray) {
        // Splits each two-word operand into 57-bit halves. The low half is bits 0..56 of word 0;
        // the high half is word 0's top 7 bits joined with word 1 shifted up by 7. karatsubaStep
        // uses output as its 8-entry lookup table, so output needs at least eight words, even
        // though only the first four hold the product.
        val xWord0 = x[0]
        val xHigh = ((xWord0 ushr 57) xor (x[1] shl 7)) and 0x1FFFFFFFFFFFFFFL
        val xLow = xWord0 and 0x1FFFFFFFFFFFFFFL
        val yWord0 = y[0]
        val yHigh = ((yWord0 ushr 57) xor (y[1] shl 7)) and 0x1FFFFFFFFFFFFFFL
        val yLow = yWord0 and 0x1FFFFFFFFFFFFFFL
        val products = LongArray(6)
        karatsubaStep(output, xLow, yLow, products, 0)
        karatsubaStep(output, xHigh, yHigh, products, 2)
        karatsubaStep(output, xLow xor xHigh, yLow xor yHigh, products, 4)
        // products holds 57-bit limbs: (0,1) is low·low, (2,3) is high·high and (4,5) is the
        // product of the sums. The full product's middle limbs are limb1 = p1 ^ p4 ^ p0 ^ p2 and
        // limb2 = p2 ^ p5 ^ p1 ^ p3, which middle0 and middle1 compute through the shared term
        // middle.
        val middle = products[1] xor products[2]
        val lowProduct = products[0]
        val highProduct = products[3]
        val middle0 = products[4] xor lowProduct xor middle
        val middle1 = products[5] xor highProduct xor middle
        // Repacks the four 57-bit limbs, at bit offsets 0, 57, 114 and 171, into 64-bit words. For
        // example, limb 3 starts at 171 = 128 + 43, so its low 21 bits go into word 2 and the rest
        // into word 3.
        output[0] = lowProduct xor (middle0 shl 57)
        output[1] = (middle0 ushr 7) xor (middle1 shl 50)
        output[2] = (middle1 ushr 14) xor (highProduct shl 43)
        output[3] = highProduct ushr 21
    }

    /**
     * Carry-less product of the 57-bit values y0 and y1, with the low 57 bits at output[offset]
     * and the rest at offset + 1. table[k] holds y1 times k over GF(2) for k = 1..7. table[0] is
     * never written here, yet it serves as the multiple for a zero digit, so it must already be 0.
     */
    fun karatsubaStep(table: LongArray, y0: Long, y1: Long, output: LongArray, offset: Int) {
        table[1] = y1
        table[2] = y1 shl 1
        table[3] = table[2] xor y1
        val tripled = table[3]
        table[4] = y1 shl 2
        table[5] = table[4] xor y1
        table[6] = tripled shl 1
        table[7] = table[6] xor y1
        var result = table[(y0 and 7L).toInt()]
        var upper = 0L
        // y0 is consumed as three 3-bit digits (9 bits) per pass, at shifts 48, 39, 30, 21, 12 and
        // 3; with bits 0..2 taken above, this covers all 57 bits. ushr -shift acts as ushr (64 −
        // shift) and catches the bits of each shifted partial product that spill over the low
        // word.
        var shift = 48
        do {
            val digits = (y0 ushr shift).toInt()
            val gathered = table[digits and 7] xor
                (table[(digits ushr 3) and 7] shl 3) xor
                (table[(digits ushr 6) and 7] shl 6)
            result = result xor (gathered shl shift)
            upper = upper xor (gathered ushr -shift)
            shift -= 9
        } while (shift > 0)
        output[offset] = 0x1FFFFFFFFFFFFFFL and result
        // ((y1 shl 7) shr 63) is all ones exactly when bit 56 of y1 is set. The fixed mask then
        // selects bits of y0 for a correction term added to the high part; when y1 is below 2^56
        // the term is zero.
        output[offset + 1] = (result ushr 57) xor ((upper xor ((y0 and 0x100804020100800L and ((y1 shl 7) shr 63)) ushr 8)) shl 7)
    }

    /**
     * Runs action as an extension on collector with cause. If the handler throws a different
     * exception, cause is attached to it as suppressed before it is rethrown, so neither is lost.
     * If the handler rethrows cause itself, nothing is added, since Throwable.addSuppressed
     * rejects self-suppression.
     */
    suspend fun invokeCatchHandler(
        collector: Failure,
        action: suspend Failure.(Throwable?) -> Unit,
        cause: Throwable?,
    ) {
        try {
            collector.action(cause)
        } catch (e: Throwable) {
            if (cause != null && cause !== e) {
                e.addSuppressed(cause)
            }
            throw e
        }
    }

    /**
     * Compares keyCode with the upper 32 bits of the Long that dg3.I returns for the event.
     */
    fun matchesKeyCode(keyCode: Int, event: KeyEvent): Boolean =
        (dg3.I(event) shr 32).toInt() == keyCode
}

/** Restarts CommonUtils.ShowHintText. */
class HintTextRestart(private val text: String, private val changed: Int, private val kind: Byte) : Function2<o14, Int, Unit> {
    /**
     * Ignores its Int argument and reruns with the captured text, with bit 0 of changed set, which
     * is the bit each composable passes to shouldExecute as its second argument.
     */
    override fun invoke(composer: o14, ignored: Int) = CommonUtils.ShowHintText(ChangedFlags.update(changed or 1), composer, text)
}

/** Restarts CommonUtils.PageLeaveEffect. */
class PageLeaveRestart(private val tracker: DirtyTracker, private val modifiers: ModifierFactory, private val changed: Int, private val kind: Byte) :
    Function2<o14, Int, Unit> {
    /**
     * Same rerun as HintTextRestart, with the captured tracker and modifiers.
     */
    override fun invoke(composer: o14, ignored: Int) =
        CommonUtils.PageLeaveEffect(tracker, modifiers, composer, ChangedFlags.update(changed or 1))
}

/** Restarts CommonUtils.TitledRow. */
class TitledRowRestart(
    private val title: String, private val subtitle: String?, private val selected: Boolean, private val onClick: () -> Unit,
    private val changed: Int,
) : Function2<o14, Int, Unit> {
    /**
     * Reruns with all four captured arguments. Since changed is passed on, the rule that subtitle
     * is compared only when bits 0x30 are zero still applies.
     */
    override fun invoke(composer: o14, ignored: Int) =
        CommonUtils.TitledRow(title, subtitle, selected, onClick, composer, ChangedFlags.update(changed or 1))
}

/** Restarts CommonUtils.FontScaledText. */
class FontScaledTextRestart(private val size: Long, private val changed: Int, private val kind: Byte) : Function2<o14, Int, Unit> {
    /**
     * Reruns with the captured size, with bit 0 of changed set.
     */
    override fun invoke(composer: o14, ignored: Int) = CommonUtils.FontScaledText(size, composer, ChangedFlags.update(changed or 1))
}

/** Restarts CommonUtils.ClearableField. */
class ClearableFieldRestart(
    private val value: String, private val onValueChange: (String) -> Unit, private val placeholder: String, private val changed: Int,
) : Function2<o14, Int, Unit> {
    /**
     * Reruns with the captured value, onValueChange and placeholder, with bit 0 of changed set.
     */
    override fun invoke(composer: o14, ignored: Int) =
        CommonUtils.ClearableField(ChangedFlags.update(changed or 1), onValueChange, composer, value, placeholder)
}
