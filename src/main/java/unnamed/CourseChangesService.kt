package unnamed

/**
 * The course-changes document as the backend serves it, the type the course-changes store's
 * fetcher decodes with Gson. The store itself reads the payload text through CourseChanges.decode.
 */
class CourseChangesService
