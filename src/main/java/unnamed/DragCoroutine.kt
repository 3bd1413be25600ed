package unnamed
import androidx.compose.animation.core.animateOffset
import kotlinx.coroutines.CoroutineScope

class DragCoroutine(val target: DragTarget, val x: Float, val y: Float) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Packs both coordinates into one long: x in the high 32 bits, y in the low 32 bits.
    val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    animateOffset(target.offsetAnimator, packed)
  }
}
