@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import org.landevia.app.tigerduck.fdroid.R

/**
 * The mute settings of the new-mail notifications, on the mail notifications page: the quiet
 * hours (on or off; once on, their start, end and days), the two ready-made filters and the custom
 * filters (each opens its editor; "Add filter" opens a new one). Every change is stored through
 * the page model's saveSettings, which the mail check reads; [enabled] is false while no mail
 * account can be checked.
 */
@Composable
internal fun MailMuteSettingsSections(model: MuteSettingsViewModel, settings: MailMuteSettings, enabled: Boolean) {
    val save = { change: (MailMuteSettings) -> MailMuteSettings ->
        model.saveSettings { stored -> change(stored as MailMuteSettings) }
    }
    val hours = settings.quietHours
    val saveHours = { change: (RequestCopier) -> RequestCopier ->
        save { MailMuteSettings.copy(it, change(it.quietHours), null, null, 6) }
    }
    var picking by remember { mutableStateOf<StartEndPhase?>(null) }
    PageSwitchRow(stringResource(R.string.school_mail_quiet_hours), hours.enabled, { on ->
        saveHours { RequestCopier.copyMasked(it, on, 0, 0, null, 14) }
    }, enabled = enabled)
    if (hours.enabled) {
        PageLinkRow(stringResource(R.string.school_mail_quiet_hours_start), trailing = clockText(hours.startMinute)) {
            if (enabled) picking = StartEndPhase.START
        }
        PageLinkRow(stringResource(R.string.school_mail_quiet_hours_end), trailing = clockText(hours.endMinute)) {
            if (enabled) picking = StartEndPhase.END
        }
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(stringResource(R.string.school_mail_quiet_hours_days), style = MaterialTheme.typography.bodyLarge)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (day in DayOfWeek.entries) {
                    val on = day in hours.days
                    FilterChip(
                        selected = on,
                        onClick = {
                            saveHours {
                                val days = LinkedHashSet(it.days)
                                if (on) days.remove(day) else days.add(day)
                                RequestCopier.copyMasked(it, false, 0, 0, days, 7)
                            }
                        },
                        label = { Text(day.getDisplayName(TextStyle.SHORT, Locale.getDefault())) },
                        enabled = enabled,
                    )
                }
            }
        }
    }
    picking?.let { phase ->
        val start = phase == StartEndPhase.START
        QuietHoursTimeDialog(if (start) hours.startMinute else hours.endMinute, onDismiss = { picking = null }) { minute ->
            picking = null
            saveHours {
                if (start) RequestCopier.copyMasked(it, false, minute, 0, null, 13)
                else RequestCopier.copyMasked(it, false, 0, minute, null, 11)
            }
        }
    }

    PageSectionHeader(stringResource(R.string.school_mail_filters))
    for (preset in MailFilterPreset.entries) {
        val label = when (preset) {
            MailFilterPreset.BULLETIN -> R.string.school_mail_filter_preset_bulletin
            MailFilterPreset.MOODLE_SUBMISSION -> R.string.school_mail_filter_preset_moodle_submission
        }
        PageSwitchRow(stringResource(label), preset in settings.presets, { on ->
            save {
                val presets = LinkedHashSet(it.presets)
                if (on) presets.add(preset) else presets.remove(preset)
                MailMuteSettings.copy(it, null, presets, null, 5)
            }
        }, enabled = enabled)
    }

    PageSectionHeader(stringResource(R.string.school_mail_filter_custom))
    val editing: MutableState<MailMuteRule?> = remember { mutableStateOf(null) }
    for (rule in settings.rules.filterIsInstance<MailMuteRule>()) {
        PageLinkRow(ruleTitle(rule), supporting = rule.value) { if (enabled) editing.value = rule }
        HorizontalDivider()
    }
    PageLinkRow(stringResource(R.string.school_mail_filter_add)) {
        // A new rule: a fresh id, the sender, "contains", no text yet.
        if (enabled) StateSetterAction(editing, 16).invoke()
    }
    editing.value?.let { rule ->
        val known = settings.rules.any { (it as MailMuteRule).id == rule.id }
        val replace = { with: MailMuteRule? ->
            editing.value = null
            save { stored ->
                @Suppress("UNCHECKED_CAST")
                val rules = (stored.rules as List<MailMuteRule>).filter { it.id != rule.id }
                val updated = if (with == null) rules else if (known) {
                    (stored.rules as List<MailMuteRule>).map { if (it.id == rule.id) with else it }
                } else {
                    rules + with
                }
                MailMuteSettings.copy(stored, null, null, ArrayList(updated), 3)
            }
        }
        MuteRuleDialog(rule, onSave = { replace(it) }, onDelete = if (known) ({ replace(null) }) else null) {
            editing.value = null
        }
    }
}

