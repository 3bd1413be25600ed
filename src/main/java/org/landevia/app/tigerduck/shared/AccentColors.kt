package org.landevia.app.tigerduck.shared

/** Tone one sRGB color. The lambda receives and returns a packed ARGB Int. */
internal typealias AccentColorTransform = (Int) -> Int

/**
 * The gradient's stops as sRGB colors, always at least two (angular gains the seam
 * stop, so its ramp spans the full wheel). With [steps] of 2 or more the ramp is
 * resampled evenly into that many colors. [transform] receives each color with its
 * alpha channel cleared.
 */
internal fun AccentGradient.rampColors(
    transform: AccentColorTransform = ::opaque,
    steps: Int = 0,
): List<Int> {
    val pal = stops.map(::opaque)
    // Angular repeats the first stop at the end so the ramp returns to its start across the seam.
    // Three stops give four anchors.
    val anchors = if (style == AccentGradientStyle.Angular) pal + pal[0] else pal
    if (steps < 2) {
        // Single-stop gradients duplicate the anchor so every blend routine sees ≥ 2 anchors.
        val a = if (anchors.size >= 2) anchors else anchors + anchors
        return a.map { transform(it and 0xFFFFFF) }
    }
    // With 5 steps, t runs 0, 0.25, 0.5, 0.75, 1, so the ends land exactly on the first and last
    // anchor.
    return List(steps) { step ->
        transform(mix(anchors, step / (steps - 1f)) and 0xFFFFFF)
    }
}

/**
 * Three colors sampled inside the gradient. Linear walks them left-to-right, radial
 * from the centre outward, and angular pairs each stop with the midpoint to the next
 * around the seam-closed wheel. Mesh samples the centre and its four neighbours of
 * the 3×3 grid when [twin] is set, otherwise it samples the ramp like linear.
 */
internal fun AccentGradient.middleColors(
    transform: AccentColorTransform = ::opaque,
    twin: Boolean = true,
): List<Int> {
    if (!isGradient) {
        return listOf(transform(first))
    }
    val pal = rampColors(transform)
    return when (style) {
        AccentGradientStyle.Linear -> listOf(0.35f, 0.5f, 0.65f).map { mix(pal, it) }
        // The n+1 seam-closed anchors form n pairs, so n angular stops give 2n colors.
        AccentGradientStyle.Angular -> pal
            .windowed(2)
            .flatMap { (a, b) -> listOf(a, blend(a, b, 0.5f)) }
        AccentGradientStyle.Mesh -> if (twin) {
            val tones = meshTones(transform)
            listOf(
                0.5f to 0.5f, 0.35f to 0.5f, 0.65f to 0.5f,
                0.5f to 0.35f, 0.5f to 0.65f,
            ).map { (x, y) -> meshAt(tones, x, y) }
        } else {
            listOf(0.35f, 0.5f, 0.65f).map { mix(pal, it) }
        }
        AccentGradientStyle.Radial -> listOf(0f, 0.15f, 0.3f).map { mix(pal, it) }
    }
}

/** Samples the ramp at [t] (clamped to 0..1) by blending the two neighbouring stops. */
internal fun mix(ramp: List<Int>, t: Float): Int {
    // One stop returns directly, since the clamp below would otherwise set i to -1.
    if (ramp.size == 1) {
        return ramp[0]
    }
    val pos = t.coerceIn(0f, 1f) * (ramp.size - 1)
    // Clamping keeps i + 1 in range at t = 1. With three stops, pos is 2 and i becomes 1, so
    // blending ramp[1] to ramp[2] by 1 returns the last stop exactly.
    val i = pos.toInt().coerceAtMost(ramp.size - 2)
    return blend(ramp[i], ramp[i + 1], pos - i)
}

/** The mesh control colors, each passed through [transform]. */
internal fun AccentGradient.meshTones(transform: AccentColorTransform = ::opaque): List<Int> =
    meshColors.map(transform)

/**
 * The 3×3 mesh surface blended at (x, y) under quadratic Lagrange basis weights, so
 * it passes exactly through each control color at 0, 0.5 and 1 on either axis.
 * Every channel, alpha included, is rounded and clamped before packing.
 */
internal fun meshAt(tones: List<Int>, x: Float, y: Float): Int {
    val wx = quadratic(x)
    val wy = quadratic(y)
    return listOf(24, 16, 8, 0).fold(0) { acc, kh ->
        var c = 0f
        for (iy in 0 until 3) {
            for (ix in 0 until 3) {
                // Tones are read row-major at iy * 3 + ix, so nine are needed.
                c += ((tones[iy * 3 + ix] ushr kh) and 0xFF) * wx[ix] * wy[iy]
            }
        }
        // Lagrange weights go negative between nodes (quadratic(0.25) is 0.375, 0.75, -0.125), so
        // a channel can overshoot 0..255 and needs the clamp.
        acc or (Math.round(c).coerceIn(0, 255) shl kh)
    }
}

/** Quadratic Lagrange basis weights for the nodes 0, 0.5 and 1. */
internal fun quadratic(t: Float): FloatArray = floatArrayOf(
    2f * (t - 0.5f) * (t - 1f),
    -4f * t * (t - 1f),
    2f * t * (t - 0.5f),
)

/** Per-channel linear blend of two ARGB colors, alpha included. */
private fun blend(a: Int, b: Int, t: Float): Int {
    var out = 0
    for (shift in listOf(24, 16, 8, 0)) {
        val ca = (a ushr shift) and 0xFF
        val cb = (b ushr shift) and 0xFF
        out = out or (Math.round((cb - ca) * t + ca).coerceIn(0, 255) shl shift)
    }
    return out
}

internal fun opaque(color: Int): Int = color or 0xFF000000.toInt()

/** A copy with every stop transformed. */
internal fun AccentGradient.toned(
    transform: AccentColorTransform,
): AccentGradient = withStops(stops.map(transform))
