package unnamed

/** Loads one page of a paged list: the page at [pageIndex] of [pageSize] entries, null when none. */
interface PageLoader {
    suspend fun fetchPage(pageIndex: Int, pageSize: Int): Page?
}
