package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The reference to ClassRefreshController's stop (DispatchFunction2 kind 3 split out; the account
 * effects' stopSyncAction): cancels both live-activity boundary alarms and the live class
 * notification, resets its cleaner, cancels the class reminders and restarts observing without an
 * immediate refresh. It takes DispatchFunction2's arguments, so the call site only names this class.
 */
public final class ClassRefreshStop extends FunctionReferenceImpl implements Function0 {
    public ClassRefreshStop(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        if (kind != 3) {
            throw new IllegalArgumentException("not the class refresh stop reference: kind " + kind);
        }
    }

    @Override
    public Object invoke() {
        ClassRefreshController controller = (ClassRefreshController) this.receiver;
        AlarmScheduler alarms = controller.getRefreshAlarms();
        alarms.cancelBoundary(9101);
        alarms.cancelBoundary(9102);
        NotificationCleaner notifier = controller.getStatusNotifier();
        notifier.notificationManager.cancel(42001);
        notifier.cleanupJob = null;
        notifier.started = false;
        controller.getReminderScheduler().cancelAll();
        controller.restartObserving(false);
        return kotlin.Unit.INSTANCE;
    }
}
