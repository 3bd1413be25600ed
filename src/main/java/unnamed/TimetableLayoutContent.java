/*
 * Composable body of the timetable grid: a 32 dp header, then for each day a weighted box whose
 * items are computed from the slots and courses. Walking the slots in order, runs of empty slots
 * collapse into one gap, a lone course becomes a solo item, two grouped courses become a split
 * block, and three or more are spread over columns by first fit. Each item records spans and
 * offsets in slots, and the finished list goes to DrawChildrenLambda with the text style, colours
 * and cell sizes.
 */
package unnamed;
import kotlin.Triple;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class TimetableLayoutContent implements Function3 {
    public final ColorScheme timetable;
    public final TextStyle textStyle;
    public final float cellWidth;
    public final float cellHeight;

    public TimetableLayoutContent(ColorScheme colorScheme, TextStyle textStyle, float f, float f2) {
        this.timetable = colorScheme;
        this.textStyle = textStyle;
        this.cellWidth = f;
        this.cellHeight = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composeScope = (Composer) obj2;
        int i = (Integer) obj3;
        // When the caller left the receiver's change bits unset, they are computed here: bit 8
        // chooses instance over equality comparison, and the result stores 4 for changed or 2 for
        // unchanged.
        if ((i & 6) == 0) {
            i |= ((i & 8) == 0 ? composeScope.changed(layoutScope) : composeScope.changedInstance(layoutScope)) ? 4 : 2;
        }
        // Mask 19 covers bits 1, 2 and 16; exactly 18 means an unchanged receiver with the
        // skippable bit set, so the whole grid is skipped.
        if (composeScope.shouldExecute((i & 19) != 18, i & 1)) {
            ColorScheme colorScheme2 = this.timetable;
            TextStyle textStyle2 = this.textStyle;
            float f = this.cellWidth;
            LayoutKit.box(AppHelpers.dpToModifier(32.0f), 0, 0, ComposableLambdas.composableLambda(1784577430, new TimetableHeaderContent(colorScheme2, textStyle2, f), composeScope), composeScope, 3072, 6);
            // Each day builds its own item list from the shared slots and courses, then draws one
            // weighted box.
            Iterator it2 = colorScheme2.days.iterator();
            while (it2.hasNext()) {
                int intValue2 = ((Number) it2.next()).intValue();
                ArrayList arrayList3 = colorScheme2.slots;
                List list3 = colorScheme2.courses;
                ArrayList arrayList4 = new ArrayList();
                int i5 = 0;
                // i5 is the next slot to place; each branch sets it to the end of what it just
                // added.
                while (i5 < arrayList3.size()) {
                    if (CourseScheduleGrouping.coursesInPeriod(intValue2, (String) arrayList3.get(i5), list3).isEmpty()) {
                        // Merge consecutive empty slots into one gap
                        int i6 = i5 + 1;
                        // Example: if slots 2, 3 and 4 have no course, this adds EmptyLength(3) and
                        // i5 jumps to 5.
                        while (i6 < arrayList3.size() && CourseScheduleGrouping.coursesInPeriod(intValue2, (String) arrayList3.get(i6), list3).isEmpty()) {
                            i6++;
                        }
                        arrayList4.add(new EmptyLength(i6 - i5));
                        i5 = i6;
                        continue;
                    }
                    // Groups the courses in this slot into triples of course, start slot and span,
                    // kept in insertion order, which is also the order of the two entries read for
                    // a split block.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    Iterator it3 = CourseScheduleGrouping.coursesInPeriod(intValue2, (String) arrayList3.get(i5), list3).iterator();
                    while (it3.hasNext()) {
                        Course course = (Course) it3.next();
                        CourseScheduleGrouping.groupCourse(intValue2, i5, linkedHashMap, arrayList3, list3, course);
                    }
                    Collection collection = linkedHashMap.values();
                    List list4 = CollectionUtils.toList((Iterable) collection);
                    // A single course skips straight to the slot after it: start 2 with span 3
                    // continues at slot 5.
                    if (list4.size() == 1) {
                        Triple placedCourse = (Triple) CollectionsKt.first(list4);
                        Course course1 = (Course) placedCourse.getFirst();
                        int start = ((Number) placedCourse.getSecond()).intValue();
                        int span = ((Number) placedCourse.getThird()).intValue();
                        arrayList4.add(new SoloCourseItem(course1, span));
                        i5 = start + span;
                        continue;
                    }
                    // With several courses the block runs from the smallest start to the largest
                    // start plus span; for starts 3 and 4 with spans 2 and 2 that is slots 3 to 6,
                    // height 3.
                    Iterator it4 = list4.iterator();
                    if (it4.hasNext()) {
                        int i7 = ((Number) ((Triple) it4.next()).getSecond()).intValue();
                        while (it4.hasNext()) {
                            i7 = Math.min(i7, ((Number) ((Triple) it4.next()).getSecond()).intValue());
                        }
                        Iterator it5 = list4.iterator();
                        if (it5.hasNext()) {
                            Triple placedCourse2 = (Triple) it5.next();
                            int intValue3 = ((Number) placedCourse2.getSecond()).intValue();
                            int i8 = ((Number) placedCourse2.getThird()).intValue() + intValue3;
                            while (it5.hasNext()) {
                                Triple placedCourse3 = (Triple) it5.next();
                                i8 = Math.max(i8, ((Number) placedCourse3.getSecond()).intValue() + ((Number) placedCourse3.getThird()).intValue());
                            }
                            int intValue4 = i8 - i7;
                            if (list4.size() == 2) {
                                Triple placedCourse4 = (Triple) list4.get(0);
                                Course course2 = (Course) placedCourse4.getFirst();
                                int i9 = ((Number) placedCourse4.getSecond()).intValue();
                                int i10 = ((Number) placedCourse4.getThird()).intValue();
                                Triple placedCourse5 = (Triple) list4.get(1);
                                Course course3 = (Course) placedCourse5.getFirst();
                                int i11 = ((Number) placedCourse5.getSecond()).intValue();
                                int i12 = ((Number) placedCourse5.getThird()).intValue();
                                // Offsets are relative to the block start, so in that example the
                                // first course sits at offset 0 and the second at 1.
                                arrayList4.add(new SplitBlock(course2, i10, i9 - i7, course3, i12, i11 - i7, intValue4));
                            } else {
                                // Three or more courses are sorted with the comparator and then
                                // given columns in that order.
                                List list5 = CollectionUtils.sortedWith(list4, new CourseComparator(9));
                                // End position of the last course placed in each column
                                ArrayList arrayList5 = new ArrayList();
                                int[] iArr = new int[list5.size()];
                                Iterator it6 = list5.iterator();
                                int i11 = 0;
                                while (it6.hasNext()) {
                                    Triple placedCourse6 = (Triple) it6.next();
                                    int i12 = ((Number) placedCourse6.getSecond()).intValue();
                                    int i13 = ((Number) placedCourse6.getThird()).intValue() + i12;
                                    int size = arrayList5.size();
                                    // First fit: take the first column whose last course ends at
                                    // or before this start, else open a new one. With A at 0 span
                                    // 2, B at 1 span 2 and C at 2 span 1, A and C share column 0
                                    // and B gets column 1.
                                    int column = 0;
                                    while (true) {
                                        if (column >= size) {
                                            column = -1;
                                            break;
                                        }
                                        if (((Number) arrayList5.get(column)).intValue() <= i12) {
                                            break;
                                        }
                                        column++;
                                    }
                                    if (column < 0) {
                                        arrayList5.add(Integer.valueOf(i13));
                                        column = arrayList5.size() - 1;
                                    } else {
                                        arrayList5.set(column, Integer.valueOf(i13));
                                    }
                                    // iArr keeps each course's column by its position in the
                                    // sorted list, read again when the slots are built.
                                    iArr[i11] = column;
                                    i11++;
                                }
                                ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list5, 10));
                                Iterator it7 = list5.iterator();
                                int i15 = 0;
                                while (it7.hasNext()) {
                                    Object next = it7.next();
                                    int i16 = i15 + 1;
                                    // Guards the running index against int overflow before it is
                                    // used.
                                    if (i15 < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    Triple placedCourse7 = (Triple) next;
                                    Course course4 = (Course) placedCourse7.getFirst();
                                    int i17 = ((Number) placedCourse7.getSecond()).intValue();
                                    int i18 = ((Number) placedCourse7.getThird()).intValue();
                                    arrayList6.add(new CourseSlot(course4, i18, i17 - i7, iArr[i15]));
                                    i15 = i16;
                                }
                                // The conflict item carries the slots, the block height and the
                                // column count, which equals the number of columns opened.
                                arrayList4.add(new MultiConflict(arrayList6, intValue4, arrayList5.size()));
                            }
                            i5 = i7 + intValue4;
                        } else {
                            // An empty grouping ends here with noSuchElement and a null result
                            // instead of drawing.
                            Errors.noSuchElement();
                            return null;
                        }
                    } else {
                        Errors.noSuchElement();
                        return null;
                    }
                }
                // The day's box takes weight 1 in the parent layout and draws the collected items
                // with the cell width and height.
                LayoutKit.box(LayoutKit.weightedFill(LayoutScope.modifier(), 1.0f, 0.0f, 2), 0, 0, ComposableLambdas.composableLambda(1868396974, new DrawChildrenLambda(arrayList4, textStyle2, colorScheme2, f, this.cellHeight), composeScope), composeScope, 3072, 6);
            }
        } else {
            composeScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
