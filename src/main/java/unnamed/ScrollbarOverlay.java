/*
 * Composable lambda that draws a scroll indicator. It first draws a padded, full-size track that
 * hosts the given renderer, then a thumb whose offset follows the ScrollState. It uses Compose's
 * changed bits to skip work when its scope input is known to be unchanged.
 */
package unnamed;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import unnamed.holders.AppHelpers;

public final class ScrollbarOverlay implements Function3 {
   public final ScrollState scrollState;
   public final float padding;
   public final ListItemRenderer content;

   public ScrollbarOverlay(ScrollState scrollState, float padding, ListItemRenderer content) {
      this.scrollState = scrollState;
      this.padding = padding;
      this.content = content;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ModifierScope scope = (ModifierScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      // When bits 2 and 4 are both clear, the scope's state is unknown. The composer is asked and
      // the answer is recorded as 4 (changed) or 2 (same). Bit 8 selects changedInstance over
      // changed.
      if ((changed & 6) == 0) {
         boolean scopeChanged;
         if ((changed & 8) == 0) {
            scopeChanged = composer.changed(scope);
         } else {
            scopeChanged = composer.changedInstance(scope);
         }

         changed |= scopeChanged ? 4 : 2;
      }

      // Work is skipped only when the masked value equals 18. For example, changed 18 skips, while
      // 19 (bit 0 set) and 20 both run. Bit 0 is also passed on as a flag.
      if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
         FillMaxWidth base = FillMaxWidth.instance;
         // The track fills the scope, is aligned, then is padded on all sides by the value
         // scaleDimension gives for 2.
         Modifier2 trackModifier = AppHelpers.padAll(ModifierScope.align(SizeModifiers.fillMaxSize(base)), DimensionsKt.scaleDimension(2.0F, composer));
         ListItemRenderer track = RememberedLambdas.rememberCachedLambda(-1653224507, true, new ScrollbarTrackBlock(this.content, (byte)1), composer);
         ColorPalette2.drawPalette(trackModifier, Alignment3.CENTER, track, composer, 384, 0);
         ScrollState scrollState = this.scrollState;
         // Track length is the viewport height minus the padding at both ends. For example,
         // viewport 500 with padding 10 gives 480.
         float trackLength = scrollState.viewportHeight - (this.padding * 2.0F + 0.0F) + 0.0F;
         // The fraction is clamped to 0..1 first, so the offset stays between 0 and trackLength.
         // Fraction 0.25 on a 480 track gives 120.
         float thumbOffset = ComposeUiUtils.coerceInFloat(scrollState.scrollFraction, 0.0F, 1.0F) * trackLength + 0.0F;
         Modifier2 thumbModifier = SizeModifiers.offsetBy(SizeModifiers.fillMaxSize(base), DimensionsKt.scaleDimension(3.0F, composer));
         ErrorHandlerKt.drawThumb(thumbModifier, 0, RememberedLambdas.rememberCachedLambda(-1823145141, true, new ThumbBlock(thumbOffset, scrollState, (byte)1), composer), composer, 3072, 6);
      } else {
         // When nothing changed, the composer skips over this group's content.
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
