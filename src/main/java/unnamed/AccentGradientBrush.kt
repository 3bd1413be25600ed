package unnamed

import android.graphics.Shader
import org.landevia.app.tigerduck.shared.AccentGradient
import org.landevia.app.tigerduck.shared.AccentShader

/**
 * Equality and hash depend only on the gradient, so brushes with equal gradients compare equal.
 */
class AccentGradientBrush(val gradient: AccentGradient) : ShaderBackedBrush() {

    override fun createShader(size: Long): Shader {
        // The size packs the width into the high 32 bits and the height into the low 32 bits.
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt())
        // The shader spans from the origin to the full size; a 100 by 50 size covers (0,0) to
        // (100,50).
        return AccentShader.create(gradient, 0f, 0f, width, height)
    }

    override fun equals(other: Any?): Boolean = other is AccentGradientBrush && other.gradient == gradient

    override fun hashCode(): Int = gradient.hashCode()

    override fun toString(): String = "AccentGradientBrush($gradient)"
}
