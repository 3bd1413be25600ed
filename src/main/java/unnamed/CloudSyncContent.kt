@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.landevia.app.tigerduck.fdroid.R

/**
 * The cloud sync screen's content (the scaffold's body): the sync switch (with the note that data
 * stays on this device while it is off), the link to what is synced, how the screen's last upload
 * or download ended and when the last upload and the last download ended, "sync now" (only while
 * sync can run: switched on, credentials stored, no demo account, cloud sync active), and this
 * install's device id, which a tap copies.
 */
class CloudSyncContent(
    private val onOpenDetails: Function0<Any?>,
    private val lastUpload: State<Any?>,
    private val lastDownload: State<Any?>,
    private val syncStatus: State<Any?>,
    private val syncEnabled: MutableState<Any?>,
    private val accountViewModel: CourseSyncViewModel,
    private val viewModel: CloudSyncViewModel,
    private val context: Context,
    private val deviceId: String,
    private val canSync: Boolean,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        ((@Composable { Content(padding) }) as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Switches sync on or off through the sync switch's handler (SyncToggleHandler kind 2: switched
     * on, the kinds of content the sync carries wait for their conflict check), then in the
     * screen's view model.
     */
    private fun setEnabled(enabled: Boolean) {
        SyncToggleHandler(accountViewModel, syncEnabled, 2).invoke(enabled)
        viewModel.setSyncEnabled(enabled)
    }

    private fun copyDeviceId(copiedMessage: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(deviceId, deviceId))
        Toast.makeText(context, copiedMessage, Toast.LENGTH_SHORT).show()
    }

    @Composable
    private fun Content(padding: PaddingValues) {
        val enabled = syncEnabled.value as Boolean
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
            Row(
                Modifier.fillMaxWidth().clickable { setEnabled(!enabled) }.padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(R.string.onboarding_sync_toggle_label), Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                Switch(checked = enabled, onCheckedChange = { setEnabled(it) })
            }
            if (!enabled) {
                Text(
                    stringResource(R.string.settings_sync_disabled_note),
                    Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            HorizontalDivider(Modifier.padding(vertical = 8.dp))
            Text(
                stringResource(R.string.sync_content_nav_label),
                Modifier.fillMaxWidth().clickable { onOpenDetails.invoke() }.padding(horizontal = 16.dp, vertical = 16.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
            HorizontalDivider(Modifier.padding(vertical = 8.dp))
            InfoRow(stringResource(R.string.sync_status_nav_label), statusText(syncStatus.value as SyncOutcome?))
            InfoRow(stringResource(R.string.cloud_sync_last_upload), timeText(lastUpload.value as Long?))
            InfoRow(stringResource(R.string.cloud_sync_last_download), timeText(lastDownload.value as Long?))
            Button(
                onClick = { viewModel.syncNow() },
                enabled = canSync,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                Text(stringResource(R.string.cloud_sync_sync_now))
            }
            HorizontalDivider(Modifier.padding(vertical = 8.dp))
            DeviceIdRow()
        }
    }

    @Composable
    private fun InfoRow(label: String, value: String) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(label, style = MaterialTheme.typography.bodyLarge)
            Text(value, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /** The device id and its copy action; a blank id shows as an em dash. */
    @Composable
    private fun DeviceIdRow() {
        val copiedMessage = stringResource(R.string.device_id_copied)
        Row(
            Modifier.fillMaxWidth().clickable { copyDeviceId(copiedMessage) }.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(stringResource(R.string.cloud_sync_device_id), style = MaterialTheme.typography.labelLarge)
                Text(
                    deviceId.ifBlank { "\u2014" },
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            TextButton(onClick = { copyDeviceId(copiedMessage) }) {
                Text(stringResource(R.string.device_id_copy_action))
            }
        }
    }

    @Composable
    private fun statusText(status: SyncOutcome?): String = when (status) {
        null -> stringResource(R.string.sync_status_never_updated)
        SyncOutcome.SYNCED -> stringResource(R.string.cloud_sync_status_synced)
        SyncOutcome.SKIPPED -> stringResource(R.string.cloud_sync_status_skipped)
        SyncOutcome.FAILED -> stringResource(R.string.cloud_sync_status_failed)
    }

    /** How long ago [at] was (just now, minutes, hours, days), or "never" without a time. */
    @Composable
    private fun timeText(at: Long?): String {
        if (at == null) return stringResource(R.string.sync_status_never_updated)
        val minutes = ((System.currentTimeMillis() - at) / 60_000L).coerceAtLeast(0L)
        return when {
            minutes < 1 -> stringResource(R.string.sync_status_just_now)
            minutes < 60 -> stringResource(R.string.sync_status_minutes_ago_short, minutes.toInt())
            minutes < 24 * 60 -> stringResource(R.string.sync_status_hours_ago_short, (minutes / 60).toInt())
            else -> stringResource(R.string.sync_status_days_ago_short, (minutes / (24 * 60)).toInt())
        }
    }
}
