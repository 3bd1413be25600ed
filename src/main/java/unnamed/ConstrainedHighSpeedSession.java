/*
 * Wraps a constrained high-speed camera capture session, keeping it typed so that unwrap can
 * return it when asked for CameraConstrainedHighSpeedCaptureSession; any other class is resolved
 * by the base session.
 */
package unnamed;

import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.os.Handler;

public final class ConstrainedHighSpeedSession extends SessionBase {

    public final CameraConstrainedHighSpeedCaptureSession highSpeedSession;

    public ConstrainedHighSpeedSession(SessionToken sessionToken, CameraConstrainedHighSpeedCaptureSession cameraConstrainedHighSpeedCaptureSession, SessionCallback sessionCallback, Handler handler) {
        super(sessionToken, cameraConstrainedHighSpeedCaptureSession, sessionCallback, handler);
        this.highSpeedSession = cameraConstrainedHighSpeedCaptureSession;
    }

    @Override
    public final Object unwrap(Class cls) {
        if (cls.equals(CameraConstrainedHighSpeedCaptureSession.class)) {
            return this.highSpeedSession;
        }
        return super.unwrap(cls);
    }
}
