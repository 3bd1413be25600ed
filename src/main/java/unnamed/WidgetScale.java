/*
 * Immutable triple of UI scale, text scale and font cap, with value-based equals, hashCode and
 * toString.
 */
package unnamed;

public final class WidgetScale {
   public final float uiScale;
   public final float textScale;
   public final float fontCap;

   public WidgetScale(float uiScale, float textScale, float fontCap) {
      this.uiScale = uiScale;
      this.textScale = textScale;
      this.fontCap = fontCap;
   }

   public final float maxOfUiAndText() {
      // Returns the larger of the UI and text scales, ignoring fontCap: 1.2 and 1.5 give 1.5, and
      // a NaN in either gives NaN.
      return Math.max(this.uiScale, this.textScale);
   }

   @Override
   public final String toString() {
      float ui = this.uiScale;
      float text = this.textScale;
      float cap = this.fontCap;
      StringBuilder builder = new StringBuilder();
      builder.append(GeneralUtils.buildFloatString("WidgetScale(ui=", ui, ", text=", text, ", fontCap="));
      builder.append(cap);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Each field is hashed with Float.hashCode, which matches the Float.compare checks in
      // equals.
      int uiHash = Float.hashCode(this.uiScale);
      int partial = FloatHasher.hash(uiHash * 31, 31, this.textScale);
      return partial + Float.hashCode(this.fontCap);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WidgetScale)) {
         return false;
      } else {
         WidgetScale scale = (WidgetScale)other;
         // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so
         // scales holding these values compare consistently with their hashes.
         if (Float.compare(this.uiScale, scale.uiScale) != 0) {
            return false;
         } else if (Float.compare(this.textScale, scale.textScale) != 0) {
            return false;
         } else {
            return Float.compare(this.fontCap, scale.fontCap) == 0;
         }
      }
   }
}
