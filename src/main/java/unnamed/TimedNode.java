/*
 * Abstract singly linked node with a mutable timestamp; subclasses define attach.
 */
package unnamed;

public abstract class TimedNode {
   public TimedNode next;
   public long timestampMillis;

   public TimedNode(long timestampMillis) {
      this.timestampMillis = timestampMillis;
   }

   public abstract void attach(TimedNode other);

   public TimedNode createNow() {
      return new TimedNodeRecord(SnapshotAccess.current().id());
   }

   public TimedNode copyWithTimestamp(long timestampMillis) {
      // The copy starts from createNow and then has its timestamp overwritten, so it holds the
      // given value.
      TimedNode copy = this.createNow();
      copy.timestampMillis = timestampMillis;
      return copy;
   }
}
