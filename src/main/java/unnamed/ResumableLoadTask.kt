/*
 * Drives repository to 0f. Value 1 animates with no explicit spec, 4 snaps without animation, and
 * any other value animates with AnimationSpecs.spring().
 */
package unnamed
import unnamed.FloatAnimatableValue as AnimatableValue

class ResumableLoadTask(
    private val stateIndex: Byte,
    private val repository: AnimatableValue,
) {
    suspend fun run() {
        when (stateIndex.toInt()) {
            1 -> repository.animateTo(
                targetValue = 0f,
            )

            4 -> repository.snapTo(targetValue = 0f)

            else -> repository.animateTo(
                targetValue = 0f,
                anim = AnimationSpecs.spring()
            )
        }
    }
}
