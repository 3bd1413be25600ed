package unnamed;

/**
 * The schema of the cloud sync database's bulletin tables (CourseStore2); one shared instance.
 */
public final class BulletinSchema {
    public static final BulletinSchema INSTANCE = new BulletinSchema();

    private BulletinSchema() {
    }
}
