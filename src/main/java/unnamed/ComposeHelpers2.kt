package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Compose layout-node update helpers: each setter member is Updater.set (the value is remembered and
 * handed to the node through Composer.apply only when inserting or changed).
 */
object ComposeHelpers2 {
    @JvmStatic
    fun <T, V> updateIfChanged(block: (T, V) -> Unit, composer: Composer, value: V) {
        Updater<T>(composer).set(value, block)
    }

    @JvmStatic
    fun <T, V> set(block: (T, V) -> Unit, composer: Composer, value: V) {
        Updater<T>(composer).set(value, block)
    }

    @JvmStatic
    fun <T, V> update(block: (T, V) -> Unit, composer: Composer, value: V) {
        Updater<T>(composer).set(value, block)
    }

    @JvmStatic
    fun <T, V> applySetter(block: (T, V) -> Unit, composer: Composer, value: V) {
        Updater<T>(composer).set(value, block)
    }

    @JvmStatic
    fun <T, V> X(block: (T, V) -> Unit, composer: Composer, value: V) {
        Updater<T>(composer).set(value, block)
    }

    @JvmStatic
    fun <T, V> setNodeValue(block: (T, V) -> Unit, composer: Composer, value: V) {
        Updater<T>(composer).set(value, block)
    }

    @JvmStatic
    fun <T, V> updateNode(block: (T, V) -> Unit, composer: Composer, value: V) {
        Updater<T>(composer).set(value, block)
    }

    @JvmStatic
    fun <T, V> applyUpdate(block: (T, V) -> Unit, composer: Composer, value: V) {
        Updater<T>(composer).set(value, block)
    }

    @JvmStatic
    fun <T, V> setValue(block: (T, V) -> Unit, composer: Composer, value: V) {
        Updater<T>(composer).set(value, block)
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun applyDefaultEffect(composer: Composer) {
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun syncNode(composer: Composer) {
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun finishKeyHash(composer: Composer) {
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun afterKeyHash(composer: Composer) {
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun commitKeyHash(composer: Composer) {
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun reconcileKeyHash(composer: Composer) {
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun T(composer: Composer) {
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun updateCompositeKeyHash(composer: Composer) {
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun syncKeyHash(composer: Composer) {
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun updateNode(composer: Composer) {
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun applyCompositeKey(composer: Composer) {
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun finishHash(composer: Composer) {
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun finishNodeSetup(composer: Composer) {
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun refreshKeyHash(composer: Composer) {
    }

    @JvmStatic
    fun <T> createState(value: T): b67<T> = b67(value, structuralEqualityPolicy())

    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic
    fun <T> mutableState(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic
    fun <T> newState(value: T): MutableState<T> = mutableStateOf(value)
}
