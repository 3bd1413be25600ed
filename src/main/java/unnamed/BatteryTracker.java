/*
 * Abstract base that only holds a prefixed log tag built by LogTags.
 */
package unnamed;

public abstract class BatteryTracker {
    public static final String TAG = LogTags.tagWithPrefix("BatteryChrgTracker");
}
