/*
 * Helpers for calendar events, connection access and auth refresh. refreshEvents publishes cached
 * events first and fetches only afterwards. refreshAuthenticated refreshes only after a 401 on a
 * call that was not already refreshed.
 */
package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

suspend fun CalendarSyncViewModel.refreshEvents(shouldFetch: Boolean) {
    val calendarEvents = cache.load()
    val resolvedEvents = resolveEvents(calendarEvents)
    eventsState.value = mergeWithExcluded(resolvedEvents)
    // Cached events are shown even when fetching is off or not requested.
    if (!credentialStore.syncSettings.enabled.value || !shouldFetch) return
    fetchGate.execute(this::fetchData)
}

suspend fun runWithConnection(scope: ConnectionScope, block: ConnectionBlock): Any? {
    return block.invoke((scope as RawConnectionScope).connection())
}

suspend fun AuthRepository.refreshAuthenticated(
    authRepositoryOwner: CourseColorManager,
    signIn: SignIn,
    error: Exception,
    isRefreshed: Boolean
) {
    if (isRefreshed) return

    val serviceError = error.let { HttpErrorInfo.from(it) }
    if (serviceError?.status != 401) return

    // A failed token refresh ends here; on success, refreshSession is called with true.
    val didSignIn = tokenRefresher.refresh(signIn)
    if (!didSignIn) return
    refreshSession(authRepositoryOwner, signIn, true)
}
