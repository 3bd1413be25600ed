/*
 * View model for a library account screen. The constructor wires the library service, repository
 * and preferences into a code fetcher and a ToggleState2 state machine. It republishes the
 * machine's ui state and its code, error, status, refreshing, retry-limit and expiry flows as its
 * own fields. A loading flag starts false, and the username starts from the repository's stored
 * library username. resolveUsername prefers a username from stored QR sign-in preferences and
 * falls back to the repository, and clearing the view model releases it from the event sink.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.landevia.app.tigerduck.shared.LibraryService;
import kotlin.coroutines.Continuation;

public final class h95 extends androidx.lifecycle.ViewModel {
    public final LibraryService libraryService;
    public final DatabaseHelper libraryRepo;
    public final ReminderStore accountStore;
    public final LibraryPrefs preferencesProvider;
    public final DemoAccountLoader dataStore;
    public final SignOutManager analytics;
    public final SyncToggle navigator;
    public final SubscriptionTracker eventSink;
    public final AppPreferences clock;
    public final Context appContext;
    public final MutableState2 _loading;
    public final MutableState2 loadingFlow;
    public final LibraryCodeFetcher codeFetcher;
    public final ToggleState2 stateMachine;
    public final MutableState2 _uiState;
    public final MutableState2 uiState;
    public final StateFlowWrapper codeFlow;
    public final StateFlowWrapper errorFlow;
    public final StateFlowWrapper statusFlow;
    public final StateFlowWrapper refreshingFlow;
    public final StateFlowWrapper retryLimitReachedFlow;
    public final StateFlowWrapper expiryDateFlow;
    public final MutableState2 _username;
    public final MutableState2 username;

    public h95(LibraryService libraryService, DatabaseHelper libraryRepo, ReminderStore accountStore, LibraryPrefs preferencesProvider, DemoAccountLoader dataStore, SignOutManager analytics, SyncToggle navigator, SubscriptionTracker eventSink, LifecycleStore clockSkewIntervalReceiver, AppPreferences clock, Context appContext) {
        // Every injected dependency except appContext is checked, and a null one throws
        // NullPointerException before any field is set.
        libraryService.getClass();
        libraryRepo.getClass();
        accountStore.getClass();
        preferencesProvider.getClass();
        dataStore.getClass();
        analytics.getClass();
        navigator.getClass();
        eventSink.getClass();
        clockSkewIntervalReceiver.getClass();
        clock.getClass();
        this.libraryService = libraryService;
        this.libraryRepo = libraryRepo;
        this.accountStore = accountStore;
        this.preferencesProvider = preferencesProvider;
        this.dataStore = dataStore;
        this.analytics = analytics;
        this.navigator = navigator;
        this.eventSink = eventSink;
        this.clock = clock;
        this.appContext = appContext;
        // _loading and loadingFlow are the same object, and the same holds for _uiState with
        // uiState and _username with username, so a write through one is seen through the other.
        MutableState2 loading = StateFactory.createState(Boolean.FALSE);
        this._loading = loading;
        this.loadingFlow = loading;
        LibraryViewModelAction action1 = new LibraryViewModelAction(this, (byte) 1);
        LibraryViewModelAction action2 = new LibraryViewModelAction(this, (byte) 2);
        // The fetcher gets two callbacks into this view model, actions 1 and 2.
        this.codeFetcher = new LibraryCodeFetcher(libraryRepo, libraryService, action1, action2);
        ModelScope scope = ViewModelScopes.scopeOf(this);
        LibraryViewModelAction action3 = new LibraryViewModelAction(this, (byte) 3);
        LibraryViewModelAction action4 = new LibraryViewModelAction(this, (byte) 4);
        // codeFetcher must already be assigned here, because this wrapper binds the field's
        // current value as the receiver of fetchCode.
        ReceiverLambda fetchCode = new ReceiverLambda(1, codeFetcher, LibraryCodeFetcher.class, "fetchCode", "fetchCode(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 28);
        SuspendBlock suspendBlock = new SuspendBlock(this, null, (byte) 4);
        StateFlowWrapper navigatorState = navigator.stateFlow;
        LibraryViewModelAction action5 = new LibraryViewModelAction(this, (byte) 5);
        TaggedLambda3 taggedLambda = new TaggedLambda3(this, (byte) 13);
        ElapsedRealtimeFunction elapsedRealtime = ElapsedRealtimeFunction.INSTANCE;
        LibraryViewModelAction action6 = new LibraryViewModelAction(this, (byte) 6);
        StateFlowWrapper preferencesFlow = clock.preferencesFlow;
        // The clock-skew receiver is passed only to the state machine and is not kept as a field.
        ToggleState2 toggleState2 = new ToggleState2(scope, action3, action4, fetchCode, suspendBlock, navigatorState, this.loadingFlow, action5, taggedLambda, clockSkewIntervalReceiver, action6, preferencesFlow);
        this.stateMachine = toggleState2;
        // Every exposed flow is read from the state machine once, right after it is built.
        this._uiState = (MutableState2) toggleState2.uiState;
        this.uiState = this._uiState;
        this.codeFlow = (StateFlowWrapper) toggleState2.codeFlow;
        this.errorFlow = (StateFlowWrapper) toggleState2.errorFlow;
        this.statusFlow = (StateFlowWrapper) toggleState2.statusFlow;
        this.refreshingFlow = (StateFlowWrapper) toggleState2.refreshingFlow;
        this.retryLimitReachedFlow = (StateFlowWrapper) toggleState2.retryLimitReachedFlow;
        this.expiryDateFlow = (StateFlowWrapper) toggleState2.expiryDateFlow;
        // The initial username uses only the repository value, not the QR preference path that
        // resolveUsername checks.
        this._username = StateFactory.createState(libraryRepo.getLibraryUsername());
        this.username = this._username;
    }

    @Override
    public final void onCleared() {
        this.eventSink.release(this, false);
    }

    public final String resolveUsername() {
        String libraryUsername;
        LibraryPrefs libraryPrefs = this.dataStore.libraryStore;
        SharedPreferences preferences = libraryPrefs.getPrefs();
        // A stored username only counts while a fake QR sign-in is active
        if (preferences.getString("library_qr_content", null) != null && libraryPrefs.getPrefs().getBoolean("library_qr_fake_signed_in", false)) {
            // library_username is preferred, and student_id is the fallback within the QR path.
            libraryUsername = libraryPrefs.getPrefs().getString("library_username", null);
            if (libraryUsername == null) {
                libraryUsername = libraryPrefs.getPrefs().getString("student_id", null);
            }
        } else {
            libraryUsername = null;
        }
        // For example, stored QR content with the fake sign-in flag false leaves null here, so the
        // repository username is returned.
        if (libraryUsername == null) {
            return this.libraryRepo.getLibraryUsername();
        }
        return libraryUsername;
    }
}
