package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import org.landevia.app.tigerduck.R
import org.landevia.app.tigerduck.network.backend.BackendException

/**
 * Static members merged under one name: backend error lookup, view model factories, cards and
 * banners, packed hit-test values and error helpers. Each hands on to the function it stands for.
 */
object ErrorUtils {
    /** The pointer icon shown while a stylus hovers a text field. */
    @JvmField
    val STYLUS_HOVER_ICON: PointerIcon = PointerIcon.Text

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** IllegalArgumentException(prefix + value + suffix). */
    @JvmStatic
    fun failWith(prefix: String, value: kotlin.Any?, suffix: String): Nothing =
        throw IllegalArgumentException(prefix + value + suffix)

    /** The backend's error description of a failure, looked up along its causes. */
    @JvmStatic
    fun httpError(error: Throwable?): HttpErrorInfo? {
        var current = error
        while (current != null) {
            if (current is BackendException) return current.error
            current = current.cause
        }
        return null
    }

    /** Same as [httpError]. */
    @JvmStatic
    fun httpErrorInfo(error: Throwable?): HttpErrorInfo? = httpError(error)

    /** The activity's view model factory, wrapping the default one. */
    @JvmStatic
    fun <F> createFactory(activity: ComponentActivity, delegate: ViewModelProvider.Factory): F =
        ViewModelFactories.forActivity(activity, delegate) as F

    /** Same as [createFactory]. */
    @JvmStatic
    fun <F> bindStore(activity: ComponentActivity, delegate: ViewModelProvider.Factory): F =
        ViewModelFactories.forActivity(activity, delegate) as F

    /** The distance part of a packed hit-test result. */
    @JvmStatic
    fun unpackX(packed: Long): Float = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())

    /** Whether a packed hit-test result lies in a layer. */
    @JvmStatic
    fun isFlagA(packed: Long): Boolean = (packed and 1L) != 0L

    /** Whether a packed hit-test result lies in expanded touch bounds. */
    @JvmStatic
    fun isFlagB(packed: Long): Boolean = (packed and 2L) != 0L

    /** A clickable card; null arguments take the material defaults. */
    @Composable
    @JvmStatic
    fun card(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        shape: Shape?,
        colors: CardColors?,
        elevation: kotlin.Any?,
        border: BorderStroke? = null,
        content: @Composable ColumnScope.() -> kotlin.Any?,
    ) {
        Card(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape ?: CardDefaults.shape,
            colors = colors ?: CardDefaults.cardColors(),
            elevation = elevation as? CardElevation ?: CardDefaults.cardElevation(),
            border = border,
            content = { content() },
        )
    }

    /** A card holding [content]; null arguments take the material defaults. */
    @Composable
    @JvmStatic
    fun card(
        modifier: Modifier,
        shape: Shape? = null,
        colors: CardColors?,
        border: BorderStroke? = null,
        content: @Composable ColumnScope.() -> kotlin.Any?,
    ) {
        Surface(modifier, shape, colors, border, content)
    }

    /** A card holding [content]; null arguments take the material defaults. */
    @Composable
    @JvmStatic
    fun Surface(
        modifier: Modifier,
        shape: Shape? = null,
        colors: CardColors?,
        border: BorderStroke? = null,
        content: @Composable ColumnScope.() -> kotlin.Any?,
    ) {
        Card(
            modifier = modifier,
            shape = shape ?: CardDefaults.shape,
            colors = colors ?: CardDefaults.cardColors(),
            border = border,
            content = { content() },
        )
    }

    /** A banner reporting an error: title, message and a close button. */
    @Composable
    @JvmStatic
    fun errorBanner(title: String, message: String?, onDismiss: () -> Unit, modifier: Modifier) {
        Card(
            modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer),
        ) {
            Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.onErrorContainer)
                    if (!message.isNullOrEmpty()) {
                        Text(message, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onErrorContainer)
                    }
                }
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_close)) }
            }
        }
    }
}
