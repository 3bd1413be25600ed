/*
 * Function object that calls PrivacyIcons.ExpandableCard again with the arguments captured at
 * construction and the composer it is given. Each field is passed through in constructor order, so
 * this class and that call must list their parameters in step. The changed mask comes only from
 * the captured flags, not from the second argument.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class SurfaceComposable implements Function2 {
   public final Function0 modifier;
   public final Modifier colors;
   public final SidebarState typography;
   public final float tonalElevation;
   public final boolean enabled;
   public final Shape shape;
   public final long backgroundColor;
   public final long contentColor;
   public final long borderColor;
   public final ComposableLambdaImpl border;
   public final Function2 content;
   public final BorderSpec interactionSource;
   public final ComposableLambdaImpl focusBorder;
   /**
    * Captured change mask, which is turned into the mask passed on each call.
    */
   public final int flags;

   public SurfaceComposable(Function0 modifier,
                      Modifier colors,
                      SidebarState typography,
                      float tonalElevation,
                      boolean enabled,
                      Shape shape,
                      long backgroundColor,
                      long contentColor,
                      long borderColor,
                      ComposableLambdaImpl border,
                      Function2 content,
                      BorderSpec interactionSource,
                      ComposableLambdaImpl focusBorder,
                      int flags) {
      this.modifier = modifier;
      this.colors = colors;
      this.typography = typography;
      this.tonalElevation = tonalElevation;
      this.enabled = enabled;
      this.shape = shape;
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
      this.borderColor = borderColor;
      this.border = border;
      this.content = content;
      this.interactionSource = interactionSource;
      this.focusBorder = focusBorder;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Sets bit 0 of the captured flags before passing them through
      // ChangedBits.updateChangedFlags.
      int changed = ChangedBits.updateChangedFlags(this.flags | 1);
      PrivacyIcons.ExpandableCard(this.modifier, this.colors, this.typography, this.tonalElevation, this.enabled, this.shape, this.backgroundColor, this.contentColor, this.borderColor, this.border, this.content, this.interactionSource, this.focusBorder, composer, changed);
      // Returns the shared UnitValue.INSTANCE as the Function2 result.
      return UnitValue.INSTANCE;
   }
}
