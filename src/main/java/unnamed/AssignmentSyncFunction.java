/*
 * Collects unit values and, for each one, asks the shared NotificationSyncManager to restart one
 * of its records. The mode fixed at construction picks the record key, the manager flag passed
 * with it and the NotificationSyncStep that follows.
 */
package unnamed;

public final class AssignmentSyncFunction implements ValueCollector {
    public final NotificationSyncManager repository;
    public final byte mode;

    public AssignmentSyncFunction(NotificationSyncManager manager, byte b) {
        this.mode = b;
        this.repository = manager;
    }

    @Override
    public final Object emit(Object obj, SuspendContinuation continuation) {
        byte b = this.mode;
        Object unit = UnitValue.INSTANCE;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        NotificationSyncManager manager = this.repository;
        // Mode 0 handles "live_activity" with step mode 1; every other mode value falls to
        // "assignments" with step mode 2.
        switch (b) {
            case 0: {
                UnitValue value = (UnitValue) obj;
                Object objRestartRecord = manager.restartRecord(manager.liveActivityEnabled, "live_activity", new NotificationSyncStep(manager, (byte) 1), continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other
                // result becomes unit.
                return objRestartRecord == suspended ? objRestartRecord : unit;
            }
            default: {
                UnitValue value = (UnitValue) obj;
                Object objRestartRecord = manager.restartRecord(manager.assignmentEnabled, "assignments", new NotificationSyncStep(manager, (byte) 2), continuation);
                return objRestartRecord == suspended ? objRestartRecord : unit;
            }
        }
    }
}
