package unnamed;
import androidx.lifecycle.ViewModel;

public final class SettingsViewModel extends ViewModel {
    public final SessionHost repository;
    public final StateFlowWrapper featuresState;
    public final StateFlowWrapper meState;
    public final StateFlowWrapper weatherState;
    public final SettingsStore preferences;

    public SettingsViewModel(SignInCoordinator authController, SignInController authManager, zk5 liveActivityManager, SyncToggle auditFormatPreference, ImportedClassTableRepository featureAccessManager, WatchSeenStore preferencesRepository, SessionHost repository, SettingsStore preferences) {
        // Each dependency is null-checked up front, so a missing one fails here and not later
        // inside a flow.
        authController.getClass();
        authManager.getClass();
        liveActivityManager.getClass();
        auditFormatPreference.getClass();
        featureAccessManager.getClass();
        preferencesRepository.getClass();
        repository.getClass();
        preferences.getClass();
        this.repository = repository;
        this.preferences = preferences;
        this.featuresState = featureAccessManager.scope;
        this.meState = preferencesRepository.seenState;
        // This coroutine starts in the view model's scope as soon as the view model is built.
        CoroutineLauncher.launch(ff3.G0(this), null, null, new SuspendBodyDispatch(preferencesRepository, null, (byte) 17), 3);
        // The combined flow is given an initial value built from the current values of three state
        // holders, so collectors see a value before the first combination. The constructor
        // arguments keep that order.
        this.weatherState = AppHelpers.toStateFlowIn(
            new SuspendingInvoker(new cs3[]{
                authController.primary.changes,
                authController.secondary.changes,
                auditFormatPreference.stateFlow
            }, SettingsStateCombiner.INSTANCE, (byte)6),
            ff3.G0(this),
            SharingModes.DEFAULT,
            new MutableState2(
                (Boolean) ((ValueStateFlow) authManager.stateHolder.state).getValue(),
                (Boolean) ((ValueStateFlow) liveActivityManager.n.state).getValue(),
                (Boolean) ((ValueStateFlow) auditFormatPreference.stateFlow.state).getValue()
            )
        );
    }
}
