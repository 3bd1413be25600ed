package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Compose layout-node update helpers: each setter member is Updater.set (the value is remembered and
 * handed to the node through Composer.apply only when inserting or changed).
 */
object NodeUpdates {
    @JvmStatic
    fun set(block: Function2<*, *, Unit>, composer: Composer, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any?>(composer).set(value, block as (Any?, Any?) -> Unit)
    }

    @JvmStatic
    fun updateIfChanged(block: Function2<*, *, Unit>, composer: Composer, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any?>(composer).set(value, block as (Any?, Any?) -> Unit)
    }

    @JvmStatic
    fun update(block: Function2<*, *, Unit>, composer: Composer, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any?>(composer).set(value, block as (Any?, Any?) -> Unit)
    }

    @JvmStatic
    fun <T> setCompositeKeyHash(hash: Int, composer: Composer, block: (T, Int) -> Unit, target: Composer) {
        Updater<T>(target).set(hash, block)
    }

    @JvmStatic
    fun <T> setKeyHash(hash: Int, composer: Composer, block: (T, Int) -> Unit, target: Composer) {
        Updater<T>(target).set(hash, block)
    }

    @JvmStatic
    fun <T> updateKeyHash(hash: Int, composer: Composer, block: (T, Int) -> Unit, target: Composer) {
        Updater<T>(target).set(hash, block)
    }

    @JvmStatic
    fun <T> applyKeyHash(hash: Int, composer: Composer, block: (T, Int) -> Unit, target: Composer) {
        Updater<T>(target).set(hash, block)
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun commitKeyHash(composer: Composer) {
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun applyDefaultEffect(composer: Composer) {
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun finishHashUpdate(composer: Composer) {
    }
}
