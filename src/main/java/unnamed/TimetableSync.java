package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The sync manager's course contributor (container binding 87, one per SyncManager; the
 * container's local name for it is enrollGuardRefresh): reconciles the hidden course keys with
 * the fetched document.
 */
public final class TimetableSync implements SyncContributor {
    /** The course sync repository it refreshes through. */
    public final CourseSyncRepository2 courseSyncRepository;

    public TimetableSync(CourseSyncRepository2 courseSyncRepository) {
        this.courseSyncRepository = courseSyncRepository;
    }

    /** Its part of a sync run (see the end of SyncManager.kt); true when it ran. */
    @Override
    public Object emitValue(SyncContext context, Continuation<? super Boolean> continuation) {
        return SyncManagerKt.runIgnoredCoursesPart(this, context, continuation);
    }
}
