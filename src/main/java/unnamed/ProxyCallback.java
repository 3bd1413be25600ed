package unnamed;
import androidx.compose.ui.layout.Measurable;
import kotlin.jvm.functions.Function2;

/**
 * Pairs a Function2 target with a byte kind tag.
 */
public final class ProxyCallback implements Measurable {
   public final byte kind;
   public final Function2 target;

   public ProxyCallback(Function2 target, byte kind) {
      this.kind = kind;
      this.target = target;
   }
}
