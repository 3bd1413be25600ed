package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Marks a running download as cancelled in the registry's list (BrowserActions.cancelDownload);
 * a download in any other state stays as it is.
 */
public final class CancelRunningDownload implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        TaskRecord $this$update = (TaskRecord) obj;
        $this$update.getClass();
        // Only a RUNNING record is turned into a CANCELLED copy. Records in any other
        // state are returned as they are.
        return $this$update.status == TaskStatus.RUNNING ? TaskRecord.copy($this$update, 0L, null, TaskStatus.CANCELLED, null, 95) : $this$update;
    }
}
