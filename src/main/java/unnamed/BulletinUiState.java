package unnamed;

import java.util.Set;
import org.landevia.app.tigerduck.network.model.TaxonomyResponse;

/**
 * What the bulletin list screens read of the list state: the search text, the taxonomy, the
 * marked (read) bulletin ids and the chosen organisations and tags. BulletinState is one.
 */
public abstract class BulletinUiState {
    public final String query;
    public final TaxonomyResponse taxonomy;
    public final Set markedIds;
    public final Set selectedOrgs;
    public final Set selectedTags;

    protected BulletinUiState(String query, TaxonomyResponse taxonomy, Set markedIds, Set selectedOrgs, Set selectedTags) {
        this.query = query;
        this.taxonomy = taxonomy;
        this.markedIds = markedIds;
        this.selectedOrgs = selectedOrgs;
        this.selectedTags = selectedTags;
    }
}
