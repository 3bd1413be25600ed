package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Compose layout-node updates (Updater.set), as the node-emitting code calls them. */
object ComposeNodes {
    @JvmStatic
    fun <T, V> update(block: (T, V) -> Unit, composer: Composer, value: V) {
        Updater<T>(composer).set(value, block)
    }

    /** Updater.set for the composite key hash. */
    @JvmStatic
    fun <T> setCompositeKeyHash(hash: Int, composer: Composer, block: (T, Int) -> Unit, target: Composer) {
        Updater<T>(target).set(hash, block)
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun validate(composer: Composer) {
    }
}
