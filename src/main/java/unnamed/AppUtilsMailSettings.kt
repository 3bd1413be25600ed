@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("AppUtils")
@file:JvmMultifileClass
package unnamed

import unnamed.libext.AnyCallback as ValueCallback
import androidx.compose.runtime.Composer as UiComposer
import androidx.lifecycle.ViewModelStoreOwner as StoreOwner
import unnamed.libext.UnitAction as ActionCallback
import unnamed.CoroutineErrors as Throwers

// The school mail settings page of the AppUtils facade (the settings MAIL route's page), moved
// out of the merged AppUtils.kt with its restart block.

fun MailSettingsScreen(state: SettingsState, onBack: ActionCallback, onNavigate: ValueCallback, viewModel: MuteSettingsViewModel?, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-140740195)
    val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changedInstance(onBack)) 32 else 16) or
        (if (composer.changedInstance(onNavigate)) 256 else 128) or 0x400
    var model: MuteSettingsViewModel?
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        composer.startDefaults()
        val resolvedDirty: Int
        // Bit 0 of changed with valid defaults means the defaults were already resolved, so the
        // passed viewModel is used. Otherwise the view model is obtained from the current
        // ViewModelStoreOwner.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            // Clearing 0x1c00 removes the viewModel slot from the flags once its default is
            // resolved.
            resolvedDirty = dirty and 0x1c00.inv()
            model = viewModel
        } else {
            val owner = composer.consume(ViewModelOwnerLocals.local) as StoreOwner?
            if (owner == null) {
                // With no owner, Throwers.illegalState is called and nothing is composed.
                Throwers.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = FactoryHelpers.rememberFactory(ViewModelDefaults.defaultFactory(owner), composer)
            val extras = ViewModelDefaults.defaultExtras(owner)
            model = ViewModelHelpers.obtainViewModel(MuteSettingsViewModel::class, owner, factory, extras, composer) as MuteSettingsViewModel
            resolvedDirty = dirty and 0x1c00.inv()
        }
        composer.endDefaults()
        val uiState = androidx.glance.appwidget.protobuf.o.t(model!!.readOnlyState, composer, 0)
        ScreenScaffold.screen(
            StringResources.string(SettingsHub.titleOf(Destination.MAIL), composer), onBack, null, null, false, null, null, null,
            null, null, null, null, 0L, 0L, null, null, null, null,
            ComposableLambdas.remember(-1250135037, true, MailSettingsContent(onNavigate, uiState, model, state), composer), composer,
            resolvedDirty and 0x70, 805306368, 524284,
        )
    } else {
        composer.skipToGroupEnd()
        model = viewModel
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartMailSettings(state, onBack, onNavigate, model, changed, 5))
    }
}

/** Restarts MailSettingsScreen. */
class RestartMailSettings(
    private val state: SettingsState, private val onBack: ActionCallback, private val onNavigate: ValueCallback,
    private val viewModel: MuteSettingsViewModel?, private val changed: Int, private val kind: Int,
) : Function2<UiComposer, Int, Unit> {
    override fun invoke(composer: UiComposer, ignored: Int) =
        MailSettingsScreen(state, onBack, onNavigate, viewModel, composer, ChangedFlags.update(changed or 1))
}

