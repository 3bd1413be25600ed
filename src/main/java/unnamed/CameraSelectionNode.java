/*
 * Value type holding a camera info, a physical flag, an optional logical parent and an optional
 * physical camera id. Equality, hashing and the string form all cover all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class CameraSelectionNode {
    public final CameraInfoValue cameraInfo;
    public final boolean isPhysical;
    /**
     * May be null; equals and hashCode both tolerate a missing parent.
     */
    public final CameraInfoValue logicalParent;
    /**
     * May be null; in the hash a null id contributes 0.
     */
    public final String physicalCameraId;

    public CameraSelectionNode(CameraInfoValue cameraInfoValue, boolean z, CameraInfoValue cameraInfoValue2, String str) {
        this.cameraInfo = cameraInfoValue;
        this.isPhysical = z;
        this.logicalParent = cameraInfoValue2;
        this.physicalCameraId = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CameraSelectionNode) {
            CameraSelectionNode cameraSelectionNode = (CameraSelectionNode) obj;
            // cameraInfo is compared with a direct equals call, so it must be non-null. The parent
            // and the id use a null-tolerant comparison, so two nulls count as equal.
            if (this.cameraInfo.equals(cameraSelectionNode.cameraInfo) &&
                    this.isPhysical == cameraSelectionNode.isPhysical &&
                    Intrinsics.areEqual(this.logicalParent, cameraSelectionNode.logicalParent) &&
                    Intrinsics.areEqual(this.physicalCameraId, cameraSelectionNode.physicalCameraId)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = FloatHasher.combine(this.cameraInfo.hashCode() * 31, 31, this.isPhysical);
        CameraInfoValue cameraInfoValue = this.logicalParent;
        // A null parent adds 0 before the multiply by 31, which keeps the hash consistent with
        // equals treating two null parents as equal.
        int hashCode2 = (hashCode + (cameraInfoValue == null ? 0 : cameraInfoValue.hashCode())) * 31;
        String physicalCameraId = this.physicalCameraId;
        return hashCode2 + (physicalCameraId != null ? physicalCameraId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CameraSelectionNode(cameraInfo=" + this.cameraInfo + ", isPhysical=" + this.isPhysical +
                ", logicalParent=" + this.logicalParent + ", physicalCameraId=" + this.physicalCameraId +
                ")";
    }
}
