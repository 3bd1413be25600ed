/*
 * Wraps logicalCamera, also passing it to the gx3 constructor, and can narrow it to one of its
 * physical cameras. That camera is chosen at construction by matching physicalCameraId against
 * d().b of each element of logicalCamera.p(). Once one is chosen, J, U, D, f and d go to
 * physicalCamera, and p() returns an empty set; without one they go to the inherited p. o, M and l
 * always use logicalCamera, and j and a0 always use p.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Camera info that wraps a logical camera. When a physical camera id is given, the
 * matching physical camera answers instead of the logical one.
 */
public final class LogicalCameraInfo extends gx3 implements CapabilityProvider {
    public final f51 logicalCamera;
    public final r31 cameraSettings;
    public final String physicalCameraId;
    public final b51 physicalCamera;

    @Override
    public f51 o() {
        return logicalCamera;
    }

    @Override
    public Set p() {
        return physicalCamera != null
                ? Collections.emptySet()
                : p.p();
    }

    @Override
    public int J(int lensFacing) {
        return physicalCamera != null
                ? physicalCamera.J(lensFacing)
                : p.J(lensFacing);
    }

    @Override
    public float U() {
        return physicalCamera != null
                ? physicalCamera.U()
                : p.U();
    }

    @Override
    public int D() {
        return physicalCamera != null ?
                physicalCamera.D() :
                p.D();
    }

    @Override
    public int f() {
        return physicalCamera != null ?
                physicalCamera.f() :
                p.f();
    }

    @Override
    public boolean M() {
        return logicalCamera.M();
    }

    @Override
    public boolean j() {
        return p.j();
    }

    @Override
    public s61 d() {
        return
                physicalCamera != null ?
                        physicalCamera.d() :
                        p.d();
    }

    @Override
    public boolean a0() {
        return p.a0();
    }

    @Override
    public ei6 l() {
        return logicalCamera.l();
    }

    @Override
    public Object getCapability(Class type) {

        // The physical camera takes precedence. A chosen camera that is not a CapabilityProvider
        // yields null for every type, with no fallback to logicalCamera.
        Object camera = physicalCamera != null ?
                physicalCamera :
                logicalCamera;

        if (camera instanceof CapabilityProvider)
            return ((CapabilityProvider) camera).getCapability(type);

        return null;
    }

    /**
     * @param logicalCamera The wrapped logical camera.
     * @param physicalCameraId If non-null, specifies the physical camera ID.
     * @param cameraSettings The camera settings.
     */
    public LogicalCameraInfo(f51 logicalCamera,
                             String physicalCameraId,
                             r31 cameraSettings) {
        super(logicalCamera);
        this.logicalCamera = logicalCamera;
        this.cameraSettings = cameraSettings;
        this.cameraSettings.t();
        this.physicalCameraId = physicalCameraId;

        // Stays null when physicalCameraId is null, so every switching method falls back to p.
        b51 physicalCamera = null;
        if (physicalCameraId != null) {
            // The set is cast unchecked to Set<b51>, so an element of another type fails with a
            // ClassCastException during the loop. The first element whose d().b equals the id
            // wins, and later duplicates are ignored.
            for (b51 physicalCamera0 : (Set<b51>) logicalCamera.p()) {
                if (physicalCameraId.equals(physicalCamera0.d().b)) {
                    physicalCamera = physicalCamera0;
                    break;
                }
            }

            // When no element matched, the condition passed here is false and physicalCamera is
            // still null when it is stored below.
            ScheduledRunner.check("Physical camera id " + physicalCameraId
                            + " not found in logical camera "
                            + logicalCamera.k(),
                    physicalCamera != null);

            this.physicalCamera = physicalCamera;
        } else
            this.physicalCamera = null;

        // Both options are read; their values are not used here.
        Boolean isNotWorking = false;
        ((Boolean) cameraSettings.a(p31.e, isNotWorking)).booleanValue();
        ((Boolean) cameraSettings.a(p31.f, isNotWorking)).booleanValue();
    }
}
