/*
 * Applies a fixed option to a ResponseHolder, stores the result in a shared reference, and also
 * returns it.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class FlagSetter implements Function1 {
   public final Ref.ObjectRef target;
   public final byte option;

   public FlagSetter(Ref.ObjectRef target, int option) {
      this.target = target;
      // The int option is narrowed to a byte, which keeps only its low 8 bits.
      this.option = (byte)option;
   }

   @Override
   public Object invoke(Object value) {
      ResponseHolder original = (ResponseHolder)value;
      return this.target.element = original.applyOption(this.option);
   }
}
