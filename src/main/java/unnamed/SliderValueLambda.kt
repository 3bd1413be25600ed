/*
 * Sets a 0..1 target on owner.progress.animatable: variant 0 uses 1 when expanded and 0 otherwise,
 * and other variants follow the scroll offset as a fraction of maxOffset.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SliderValueLambda(
    private val owner: NestedScrollDelegate,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0.toByte() -> owner.progress.animatable.setTarget(if (owner.expanded) 1f else 0f)

            // Follows the current offset only while no animation is running.
            else -> if (!owner.progress.animatable.isRunning()) {
                // Example: offset 30 with maxOffset 120 gives a target of 0.25.
                owner.progress.animatable.setTarget(owner.offset.current() / owner.maxOffset())
            }
        }
    }
}
