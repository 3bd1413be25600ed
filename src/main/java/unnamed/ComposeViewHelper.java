/*
 * Keeps one ViewInsets per View in a shared weak map and exposes it to composition. The composable
 * entry also remembers a ViewInsetsLambda and hands it to an effect keyed on the insets.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import unnamed.holders.MenuIcons;
import kotlin.jvm.functions.Function1;

public abstract class ComposeViewHelper {
   public static ImageVector providerInstance;

   public static ViewInsets rememberViewInsets(Composer composer) {
      View view = (View)composer.consume(CompositionLocals.localUriHandler);
      ViewInsets insets = insetsFor(view);
      boolean insetsChanged = composer.changedInstance(insets);
      boolean changed = insetsChanged | composer.changedInstance(view);
      Object remembered = composer.rememberedValue();
      // A new ViewInsetsLambda is built on first composition, or when either the insets or the
      // view instance changed; otherwise the remembered one is reused.
      if (changed || remembered == Composer.Companion.getEmpty()) {
         remembered = new ViewInsetsLambda(insets, view, (byte)13);
         composer.updateRememberedValue(remembered);
      }

      MenuIcons.rememberEffectKey(insets, (Function1)remembered, composer);
      return insets;
   }

   public static ViewInsets insetsFor(View view) {
      WeakHashMap instances = ViewInsets.instances;
      // Locking the shared map makes lookup and insert one step, so callers on different threads
      // get the same ViewInsets for a view.
      synchronized(instances) {
         Object existing = instances.get(view);
         if (existing == null) {
            existing = new ViewInsets(view);
            instances.put(view, existing);
         }

         return (ViewInsets)existing;
      }
   }

   /**
    * kind is not used; the name is kept and all four inset values are zero.
    */
   public static InsetsHolder createPlaceholder(int kind, String name) {
      return new InsetsHolder(new InsetValues(0, 0, 0, 0), name);
   }
}
