/*
 * Lazily creates and caches overscroll EdgeEffects for the start and end of each scroll axis, all
 * tinted with one fixed color. Each getter builds its effect through createEffect on first use and
 * returns that same instance afterwards. size must be set before an effect is first requested for
 * that effect to get its dimensions. The static helpers report whether a possibly null effect is
 * stretched or still animating.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollEffects {
    public EdgeEffect bottomEffect;
    public final Context context;
    public final int color;
    public EdgeEffect horizontalEndEffect;
    public EdgeEffect horizontalStartEffect;
    public EdgeEffect leftEffect;
    public EdgeEffect rightEffect;
    /**
     * Zero means no size is known yet, and createEffect then leaves new effects at their default
     * size.
     */
    public long size;
    public EdgeEffect topEffect;
    public EdgeEffect verticalEndEffect;
    public EdgeEffect verticalStartEffect;

    public OverscrollEffects(Context context, int i) {
        this.context = context;
        this.color = i;
        this.size = 0L;
    }

    /**
     * True only on API 31 or later when the effect reports a nonzero stretch distance; a null
     * effect or an older platform gives false.
     */
    public static boolean hasDistance(EdgeEffect edgeEffect) {
        boolean z = false;
        if (edgeEffect == null) {
            return false;
        }
        if ((Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(edgeEffect) : 0.0f) == 0.0f) {
            z = true;
        }
        return !z;
    }

    /**
     * True while a non-null effect has not finished; null counts as not animating.
     */
    public static boolean isAnimating(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    public final EdgeEffect createEffect(ScrollAxis scrollAxis) {
        // API 31 and later get a platform effect through EdgeEffectApi31, while older versions use
        // LegacyEdgeEffect; both get the same color.
        EdgeEffect legacyEdgeEffect = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.create(this.context) : new LegacyEdgeEffect(this.context);
        legacyEdgeEffect.setColor(this.color);
        if (!FloatCompare.isEqual(this.size, 0L)) {
            long j = this.size;
            // size packs width in the high 32 bits and height in the low 32 bits
            if (scrollAxis == ScrollAxis.Vertical) {
                // Vertical effects take the packed values in order, and horizontal effects get
                // them swapped: size (300 << 32) | 500 gives setSize(300, 500) vertically and
                // setSize(500, 300) horizontally.
                legacyEdgeEffect.setSize((int) (j >> 32), (int) (j & 4294967295L));
            } else {
                legacyEdgeEffect.setSize((int) (j & 4294967295L), (int) (j >> 32));
            }
        }
        return legacyEdgeEffect;
    }

    public final EdgeEffect getHorizontalEndEffect() {
        // Start and end effects on one axis are separate instances, each created once and then
        // reused.
        EdgeEffect edgeEffect = this.horizontalEndEffect;
        if (edgeEffect == null) {
            EdgeEffect createEffect = createEffect(ScrollAxis.Horizontal);
            // Because the effect is cached here, a later change to size does not resize it.
            this.horizontalEndEffect = createEffect;
            return createEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getHorizontalStartEffect() {
        EdgeEffect edgeEffect = this.horizontalStartEffect;
        if (edgeEffect == null) {
            EdgeEffect createEffect = createEffect(ScrollAxis.Horizontal);
            this.horizontalStartEffect = createEffect;
            return createEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getVerticalEndEffect() {
        EdgeEffect edgeEffect = this.verticalEndEffect;
        if (edgeEffect == null) {
            EdgeEffect createEffect = createEffect(ScrollAxis.Vertical);
            this.verticalEndEffect = createEffect;
            return createEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getVerticalStartEffect() {
        EdgeEffect edgeEffect = this.verticalStartEffect;
        if (edgeEffect == null) {
            EdgeEffect createEffect = createEffect(ScrollAxis.Vertical);
            this.verticalStartEffect = createEffect;
            return createEffect;
        }
        return edgeEffect;
    }
}
