package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;

/**
 * The main activity's view model for opening shared class-table links: it outlives the activity,
 * so the load of a link keeps running across a rotation, and holds that load's job so a newer link
 * can cancel it (MainActivityHost.openRoute). Its coroutines run in its viewModelScope.
 */
public final class ActionController extends ViewModel {
    /** The running class-table load; null before the first link is opened. */
    public Job classTableJob;
}
