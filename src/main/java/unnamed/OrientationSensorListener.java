/*
 * Turns rotation vector events into face-down or upright detection with a 400 ms hold. The
 * detector's lastState is replaced by a new copy on every matching event. The detector's callback
 * is invoked only when the new state's fired flag is set, which happens on a change from Upright
 * to FaceDown.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class OrientationSensorListener implements SensorEventListener {
   public final SensorWatcher detector;

   public OrientationSensorListener(SensorWatcher detector) {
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
         // 1 - 2(x² + y²) from the rotation quaternion is the cosine of the angle between the
         // device's z axis and the world's z axis. For example, x = y = 0.7 gives 1 - 2·0.98 =
         // -0.96, which is at or below -0.85, so it counts as face down.
         boolean isFaceDown = 1.0F - (values[0] * values[0] + values[1] * values[1]) * 2.0F <= -0.85F;
         SensorWatcher detector = this.detector;
         DetectorState state = detector.lastState;
         long timestamp = event.timestamp;
         DetectorState newState;
         // A new window starts when there is none (MIN_VALUE) or when the pose differs from the
         // pending one. It records the pose and this event's timestamp and clears fired.
         if (state.windowStartNanos != Long.MIN_VALUE && isFaceDown == state.pendingFaceDown) {
            // the pose has to be held for 400 ms before it counts
            if (timestamp - state.windowStartNanos < 400000000L) {
               // Example: a window starts at 1.00 s. An event at 1.30 s is 0.3 s in, so it only
               // clears fired, while an event at 1.45 s commits the pose.
               newState = DetectorState.copy$default(state, (CardOrientation)null, false, 0L, false, 7);
            } else {
               CardOrientation upright = CardOrientation.Upright;
               CardOrientation faceDown = CardOrientation.FaceDown;
               CardOrientation target;
               if (isFaceDown) {
                  target = faceDown;
               } else {
                  target = upright;
               }

               // The window is not reset after a commit, so later events in the same pose land
               // here and do not fire again.
               if (target == state.phase) {
                  newState = DetectorState.copy$default(state, (CardOrientation)null, false, 0L, false, 7);
               } else {
                  boolean turnedFaceDown = false;
                  // Only a change from Upright to FaceDown sets fired. A change from FaceDown to
                  // Upright updates the phase without firing.
                  if (state.phase == upright && target == faceDown) {
                     turnedFaceDown = true;
                  }

                  newState = DetectorState.copy$default(state, target, false, 0L, turnedFaceDown, 6);
               }
            }
         } else {
            newState = DetectorState.copy$default(state, (CardOrientation)null, isFaceDown, timestamp, false, 1);
         }

         detector.lastState = newState;
         if (newState.fired) {
            detector.callback.invoke();
         }
      }

   }
}
