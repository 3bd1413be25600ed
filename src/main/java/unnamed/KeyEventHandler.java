/*
 * Handles key events for a slider-style control. On action 2 it computes a new value from the base
 * value held in delta, the range in sliderState and the steps setting, clamps it into the range
 * and reports it through onValueChange. On action 1 it calls onFinished for the same keys that
 * action 2 moves on. TRUE means the event was consumed. A disabled handler, any other action and
 * any unmatched key return FALSE, and isRtl chooses which key pairs move the value and in which
 * direction.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeyEventHandler implements Function1 {
   public final boolean enabled;
   public final SliderStateHolder sliderState;
   /**
    * Number of discrete steps. Zero or less means the range is split into 100 increments.
    */
   public final int steps;
   public final boolean reversed;
   public final Function1 onValueChange;
   public final boolean isRtl;
   /**
    * The base value that each move starts from.
    */
   public final float delta;
   public final Function0 onFinished;

   public KeyEventHandler(boolean enabled,
                   SliderStateHolder sliderState,
                   int steps,
                   boolean reversed,
                   Function1 onValueChange,
                   boolean isRtl,
                   float delta,
                   Function0 onFinished) {
      this.enabled = enabled;
      this.sliderState = sliderState;
      this.steps = steps;
      this.reversed = reversed;
      this.onValueChange = onValueChange;
      this.isRtl = isRtl;
      this.delta = delta;
      this.onFinished = onFinished;
   }

   @Override
   public final Object invoke(Object event) {
      // The argument must be a KeyEventWrapper, or the cast throws.
      KeyEvent keyEvent = ((KeyEventWrapper)event).nativeKeyEvent;
      SliderStateHolder range = this.sliderState;
      float end = range.end;
      // A disabled handler returns FALSE before looking at any key.
      if (!this.enabled) {
         return Boolean.FALSE;
      }

      int action = ComposeHelpers2.mapKeyAction(keyEvent);
      boolean isRtl = this.isRtl;
      if (action == 2) {
         float start = range.start;
         float span = Math.abs(end - start);
         // When steps > 0 the range is cut into steps + 1 intervals. For example, range 0..10 with
         // steps 4 gives stepCount 5 and stepSize 2, while steps 0 gives 100 intervals of 0.1.
         int stepCount = this.steps;
         if (stepCount > 0) {
            ++stepCount;
         } else {
            stepCount = 100;
         }

         float stepSize = span / (float)stepCount;
         int direction;
         // direction multiplies the single-step moves and the large moves in the isRtl branch, so
         // reversed swaps which key raises the value.
         if (this.reversed) {
            direction = -1;
         } else {
            direction = 1;
         }

         // Each key is tested by shifting its code into the high 32 bits and comparing against two
         // constants with CommonHelpers.keyEquals.
         boolean isHome = CommonHelpers.keyEquals((long)keyEvent.getKeyCode() << 32, 523986010112L);
         Function1 onValueChange = this.onValueChange;
         // The isHome pair sends range.start and the next pair sends range.end, before layout
         // direction is considered.
         if (!isHome && !CommonHelpers.keyEquals((long)keyEvent.getKeyCode() << 32, -4294967317474836480L)) {
            if (!CommonHelpers.keyEquals((long)keyEvent.getKeyCode() << 32, 528280977408L)
               && !CommonHelpers.keyEquals((long)keyEvent.getKeyCode() << 32, -4294967321769803776L)) {
               float value = this.delta;
               if (isRtl) {
                  long key = (long)keyEvent.getKeyCode() << 32;
                  // In RTL, the first pair lowers the value by one step and the second pair raises
                  // it. Each result is clamped into range by coerceInComparable.
                  if (!CommonHelpers.keyEquals(key, 81604378624L) && !CommonHelpers.keyEquals(key, -4294967300294967296L)) {
                     if (!CommonHelpers.keyEquals(key, 85899345920L) && !CommonHelpers.keyEquals(key, -4294967304589934592L)) {
                        // Large moves cover coerceInInt(stepCount / 10, 1, 10) steps at once. For
                        // example, 100 intervals give 10 steps and 5 intervals give 1. In RTL the
                        // third pair lowers the value and the fourth raises it, and any other key
                        // returns FALSE.
                        if (!CommonHelpers.keyEquals(key, 395136991232L) && !CommonHelpers.keyEquals(key, -4294967326064771072L)) {
                           if (!CommonHelpers.keyEquals(key, 399431958528L) && !CommonHelpers.keyEquals(key, -4294967330359738368L)) {
                              return Boolean.FALSE;
                           }

                           onValueChange.invoke(
                              ComposeUiUtils.coerceInComparable(
                                 ComposeUiUtils.coerceInInt(stepCount / 10, 1, 10) * direction * stepSize + value,
                                 range
                              )
                           );
                           return Boolean.TRUE;
                        }

                        onValueChange.invoke(
                           ComposeUiUtils.coerceInComparable(
                              value - ComposeUiUtils.coerceInInt(stepCount / 10, 1, 10) * direction * stepSize,
                              range
                           )
                        );
                        return Boolean.TRUE;
                     }

                     onValueChange.invoke(
                        ComposeUiUtils.coerceInComparable(direction * stepSize + value, range)
                     );
                     return Boolean.TRUE;
                  }

                  onValueChange.invoke(
                     ComposeUiUtils.coerceInComparable(value - direction * stepSize, range)
                  );
                  return Boolean.TRUE;
               }

               long key = (long)keyEvent.getKeyCode() << 32;
               // In LTR, the first pair raises the value by one step and the second lowers it.
               // These two pairs use different constants from the RTL single-step pairs.
               if (!CommonHelpers.keyEquals(key, 94489280512L) && !CommonHelpers.keyEquals(key, -4294967313179869184L)) {
                  if (!CommonHelpers.keyEquals(key, 90194313216L) && !CommonHelpers.keyEquals(key, -4294967308884901888L)) {
                     // In LTR, the third pair raises the value by a large step and the fourth
                     // lowers it, which is the opposite of the RTL assignment.
                     if (!CommonHelpers.keyEquals(key, 395136991232L) && !CommonHelpers.keyEquals(key, -4294967326064771072L)) {
                        if (!CommonHelpers.keyEquals(key, 399431958528L) && !CommonHelpers.keyEquals(key, -4294967330359738368L)) {
                           return Boolean.FALSE;
                        }

                        onValueChange.invoke(
                           ComposeUiUtils.coerceInComparable(
                              value - ComposeUiUtils.coerceInInt(stepCount / 10, 1, 10) * stepSize,
                              range
                           )
                        );
                        return Boolean.TRUE;
                     }

                     onValueChange.invoke(
                        ComposeUiUtils.coerceInComparable(
                           ComposeUiUtils.coerceInInt(stepCount / 10, 1, 10) * stepSize + value,
                           range
                        )
                     );
                     return Boolean.TRUE;
                  }

                  onValueChange.invoke(
                     ComposeUiUtils.coerceInComparable(value - direction * stepSize, range)
                  );
                  return Boolean.TRUE;
               }

               onValueChange.invoke(
                  ComposeUiUtils.coerceInComparable(direction * stepSize + value, range)
               );
               return Boolean.TRUE;
            }

            // Jumps are sent unclamped because start and end already bound the range.
            onValueChange.invoke(end);
            return Boolean.TRUE;
         }

         onValueChange.invoke(start);
         return Boolean.TRUE;
      } else {
         // Action 1 changes no value. It only ends the interaction for keys that action 2 would
         // have moved on.
         if (action == 1) {
            Function0 onFinished = this.onFinished;
            if (isRtl) {
               long key = (long)keyEvent.getKeyCode() << 32;
               // Matches the two RTL single-step pairs, both jump pairs and both large-step pairs.
               if (!CommonHelpers.keyEquals(key, 81604378624L)
                  && !CommonHelpers.keyEquals(key, -4294967300294967296L)
                  && !CommonHelpers.keyEquals(key, 85899345920L)
                  && !CommonHelpers.keyEquals(key, -4294967304589934592L)
                  && !CommonHelpers.keyEquals(key, 523986010112L)
                  && !CommonHelpers.keyEquals(key, -4294967317474836480L)
                  && !CommonHelpers.keyEquals(key, 528280977408L)
                  && !CommonHelpers.keyEquals(key, -4294967321769803776L)
                  && !CommonHelpers.keyEquals(key, 395136991232L)
                  && !CommonHelpers.keyEquals(key, -4294967326064771072L)
                  && !CommonHelpers.keyEquals(key, 399431958528L)
                  && !CommonHelpers.keyEquals(key, -4294967330359738368L)) {
                  return Boolean.FALSE;
               }

               // onFinished is optional. A null callback still consumes the event.
               if (onFinished != null) {
                  onFinished.invoke();
               }

               return Boolean.TRUE;
            }

            long key = (long)keyEvent.getKeyCode() << 32;
            // Same set as the RTL branch, except for the two LTR single-step pairs.
            if (!CommonHelpers.keyEquals(key, 94489280512L)
               && !CommonHelpers.keyEquals(key, -4294967313179869184L)
               && !CommonHelpers.keyEquals(key, 90194313216L)
               && !CommonHelpers.keyEquals(key, -4294967308884901888L)
               && !CommonHelpers.keyEquals(key, 523986010112L)
               && !CommonHelpers.keyEquals(key, -4294967317474836480L)
               && !CommonHelpers.keyEquals(key, 528280977408L)
               && !CommonHelpers.keyEquals(key, -4294967321769803776L)
               && !CommonHelpers.keyEquals(key, 395136991232L)
               && !CommonHelpers.keyEquals(key, -4294967326064771072L)
               && !CommonHelpers.keyEquals(key, 399431958528L)
               && !CommonHelpers.keyEquals(key, -4294967330359738368L)) {
               return Boolean.FALSE;
            }

            if (onFinished != null) {
               onFinished.invoke();
            }

            return Boolean.TRUE;
         }

         return Boolean.FALSE;
      }
   }
}
