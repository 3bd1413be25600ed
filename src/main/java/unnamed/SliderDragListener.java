/*
 * Handles horizontal drags on a time slider by moving the timetable's displayed time. The drag
 * distance, as a fraction of the slider width, is added to the curve value at the current time.
 * That target is mapped back to a date along the state's curve. On the first drag event it marks
 * the state as loading and records the current 15-minute slot. Later events fire a haptic tick
 * whenever the displayed time crosses into a new slot.
 */
package unnamed;

import android.content.Context;

import java.util.Date;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SliderDragListener implements Function2 {
   public final TimetableState $state;
   public final float $totalWidthPx;
   public final boolean $forward;
   public final Context $ctx;

   public SliderDragListener(TimetableState state, float totalWidthPx, boolean forward, Context ctx) {
      this.$state = state;
      this.$totalWidthPx = totalWidthPx;
      this.$forward = forward;
      this.$ctx = ctx;
   }

   @Override
   public final Object invoke(Object event, Object dragArg) {
      float offset;
      float dragPx = (Float) dragArg;
      // A zero width makes the fraction infinite, or NaN when the drag is also zero.
      float fraction = dragPx / this.$totalWidthPx;
      TimetableState state = this.$state;
      // Runs only on the first event of a drag, so revision holds the slot the drag started from.
      if (!((Boolean)state.loadingState.getValue()).booleanValue()) {
         state.loadingState.setValue(true);
         // index of the current 15-minute slot
         state.revision = (int)Math.floor(state.getNow().getTime() / 900000.0);
      }

      if (this.$forward) {
         offset = 1.0F;
      } else {
         offset = -1.0F;
      }

      offset *= fraction;
      float currentValue = state.curveValueAt(state.getNow());
      float target = offset + currentValue;
      Date date;
      // With fewer than two curve points there is nothing to interpolate, so the time stays where
      // it is.
      if (state.curve.size() < 2) {
         date = state.getNow();
      } else {
         CalendarPair pair = (CalendarPair) CollectionsKt.first(state.curve);
         if (target <= ((Number)pair.value).floatValue()) {
            // before the first point: extrapolate at 0.9 per minute
            float minutes = (((Number)pair.value).floatValue() - target) / 0.9F;
            // For example, a first point with value 10 and a target of 8.2 gives 2 minutes, so the
            // date lands 120000 ms before that point.
            date = new Date(((Date)pair.date).getTime() - (long)(minutes * 60000.0F));
         } else {
            pair = (CalendarPair) CollectionsKt.last(state.curve);
            if (target >= ((Number)pair.value).floatValue()) {
               // after the last point: extrapolate at 0.9 per minute
               float minutes = (target - ((Number)pair.value).floatValue()) / 0.9F;
               date = new Date(((Date)pair.date).getTime() + (long)(minutes * 60000.0F));
            } else {
               date = null;
               boolean found = false;
               int index = 0;

               // Scans adjacent pairs for the first segment whose values bracket the target. For
               // example, values 10 and 20 at times 0 and 600000 ms with a target of 15 give a
               // ratio of 0.5 and a time of 300000 ms.
               for(int lastIndex = state.curve.size() - 1; index < lastIndex; ++index) {
                  pair = (CalendarPair) state.curve.get(index);
                  CalendarPair next = (CalendarPair) state.curve.get(index + 1);
                  if (target >= ((Number)pair.value).floatValue() && target <= ((Number)next.value).floatValue()) {
                     found = true;
                     float span = ((Number)next.value).floatValue() - ((Number)pair.value).floatValue();
                     // A flat or descending segment has no usable slope, so the segment's start
                     // date is taken.
                     if (span <= 0.0F) {
                        date = (Date)pair.date;
                     } else {
                        float ratio = (target - ((Number)pair.value).floatValue()) / span;
                        long nextTime = ((Date)next.date).getTime();
                        Date start = (Date)pair.date;
                        long duration = nextTime - start.getTime();
                        date = new Date(start.getTime() + (long)(ratio * duration));
                     }
                     break;
                  }
               }

               // When no segment brackets the target, for example because the values are not
               // ascending, the current time is kept.
               if (!found) {
                  date = state.getNow();
               }
            }
         }
      }

      state.nowState.setValue(date);
      int slot = (int)Math.floor(state.getNow().getTime() / 900000.0);
      // Comparing against the stored slot makes the haptic fire once per 15-minute boundary
      // crossed, not on every event. A null context only skips the vibration; revision is still
      // updated.
      if (slot != state.revision) {
         Context ctx = this.$ctx;
         if (ctx != null) {
            Flows.performHaptic(ctx, HapticType.TimeSliderTick);
         }

         state.revision = slot;
      }

      state.refreshIfStale();
      return Unit.INSTANCE;
   }
}
