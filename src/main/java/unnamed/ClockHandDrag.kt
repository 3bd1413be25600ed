/*
 * Snaps a dragged angle to an hour or minute tick and saves that value in the picker state, then
 * moves clockView.angleAnimatable to the shifted angle, either animated or at once.
 */
package unnamed

class ClockHandDrag (

 private val clockView: WheelPicker,

 private val angle: Float,
 private val animate: Boolean,

 private val dragState: (Any?, Any?, Any?) -> Any?,
) {
 suspend fun run(): Any {
  val state = clockView.state
  val f = state.selection()
  val float = angle
  val d = float.toDouble()
  // Snap the angle to the nearest hour or minute tick before updating the state
  if (f == 0) {
   // Example: angle 0 gives (0 + 1.8326) / 0.5236 = 3.5, truncated to tick 3, so hourRadians
   // becomes 1.5708, which rereads below as hour 6, or 18 in the afternoon.
   clockView.hourRadians =
    ((d + 1.8325957218792777) / 0.5235987901687622).toInt() % 12 % 12 * 0.5235988f
   val hour =
    (((clockView.hourRadians + 1.8325957218792777) / 0.5235987901687622).toInt() % 12 % 12 + (if (!ChipRow.isAfternoon(clockView)) 0 else 12))
   state.setHour(hour)
  } else {
   clockView.minuteRadians =
    ((d + 1.6231562058117728) / 0.10471975803375244).toInt() % 60 * 0.10471976f
   state.setMinute((((clockView.minuteRadians + 1.6231562058117728) / 0.10471975803375244).toInt()) % 60)
  }
  if (animate) {
   val float2 = float + 1.5707964f
   // Adding 6.2831855 lifts a negative shifted angle into the non-negative range before use.
   val k: Float = clockView.angleDifference(if (float2 < 0.0f) float2 + 6.2831855f else float2)
   val animatable = clockView.angleAnimatable

   return animatable.animateTo(k, dragState)
  } else {
   val float2: Float = (float + 1.5707964f)
   val k: Float = (if (float2 < 0.0f) float2 + 6.2831855f else float2)
   val animatable = clockView.angleAnimatable
   animatable.runMutation(k)
  }
  return Unit
 }
}
