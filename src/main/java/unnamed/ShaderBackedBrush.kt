package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

/**
 * A Compose [ShaderBrush] whose shader is made from the packed size (width in the high 32 bits,
 * height in the low 32 bits, each as float bits).
 */
abstract class ShaderBackedBrush : ShaderBrush() {

    abstract fun createShader(size: Long): Shader

    final override fun createShader(size: Size): Shader = createShader(size.packedValue)
}
