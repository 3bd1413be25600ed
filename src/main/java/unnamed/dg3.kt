package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Compose layout-node update helpers: each setter member is Updater.set (the value is remembered and
 * handed to the node through Composer.apply only when inserting or changed).
 */
object dg3 {
    @JvmStatic
    fun <T, V> X(block: (T, V) -> Unit, composer: Composer, value: V) {
        Updater<T>(composer).set(value, block)
    }

    // Called after the composite key hash is set; Compose 1.9 applies nothing more at this point.
    @JvmStatic
    fun T(composer: Composer) {
    }
}
