package unnamed

import androidx.compose.runtime.Composer

/** Layout-node updates of the inlined Layout/Box/Row/Column code, handed on to NodeUpdater (Updater.set). */
object Updaters {
    /** Updater.set(value, block): remembered and applied to the node when inserting or changed. */
    @JvmStatic fun set(block: Function2<*, *, Unit>, composer: Composer, value: Any?) =
        NodeUpdater.set(block, composer, value)

    /** The step after the key-hash set (see NodeUpdater.finishKeyHash). */
    @JvmStatic fun finishKeyHash(composer: Composer) = NodeUpdater.finishKeyHash(composer)

    @JvmStatic fun flush(composer: Composer) = NodeUpdater.finishKeyHash(composer)
}
