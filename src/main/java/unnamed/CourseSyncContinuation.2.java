package unnamed;

public final class CourseSyncContinuation extends f62 {
    public int label;
    public Object result;
    public final CourseSyncService service;

    public CourseSyncContinuation(CourseSyncService service, f62 completion) {
        super(completion);
        this.service = service;
    }

    /**
     * Sets label's sign bit to mark a resume, then re-enters sync with this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.sync(null, this);
    }
}
