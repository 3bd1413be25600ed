/*
 * Loads and exposes the detail state for the bulletin whose id is stored under the saved-state key
 * "id". The constructor marks the bulletin read and seeds the state from whatever the cache
 * already holds. It then starts coroutines to fill a missing detail and a missing taxonomy, plus a
 * main load tracked in loadJob. refresh moves an error state back to summary or loading and
 * restarts the main load after cancelling the previous one.
 */
package unnamed;

import org.landevia.app.tigerduck.network.model.BulletinDetail;
import org.landevia.app.tigerduck.network.model.BulletinSummary;
import org.landevia.app.tigerduck.network.model.TaxonomyResponse;
import kotlinx.coroutines.Job;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

/**
 * Holds the detail state for one bulletin.
 */
public final class BulletinDetailViewModel extends ViewModel {
    public final BulletinCache bulletinRepository;
    public final int bulletinId;
    public final int pageSize;
    public final String summary;
    public final MutableState2 state;
    public final StateFlowWrapper stateFlow;
    public final BulletinRepository repository;
    public final BulletinStore taxonomyRepository;
    public Job loadJob;

    public BulletinDetailViewModel(
            SavedStateHandle savedState,
            BulletinRepository repository,
            BulletinStore taxonomyRepository,
            BulletinCache bulletinRepository,
            BulletinReadStore bulletinReadRepository
    ) {
        // The getClass calls act as null checks, so a null dependency throws before any field is
        // assigned.
        savedState.getClass();
        repository.getClass();
        taxonomyRepository.getClass();
        bulletinRepository.getClass();
        bulletinReadRepository.getClass();

        this.repository = repository;
        this.taxonomyRepository = taxonomyRepository;
        this.bulletinRepository = bulletinRepository;
        Object bulletinIdValue = savedState.get("id");

        // A missing id aborts construction. If fail returns instead of throwing, throw null still
        // raises a NullPointerException.
        if (bulletinIdValue == null) {
            CoroutineErrors.fail("Required value was null.");
            throw null;
        }

        // The id is read through Number, so either an Integer or a Long stored under the key
        // works.
        int i = ((Number) bulletinIdValue).intValue();
        this.bulletinId = i;
        this.pageSize = bulletinRepository.version;
        BulletinSummary initialSummary = bulletinRepository.getSummary(i);
        String bulletinStatus = null;

        if (initialSummary != null) {
            bulletinStatus = initialSummary.getSummary();
        }

        this.summary = bulletinStatus;
        // The state starts as loading with no taxonomy and is replaced below once the cache has
        // been checked. stateFlow wraps this same state object.
        this.state = StateFactory.createState(new BulletinLoadingState(null));
        this.stateFlow = StateWrappers.wrapAsState(this.state);

        // The read mark is taken under the read store's lock so concurrent marks are serialized.
        synchronized (bulletinReadRepository.lock) {
            bulletinReadRepository.markRead(i);
        }

        TaxonomyResponse taxonomyResponse = bulletinRepository.taxonomy;
        BulletinDetail bulletinDetail;
        // The detail map is read while holding the cache object's monitor.
        synchronized (bulletinRepository) {
            bulletinDetail = (BulletinDetail) bulletinRepository.details.get(i);
        }

        // The summary is looked up again here rather than reusing initialSummary. Either lookup
        // may return null.
        BulletinSummary summary = bulletinRepository.getSummary(i);

        // Priority is cached detail, then summary, then loading. For example, a cached summary
        // with no detail gives BulletinSummaryState carrying whatever taxonomy is cached, possibly
        // null.
        Object initialState;
        if (bulletinDetail != null) {
            initialState = new BulletinDetailState(bulletinDetail, taxonomyResponse);
        } else if (summary != null) {
            initialState = new BulletinSummaryState(summary, taxonomyResponse);
        } else {
            initialState = new BulletinLoadingState(taxonomyResponse);
        }

        this.state.updateState(null, initialState);
        // The cache-fill coroutine starts only when no detail is cached, and the taxonomy load
        // starts only when no taxonomy is cached.
        if (bulletinDetail == null) {
            CoroutineLauncher.launch(
                    ViewModelKt.getViewModelScope(this),
                    null,
                    null,
                    new BulletinDetailCacheLoad(this, null),
                    3
            );
        }

        if (taxonomyResponse == null) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new BulletinTaxonomyLoad(this, null), 3);
        }

        // A previous main load is cancelled before a new one is launched, so loadJob always refers
        // to the latest load. In the constructor loadJob is still null.
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }

        this.loadJob = CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new BulletinDetailLoad(this, null),
                3
        );
    }

    public final void refresh() {
        // Only an error state is reset. A loading, summary or detail state stays visible while the
        // reload runs.
        if (this.state.getValue() instanceof BulletinErrorState) {
            BulletinSummary summary = this.bulletinRepository.getSummary(this.bulletinId);
            MutableState2 stateRef = this.state;
            Object nextState;
            if (summary != null) {
                nextState = new BulletinSummaryState(summary, this.bulletinRepository.taxonomy);
            } else {
                nextState = new BulletinLoadingState(this.bulletinRepository.taxonomy);
            }
            stateRef.getClass();
            stateRef.updateState(null, nextState);
        }

        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }

        this.loadJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new BulletinDetailLoad(this, null), 3);
    }
}
