@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Static members merged under one name: pointer drag
 * detection and small composables. Each hands on to the function it stands for.
 */
object ff3 {
    /**
     * detectDragGestures(onDrag), for a caller that passes its own continuation; [onDragStart]
     * may be null and [defaults] marks the arguments left at their defaults.
     */
    @JvmStatic
    fun u0(
        scope: kotlin.Any,
        onDragStart: ((Offset) -> Unit)?,
        onDrag: (PointerInputChange, Offset) -> Unit,
        continuation: Continuation<kotlin.Any?>,
        defaults: Int,
    ): kotlin.Any? {
        val detect: suspend () -> Unit = {
            (scope as PointerInputScope).detectDragGestures(onDragStart = onDragStart ?: {}, onDrag = onDrag)
        }
        return detect.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** One choice of a single-choice list: a radio button and its text, the whole row clickable. */
    @Composable
    @JvmStatic
    fun H(text: String, selected: Boolean, onClick: () -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .selectable(selected = selected, onClick = onClick, role = Role.RadioButton)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = selected, onClick = null)
            Text(text, modifier = Modifier.padding(start = 12.dp), style = MaterialTheme.typography.bodyLarge)
        }
    }

    /** A load error: title, message and a retry button, centred. */
    @Composable
    @JvmStatic
    fun j(modifier: Modifier = Modifier, title: String, message: String?, retry: String, onRetry: () -> Unit) {
        Column(
            modifier = modifier.fillMaxWidth().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
            if (!message.isNullOrEmpty()) {
                Text(
                    message,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                )
            }
            TextButton(onClick = onRetry) { Text(retry) }
        }
    }

    /** A dialog body: the content, then the extra content below it. */
    @Composable
    @JvmStatic
    fun h(dialog: kotlin.Any?, content: @Composable () -> kotlin.Any?, holder: kotlin.Any?, modifier: Modifier, extraContent: @Composable () -> kotlin.Any?) {
        Column(modifier = modifier) {
            content()
            extraContent()
        }
    }

    /** A list row: leading content, headline and supporting text, trailing content and an action. */
    @Composable
    @JvmStatic
    fun F(
        leading: @Composable () -> kotlin.Any?,
        headline: String,
        supporting: String?,
        trailing: @Composable () -> kotlin.Any?,
        action: @Composable () -> kotlin.Any?,
    ) {
        Column {
            ListItem(
                headlineContent = { Text(headline) },
                supportingContent = supporting?.let { { Text(it) } },
                leadingContent = { leading() },
                trailingContent = { trailing() },
            )
            action()
        }
    }
}
