/*
 * Modifier element that wraps one Function2 block in a StateHolderViewModel2 node. create builds
 * the node, and update puts the current block into an existing node. equals and hashCode depend
 * only on the block, so passing a different block instance counts as a change.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function2;

final class FunctionNodeElement extends ModifierNodeElement {
   public final Function2 block;

   public FunctionNodeElement(Function2 block) {
      this.block = block;
   }

   @Override
   public Modifier.Node create() {
      return new StateHolderViewModel2(this.block);
   }

   @Override
   public void update(Modifier.Node node) {
      ((StateHolderViewModel2)node).content = this.block;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FunctionNodeElement)) {
         return false;
      } else {
         FunctionNodeElement that = (FunctionNodeElement)other;
         Function2 otherBlock = that.block;
         Function2 ownBlock = this.block;
         // Identity is compared, not equals, so two distinct lambdas with the same code are
         // different elements.
         if (ownBlock != otherBlock) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      Function2 ownBlock = this.block;
      return ownBlock != null ? ownBlock.hashCode() : 0;
   }
}
