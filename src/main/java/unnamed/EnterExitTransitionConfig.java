/*
 * Holds five optional transition parts (fade, slide, size change, scale, veil), a hold flag and a
 * map of effects, compared field by field. The bitmask constructor lets callers take defaults:
 * each set bit drops the matching argument and substitutes a fixed value before delegating to the
 * full constructor.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EnterExitTransitionConfig {
    public final lj3 fade;

    public final x19 slide;

    public final zb1 changeSize;

    public final x98 scale;

    public final xea veil;

    public final boolean hold;

    public final Map effectsMap;

    public EnterExitTransitionConfig(lj3 fade, x19 slide, zb1 changeSize, x98 scale, xea veil, LinkedHashMap effectsMap, int defaults) {
        // Bits 1, 2, 4, 8 and 16 null out fade, slide, changeSize, scale and veil. Bit 32 makes
        // hold false, otherwise hold is true. Bit 64 swaps effectsMap for fc3.p. Example: defaults
        // 33 keeps slide through veil and effectsMap, with fade null and hold false.
        this((defaults & 1) != 0 ? null : fade, (defaults & 2) != 0 ? null : slide, (defaults & 4) != 0 ? null : changeSize, (defaults & 8) != 0 ? null : scale, (defaults & 16) != 0 ? null : veil, (defaults & 32) == 0, (defaults & 64) != 0 ? fc3.p : effectsMap);
    }

    public EnterExitTransitionConfig(lj3 fade, x19 slide, zb1 changeSize, x98 scale, xea veil, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.veil = veil;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterExitTransitionConfig)) {
            return false;
        }
        EnterExitTransitionConfig config = (EnterExitTransitionConfig) obj;
        return st4.t(this.fade, config.fade) && st4.t(this.slide, config.slide) && st4.t(this.changeSize, config.changeSize) && st4.t(this.scale, config.scale) && st4.t(this.veil, config.veil) && this.hold == config.hold && st4.t(this.effectsMap, config.effectsMap);
    }

    @Override
    public final int hashCode() {
        lj3 fade = this.fade;
        int veilHash = 0;
        // Folds the nullable fields in declaration order, multiplying by 31 after each one; a null
        // field contributes 0.
        int withFade = (fade != null ? fade.hashCode() : 0) * 31;
        x19 slide = this.slide;
        int withSlide = (withFade + (slide != null ? slide.hashCode() : 0)) * 31;
        zb1 changeSize = this.changeSize;
        int withChangeSize = (withSlide + (changeSize != null ? changeSize.hashCode() : 0)) * 31;
        x98 scale = this.scale;
        int withScale = (withChangeSize + (scale != null ? scale.hashCode() : 0)) * 31;
        xea veil = this.veil;
        if (veil != null) {
            veilHash = veil.hashCode();
        }
        // hold is mixed in through FloatHasher.mixBoolean before the effects map hash is added on
        // top.
        return this.effectsMap.hashCode() + FloatHasher.mixBoolean((withScale + veilHash) * 31, 31, this.hold);
    }

    @Override
    public final String toString() {
        return "EnterExitTransitionConfig(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + this.scale + ", veil=" + this.veil + ", hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }
}
