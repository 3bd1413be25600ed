package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * The club refresh a sign-in starts (SignInCoordinator4.signIn, on its dispatcher), also run after
 * the followed clubs changed (ClubSubscriptionsSync): for a sign-in that is still current, the
 * club stores of [caches] are loaded and the clubs directory the followed clubs are checked
 * against is refreshed (its own freshness check may skip the network).
 */
suspend fun refreshClubFeeds(caches: ThreeCaches, signIn: SignIn) {
    if (!signIn.isCurrent()) return
    caches.first.getOrLoad()
    caches.second.getOrLoad()
    if (!signIn.isCurrent()) return
    (caches.third.getOrLoad() as ClubDirectoryCache).refresh()
}
