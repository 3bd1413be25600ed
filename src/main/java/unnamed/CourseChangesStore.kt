package unnamed

/** The course-changes store under the name the class-refresh controller gives it. */
typealias CourseChangesStore = CourseChangesRepository
