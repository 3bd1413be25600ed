/*
 * Passes the input, source and start/end bounds to SetMerger.instance.merge as a
 * CommentPageCoroutine and returns its result.
 */
package unnamed

class FetchStringAction(
    val source: CommentPageSource,
    val start: Int,
    val end: Int,
) : suspend (String) -> Any? {
    override suspend fun invoke(input: String): Any? =
        SetMerger.instance.merge(
            CommentPageCoroutine(source, input, start, end, null),
        )
}
