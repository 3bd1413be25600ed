/*
 * Captures the arguments of a toggle-style composable call so that
 * ComposableFunctions.renderContent can be run again later with the same values, as a Function2
 * that takes a Composer. invoke passes every captured field through unchanged and adds only the
 * composer and a recomputed changed mask.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda5 implements Function2 {
   /**
    * This is the changed bitmask from the original call; its lowest bit is forced on for each
    * replay before ChangedFlags.update.
    */
   public final int changed;
   /**
    * The constructor narrows this to a short, so only the low 16 bits of the int passed in are
    * kept.
    */
   public final short defaultFlags;
   public final boolean checked;
   public final ElevationSpec elevation;
   public final boolean enabled;
   public final BorderSpec border;
   public final SlotContent end;
   public final SlotContent start;
   public final InteractionHolder interaction;
   public final ColorSet colors;
   public final ToggleState state;
   public final ShapeSpec shape;
   public final Function0 onValueChange;

   public ContentLambda5(
      ToggleState state,
      boolean enabled,
      Function0 onValueChange,
      InteractionHolder interaction,
      ShapeSpec shape,
      boolean checked,
      ColorSet colors,
      ElevationSpec elevation,
      BorderSpec border,
      SlotContent start,
      SlotContent end,
      int changed,
      int defaultFlags
   ) {
      this.state = state;
      this.enabled = enabled;
      this.onValueChange = onValueChange;
      this.interaction = interaction;
      this.shape = shape;
      this.checked = checked;
      this.colors = colors;
      this.elevation = elevation;
      this.border = border;
      this.start = start;
      this.end = end;
      this.changed = changed;
      this.defaultFlags = (short)defaultFlags;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // This only checks that the second argument is not null; its value is never read.
      changedArg.getClass();
      // The mask is rebuilt from the captured value rather than from changedArg, so every replay
      // passes the same flags.
      int flags = ChangedFlags.update(this.changed | 1);
      ComposableFunctions.renderContent(
         this.state,
         this.enabled,
         this.onValueChange,
         this.interaction,
         this.shape,
         this.checked,
         this.colors,
         this.elevation,
         this.border,
         this.start,
         this.end,
         composer,
         flags,
         this.defaultFlags
      );
      return UnitValue.INSTANCE;
   }
}
