/*
 * Callback with two actions on the onboarding model. Action 0 wraps the stored analytics
 * preference, defaulting to false, in a new state. Any other action marks onboarding as complete.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class OnboardingStep implements NoArgFunction {
    public final int action;
    public final OnboardingModel model;

    public OnboardingStep(OnboardingModel model, int action) {
        this.action = action;
        this.model = model;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        int action = this.action;
        OnboardingModel model = this.model;
        switch (action) {
            case 0:
                return StateUtils.stateOf(model.privacySettings.preferences.getBoolean("analyticsEnabled", false));
            default:
                AppState appState = model.appState;
                SettingsStore store = appState.store;
                MutableState onboardingCompleted = appState.onboardingCompleted;
                // The completed flag is set and stored only the first time; later calls skip both
                // writes.
                if (!(Boolean) onboardingCompleted.getValue()) {
                    onboardingCompleted.setValue(Boolean.TRUE);
                    PrefUtils.putBoolean(store.preferences, "hasCompletedOnboarding", true);
                }
                // Version 2 is written to both the state and the preferences on every call, and
                // then an app-state job is launched in the app scope.
                appState.onboardingVersion.setIntValue(2);
                store.preferences.edit().putInt("onboardingVersion", 2).apply();
                ComposeHelpers2.launch(appState.scope, null, null, new AppStateJob(appState, null, 2), 3);
                return Unit.INSTANCE;
        }
    }
}
