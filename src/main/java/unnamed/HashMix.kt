package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder

/**
 * Static members merged under one name: text building for toString and error messages, data
 * class hash steps, changed-flag argument checks, TextUnit scaling, list buckets and a vector
 * path start. Each does what its callers expect of it.
 */
object HashMix {
    // prefix + value (+ suffix), as data classes and error messages build their text

    @JvmStatic
    fun describe(value: kotlin.Any?, prefix: String): String = prefix + value

    @JvmStatic
    fun describe(value: kotlin.Any?, prefix: String, suffix: String): String = prefix + value + suffix

    /**
     * The head of a data class toString whose second field is an Int: prefix + first + label +
     * value + nextLabel, left open in a builder for the last field.
     */
    @JvmStatic
    fun describe(value: Int, prefix: String, first: kotlin.Any?, label: String, nextLabel: String): StringBuilder =
        StringBuilder(prefix).append(first).append(label).append(value).append(nextLabel)

    @JvmStatic
    fun describeClass(value: kotlin.Any?, prefix: String, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun join(value: kotlin.Any?, prefix: String): String = prefix + value

    /** first + middle + last, as string concatenation builds it. */
    @JvmStatic
    fun join(first: kotlin.Any?, middle: String, last: kotlin.Any?): String = "$first$middle$last"

    @JvmStatic
    fun j(value: kotlin.Any?, prefix: String): String = prefix + value

    @JvmStatic
    fun withPrefix(value: kotlin.Any?, prefix: String): String = prefix + value

    @JvmStatic
    fun prefixed(value: kotlin.Any?, prefix: String): String = prefix + value

    @JvmStatic
    fun appendNumber(value: kotlin.Any?, prefix: String): String = prefix + value

    @JvmStatic
    fun buildMessage(value: kotlin.Any?, prefix: String): String = prefix + value

    @JvmStatic
    fun format(value: kotlin.Any?, prefix: String): String = prefix + value

    @JvmStatic
    fun format(value: kotlin.Any?, prefix: String, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun surround(value: kotlin.Any?, prefix: String, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun k(value: kotlin.Any?, prefix: String, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun formatInt(value: kotlin.Any?, prefix: String, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun wrapWith(value: kotlin.Any?, prefix: String, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun wrap(value: kotlin.Any?, prefix: String, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun wrapInt(value: kotlin.Any?, prefix: String, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun wrapNumber(value: kotlin.Any?, prefix: String, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun formatMessage(value: kotlin.Any?, prefix: String, suffix: String): String = prefix + value + suffix

    /** prefix + value. */
    @JvmStatic
    fun concat(value: kotlin.Any?, prefix: String): String = prefix + value

    /** prefix + number + suffix. */
    @JvmStatic
    fun concat(value: Long, prefix: String, suffix: String): String = prefix + value + suffix

    /** The three texts joined. */
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = first + second + third

    /** The five parts joined. */
    @JvmStatic
    fun concat(a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?, e: kotlin.Any?): String = "$a$b$c$d$e"

    @JvmStatic
    fun concatToString(a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?, e: kotlin.Any?): String = "$a$b$c$d$e"

    @JvmStatic
    fun joinThree(a: String?, b: String?, c: String?): String = a + b + c

    // builders of toString text

    @JvmStatic
    fun o(builder: StringBuilder, a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?): String =
        builder.append(a).append(b).append(c).append(d).toString()

    @JvmStatic
    fun finish(builder: StringBuilder, a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?): String =
        builder.append(a).append(b).append(c).append(d).toString()

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?): String =
        builder.append(a).append(b).append(c).append(d).toString()

    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: kotlin.Any?, close: String): String =
        builder.append(value).append(close).toString()

    @JvmStatic
    fun appendClosing(builder: StringBuilder, value: kotlin.Any?, close: String): String =
        builder.append(value).append(close).toString()

    /** A builder holding start + name + middle + number + end. */
    @JvmStatic
    fun r(number: Int, start: String, name: String?, middle: String, end: String): StringBuilder =
        StringBuilder(start).append(name).append(middle).append(number).append(end)

    // data class hash steps: (acc + hash(value)) * factor

    @JvmStatic
    fun mix(value: Int, acc: Int, factor: Int): Int = (acc + value) * factor

    @JvmStatic
    fun mix(value: Long, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor

    @JvmStatic
    fun mix(value: kotlin.Any?, acc: Int, factor: Int): Int = (acc + (value?.hashCode() ?: 0)) * factor

    @JvmStatic
    fun mixInt(value: Int, acc: Int, factor: Int): Int = (acc + value) * factor

    @JvmStatic
    fun mixInt(value: Long, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor

    @JvmStatic
    fun hashInt(value: Int, acc: Int, factor: Int): Int = (acc + value) * factor

    @JvmStatic
    fun b(value: Int, acc: Int, factor: Int): Int = (acc + value) * factor

    @JvmStatic
    fun b(value: kotlin.Any?, acc: Int, factor: Int): Int = (acc + (value?.hashCode() ?: 0)) * factor

    // a restartable lambda's arguments must be present; its changed flags go on unchanged

    @JvmStatic
    fun combine(changed: Int, scope: kotlin.Any, padding: kotlin.Any): Int = changed

    @JvmStatic
    fun computeChanged(changed: Int, scope: kotlin.Any, padding: kotlin.Any): Int = changed

    @JvmStatic
    fun changedFlags(changed: Int, scope: kotlin.Any, padding: kotlin.Any): Int = changed

    @JvmStatic
    fun d(changed: Int, scope: kotlin.Any, padding: kotlin.Any): Int = changed

    /** A packed TextUnit scaled by [factor]; [typeBits] is its unit type. */
    @JvmStatic
    fun packTextUnit(factor: Float, packed: Long, typeBits: Long): Long =
        typeBits or ((java.lang.Float.intBitsToFloat(packed.toInt()) * factor).toRawBits().toLong() and 0xFFFF_FFFFL)

    /** Same as [packTextUnit]. */
    @JvmStatic
    fun blend(factor: Float, packed: Long, typeBits: Long): Long = packTextUnit(factor, packed, typeBits)

    /** Same as [packTextUnit]. */
    @JvmStatic
    fun mixAlpha(factor: Float, packed: Long, typeBits: Long): Long = packTextUnit(factor, packed, typeBits)

    /** A vector path starting with the line from (x1, y1) to (x2, y2). */
    @JvmStatic
    fun startPath(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder = PathBuilder().moveTo(x1, y1).lineTo(x2, y2)

    /** A new list stored in [map] under [key]. */
    @JvmStatic
    fun putNewList(key: kotlin.Any?, map: MutableMap<*, *>): MutableList<kotlin.Any?> {
        val list = ArrayList<kotlin.Any?>()
        (map as MutableMap<kotlin.Any?, kotlin.Any?>)[key] = list
        return list
    }

    /** The list stored in [map] under [key], created when missing. */
    @JvmStatic
    fun getOrCreate(key: kotlin.Any?, map: MutableMap<kotlin.Any?, kotlin.Any?>): kotlin.Any? =
        map.getOrPut(key) { ArrayList<kotlin.Any?>() }

    /** NoSuchElementException(message), for the caller to throw. */
    @JvmStatic
    fun fail(message: String): NoSuchElementException = NoSuchElementException(message)

    /** The next pending element as the error to throw. */
    @JvmStatic
    fun nextAsError(iterator: Iterator<*>): Throwable {
        val next = iterator.next()
        return next as? Throwable ?: IllegalStateException(next.toString())
    }

    /** prefix + first + label + second + suffix: the toString of a data class with two fields. */
    @JvmStatic
    fun describe(prefix: String, first: kotlin.Any?, label: String, second: kotlin.Any?, suffix: String): String =
        prefix + first + label + second + suffix
}
