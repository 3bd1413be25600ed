package unnamed

import android.content.res.Resources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.fdroid.R

/**
 * The API endpoint screen's content, the scaffold's body: the server in use, the field for a new
 * one with its error or status text, Save (EndpointSaveAction) and Reset to the default server
 * (SyncInitializer), and the HTTPS note. The states are the screen's (ApiEndpointSettingsScreen).
 */
@Suppress("UNCHECKED_CAST")
class ApiEndpointContent(
    val preferences: AppPreferences,
    val scope: CoroutineScope,
    val controller: PageController,
    val checker: EndpointChecker,
    val draftState: MutableState<*>,
    val displayState: MutableState<*>,
    val endpointState: MutableState<*>,
    val errorState: MutableState<*>,
    val messageState: MutableState<*>,
    val busyState: MutableState<*>,
    val pendingChangeState: MutableState<*>,
    val resources: Resources,
) : Function3<PaddingValues, Composer, Int, Unit> {
    private val body: @Composable (PaddingValues) -> Unit = { padding -> Body(padding) }

    // The compiled body is Compose's lambda object (ComposableLambda), which Kotlin's cast to a
    // three-argument function type rejects: it is called through its own interface.
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(padding, composer, changed)
    }

    @Composable
    private fun Body(padding: PaddingValues) {
        val busy = busyState.value == true
        val error = errorState.value as String?
        val message = messageState.value as String?
        val draft = (draftState.value as String?).orEmpty()
        Column(
            Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.settings_api_endpoint_effective_title), style = MaterialTheme.typography.titleSmall)
            Text((displayState.value as String?).orEmpty(), style = MaterialTheme.typography.bodyMedium)
            Text(stringResource(R.string.settings_api_endpoint_change_title), style = MaterialTheme.typography.titleSmall)
            OutlinedTextField(
                value = draft,
                onValueChange = { (draftState as MutableState<Any?>).value = it },
                modifier = Modifier.fillMaxWidth(),
                enabled = !busy,
                singleLine = true,
                isError = error != null,
                supportingText = (error ?: message)?.let { text -> { Text(text) } },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Done),
            )
            // The save action checks the typed address and, when it is well formed, probes it
            // (ApiEndpointValidator); the reset action goes back to the default server.
            val save = remember(controller, checker, resources) {
                EndpointSaveAction(
                    preferences, scope, controller, checker, draftState as MutableState<Any?>, errorState as MutableState<Any?>,
                    messageState as MutableState<Any?>, busyState as MutableState<Any?>, pendingChangeState as MutableState<Any?>,
                    endpointState as MutableState<Any?>, displayState as MutableState<Any?>, resources,
                )
            }
            val reset = remember(controller, resources) {
                SyncInitializer(
                    controller, scope, errorState as MutableState<Any?>, messageState as MutableState<Any?>, preferences, resources,
                    endpointState as MutableState<Any?>, displayState as MutableState<Any?>, draftState as MutableState<Any?>,
                    busyState as MutableState<Any?>, pendingChangeState as MutableState<Any?>,
                )
            }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Button(onClick = { save.invoke() }, enabled = !busy && draft.trim().isNotEmpty()) {
                    Text(stringResource(R.string.action_save))
                }
                TextButton(onClick = { reset.invoke() }, enabled = !busy && endpointState.value != null) {
                    Text(stringResource(R.string.settings_api_endpoint_reset_action))
                }
            }
            if (busy) {
                Text(stringResource(R.string.settings_api_endpoint_checking), style = MaterialTheme.typography.bodySmall)
            }
            Text(
                stringResource(R.string.settings_api_endpoint_https_note),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
