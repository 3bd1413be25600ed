/*
 * Refreshes the holder's assignment through the view model's repository, and does nothing when no
 * repository is set.
 */
package unnamed

internal suspend fun AssignmentViewModel.collectAssignment(holder: AssignmentRecordHolder) {
    val repo = repository ?: return
    repo.refreshAssignment(holder, force = true)
}

internal suspend fun AssignmentViewModel.collectAssignmentFlag(holder: AssignmentRecordHolder) {
    val repo = repository ?: return
    // A set launchOnLogin forces this one refresh and is cleared first, so later calls pass force
    // as false.
    val force = launchOnLogin
    if (force) launchOnLogin = false
    repo.refreshAssignment(holder, force = force)
}
