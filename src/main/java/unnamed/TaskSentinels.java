/*
 * Two distinct marker objects, both of kind 17, differing only in name.
 */
package unnamed;

public abstract class TaskSentinels {
    public static final Sentinel REMOVED_TASK = new Sentinel((byte) 17, "REMOVED_TASK", false);
    public static final Sentinel CLOSED_EMPTY = new Sentinel((byte) 17, "CLOSED_EMPTY", false);
}
