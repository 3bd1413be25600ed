package unnamed

/**
 * Finds the find-in-page query in the page's texts, off the main thread (SelectionController).
 * [texts] is the page's text nodes as the WebView answered them (a JSON array of strings). Each
 * match is [text index, start, end]. Case counts only when the page state's match-case is on. The
 * search may take at most 500 ms from [startedAt] (read on the controller's clock) and stops at
 * 1000 matches; a search that runs out of time between texts answers no matches.
 */
class MatchCollector(
    private val texts: String?,
    private val controller: SelectionController,
    private val startedAt: Long,
    private val request: FindResult,
) {
    fun collect(): List<List<Int>> {
        val now = controller.timeSource
        val list: List<String> = try {
            texts?.let { SelectionController.gson.fromJson(it, Array<String>::class.java) }?.toList()
        } catch (e: RuntimeException) {
            null
        } ?: emptyList()
        val deadline = startedAt + 500L * 1_000_000L
        val query = request.query
        if (list.isEmpty() || query.isEmpty() || now() > deadline) return emptyList()
        val ignoreCase = controller.state.matchCase.value != true
        val matches = ArrayList<List<Int>>()
        for ((index, text) in list.withIndex()) {
            if (matches.size >= 1000) break
            if (now() > deadline) return emptyList()
            var from = 0
            while (matches.size < 1000) {
                val start = text.indexOf(query, from, ignoreCase)
                if (start < 0) break
                val end = start + query.length
                matches.add(listOf(index, start, end))
                from = end
            }
        }
        return matches
    }
}
