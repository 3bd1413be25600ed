package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The class-table link load that MainActivityHost.openRoute starts in the ActionController's
 * scope: the controller's loader (ClassTableShareLoader) decodes the shared table of [link] and makes
 * its share manager, which looks the courses up through the controller's API client; the manager
 * is put into the controller's pending slot (sessionState), which the import screen takes it
 * from. [isCurrent] tells the loader whether the load is still the current one.
 */
class ClassTableLinkLoad(
    val controller: ActionController,
    val link: String,
    val isCurrent: LinkLoadStalenessCheck,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = controller.apiClient
        val firstCallback = Callbacks(controller, 5)
        val secondCallback = Callbacks(controller, 6)
        val manager = ClassTableShareLoader.load(client, firstCallback, secondCallback, link, isCurrent)
        if (manager != null) {
            controller.sessionState.update(null, manager)
        }
    }
}
