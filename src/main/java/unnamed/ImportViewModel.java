package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The main screen's class-table import (taking a share code), as a view model so it outlives the
 * activity: whether the import is open. Opening a shared link closes it (closeForLink), so the
 * link's own import shows alone.
 */
public final class ImportViewModel extends ViewModel {
    /** True while the import is open. */
    public final MutableStateFlow open = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** Closes the import when a shared link is opened. */
    public final void closeForLink() {
        open.setValue(Boolean.FALSE);
    }
}
