/*
 * Modifier node that registers itself on the owner while attached. On enter it sets owner.node
 * and, if the owner has a target, launches a job. On exit it cancels that job.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class ScopeHandler extends Modifier.Node {
   public final ScopeOwner2 owner;
   public Job3 job;

   public ScopeHandler(ScopeOwner2 owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void onEnter() {
      ScopeOwner2 owner = this.owner;
      owner.node = (Modifier.Node)this;
      if (owner.target != null) {
         this.job = Launcher.launch((Modifier.Node)this, new MultiActionLambda(this, owner, (byte)15));
      }
   }

   @Override
   public final void onExit() {
      ScopeOwner2 owner = this.owner;
      // Another node may have claimed the owner since then, so the owner's node is cleared only if
      // it still points here.
      if (owner.node == this) {
         owner.node = null;
      }

      Job3 job = this.job;
      if (job != null) {
         job.cancel();
      }

      this.job = null;
   }
}
