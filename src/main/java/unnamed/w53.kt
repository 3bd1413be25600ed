package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Compose layout-node update helpers under another short name (as dg3): y is Updater.set (the value is
 * remembered and handed to the node through Composer.apply only when inserting or changed).
 */
object w53 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun y(block: Function2<*, *, Unit>, composer: Composer, value: Any?) {
        Updater<Any?>(composer).set(value, block as (Any?, Any?) -> Unit)
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun w(composer: Composer) {
    }
}
