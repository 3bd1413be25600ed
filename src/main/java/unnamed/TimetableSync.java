package unnamed;

/**
 * The sync manager's enrolment-guard refresh (container binding 87, one per SyncManager).
 */
public final class TimetableSync {
    /** The course sync repository it refreshes through. */
    public final CourseSyncRepository2 courseSyncRepository;

    public TimetableSync(CourseSyncRepository2 courseSyncRepository) {
        this.courseSyncRepository = courseSyncRepository;
    }
}
