/*
 * Renders one timetable cell for a course inside a composer-driven content lambda. It first shows
 * the course's display name as a one-line styled title. When the course yields a non-empty
 * classroom for classroomIndex, it adds a second styled line with that classroom. Colors and scale
 * come from the fields captured at construction, and nothing is kept between calls.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.Course;
import androidx.glance.unit.ColorProvider;
import kotlin.Unit;
import unnamed.holders.AppHelpers;
import androidx.compose.ui.unit.TextUnitKt;

public final class CourseCellContent implements ContentFunction {
   public final Course course;
   public final long titleColor;
   public final CellStyle colorScheme;
   public final int classroomIndex;
   public final long classroomColor;

   public CourseCellContent(Course course, long titleColor, CellStyle cs, int classroomIndex, long classroomColor) {
      this.course = course;
      this.titleColor = titleColor;
      this.colorScheme = cs;
      this.classroomIndex = classroomIndex;
      this.classroomColor = classroomColor;
   }

   @Override
   public final Object invoke(Object contentVersionTag, Object composer, Object changedTag) {
      UiComposer $this$composed = (UiComposer) composer;
      int hashSeed = ((Integer) changedTag).intValue();
      // When shouldExecute returns false, the body is skipped with skipToGroupEnd, so the composer
      // keeps what this group produced before.
      if ($this$composed.shouldExecute(hashSeed & 1, (hashSeed & 0x11) != 16)) {
         Course course = this.course;
         String courseName = course.getDisplayName();
         ColorProvider titleColorObj = ColorValues.provider(this.titleColor);
         long secondaryColorPacked = TextUnitKt.getSp(14);
         float scale = this.colorScheme.scale;
         AppHelpers.checkSpecified(secondaryColorPacked);
         // The value from getSp(14) is multiplied by colorScheme.scale through BrushValue.alphaOf
         // and AppHelpers.packFloatBits. The bits under the 0xff00000000 mask are carried over
         // from the original value unchanged.
         long mixedColor = AppHelpers.packFloatBits(BrushValue.alphaOf(secondaryColorPacked) * scale, 0xff00000000L & secondaryColorPacked);
         Object secondaryColorObj = BrushValue.box(mixedColor);
         Object weightHolder = ColorValues.fontWeight(500);
         TimetableUiKt.showStyledText(courseName, null, ColorValues.textStyle(titleColorObj, secondaryColorObj, weightHolder, null, 120), 1, $this$composed, 3072, 2);
         String classroomName = course.classroom(this.classroomIndex);
         // An empty classroom string draws no second line. Both branches still open and close a
         // replace group, each under its own key, so the composer sees a balanced group whichever
         // branch runs.
         if (classroomName.length() > 0) {
            $this$composed.startReplaceGroup(1401732675);
            ColorProvider classroomColorObj = ColorValues.provider(this.classroomColor);
            long classroomPackedColor = TextUnitKt.getSp(11);
            Object classroomColorBrush = BrushValue.box(classroomPackedColor);
            TimetableUiKt.showStyledText(classroomName, null, ColorValues.textStyle(classroomColorObj, classroomColorBrush, null, null, 124), 1, $this$composed, 3072, 2);
            $this$composed.endGroup(false);
         } else {
            $this$composed.startReplaceGroup(1402147827);
            $this$composed.endGroup(false);
         }
      } else {
         $this$composed.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
