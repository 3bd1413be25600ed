/*
 * A SubscriptionSource whose kind selects the string passed to its tasks: kind 0 uses
 * "club_subscriptions" and any other kind uses "notification". Both operations run a suspend task
 * with BuildersKt.withContext on zp2.X, giving it the provider and signIn. fetchSubscriptions uses
 * a PaletteLoadTask, and deleteSubscriptions uses a SuspendTaskLambda2 with tag 18.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import com.google.gson.JsonObject;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

public final class SubscriptionDataSource implements SubscriptionSource {
    /**
     * 0 selects "club_subscriptions"; every other value selects "notification".
     */
    public final byte kind;
    public final AppContextProvider store;
    public final SignIn signIn;

    public SubscriptionDataSource(AppContextProvider provider, SignIn account, byte b) {
        this.kind = b;
        this.store = provider;
        this.signIn = account;
    }

    @Override // unnamed.SubscriptionSource
    public final Object fetchSubscriptions(JsonObject input, Long l, Function0 callback, Continuation continuation) {
        switch (this.kind) {
            case 0:
                AppContextProvider provider = this.store;
                // getClass() acts as a null check, so a null provider throws NullPointerException
                // before any work is dispatched.
                provider.getClass();
                pr2 dispatcher = t03.a;
                // The task carries input, l and callback. The value from BuildersKt.withContext, whether a result
                // or a suspension marker, is returned directly.
                return BuildersKt.withContext(zp2.X, new PaletteLoadTask(input, l, provider, this.signIn, "club_subscriptions", callback, null), continuation);
            default:
                AppContextProvider provider2 = this.store;
                provider2.getClass();
                pr2 dispatcher2 = t03.a;
                // Same as kind 0, except for the "notification" string.
                return BuildersKt.withContext(zp2.X, new PaletteLoadTask(input, l, provider2, this.signIn, "notification", callback, null), continuation);
        }
    }

    @Override // unnamed.SubscriptionSource
    public final Object deleteSubscriptions(Continuation continuation) {
        switch (this.kind) {
            case 0:
                AppContextProvider provider = this.store;
                provider.getClass();
                pr2 dispatcher = t03.a;
                // Uses the same string as fetchSubscriptions does for this kind, so one instance
                // fetches and deletes under the same name. The withContext result or suspension
                // marker is returned directly.
                return BuildersKt.withContext(zp2.X, new SuspendTaskLambda2(provider, this.signIn, "club_subscriptions", null, (byte) 18), continuation);
            default:
                AppContextProvider provider2 = this.store;
                provider2.getClass();
                pr2 dispatcher2 = t03.a;
                return BuildersKt.withContext(zp2.X, new SuspendTaskLambda2(provider2, this.signIn, "notification", null, (byte) 18), continuation);
        }
    }
}
