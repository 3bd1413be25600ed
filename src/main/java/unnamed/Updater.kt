package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Compose layout-node update helpers: each setter member is Updater.set (the value is remembered and
 * handed to the node through Composer.apply only when inserting or changed).
 */
object Updater {
    @JvmStatic
    fun set(block: Function2<*, *, Unit>, composer: Composer, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any?>(composer).set(value, block as (Any?, Any?) -> Unit)
    }

    @JvmStatic
    fun X(block: Function2<*, *, Unit>, composer: Composer, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any?>(composer).set(value, block as (Any?, Any?) -> Unit)
    }

    @JvmStatic
    fun update(block: Function2<*, *, Unit>, composer: Composer, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any?>(composer).set(value, block as (Any?, Any?) -> Unit)
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun syncKeyHash(composer: Composer) {
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun flush(composer: Composer) {
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun exportDefaultKeys(composer: Composer) {
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun T(composer: Composer) {
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun init(composer: Composer) {
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun updateKeyHash(composer: Composer) {
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun applyPending(composer: Composer) {
    }
}
