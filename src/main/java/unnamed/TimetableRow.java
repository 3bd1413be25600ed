/*
 * Composable row content that lays courses side by side on a grid of unitWidth-wide slots. Spacers
 * fill the gaps before, between and after the courses so the row spans layout.combinedSpan units.
 * The loop tracks where the previous course ended and compares each start against that point. A
 * cell's colour depends on whether the course is enrolled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class TimetableRow implements Function3 {
    public final float cellHeight;
    public final LinkedHashMap colorMap;
    public final List courses;
    public final long defaultColor;
    public final ArrayList enrolledCourses;
    public final MultiConflict layout;
    public final xp4 textStyle;
    public final float unitWidth;

    public TimetableRow(List list, MultiConflict multiConflict, float f, ArrayList arrayList, long j, LinkedHashMap linkedHashMap, xp4 style, float f2) {
        this.courses = list;
        this.layout = multiConflict;
        this.unitWidth = f;
        this.enrolledCourses = arrayList;
        this.defaultColor = j;
        this.colorMap = linkedHashMap;
        this.textStyle = style;
        this.cellHeight = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.layout.combinedSpan;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Runs the body only when the changed flags in the third argument call for it; otherwise
        // the previous output is kept.
        if (composer.shouldExecute((intValue & 17) != 16, 1 & intValue)) {
            composer.startReplaceGroup(2012196915);
            int i2 = 0;
            for (Object item : this.courses) {
                CoursePlacement placement = (CoursePlacement) item;
                int i3 = placement.start;
                int i4 = placement.span;
                // Gap before a course: with unitWidth 10, a previous end of 2 and a start of 5,
                // the spacer is 30 wide. A course that starts at or before the previous end gets
                // no spacer.
                if (i3 > i2) {
                    composer.startReplaceGroup(-1850821374);
                    dx.d(d33.C(rh1.a, (i3 - i2) * this.unitWidth), null, TimetableSingletons.leadingGap, composer, 384, 2);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1850692600);
                    composer.endReplaceGroup();
                }
                ArrayList arrayList = this.enrolledCourses;
                // Courses whose course number is in enrolledCourses take ya0.d; all others take
                // defaultColor.
                long j = arrayList.contains(placement.course.getCourseNo()) ? ya0.d : this.defaultColor;
                dx.d(u40.E(d33.C(d33.t(rh1.a), this.unitWidth * i4), 0.0f, 0.5f, 1), null, x3.u(-565410980, new CourseCell(placement, this.colorMap, this.textStyle, arrayList, j, this.cellHeight), composer), composer, 384, 2);
                // The next gap is measured from this course's end, which is its start plus its
                // span.
                i2 = i3 + i4;
            }
            composer.endReplaceGroup();
            // Trailing filler: with a combinedSpan of 8 and a last end of 6, the spacer is 2
            // units, or 20 wide at unitWidth 10.
            if (i2 < i) {
                composer.startReplaceGroup(-2044578305);
                dx.d(d33.C(rh1.a, this.unitWidth * (i - i2)), null, TimetableSingletons.trailingGap, composer, 384, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2044453375);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
