/*
 * Modifier node that ties an ItemAnimator to disappearing-item handling. Completion is signalled
 * only when the animator holds no items. Detaching cancels the animator and clears its target.
 * Equality and hashing go by the animator alone.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

public final class DisappearingItemsNode extends Modifier.Node implements DisappearingItemsHook {
   public ItemAnimator animator;

   @Override
   public final void onDisappearingFinished(Completion completion) {
      // With any items left, the first is passed to reportUnexpected. Execution then ends at throw
      // null, which raises a NullPointerException if reportUnexpected returns, so completion is
      // never signalled.
      ArrayList items = (ArrayList) this.animator.items;
      if (items.size() > 0) {
         ListFactory.reportUnexpected(items.get(0));
         throw null;
      }
      completion.complete();
   }

   @Override
   public final void onAttach() {
   }

   @Override
   public final void onDetach() {
      ItemAnimator animator = this.animator;
      animator.cancel();
      // Cleared after cancel, so the animator keeps no target once the node is detached.
      animator.target = null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DisappearingItemsNode)) {
         return false;
      } else {
         DisappearingItemsNode node = (DisappearingItemsNode) other;
         return Intrinsics.areEqual(this.animator, node.animator);
      }
   }

   @Override
   public final int hashCode() {
      return this.animator.hashCode();
   }

   @Override
   public final String toString() {
      return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
   }
}
