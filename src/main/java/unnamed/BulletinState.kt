package unnamed

import org.landevia.app.tigerduck.network.model.BulletinSummary
import org.landevia.app.tigerduck.network.model.TaxonomyResponse

/**
 * The bulletin list screen's state: every bulletin loaded so far, the ones passing the filters,
 * the load status, paging flags, the taxonomy and the chosen organisations and tags, the search
 * text, whether dismissed bulletins are hidden, the dismissed ids, the list as shown and when it
 * was loaded. The Java screens read the same values under their own names (fields below).
 */
data class BulletinState(
    val items: List<BulletinSummary>,
    val bulletins: List<BulletinSummary>,
    val loading: Any?,
    val refreshing: Boolean,
    val canLoadMore: Boolean,
    val taxonomy: TaxonomyResponse?,
    val selectedOrgIds: Set<String>,
    val selectedTagIds: Set<String>,
    val query: String,
    val hideDismissed: Boolean,
    val dismissedIds: Set<Int>,
    val visibleBulletins: List<BulletinSummary>,
    val loadedAt: Long,
) : BulletinUiState(query, taxonomy, dismissedIds, selectedOrgIds, selectedTagIds) {
    /** Every loaded bulletin. */
    @JvmField val allItems: List<BulletinSummary> = items

    /** Every loaded bulletin, the list whose last entries start paging. */
    @JvmField val bulletinIds: List<BulletinSummary> = items

    /** The load status (loading, failed, restricted, loaded). */
    @JvmField val loadStatus: Any? = loading

    /** A further page is being loaded. */
    @JvmField val isLoadingMore: Boolean = refreshing

    /** Whether dismissed (read) bulletins are hidden. */
    @JvmField val unreadOnly: Boolean = hideDismissed

    /** The dismissed (read) bulletin ids. */
    @JvmField val readIds: Set<Int> = dismissedIds

    /** The list as shown. */
    @JvmField val visibleItems: List<BulletinSummary> = visibleBulletins

    /** When the list was loaded (epoch ms; 0 before the first load). */
    @JvmField val timestamp: Long = loadedAt

    /** Whether a first page has been loaded. */
    @JvmField val loaded: Boolean = loadedAt > 0L

    companion object {
        /**
         * A copy in which every value whose bit is set in [mask] is kept from [state] and the
         * others are replaced by the given ones (bit 0 for items up to bit 12 for loadedAt).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyMasked(
            state: BulletinState,
            items: List<BulletinSummary>?,
            bulletins: List<BulletinSummary>?,
            loading: Any?,
            refreshing: Boolean,
            canLoadMore: Boolean,
            taxonomy: TaxonomyResponse?,
            selectedOrgIds: Set<*>?,
            selectedTagIds: Set<*>?,
            query: String?,
            hideDismissed: Boolean,
            dismissedIds: Set<*>?,
            visibleBulletins: List<BulletinSummary>?,
            loadedAt: Long,
            mask: Int,
        ): BulletinState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return BulletinState(
                if (keep(0)) state.items else items!!,
                if (keep(1)) state.bulletins else bulletins!!,
                if (keep(2)) state.loading else loading,
                if (keep(3)) state.refreshing else refreshing,
                if (keep(4)) state.canLoadMore else canLoadMore,
                if (keep(5)) state.taxonomy else taxonomy,
                if (keep(6)) state.selectedOrgIds else selectedOrgIds as Set<String>,
                if (keep(7)) state.selectedTagIds else selectedTagIds as Set<String>,
                if (keep(8)) state.query else query!!,
                if (keep(9)) state.hideDismissed else hideDismissed,
                if (keep(10)) state.dismissedIds else dismissedIds as Set<Int>,
                if (keep(11)) state.visibleBulletins else visibleBulletins!!,
                if (keep(12)) state.loadedAt else loadedAt,
            )
        }

        /** [copyMasked] under the names the Java callers use. */
        @JvmStatic
        fun copy(
            state: BulletinState, items: List<BulletinSummary>?, bulletins: List<BulletinSummary>?, loading: Any?,
            refreshing: Boolean, canLoadMore: Boolean, taxonomy: TaxonomyResponse?, selectedOrgIds: Set<*>?,
            selectedTagIds: Set<*>?, query: String?, hideDismissed: Boolean, dismissedIds: Set<*>?,
            visibleBulletins: List<BulletinSummary>?, loadedAt: Long, mask: Int,
        ): BulletinState = copyMasked(
            state, items, bulletins, loading, refreshing, canLoadMore, taxonomy, selectedOrgIds, selectedTagIds,
            query, hideDismissed, dismissedIds, visibleBulletins, loadedAt, mask,
        )

        @JvmStatic
        fun `copy$default`(
            state: BulletinState, items: List<BulletinSummary>?, bulletins: List<BulletinSummary>?, loading: Any?,
            refreshing: Boolean, canLoadMore: Boolean, taxonomy: TaxonomyResponse?, selectedOrgIds: Set<*>?,
            selectedTagIds: Set<*>?, query: String?, hideDismissed: Boolean, dismissedIds: Set<*>?,
            visibleBulletins: List<BulletinSummary>?, loadedAt: Long, mask: Int,
        ): BulletinState = copyMasked(
            state, items, bulletins, loading, refreshing, canLoadMore, taxonomy, selectedOrgIds, selectedTagIds,
            query, hideDismissed, dismissedIds, visibleBulletins, loadedAt, mask,
        )
    }
}
