/*
 * A two-argument function that draws with the stored code, key and flags; the first argument is
 * cast to Composer and the second is ignored. Both kind branches make the same ComposeHelpers.draw
 * call, passing flags through ChangedBits.adjustFlags after setting the low bit. For example,
 * flags 6 becomes 7 before the adjustment.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableBodyInvoker implements Function2 {
   public final byte kind;


   public final int code;

   public final long key;

   public final int flags;

   public ComposableBodyInvoker(int code, long key, int flags, byte kind) {
      super();
      this.kind = kind;
      this.code = code;
      this.key = key;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object head, Object content) {
      byte kind = this.kind;
      Unit a = Unit.INSTANCE;

      int bitmask = this.flags;
      long key = this.key;
      int code = this.code;
      Composer composer = (Composer) head;
      int changed = bitmask | 1;
        switch (kind) {
            case 0:
                ComposeHelpers.draw(code, key, composer, ChangedBits.adjustFlags(changed));
                return a;
            default:
                ComposeHelpers.draw(code, key, composer, ChangedBits.adjustFlags(changed));
                return a;
        }
   }
}
