package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Compose layout-node updates (Updater.set), as the node-emitting code calls them. */
object ComposeNodes {
    @JvmStatic
    fun update(block: Function2<*, *, Unit>, composer: Composer, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any?>(composer).set(value, block as (Any?, Any?) -> Unit)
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
