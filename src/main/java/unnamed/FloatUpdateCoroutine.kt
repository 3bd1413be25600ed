/*
 * Animates the wheel picker's angle toward value using the given spec.
 */
package unnamed

internal suspend fun floatUpdateCoroutine(
    wheelPicker: WheelPicker,
    value: Float,
    spec: FloatSpecFactory,
) = wheelPicker.angleAnimatable.animateTo(value, spec)
