/*
 * Base for RecyclerView item animators: subclasses supply the animation methods, and the base
 * returns a finished holder's view to its RecyclerView. clearViewFromHolder removes the view from
 * the child list and recycles its holder. If the view is still a visible child, it stays attached.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class ItemAnimatorBase {
      public RecyclerLink mListener = null;
      public ArrayList mListeners = null;
      public byte mChangeFlags = 0;
      public byte mDefaultFlags = 0;
      public short mRemoveDelay = 0;
      public short mStartDelay = 0;

      public static void dispatchViewRecycled(ItemHolder viewHolder) {
            RecyclerView owner;
            int flags = viewHolder.flags;
            // Skips holders that are ignored, have flag bit 4 set, or have no owning RecyclerView.
            if (!viewHolder.isIgnored() && (flags & 4) == 0 && (owner = viewHolder.ownerRecyclerView) != null) {
                  owner.D(viewHolder);
            }
      }

      public abstract boolean animateChange(ItemHolder viewHolder, ItemHolder otherHolder, LayoutInfo preLayoutInfo, LayoutInfo postLayoutInfo);

      public final void clearViewFromHolder(ItemHolder holder) {
            RecyclerLink listener = this.mListener;
            // Does nothing until a listener has been set.
            if (listener != null) {
                  RecyclerView recyclerView = listener.recyclerView;
                  boolean removed = true;
                  holder.setRecyclable(true);
                  View view = holder.itemView;
                  Object shadowed = holder.shadowedHolder;
                  // shadowedHolder is cleared unless shadowingHolder is set; shadowingHolder is
                  // then cleared in every case.
                  if (shadowed != null && holder.shadowingHolder == null) {
                        holder.shadowedHolder = null;
                  }
                  holder.shadowingHolder = null;
                  // Holders with flag bit 16 set are left in place.
                  if ((holder.flags & 16) == 0) {
                        HolderRecycler recycler = recyclerView.J0;
                        recyclerView.Z();
                        ChildTracker childTracker = recyclerView.M0;
                        BitFlags hiddenFlags = (BitFlags) childTracker.hiddenFlags;
                        RecyclerLink callback = (RecyclerLink) childTracker.callback;
                        int indexOfChild = callback.recyclerView.indexOfChild(view);
                        // A view that is not a child counts as removed and is only released. A
                        // hidden child is unhidden, released and removed at its index. A visible
                        // child is kept, so removed becomes false.
                        if (indexOfChild == -1) {
                              childTracker.releaseView(view);
                        } else if (hiddenFlags.getBit(indexOfChild)) {
                              hiddenFlags.removeBit(indexOfChild);
                              childTracker.releaseView(view);
                              callback.removeChildAt(indexOfChild);
                        } else {
                              removed = false;
                        }
                        if (removed) {
                              // The holder is looked up from the view rather than taken from the
                              // parameter, then unscrapped and recycled.
                              ItemHolder viewHolder = RecyclerView.F(view);
                              recycler.unscrap(viewHolder);
                              recycler.recycle(viewHolder);
                        }
                        recyclerView.a0(!removed);
                        // A kept child that is detached is still removed from the parent's
                        // detached views.
                        if (removed || !holder.isDetached()) {
                              return;
                        }
                        recyclerView.removeDetachedView(view, false);
                  }
            }
      }

      public abstract void endAnimation(ItemHolder viewHolder);

      public abstract void endAnimations();

      public abstract boolean isRunning();
}
