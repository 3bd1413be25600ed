/*
 * Mode 0 loads the named catalog page and returns Unit; any other mode passes a continuation step
 * for the same owner and name to runInCoroutine.
 */
package unnamed

class LoadPageCoroutine(
    private val owner: CourseCatalogRepository,
    private val name: String,
    private val mode: Byte,
) {
    suspend fun run(): Any? {
        return when (mode.toInt()) {
            0 -> {
                owner.loadPage(name)
                Unit
            }

            else -> TigerDuckUiUtils.runInCoroutine(
                SuspendStepContinuation(owner, name, null, 29),
            )
        }
    }
}
