package unnamed

import org.landevia.app.tigerduck.network.model.BulletinDetail
import org.landevia.app.tigerduck.network.model.TaxonomyResponse

/** The bulletin detail screen once the full bulletin is loaded: the bulletin and the taxonomy for its labels. */
data class DetailState(
    @JvmField val detail: BulletinDetail,
    @JvmField val taxonomy: TaxonomyResponse?,
)
