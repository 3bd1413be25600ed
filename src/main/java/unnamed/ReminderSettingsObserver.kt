package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The notification settings page's start task (ReminderSettingsViewModel launches it when built):
 * each change of the stored live-notification settings (MailStore.channel counts them, whoever
 * writes) is read back into the page's state, so the page follows edits made elsewhere too.
 */
object ReminderSettingsObserver {
    @JvmStatic
    fun observe(viewModel: ReminderSettingsViewModel): suspend CoroutineScope.() -> Unit = {
        viewModel.prefs.channel.collect {
            viewModel.settingsFlow.value = viewModel.loadSettings()
        }
    }
}
