/*
 * Draws a weekly timetable in a width-aware box: a header row of days, then a box with period
 * labels, per-day period columns, one placed cell per day and period, event overlays and an
 * optional current-time line. invoke splits the free width into equal day columns. It then builds,
 * and remembers, one list per day of cell descriptions (empty, continuation, single start, pair
 * start or group start) from the periods each course's schedule lists for that day. That list
 * feeds both the column backgrounds and the single cells. Each cell also gets an optional
 * classroom string and, when today is set, the course slots to highlight.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import org.landevia.app.tigerduck.data.model.TimetablePeriod;
import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.timeline.ClassSlot;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.text.StringsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.unit.Density;
import kotlin.ranges.IntRange;

/**
 * A composable body taking the scope, the Composer and the changed bit mask as its three
 * arguments. Every value it draws comes from the fields stored at construction.
 */
public final class TimetableGridComposable implements Function3 {
    public final float labelWidth;
    public final List days;
    public final float rowHeight;
    public final List periods;
    public final List dayHeaders;
    /**
     * Nullable. When null, no day or period is marked in the header, no cell gets a highlight, and
     * the current-time line is not drawn.
     */
    public final GradeValue today;
    /**
     * Nullable. When null the grid box gets no gesture modifier.
     */
    public final Function2 onGridGesture;
    public final List courses;
    public final Function1 onEventClick;
    public final Function1 onEventLongClick;
    public final Function0 onInteraction;
    /**
     * Passed to CurrentTimeLine, and only when today's weekday is one of the shown days. When
     * null, no line is drawn.
     */
    public final Integer currentTimeOffset;
    public final boolean showClassroom;
    /**
     * This set and selectedKeys go unchanged into every cell's Payload2 state, along with that
     * cell's own highlight result.
     */
    public final Set highlightedKeys;
    public final Set selectedKeys;
    public final Function3 cellContent;
    public final boolean showCellDetails;
    public final Function1 courseAction;
    public final Function1 courseLongAction;
    public final Function1 assessmentAction;
    public final Function1 slotAction;
    public final Function4 cellOverlay;
    /**
     * When false, onEventLongClick is not handed to the event overlays, which get null in its
     * place.
     */
    public final boolean eventLongClickEnabled;
    /**
     * Keyed by the same Integer day values as days. A day with no entry gets no event overlay.
     */
    public final Map eventsByDay;

