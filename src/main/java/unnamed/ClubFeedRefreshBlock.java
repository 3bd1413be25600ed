package unnamed;

import kotlin.jvm.functions.Function2;
import org.landevia.app.tigerduck.shared.account.SignIn;

/**
 * The club refresh SignInCoordinator4.signIn runs on its dispatcher (kind 11, the only kind):
 * ClubFeedRefreshKt.refreshClubFeeds for the coordinator's club stores and the sign-in.
 */
public final class ClubFeedRefreshBlock implements Function2 {
    public final ThreeCaches caches;
    public final SignIn signIn;
    public final byte kind;

    public ClubFeedRefreshBlock(ThreeCaches caches, SignIn signIn, kotlin.coroutines.Continuation completion, byte kind) {
        this.caches = caches;
        this.signIn = signIn;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (this.kind != 11) {
            throw new IllegalStateException("unknown club refresh step " + this.kind);
        }
        return ClubFeedRefreshKt.refreshClubFeeds(this.caches, this.signIn, (kotlin.coroutines.Continuation) continuation);
    }
}
