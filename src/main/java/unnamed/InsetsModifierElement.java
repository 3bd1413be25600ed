/*
 * Compose modifier element that creates an InsetsLayoutModifier node holding value and later
 * pushes a new value into an existing node. equals and hashCode depend only on value, so two
 * elements with equal values compare equal.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

final class InsetsModifierElement extends ModifierNodeElement {
   public final ValueProvider2 value;

   public InsetsModifierElement(ValueProvider2 value) {
      this.value = value;
   }

   @Override
   public final Modifier.Node create() {
      return new InsetsLayoutModifier(this.value);
   }

   @Override
   public final void update(Modifier.Node node) {
      InsetsLayoutModifier modifierNode = (InsetsLayoutModifier)node;
      ValueProvider2 current = modifierNode.modifier;
      ValueProvider2 value = this.value;
      // The node is refreshed only when the value actually differs, so recomposing with an equal
      // value costs nothing further.
      if (!Intrinsics.areEqual(value, current)) {
         modifierNode.modifier = value;
         modifierNode.refresh();
      }

   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InsetsModifierElement)) {
         return false;
      } else {
         ValueProvider2 otherValue = ((InsetsModifierElement)other).value;
         return Intrinsics.areEqual(otherValue, this.value);
      }
   }
}
