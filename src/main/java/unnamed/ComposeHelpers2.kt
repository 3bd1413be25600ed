package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.launch

/**
 * Compose layout-node update helpers: each setter member is Updater.set (the value is remembered and
 * handed to the node through Composer.apply only when inserting or changed).
 */
open class ComposeHelpers2 {
    companion object {
        /** Material3 IconButton (the browser's screens). */
        @JvmStatic
        fun iconButton(onClick: Function0<Unit>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean,
                       colors: androidx.compose.material3.IconButtonColors?, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
                       content: Any, composer: Composer, changed: Int, defaults: Int) =
            unnamed.browserui.IconButtons.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)

        /** Material3 IconButton (the onboarding's previous and next buttons, disabled where they lead nowhere). */
        @JvmStatic
        fun navigationButton(onClick: Function0<Unit>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean,
                             colors: androidx.compose.material3.IconButtonColors?, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
                             content: Any, composer: Composer, changed: Int) =
            iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, 0)

        /** Material3 FilledTonalIconButton (the browser's zoom buttons). */
        @JvmStatic
        fun filledIconButton(onClick: Function0<Unit>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
                             colors: androidx.compose.material3.IconButtonColors?, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
                             content: Any, composer: Composer, changed: Int) =
            unnamed.browserui.IconButtons.filledIconButton(onClick, modifier, enabled, shape, colors, interactionSource, content, composer, changed)

        /** Material3 Button(onClick, modifier, enabled, shape, colors, content) (the add-course sheet's search button). */
        @JvmStatic
        fun button(onClick: Function0<Unit>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
                   colors: androidx.compose.material3.ButtonColors?, content: Any,
                   composer: Composer, changed: Int) {
            val call: @androidx.compose.runtime.Composable () -> Unit = {
                androidx.compose.material3.Button(onClick = onClick, modifier = modifier ?: androidx.compose.ui.Modifier,
                    enabled = enabled, shape = shape ?: androidx.compose.material3.ButtonDefaults.shape,
                    colors = colors ?: androidx.compose.material3.ButtonDefaults.buttonColors()) { unnamed.browserui.ContentCalls.call3(content, this, androidx.compose.runtime.currentComposer) }
            }
            @Suppress("UNCHECKED_CAST")
            (call as (Composer, Int) -> Unit)(composer, 0)
        }

        /** kotlinx launch(scope, context, start, block); a null context or start takes the default. */
        @JvmStatic
        fun launch(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?,
                   start: kotlinx.coroutines.CoroutineStart?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
                   mask: Int): kotlinx.coroutines.Job =
            scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext,
                start ?: kotlinx.coroutines.CoroutineStart.DEFAULT, block)

        @JvmStatic
        fun updateIfChanged(block: Function2<*, *, Unit>, composer: Composer, value: Any?) {
            @Suppress("UNCHECKED_CAST")
            Updater<Any?>(composer).set(value, block as (Any?, Any?) -> Unit)
        }

        @JvmStatic
        fun set(block: Function2<*, *, Unit>, composer: Composer, value: Any?) {
            @Suppress("UNCHECKED_CAST")
            Updater<Any?>(composer).set(value, block as (Any?, Any?) -> Unit)
        }

        @JvmStatic
        fun update(block: Function2<*, *, Unit>, composer: Composer, value: Any?) {
            @Suppress("UNCHECKED_CAST")
            Updater<Any?>(composer).set(value, block as (Any?, Any?) -> Unit)
        }

        @JvmStatic
        fun applySetter(block: Function2<*, *, Unit>, composer: Composer, value: Any?) {
            @Suppress("UNCHECKED_CAST")
            Updater<Any?>(composer).set(value, block as (Any?, Any?) -> Unit)
        }

        @JvmStatic
        fun X(block: Function2<*, *, Unit>, composer: Composer, value: Any?) {
            @Suppress("UNCHECKED_CAST")
            Updater<Any?>(composer).set(value, block as (Any?, Any?) -> Unit)
        }

        @JvmStatic
        fun setNodeValue(block: Function2<*, *, Unit>, composer: Composer, value: Any?) {
            @Suppress("UNCHECKED_CAST")
            Updater<Any?>(composer).set(value, block as (Any?, Any?) -> Unit)
        }

        @JvmStatic
        fun updateNode(block: Function2<*, *, Unit>, composer: Composer, value: Any?) {
            @Suppress("UNCHECKED_CAST")
            Updater<Any?>(composer).set(value, block as (Any?, Any?) -> Unit)
        }

        @JvmStatic
        fun applyUpdate(block: Function2<*, *, Unit>, composer: Composer, value: Any?) {
            @Suppress("UNCHECKED_CAST")
            Updater<Any?>(composer).set(value, block as (Any?, Any?) -> Unit)
        }

        @JvmStatic
        fun setValue(block: Function2<*, *, Unit>, composer: Composer, value: Any?) {
            @Suppress("UNCHECKED_CAST")
            Updater<Any?>(composer).set(value, block as (Any?, Any?) -> Unit)
        }

        // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
        @JvmStatic
        fun applyDefaultEffect(composer: Composer) {
        }

        // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
        @JvmStatic
        fun syncNode(composer: Composer) {
        }

        // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
        @JvmStatic
        fun finishKeyHash(composer: Composer) {
        }

        // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
        @JvmStatic
        fun afterKeyHash(composer: Composer) {
        }

        // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
        @JvmStatic
        fun commitKeyHash(composer: Composer) {
        }

        // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
        @JvmStatic
        fun reconcileKeyHash(composer: Composer) {
        }

        // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
        @JvmStatic
        fun T(composer: Composer) {
        }

        // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
        @JvmStatic
        fun updateCompositeKeyHash(composer: Composer) {
        }

        // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
        @JvmStatic
        fun syncKeyHash(composer: Composer) {
        }

        // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
        @JvmStatic
        fun updateNode(composer: Composer) {
        }

        // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
        @JvmStatic
        fun applyCompositeKey(composer: Composer) {
        }

        // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
        @JvmStatic
        fun finishHash(composer: Composer) {
        }

        // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
        @JvmStatic
        fun finishNodeSetup(composer: Composer) {
        }

        // Node-update step between the key-hash set and SetModifier: Compose 1.9.4 Layout/Box/Row/Column do nothing there.
        @JvmStatic
        fun refreshKeyHash(composer: Composer) {
        }

        @JvmStatic
        fun <T> createState(value: T): b67<T> = b67(value, structuralEqualityPolicy())

        @JvmStatic
        fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

        @JvmStatic
        fun <T> mutableState(value: T): MutableState<T> = mutableStateOf(value)

        @JvmStatic
        fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)

        @JvmStatic
        fun <T> newState(value: T): MutableState<T> = mutableStateOf(value)

        /** rememberUpdatedState(value), as the MutableState it is. */
        @JvmStatic
        fun <T> rememberMutableState(value: T, composer: Composer): MutableState<T> = ComposeCalls.rememberUpdatedState(value, composer)

        @Suppress("UNCHECKED_CAST")
        private fun <R> callComposable(composer: Composer, changed: Int, content: @androidx.compose.runtime.Composable () -> R): R =
            (content as (Composer, Int) -> R)(composer, changed)

        /** rememberUpdatedState(value) called with no changed flags (an outlined call). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> rememberUpdatedState(value: T, composer: Composer): MutableState<T> =
            callComposable(composer, 0) { androidx.compose.runtime.rememberUpdatedState(value) } as MutableState<T>

        /** Same as [rememberUpdatedState]. */
        @JvmStatic
        fun <T> rememberUpdated(value: T, composer: Composer): MutableState<T> = rememberUpdatedState(value, composer)
    }
}
