package unnamed

/**
 * The settings view model's course tracker (CourseSyncViewModel's courseTracker). The first commit
 * names it only as that constructor argument and calls no member of it; the app component builds
 * one so the view model can be made.
 */
class CourseTracker
