package org.landevia.app.tigerduck.shared

import java.math.BigDecimal
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonParser
import unnamed.libext.addNumber
import unnamed.libext.add
import unnamed.libext.value
import unnamed.libext.content

/**
 * The course-block accent as stored: a row of 1–5 colors, a [style], and a
 * [direction]. One color is a flat tile; more blend one into the next along
 * the chosen fill — or, for [AccentGradientStyle.Mesh], across a 3×3 grid
 * blended from a fixed spot per stop.
 */
@ConsistentCopyVisibility
data class AccentGradient private constructor(
    val stops: List<Int>,
    val style: AccentGradientStyle,
    val direction: AccentGradientDirection,
) {
    /** A block blends only once it holds two or more stops. */
    val isGradient: Boolean get() = stops.size > 1

    /** The anchor stop, shown on a flat tile. */
    val first: Int get() = stops[0]

    /**
     * True while there is room under the five-stop cap; past it, adding goes through withStops,
     * which refuses six stops and returns the gradient unchanged.
     */
    val canAddStop: Boolean get() = stops.size < STOP_COUNTS.last

    /** A copy with the same look running between [stops]; a list outside 1–5 stops is refused. */
    fun withStops(stops: List<Int>): AccentGradient =
        of(stops, style, direction) ?: this

    /** A copy with [stop] appended. */
    fun adding(stop: Int): AccentGradient = withStops(stops + stop)

    /** A copy with the stop at [index] replaced. */
    fun replacing(index: Int, stop: Int): AccentGradient {
        // An out-of-range index leaves the gradient unchanged instead of throwing.
        if (index !in stops.indices) return this
        val updated = stops.toMutableList()
        updated[index] = stop
        return withStops(updated)
    }

    /** A copy with the stop at [index] dropped. */
    fun removing(index: Int): AccentGradient {
        // Dropping the only stop leaves an empty list, which withStops refuses, so a one-stop tile
        // stays as it is.
        if (index !in stops.indices) return this
        return withStops(stops.filterIndexed { i, _ -> i != index })
    }

    /** A copy with the stop at [from] moved to [to], shifting the ones between. No-op off the list. */
    fun moving(from: Int, to: Int): AccentGradient {
        if (from !in stops.indices || to !in stops.indices || from == to) return this
        val reordered = stops.toMutableList()
        // After the removal the list is one shorter, so `to` is still a valid insert point. For
        // example, [A, B, C] moving 0 to 2 gives [B, C, A].
        reordered.add(to, reordered.removeAt(from))
        return withStops(reordered)
    }

    /** A copy drawn in [style]. */
    fun withStyle(style: AccentGradientStyle): AccentGradient = copy(style = style)

    /** A copy set running [direction]. */
    fun withDirection(direction: AccentGradientDirection): AccentGradient =
        copy(direction = direction)

    /**
     * [MESH_POINTS] tones blended from the stops, row-major on a 3×3 grid:
     * a point on a stop's spot takes that stop, any other point an
     * inverse-distance blend of all stops.
     */
    val meshColors: List<Int>
        get() {
            // Every construction path keeps 1–5 stops, so this index stays within MESH_SPOTS.
            val spots = MESH_SPOTS[stops.size - 1]
            return List(MESH_POINTS) { index ->
                val x = (index % 3) / 2.0
                val y = (index / 3) / 2.0
                val distances = spots.map { (tx, ty) ->
                    (tx - x) * (tx - x) + (ty - y) * (ty - y)
                }
                // Grid and spot coordinates are exact binary fractions, so an exact zero match is
                // reliable. Taking the stop here also avoids dividing by zero below.
                val nearest = distances.indexOf(0.0)
                if (nearest >= 0) {
                    stops[nearest]
                } else {
                    // The distances are squared, so the weights fall off as 1/d². With two stops
                    // at (0,0) and (1,1), point (0.5, 0) has d² of 0.25 and 1.25, giving weights 4
                    // and 0.8, so the first stop contributes about 83%.
                    val weights = distances.map { 1.0 / it }
                    val total = weights.sum()
                    var rgb = 0
                    // Red, green and blue are mixed separately. Each mix is a weighted average of
                    // 0–255 values, so rounding never spills into the next channel, and the alpha
                    // byte stays zero.
                    for (shift in listOf(16, 8, 0)) {
                        var mixed = 0.0
                        for (s in stops.indices) {
                            val value = (stops[s] shr shift) and 0xFF
                            mixed += weights[s] * value
                        }
                        rgb = rgb or Math.round(mixed / total).toInt().shl(shift)
                    }
                    rgb
                }
            }
        }

    /** The wire encoding: a JSON dict with stops, style, and direction. */
    fun encode(): String {
        val root = JsonObject()
        val list = JsonArray()
        stops.forEach { list.addNumber(it) }
        root.add(list, "stops")
        root.addProperty("style", style.wireName)
        root.addProperty("direction", direction.wireName)
        return root.toString()
    }

    companion object {
        val STOP_COUNTS = 1..5

        /** Grid points in a rendered mesh (3×3). */
        private const val MESH_POINTS = 9

        /**
         * Where each stop count lands on the mesh grid: 1 → the center,
         * 2 → top-left and bottom-right, 3 → the top corners plus the bottom
         * edge's center, 4 → all four corners, 5 → the corners plus the
         * center.
         */
        private val MESH_SPOTS: List<List<Pair<Double, Double>>> = listOf(
            listOf(0.5 to 0.5),
            listOf(0.0 to 0.0, 1.0 to 1.0),
            listOf(0.0 to 0.0, 1.0 to 0.0, 0.5 to 1.0),
            listOf(0.0 to 0.0, 1.0 to 0.0, 1.0 to 1.0, 0.0 to 1.0),
            listOf(
                0.0 to 0.0,
                1.0 to 0.0,
                1.0 to 1.0,
                0.0 to 1.0,
                0.5 to 0.5,
            ),
        )

        /** A single-color tile at [rgb] (RGB bits; alpha ignored). */
        fun color(rgb: Int): AccentGradient = AccentGradient(
            stops = listOf(rgb and 0xFFFFFF),
            style = AccentGradientStyle.Linear,
            direction = AccentGradientDirection.DEFAULT,
        )

        /** A gradient of [stops] in [style] and [direction]; null outside 1–5 stops. */
        fun of(
            stops: List<Int>,
            style: AccentGradientStyle = AccentGradientStyle.Linear,
            direction: AccentGradientDirection = AccentGradientDirection.DEFAULT,
        ): AccentGradient? {
            // Alpha bits are masked off, so every stored stop is 24-bit RGB.
            if (stops.size !in STOP_COUNTS) return null
            return AccentGradient(
                stops = stops.map { it and 0xFFFFFF },
                style = style,
                direction = direction,
            )
        }

        /** A 2-stop linear gradient from the legacy fields; null if either color is outside 24-bit RGB. */
        fun legacy(
            a: Int,
            b: Int,
            direction: Int,
        ): AccentGradient? {
            // Unlike of, a value with any bit above the low 24 is refused, not masked; any
            // negative Int is refused too.
            if (a !in 0..0xFFFFFF || b !in 0..0xFFFFFF) return null
            return of(
                stops = listOf(a, b),
                style = AccentGradientStyle.Linear,
                direction = AccentGradientDirection.fromCode(direction),
            )
        }

        /** [gradient] to store for [draftFirst] — kept whole while its anchor still leads, else the override flattens it. */
        fun saved(gradient: AccentGradient?, draftFirst: Int): AccentGradient {
            // `and` binds tighter than `==`, so the anchor is compared with draftFirst's RGB bits.
            // A single-stop tile never takes this branch, so it is rebuilt with the default style
            // and direction.
            if (gradient != null && gradient.isGradient &&
                gradient.first == draftFirst and 0xFFFFFF
            ) return gradient
            return color(draftFirst)
        }

        /** Parse the wire encoding; null unless the dict has valid stops, style, and direction. */
        fun decode(json: String?): AccentGradient? {
            if (json.isNullOrBlank()) return null
            val obj = runCatching { JsonParser.parseString(json) }.getOrNull() as? JsonObject ?: return null
            val arr = obj["stops"] as? JsonArray ?: return null
            // This return leaves decode itself, so one non-integer entry rejects the whole dict.
            val stops = arr.map { it.wholeNumber() ?: return null }
            val stylePrim = obj["style"] as? JsonPrimitive ?: return null
            // Style must be a JSON string; a number or boolean is refused even if its text would
            // match a wire name.
            if (stylePrim.value !is String) return null
            val styleName = stylePrim.content ?: return null
            val style = AccentGradientStyle.fromWireName(styleName) ?: return null
            val directionPrim = obj["direction"] as? JsonPrimitive ?: return null
            if (directionPrim.value !is String) return null
            val directionName = directionPrim.content ?: return null
            val direction = AccentGradientDirection.fromWireName(directionName) ?: return null
            // The 1–5 count check and the 24-bit mask are applied here.
            return of(stops, style, direction)
        }

        /** A JSON number read back as an exact whole number, or null. */
        private fun JsonElement.wholeNumber(): Int? {
            val prim = this as? JsonPrimitive ?: return null
            if (prim.value !is Number) return null
            val decimal = runCatching { BigDecimal(prim.content) }.getOrNull() ?: return null
            // toBigIntegerExact throws on a nonzero fraction, so 2.0 reads as 2 but 2.5 yields
            // null.
            return runCatching { decimal.toBigIntegerExact().toLong().toInt() }.getOrNull()
        }
    }
}
