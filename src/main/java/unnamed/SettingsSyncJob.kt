/*
 * Runs one of three view-model tasks chosen by variant. Variant 0 pushes sync settings to the
 * repository, variant 1 reloads selections, and any other value passes the current sign-in to the
 * sign-in synchronizer.
 */
package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

class SettingsSyncJob(
    val viewModel: CourseSyncViewModel,
    val variant: Byte,
) {

    suspend fun run() {
        when (variant.toInt()) {
            0 -> {
                val settings = viewModel.settings
                viewModel.syncSettingsRepository.updateSyncSettings(
                    settings.syncCourseSchedule,
                    settings.syncCourseNotifications,
                    settings.syncExamSchedule,
                    settings.syncCalendarEvents,
                    settings.prefs.getBoolean("syncAssignmentReminders", true),
                    settings.prefs.getBoolean("syncLiveActivity", true),
                )
            }
            1 -> {
                try {
                    val selections = viewModel.selectionLoader.load()
                    if (selections.isEmpty()) {
                        // Nothing selected yet: go back to choosing a school.
                        viewModel.setupNavigator.navigateTo(SetupStep.SCHOOL)
                    } else {
                        viewModel.selectedItems.m(null, selections)
                    }
                } finally {
                    // Cleared in finally, so a load that throws still ends the refreshing state.
                    viewModel.isRefreshing = false
                }
            }
            else -> {
                val current: SignIn = viewModel.accountManager.repository.signInStore.current
                viewModel.signInSynchronizer.sync(current)
            }
        }
    }
}
