/*
 * Immutable pair of an int-coded state type and an optional CameraError, compared by value. The
 * constructor rejects a type of 0 through Errors.fail. equals compares types through
 * GeneralUtils.matchesCode and compares errors in a null-safe way. hashCode mixes
 * GeneralUtils.decrement(type) with the error's hash, and toString renders the type through
 * CameraStateTypes.describe.
 */
package unnamed;

public final class CameraStateValue {
    public final CameraError error;
    public final int type;

    public CameraStateValue(int i, CameraError cameraError) {
        // Zero counts as no type and is rejected before any field is assigned.
        if (i == 0) {
            Errors.fail("Null type");
            throw null;
        }
        this.type = i;
        this.error = cameraError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraStateValue) {
            CameraStateValue cameraStateValue = (CameraStateValue) obj;
            if (GeneralUtils.matchesCode(this.type, cameraStateValue.type)) {
                CameraError cameraError = cameraStateValue.error;
                CameraError cameraError2 = this.error;
                // Two null errors count as equal; otherwise CameraError.equals decides.
                if (cameraError2 == null ? cameraError == null : cameraError2.equals(cameraError)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The type part is mixed first; a null error adds nothing to it.
        int decrement = (GeneralUtils.decrement(this.type) ^ 1000003) * 1000003;
        CameraError cameraError = this.error;
        return cameraError == null ? decrement : decrement ^ cameraError.hashCode();
    }

    @Override
    public final String toString() {
        return "CameraState{type=" + CameraStateTypes.describe(this.type) + ", error=" + this.error + "}";
    }
}
