/*
 * Immutable pairing of a result code, narrowed to a byte, with a Surface, compared and hashed by
 * both fields.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceResult {
    public final byte resultCode;
    public final Surface surface;

    public SurfaceResult(int resultCode, Surface surface) {
        super();
        // Only the low 8 bits survive the cast; e.g. 256 is stored as 0 and 255 as -1.
        this.resultCode = (byte)resultCode;
        this.surface = surface;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(this != other) {
            if(!(other instanceof SurfaceResult)) {
                return false;
            }

            if(this.resultCode != ((SurfaceResult)other).resultCode || !this.surface.equals(((SurfaceResult)other).surface)) {
                return false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Multiply-xor mix of both fields; surface must be non-null here, as in equals.
        return (this.resultCode ^ 1000003) * 1000003 ^ this.surface.hashCode();
    }

    @Override
    public final String toString() {
        return "Result{resultCode=" + this.resultCode + ", surface=" + this.surface + "}";
    }
}
