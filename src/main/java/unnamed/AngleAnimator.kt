/*
 * Moves the angle in stateHolder to targetAngle, by a jump or an animation, then stores
 * targetValue in valueState.
 */
package unnamed
import androidx.compose.runtime.FloatState

class AngleAnimator (

 private val stateHolder: AnimatableValue,

 private val targetAngle: Float,

 private val animate: Boolean,

 private val targetValue: ChatEvent,
 private val valueState: MutableState3,
) {
 suspend fun run() {
  // An equal angle returns early, so valueState keeps its previous event.
  if (FloatState.valuesEqual((stateHolder.valueState.value as FloatState).value, targetAngle)) {
   return
  }
  if (!animate) {
   val float = FloatState(targetAngle)
   stateHolder.runMutation(float)
  } else {
   val value = valueState.value as ChatEvent
   IndicatorMotion.animateIndicator(stateHolder, targetAngle, value, targetValue)
  }

  valueState.value = targetValue
 }
}
