@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.internal.draggableAnchorsV2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.action.Action
import androidx.glance.action.clickable
import java.util.concurrent.atomic.AtomicReference
import kotlin.ranges.IntRange
import kotlinx.coroutines.sync.Mutex
import org.landevia.app.tigerduck.R

/**
 * A mutation lock: the mutator running now (a) and the lock mutations take in turn (b). The
 * companion holds static members merged under the same name: collection helpers, state
 * factories, menu items, button labels and small composables, each handing on to the function it
 * stands for.
 */
class gv1 {
    @JvmField
    val a: AtomicReference<kotlin.Any?> = AtomicReference(null)

    @JvmField
    val b: Mutex = Mutex()

    companion object {
        private fun buttonLabel(key: Int, text: Int): ComposableLambdaImpl =
            composableLambdaInstance(key, false) { _: kotlin.Any?, composer: androidx.compose.runtime.Composer, changed: Int ->
                callComposable(composer, changed) { Text(stringResource(text)) }
            } as ComposableLambdaImpl

        private fun <R> callComposable(composer: androidx.compose.runtime.Composer, changed: Int, content: @Composable () -> R): R =
            (content as (androidx.compose.runtime.Composer, Int) -> R)(composer, changed)

        /** Label of the button that moves the onboarding pager on. */
        @JvmField
        val n_2: ComposableLambdaImpl = buttonLabel(-1430201761, R.string.onboarding_privacy_continue_hint)

        /** Label of the onboarding start button. */
        @JvmField
        val p: ComposableLambdaImpl = buttonLabel(-1430201762, R.string.onboarding_start_button)

        /** Label of the onboarding sign-in button. */
        @JvmField
        val r: ComposableLambdaImpl = buttonLabel(-1430201763, R.string.onboarding_sign_in_button)

        /** Label of the onboarding skip button. */
        @JvmField
        val k: ComposableLambdaImpl = buttonLabel(-1430201764, R.string.onboarding_skip_for_now)

        /** collectionSizeOrDefault(items, fallback). */
        @JvmStatic
        fun C(items: Iterable<*>, fallback: Int): Int = items.collectionSizeOrDefault(fallback)

        /** collectionSizeOrDefault(items, fallback). */
        @JvmStatic
        fun emptyTrace(items: Iterable<*>, fallback: Int): Int = items.collectionSizeOrDefault(fallback)

        /** The array as a list. */
        @JvmStatic
        fun <T> Y(items: Array<T>): List<T> = items.asList()

        /** listOf(elements). */
        @JvmStatic
        fun <T> X(vararg items: T): List<T> = listOf(*items)

        /** listOf(element). */
        @JvmStatic
        fun <T> Z(item: T): List<T> = listOf(item)

        /** Throws: index overflow. */
        @JvmStatic
        fun C0() {
            throwIndexOverflow()
        }

        /** Throws: count overflow. */
        @JvmStatic
        fun B0() {
            throwCountOverflow()
        }

        /** mutableStateOf(value). */
        @JvmStatic
        fun <T> e0(value: T): MutableState<T> = mutableStateOf(value)

        /** Runs [block] without recording snapshot reads. */
        @JvmStatic
        fun <T> D0(block: () -> T): T = Snapshot.withoutReadObservation(block)

        /** The value boxed. */
        @JvmStatic
        fun wrapLong(value: Long): Long? = value

        /** The valid indices of a collection. */
        @JvmStatic
        fun S(items: Collection<*>): IntRange = items.indices

        /** A list builder. */
        @JvmStatic
        fun E(): MutableList<kotlin.Any?> = createListBuilder()

        /** The finished list of a list builder. */
        @JvmStatic
        fun x(builder: MutableList<kotlin.Any?>): List<kotlin.Any?> = build(builder)

        /** Modifier.draggableAnchorsV2(state, orientation, anchors). */
        @JvmStatic
        fun L(
            modifier: Modifier,
            state: AnchoredDraggableState<kotlin.Any?>,
            orientation: Orientation,
            anchors: (IntSize, Constraints) -> Pair<DraggableAnchors<kotlin.Any?>, kotlin.Any?>,
        ): Modifier = modifier.draggableAnchorsV2(state, orientation, anchors)

        /** The widget modifier made clickable with [action], when it is one. */
        @JvmStatic
        fun z(modifier: GlanceModifier, action: kotlin.Any?): GlanceModifier =
            if (action is Action) modifier.clickable(action) else modifier

        /** DropdownMenuItem; null arguments take the material defaults. */
        @Composable
        @JvmStatic
        fun i(
            text: @Composable () -> kotlin.Any?,
            onClick: () -> Unit,
            modifier: Modifier? = null,
            leadingIcon: (@Composable () -> kotlin.Any?)? = null,
            trailingIcon: (@Composable () -> kotlin.Any?)? = null,
            enabled: Boolean = true,
            colors: MenuItemColors? = null,
            contentPadding: PaddingValues? = null,
        ) {
            DropdownMenuItem(
                text = { text() },
                onClick = onClick,
                modifier = modifier ?: Modifier,
                leadingIcon = leadingIcon?.let { icon -> { icon() } },
                trailingIcon = trailingIcon?.let { icon -> { icon() } },
                enabled = enabled,
                colors = colors ?: MenuDefaults.itemColors(),
                contentPadding = contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding,
            )
        }

        /** A load error: the error's message and a retry button. */
        @Composable
        @JvmStatic
        fun n(error: Throwable, onRetry: () -> Unit) {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(
                    error.message ?: error.toString(),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.error,
                )
                TextButton(onClick = onRetry) { Text(stringResource(R.string.action_retry)) }
            }
        }

        /** A list of items, one text line each. */
        @Composable
        @JvmStatic
        fun o(items: kotlin.Any?, list: List<*>) {
            Column(modifier = Modifier.fillMaxWidth()) {
                for (item in list) {
                    Text(item.toString(), modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
                }
            }
        }

        /**
         * Choosing between two courses: the label, then one button per course; [onChange] gets the
         * course picked and [onAction] runs after it.
         */
        @Composable
        @JvmStatic
        fun c(first: kotlin.Any?, second: kotlin.Any?, index: Int, label: String?, onChange: (kotlin.Any?) -> Unit, onAction: () -> Unit) {
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                if (label != null) Text(label, style = MaterialTheme.typography.titleSmall)
                for ((position, course) in listOf(first, second).withIndex()) {
                    if (course == null) continue
                    TextButton(onClick = { onChange(course); onAction() }) {
                        Text(
                            course.toString(),
                            color = if (position == index) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                        )
                    }
                }
            }
        }
    }
}
