/*
 * Reacts to every visibility change, whether visible or not. When visibilityTarget is set, it
 * reaches n through the target's q, sets its h flag and calls p(true); when it is null, nothing
 * happens.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibilityListener implements ActionProvider.VisibilityListener {
   public final ActionProvider provider;
   public t44 visibilityTarget;

   public ActionProviderVisibilityListener(wz5 owner, ActionProvider provider) {
      this.provider = provider;
   }

   @Override
   public final void onActionProviderVisibilityChanged(boolean isVisible) {
      t44 item = this.visibilityTarget;
      if (item != null) {
         mz5 menu = ((sz5) item.q).n;
         menu.h = true;
         menu.p(true);
      }

   }
}
