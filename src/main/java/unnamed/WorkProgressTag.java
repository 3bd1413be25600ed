package unnamed;

public final class WorkProgressTag {
    static {
        // Runs once, when the class is first loaded. The returned tag is discarded.
        WorkLogger.tagFor("WorkProgressUpdater");
    }
}
