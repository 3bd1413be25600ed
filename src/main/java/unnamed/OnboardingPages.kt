package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import org.landevia.app.tigerduck.fdroid.R

/**
 * The pages of the onboarding pager (OnboardingScreen.AppWidgetSettingsScreen, through
 * [PagerContent]), by index: 0 welcome with the start button, 1 sign-in with student ID (or skip
 * for now), 2 cloud sync and the link to the API endpoint settings, 3 permissions, 4 privacy,
 * 5 the end, whose button completes the onboarding.
 */
object OnboardingPages {

    @Composable
    fun Page(
        page: Int,
        model: AppWidgetSettingsViewModel,
        studentId: MutableState<String>,
        password: MutableState<String>,
        signingIn: Boolean,
        signInError: String?,
        signedIn: Boolean,
        syncEnabled: MutableState<Boolean>,
        onStart: () -> Unit,
        onSkip: () -> Unit,
        onOpenApiSettings: () -> Unit,
    ) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
                .padding(start = 32.dp, end = 32.dp, top = 64.dp, bottom = 120.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            when (page) {
                0 -> Welcome(onStart)
                1 -> SignIn(model, studentId, password, signingIn, signInError, signedIn, onSkip)
                2 -> Sync(model, signedIn, syncEnabled, onOpenApiSettings)
                3 -> Permissions(model.permissions)
                4 -> Privacy()
                else -> Finish(model::finish)
            }
        }
    }

    @Composable
    private fun Welcome(onStart: () -> Unit) = TitleWithButton(R.string.onboarding_start_button, onStart)

    /** The app's name over one button: the first and the last page. */
    @Composable
    private fun TitleWithButton(label: Int, onClick: () -> Unit) {
        Text(
            stringResource(R.string.app_name),
            style = MaterialTheme.typography.displaySmall,
            textAlign = TextAlign.Center,
        )
        Button(onClick = onClick) {
            Text(stringResource(label))
        }
    }

    @Composable
    private fun SignIn(
        model: AppWidgetSettingsViewModel,
        studentId: MutableState<String>,
        password: MutableState<String>,
        signingIn: Boolean,
        signInError: String?,
        signedIn: Boolean,
        onSkip: () -> Unit,
    ) {
        OutlinedTextField(
            value = studentId.value,
            onValueChange = {
                studentId.value = it
                model.clearError()
            },
            label = { Text(stringResource(R.string.sign_in_student_id)) },
            singleLine = true,
            enabled = !signingIn && !signedIn,
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = password.value,
            onValueChange = {
                password.value = it
                model.clearError()
            },
            label = { Text(stringResource(R.string.sign_in_password)) },
            singleLine = true,
            enabled = !signingIn && !signedIn,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            modifier = Modifier.fillMaxWidth(),
        )
        if (signInError != null) {
            Text(signInError, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
        Button(
            onClick = { model.signIn(studentId.value, password.value) },
            enabled = !signingIn && !signedIn && studentId.value.isNotBlank() && password.value.isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
        ) {
            if (signingIn) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    strokeWidth = 2.dp,
                )
            } else {
                Text(stringResource(R.string.onboarding_sign_in_button))
            }
        }
        if (!signedIn) {
            TextButton(onClick = onSkip, enabled = !signingIn) {
                Text(
                    stringResource(R.string.onboarding_skip_for_now),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = if (signingIn) 0.38f else 0.6f),
                )
            }
        }
    }

    @Composable
    private fun Sync(
        model: AppWidgetSettingsViewModel,
        signedIn: Boolean,
        enabled: MutableState<Boolean>,
        onOpenApiSettings: () -> Unit,
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(R.string.onboarding_sync_toggle_label),
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.weight(1f),
            )
            Switch(
                checked = enabled.value,
                onCheckedChange = {
                    enabled.value = it
                    model.setSyncEnabled(it)
                },
                enabled = signedIn,
            )
        }
        Text(
            stringResource(R.string.onboarding_sync_note),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        )
        TextButton(onClick = onOpenApiSettings) {
            Text(stringResource(R.string.settings_api_endpoint))
        }
    }

    @Composable
    private fun Permissions(helper: NotificationPermissionHelper) {
        // Read again on every resume, so a permission granted in the system settings shows at once.
        val resumes = remember { mutableIntStateOf(0) }
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { resumes.intValue++ }
        resumes.intValue
        Text(
            stringResource(R.string.notification_permission_settings_nav_title),
            style = MaterialTheme.typography.headlineSmall,
        )
        for (permission in PermissionType.entries) {
            if (!helper.isSupported(permission)) continue
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(stringResource(nameOf(permission)), style = MaterialTheme.typography.bodyLarge)
                    Text(
                        stringResource(descriptionOf(permission)),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    )
                }
                Spacer(Modifier.width(8.dp))
                if (helper.isGranted(permission)) {
                    Text(stringResource(R.string.permission_granted), style = MaterialTheme.typography.labelLarge)
                } else {
                    TextButton(onClick = { helper.openSettings(permission) }) {
                        Text(stringResource(R.string.action_allow))
                    }
                }
            }
        }
    }

    private fun nameOf(permission: PermissionType): Int = when (permission) {
        PermissionType.NOTIFICATIONS -> R.string.permission_notifications_name
        PermissionType.EXACT_ALARMS -> R.string.permission_exact_alarm_name
        PermissionType.BATTERY_OPTIMIZATION -> R.string.permission_battery_optimization_name
        PermissionType.PROMOTED_NOTIFICATIONS -> R.string.permission_promoted_notifications_name
    }

    private fun descriptionOf(permission: PermissionType): Int = when (permission) {
        PermissionType.NOTIFICATIONS -> R.string.permission_notifications_description
        PermissionType.EXACT_ALARMS -> R.string.permission_exact_alarm_description
        PermissionType.BATTERY_OPTIMIZATION -> R.string.permission_battery_optimization_description
        PermissionType.PROMOTED_NOTIFICATIONS -> R.string.permission_promoted_notifications_description
    }

    @Composable
    private fun Privacy() {
        Text(
            stringResource(R.string.onboarding_privacy_policy_label),
            style = MaterialTheme.typography.headlineSmall,
        )
        Text(
            stringResource(R.string.onboarding_privacy_continue_hint),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
    }

    @Composable
    private fun Finish(onFinish: () -> Unit) = TitleWithButton(R.string.action_done, onFinish)
}
