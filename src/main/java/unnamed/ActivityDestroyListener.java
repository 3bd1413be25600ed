/*
 * When a() is called and the activity is null or not changing configuration, acts on the holder
 * according to kind. Kind 0 stops a ClassroomScheduleViewModel's refresh, and any other kind calls
 * d0(Boolean.TRUE) on a ComposeViewModel's draft job if one exists.
 */
package unnamed;

import android.app.Activity;

public final class ActivityDestroyListener implements cb5 {
    public final byte kind;
    public final Activity activity;
    public final CloseableHolder holder;

    /**
     * The holder must fit the kind, a ClassroomScheduleViewModel for 0 and a ComposeViewModel
     * otherwise, or the cast in a() throws ClassCastException.
     */
    public ActivityDestroyListener(bb5 scope, Activity activity, CloseableHolder closeableHolder, byte b) {
        this.kind = b;
        this.activity = activity;
        this.holder = closeableHolder;
    }

    @Override
    public final void a() {
        byte b = this.kind;
        CloseableHolder closeableHolder = this.holder;
        Activity activity = this.activity;
        switch (b) {
            case 0:
                // A configuration change keeps the screen alive, so only a real exit stops the refresh.
                if (activity == null || !activity.isChangingConfigurations()) {
                    ClassroomScheduleViewModel classroomScheduleViewModel = (ClassroomScheduleViewModel) closeableHolder;
                    classroomScheduleViewModel.started = false;
                    iv4 refreshJob = classroomScheduleViewModel.refreshJob;
                    if (refreshJob != null) {
                        refreshJob.g(null);
                    }
                    // Nulling the field after g(null) lets a second call pass the null check and
                    // do nothing.
                    classroomScheduleViewModel.refreshJob = null;
                    break;
                }
                break;
            default:
                if (activity == null || !activity.isChangingConfigurations()) {
                    iv4 draftJob = ((ComposeViewModel) closeableHolder).draftJob;
                    if (draftJob != null) {
                        draftJob.d0(Boolean.TRUE);
                        break;
                    }
                }
                break;
        }
    }
}
