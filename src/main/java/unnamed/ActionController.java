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

    /**
     * The share manager of the link loaded last (ClassTableLinkLoad puts it here), pending until
     * start() shows it; null for none.
     */
    public final MutableState2<Object> sessionState = new MutableState2<>(null);

    /**
     * The share manager the import screen shows (ClassTableImportKt.ImportScreen); null while the
     * import is closed.
     */
    public final MutableState2<Object> shareManager = new MutableState2<>(null);

    /**
     * The pending slot under the name the main screen reads it by: a shared table is pending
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
     * Shows the import of a link loaded meanwhile: its manager leaves the pending slot for the
     * import screen's. The class table runs it at each start, the main screen once no share sheet
     * is in the way.
     */
    public final void start() {
        Object pending = this.sessionState.getValue();
        if (pending != null) {
            this.shareManager.setValue(pending);
            this.sessionState.setValue(null);
        }
    }

    /**
     * The class table menu's "Import class table": an import session with no link yet goes into the
     * import screen's slot, so the import screen (ClassTableImportKt.ImportScreen) opens on its scanner page, where a
     * scanned, picked or typed link is opened.
     */
    public final void openImport() {
        this.shareManager.setValue(new ClassTableShareManager(this.apiClient, new Callbacks(this, (byte) 6),
                new ActionUiState(null, null, null, null, false, false, false), new Callbacks(this, (byte) 5)));
    }

    /** Closes the import screen. */
    public final void clear() {
        this.shareManager.setValue(null);
    }

    /**
     * The import page's end (its dismiss, and the effect that runs once a shared table is looked up
     * and importable): the import closes unless it holds a shared table ready to import, whose
     * summary then asks whether to import it.
     */
    public final void end() {
        ClassTableShareManager manager = (ClassTableShareManager) this.shareManager.getValue();
        if (manager == null || !((ActionUiState) manager.stateFlow.getValue()).canImport()) {
            clear();
        }
    }

    /**
     * Closes the import screen when a class-table link is opened (the main screen's ComposeCallbacks,
     * before the link's route opens; DispatchFunction2 kind 19 carries the body): the link's own
     * import waits in the pending slot until start() shows it. An import being written goes on in
     * its manager's scope (the body's other branch stops the controller's activeJob, which this
     * controller does not hold).
     */
    public final void closeForLink() {
        clear();
    }
}
