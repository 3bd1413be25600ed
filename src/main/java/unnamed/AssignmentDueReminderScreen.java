package unnamed;

import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

/**
 * The assignment due reminder page (the "assignmentReminderSettings" route), moved out of
 * UiHelpersKt: whether the reminders come, and the lead times they come at.
 */
public final class AssignmentDueReminderScreen {
    private AssignmentDueReminderScreen() {
    }

    public static final void AssignmentDueReminderSetting(Function0 onBack, AssignmentDueReminderSettingState viewModel,
            Composer composer, int changed) {
        onBack.getClass();
        composer.startRestartGroup(-266124244);
        // | 0x10 marks viewModel's slot (bits 4–6) as unchanged, so that argument alone never
        // forces the body to run.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | 0x10;
        AssignmentDueReminderSettingState state;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            int dirtyWithoutState;
            // A supplied viewModel is reused while defaults are valid. Otherwise the view model is
            // resolved from the current ViewModelStoreOwner, and a missing owner fails with
            // IllegalStateException.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyWithoutState = dirty & ~0x70;
                state = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    CoroutineErrors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = di3.A(lm3.L(owner), composer);
                CreationExtras extras = lm3.K(owner);
                state = (AssignmentDueReminderSettingState) em3.h0(
                        ClassRefs.of(AssignmentDueReminderSettingState.class), owner, factory, extras, composer);
                dirtyWithoutState = dirty & ~0x70;
            }
            composer.endDefaults();
            // enabled and offsets are read from the observables once per composition.
            boolean enabled = (Boolean) ((State) state.settings.reminder.enabledFlow).getValue();
            Set offsets = (Set) ((State) state.settings.reminder.offsetsFlow).getValue();
            ScreenScaffold.screen(MixedUtils.stringResource(org.landevia.app.tigerduck.fdroid.R.string.settings_assignment_due_reminder, composer),
                    onBack, null, null, false, null, null, null, null, null, null, null, 0L, 0L, null, null, null, null,
                    ComposableLambdas.rememberLambda(1863555986, true, new DueReminderContent(state, enabled, offsets), composer),
                    composer, dirtyWithoutState << 3 & 0x70, 805306368, 524284);
        } else {
            composer.skipToGroupEnd();
            state = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AssignmentDueReminderRestart(onBack, state, changed, (byte) 7));
        }
    }
}
