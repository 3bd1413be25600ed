/*
 * Exposes settings-screen state as wrapped StateFlows and starts one coroutine when the view model
 * is created. featuresState follows the feature access manager's tables. meState follows the
 * watch-seen flow. weatherState merges three Boolean flows through SettingsStateCombiner. Every
 * constructor argument is null-checked first. Only repository and preferences are kept; the other
 * arguments are read during construction and then dropped.
 */
package unnamed;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import androidx.lifecycle.ViewModelKt;

public final class SettingsViewModel extends ViewModel {
    public final SessionHost repository;
    public final StateFlowWrapper featuresState;
    public final StateFlowWrapper meState;
    public final StateFlowWrapper weatherState;
    public final SettingsStore preferences;

    public SettingsViewModel(SignInCoordinator authController, SignInController authManager, AccountManager liveActivityManager, SyncToggle auditFormatPreference, ImportedClassTableRepository featureAccessManager, WatchSeenStore preferencesRepository, SessionHost repository, SettingsStore preferences) {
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
        this.featuresState = StateWrappers.wrapAsState(featureAccessManager.tables);
        this.meState = StateWrappers.wrapAsState(preferencesRepository.getSeen());
        // Launched in viewModelScope, so the markSeen call is cancelled if the view model is
        // cleared before it finishes.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendBodyDispatch(preferencesRepository, null, (byte) 17), 3);
        // SharingStarted.Eagerly starts collecting immediately. The seed value is read from
        // authManager's state holder, liveActivityManager.flow and
        // auditFormatPreference.stateFlow. The first two differ from the session flows that are
        // combined, so the first combined emission can replace it with different values.
        this.weatherState = StateWrappers.wrapAsState(FlowKt.stateIn(
            FlowKt.combine(
                (Flow<Boolean>) authController.schoolSeries.sessionJob,
                (Flow<Boolean>) authController.mailSeries.sessionJob,
                (Flow<Boolean>) auditFormatPreference.stateFlow,
            SettingsStateCombiner.INSTANCE),
            ViewModelKt.getViewModelScope(this),
            SharingStarted.Companion.getEagerly(),
            new SignedInAccounts(
                (Boolean) authManager.getStateHolder().getValue(),
                (Boolean) liveActivityManager.flow.getValue(),
                (Boolean) auditFormatPreference.stateFlow.getValue()
            )
        ));
    }
}

/**
 * The settings view model's start-up coroutine (kind 17): it marks the watch seen in the
 * WatchSeenStore, the store's one suspend member.
 */
final class SuspendBodyDispatch implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    final WatchSeenStore store;
    final byte kind;

    SuspendBodyDispatch(WatchSeenStore store, Continuation<?> completion, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // markSeen's result is returned as is, including the suspension marker when it suspends.
        return this.store.markSeen(continuation);
    }
}
