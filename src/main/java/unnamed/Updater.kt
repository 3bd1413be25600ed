package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Compose layout-node update helpers: each setter member is Updater.set (the value is remembered and
 * handed to the node through Composer.apply only when inserting or changed).
 */
object Updater {
    @JvmStatic
    fun <T, V> set(block: (T, V) -> Unit, composer: Composer, value: V) {
        Updater<T>(composer).set(value, block)
    }

    @JvmStatic
    fun <T, V> X(block: (T, V) -> Unit, composer: Composer, value: V) {
        Updater<T>(composer).set(value, block)
    }

    @JvmStatic
    fun <T, V> update(block: (T, V) -> Unit, composer: Composer, value: V) {
        Updater<T>(composer).set(value, block)
    }

    // Called after the composite key hash is set; Compose 1.9 applies nothing more at this point.
    @JvmStatic
    fun syncKeyHash(composer: Composer) {
    }

    @JvmStatic
    fun flush(composer: Composer) {
    }

    @JvmStatic
    fun exportDefaultKeys(composer: Composer) {
    }

    @JvmStatic
    fun T(composer: Composer) {
    }

    @JvmStatic
    fun init(composer: Composer) {
    }

    @JvmStatic
    fun updateKeyHash(composer: Composer) {
    }

    @JvmStatic
    fun applyPending(composer: Composer) {
    }
}
