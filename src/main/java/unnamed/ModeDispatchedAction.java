/*
 * Compose callback taking a Composer and a changed-flags integer. invoke casts the stored content
 * to a Function2 and passes it to ComposeHelpers6.ColorThumb, together with the stored time,
 * minimum and maximum size, and a recomputed change mask.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * One class serving three render lambdas chosen by mode. Modes 0 and 1 rendered a weekday row from
 * a slot (TimetableRenderer.WeekdayRowUpdate now), and any other mode draws a color thumb from a
 * block.
 */
public final class ModeDispatchedAction implements Function2 {
   public final byte mode;
   public final long timeMillis;
   public final float minSize;
   public final float maxSize;
   public final Object content;
   public final int flags;

   /**
    * Stores the slot as content and keeps the given mode. The defaults argument is not stored.
    */
   public ModeDispatchedAction(TimetableOptions slot, long timeMillis, int flags, float minSize, float maxSize, int defaults, byte mode) {
      this.mode = mode;
      this.content = slot;
      this.timeMillis = timeMillis;
      this.flags = flags;
      this.minSize = minSize;
      this.maxSize = maxSize;
   }

   /**
    * Mode 2 constructor: content is the block that invoke later hands to ColorThumb.
    */
   public ModeDispatchedAction(long timeMillis, float minSize, float maxSize, Function2 block, int flags) {
      this.mode = (byte)2;
      this.timeMillis = timeMillis;
      this.minSize = minSize;
      this.maxSize = maxSize;
      this.content = block;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte mode = this.mode;
      UnitValue unit = UnitValue.INSTANCE;
      Object content = this.content;
      switch(mode) {
      default: {
         Function2 block = (Function2)content;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         // The incoming changed value is unboxed but not used. The mask is rebuilt from the stored
         // flags with bit 0 set, through ChangedBits.updateChangedFlags.
         int changed = ChangedBits.updateChangedFlags(this.flags | 1);
         ComposeHelpers6.ColorThumb(this.timeMillis, this.minSize, this.maxSize, block, composer, changed);
         // A Function2 must return an object, so invoke returns the shared UnitValue instance.
         return unit;
      }
      }
   }
}
