package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.landevia.app.tigerduck.fdroid.R

/** The app's button composables as its screens call them. */
object ControlLauncher {
    private fun callComposable(composer: Composer, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, 0)

    /**
     * The retry button shown after a failed load, centred across the width:
     * retryButton(onRetry, modifier, enabled, -, -, -, content, composer, changed, defaults).
     * Bit 2 of defaults leaves it enabled; a null content is the "Retry" label.
     */
    @JvmStatic
    fun retryButton(
        onRetry: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Any?,
        colors: Any?,
        border: Any?,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val isEnabled = if (defaults and 4 != 0) true else enabled
        val label = content as ((Composer, Int) -> Unit)?
        callComposable(composer) {
            Box((modifier ?: Modifier).fillMaxWidth(), contentAlignment = Alignment.Center) {
                Button(onClick = { onRetry.invoke() }, enabled = isEnabled) {
                    if (label != null) {
                        (label as @Composable () -> Unit)()
                    } else {
                        Text(stringResource(R.string.action_retry))
                    }
                }
            }
        }
    }

    /**
     * A plain filled button: button(onClick, modifier, enabled, -, -, -, content, composer,
     * changed, defaults). Bit 2 of defaults leaves it enabled; a null content is the "Retry" label.
     */
    @JvmStatic
    fun button(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Any?,
        colors: Any?,
        border: Any?,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val isEnabled = if (defaults and 4 != 0) true else enabled
        callComposable(composer) {
            Button(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, enabled = isEnabled) {
                // The label is called through its three-argument invoke (a cast to the composable
                // function type would check the arity a ComposableLambda shows first, 2, and fail).
                if (content is ComposableLambda) {
                    content.invoke(this, currentComposer, 0)
                } else if (content != null) {
                    (content as Function3<Any?, Composer, Int, Any?>).invoke(this, currentComposer, 0)
                } else {
                    Text(stringResource(R.string.action_retry))
                }
            }
        }
    }

    /** CompositionLocalProvider(value) { content }: the content composed with [value] provided. */
    @JvmStatic
    fun show(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) {
        CompositionLocals.provide(value, content as Function2<*, *, *>, composer, changed)
    }

    /** The same under the name provide. */
    @JvmStatic
    fun provide(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) = show(value, content, composer, changed)

    /** CompositionLocalProvider(*values) { content }: the content composed with [values] provided. */
    @JvmStatic
    fun provideAll(values: Array<ProvidedValue<*>>, content: Any, composer: Composer, changed: Int) {
        CompositionLocals.provideAll(values, content as Function2<*, *, *>, composer, changed)
    }
}
