/*
 * Fans playback events out to a shared list of FrameSyncCallback objects, completing and removing
 * a callback once its frame condition is met. Pause, start and stop reset every callback; a
 * rendered first frame completes callbacks either by comparing the event time with their last
 * trigger or through their own onFrame check; decoder input changes only feed onFrame to callbacks
 * whose events flag is clear; idle gives a FrameRange to callbacks that lack one. The list is a
 * CopyOnWriteArrayList, so removal during a loop is allowed: each loop walks a snapshot and
 * removals apply to later events.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CompositeListener implements PlaybackEventListener, LifecycleListener {
	/**
	 * Every handler casts elements to FrameSyncCallback, so any other element type causes
	 * ClassCastException on the next event.
	 */
	public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

	@Override
	public final void onPause() {
		Iterator iterator = this.listeners.iterator();
		while (iterator.hasNext()) {
			((FrameSyncCallback) iterator.next()).reset();
		}
	}

	@Override
	public final void onStart() {
		Iterator iterator = this.listeners.iterator();
		while (iterator.hasNext()) {
			((FrameSyncCallback) iterator.next()).reset();
		}
	}

	@Override
	public final void onStop() {
		Iterator iterator = this.listeners.iterator();
		while (iterator.hasNext()) {
			((FrameSyncCallback) iterator.next()).reset();
		}
	}

	@Override
	public final void onRenderedFirstFrame(CaptureContext player, long eventTime, CaptureResultEvent decoderCounters) {
		Iterator iterator = this.listeners.iterator();
		while (iterator.hasNext()) {
			FrameSyncCallback listener = (FrameSyncCallback) iterator.next();
			listener.getClass();
			if (listener.events.isSet()) {
				TriggerPoint trigger = listener.lastTrigger;
				if (trigger != null) {
					// A trigger later than this event keeps the callback for a later frame: with a
					// trigger at 200, eventTime 150 skips it and eventTime 200 completes it.
					if (eventTime < trigger.timestamp) {
						continue;
					}
					listener.pending.complete(decoderCounters);
				}
				// Also reached when the events flag is set but no trigger exists, in which case
				// the callback is removed without its pending result being completed.
				this.listeners.remove(listener);
			} else if (listener.onFrame(player.requestId(), decoderCounters.result)) {
				listener.pending.complete(decoderCounters);
				this.listeners.remove(listener);
			}
		}
	}

	@Override
	public final void onDecoderInputChanged(CaptureContext player, long eventTime, CaptureResultData format) {
		Iterator iterator = this.listeners.iterator();
		while (iterator.hasNext()) {
			FrameSyncCallback listener = (FrameSyncCallback) iterator.next();
			listener.getClass();
			if (!listener.events.isSet()) {
				// The onFrame result is ignored here, so this event never completes or removes a
				// callback.
				listener.onFrame(player.requestId(), format);
			}
		}
	}

	@Override
	public final void onIdle(CaptureContext player) {
		Iterator iterator = this.listeners.iterator();
		while (iterator.hasNext()) {
			FrameSyncCallback listener = (FrameSyncCallback) iterator.next();
			long j = player.requestId();
			// Locking the callback makes the null check and assignment atomic, so only the first
			// idle event seen while the range is null records its request id.
			synchronized (listener) {
				if (listener.activeRange == null) {
					listener.activeRange = new FrameRange(j);
				}
			}
		}
	}
}
