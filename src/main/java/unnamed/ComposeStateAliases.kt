package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Compose MutableState under the names the callers use without a type argument.
typealias MutableState3 = MutableState<Any?>
typealias kj6 = MutableState<Any?>
typealias ln2 = MutableState<Any?>
typealias MutableValue = MutableState<Any?>
typealias SnapshotValue = MutableState<Any?>
typealias MutableStateHolder = MutableState<Any?>

/** MutableState.value = v, in the setter-call form some callers use. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** State.value, in the getter-call form some callers use. */
fun <T> State<T>.getValue(): T = value
