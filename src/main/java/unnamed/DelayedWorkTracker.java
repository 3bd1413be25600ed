/*
 * Holds a work scheduler, a clock and a pending-work map that starts empty. Construction only
 * stores these, and class loading registers a logger tag.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
	public static final int ZERO_VALUE;
	public final DefaultFeatureGroupResolver clock;
	public final HashMap pendingWork;
	public final WorkScheduler scheduler;

	static {
		ZERO_VALUE = 0;
		WorkLogger.createTag("DelayedWorkTracker");
	}

	public DelayedWorkTracker(WorkScheduler scheduler, DefaultFeatureGroupResolver clock, MultiModeHelper helper) {
		super();
		this.scheduler = scheduler;
		this.clock = clock;
		this.pendingWork = new HashMap();
	}
}
