package unnamed;

/**
 * The sample data of the demo: the course whose detail card the demo opens (the exam course of
 * the demo timetable, listed in TimetablePreview.sampleCourses as this very instance).
 */
public final class PreviewData {
    private PreviewData() {
    }

    public static final CourseItem COURSE = new CourseItem(new BilingualText("Physics", "普通物理"), 1, 2, 0, 2, "E1-101", SessionStatus.Assessment);
}
