/*
 * Lays out a weekly timetable in Compose as a full-width column holding a header row of day labels
 * and a fixed-height grid box. invoke splits the width read from the scope into one time column
 * plus equal day columns, then emits the period time labels and one cell per day and period. Each
 * cell's kind comes from the view model's current courses: empty, covered by a course from an
 * earlier row, one course, two courses, or several overlapping courses placed in lanes. Each kind
 * goes to its own composable, along with positions, highlight flags and the three course
 * callbacks. Every node opened with startReusableNode and every replace group must be closed in
 * reverse order.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import org.landevia.app.tigerduck.data.model.TimetablePeriod;
import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class TimetableColumnsContent implements Function3 {
    /**
     * Width of the leading time column. invoke subtracts it from the total width before splitting
     * the rest among the days, and adds it to every cell's x position.
     */
    public final float timeColumnWidth;
    /**
     * Day values as Numbers. Each value is used as an index into dayLabels and as the key into
     * each course's schedule. The position in this list, not the value, sets the column.
     */
    public final List days;
    /**
     * Height of one period row. Cell y positions and the grid height are multiples of it.
     */
    public final float rowHeight;
    /**
     * Ordered TimetablePeriod rows. A period's position in this list is its row number, and its id
     * is what course schedules list.
     */
    public final List periods;
    /**
     * Looked up by day value. A day outside 0..size-1 is shown as its number instead.
     */
    public final List dayLabels;
    /**
     * Its currentCourses value is read again for every cell while the grid is built.
     */
    public final ClassTableViewModel viewModel;
    /**
     * Course numbers to highlight. Each course's getCourseNo() is tested against it.
     */
    public final Set highlightedCourseNos;
    public final Context context;
    public final Function1 onCourseClick;
    public final Function1 onCourseLongClick;
    public final Function1 onCourseNoSelected;
    /**
     * Passed on only to CourseCellBox for two-course cells.
     */
    public final gf1 highlightState;

    /**
     * Stores the layout sizes, data, callbacks and highlight inputs that invoke reads on each
     * composition.
     */
    public TimetableColumnsContent(float timeColumnWidth, List days, float rowHeight, List periods, List dayLabels, ClassTableViewModel viewModel, Set highlightedCourseNos, Context context, Function1 onCourseClick, Function1 onCourseLongClick, Function1 onCourseNoSelected, gf1 highlightState) {
        this.timeColumnWidth = timeColumnWidth;
        this.days = days;
        this.rowHeight = rowHeight;
        this.periods = periods;
        this.dayLabels = dayLabels;
        this.viewModel = viewModel;
        this.highlightedCourseNos = highlightedCourseNos;
        this.context = context;
        this.onCourseClick = onCourseClick;
        this.onCourseLongClick = onCourseLongClick;
        this.onCourseNoSelected = onCourseNoSelected;
        this.highlightState = highlightState;
    }

    /**
     * The composable body. Its arguments are the layout scope, the Composer and the change bit
     * flags, and it returns Unit after emitting the whole timetable or skipping it.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // These four values are bound once and passed, in the same order, to every node emitted
        // below: measure policy, local map, composite key hash, then modifier.
        we0 setModifier = q8.D;
        we0 setCompositeKeyHash = q8.G;
        we0 setLocalMap = q8.E;
        we0 setMeasurePolicy = q8.F;
        tx scope = (tx) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When neither flag bit 2 nor 4 is set for the scope, the scope is compared now: 4 marks
        // it as changed and 2 as unchanged, so the check below can decide whether to skip.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs unless the masked flags equal 18, which includes the scope reporting
        // unchanged, and the composer declines. Otherwise the else branch keeps the output from
        // the previous composition.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            float maxWidth = scope.b();
            float timeColumnWidth = this.timeColumnWidth;
            List days = this.days;
            // Worked example: a width of 360, a time column of 40 and 5 days give each day column
            // (360 - 40) / 5 = 64.
            float dayWidth = (maxWidth - timeColumnWidth) / days.size();
            List periods = this.periods;
            float periodCount = periods.size();
            float rowHeight = this.rowHeight;
            lj2 baseModifier = lj2.a;
            Modifier fillWidth = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            ec0 columnPolicy = cc0.a(qi4.k, q8.t, composer, 0);
            // The grid is exactly tall enough for all rows; for example, 10 periods at 56 each
            // give 560.
            float gridHeight = periodCount * rowHeight;
            // For each node, the hash, local map and materialized modifier are read before
            // startReusableNode and written after the node is created or reused.
            int compositionHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            vf0.c_2.getClass();
            // Opens the outer column node. The endNode at the very end of the body closes it,
            // after the header row and the grid box.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            g12 nodeFactory = m12.Y;
            // createNode runs only while the composer is inserting new content. On recomposition,
            // useNode takes up the node already in place.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            w53.y(setMeasurePolicy, composer, columnPolicy);
            w53.y(setLocalMap, composer, localMap);
            ox2.s(compositionHash, composer, setCompositeKeyHash, composer);
            w53.y(setModifier, composer, columnModifier);

            // Header row: spacer above the time column, then one label per day
            rh3 rowPolicy = qh3.a(qi4.i, q8.q, composer, 0);
            // The header row node repeats the same open, create-or-reuse and set-properties steps
            // as the column.
            int compositionHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            composer.startReusableNode();
            Iterable dayIterable = days;
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            w53.y(setMeasurePolicy, composer, rowPolicy);
            w53.y(setLocalMap, composer, localMap2);
            ox2.s(compositionHash2, composer, setCompositeKeyHash, composer);
            w53.y(setModifier, composer, rowModifier);
            // Its width is timeColumnWidth, so each following day label starts at the same x as
            // its column below (timeColumnWidth + position * dayWidth).
            px.a(wt3.o(baseModifier, timeColumnWidth), composer, 0);
            // The fixed-key group wraps the loop, so a change in the number of days replaces only
            // this group. It is closed after the loop, before the row node.
            composer.startReplaceGroup(1040804585);
            for (Number dayNumber : (Iterable<Number>) dayIterable) {
                int day = dayNumber.intValue();
                // Each label cell is dayWidth wide, matching the course cells in the grid below.
                Modifier headerModifier = wt3.o(baseModifier, dayWidth);
                ig2 headerPolicy = px.c(q8.l, false);
                int compositionHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                vf0.c_2.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                w53.y(setMeasurePolicy, composer, headerPolicy);
                w53.y(setLocalMap, composer, localMap3);
                ox2.s(compositionHash3, composer, setCompositeKeyHash, composer);
                w53.y(setModifier, composer, headerMaterialized);
                // For example, with seven labels, day 2 shows dayLabels[2], while day 7 or day -1
                // shows "7" or "-1".
                String str = (day < 0 || day >= this.dayLabels.size()) ? String.valueOf(day) : (String) this.dayLabels.get(day);
                z84 labelStyle = z84.a(((aj4) composer.consume(cj4.a)).n, 0L, 0L, ad1.l, null, 0L, 0L, 0L, null, 16777211);
                b84.b(str, null, ((rb0) composer.consume(tb0.a)).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0,
                        131066);
                // Closes this day's label node; the loop emits one label node per entry in days.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the header row before the grid box opens as the column's next child.
            composer.endNode();

            // Grid area below the header
            Modifier gridModifier = wt3.e(SizeKt.fillMaxWidth(baseModifier, 1.0F), gridHeight);
            // The grid box's height is gridHeight and its width fills the column. Every child
            // below gets explicit x and y values computed from timeColumnWidth, dayWidth and
            // rowHeight.
            ig2 gridPolicy = px.c(q8.h, false);
            int compositionHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier gridMaterialized = ComposedModifierKt.materializeModifier(composer, gridModifier);
            vf0.c_2.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            w53.y(setMeasurePolicy, composer, gridPolicy);
            w53.y(setLocalMap, composer, localMap4);
            ox2.s(compositionHash4, composer, setCompositeKeyHash, composer);
            w53.y(setModifier, composer, gridMaterialized);

            // Time column: start time, period id and end time of each period
            composer.startReplaceGroup(227067019);
            Iterator periodIterator = periods.iterator();
            // index is the row number of each period, starting at 0.
            int index = 0;
            while (periodIterator.hasNext()) {
                Object periodObject = periodIterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    z60.P();
                    throw null;
                }
                TimetablePeriod timetablePeriod = (TimetablePeriod) periodObject;
                // The y value is index * rowHeight, the same formula used for cellY below, so each
                // time label lines up with its course row; the third period with a row height of
                // 56 sits at 112.
                Modifier timeModifier = x3.d(wt3.e(wt3.o(baseModifier, timeColumnWidth), rowHeight), 0.0F, index * rowHeight);
                tv centerHorizontally = q8.u;
                ec0 timePolicy = cc0.a(qi4.l, centerHorizontally, composer, 54);
                int compositionHash5 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
                Modifier timeMaterialized = ComposedModifierKt.materializeModifier(composer, timeModifier);
                vf0.c_2.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                w53.y(setMeasurePolicy, composer, timePolicy);
                w53.y(setLocalMap, composer, localMap5);
                ox2.s(compositionHash5, composer, setCompositeKeyHash, composer);
                w53.y(setModifier, composer, timeMaterialized);
                // The start and end times use the smaller size values 9 and 11 with a colour at
                // 0.6 taken from the colour scheme. The period id between them uses 12 and 14.
                String startTime = timetablePeriod.getStartTime();
                dz0 typography = cj4.a;
                z84 startStyle = ((aj4) composer.consume(typography)).o;
                long startFontSize = d33.A(9);
                long startLineHeight = d33.A(11);
                dz0 colorScheme = tb0.a;
                b84.b(startTime, null, ya0.b(0.6F, ((rb0) composer.consume(colorScheme)).q), startFontSize, null, 0L, null, startLineHeight, 0, false, 1, 0, null, startStyle,
                        composer, 24576, 27696, 104426);
                String id = timetablePeriod.getId();
                z84 idStyle = z84.a(((aj4) composer.consume(typography)).o, 0L, 0L, ad1.l, null, 0L, 0L, 0L, null, 16777211);
                b84.b(id, null, 0L, d33.A(12), null, 0L, null, d33.A(14), 0, false, 1, 0, null, idStyle, composer, 24576, 27696,
                        104430);
                String endTime = timetablePeriod.getEndTime();
                z84 endStyle = ((aj4) composer.consume(typography)).o;
                long endFontSize = d33.A(9);
                long endLineHeight = d33.A(11);
                b84.b(endTime, null, ya0.b(0.6F, ((rb0) composer.consume(colorScheme)).q), endFontSize, null, 0L, null, endLineHeight, 0, false, 1, 0, null, endStyle,
                        composer, 24576, 27696, 104426);
                // Closes this period's label node; one is emitted per period, in list order.
                composer.endNode();
                index = nextIndex;
            }
            composer.endReplaceGroup();

            // Course cells for every day and period
            composer.startReplaceGroup(227155573);
            // index2 is the column position of the day in the days list. It sets the x position,
            // while day, the value, selects schedule entries and the label.
            int index2 = 0;
            for (Object dayObject : dayIterable) {
                int nextIndex2 = index2 + 1;
                if (index2 < 0) {
                    z60.P();
                    throw null;
                }
                int day = ((Number) dayObject).intValue();
                // Worked example: the column at position 2 with dayWidth 64 and timeColumnWidth 40
                // starts at x = 168.
                float cellX = dayWidth * index2 + timeColumnWidth;
                // Each day gets its own inner replace group around its rows, closed after the row
                // loop.
                composer.startReplaceGroup(227159740);
                Iterator rowIterator = periods.iterator();
                int row = 0;
                while (rowIterator.hasNext()) {
                    Object rowObject = rowIterator.next();
                    int nextRow = row + 1;
                    if (row < 0) {
                        z60.P();
                        throw null;
                    }
                    TimetablePeriod timetablePeriod2 = (TimetablePeriod) rowObject;
                    float cellY = rowHeight * row;
                    ClassTableViewModel viewModel = this.viewModel;
                    // Courses are read afresh for every cell, so every cell sees the view model's
                    // current list.
                    List courses = (List) viewModel.currentCourses.getValue();
                    // A cell stays Empty unless some course lists this row's period for this day.
                    TimetableCell cell = EmptyCell.INSTANCE;
                    if (row >= 0 && row < periods.size()) {
                        TimetablePeriod rowPeriod = (TimetablePeriod) periods.get(row);
                        String periodId = rowPeriod.getId();
                        ArrayList matching = new ArrayList<>();
                        Iterator courseIterator = courses.iterator();
                        while (courseIterator.hasNext()) {
                            Object courseObject = courseIterator.next();
                            // A course's schedule maps a day to the period ids it occupies. A
                            // missing entry means the course is not on that day, and only courses
                            // whose list holds this row's id are kept.
                            List<String> periodIds = (List) ((Course) courseObject).getSchedule().get(day);
                            if (periodIds != null && periodIds.contains(periodId)) {
                                matching.add(courseObject);
                            }
                        }
                        if (!matching.isEmpty()) {
                            LinkedHashMap spans = new LinkedHashMap<>();
                            int size = matching.size();
                            int matchIndex = 0;
                            while (matchIndex < size) {
                                Object matchedCourse = matching.get(matchIndex);
                                matchIndex++;
                                // Each matched course is passed with the full course and period
                                // lists and the current row. The span values are then read here as
                                // course (g), start row (h) and length (i).
                                TimetableLayout.addCourseSpan(spans, courses, periods, day, (Course) matchedCourse, row);
                            }
                            Collection spanValues = spans.values();
                            Iterator spanIterator = ((Iterable) spanValues).iterator();
                            if (!spanIterator.hasNext()) {
                                tj0.x();
                                return null;
                            }
                            // Finds the smallest start row among all spans for this cell.
                            int firstStart = ((ii4) spanIterator.next()).h.intValue();
                            while (spanIterator.hasNext()) {
                                int start = ((ii4) spanIterator.next()).h.intValue();
                                if (firstStart > start) {
                                    firstStart = start;
                                }
                            }
                            // For example, a course on rows 2 to 4 is seen from row 3 with
                            // firstStart 2, so row 3 becomes a covered cell and draws nothing of
                            // its own.
                            if (firstStart < row) {
                                // A course that began in an earlier row already covers this one
                                cell = CoveredCell.INSTANCE;
                            } else if (spans.size() == 1) {
                                // With one span, the cell holds that course and its length in
                                // rows.
                                Collection singleValues = spans.values();
                                ii4 onlySpan = (ii4) ra0.e0((Iterable) singleValues);
                                Course spanCourse = (Course) onlySpan.g;
                                int spanLength = ((Number) onlySpan.i).intValue();
                                cell = new SingleCourseCell(spanCourse, spanLength);
                            } else {
                                Collection allValues = spans.values();
                                List spanList = ra0.C0((Iterable) allValues);
                                Iterator spanListIterator = spanList.iterator();
                                if (!spanListIterator.hasNext()) {
                                    tj0.x();
                                    return null;
                                }
                                ii4 firstSpan = (ii4) spanListIterator.next();
                                int firstSpanStart = firstSpan.h.intValue();
                                // lastEnd is the largest start + length over all spans, and
                                // totalSpan is measured from firstStart. Spans (start 2, length 2)
                                // and (start 3, length 3) end at 4 and 6, giving a totalSpan of 6
                                // - 2 = 4.
                                int lastEnd = ((Number) firstSpan.i).intValue() + firstSpanStart;
                                while (spanListIterator.hasNext()) {
                                    ii4 otherSpan = (ii4) spanListIterator.next();
                                    int otherStart = otherSpan.h.intValue();
                                    int otherEnd = ((Number) otherSpan.i).intValue() + otherStart;
                                    if (lastEnd < otherEnd) {
                                        lastEnd = otherEnd;
                                    }
                                }
                                int totalSpan = lastEnd - firstStart;
                                // With exactly two spans, each course is stored with its length
                                // and its start offset from firstStart; the example above gives
                                // offsets 0 and 1 within a span of 4.
                                if (spanList.size() == 2) {
                                    ii4 first = (ii4) spanList.get(0);
                                    Course firstCourse = (Course) first.g;
                                    int firstStartRow = first.h.intValue();
                                    int firstLength = ((Number) first.i).intValue();
                                    ii4 second = (ii4) spanList.get(1);
                                    Course secondCourse = (Course) second.g;
                                    int secondStartRow = second.h.intValue();
                                    int secondLength = ((Number) second.i).intValue();
                                    cell = new DoubleCourseCell(firstCourse, firstLength, firstStartRow - firstStart, secondCourse, secondLength,
                                            secondStartRow - firstStart, totalSpan);
                                } else {
                                    // Assign each overlapping course to the first lane that is free at its start
                                    List sorted = ra0.x0(spanList, new SortLambda(12));
                                    // laneEnds holds the end row of the last entry placed in each
                                    // lane, and a lane is free once its end is at or before the
                                    // new entry's start. If the sorted spans are (2,2), (3,1) and
                                    // (4,2), then lane 0 takes the first and ends at 4. The second
                                    // starts at 3 and opens lane 1. The third starts at 4 and
                                    // reuses lane 0, so lanes are [0,1,0] with two lanes in all.
                                    ArrayList laneEnds = new ArrayList<>();
                                    // lanes is indexed by position in the sorted list; the loop
                                    // that builds the entries walks the same list, so positions
                                    // stay aligned.
                                    int[] lanes = new int[sorted.size()];
                                    Iterator sortedIterator = sorted.iterator();
                                    int entryIndex = 0;
                                    while (sortedIterator.hasNext()) {
                                        int nextEntryIndex = entryIndex + 1;
                                        ii4 entry = (ii4) sortedIterator.next();
                                        int entryStart = entry.h.intValue();
                                        int entryEnd = ((Number) entry.i).intValue() + entryStart;
                                        int laneCount = laneEnds.size();
                                        int lane = 0;
                                        while (true) {
                                            if (lane >= laneCount) {
                                                lane = -1;
                                                break;
                                            }
                                            if (((Number) laneEnds.get(lane)).intValue() <= entryStart) {
                                                break;
                                            }
                                            lane++;
                                        }
                                        if (lane < 0) {
                                            laneEnds.add(Integer.valueOf(entryEnd));
                                            lane = laneEnds.size() - 1;
                                        } else {
                                            laneEnds.set(lane, entryEnd);
                                        }
                                        lanes[entryIndex] = lane;
                                        entryIndex = nextEntryIndex;
                                    }
                                    // Builds one entry per sorted span with its course, length,
                                    // start period id, offset from firstStart and lane.
                                    ArrayList entries = new ArrayList<>(sa0.S(sorted, 10));
                                    Iterator entryIterator = sorted.iterator();
                                    int position = 0;
                                    while (entryIterator.hasNext()) {
                                        Object entryObject = entryIterator.next();
                                        int nextPosition = position + 1;
                                        if (position < 0) {
                                            z60.P();
                                            throw null;
                                        }
                                        ii4 entry = (ii4) entryObject;
                                        Course entryCourse = (Course) entry.g;
                                        int entryStart = entry.h.intValue();
                                        int entryLength = ((Number) entry.i).intValue();
                                        TimetablePeriod startPeriod = (TimetablePeriod) ra0.h0(entryStart, periods);
                                        String startPeriodId;
                                        // When the lookup by start row gives no period, or a
                                        // period with no id, the current row's period id is used
                                        // instead.
                                        if (startPeriod == null || (startPeriodId = startPeriod.getId()) == null) {
                                            startPeriodId = rowPeriod.getId();
                                        }
                                        entries.add(new OverlapEntry(entryCourse, entryLength, startPeriodId, entryStart - firstStart, lanes[position]));
                                        position = nextPosition;
                                    }
                                    // The number of lanes is the number of entries ever added to
                                    // laneEnds, which is the most spans needing separate lanes at
                                    // once in this walk.
                                    cell = new OverlapCell(entries, totalSpan, laneEnds.size());
                                }
                            }
                        }
                    }
                    // Empty cells still emit a node with the same dayWidth, rowHeight, cellX and
                    // cellY as course cells, so every free slot is drawn in the grid.
                    if (cell instanceof EmptyCell) {
                        composer.startReplaceGroup(-845740355);
                        px.a(x3.f(s40.l(sl4.K(x3.d(wt3.e(wt3.o(baseModifier, dayWidth), rowHeight), cellX, cellY), 1.0F), gh3.b(4.0F)),
                                ya0.b(0.3F, ((rb0) composer.consume(tb0.a)).r), dx.Z), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        boolean isSingle = cell instanceof SingleCourseCell;
                        Set highlightedCourseNos = this.highlightedCourseNos;
                        Context context = this.context;
                        Function1 onCourseClick = this.onCourseClick;
                        Function1 onCourseLongClick = this.onCourseLongClick;
                        Function1 onCourseNoSelected = this.onCourseNoSelected;
                        // Each action below is built anew only when one of the inputs checked just
                        // before it reports a change, or when composer.K() returns Composer.Empty.
                        // Otherwise the object from composer.K() is reused, so an action's
                        // captured values must all appear in its check.
                        Object empty = Composer.Companion.getEmpty();
                        // Each branch uses its own group key, so when a cell changes kind between
                        // compositions the old branch's content is replaced, not reused.
                        if (isSingle) {
                            composer.startReplaceGroup(-844902580);
                            SingleCourseCell singleCell = (SingleCourseCell) cell;
                            Course course = singleCell.course;
                            int span = singleCell.span;
                            // A course is highlighted when its course number is in
                            // highlightedCourseNos.
                            boolean highlighted = highlightedCourseNos.contains(course.getCourseNo());
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            // The single-course action captures viewModel, the cell, day and this
                            // row's period, and all four are in the check that decides whether to
                            // rebuild it.
                            boolean invalid = composer.changedInstance(cell) | viewModelChanged | composer.changed(day) | composer.changedInstance(timetablePeriod2);
                            Object objK = composer.rememberedValue();
                            if (invalid || objK == empty) {
                                objK = new SingleCourseCellAction(viewModel, singleCell, day, timetablePeriod2);
                                composer.updateRememberedValue(objK);
                            }
                            Function0 action = (Function0) objK;
                            boolean contextChanged = composer.changedInstance(context);
                            Object objK2 = composer.rememberedValue();
                            if (contextChanged || objK2 == empty) {
                                // The integer given with the context differs by cell kind: 0 here,
                                // 1 for two-course cells and 2 for overlap cells.
                                objK2 = new ContextCellAction(context, 0);
                                composer.updateRememberedValue(objK2);
                            }
                            CourseViewUtils.CourseCell(course, span, dayWidth, rowHeight, cellX, cellY, day, highlighted, action, (Function0) objK2, onCourseClick, onCourseLongClick, onCourseNoSelected, composer, 0);
                            composer.endReplaceGroup();
                        } else if (cell instanceof DoubleCourseCell) {
                            composer.startReplaceGroup(-843404505);
                            DoubleCourseCell doubleCell = (DoubleCourseCell) cell;
                            // A two-course cell gets this row's period id and one highlight flag
                            // per course, in the same first and second order as the cell.
                            String id = timetablePeriod2.getId();
                            boolean zContains = highlightedCourseNos.contains(doubleCell.firstCourse.getCourseNo());
                            boolean zContains2 = highlightedCourseNos.contains(doubleCell.secondCourse.getCourseNo());
                            boolean contextChanged = composer.changedInstance(context);
                            Object objK4 = composer.rememberedValue();
                            if (contextChanged || objK4 == empty) {
                                objK4 = new ContextCellAction(context, 1);
                                composer.updateRememberedValue(objK4);
                            }
                            Function0 contextAction = (Function0) objK4;
                            LibraryComposeUtilsKt.CourseCellBox(doubleCell, dayWidth, rowHeight, cellX, cellY, day, id, zContains, zContains2, highlightState, contextAction, onCourseClick, onCourseLongClick, onCourseNoSelected, composer, 8);
                            composer.endReplaceGroup();
                        } else if (cell instanceof OverlapCell) {
                            composer.startReplaceGroup(-842081673);
                            OverlapCell overlapCell = (OverlapCell) cell;
                            boolean zH5 = composer.changedInstance(highlightedCourseNos);
                            Object objK5 = composer.rememberedValue();
                            if (zH5 || objK5 == empty) {
                                // The remembered highlight function captures only
                                // highlightedCourseNos, so it is rebuilt only when that set
                                // instance changes.
                                objK5 = new MultiLambda2(19, highlightedCourseNos);
                                composer.updateRememberedValue(objK5);
                            }
                            Function1 function1 = (Function1) objK5;
                            boolean zH6 = composer.changedInstance(viewModel) | composer.changed(day);
                            Object objK6 = composer.rememberedValue();
                            if (zH6 || objK6 == empty) {
                                // Rebuilt when viewModel or day changes, because it captures both.
                                objK6 = new LambdaWrapper(day, 2, viewModel);
                                composer.updateRememberedValue(objK6);
                            }
                            Function2 function2 = (Function2) objK6;
                            boolean zH7 = composer.changedInstance(context);
                            Object objK7 = composer.rememberedValue();
                            if (zH7 || objK7 == empty) {
                                objK7 = new ContextCellAction(context, 2);
                                composer.updateRememberedValue(objK7);
                            }
                            LibraryComposeUtilsKt.CourseTableConflictCell(overlapCell, dayWidth, rowHeight, cellX, cellY, day, function1, function2, (Function0) objK7, onCourseClick, onCourseLongClick, onCourseNoSelected, composer, 8);
                            composer.endReplaceGroup();
                        } else {
                            // A covered cell emits an empty group only, leaving the area to the
                            // course cell started in an earlier row of the same day.
                            if (!(cell instanceof CoveredCell)) {
                                composer.startReplaceGroup(-27281278);
                                composer.endReplaceGroup();
                                tj0.v();
                                return null;
                            }
                            composer.startReplaceGroup(-840823166);
                            composer.endReplaceGroup();
                        }
                    }
                    row = nextRow;
                }
                // Closes the groups and nodes in reverse order of opening: the day's row group,
                // the loop over days, the grid box, then the outer column.
                composer.endReplaceGroup();
                index2 = nextIndex2;
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            // Reuses everything emitted by the previous composition of this body.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
