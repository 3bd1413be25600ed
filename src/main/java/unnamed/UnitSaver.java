/*
 * Provides a single saver whose state carries no data.
 */
package unnamed;

final class UnitSaver extends SaverBase {
   public static final UnitSaver INSTANCE = new UnitSaver();

   @Override
   public final boolean equals(Object other) {
      // Equality is by identity, and the constant hashCode keeps every equal pair hashing alike.
      return other == this;
   }

   @Override
   public final SaverState createState() {
      return new UnitSaverState();
   }

   @Override
   public final void restoreState(SaverState state) {
      // Nothing is restored; the cast only makes a state of another type throw ClassCastException.
      UnitSaverState unitState = (UnitSaverState)state;
   }

   @Override
   public final int hashCode() {
      return -659549572;
   }

   public UnitSaver() {}
}
