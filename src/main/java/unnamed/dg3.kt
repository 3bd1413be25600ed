package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key

/**
 * Compose layout-node update helpers: each setter member is Updater.set (the value is remembered and
 * handed to the node through Composer.apply only when inserting or changed); also mutableStateOf and
 * the key of a key event.
 */
object dg3 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun X(block: Function2<*, *, Unit>, composer: Composer, value: Any?) {
        Updater<Any?>(composer).set(value, block as (Any?, Any?) -> Unit)
    }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun T(composer: Composer) {
    }

    /** mutableStateOf(value) with the default (structural equality) policy. */
    @JvmStatic
    fun <T> Q(value: T): MutableState<T> = mutableStateOf(value)

    /** The Compose key of a platform key event (KeyEvent.key), packed: the key code sits in the upper 32 bits. */
    @JvmStatic
    fun I(event: android.view.KeyEvent): Long = KeyEvent(event).key.keyCode

    /**
     * rememberUpdatedState(value): the remembered state that always holds the latest value. Compose
     * makes it as a MutableState, which is how the callers hold it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun U(value: Any?, composer: Composer): MutableState<Any?> =
        ((@Composable { rememberUpdatedState(value) }) as (Composer, Int) -> Any?)(composer, 0) as MutableState<Any?>
}
