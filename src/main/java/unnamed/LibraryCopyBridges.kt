package unnamed

import kotlinx.coroutines.NonCancellable

// Members that callers read under the names of left-out library copies, each handed on to the
// real library class (the copies themselves stay out of the build).

/** `AlwaysActiveJob.instance`: the NonCancellable job itself. */
val NonCancellable.instance: NonCancellable get() = this

/** `AnimatableValue.getValue()`: Compose's Animatable reads its current value as `value`. */
fun <T, V : androidx.compose.animation.core.AnimationVector> androidx.compose.animation.core.Animatable<T, V>.getValue(): T = value

/** `ClassReference.isInstance2(value)`: the class reference's own instance check. */
fun kotlin.jvm.internal.ClassReference.isInstance2(value: Any?): Boolean = isInstance(value)

/** `ClassReference.getJClass()`: the Java class behind the reference. */
fun kotlin.jvm.internal.ClassReference.getJClass(): Class<*> = jClass
