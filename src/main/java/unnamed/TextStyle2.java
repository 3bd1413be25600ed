/*
 * An immutable text style value holding a color plus optional size, weight, alignment and
 * decoration. The constructor's mask forces selected optional arguments to null. equals compares
 * all five fields, and hashCode uses only part of that same information, so equal styles hash
 * alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class TextStyle2 {
   /**
    * Required: equals and hashCode call into color directly, so it must not be null.
    */
   public final Duration2 color;
   public final TextColorSpec fontSize;
   public final FontWeightValue fontWeight;
   public final TextAlignValue textAlign;
   public final TextDecorationValue textDecoration;

   public TextStyle2(Duration2 color, TextColorSpec fontSize, FontWeightValue fontWeight, TextAlignValue textAlign, TextDecorationValue textDecoration, int mask) {
      // Set bits in mask mark arguments that fall back to null
      TextColorSpec size = (mask & 2) != 0 ? null : fontSize;
      // For example, mask 6 sets bits 2 and 4, which nulls fontSize and fontWeight; color is kept
      // whatever the mask is.
      FontWeightValue weight = (mask & 4) != 0 ? null : fontWeight;
      TextAlignValue align = (mask & 0x10) != 0 ? null : textAlign;
      TextDecorationValue decoration = (mask & 0x20) != 0 ? null : textDecoration;
      this.color = color;
      this.fontSize = size;
      this.fontWeight = weight;
      this.textAlign = align;
      this.textDecoration = decoration;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextStyle2)) {
         return false;
      } else {
         TextStyle2 style = (TextStyle2)other;
         if (!this.color.equals(style.color)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fontSize, style.fontSize)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fontWeight, style.fontWeight)) {
            return false;
         } else if (!Intrinsics.areEqual(this.textDecoration, style.textDecoration)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.textAlign, style.textAlign);
         }
      }
   }

   @Override
   public int hashCode() {
      int result = Long.hashCode(this.color.value) * 31;
      TextColorSpec size = this.fontSize;
      // An unset fontSize or fontWeight adds 0 at its step.
      int withSize = (result + (size != null ? Long.hashCode(size.value) : 0)) * 31;
      // Multiplying by 961, which is 31 squared, advances two steps with nothing added between
      // weight and textDecoration.
      FontWeightValue weight = this.fontWeight;
      // textDecoration and textAlign only contribute whether they are set
      return (((withSize + (weight != null ? Integer.hashCode(weight.weight) : 0)) * 961 + (this.textDecoration != null ? 2 : 0)) * 31
            + (this.textAlign != null ? 3 : 0))
         * 31;
   }

   @Override
   public String toString() {
      // fontStyle and fontFamily are always printed as null, because this type has no such fields.
      return "TextStyle(color="
         + this.color
         + ", fontSize="
         + this.fontSize
         + ", fontWeight="
         + this.fontWeight
         + ", fontStyle=null, textDecoration="
         + this.textDecoration
         + ", textAlign="
         + this.textAlign
         + ", fontFamily=null)";
   }
}
