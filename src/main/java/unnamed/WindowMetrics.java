/*
 * A value type holding window bounds as a Bounds together with a density. getBounds builds a new
 * Rect on each call, so callers that change it leave the stored bounds untouched. Equality
 * requires the exact class, equal Bounds and exactly equal density, and hashCode combines the same
 * two parts.
 */
package unnamed;

import android.graphics.Rect;
import kotlin.jvm.internal.Intrinsics;

public final class WindowMetrics {
    public final Bounds _bounds;
    public final float density;

    public WindowMetrics(Rect bounds, float density) {
        this._bounds = new Bounds(bounds);
        this.density = density;
    }

    public final Rect getBounds() {
        Bounds bounds = this._bounds;
        bounds.getClass();
        // The Rect is built from the four stored edges.
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj != null ? obj.getClass() : null;
        if (!WindowMetrics.class.equals(cls)) {
            return false;
        }
        WindowMetrics windowMetrics = (WindowMetrics) obj;
        // Density is compared with ==, so only bit-for-bit equal ordinary values match.
        return Intrinsics.areEqual(this._bounds, windowMetrics._bounds) && this.density == windowMetrics.density;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.density) + (this._bounds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WindowMetrics(_bounds=" + this._bounds + ", density=" + this.density + ")";
    }

    /**
     * Stores the given Bounds directly, without wrapping it.
     */
    public WindowMetrics(Bounds bounds, float density) {
        this._bounds = bounds;
        this.density = density;
    }
}
