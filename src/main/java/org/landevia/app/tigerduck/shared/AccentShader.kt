package org.landevia.app.tigerduck.shared

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.RuntimeShader
import android.graphics.Shader
import android.graphics.SweepGradient
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Paints an [AccentGradient] — linear, radial, angular, or mesh (API 33+) —
 * as an Android [Shader] or [Bitmap].
 *
 * Tones arrive as RGB ints through a mapper that turns each stop into the
 * color actually drawn; by default it makes the stop opaque.
 */
object AccentShader {
    /** Minimum SDK to draw a genuine mesh (RuntimeShader). */
    const val MESH_MIN_SDK: Int = 33

    /** Whether a mesh fill can be drawn as a mesh on [sdk]. */
    fun drawsMesh(sdk: Int = Build.VERSION.SDK_INT): Boolean = sdk >= MESH_MIN_SDK

    /**
     * A [Shader] painting [gradient] across the (`left`, `top`, `width`,
     * `height`) rect, each tone mapped through [toOpaque]; [steps] goes to the
     * color ramp. Mesh on API 33+ uses [tones] when given, else the gradient's
     * mesh tones; below that it falls back to a linear fill.
     */
    fun create(
        gradient: AccentGradient,
        left: Float,
        top: Float,
        width: Float,
        height: Float,
        toOpaque: (Int) -> Int = ::opaque,
        steps: Int = 0,
        tones: List<Int>? = null,
    ): Shader {
        // Each side is at least 1, so h / w in the radial scale and the mesh size uniform never
        // divide by zero.
        val w = width.coerceAtLeast(1f)
        val h = height.coerceAtLeast(1f)
        val colors = rampColors(gradient, toOpaque, steps).toIntArray()
        val cx = left + w / 2f
        val cy = top + h / 2f
        return when (gradient.style) {
            AccentGradientStyle.Linear -> linear(gradient.direction, left, top, w, h, colors)
            AccentGradientStyle.Radial ->
                RadialGradient(cx, cy, w / 2f, colors, null, Shader.TileMode.CLAMP).apply {
                    // The circle's radius is half the width, and scaling y by h / w about the
                    // center stretches it to the rect. A 200×100 rect gives radii of 100 across
                    // and 50 down.
                    localMatrix = Matrix().apply { setScale(1f, h / w, cx, cy) }
                }
            AccentGradientStyle.Angular ->
                SweepGradient(cx, cy, colors, null).apply {
                    // The sweep starts due east; turn its seam to the top.
                    localMatrix = Matrix().apply { setRotate(-90f, cx, cy) }
                }
            // Below API 33 a mesh is drawn as a linear top-left to bottom-right ramp of the same
            // colors. The direct SDK check also satisfies mesh()'s @RequiresApi.
            AccentGradientStyle.Mesh ->
                if (Build.VERSION.SDK_INT >= MESH_MIN_SDK) {
                    mesh(tones ?: meshTones(gradient, toOpaque), left, top, w, h)
                } else {
                    linear(AccentGradientDirection.TopLeftToBottomRight, left, top, w, h, colors)
                }
        }
    }

    /**
     * [gradient] rendered into a `width`×`height` bitmap: a mesh is sampled
     * per pixel, other styles are drawn through [create].
     */
    fun bitmap(
        gradient: AccentGradient,
        width: Int,
        height: Int,
        toOpaque: (Int) -> Int = ::opaque,
    ): Bitmap {
        val wPx = width.coerceAtLeast(1)
        val hPx = height.coerceAtLeast(1)
        // Mesh bitmaps are computed per pixel on the CPU, so they need no RuntimeShader and work
        // on any API level.
        if (gradient.style == AccentGradientStyle.Mesh) {
            val tones = meshTones(gradient, toOpaque)
            val pixels = IntArray(wPx * hPx)
            for (i in pixels.indices) {
                // Columns map to 0–1 inclusive, so a 5-px-wide bitmap samples x = 0, 0.25, 0.5,
                // 0.75 and 1. The coerce keeps a 1-px width at x = 0 instead of dividing by zero.
                val x = (i % wPx).toFloat() / (wPx - 1f).coerceAtLeast(1f)
                val y = (i / wPx).toFloat() / (hPx - 1f).coerceAtLeast(1f)
                pixels[i] = meshAt(tones, x, y)
            }
            return Bitmap.createBitmap(pixels, wPx, hPx, Bitmap.Config.ARGB_8888)
        }
        val bitmap = Bitmap.createBitmap(wPx, hPx, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The shader is built in the bitmap's own coordinates.
            shader = create(gradient, 0f, 0f, wPx.toFloat(), hPx.toFloat(), toOpaque)
        }
        Canvas(bitmap).drawRect(0f, 0f, wPx.toFloat(), hPx.toFloat(), paint)
        return bitmap
    }

    private fun linear(
        direction: AccentGradientDirection,
        left: Float, top: Float, w: Float, h: Float,
        colors: IntArray,
    ): Shader = LinearGradient(
        left + direction.startX * w, top + direction.startY * h,
        left + direction.endX * w, top + direction.endY * h,
        colors, null, Shader.TileMode.CLAMP,
    )

    /**
     * weights() are the quadratic Lagrange bases for nodes 0, 0.5 and 1, so each tone is hit
     * exactly at its grid point, with c0–c2 as the top row. Between nodes one weight goes negative
     * (t = 0.25 gives 0.375, 0.75 and −0.125), so the blend can overshoot and is clamped. uv is
     * clamped too, which holds the edge colors outside the rect, and alpha is always 1.
     */
    private val MESH_AGSL = """
uniform float2 origin;
uniform float2 size;
uniform float4 c0;
uniform float4 c1;
uniform float4 c2;
uniform float4 c3;
uniform float4 c4;
uniform float4 c5;
uniform float4 c6;
uniform float4 c7;
uniform float4 c8;

float3 weights(float t) {
    return float3(2.0 * (t - 0.5) * (t - 1.0), -4.0 * t * (t - 1.0), 2.0 * t * (t - 0.5));
}

float3 along(float3 w, float3 a, float3 b, float3 c) {
    return a * w.x + b * w.y + c * w.z;
}

half4 main(float2 position) {
    float2 uv = clamp((position - origin) / size, 0.0, 1.0);
    float3 across = weights(uv.x);
    float3 top = along(across, c0.rgb, c1.rgb, c2.rgb);
    float3 middle = along(across, c3.rgb, c4.rgb, c5.rgb);
    float3 bottom = along(across, c6.rgb, c7.rgb, c8.rgb);
    float3 rgb = along(weights(uv.y), top, middle, bottom);
    return half4(half3(clamp(rgb, 0.0, 1.0)), 1.0);
}
""".trimIndent()

    /** One 8-bit channel of [rgb] at [shift], scaled to 0–1. */
    private fun channel(rgb: Int, shift: Int): Float = ((rgb shr shift) and 0xFF) / 255f

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun mesh(tones: List<Int>, left: Float, top: Float, w: Float, h: Float): Shader {
        val shader = RuntimeShader(MESH_AGSL)
        shader.setFloatUniform("origin", left, top)
        shader.setFloatUniform("size", w, h)
        // Tone i goes to uniform c$i, so the list is read row-major; the shader declares only
        // c0–c8.
        tones.forEachIndexed { i, rgb ->
            shader.setFloatUniform(
                "c$i",
                channel(rgb, 16),
                channel(rgb, 8),
                channel(rgb, 0),
                1f,
            )
        }
        return shader
    }
}