/** A minute of the day as the clock shows it: 1350 is "22:30". */
private fun clockText(minute: Int): String = String.format(Locale.ROOT, "%02d:%02d", minute / 60, minute % 60)

/** The part of a mail a filter looks at, as its editor and its row name it. */
private fun fieldLabel(field: Level2): Int = when (field) {
    Level2.FROM -> R.string.school_mail_filter_field_from
    Level2.RECIPIENTS -> R.string.school_mail_filter_field_recipients
    Level2.SUBJECT -> R.string.school_mail_filter_field_subject
}

private fun opLabel(op: Kind): Int = when (op) {
    Kind.CONTAINS -> R.string.school_mail_filter_op_contains
    Kind.EQUALS -> R.string.school_mail_filter_op_is
}

/** A filter's row title: its field, a space, its comparison ("From contains"). */
@Composable
private fun ruleTitle(rule: MailMuteRule): String = stringResource(fieldLabel(rule.field)) + " " + stringResource(opLabel(rule.op))

/** The editor of one filter: its field, its comparison and its text; Save needs some text. */
@Composable
private fun MuteRuleDialog(rule: MailMuteRule, onSave: (MailMuteRule) -> Unit, onDelete: (() -> Unit)?, onDismiss: () -> Unit) {
    var field by remember(rule.id) { mutableStateOf(rule.field) }
    var op by remember(rule.id) { mutableStateOf(rule.op) }
    var value by remember(rule.id) { mutableStateOf(rule.value) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.school_mail_filter_custom)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (entry in Level2.entries) {
                        FilterChip(selected = entry == field, onClick = { field = entry }, label = { Text(stringResource(fieldLabel(entry))) })
                    }
                }
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (entry in Kind.entries) {
                        FilterChip(selected = entry == op, onClick = { op = entry }, label = { Text(stringResource(opLabel(entry))) })
                    }
                }
                OutlinedTextField(value = value, onValueChange = { value = it }, singleLine = true, modifier = Modifier.fillMaxWidth())
            }
        },
        confirmButton = {
            TextButton(onClick = { onSave(MailMuteRule(rule.id, field, op, value.trim())) }, enabled = value.isNotBlank()) {
                Text(stringResource(R.string.action_save))
            }
        },
        dismissButton = {
            Row {
                if (onDelete != null) TextButton(onClick = onDelete) { Text(stringResource(R.string.school_mail_delete)) }
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) }
            }
        },
    )
}

/** The clock of a quiet hours' start or end ([minute] of the day), in 24 hours. */
@Composable
private fun QuietHoursTimeDialog(minute: Int, onDismiss: () -> Unit, onPick: (Int) -> Unit) {
    val time = rememberTimePickerState(initialHour = minute / 60, initialMinute = minute % 60, is24Hour = true)
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { TimePicker(state = time) },
        confirmButton = {
            TextButton(onClick = { onPick(time.hour * 60 + time.minute) }) { Text(stringResource(R.string.action_save)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) } },
    )
}
