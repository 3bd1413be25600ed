@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import org.landevia.app.tigerduck.fdroid.R
import androidx.compose.runtime.Composer as o14
import androidx.lifecycle.ViewModelStoreOwner as rha
import androidx.lifecycle.LifecycleOwner as sa5
import unnamed.ScreenScaffold as nn3
import unnamed.AlertDialogWithDefaults
import unnamed.CloudSyncViewModel as SettingsViewModel
import unnamed.CloudSyncResumeEffect as e00
import unnamed.CourseSyncViewModel as zs6
import unnamed.CloudSyncBack as qk0
import unnamed.ServerPushFailedToast as e1
import unnamed.SyncConflictAnswerButton as ur1
import unnamed.CloudSyncContent as wr1
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalContext

/**
 * The cloud sync settings screen (the "cloudSync" route), moved out of SettingsLink's companion:
 * the sync switch, the last upload and download, and a link to the details of what is synced.
 */
object CloudSyncScreen {
        @JvmStatic
        fun CloudSyncScreen(
            onBack: Function0<Any?>,
            onOpenDetails: Function0<Any?>,
            viewModel: SettingsViewModel?,
            composer: o14,
            changed: Int
        ) {
            composer.startRestartGroup(491502197)
            // 0x80 stamps the viewModel slot as unchanged, so only onBack and onOpenDetails are
            // checked.
            val dirty = changed or (if (composer.changedInstance(onBack)) 4 else 2) or
                (if (composer.changedInstance(onOpenDetails)) 32 else 16) or 0x80
            val restartViewModel: SettingsViewModel?
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                composer.startDefaults()
                val forwarded: Int
                val settingsViewModel: SettingsViewModel
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    // The forwarded bits drop the viewModel slot (0x380). Later checks read only
                    // onBack's slot from them.
                    forwarded = dirty and 0x380.inv()
                    settingsViewModel = viewModel!!
                } else {
                    val owner = composer.consume(qh5.a) as rha?
                    if (owner == null) {
                        x53.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = di3.A(lm3.L(owner), composer)
                    val extras = lm3.K(owner)
                    settingsViewModel = em3.h0(SettingsViewModel::class, owner, factory, extras, composer)
                        as SettingsViewModel
                    forwarded = dirty and 0x380.inv()
                }
                composer.endDefaults()
                var rememberedEnabled = composer.rememberedValue()
                val empty = o14.Empty
                // Sync-enabled and the four toggles are seeded from the view model on first
                // composition only, then handed to the e00 observer. They are not re-read for a
                // new view model.
                if (rememberedEnabled === empty) {
                    val enabled = settingsViewModel.syncEnabled.value
                    rememberedEnabled = dg3.Q(enabled)
                    composer.updateRememberedValue(rememberedEnabled)
                }
                val syncEnabled = rememberedEnabled as kj6
                var rememberedToggle1 = composer.rememberedValue()
                if (rememberedToggle1 === empty) {
                    rememberedToggle1 = dg3.Q(settingsViewModel.preferences.isCourseSyncEnabled())
                    composer.updateRememberedValue(rememberedToggle1)
                }
                val storedToggle1 = rememberedToggle1 as kj6
                var rememberedToggle2 = composer.rememberedValue()
                if (rememberedToggle2 === empty) {
                    rememberedToggle2 = dg3.Q(settingsViewModel.preferences.isCourseColorSyncEnabled())
                    composer.updateRememberedValue(rememberedToggle2)
                }
                val storedToggle2 = rememberedToggle2 as kj6
                var rememberedToggle3 = composer.rememberedValue()
                if (rememberedToggle3 === empty) {
                    rememberedToggle3 = dg3.Q(settingsViewModel.preferences.isCourseNameSyncEnabled())
                    composer.updateRememberedValue(rememberedToggle3)
                }
                val storedToggle3 = rememberedToggle3 as kj6
                var rememberedToggle4 = composer.rememberedValue()
                if (rememberedToggle4 === empty) {
                    rememberedToggle4 = dg3.Q(settingsViewModel.preferences.isAssignmentSyncEnabled())
                    composer.updateRememberedValue(rememberedToggle4)
                }
                val storedToggle4 = rememberedToggle4 as kj6
                val context = composer.consume(LocalContext) as Context
                var rememberedDeviceId = composer.rememberedValue()
                if (rememberedDeviceId === empty) {
                    rememberedDeviceId = settingsViewModel.deviceId
                    composer.updateRememberedValue(rememberedDeviceId)
                }
                val deviceId = rememberedDeviceId as String
                val syncStatus = op3.A(settingsViewModel.syncStatus, composer, 3)
                val pendingConflict = op3.A(settingsViewModel.pendingConflict, composer, 3)
                val lastUploadState = op3.A(settingsViewModel.lastUpload, composer, 3)
                val lastDownloadState = op3.A(settingsViewModel.lastDownload, composer, 3)
                val owner = composer.consume(qh5.a) as rha?
                if (owner == null) {
                    x53.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val factory = di3.A(lm3.L(owner), composer)
                val extras = lm3.K(owner)
                val accountViewModel = em3.h0(zs6::class, owner, factory, extras, composer) as zs6
                val accountState = op3.A(accountViewModel.isCloudSyncActive, composer, 3)
                val enabledValue = syncEnabled.value as Boolean
                val accountValue = accountState.value as Boolean
                val credentials = accountViewModel.loginManager
                // Credentials count only when the stored user name and password are both non-null.
                val hasCredentials = credentials.preferences.username() != null && credentials.preferences.password() != null
                val blocked = accountViewModel.signInCoordinator.demoMode.isActive
                // Sync needs all four: enabled, credentials present, no demo account and the account
                // state true.
                val canSync = enabledValue && hasCredentials && !blocked && accountValue
                val lifecycleOwner = composer.consume(LocalLifecycleOwner) as sa5
                val observerChanged = composer.changedInstance(settingsViewModel) or composer.changedInstance(lifecycleOwner)
                var rememberedObserver = composer.rememberedValue()
                // The observer is rebuilt for a new view model or lifecycle owner, but it receives
                // the same remembered toggle states each time.
                if (observerChanged || rememberedObserver === empty) {
                    val observer = e00(lifecycleOwner, settingsViewModel, storedToggle2, storedToggle3, storedToggle4,
                        storedToggle1, syncEnabled)
                    composer.updateRememberedValue(observer)
                    rememberedObserver = observer
                }
                pj.d(lifecycleOwner, rememberedObserver as Function1<Any?, Any?>, composer)
                val failedMessage = op3.t0(R.string.settings_server_push_update_failed, composer)
                val effectChanged = composer.changedInstance(settingsViewModel) or composer.changedInstance(context) or composer.changed(failedMessage)
                var rememberedEffect = composer.rememberedValue()
                if (effectChanged || rememberedEffect === empty) {
                    val effect = e1(settingsViewModel, context, failedMessage, null, 26.toByte())
                    composer.updateRememberedValue(effect)
                    rememberedEffect = effect
                }
                // pj.g gets the fixed key Unit, whereas MessageEffect passes the message text.
                pj.g(rememberedEffect as Function2<Any?, Any?, Any?>, composer, Unit)
                // The conflict dialog appears only while pendingConflict holds a non-null value.
                // Its dismiss callback is built once and never refreshed.
                if ((pendingConflict.value as List<*>?) != null) {
                    composer.startReplaceGroup(801511950)
                    var rememberedDismiss = composer.rememberedValue()
                    if (rememberedDismiss === empty) {
                        rememberedDismiss = SyncConflictKeepOpen()
                        composer.updateRememberedValue(rememberedDismiss)
                    }
                    AlertDialogWithDefaults(rememberedDismiss as Function0<Any?>,
                        pv0.J(-1523058296, true, ur1(settingsViewModel, 0.toByte()), composer), null,
                        pv0.J(805922246, true, ur1(settingsViewModel, 1.toByte()), composer), null, SyncConflictTitle.LAMBDA,
                        pv0.J(-2143057885, true, SyncConflictText(pendingConflict), composer), null, 0L, 0L, 0L, 0L,
                        null, composer, 1772598, 16276)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(802741069)
                    composer.endReplaceGroup()
                }
                val title = op3.t0(R.string.cloud_sync_title, composer)
                // Slot 0 of forwarded equal to 4 means onBack was reported changed. That, or a new
                // view model, rebuilds the back handler.
                val backChanged = composer.changedInstance(settingsViewModel) or ((forwarded and 0xe) == 4)
                var rememberedBack = composer.rememberedValue()
                if (backChanged || rememberedBack === empty) {
                    rememberedBack = qk0(settingsViewModel, onBack, 28.toByte())
                    composer.updateRememberedValue(rememberedBack)
                }
                nn3.m(title, rememberedBack as Function0<Any?>, null, null, false, null, null, null, null, null, null, null, 0L, 0L,
                    null, null, null, null,
                    pv0.J(-68188837, true,
                        wr1(onOpenDetails, lastUploadState, lastDownloadState, syncStatus, syncEnabled,
                            accountViewModel, settingsViewModel, context, deviceId, canSync), composer),
                    composer, 0, 805306368, 524284)
                restartViewModel = settingsViewModel
            } else {
                composer.skipToGroupEnd()
                restartViewModel = viewModel
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> CloudSyncScreen(onBack, onOpenDetails, restartViewModel, c, changed or 1) }
            }
        }

}
