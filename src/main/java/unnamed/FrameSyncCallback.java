/*
 * Watches camera capture results and signals completion once a frame qualifies. onFrame ignores
 * frames until activeRange is set and the timestamp reaches its start. It then fixes the first
 * sensor timestamp and first frame number as baselines. A CompletionTask is posted to events with
 * code 2 when the sensor timestamp moves more than maxTimestampGap past its baseline, code 1 when
 * the frame number moves more than maxFrameGap, or code 0 when the predicate accepts the frame.
 * onStart, onStop and onReset each clear pending and post a task built around it.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

public final class FrameSyncCallback implements FrameCallback {
   public final FrameFilter predicate;
   public final Integer maxFrameGap;
   public final Long maxTimestampGap;
   public TimeRange activeRange;
   public volatile FrameStamp frameBaseline;
   public volatile Long timestampBaseline;
   public volatile FrameStamp lastTrigger;
   public final CloseSignal events;
   public final CloseSignal pending;

   public FrameSyncCallback(FrameFilter predicate, Integer maxFrameGap, Long maxTimestampGap) {
      this.predicate = predicate;
      this.maxFrameGap = maxFrameGap;
      this.maxTimestampGap = maxTimestampGap;
      this.events = new CloseSignal();
      this.pending = new CloseSignal();
   }

   @Override
   public final void onStart() {
      CloseSignal signal = this.pending;
      signal.set(null);
      CompletionTask task = new CompletionTask(3, signal, 2);
      this.events.post(task);
   }

   @Override
   public final void onStop() {
      CloseSignal signal = this.pending;
      signal.set(null);
      CompletionTask task = new CompletionTask(3, signal, 2);
      this.events.post(task);
   }

   @Override
   public final void onReset() {
      CloseSignal signal = this.pending;
      signal.set(null);
      CompletionTask task = new CompletionTask(3, signal, 2);
      this.events.post(task);
   }

   public final boolean onFrame(long timestamp, CaptureFrame frame) {
      boolean active;
      // activeRange is read under the object's lock. The baselines and lastTrigger are volatile
      // fields written without it.
      synchronized (this) {
         TimeRange range = this.activeRange;
         active = range != null && timestamp >= range.start;
      }
      if (active) {
         CaptureResult.Key<Long> key = CaptureResult.SENSOR_TIMESTAMP;
         Long sensorTimestamp = frame.result.get(key);
         long frameNumber = frame.result.getFrameNumber();
         // The first active frame carrying a timestamp fixes the baseline. Its own gap is
         // therefore 0, so that frame cannot trigger the timestamp check.
         if (sensorTimestamp != null && this.timestampBaseline == null) {
            this.timestampBaseline = sensorTimestamp;
         }
         Long baseline = this.timestampBaseline;
         // Trigger once the sensor clock has moved past the allowed gap
         if (this.maxTimestampGap != null && baseline != null && sensorTimestamp != null
               && sensorTimestamp - baseline > this.maxTimestampGap) {
            this.lastTrigger = new FrameStamp(frameNumber);
            this.events.post(new CompletionTask(2, frame, this.pending));
            return true;
         }
         // Reached only when the timestamp check did not trigger, so a frame that triggers on
         // timestamp leaves the frame baseline unset.
         if (this.frameBaseline == null) {
            this.frameBaseline = new FrameStamp(frameNumber);
         }
         FrameStamp stamp = this.frameBaseline;
         if (stamp != null) {
            Integer gap = this.maxFrameGap;
            // With baseline frame 10 and maxFrameGap 5, frame 16 triggers (6 > 5) but frame 15
            // does not.
            if (gap != null && frameNumber - stamp.number > gap.intValue()) {
               this.lastTrigger = new FrameStamp(frameNumber);
               this.events.post(new CompletionTask(1, frame, this.pending));
               return true;
            }
         }
         if ((Boolean) this.predicate.invoke(frame)) {
            long currentFrame = frame.result.getFrameNumber();
            this.lastTrigger = new FrameStamp(currentFrame);
            this.events.post(new CompletionTask(0, frame, this.pending));
            return true;
         }
      }
      // Frames before the active range, and active frames that trigger nothing, return false.
      return false;
   }
}
