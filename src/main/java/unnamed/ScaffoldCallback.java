/*
 * Captures the arguments of a Launcher.launchScaffold call and replays that call when invoked with
 * a Composer, as a Function2. The changed and defaults masks are stored with the other arguments
 * and forwarded on every call.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

public final class ScaffoldCallback implements Function2 {
   public final Modifier modifier;
   public final ScaffoldStyle shape;
   public final GridMeasurer elevation;
   public final KeyTemplateRef topBarPadding;
   public final int parent;
   public final int relationships;
   public final ComposableLambdaImpl safeGestures;
   public final int changed;
   /**
    * Narrowed to a byte, so only the low 8 bits of the defaults mask reach launchScaffold,
    * sign-extended.
    */
   public final byte defaults;

   public ScaffoldCallback(Modifier modifier, ScaffoldStyle shape, GridMeasurer elevation, KeyTemplateRef topBarPadding, int parent, int relationships, ComposableLambdaImpl safeGestures, int changed, int defaults) {
      this.modifier = modifier;
      this.shape = shape;
      this.elevation = elevation;
      this.topBarPadding = topBarPadding;
      this.parent = parent;
      this.relationships = relationships;
      this.safeGestures = safeGestures;
      this.changed = changed;
      this.defaults = (byte)defaults;
   }

   @Override
   public Object invoke(Object composer, Object changedArg) {
      ((Number)changedArg).intValue();
      // Sets bit 0 of the stored mask first, so a changed value of 8 goes into updateChangedFlags
      // as 9.
      int updatedFlags = ChangedBits.updateChangedFlags(this.changed | 1);
      Launcher.launchScaffold(this.modifier, this.shape, this.elevation, this.topBarPadding, this.parent, this.relationships, this.safeGestures, (Composer)composer, (int)updatedFlags, (int)this.defaults);
      return UnitValue.INSTANCE;
   }
}
