/*
 * Two process-wide atomic boolean flags, both false at start, readable and settable from any
 * thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FeatureFlags {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
    public static final AtomicBoolean pending = new AtomicBoolean(false);
}
