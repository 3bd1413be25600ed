/*
 * View model that mirrors the repository's g state as uiState, exposes a loading flag that starts
 * false, and runs coroutines on its viewModelScope.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;

public final class StateHolderViewModel extends kha {
    public final StateFlow _isLoading;
    public final ImportedClassTableRepository repository;
    public final st7 isLoading;
    public final st7 uiState;

    public StateHolderViewModel(ImportedClassTableRepository importedClassTableRepository) {
        super();
        importedClassTableRepository.getClass();
        this.repository = importedClassTableRepository;
        this.uiState = importedClassTableRepository.g;
        StateFlow loadingState = i99.a(Boolean.FALSE);
        this._isLoading = loadingState;
        this.isLoading = em3.t(loadingState);
        // Starts TaggedSuspendLambda with tag 16 on viewModelScope as soon as the view model is
        // created.
        wn2.E(ViewModelKt.getViewModelScope(this), null, null, new TaggedSuspendLambda(this, null, (byte) 16), 3);
    }

    /**
     * Runs action inside a ResumableLambda on the same scope.
     */
    public final void launch(Function1 action) {
        wn2.E(ViewModelKt.getViewModelScope(this), null, null, new ResumableLambda(action, this, null, (byte) 1), 3);
    }
}
