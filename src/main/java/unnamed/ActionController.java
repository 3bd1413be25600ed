package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;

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

    /** Made by the injecting view-model factory (ViewModelFactories), which supplies both by type. */
    public ActionController(AuthSession2 authSession, HttpClientWrapper httpClient) {
        this.apiClient = new ApiClient(authSession, httpClient);
    }
}
