package unnamed

import org.landevia.app.tigerduck.network.model.BulletinDetail
import org.landevia.app.tigerduck.network.model.BulletinSummary
import org.landevia.app.tigerduck.network.model.TaxonomyResponse

/**
 * What the bulletin detail page shows (BulletinDetailViewModel.state). Each state carries the
 * taxonomy for the labels, null until it is loaded.
 */
sealed interface BulletinScreenState

/** Nothing of the bulletin is known yet. */
data class BulletinLoadingState(@JvmField val taxonomy: TaxonomyResponse?) : BulletinScreenState

/** The list's summary of the bulletin, while its whole text loads. */
data class BulletinSummaryState(
    @JvmField val summary: BulletinSummary,
    @JvmField val taxonomy: TaxonomyResponse?,
) : BulletinScreenState

/** The whole bulletin. */
data class BulletinDetailState(
    @JvmField val detail: BulletinDetail,
    @JvmField val taxonomy: TaxonomyResponse?,
) : BulletinScreenState

/** The load failed with [text]; [summary] is the list's summary, when the cache holds one. */
data class BulletinErrorState(
    @JvmField val summary: BulletinSummary?,
    @JvmField val taxonomy: TaxonomyResponse?,
    @JvmField val text: String,
) : BulletinScreenState
