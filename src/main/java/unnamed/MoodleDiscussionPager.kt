package unnamed

import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussionList

/**
 * Loads a forum's discussions page by page until no more pages remain or
 * [maxPages] is reached. Returns the empty list when the site does not
 * offer `mod_forum_get_forum_discussions`.
 */
internal suspend fun MoodleDiscussionPager(
    source: ForumDiscussionLoader, maxPages: Int,
): MoodleDiscussionList {
    val service = source.forumApi
    val merger = SetMerger
    var acc = MoodleDiscussionList(source.forumId, emptyList(), 0, false)
    if ("mod_forum_get_forum_discussions" !in service.availableFunctions()) return acc
    // Runs at least once, so one page is fetched even when maxPages is zero or negative.
    do {
        // The merged page count serves as the next page index.
        val batch = service.discussions(source.forumId, acc.pageCount)
        acc = merger.merge(acc, batch)
    } while (acc.hasMore && acc.pageCount < maxPages)
    return acc
}
