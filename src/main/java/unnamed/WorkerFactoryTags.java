/*
 * Holds one static log tag built by LogTags.tag from "WorkerFactory".
 */
package unnamed;

public abstract class WorkerFactoryTags {
    public static final String tag = LogTags.tag("WorkerFactory");
}
