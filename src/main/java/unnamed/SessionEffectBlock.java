package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The account effects' answer to each run event of the school account (MappedSessionFlow kind 0),
 * collected in {@link #scope} from the app start. Kind 0 (the only kind): a reset clears the
 * account's notifications and reset steps; the end of a run reschedules the background work and,
 * unless the run was cancelled and when the stop check says so, starts a sync first; a start does
 * nothing.
 */
public final class SessionEffectBlock implements Function2 {
    public final AccountNotificationManager effects;
    public final CoroutineScope scope;
    public final byte kind;

    public SessionEffectBlock(AccountNotificationManager effects, CoroutineScope scope, kotlin.coroutines.Continuation completion, byte kind) {
        this.effects = effects;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        if (this.kind != 0) {
            throw new IllegalStateException("unknown session effect " + this.kind);
        }
        AccountNotificationManager manager = this.effects;
        CoroutineScope scope = this.scope;
        FlowEvent event = (FlowEvent) value;
        // A reset clears notifications. An end event either reschedules or syncs. A start
        // event does nothing.
        if (event instanceof ResetEvent) {
            manager.clearNotifications(scope);
        } else if (event instanceof FlowEventEnd) {
            // A cancelled run only reschedules and does not sync.
            if (((FlowEventEnd) event).cancelled) {
                manager.scheduleSync(scope);
            } else if ((Boolean) manager.stopAction.invoke()) {
                SyncStarter.startSync(manager.context);
                manager.clearAction.invoke();
                manager.scheduleSync(scope);
            }
        } else if (!(event instanceof FlowEventStart)) {
            throw new IllegalStateException("unknown account run event " + event);
        }
        return Unit.INSTANCE;
    }
}
