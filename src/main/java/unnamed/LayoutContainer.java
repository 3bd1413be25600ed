/*
 * Groups child composites and caches facts about them: their count, the sum of their total sizes,
 * a copy ordered by weight, and whether any child is dirty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public abstract class LayoutContainer extends CompositeBase {
   public int childCount;
   public int totalSize;
   /**
    * Insertion order is kept here; sortedChildren is only rebuilt by recalculate, so it goes stale
    * if this list is changed without calling recalculate again.
    */
   public final ArrayList children;
   public final ArrayList sortedChildren;
   public boolean dirty;

   public LayoutContainer() {
      this.childCount = 0;
      this.totalSize = 0;
      this.children = new ArrayList();
      this.sortedChildren = new ArrayList();
   }

   /**
    * Copies the given elements and then calls recalculate, so the cached fields match the content
    * from the start. The no-argument constructor skips this and leaves the count and size at zero.
    */
   public LayoutContainer(List content) {
      this();
      this.children.addAll(content);
      this.recalculate();
   }

   @Override
   public final int getTotalSize() {
      return this.totalSize;
   }

   /**
    * Recurses depth-first, asking each child, in insertion order, to measure its own children.
    */
   @Override
   public final void measureChildren() {
      ArrayList children = this.children;
      int size = children.size();
      int index = 0;

      while(index < size) {
         Object element = children.get(index);
         index++;
         CompositeBase child = (CompositeBase)element;
         child.measureChildren();
      }

   }

   @Override
   public final boolean isDirty() {
      return this.dirty;
   }

   /**
    * Must be called after children changes to refresh the cached fields.
    */
   public final void recalculate() {
      ArrayList children = this.children;
      this.childCount = children.size();
      this.totalSize = 0;

      int size = children.size();
      int index = 0;
      while(index < size) {
         Object element = children.get(index);
         index++;
         CompositeBase child = (CompositeBase)element;
         // Sums with int arithmetic, so a very large total wraps. For example, children sizing 3
         // and 5 give a totalSize of 8.
         this.totalSize += child.getTotalSize();
      }

      this.sortedChildren.clear();
      this.sortedChildren.addAll(children);
      // List.sort is stable, so children with equal weight keys keep their insertion order in
      // sortedChildren.
      this.sortedChildren.sort(Comparator.comparingInt(new WeightComparator()));

      int sizeAfterSort = children.size();
      int dirtyIndex = 0;
      while(dirtyIndex < sizeAfterSort) {
         Object element = children.get(dirtyIndex);
         dirtyIndex++;
         CompositeBase child = (CompositeBase)element;
         // Stops at the first dirty child. This method only ever sets dirty and never clears it.
         if (child.isDirty()) {
            this.dirty = true;
            break;
         }
      }

   }
}
