/*
 * Compose modifier element carrying a surface's shape, brush, flags, label, interaction holder and
 * click handler. Compose calls createNode once to build a SurfaceNode. On later recompositions it
 * compares elements with equals, and when they differ it calls updateNode to push the new values
 * into the existing node instead of replacing it.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.graphics.Brush;

final class SurfaceElement extends ModifierNodeElement{
   public final DataSourceHolder shape;
   public final Brush brush;
   public final boolean enabled;
   public final boolean active;
   public final String label;
   public final FunctionalBox padding;
   public final Function0 onClick;


   public SurfaceElement(DataSourceHolder shape, Brush brush, boolean enabled, boolean active, String label, FunctionalBox padding, Function0 onClick){
      this.shape = shape;
      this.brush = brush;
      this.enabled = enabled;
      this.active = active;
      this.label = label;
      this.padding = padding;
      this.onClick = onClick;
   }

   @Override
   public final Modifier.Node createNode(){
      return new SurfaceNode(shape, brush, enabled, active, label, padding, onClick);
   }

   @Override
   public final void updateNode(Modifier.Node node){
      // The cast expects the node this element created; any other node type throws
      // ClassCastException.
      ClickableNodeBase target = (SurfaceNode) node;
      target.update(shape, brush, enabled, active, label, padding, onClick);
   }

   @Override
   public final boolean equals(Object obj){
      if (this == obj) {
         return true;
      } else if (obj != null && SurfaceElement.class == obj.getClass()) {
         SurfaceElement other = (SurfaceElement)obj;
         // onClick is compared by reference, so a new lambda on each recomposition counts as a
         // change and triggers updateNode.
         return ColorValueHelper.areEqual(shape, other.shape) && ColorValueHelper.areEqual(brush, other.brush) && enabled == other.enabled && active == other.active && ColorValueHelper.areEqual(label, other.label) && ColorValueHelper.areEqual(padding, other.padding) && onClick == other.onClick;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode(){
      // Uses a 31 multiplier, with null fields contributing 0 and padding contributing the hash of
      // its int value.
      int result = (shape != null ? shape.hashCode() : 0) * 31;
      result = FloatHasher.combineHash(FloatHasher.combineHash((result + (brush != null ? brush.hashCode() : 0)) * 31, 31, enabled), 31, active);
      result = (result + (label != null ? label.hashCode() : 0)) * 31;
      result = (result + (padding != null ? Integer.hashCode(padding.value) : 0)) * 31;
      return onClick.hashCode() + result;
   }

}
