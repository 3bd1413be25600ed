package unnamed;

/** Container binding 111 (ServiceProvider): its users are not in this commit. */
public final class CourseWidgetUpdater {
    public final CourseStore courseStore;
    public final SignInController signInController;

    public CourseWidgetUpdater(CourseStore courseStore, SignInController signInController) {
        this.courseStore = courseStore;
        this.signInController = signInController;
    }
}
