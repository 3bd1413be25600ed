/*
 * Toggles one name in a set and hands the result to delegate. value is cast to String, then
 * Defaults.minus is used when the name is present and Defaults.plus when it is absent. The two
 * kind branches do the same thing, and the names field is never reassigned, so each call starts
 * from the same set. Example: names {"a", "b"} with value "b" passes Defaults.minus(names, "b") to
 * delegate.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SetSelectInvoker implements Function1 {
   public final byte kind;
   public final Function1 delegate;
   public final Set names;

   public SetSelectInvoker(Function1 delegate, Set names, byte kind) {
      super();
      this.kind = kind;
      this.delegate = delegate;
      this.names = names;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Set names = this.names;
      Function1 delegate = this.delegate;
      String name = (String)value;
      Object toggled;
      switch(kind) {
      case 0:
         // Toggle the name in the selection.
         if (names.contains(name)) {
            toggled = Defaults.minus(names, name);
         } else {
            toggled = Defaults.plus(names, name);
         }

         delegate.invoke(toggled);
         return unit;
      default:
         if (names.contains(name)) {
            toggled = Defaults.minus(names, name);
         } else {
            toggled = Defaults.plus(names, name);
         }

         delegate.invoke(toggled);
         return unit;
      }
   }
}
