/*
 * Turns rotation-vector sensor events into a 4×4 rotation matrix relative to the first reading,
 * plus one angle, and passes both to listeners. Each event remaps the raw matrix for the display
 * rotation, reads the orientation angle, tilts by 90° about X, and multiplies by the stored
 * inverse of the first tilted matrix. The matrices are reused buffers shared across events.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class DeviceOrientationTracker implements SensorEventListener {
    public final Display display;
    public final OrientationListener[] listeners;
    /**
     * Reused for every event, and the same array is handed to listeners, so its contents are
     * overwritten by the next event.
     */
    public final float[] rotationMat;
    /**
     * Scratch copy. The remap and multiply calls need input and output in separate arrays.
     */
    public final float[] rotatedProjection;
    /**
     * Inverse of the first event's tilted matrix. Multiplying by it makes that first pose the
     * identity.
     */
    public final float[] base;
    public final float[] TEMP_ORIENTATION_RAD;
    /**
     * False until the first event has filled base.
     */
    public boolean relativeTo;

    public DeviceOrientationTracker(final Display display, final OrientationListener... listeners) {
        this.display = display;
        this.listeners = listeners;
        this.rotationMat = new float[16];
        this.rotatedProjection = new float[16];
        this.base = new float[16];
        this.TEMP_ORIENTATION_RAD = new float[3];
    }

    @Override
    public final void onAccuracyChanged(final Sensor sensor, final int n) {
    }

    @Override
    public final void onSensorChanged(final SensorEvent sensorEvent) {
        SensorManager.getRotationMatrixFromVector(this.rotationMat, sensorEvent.values);
        // Android remap axes here: 1 = X, 2 = Y, 129 = -X, 130 = -Y, 131 = -Z. Each display
        // rotation maps device axes onto screen axes, and 0 needs no remap.
        switch (this.display.getRotation()) {
            default: {
                Preconditions.unreachable();
                return;
            }
            case 0: {
                break;
            }
            case 1: {
                System.arraycopy(this.rotationMat, 0, this.rotatedProjection, 0, this.rotatedProjection.length);
                SensorManager.remapCoordinateSystem(this.rotatedProjection, 2, 129, this.rotationMat);
                break;
            }
            case 2: {
                System.arraycopy(this.rotationMat, 0, this.rotatedProjection, 0, this.rotatedProjection.length);
                SensorManager.remapCoordinateSystem(this.rotatedProjection, 129, 130, this.rotationMat);
                break;
            }
            case 3: {
                System.arraycopy(this.rotationMat, 0, this.rotatedProjection, 0, this.rotatedProjection.length);
                SensorManager.remapCoordinateSystem(this.rotatedProjection, 130, 1, this.rotationMat);
                break;
            }
        }
        // Remaps (X, -Z) into the scratch array, used only for reading the angle.
        SensorManager.remapCoordinateSystem(this.rotationMat, 1, 131, this.rotatedProjection);
        SensorManager.getOrientation(this.rotatedProjection, this.TEMP_ORIENTATION_RAD);
        // Index 2 of getOrientation's output, in radians.
        final float global = this.TEMP_ORIENTATION_RAD[2];
        Matrix.rotateM(this.rotationMat, 0, 90.0f, 1.0f, 0.0f, 0.0f);
        if (!this.relativeTo) {
            // Runs once, on the first event, fixing the reference pose.
            MatrixHelpers.invertInto(this.base, this.rotationMat);
            this.relativeTo = true;
        }
        System.arraycopy(this.rotationMat, 0, this.rotatedProjection, 0, this.rotatedProjection.length);
        // Result = current × base, written back into rotationMat.
        Matrix.multiplyMM(this.rotationMat, 0, this.rotatedProjection, 0, this.base, 0);
        // Notifies exactly the first two listeners, so the array must hold at least two.
        for (int i = 0; i < 2; i++) {
            this.listeners[i].onOrientationChanged(this.rotationMat, global);
        }
    }
}
