/*
 * Modifier node that, when dispatchEvent is called, sets the observer's HEADERS semantic key to
 * the node's current text.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class TextPropertyNode extends Modifier.Node implements EventHandler {
   public String text;

   @Override
   public final void dispatchEvent(ValueObserver observer) {
      String text = this.text;
      PropertyAccessor[] accessors = PropertyAccessors.ACCESSORS;
      SemanticKey key = SemanticSnapshot.HEADERS;
      PropertyAccessor accessor = PropertyAccessors.ACCESSORS[17];
      observer.set(key, text);
   }
}
