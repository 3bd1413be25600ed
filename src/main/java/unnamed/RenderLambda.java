/*
 * Captures every argument of ActionCardData.createBackupAction so the call can be replayed with a
 * fresh composer. invoke passes the stored values back as they are, except for the composer and
 * the two changed masks, and returns unit.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderLambda implements Function2 {
   public final Modifier store;
   public final Client client;
   public final Function1 source;
   public final boolean enabled;
   public final Map extras;
   public final TextStyle options;
   public final byte flags;
   public final boolean verbose;
   public final int limit;
   public final boolean compact;
   public final DefaultsBridge padding;
   public final Theme2 theme;
   public final xn8 shape;
   public final gw1 colors;
   public final Function1 fallback;
   public final dc0 modifier;
   public final int changed;
   public final int changedNext;

   public RenderLambda(
      Modifier store,
      Client client,
      Function1 source,
      boolean enabled,
      Map extras,
      TextStyle options,
      int flags,
      boolean verbose,
      int limit,
      int compact,
      DefaultsBridge padding,
      Theme2 theme,
      xn8 shape,
      gw1 colors,
      Function1 fallback,
      dc0 modifier,
      int changed,
      int changedNext
   ) {
      this.store = store;
      this.client = client;
      this.source = source;
      this.enabled = enabled;
      this.extras = extras;
      this.options = options;
      // Narrowed to a byte, so values above 127 wrap; e.g. 200 is stored and passed on as -56.
      this.flags = (byte)flags;
      this.verbose = verbose;
      this.limit = limit;
      // Any non-zero int becomes true and is passed back as 1, so an input of 5 comes back as 1.
      this.compact = compact != 0;
      this.padding = padding;
      this.theme = theme;
      this.shape = shape;
      this.colors = colors;
      this.fallback = fallback;
      this.modifier = modifier;
      this.changed = changed;
      this.changedNext = changedNext;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // changedArg is only null-checked, and its number is not used. The first mask gets its
      // lowest bit set before ChangedBits.update (e.g. 6 becomes 7); the second goes through as
      // stored.
      ActionCardData.createBackupAction(
         this.store,
         this.client,
         this.source,
         this.enabled,
         this.extras,
         this.options,
         this.flags,
         this.verbose,
         this.limit,
         this.compact ? 1 : 0,
         this.padding,
         this.theme,
         this.shape,
         this.colors,
         this.fallback,
         this.modifier,
         composer,
         ChangedBits.update(this.changed | 1),
         ChangedBits.update(this.changedNext)
      );
      return UnitValue.INSTANCE;
   }
}
