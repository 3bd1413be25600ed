/*
 * Looks up segments in a singly linked chain of um3 nodes without locks. The next link is read and
 * set through Unsafe at offset SegmentOffsets.a. When closedMarker sits in a next slot, the chain
 * is closed, and findOrCreateSegment returns the marker instead of a segment.
 */
package unnamed;

import sun.misc.Unsafe;
import kotlin.jvm.functions.Function2;

public abstract class LockFreeChain {
   public static final Sentinel closedMarker = new Sentinel("CLOSED", 11);

   // Walks the chain from seg until a live segment with id >= targetId, appending new ones via creator.
   public static final Object findOrCreateSegment(um3 seg, long targetId, Function2 creator) {
      while (true) {
         um3 current = seg;
         while (true) {
            // A segment is returned only when its d() is false, so one with d() true is passed
            // over even when its id is high enough.
            if (current.d >= targetId && !current.d()) {
               return current;
            }

            Object next = UnsafeAccess.a.getObjectVolatile(current, SegmentOffsets.a);
            Sentinel closed = closedMarker;
            if (next == closed) {
               return closed;
            }

            seg = (um3) (SegmentOffsets) next;
            if (seg != null) {
               break;
            }

            // The new segment's id is one past current's, so 5 follows 4, and current is passed to
            // the creator as well.
            um3 created = (um3) creator.invoke(current.d + 1L, current);
            Unsafe unsafe;
            long offset;
            do {
               unsafe = UnsafeAccess.a;
               offset = SegmentOffsets.a;
               // Only one thread's CAS succeeds. A thread that loses stops retrying once the slot
               // is non-null, drops its own segment and continues from whatever was linked.
               if (unsafe.compareAndSwapObject(current, offset, null, created)) {
                  // If current reports d() once it has a successor, e() is called on it.
                  if (current.d()) {
                     current.e();
                  }

                  current = created;
                  break;
               }
            } while (unsafe.getObjectVolatile(current, offset) == null);
         }
      }
   }
}
