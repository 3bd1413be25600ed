package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Container binding 144 (ServiceProvider): its users are not in this commit. */
public final class ClubFeedSync {
    public final ThreeCaches threeCaches;
    public final ClubSubscriptionsSync clubSubscriptionsSync;
    public final SignInCoordinator4 signInCoordinator;
    public final CoroutineScope ioScope;

    public ClubFeedSync(ThreeCaches threeCaches, ClubSubscriptionsSync clubSubscriptionsSync, SignInCoordinator4 signInCoordinator, CoroutineScope ioScope) {
        this.threeCaches = threeCaches;
        this.clubSubscriptionsSync = clubSubscriptionsSync;
        this.signInCoordinator = signInCoordinator;
        this.ioScope = ioScope;
    }
}
