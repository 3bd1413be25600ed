/*
 * A node element whose equality rests on a single SharedSource value. It creates a DebouncedSaver
 * pointing at that value or updates an existing one.
 */
package unnamed;

final class ValueNodeElement extends SaverBase {
   public final SharedSource value;

   public ValueNodeElement(SharedSource value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ValueNodeElement)) {
         return false;
      } else {
         return !Objects2.areEqual(((ValueNodeElement)other).value, this.value) ? false : true;
      }
   }

   @Override
   public final SaverState createNode() {
      DebouncedSaver saver = new DebouncedSaver();
      saver.channel = this.value;
      return saver;
   }

   @Override
   public final int hashCode() {
      // Based only on value, which matches equals.
      return this.value.hashCode() * 31;
   }

   @Override
   public final void updateNode(SaverState state) {
      DebouncedSaver saver = (DebouncedSaver)state;
      // The saver is only touched when the value changes. Pending work is flushed while the old
      // channel is still set, and then the new value is assigned.
      if (!Objects2.areEqual(saver.channel, this.value)) {
         saver.flushPendingNow();
         saver.channel = this.value;
      }

   }
}
