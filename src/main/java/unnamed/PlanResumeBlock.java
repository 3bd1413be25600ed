package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The account effects' part of resuming an owed sign-out at start. Kind 1 (the only kind) clears
 * what the signed-out account left behind, as a reset does: its background work, reminders and
 * notifications, then the account reset steps in {@link #scope}
 * (AccountNotificationManager.clearNotifications).
 */
public final class PlanResumeBlock implements Function2 {
    public final AccountNotificationManager effects;
    public final CoroutineScope scope;
    public final byte kind;

    public PlanResumeBlock(AccountNotificationManager effects, CoroutineScope scope, kotlin.coroutines.Continuation completion, byte kind) {
        this.effects = effects;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object launchScope, Object continuation) {
        switch (this.kind) {
            case 1:
                this.effects.clearNotifications(this.scope);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown plan resume step " + this.kind);
        }
    }
}
