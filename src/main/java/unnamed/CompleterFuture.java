/*
 * Describes the future by the tag of the object its completer's reference yields, or warns that
 * the future will fail once that reference returns null.
 */
package unnamed;

public final class CompleterFuture extends FutureBase {
   public final CompleterRef completer;

   public CompleterFuture(CompleterRef completer) {
      this.completer = completer;
   }

   @Override
   public final String describe() {
      TagHolder holder = (TagHolder) this.completer.future.get();
      if (holder == null) {
         return "Completer object has been garbage collected, future will fail soon";
      }
      return "tag=[" + holder.tag + "]";
   }
}