    /**
     * Stores each argument as given, with no checks or defaults. The lists and maps are held by
     * reference.
     */
    public TimetableGridComposable(float labelWidth,
                                   List days,
                                   float rowHeight,
                                   List periods,
                                   List dayHeaders,
                                   GradeValue today,
                                   Function2 onGridGesture,
                                   List courses,
                                   Function1 onEventClick,
                                   Function1 onEventLongClick,
                                   Function0 onInteraction,
                                   Integer currentTimeOffset,
                                   boolean showClassroom,
                                   Set highlightedKeys,
                                   Set selectedKeys,
                                   Function3 cellContent,
                                   boolean showCellDetails,
                                   Function1 courseAction,
                                   Function1 courseLongAction,
                                   Function1 assessmentAction,
                                   Function1 slotAction,
                                   Function4 cellOverlay,
                                   boolean eventLongClickEnabled,
                                   Map eventsByDay) {
        this.labelWidth = labelWidth;
        this.days = days;
        this.rowHeight = rowHeight;
        this.periods = periods;
        this.dayHeaders = dayHeaders;
        this.today = today;
        this.onGridGesture = onGridGesture;
        this.courses = courses;
        this.onEventClick = onEventClick;
        this.onEventLongClick = onEventLongClick;
        this.onInteraction = onInteraction;
        this.currentTimeOffset = currentTimeOffset;
        this.showClassroom = showClassroom;
        this.highlightedKeys = highlightedKeys;
        this.selectedKeys = selectedKeys;
        this.cellContent = cellContent;
        this.showCellDetails = showCellDetails;
        this.courseAction = courseAction;
        this.courseLongAction = courseLongAction;
        this.assessmentAction = assessmentAction;
        this.slotAction = slotAction;
        this.cellOverlay = cellOverlay;
        this.eventLongClickEnabled = eventLongClickEnabled;
        this.eventsByDay = eventsByDay;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Casts the three untyped arguments to the Compose scope, the Composer and the Int changed
        // mask.
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // When the caller gave no change state for the scope (bits 1 and 2 clear), asks the
        // Composer and records 4 if the scope changed or 2 if it did not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // Skips the whole body only when the masked bits equal 18, that is, when the scope is
        // known unchanged. Otherwise the content is emitted again.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            float maxWidth = scope.c();
            float labelWidth = this.labelWidth;
            List days = this.days;
            // Gives each day an equal share of the width left after the label column. For example,
            // maxWidth 400 with labelWidth 50 and 5 days gives a columnWidth of 70.
            float columnWidth = (maxWidth - labelWidth + 0.0F) / days.size() + 0.0F;
            List periods = this.periods;
            float periodCount = periods.size();
            float rowHeight = this.rowHeight;
            // One row per period. For example, 8 periods at rowHeight 48 give a gridHeight of 384.
            float gridHeight = periodCount * rowHeight + 0.0F;
            Modifier modifierCompanion = Modifier.Companion;
            Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // The outer column node holds the day header row and then the grid box, stacked from
            // the start edge.
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.B(composer, fullWidth);
            ComposeUiNode.Companion.getClass();
            // Makes a new layout node on first composition and reuses the existing one on
            // recomposition. The updater calls below then set its measure policy, composition
            // locals, key hash and modifier.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.X(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.X(setLocalMap, composer, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.X(setKeyHash, composer, keyHash);
            Updater.T(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.X(setModifier, composer, materialized);
            // Splits today into an ISO weekday number (Monday is 1) and its current period. Both
            // are null when today is absent.
            GradeValue today = this.today;
            Integer todayPeriod;
            Integer todayWeekday;
            if (today != null) {
                todayWeekday = today.date.getDayOfWeek().getValue();
                todayPeriod = today.currentPeriod;
            } else {
                todayWeekday = null;
                todayPeriod = null;
            }
            // Passes the weekday and period so the header can mark today. The days are taken as
            // ISO weekday numbers, the same values matched against today below.
            TigerDuckUiUtils.CourseNameRow(days, dayHeaders, labelWidth, columnWidth, todayWeekday, todayPeriod, composer, 0);
            // rowHeightPx is one of the two keys for the remembered gesture handler.
            float rowHeightPx = ((Density) composer.consume(CompositionLocalsKt.e)).o0(rowHeight);
            Modifier gridModifier = SizeKt.e(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), gridHeight);
            Function2 onGridGesture = this.onGridGesture;
            Object empty = Composer.Companion.getEmpty();
            Modifier gestureModifier;
            // Each branch uses a distinct replace-group key, so the slot table stays in step when
            // onGridGesture switches between null and non-null.
            if (onGridGesture == null) {
                composer.startReplaceGroup(-1684053996);
                composer.endReplaceGroup();
                gestureModifier = modifierCompanion;
            } else {
                composer.startReplaceGroup(-1684052446);
                // Rebuilds the FloatArgInvoker only when the callback or rowHeightPx changes, or
                // when nothing was remembered yet. Otherwise the stored handler is reused.
                boolean gestureInvalid = composer.changed(onGridGesture) | composer.changed(rowHeightPx);
                Object gestureHandler = composer.rememberedValue();
                if (gestureInvalid || gestureHandler == empty) {
                    gestureHandler = new FloatArgInvoker(onGridGesture, rowHeightPx, (byte) 0);
                    composer.updateRememberedValue(gestureHandler);
                }
                gestureModifier = so0.T(modifierCompanion, (Function1) gestureHandler);
                composer.endReplaceGroup();
            }
            // The grid box is full width and gridHeight tall, with the gesture modifier (or the
            // plain companion) appended.
            Modifier boxModifier = gridModifier.E(gestureModifier);
            MeasurePolicy boxPolicy = BoxKt.c(fv3.b, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.B(composer, boxModifier);
            // Opens the grid box node inside the column, using the same create-or-reuse step and
            // updater order as the column node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.X(setMeasurePolicy, composer, boxPolicy);
            Updater.X(setLocalMap, composer, boxLocalMap);
            t31.u(boxKeyHash, composer, setKeyHash, composer);
            Updater.X(setModifier, composer, boxMaterialized);
            // Period labels are drawn first in the box, so cells and overlays emitted later come
            // after them.
            TigerDuckUiUtils.PeriodLabels(periods, labelWidth, rowHeight, composer, 0);
            List courses = this.courses;
            // The cell table is recomputed only when courses, periods or days change. Other
            // fields, such as today or showClassroom, do not invalidate it.
            boolean cellsInvalid = composer.changed(courses) | composer.changed(periods) | composer.changed(days);
            Object cellsValue = composer.rememberedValue();
            NoEvent noEvent = NoEvent.INSTANCE;
            EmptyEvent emptyEvent = EmptyEvent.INSTANCE;
            if (cellsInvalid || cellsValue == empty) {
                // One list per day, one cell per period: which courses start, continue or are absent there
                ArrayList dayCells = new ArrayList<>(gv1.C(days, 10));
                cellsValue = dayCells;
                Iterator dayIterator = days.iterator();
                while (dayIterator.hasNext()) {
                    int day = ((Number) dayIterator.next()).intValue();
                    // One cell per index of periods, so each inner list has as many entries as
                    // there are periods.
                    IntRange indices = gv1.S(periods);
                    ArrayList periodCells = new ArrayList<>(gv1.C(indices, 10));
                    Iterator indexIterator = indices.iterator();
                    while (((IntProgressionIterator) indexIterator).X) {
                        int periodIndex = ((IntIterator) indexIterator).nextInt();
                        courses.getClass();
                        StartEvent cell;
                        // An index outside periods produces an EmptyEvent cell rather than a
                        // failed list access.
                        if (periodIndex >= 0 && periodIndex < periods.size()) {
                            TimetablePeriod period = (TimetablePeriod) periods.get(periodIndex);
                            String periodId = period.getId();
                            periodId.getClass();
                            // Collects the courses whose schedule for this day lists this period's
                            // id. A course without an entry for the day is skipped.
                            ArrayList matching = new ArrayList<>();
                            Iterator courseIterator = courses.iterator();
                            while (courseIterator.hasNext()) {
                                Object course = courseIterator.next();
                                List<String> slotIds = (List) ((Course) course).getSchedule().get(day);
                                if (slotIds != null && slotIds.contains(periodId)) {
                                    matching.add(course);
                                }
                            }
                            if (!matching.isEmpty()) {
                                // Filled by CourseSpans.addSpan for each matching course. The
                                // LinkedHashMap keeps insertion order, so "first" and the pair
                                // order below follow the order of courses.
                                LinkedHashMap spans = new LinkedHashMap<>();
                                int matchingSize = matching.size();
                                int matchingIndex = 0;
                                while (matchingIndex < matchingSize) {
                                    Object course = matching.get(matchingIndex);
                                    matchingIndex++;
                                    CourseSpans.addSpan(day, periodIndex, spans, courses, periods, (Course) course);
                                }
                                Collection values = spans.values();
                                values.getClass();
                                Iterator valueIterator = ((Iterable) values).iterator();
                                if (!valueIterator.hasNext()) {
                                    jo7.w();
                                    return null;
                                }
                                // Finds the smallest start index among all spans in this cell.
                                int earliestStart = ((Number) ((Triple) valueIterator.next()).q).intValue();
                                while (valueIterator.hasNext()) {
                                    int start = ((Number) ((Triple) valueIterator.next()).q).intValue();
                                    if (earliestStart > start) {
                                        earliestStart = start;
                                    }
                                }
                                // If any span begins before this period, the cell is a
                                // continuation (NoEvent). This holds even when another course
                                // starts here.
                                if (earliestStart < periodIndex) {
                                    cell = noEvent;
                                } else if (spans.size() != 1) {
                                    Collection multiValues = spans.values();
                                    multiValues.getClass();
                                    List spanList = CollectionsKt.toList((Iterable) multiValues);
                                    Iterator spanIterator = spanList.iterator();
                                    if (!spanIterator.hasNext()) {
                                        jo7.w();
                                        return null;
                                    }
                                    Triple firstSpan = (Triple) spanIterator.next();
                                    int firstSpanStart = ((Number) firstSpan.q).intValue();
                                    // Tracks the furthest end (start plus length) over all spans.
                                    int maxEnd = ((Number) firstSpan.X).intValue() + firstSpanStart;
                                    while (spanIterator.hasNext()) {
                                        Triple nextSpan = (Triple) spanIterator.next();
                                        int nextStart = ((Number) nextSpan.q).intValue();
                                        int nextEnd = ((Number) nextSpan.X).intValue() + nextStart;
                                        if (maxEnd < nextEnd) {
                                            maxEnd = nextEnd;
                                        }
                                    }
                                    // totalSpan counts rows from the earliest start to the
                                    // furthest end. For example, spans starting at 2 with lengths
                                    // 2 and 3 end at 4 and 5, so totalSpan is 5 − 2 = 3.
                                    int totalSpan = maxEnd - earliestStart;
                                    // Exactly two spans give a PairStart. Each course keeps its
                                    // length and its offset from earliestStart, in the map's
                                    // order.
                                    if (spanList.size() == 2) {
                                        Object firstValue = spanList.get(0);
                                        firstValue.getClass();
                                        Triple first = (Triple) firstValue;
                                        Course firstCourse = (Course) first.p;
                                        int firstStart = ((Number) first.q).intValue();
                                        int firstLength = ((Number) first.X).intValue();
                                        Object secondValue = spanList.get(1);
                                        secondValue.getClass();
                                        Triple second = (Triple) secondValue;
                                        Course secondCourse = (Course) second.p;
                                        int secondStart = ((Number) second.q).intValue();
                                        int secondLength = ((Number) second.X).intValue();
                                        cell = new PairStart(firstCourse, firstLength, firstStart - earliestStart, secondCourse,
                                                secondLength, secondStart - earliestStart, totalSpan);
                                    } else {
                                        // Three or more spans are sorted, then packed into
                                        // side-by-side columns one at a time in that sorted order.
                                        List sorted = CollectionsKt.sortedWith(spanList, new ComparatorOrder((byte) 19));
                                        ArrayList columnEnds = new ArrayList<>();
                                        // columns[i] records the column chosen for the i-th sorted
                                        // span. columnEnds holds the end index currently occupying
                                        // each column.
                                        int[] columns = new int[sorted.size()];
                                        Iterator sortedIterator = sorted.iterator();
                                        int index = 0;
                                        while (sortedIterator.hasNext()) {
                                            int nextIndex = index + 1;
                                            Object value = sortedIterator.next();
                                            value.getClass();
                                            Triple span = (Triple) value;
                                            int start = ((Number) span.q).intValue();
                                            int end = ((Number) span.X).intValue() + start;
                                            int columnCount = columnEnds.size();
                                            int column = 0;
                                            // Reuse the first column that is free again at this start
                                            while (true) {
                                                if (column >= columnCount) {
                                                    column = -1;
                                                    break;
                                                }
                                                if (((Number) columnEnds.get(column)).intValue() <= start) {
                                                    break;
                                                }
                                                column++;
                                            }
                                            // No free column was found, so a new one is opened.
                                            // For example, spans [2,4), [2,3), [3,5) taken in that
                                            // order land in columns 0, 1 and then 1 again, because
                                            // column 1 ends at 3. That gives two columns.
                                            if (column < 0) {
                                                columnEnds.add(Integer.valueOf(end));
                                                column = columnEnds.size() - 1;
                                            } else {
                                                columnEnds.set(column, end);
                                            }
                                            columns[index] = column;
                                            index = nextIndex;
                                        }
                                        // Builds one Result per sorted span: its course, length,
                                        // offset from earliestStart, packed column and the id of
                                        // the period where it starts.
                                        ArrayList entries = new ArrayList<>(gv1.C(sorted, 10));
                                        Iterator entryIterator = sorted.iterator();
                                        int entryIndex = 0;
                                        while (entryIterator.hasNext()) {
                                            Object value = entryIterator.next();
                                            int nextEntryIndex = entryIndex + 1;
                                            if (entryIndex < 0) {
                                                gv1.C0();
                                                throw null;
                                            }
                                            Triple span = (Triple) value;
                                            span.getClass();
                                            Course spanCourse = (Course) span.p;
                                            int start = ((Number) span.q).intValue();
                                            int length = ((Number) span.X).intValue();
                                            TimetablePeriod startPeriod = (TimetablePeriod) fv1.X0(start, periods);
                                            String startPeriodId;
                                            // When the lookup at the span's start yields no
                                            // period, or a period with a null id, the current
                                            // period's id is used instead.
                                            if (startPeriod == null || (startPeriodId = startPeriod.getId()) == null) {
                                                startPeriodId = period.getId();
                                            }
                                            entries.add(new Result(spanCourse, length, start - earliestStart, columns[entryIndex],
                                                    startPeriodId));
                                            entryIndex = nextEntryIndex;
                                        }
                                        // The column count passed on is the number of packed
                                        // columns, not the number of spans.
                                        cell = new GroupStart(entries, totalSpan, columnEnds.size());
                                    }
                                } else {
                                    // A single span with no earlier start gives a SoloStart
                                    // holding the course and its length.
                                    Collection singleValues = spans.values();
                                    singleValues.getClass();
                                    Object only = CollectionsKt.first((Iterable) singleValues);
                                    only.getClass();
                                    Triple single = (Triple) only;
                                    Course singleCourse = (Course) single.p;
                                    int singleLength = ((Number) single.X).intValue();
                                    cell = new SoloStart(singleCourse, singleLength);
                                }
                            } else {
                                // No course lists this period on this day.
                                cell = emptyEvent;
                            }
                        } else {
                            cell = emptyEvent;
                        }
                        periodCells.add(cell);
                    }
                    dayCells.add(periodCells);
                }
                // Stored so later recompositions with the same courses, periods and days reuse the
                // table.
                composer.updateRememberedValue(cellsValue);
            }
            List cells = (List) cellsValue;
            // Gets the same per-day cell table that the per-cell loop below reads.
            TigerDuckUiUtils.PeriodColumns(cells, labelWidth, columnWidth, rowHeight, composer, 0);
            // Wraps all day-by-period cells in one replace group. Each day gets its own nested
            // group, closed after its periods.
            composer.startReplaceGroup(-262750294);
            Iterator dayIterator = days.iterator();
            int dayIndex = 0;
            Function0 onInteraction;
            while (true) {
                boolean hasNext = dayIterator.hasNext();
                // Read on each pass, so the final value is also available after the loop for the
                // event callbacks.
                onInteraction = this.onInteraction;
                if (!hasNext) {
                    break;
                }
                Object dayValue = dayIterator.next();
                int nextDayIndex = dayIndex + 1;
                if (dayIndex < 0) {
                    gv1.C0();
                    throw null;
                }
                int day = ((Number) dayValue).intValue();
                // Places the cell in its day column to the right of the labels. For example,
                // dayIndex 2 with columnWidth 70 and labelWidth 50 gives cellX 190.
                float cellX = dayIndex * columnWidth + 0.0F + labelWidth + 0.0F;
                composer.startReplaceGroup(-262746127);
                Iterator periodIterator = periods.iterator();
                int periodIndex = 0;
                while (periodIterator.hasNext()) {
                    Object periodValue = periodIterator.next();
                    int nextPeriodIndex = periodIndex + 1;
                    if (periodIndex < 0) {
                        gv1.C0();
                        throw null;
                    }
                    TimetablePeriod period = (TimetablePeriod) periodValue;
                    // For example, periodIndex 3 at rowHeight 48 gives cellY 144.
                    float cellY = periodIndex * rowHeight + 0.0F;
                    // Assumes cells has one list per day and one entry per period in the same
                    // order. The remember keys on days and periods are meant to keep that true.
                    StartEvent cell = (StartEvent) ((List) cells.get(dayIndex)).get(periodIndex);
                    boolean showClassroom;
                    String classroom;
                    // A classroom is looked up only for a single-course start and only when
                    // showClassroom is on. Every other cell gets null.
                    if ((showClassroom = this.showClassroom) && cell instanceof SoloStart) {
                        Regex pattern = ClassroomFormat.PATTERN;
                        Course course = ((SoloStart) cell).course;
                        String periodId = period.getId();
                        course.getClass();
                        periodId.getClass();
                        Map classroomMap = course.getClassroomMap();
                        // An empty per-slot map falls back to the course's classroom for the whole
                        // day.
                        if (classroomMap.isEmpty()) {
                            classroom = course.classroom(day);
                        } else {
                            // Per-slot entries are keyed as day, a dash, then the period id. For
                            // example, day 3 and period id "P2" give "3-P2".
                            String rawClassroom = (String) classroomMap.get(day + "-" + periodId);
                            if (rawClassroom != null) {
                                classroom = StringsKt.f1(rawClassroom).toString();
                            } else {
                                classroom = null;
                            }
                            // A missing slot entry becomes an empty string before the pattern
                            // check.
                            if (classroom == null) {
                                classroom = "";
                            }
                        }
                        classroom.getClass();
                        // The string is tested with ClassroomFormat.PATTERN, and a false result
                        // drops it to null.
                        if (!pattern.f(classroom)) {
                            classroom = null;
                        }
                    } else {
                        classroom = null;
                    }
                    CellResult highlight;
                    // Highlights are worked out only when today is present. Otherwise every cell
                    // gets the same empty CellResult.
                    if (today != null) {
                        // The period ids from this row downward, so offsets and lengths can be
                        // applied to them directly.
                        Iterable remaining = CollectionsKt.drop(periods, periodIndex);
                        ArrayList remainingIds = new ArrayList<>(gv1.C(remaining, 10));
                        for (TimetablePeriod remainingPeriod : (Iterable<TimetablePeriod>) remaining) {
                            remainingIds.add(remainingPeriod.getId());
                        }
                        cell.getClass();
                        // For a single course, the slot is looked up over the first span ids of
                        // the remaining periods.
                        if (cell instanceof SoloStart) {
                            SoloStart solo;
                            highlight = new CellResult(today.findSlot((solo = (SoloStart) cell).course, day,
                                    CollectionsKt.take(remainingIds, solo.span)), null, 2);
                        } else if (cell instanceof PairStart) {
                            PairStart pair;
                            Iterable candidates = gv1.Y(new Triple[]{
                                    new Triple((pair = (PairStart) cell).course, pair.offset, pair.span),
                                    new Triple(pair.otherCourse, pair.otherOffset, pair.otherSpan)});
                            ArrayList assessed = new ArrayList<>();
                            for (Object candidate : candidates) {
                                Triple triple = (Triple) candidate;
                                Course candidateCourse = (Course) triple.p;
                                int offset = ((Number) triple.q).intValue();
                                int length = ((Number) triple.X).intValue();
                                // Takes length ids after skipping offset. For example, with
                                // remaining ids [c, d, e], offset 1 and length 2 give [d, e].
                                List slotIds = CollectionsKt.take(CollectionsKt.drop(remainingIds, offset), length);
                                if (!slotIds.isEmpty()) {
                                    ClassSlot slot = today.findSlot(candidateCourse, day, slotIds);
                                    if ((slot != null ? slot.getAssessment() : null) != null) {
                                        assessed.add(candidate);
                                    }
                                }
                            }
                            // Keys are (courseNo, offset) pairs, only for courses whose found slot
                            // carries an assessment. Using a set removes duplicates.
                            HashSet assessedKeys = new HashSet<>();
                            int assessedSize = assessed.size();
                            int assessedIndex = 0;
                            while (assessedIndex < assessedSize) {
                                Object candidate = assessed.get(assessedIndex);
                                assessedIndex++;
                                Triple triple = (Triple) candidate;
                                Course candidateCourse = (Course) triple.p;
                                int offset = ((Number) triple.q).intValue();
                                String courseNo = candidateCourse.getCourseNo();
                                Integer offsetValue = offset;
                                assessedKeys.add(new Pair(courseNo, offsetValue));
                            }
                            highlight = new CellResult(null, assessedKeys, 1);
                        } else if (cell instanceof GroupStart) {
                            ArrayList entries = ((GroupStart) cell).entries;
                            ArrayList assessed = new ArrayList<>();
                            int entriesSize = entries.size();
                            int entryIndex = 0;
                            while (entryIndex < entriesSize) {
                                Object entryValue = entries.get(entryIndex);
                                entryIndex++;
                                Result entry = (Result) entryValue;
                                Course entryCourse = entry.course;
                                int offset = entry.offset;
                                int length = entry.span;
                                List slotIds = CollectionsKt.take(CollectionsKt.drop(remainingIds, offset), length);
                                if (!slotIds.isEmpty()) {
                                    ClassSlot slot = today.findSlot(entryCourse, day, slotIds);
                                    if ((slot != null ? slot.getAssessment() : null) != null) {
                                        assessed.add(entryValue);
                                    }
                                }
                            }
                            HashSet assessedKeys = new HashSet<>();
                            int assessedSize = assessed.size();
                            int assessedIndex = 0;
                            while (assessedIndex < assessedSize) {
                                Object entryValue = assessed.get(assessedIndex);
                                assessedIndex++;
                                Result entry = (Result) entryValue;
                                String courseNo = entry.course.getCourseNo();
                                Integer offsetValue = entry.offset;
                                assessedKeys.add(new Pair(courseNo, offsetValue));
                            }
                            highlight = new CellResult(null, assessedKeys, 1);
                        } else {
                            // Only EmptyEvent and NoEvent are expected here. Any other kind stops
                            // the composition.
                            if (!cell.equals(emptyEvent) && !cell.equals(noEvent)) {
                                tg3.i();
                                return null;
                            }
                            highlight = new CellResult(null, null, 3);
                        }
                    } else {
                        highlight = new CellResult(null, null, 3);
                    }
                    Integer dayKey = day;
                    String periodId = period.getId();
                    SlotReader reader = composer.H;
                    int group = reader.g;
                    // The movable group is keyed by day and period id, so each cell's remembered
                    // state stays with its slot when the lists change.
                    Object groupKey = fx2.D(group < reader.h ? reader.p(reader.b, group) : null, dayKey, periodId);
                    if (groupKey == null) {
                        groupKey = new JoinedKey(dayKey, periodId);
                    }
                    composer.startMovableGroup(-284373244, groupKey);
                    // Bundles everything the cell shows: its kind, classroom, shared key sets and
                    // highlight.
                    Payload2 state = new Payload2(cell, classroom, highlightedKeys, selectedKeys, highlight);
                    Object contentKey = composer.rememberedValue();
                    // Created once on first composition and never replaced, because it has no
                    // invalidation key.
                    if (contentKey == empty) {
                        contentKey = new Comparator2((byte) 24);
                        composer.updateRememberedValue(contentKey);
                    }
                    // Emits the cell at (cellX, cellY). Its body comes from a PeriodCellContent
                    // lambda carrying the day, period, size, callbacks and flags.
                    v50.i(state, (Function1) contentKey, OffsetKt.h(modifierCompanion, cellX, cellY),
                            ComposableLambdaKt.J(118537217, true,
                            new PeriodCellContent(day, period, periods, periodIndex, columnWidth, rowHeight, cellContent,
                            showCellDetails, onInteraction, courseAction, courseLongAction, assessmentAction, slotAction,
                            cellOverlay, showClassroom), composer), composer, 3120);
                    composer.endReplaceGroup();
                    periodIndex = nextPeriodIndex;
                }
                composer.endReplaceGroup();
                dayIndex = nextDayIndex;
            }
            composer.endReplaceGroup();
            // Event overlays share one callback holder. The long-click callback is included only
            // when eventLongClickEnabled is true.
            Function1 longClick = this.eventLongClickEnabled ? onEventLongClick : null;
            ApiClient eventCallbacks = new ApiClient(onEventClick, longClick, onInteraction);
            composer.startReplaceGroup(-262652096);
            Iterator eventDayIterator = days.iterator();
            int eventDayIndex = 0;
            while (eventDayIterator.hasNext()) {
                Object dayValue = eventDayIterator.next();
                int nextEventDayIndex = eventDayIndex + 1;
                if (eventDayIndex < 0) {
                    gv1.C0();
                    throw null;
                }
                int day = ((Number) dayValue).intValue();
                Integer dayKey = day;
                // Days with no events get an empty replace group under a different key, keeping
                // group structure stable.
                List events = (List) eventsByDay.get(dayKey);
                if (events == null) {
                    composer.startReplaceGroup(2084291276);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2084291277);
                    // The overlay is placed at the same x as that day's cells.
                    Anchors.EventOverlay(events, courses, day, periods, eventDayIndex * columnWidth + 0.0F + labelWidth + 0.0F,
                            columnWidth, rowHeight, eventCallbacks, composer, 0);
                    composer.endReplaceGroup();
                }
                eventDayIndex = nextEventDayIndex;
            }
            composer.endReplaceGroup();
            Integer todayIndex;
            if (today != null) {
                // today's weekday must appear in days. If indexOf returns −1, no current-time line
                // is drawn.
                int indexOf = days.indexOf(today.date.getDayOfWeek().getValue());
                todayIndex = indexOf;
                if (indexOf < 0) {
                    todayIndex = null;
                }
            } else {
                todayIndex = null;
            }
            Integer timeOffset;
            // The line spans all day columns, columnWidth × number of days, starting after the
            // label width.
            if (todayIndex != null && (timeOffset = currentTimeOffset) != null) {
                composer.startReplaceGroup(448152347);
                TigerDuckUiUtils.CurrentTimeLine(timeOffset, periods, rowHeight, labelWidth, columnWidth * days.size() + 0.0F,
                        composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(448460828);
                composer.endReplaceGroup();
            }
            // The first call closes the grid box node and the second closes the outer column node,
            // matching the two startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            // Nothing changed, so the previous output of this group is kept as it is.
            composer.skipToGroupEnd();
        }
        // The composable returns nothing, only Unit.
        return Unit.INSTANCE;
    }
}
