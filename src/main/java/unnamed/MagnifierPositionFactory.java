/*
 * Builds a magnifier position modifier from a source-center function and a magnifier-center
 * function with a default spec. Also declares a key labelled MagnifierPositionInRoot.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public abstract class MagnifierPositionFactory {
   public static final AccessibilityKey magnifierPositionInRootKey = new AccessibilityKey("MagnifierPositionInRoot");

   public static Modifier createMagnifierPosition(Function1 sourceCenter, Function1 magnifierCenter) {
      MagnifierPositionModifier magnifierPositionModifier = new MagnifierPositionModifier(sourceCenter, magnifierCenter, ColorSpec3.DEFAULT);

      return magnifierPositionModifier;
   }
}
