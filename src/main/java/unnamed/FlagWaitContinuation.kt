/*
 * Suspending steps for the fragment: one refreshes its repository, the other two both call reload.
 */
package unnamed

internal suspend fun OlderVersionFragment.flagWait() {
    repository.refresh()
}

internal suspend fun OlderVersionFragment.flagWaitPrefetch() {
    reload()
}

internal suspend fun OlderVersionFragment.flagWaitUnread() {
    reload()
}
