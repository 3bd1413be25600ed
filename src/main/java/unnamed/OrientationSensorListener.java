package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class OrientationSensorListener implements SensorEventListener {
   public final OrientationDetector detector;

   public OrientationSensorListener(OrientationDetector detector) {
      this.detector = detector;
   }

   @Override
   public void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   @Override
   public void onSensorChanged(SensorEvent event) {
      event.getClass();
      // 11 is the rotation vector sensor type
      if (event.sensor.getType() == 11) {
         float[] values = event.values;
         values.getClass();
         // 1 - 2(x² + y²) is the z-axis term of the rotation matrix built from the rotation
         // vector. For example, x = y = 0 gives 1 (upright), and x = y = 0.7 gives -0.96, which
         // counts as face down.
         boolean isFaceDown = 1.0F - (values[0] * values[0] + values[1] * values[1]) * 2.0F <= -0.85F;
         OrientationDetector detector = this.detector;
         OrientationState state = detector.state;
         long timestamp = event.timestamp;
         OrientationState newState;
         // A stableSince of Long.MIN_VALUE means no timing has started. A pose that differs from
         // the stored one also restarts the timer.
         if (state.stableSince != Long.MIN_VALUE && isFaceDown == state.faceDown) {
            // the pose has to be held for 400 ms before it counts
            if (timestamp - state.stableSince < 400000000L) {
               newState = OrientationState.copy(state, (Orientation)null, false, 0L, false, 7);
            } else {
               Orientation upright = Orientation.Upright;
               Orientation faceDown = Orientation.FaceDown;
               Orientation target;
               if (isFaceDown) {
                  target = faceDown;
               } else {
                  target = upright;
               }

               if (target == state.orientation) {
                  newState = OrientationState.copy(state, (Orientation)null, false, 0L, false, 7);
               } else {
                  boolean turnedFaceDown = false;
                  if (state.orientation == upright && target == faceDown) {
                     turnedFaceDown = true;
                  }

                  // turnedFaceDown is true only for an Upright to FaceDown change. Going back to
                  // Upright updates orientation without setting it.
                  newState = OrientationState.copy(state, target, false, 0L, turnedFaceDown, 6);
               }
            }
         } else {
            // Starts timing a new pose from this event's timestamp, in nanoseconds.
            newState = OrientationState.copy(state, (Orientation)null, isFaceDown, timestamp, false, 1);
         }

         detector.state = newState;
         // The listener is called only when the new state reports a change.
         if (newState.changed) {
            detector.listener.onChanged();
         }
      }

   }
}
