package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

import org.landevia.app.tigerduck.network.ApiClient;

/**
 * The main activity's view model for opening shared class-table links: it outlives the activity,
 * so the load of a link keeps running across a rotation, and holds that load's job so a newer link
 * can cancel it (MainActivityHost.openRoute). Its coroutines run in its viewModelScope.
 */
public final class ActionController extends ViewModel {
    /** The running class-table load; null before the first link is opened. */
    public Job classTableJob;

    /**
     * The backend client a link load fetches through: built from the container's session and HTTP
     * client, as the activity component builds the host's own (ActivityComponent.inject).
     */
    public final ApiClient apiClient;

    /** The share manager of the link loaded last (ClassTableLinkLoad puts it here); null for none. */
    public final MutableState2<Object> sessionState = new MutableState2<>(null);

    /**
     * The same slot under the name the import screen reads it by (ClassTableImportKt.ImportScreen
     * shows the import of the manager it holds).
     */
    public final StateFlow<Object> shareManager = sessionState;

    /**
     * The same slot again, under the name the main screen reads it by: a shared table is pending
     * import while it holds a manager, and the share dialogs (ShareDialogs.renderStatus) are told
     * so.
     */
    public final StateFlow<Object> pendingShare = sessionState;

    /** The backend session the API client signs with (the link load's staleness pair reads its backend). */
    public final AuthSession2 authSession;

    /** The imported class tables a shared table is imported into. */
    public final ImportedClassTableRepository importedTables;

    /** Made by the injecting view-model factory (ViewModelFactories), which supplies all three by type. */
    public ActionController(AuthSession2 authSession, HttpClientWrapper httpClient, ImportedClassTableRepository importedTables) {
        this.authSession = authSession;
        this.apiClient = new ApiClient(authSession, httpClient);
        this.importedTables = importedTables;
    }

    /**
     * The student id of the signed-in account, null when none is stored or the encrypted store
     * cannot be read (read the way ImportedClassTableRepository reads its owner).
     */
    public final String currentStudentId() {
        try {
            return this.importedTables.session.user.getStudentId();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Drops the share state: cancels a class-table load still running and empties the
     * share-manager slot. ReactiveAction kind 6 runs it when the flag it follows turns false.
     */
    public final void reset() {
        Job job = this.classTableJob;
        if (job != null) {
            job.cancel(null);
        }
        this.classTableJob = null;
        this.sessionState.setValue(null);
    }

    /** The main screen's share dialogs' "start": runs reset(), as DispatchFunction2 kind 16 does. */
    public final void start() {
        reset();
    }

    /**
     * The class table menu's "Import class table": an import session with no link yet goes into the
     * slot, so the import screen (ClassTableImportKt.ImportScreen) opens on its scanner page, where a
     * scanned, picked or typed link is opened.
     */
    public final void openImport() {
        this.sessionState.setValue(new ClassTableShareManager(this.apiClient, new Callbacks(this, (byte) 6),
                new ActionUiState(null, null, null, null, false, false, false), new Callbacks(this, (byte) 5)));
    }

    /** Empties the share-manager slot. */
    public final void clear() {
        this.sessionState.setValue(null);
    }

    /**
     * The import page's end (its dismiss, and the effect that runs once a shared table is looked up
     * and importable): the import closes unless it holds a shared table ready to import, whose
     * summary then asks whether to import it.
     */
    public final void end() {
        ClassTableShareManager manager = (ClassTableShareManager) this.sessionState.getValue();
        if (manager == null || !((ActionUiState) manager.stateFlow.getValue()).canImport()) {
            clear();
        }
    }

    /**
     * Closes the share import when a class-table link is opened (the main screen's ComposeCallbacks;
     * DispatchFunction2 kind 19 carries the body). A manager whose import is in progress is kept and
     * only its import stopped; no manager of that kind is built in this build (the link loader is
     * not written), so the slot is emptied, the body's other branch.
     */
    public final void closeForLink() {
        clear();
    }
}
