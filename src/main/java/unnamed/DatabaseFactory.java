package unnamed;

/**
 * Opens a database over a held driver; kind tells which of the container's databases it opens
 * (kind 11: the cloud sync database, container binding 20).
 */
public class DatabaseFactory {
    /** The driver the database is opened over. */
    public final DriverHolder driverHolder;
    /** Which database this factory opens. */
    public final byte kind;

    public DatabaseFactory(DriverHolder driverHolder, byte kind) {
        this.driverHolder = driverHolder;
        this.kind = kind;
    }
}
