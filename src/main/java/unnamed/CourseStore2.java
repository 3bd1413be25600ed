package unnamed;

/**
 * The cloud sync's local database (container binding 20, one instance for the app): the course and
 * bulletin schemas, opened through the database factory the container assembles from the app
 * context (ContextSupplier, then DriverHolder, then DatabaseFactory).
 */
public final class CourseStore2 {
    public static final Companion Companion = new Companion();

    /** The course tables' schema. */
    public final CourseSchema courseSchema;
    /** The bulletin tables' schema. */
    public final BulletinSchema bulletinSchema;
    /** Opens the database over the platform driver. */
    public final DatabaseFactory databaseFactory;

    public CourseStore2(CourseSchema courseSchema, BulletinSchema bulletinSchema, DatabaseFactory databaseFactory) {
        this.courseSchema = courseSchema;
        this.bulletinSchema = bulletinSchema;
        this.databaseFactory = databaseFactory;
    }

    /** The class-level part the container touches before building one. */
    public static final class Companion {
        private Companion() {
        }
    }
}
