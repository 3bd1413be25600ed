/*
 * Immutable result holding two insertion-ordered maps of stream specs and a maximum supported
 * frame rate. It provides value-based equals, hashCode and toString over all three fields.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SurfaceStreamSpecQueryResult {
    public final LinkedHashMap useCaseStreamSpecs;
    public final LinkedHashMap attachedSurfaceStreamSpecs;
    public final int maxSupportedFrameRate;

    public SurfaceStreamSpecQueryResult(LinkedHashMap useCaseStreamSpecs, LinkedHashMap attachedSurfaceStreamSpecs,
            int maxSupportedFrameRate) {
        this.useCaseStreamSpecs = useCaseStreamSpecs;
        this.attachedSurfaceStreamSpecs = attachedSurfaceStreamSpecs;
        this.maxSupportedFrameRate = maxSupportedFrameRate;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // The same instance gives true; other types, including null, give false. The maps
            // compare by Map equality, which ignores insertion order, and the frame rates must be
            // equal.
            if (obj instanceof SurfaceStreamSpecQueryResult) {
                SurfaceStreamSpecQueryResult otherData = (SurfaceStreamSpecQueryResult) obj;
                if (!this.useCaseStreamSpecs.equals(otherData.useCaseStreamSpecs)
                        || !this.attachedSurfaceStreamSpecs.equals(otherData.attachedSurfaceStreamSpecs)
                        || this.maxSupportedFrameRate != otherData.maxSupportedFrameRate)
                    return false;
            } else
                return false;
        }
        return true;
    }

    public final int hashCode() {
        // The result is (useCaseStreamSpecs hash × 31 + attachedSurfaceStreamSpecs hash) × 31 +
        // rate. For example, map hashes 1 and 2 with rate 30 give (31 + 2) × 31 + 30 = 1053.
        int i = this.useCaseStreamSpecs.hashCode() * 31;
        i = this.attachedSurfaceStreamSpecs.hashCode() + i;
        return Integer.hashCode(this.maxSupportedFrameRate) + (i * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SurfaceStreamSpecQueryResult(useCaseStreamSpecs=");
        sb.append(this.useCaseStreamSpecs);
        sb.append(", attachedSurfaceStreamSpecs=");
        sb.append(this.attachedSurfaceStreamSpecs);
        sb.append(", maxSupportedFrameRate=");
        // appendAndClose receives the frame rate and the closing parenthesis, and its return value
        // is the finished string.
        return DataClassSupport.appendAndClose(sb, this.maxSupportedFrameRate, ")");
    }
}
