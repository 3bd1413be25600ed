/*
 * Holds one process-wide boolean state flow that starts false, and a second flow built from it by
 * CourseViewUtils.wrapWithoutJob.
 */
package unnamed;

public abstract class FlagStates {
    public static final WritableStateFlow flagState = MutableStateFactory.create(Boolean.FALSE);
    public static final ReadableStateFlow derivedFlag = CourseViewUtils.wrapWithoutJob(FlagStates.flagState);
}
