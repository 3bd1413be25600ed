package org.landevia.app.tigerduck.shared

import android.graphics.Matrix
import android.graphics.Shader

/** The shader's local matrix as a property (Shader.getLocalMatrix / setLocalMatrix). */
internal var Shader.localMatrix: Matrix
    get() = Matrix().also { getLocalMatrix(it) }
    set(value) = setLocalMatrix(value)

/** [AccentGradient.rampColors] of [gradient], called with the gradient first. */
internal fun rampColors(gradient: AccentGradient, transform: AccentColorTransform, steps: Int): List<Int> =
    gradient.rampColors(transform, steps)

/** [AccentGradient.meshTones] of [gradient], called with the gradient first. */
internal fun meshTones(gradient: AccentGradient, transform: AccentColorTransform): List<Int> =
    gradient.meshTones(transform)

/** The colour as an opaque ARGB int ([opaque] of this). */
internal fun Int.opaque(): Int = opaque(this)
