/*
 * Delegates to the node of one of two panes and keeps a vl3 layout node in step with its settings.
 * update, A0 and M store new inputs, pass the old delegate to S0 when the active pane may have
 * changed, re-resolve it through attachPaneNode, and push the state to the vl3 via m1. J0 resolves
 * the delegate and creates the vl3 only once, while K0 passes the delegate to S0. Wherever a pane
 * is picked, useAlternate chooses alternatePane over primaryPane.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLayout extends ls0 implements mg0, cu2 {
   public iy owner;
   public pc primaryPane;
   public pc alternatePane;
   public boolean useAlternate;
   public z71 border;
   public sx2 animationState;
   public wl3 config;
   public boolean pinned;
   public boolean startAligned;
   /**
    * Holds the node that attachPaneNode passed to R0; it is null until one is found, and update
    * and M set it back to null.
    */
   public ks0 supplier;
   public qc currentKey;
   public vl3 attachedLayout;
   public gm2 flow;

   @Override
   public final boolean G0() {
      return false;
   }

   // Delegates to the node of the active pane unless that node is already attached.
   public final void attachPaneNode() {
      ks0 supplier = this.supplier;
      if (supplier == null) {
         // This runs before alternatePane is read below.
         if (this.useAlternate) {
            e60.A(this, new si2(15, this));
         }

         pc pane;
         if (this.useAlternate) {
            pane = this.alternatePane;
         } else {
            pane = this.primaryPane;
         }

         if (pane != null) {
            nj2 node = pane.i;
            // If the node's g.t is already true, the node is neither passed to R0 nor stored, so
            // supplier stays null.
            if (!node.g.t) {
               R0(node);
               this.supplier = node;
               return;
            }
         }
      } else if (!((nj2) supplier).g.t) {
         R0(supplier);
      }
   }

   public final boolean computeStartAligned() {
      u02 dir;
      // Left-to-right is assumed while t is false.
      if (this.t) {
         dir = j80.V(this).F;
      } else {
         dir = u02.Ltr;
      }

      // Example: Rtl with Vertical gives true, Rtl with any other state gives false, and Ltr
      // always gives true.
      return dir != u02.Rtl || this.animationState == sx2.Vertical;
   }

   public final void update(pc pane, iy owner, z71 border, gm2 flow, sx2 animationState, wl3 config, boolean useAlternate, boolean pinned) {
      this.config = config;
      this.animationState = animationState;
      boolean paneChanged = false;
      boolean modeChanged;
      if (this.useAlternate != useAlternate) {
         this.useAlternate = useAlternate;
         modeChanged = true;
      } else {
         modeChanged = false;
      }

      if (!Intrinsics.areEqual(this.primaryPane, pane)) {
         this.primaryPane = pane;
         paneChanged = true;
      }

      // A new primary pane matters only while the primary pane is active. If useAlternate stays
      // true, a changed pane is stored but the delegate is kept.
      if (modeChanged || paneChanged && !useAlternate) {
         ks0 previous = this.supplier;
         if (previous != null) {
            S0(previous);
         }

         this.supplier = null;
         this.attachPaneNode();
      }

      this.pinned = pinned;
      this.border = border;
      this.flow = flow;
      this.owner = owner;
      // Alignment is recomputed on every update, so the m1 call below receives the current
      // direction.
      boolean startAligned = this.computeStartAligned();
      this.startAligned = startAligned;
      vl3 layout = this.attachedLayout;
      if (layout != null) {
         pc activePane;
         if (this.useAlternate) {
            activePane = this.alternatePane;
         } else {
            activePane = this.primaryPane;
         }

         layout.m1(activePane, owner, border, flow, animationState, config, pinned, startAligned);
      }
   }

   @Override
   public final void A0() {
      boolean startAligned = this.computeStartAligned();
      // update runs again only when the alignment changes, using the stored fields, so the vl3
      // gets the new value.
      if (this.startAligned != startAligned) {
         this.startAligned = startAligned;
         wl3 config = this.config;
         sx2 animationState = this.animationState;
         boolean useAlternate = this.useAlternate;
         pc pane;
         if (useAlternate) {
            pane = this.alternatePane;
         } else {
            pane = this.primaryPane;
         }

         boolean pinned = this.pinned;
         z71 border = this.border;
         gm2 flow = this.flow;
         this.update(pane, this.owner, border, flow, animationState, config, useAlternate, pinned);
      }
   }

   @Override
   public final void J0() {
      this.startAligned = this.computeStartAligned();
      this.attachPaneNode();
      // The vl3 is created only once, and later J0 calls reuse it.
      if (this.attachedLayout == null) {
         wl3 config = this.config;
         pc pane;
         if (this.useAlternate) {
            pane = this.alternatePane;
         } else {
            pane = this.primaryPane;
         }

         z71 border = this.border;
         sx2 animationState = this.animationState;
         boolean pinned = this.pinned;
         boolean startAligned = this.startAligned;
         gm2 flow = this.flow;
         vl3 layout = new vl3(pane, this.owner, border, flow, animationState, config, pinned, startAligned);
         this.R0(layout);
         this.attachedLayout = layout;
      }
   }

   @Override
   public final void K0() {
      // supplier is kept after S0, so the next J0 call passes the same node to R0 again through
      // attachPaneNode.
      ks0 supplier = this.supplier;
      if (supplier != null) {
         this.S0(supplier);
      }
   }

   @Override
   public final void M() {
      // When the value read for bz2.a changes, alternatePane is cleared, the delegate is resolved
      // again, and the vl3 receives the refreshed pane.
      qc key = (qc) v40.s(this, bz2.a);
      if (!Intrinsics.areEqual(key, this.currentKey)) {
         this.currentKey = key;
         this.alternatePane = null;
         ks0 previous = this.supplier;
         if (previous != null) {
            this.S0(previous);
         }

         this.supplier = null;
         this.attachPaneNode();
         vl3 layout = this.attachedLayout;
         if (layout != null) {
            wl3 config = this.config;
            sx2 animationState = this.animationState;
            pc pane;
            if (this.useAlternate) {
               pane = this.alternatePane;
            } else {
               pane = this.primaryPane;
            }

            boolean pinned = this.pinned;
            boolean startAligned = this.startAligned;
            z71 border = this.border;
            gm2 flow = this.flow;
            layout.m1(pane, this.owner, border, flow, animationState, config, pinned, startAligned);
         }
      }
   }
}
