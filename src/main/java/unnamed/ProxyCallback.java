package unnamed;
import androidx.compose.ui.layout.Measurable;

/**
 * Pairs a Callback2 target with a byte kind tag.
 */
public final class ProxyCallback implements Measurable {
   public final byte kind;
   public final Callback2 target;

   public ProxyCallback(Callback2 target, byte kind) {
      this.kind = kind;
      this.target = target;
   }
}
