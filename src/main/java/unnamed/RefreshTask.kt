/*
 * Runs the portal view model's refresh with a fixed force flag and can suspend collecting its
 * sign-in refresh flag.
 */
package unnamed

class RefreshTask(
    private val portalViewModel: PortalViewModel,
    private val forceRefresh: Boolean = false
) {
    suspend fun refresh() {
        portalViewModel.refresh(forceRefresh)
    }

    suspend fun observeRefreshFlag() {
        portalViewModel.signInManager.dataSource.refreshFlag
            .collect {
            }
    }
}
