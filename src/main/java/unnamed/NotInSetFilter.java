/*
 * Predicate over strings that returns true when the key is absent from set.values(). A null key
 * throws on getClass. Both $$classId cases run the same check.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class NotInSetFilter implements Function1 {
   public final byte $$classId;
   public final AllowedSet set;

   public NotInSetFilter(AllowedSet set, byte classId) {
      this.$$classId = classId;
      this.set = set;
   }

   @Override
   public final Object invoke(Object value) {
      byte classId = this.$$classId;
      AllowedSet set = this.set;
      String key = (String) value;
      boolean contains;
      switch (classId) {
         case 0:
            key.getClass();
            contains = set.values().contains(key);
            break;
         default:
            key.getClass();
            contains = set.values().contains(key);
      }

      return !contains;
   }
}
