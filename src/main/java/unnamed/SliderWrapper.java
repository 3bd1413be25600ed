/*
 * Closure that captures every argument for a SliderContent.render call and replays that call when
 * invoked with a Composer. Invocation ignores the value of the incoming changed argument. Both
 * flag words come from the captured $top and $valueRange through ChangedBits.normalize, and the
 * call returns the unit value.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class SliderWrapper implements Function2 {
      public final Modifier $colors;
      public final ComposableLambdaImpl $disabledActiveTrackColor;
      public final ComposableLambdaImpl $disabledInactiveTrackColor;
      public final TextStyle $disabledThumbColor;
      public final long $enabled;
      public final long $height;
      public final long $horizontalPadding;
      public final long $interactionSource;
      public final Function0 $onValueChange;
      public final Function2 $onValueChangeFinished;
      public final TextStyle $steps;
      public final float $thumb;
      public final PaddingValuesImpl $thumbSize;
      public final int $top;
      public final int $valueRange;
      public final FloatProducer $value;

      /**
       * Parameters are stored under the field names as given. render receives them in this
       * constructor order, not in the field declaration order, with the composer and two flag
       * words appended.
       */
      public SliderWrapper(Modifier colors, FloatProducer value, long enabled, long height, long horizontalPadding, long interactionSource, ComposableLambdaImpl disabledActiveTrackColor, TextStyle steps, TextStyle disabledThumbColor, Function0 onValueChange, Function2 onValueChangeFinished, ComposableLambdaImpl disabledInactiveTrackColor, float thumb, PaddingValuesImpl thumbSize, int top, int valueRange) {
            this.$colors = colors;
            this.$value = value;
            this.$enabled = enabled;
            this.$height = height;
            this.$horizontalPadding = horizontalPadding;
            this.$interactionSource = interactionSource;
            this.$disabledActiveTrackColor = disabledActiveTrackColor;
            this.$steps = steps;
            this.$disabledThumbColor = disabledThumbColor;
            this.$onValueChange = onValueChange;
            this.$onValueChangeFinished = onValueChangeFinished;
            this.$disabledInactiveTrackColor = disabledInactiveTrackColor;
            this.$thumb = thumb;
            this.$thumbSize = thumbSize;
            this.$top = top;
            this.$valueRange = valueRange;
      }

      @Override
      public final Object invoke(Object composerObj, Object changedObj) {
            Composer composer = (Composer) composerObj;
            ((Number) changedObj).intValue();
            // Bit 0 is forced on in the first flag word before normalizing, while $valueRange goes
            // to normalize as captured.
            int flags = ChangedBits.normalize(this.$top | 1);
            int defaultFlags = ChangedBits.normalize(this.$valueRange);
            // Renders with whatever Composer is passed, so the same instance can be invoked again
            // to render again with identical captured values.
            SliderContent.render(this.$colors, this.$value, this.$enabled, this.$height, this.$horizontalPadding, this.$interactionSource, this.$disabledActiveTrackColor, this.$steps, this.$disabledThumbColor, this.$onValueChange, this.$onValueChangeFinished, this.$disabledInactiveTrackColor, this.$thumb, this.$thumbSize, composer, flags, defaultFlags);
            return UnitValue.INSTANCE;
      }
}
