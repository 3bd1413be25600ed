package unnamed;
import kotlin.jvm.functions.Function1;

public final class FlagSetter implements Function1 {
   public final ResultHolder target;
   public final byte option;

   public FlagSetter(ResultHolder target, int option) {
      this.target = target;
      this.option = (byte)option;
   }

   @Override
   public Object invoke(Object value) {
      ResponseHolder original = (ResponseHolder)value;
      // The applyOption result is stored in target.value and also returned.
      return this.target.value = original.applyOption(this.option);
   }
}
