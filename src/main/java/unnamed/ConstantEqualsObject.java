/*
 * Every instance equals any other instance of this class and nothing else, and all instances hash
 * to 0, so hashed collections treat them as one value.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.Map;

public final class ConstantEqualsObject {
   @Override
   public final int hashCode() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean result = false;
         if (other != null) {
            Class otherClass = other.getClass();
            if (ConstantEqualsObject.class == otherClass) {
               Map instance = MapsKt.emptyMap();
               return instance.equals(instance);
            }
         }

         return result;
      }
   }
}
