package unnamed;

/**
 * The schema of the cloud sync database's course tables (CourseStore2); one shared instance.
 */
public final class CourseSchema {
    public static final CourseSchema INSTANCE = new CourseSchema();

    private CourseSchema() {
    }
}
