/*
 * Holds one logging tag, built by WorkManager's Logger prefix helper, for battery-not-low
 * tracking.
 */
package unnamed;

import androidx.work.Logger;

public abstract class BatteryTrackerKeys {

    public static final String tag = Logger.tagWithPrefix("BatteryNotLowTracker");

}
