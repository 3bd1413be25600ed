package unnamed

import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compose layout-node update helpers under another short name (as dg3): y is Updater.set (the value is
 * remembered and handed to the node through Composer.apply only when inserting or changed); e is
 * material3's SingleChoiceSegmentedButtonRow.
 */
object w53 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun y(block: Function2<*, *, Unit>, composer: Composer, value: Any?) {
        Updater<Any?>(composer).set(value, block as (Any?, Any?) -> Unit)
    }

    /**
     * SingleChoiceSegmentedButtonRow(modifier, space, content); bit 2 of the default mask leaves the
     * space at SegmentedButtonDefaults.BorderWidth.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(modifier: Modifier, space: Float, content: Any, composer: Composer, changed: Int, mask: Int) =
        callComposable(composer, 0) {
            SingleChoiceSegmentedButtonRow(
                modifier,
                if (mask and 2 != 0) SegmentedButtonDefaults.BorderWidth else space.dp,
                content as @Composable SingleChoiceSegmentedButtonRowScope.() -> Unit,
            )
        }

    // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
    @JvmStatic
    fun w(composer: Composer) {
    }
}

@Suppress("UNCHECKED_CAST")
private fun <R> callComposable(composer: Composer, changed: Int, content: @Composable () -> R): R =
    (content as (Composer, Int) -> R)(composer, changed)
