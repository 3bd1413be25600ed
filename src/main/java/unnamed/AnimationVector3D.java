/*
 * Holds three mutable float components behind ki's index-based interface: a reads and e writes
 * component 0, 1 or 2, b reports the count of three, c makes a new zeroed vector and d zeroes this
 * one in place.
 */
package unnamed;

public final class AnimationVector3D extends ki {
    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    /**
     * Index 0 maps to v1, 1 to v2 and 2 to v3; any other index, negative ones included, reads as 0
     * instead of throwing.
     */
    @Override // unnamed.ki
    public final float a(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return 0.0f;
                }
                return this.v3;
            }
            return this.v2;
        }
        return this.v1;
    }

    @Override // unnamed.ki
    public final int b() {
        return 3;
    }

    @Override // unnamed.ki
    public final ki c() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override // unnamed.ki
    public final void d() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    /**
     * Uses the same index mapping as a; a write to an index outside 0 to 2 is dropped without any
     * error.
     */
    @Override // unnamed.ki
    public final void e(int i, float f) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return;
                }
                this.v3 = f;
                return;
            }
            this.v2 = f;
            return;
        }
        this.v1 = f;
    }

    /**
     * Components are compared with ==, so a vector holding a NaN component is not equal even to
     * itself.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof AnimationVector3D) {
            AnimationVector3D animationVector3D = (AnimationVector3D) obj;
            return animationVector3D.v1 == this.v1 && animationVector3D.v2 == this.v2 && animationVector3D.v3 == this.v3;
        }
        return false;
    }

    public final int hashCode() {
        return Float.hashCode(this.v3) + ContextRestorer.combineFloat(this.v2, Float.hashCode(this.v1) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AnimationVector3D: v1 = ");
        sb.append(this.v1);
        sb.append(", v2 = ");
        sb.append(this.v2);
        sb.append(", v3 = ");
        sb.append(this.v3);
        return sb.toString();
    }
}
