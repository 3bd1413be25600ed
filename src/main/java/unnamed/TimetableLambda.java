/*
 * Compose content lambda that captures two objects and a long. When invoked with a Composer and
 * change flags, it renders one of four composables chosen by kind. Kind 0 draws progress for a
 * ProgressSource, 1 a labeled icon, 2 an icon with a modifier, and any other value a date label
 * for a CourseSession's day. The first two constructors fix kind at 0 and 3, and the third takes
 * it from the caller.
 */
package unnamed;

import android.os.LocaleList;

import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;

public final class TimetableLambda implements Function2 {
   public final Object first;
   public final long timestamp;
   public final Object second;
   public final int kind;

   /**
    * The changed argument is not stored; invoke supplies its own flags to the callee.
    */
   public TimetableLambda(ProgressSource source, ModifierChain modifier, long timestamp, int changed) {
      this.kind = 0;
      this.first = source;
      this.second = modifier;
      this.timestamp = timestamp;
   }

   public TimetableLambda(CourseSession session, long timestamp, TextStyling style) {
      this.kind = 3;
      this.first = session;
      this.timestamp = timestamp;
      this.second = style;
   }

   /**
    * kind should be 1 or 2 for this constructor, because the default branch casts first to
    * CourseSession.
    */
   public TimetableLambda(ImageVector icon, long timestamp, Object second, int changed, int kind) {
      this.kind = kind;
      this.first = icon;
      this.timestamp = timestamp;
      this.second = second;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.kind) {
      case 0: {
         ProgressSource source = (ProgressSource)this.first;
         ModifierChain modifier = (ModifierChain)this.second;
         Composer scope = (Composer)composer;
         ((Integer)changed).getClass();
         // The incoming flags are only unboxed, which fails on null; the callee receives
         // ComposeKeys.spreadBits(1) instead.
         int updatedChanged = ComposeKeys.spreadBits(1);
         ProgressComposables.render(source, modifier, this.timestamp, scope, updatedChanged);
         return UnitValue.INSTANCE;
      }
      case 1: {
         ImageVector icon = (ImageVector)this.first;
         String description = (String)this.second;
         Composer scope = (Composer)composer;
         ((Integer)changed).getClass();
         int updatedChanged = ComposeKeys.spreadBits(1);
         IconComposables.labeledIcon(icon, this.timestamp, description, scope, updatedChanged);
         return UnitValue.INSTANCE;
      }
      case 2: {
         ImageVector icon = (ImageVector)this.first;
         ModifierChain modifier = (ModifierChain)this.second;
         Composer scope = (Composer)composer;
         ((Integer)changed).getClass();
         int updatedChanged = ComposeKeys.spreadBits(1);
         Objects2.draw(icon, this.timestamp, modifier, scope, updatedChanged);
         return UnitValue.INSTANCE;
      }
      default: {
         CourseSession session = (CourseSession)this.first;
         TextStyling style = (TextStyling)this.second;
         Composer scope = (Composer)composer;
         int changedBits = (Integer)changed;
         // When shouldExecute returns false, the group is skipped and its earlier output is kept.
         if (scope.shouldExecute((changedBits & 3) != 2, 1 & changedBits)) {
            Date day = session.day;
            // Takes the first locale of the adjusted default list and falls back to the JVM
            // default if that is null.
            Locale locale = LocaleListWrapper.wrap(LocaleList.getAdjustedDefault()).impl.locales.get(0);
            if (locale == null) {
               locale = Locale.getDefault();
            }

            // Formats month/day with the narrow weekday in the shared zone; e.g. Monday 7 April
            // gives "4/7 (M)" in English.
            String label = DateTimeFormatter.ofPattern("M/d (EEEEE)", locale).format(day.toInstant().atZone(TimeZones.zoneId));
            label.getClass();
            // Passes the label, this.timestamp and the captured style; the other arguments stay at
            // zero, false or null.
            ButtonHelper.text(label, null, this.timestamp, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, scope, 0, 0, 131066);
         } else {
            scope.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
      }
   }
}
