/*
 * Immutable value describing a transition: optional fade, slide, changeSize and scale specs, a
 * hold flag and an effects map. equals and hashCode work field by field, and toString lists every
 * field.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
   public final FadeSpec fade;
   public final SlideSpec slide;
   public final ChangeSizeSpec changeSize;
   public final ScaleSpec scale;
   public final boolean hold;
   public final Map effectsMap;

   public TransitionData(FadeSpec fade, SlideSpec slide, ChangeSizeSpec changeSize, ScaleSpec scale, boolean hold, Map effectsMap) {
      super();
      this.fade = fade;
      this.slide = slide;
      this.changeSize = changeSize;
      this.scale = scale;
      this.hold = hold;
      this.effectsMap = effectsMap;
   }

   // Bits of mask mark arguments that fall back to their defaults.
   public TransitionData(FadeSpec fade, SlideSpec slide, ChangeSizeSpec changeSize, ScaleSpec scale, LinkedHashMap effectsMap, int mask) {
      // Bits 1, 2, 4 and 8 null out fade, slide, changeSize and scale. Bit 0x20 makes hold false,
      // so hold is true when that bit is clear. Bit 0x40 replaces the map with AlignmentSpec.g,
      // and bit 0x10 is never read. Example: mask 0x21 gives a null fade and hold false, and keeps
      // the other arguments.
      this((mask & 1) != 0 ? null : fade, (mask & 2) != 0 ? null : slide, (mask & 4) != 0 ? null : changeSize, (mask & 8) != 0 ? null : scale, (mask & 0x20) == 0, (mask & 0x40) != 0 ? AlignmentSpec.g : effectsMap);
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TransitionData)) {
         return false;
      } else {
         TransitionData data = (TransitionData) other;
         // The specs and the map are compared with Objects2.k, and hold is compared with !=. The
         // first mismatch returns false.
         if (!Objects2.k(this.fade, data.fade)) {
            return false;
         } else if (!Objects2.k(this.slide, data.slide)) {
            return false;
         } else if (!Objects2.k(this.changeSize, data.changeSize)) {
            return false;
         } else if (!Objects2.k(this.scale, data.scale)) {
            return false;
         } else if (this.hold != data.hold) {
            return false;
         } else {
            return Objects2.k(this.effectsMap, data.effectsMap);
         }
      }
   }

   public final int hashCode() {
      int fadeHash = this.fade == null ? 0 : this.fade.hashCode();
      int slideHash = this.slide == null ? 0 : this.slide.hashCode();
      int changeSizeHash = this.changeSize == null ? 0 : this.changeSize.hashCode();
      int scaleHash = this.scale == null ? 0 : this.scale.hashCode();
      // A null spec counts as 0. After scale, the running hash is multiplied by 961, which is 31
      // squared, before BooleanHash.f folds in hold.
      int combined = BooleanHash.f((((fadeHash * 31 + slideHash) * 31 + changeSizeHash) * 31 + scaleHash) * 961, 31, this.hold);
      // effectsMap is dereferenced without a null check, so hashCode needs it to be non-null.
      return this.effectsMap.hashCode() + combined;
   }

   public final String toString() {
      // veil=null is fixed text, and no field lies behind it.
      return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + this.scale + ", veil=null, hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
   }
}
