package unnamed;

/**
 * The selection of the class-table share sheet: the whole table (RootRefs.ROOT) or one course
 * (CourseRef). Selections are compared with equals.
 */
public interface DeleteRequest {
}
