/*
 * Sits between playback event callbacks and an AsyncWriter. outputStreams maps a StreamKey to a
 * map from OutputKey to FrameBuffer, and the callbacks begin, finish or drop frame numbers in
 * those buffers and in the shared frameBuffer. onBufferingEnded opens a FrameState for a frame,
 * begins its outputs and writes the request's timeline event. The later callbacks finish or drop
 * that frame number. pendingReadouts is only changed under lock, and close shuts the writer and
 * every buffer before failing frames still pending with code 11.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tracks per-frame output buffers and fails readouts that are still pending
 * when a frame completes, fails or the tracker is closed.
 */
public final class FrameReadoutTracker
	implements AutoCloseable, PlaybackEventListener {

	public final boolean pendingEnabled;

	@NonNull
	public final AsyncWriter output;

	@NonNull
	public final FrameBuffer frameBuffer;

	/**
	 * Guards pendingReadouts. findPending takes no lock itself, so each caller holds this lock
	 * around both the search and the removal.
	 */
	@NonNull
	public final Object lock;

	@NonNull
	public final ArrayList pendingReadouts;

	/**
	 * Assigned once in the constructor and afterwards only read, through get and values.
	 */
	@NonNull
	public final LinkedHashMap outputStreams;

	@NonNull
	public final LinkedHashSet triggers;

	/**
	 * Stays null rather than empty when nothing is excluded, which is why onVideoSizeChanged tests
	 * it for null before calling contains.
	 */
	@Nullable
	public final LinkedHashSet excludedKeys;

	public FrameReadoutTracker(
		@NonNull final StreamGraph recognizerConfig,
		@NonNull AsyncWriter asyncWriter
	) {
		this.output = asyncWriter;
		this.frameBuffer = new FrameBuffer(OffsetMatcher.INSTANCE);
		this.lock = new Object();
		this.pendingReadouts = new ArrayList();

		LinkedHashSet localTriggers = new LinkedHashSet();
		LinkedHashSet localExcluded = new LinkedHashSet();
		LinkedHashMap localOutputStreams = outputStreams(recognizerConfig, localTriggers, localExcluded);

		this.outputStreams = localOutputStreams;
		this.triggers = localTriggers;
		LinkedHashSet excluded = localExcluded;

		this.excludedKeys = excluded.isEmpty() ? null : localExcluded;

		if (!this.triggers.isEmpty()) {
			Iterator triggersIter = this.triggers.iterator();

			while (triggersIter.hasNext()) {
				Object outputCallback = triggersIter.next();
				ArrayList outputSpecs = ((OutputCallback) outputCallback).specs;

				if (!outputSpecs.isEmpty()) {
					Iterator specsIter = outputSpecs.iterator();

					while (specsIter.hasNext()) {
						specsIter.next();
					}
				}
			}
		}

		this.pendingEnabled = false;
	}

	@NonNull
	private static LinkedHashMap outputStreams(
		@NonNull final StreamGraph recognizerConfig,
		@NonNull LinkedHashSet triggers,
		@NonNull LinkedHashSet excluded
	) {
		OutputTable rendererIndexMap = recognizerConfig.outputs;
		LinkedHashMap soughtStreams = new LinkedHashMap(MapCapacity.capacityFor(rendererIndexMap.count));
		Iterator iterator = rendererIndexMap.entrySet().iterator();

		if (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			entry.getKey();

			@NonNull StreamKey key = (StreamKey) entry.getKey();
			int rendererIndex = key.value;

			if (recognizerConfig.find(rendererIndex) == null) {
				CoroutineErrors.fail("Required value was null.");
				throw null;
			}

			Iterator configIter = recognizerConfig.callbacks.entrySet().iterator();
			Map.Entry outputCallbackMapEntry = null;

			while (configIter.hasNext()) {
				Map.Entry outputCallbackEntry = (Map.Entry) configIter.next();
				Object outputCallback = outputCallbackEntry.getValue();

				if (((OutputCallback) outputCallback).index == rendererIndex) {
					outputCallbackMapEntry = outputCallbackEntry;
					break;
				}
			}

			SinkFactory sinkFactory;
			if (outputCallbackMapEntry != null) {
				sinkFactory = (SinkFactory) outputCallbackMapEntry.getKey();
			} else {
				sinkFactory = null;
			}

			sinkFactory.getClass();
			throw null;
		}

		return soughtStreams;
	}

	/**
	 * Fails only the outputs whose status is 0, so outputs that have already settled keep their
	 * result. The code is wrapped in an OutputFailure: completion and failure callbacks pass 10,
	 * and close passes 11.
	 */
	public static void abortReadout(@NonNull FrameState readout, int code) {
		Iterator streamsIter = readout.pendingOutputs.iterator();

		while (streamsIter.hasNext()) {
			Object stream = streamsIter.next();

			if (((FrameOutput) stream).status() == 0) {
				((FrameOutput) stream).fail(new OutputFailure(code));
			}
		}
	}

	@Nullable
	public FrameState findPending(long frameId) {
		Iterator pendingIter = this.pendingReadouts.iterator();
		Object pendingEntry;

		while (true) {
			if (pendingIter.hasNext()) {
				Object entry = pendingIter.next();
				if (((FrameState) entry).frameNumber == frameId) {
					pendingEntry = entry;
					break;
				}
			} else {
				pendingEntry = null;
				break;
			}
		}

		return (FrameState) pendingEntry;
	}

	/**
	 * For each output still at status 0, finds its buffer by stream index and then by output
	 * index, and begins the frame there with avSyncHint for both timing arguments. If the player's
	 * current streams lack that stream index, the frame is dropped again right after it begins. A
	 * missing map entry is reported through CoroutineErrors.fail and returns at once, leaving the
	 * remaining outputs unvisited.
	 */
	public void notifyStreams(@NonNull FrameState frame, @NonNull ArrayList readout, long avSyncHint, @NonNull FrameRequest player) {
		Iterator streamsIter = readout.iterator();

		while (streamsIter.hasNext()) {
			Object streamObj = streamsIter.next();
			Object stream = streamObj;

			int removeCheck = ((FrameOutput) stream).status();
			int rendererIndex = ((FrameOutput) stream).streamIndex;

			if (removeCheck == 0) {
				@NonNull StreamKey outputKey = new StreamKey(rendererIndex);

				Object outputStreamsMap = this.outputStreams.get(outputKey);
				if (outputStreamsMap == null) {
					CoroutineErrors.fail("Required value was null.");
					return;
				}
				Object perRendererStreams = outputStreamsMap;

				OutputKey outputKey2 = new OutputKey(
					((FrameOutput) stream).outputIndex
				);

				Object bufferObj = ((Map) perRendererStreams).get(outputKey2);
				if (bufferObj == null) {
					CoroutineErrors.fail("Required value was null.");
					return;
				}
				Object buffer = bufferObj;

				((FrameBuffer) buffer).begin(frame.frameNumber, avSyncHint, avSyncHint, stream);

				Set activeKeys = player.getStreams().keySet();

				@NonNull StreamKey outputKey3 = new StreamKey(rendererIndex);
				if (!activeKeys.contains(outputKey3)) {
					((FrameBuffer) buffer).drop(frame.frameNumber);
				}
			}
		}
	}

	@Override
	public void close() {
		this.output.close();
		this.frameBuffer.close();

		Iterator snapshotsIter = this
			.outputStreams
			.values()
			.iterator();

		while (snapshotsIter.hasNext()) {
			Object perRendererStreams = snapshotsIter.next();

			Iterator streamsIter = ((Map<?, ?>) perRendererStreams)
				.values()
				.iterator();

			while (streamsIter.hasNext()) {
				Object buffer = streamsIter.next();
				((FrameBuffer) buffer).close();
			}
		}

		List frames;
		// Snapshots and clears the list under the lock, then fails the snapshot outside it, so
		// abortReadout's output callbacks run without holding the lock.
		synchronized (this.lock) {
			List pendingCopy = ListUtils.toList(this.pendingReadouts);
			this.pendingReadouts.clear();
			frames = pendingCopy;
		}

		Iterator framesIter = frames.iterator();

		while (framesIter.hasNext()) {
			FrameState frameState = (FrameState) framesIter.next();
			abortReadout(frameState, 11);
		}
	}

	@Override
	public void onDecoderInitialized(@NonNull FrameRequest block, long arg, @NonNull FrameResult frameId) {
		if (this.pendingEnabled) {
			FrameState pendingFrame;
			synchronized (this.lock) {
				pendingFrame = this.findPending(arg);
				if (pendingFrame != null) {
					this.pendingReadouts.remove(pendingFrame);
				}
			}

			if (pendingFrame != null) {
				Log.w(
					"CXCP",
					"onComplete received for frame " + FrameNumbers.format(arg) + " before onReadoutStarted. Failing " + pendingFrame.pendingOutputs.size()
					+ " pending readout output(s)."
				);

				abortReadout(pendingFrame, 10);
			}
		}

		this.frameBuffer.finish(frameId, arg);
	}

	@Override
	public void onFormatChanged(@NonNull FrameRequest block, long arg, @NonNull FrameFailure frameId) {
		this.frameBuffer.finish(new OutputFailure(10), arg);

		boolean isEnd = frameId.isEnd();
		if (!isEnd) {

			if (this.pendingEnabled) {
				FrameState pendingFrame;
				synchronized (this.lock) {
					pendingFrame = this.findPending(arg);
					if (pendingFrame != null) {
						this.pendingReadouts.remove(pendingFrame);
					}
				}

				if (pendingFrame != null) {
					abortReadout(pendingFrame, 10);
				}
			}

			Iterator streamsKeys = block
				.getStreams()
				.keySet()
				.iterator();

			while (streamsKeys.hasNext()) {
				@NonNull Object outputKey = streamsKeys.next();

				int rendererIndex = ((StreamKey) outputKey).value;

				Object bufferObj = this.outputStreams.get(outputKey);
				if (bufferObj == null) {
					continue;
				}

				Object perRendererStreams = bufferObj;

				Iterator streamsIter = ((Map<?, ?>) perRendererStreams)
					.values()
					.iterator();

				while (streamsIter.hasNext()) {
					Object buffer = streamsIter.next();
					((FrameBuffer) buffer).drop(arg);
				}
			}
		}
	}

	@Override
	public void onBufferingStarted(@NonNull FrameRequest block, long arg, long frameId) {
		// getClass() throws a NullPointerException on a null request before anything else runs.
		block.getClass();
		if (!this.pendingEnabled) {
			return;
		}

		FrameState localFrame;
		synchronized (this.lock) {
			localFrame = this.findPending(arg);
			if (localFrame != null) {
				this.pendingReadouts.remove(localFrame);
			}
		}

		if (localFrame == null) {
			Log.w(
				"CXCP",
				"Received onReadoutStarted for frame " + FrameNumbers.format(arg)
				+ ", but no matching frameState was found."
			);
			return;
		}

		ArrayList localReadout = localFrame.pendingOutputs;
		this.notifyStreams(localFrame, localReadout, frameId, block);
	}

	@Override
	public void onBufferingEnded(@NonNull FrameRequest block, long arg, long frameId) {
		block.getClass();
		@NonNull FrameState fr = new FrameState(block, arg, frameId, this.triggers);
		this.frameBuffer.begin(arg, frameId, arg, fr.metadata);

		ArrayList localReadout = fr.outputs;
		this.notifyStreams(fr, localReadout, frameId, block);
		if (this.pendingEnabled) {
			if (!fr.pendingOutputs.isEmpty()) {
				synchronized (this.lock) {
					this.pendingReadouts.add(fr);
				}
			}
		}

		@NonNull EmitTask emitTask = new EmitTask(fr);

		if (!block.suppressed) {

			@NonNull TimelineEvent timelineClone = block.toTimelineEvent();
			this.output.write(timelineClone);
		}

		emitTask.run();
	}

	@Override
	public void onVideoSizeChanged(@NonNull FrameRequest block, long arg, int outputIndex, int rendererIndex) {
		@NonNull StreamKey outputKey = new StreamKey(outputIndex);

		Object outputStreamsMap = this.outputStreams.get(outputKey);
		if (outputStreamsMap == null) {
			return;
		}

		Object perRendererStreams = outputStreamsMap;
		if (this.pendingEnabled) {

			Iterator triggersIter = this.triggers.iterator();
			Object outputCallback;
			while (true) {
				if (triggersIter.hasNext()) {
					Object entry = triggersIter.next();
					if (((OutputCallback) entry).index != outputIndex) {
						continue;
					}
					outputCallback = entry;
					break;
				} else {
					outputCallback = null;
					break;
				}
			}

			OutputCallback outputCallbackConfig = (OutputCallback) outputCallback;
			if (outputCallbackConfig != null) {
				ArrayList outputSpecs = outputCallbackConfig.specs;

				if (!outputSpecs.isEmpty()) {
					Iterator specsIter = outputSpecs.iterator();

					while (specsIter.hasNext()) {
						int format = ((OutputSpec) specsIter.next()).format;
					}
				}
			}
		}

		LinkedHashSet excluded = this.excludedKeys;
		if (excluded != null && excluded.contains(new StreamKey(outputIndex))) {
			Object bufferObj = ((Map) perRendererStreams).get(new OutputKey(rendererIndex));
			if (bufferObj == null) {
				CoroutineErrors.fail("Required value was null.");
			} else {

				Object buffer = bufferObj;
				((FrameBuffer) buffer).drop(arg);
			}
		} else {

			OutputKey primaryKey = new OutputKey(rendererIndex);
			if (!((Map) perRendererStreams).containsKey(primaryKey)) {
				CoroutineErrors.fail("Check failed.");
				return;
			}

			Iterator perRendererStreamsIter = ((Map) perRendererStreams)
				.values()
				.iterator();

			while (perRendererStreamsIter.hasNext()) {
				Object buffer = perRendererStreamsIter.next();
				((FrameBuffer) buffer).drop(arg);
			}
		}
	}

	@Override
	public void onTimelineChanged(@NonNull TimelineEvent timeline) {
		timeline.getClass();

		this.output.write(timeline);
	}

}
