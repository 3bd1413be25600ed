/*
 * Converts text to a constant of a given enum class, matching constant names regardless of case,
 * and reports the class name as its b() result.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class EnumConverter extends wm6 {
   public final Class enumClass;

   public EnumConverter(Class enumClass) {
      super(enumClass, 0);
      // Construction fails here for non-enum classes, so d can rely on getEnumConstants returning
      // an array.
      if(!enumClass.isEnum()) {
         ArgumentErrors.fail(enumClass, " is not an Enum type.");
         throw null;
      }

      this.enumClass = enumClass;
   }

   @Override
   public final String b() {
      return this.enumClass.getName();
   }

   @Override
   public final Enum d(String value) {
      // Constant names are matched ignoring case.
      for(Object i : this.enumClass.getEnumConstants()) {
         if(StringsKt.equals(((Enum)i).name(), value, true)) {
            return (Enum)i;
         }
      }

      // A value with no match, such as "BLUE" for an enum holding only RED, reaches
      // CoroutineErrors.fail with both names.
      CoroutineErrors.fail(HashMix.concat("Enum value ", value, " not found for type ", this.enumClass.getName(), "."));
      return null;
   }
}
