/*
 * Draws a weekly timetable row: a label column of periods, then one column for each day in
 * grid.days, each filled with entries placed one after another from period 0. For each day the
 * periods are walked in order. A stretch of empty periods becomes an EmptyLength, a lone course
 * becomes a SoloCourseItem, two overlapping courses become a SplitBlock, and three or more become
 * a MultiConflict whose courses are packed into lanes. The entries' lengths are summed into
 * starting periods. Each entry is handed with its start to DayColumnContent, which looks up the
 * course's block for that date and renders it, highlighted while it is running.
 */
package unnamed;
import kotlin.Triple;

import kotlin.collections.CollectionsKt;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.RowScope;
import unnamed.holders.AppHelpers;

public final class CourseTableContent implements Function3 {
    public final StyleSpec grid;
    public final float dividerWidth;
    public final WidgetColors colors;
    /**
     * Passed to the label tiles as their height argument and to the day columns as their row
     * height.
     */
    public final float textSize;
    public final boolean showLabels;
    public final TimetableOptions callback;
    public final Context context;
    /**
     * Shown as the note of a block that is online and not relocated.
     */
    public final String title;
    /**
     * Passed to DayColumnContent as the width of each entry.
     */
    public final float spacing;

    public CourseTableContent(StyleSpec grid, float dividerWidth, WidgetColors colors, float textSize,
                              boolean showLabels, TimetableOptions callback, Context context, String title, float spacing) {
        this.grid = grid;
        this.dividerWidth = dividerWidth;
        this.colors = colors;
        this.textSize = textSize;
        this.showLabels = showLabels;
        this.callback = callback;
        this.context = context;
        this.title = title;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        StyleSpec grid = this.grid;
        List periods = grid.periods;
        RowScope scope = (RowScope) o;
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;
        // Compose change flags: when bits 6 say nothing about the scope, the scope is checked now
        // (by instance when bit 8 is set), and 4 is stored if it changed, 2 if not.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }

        // The first argument is false only when the masked bits equal 18 (scope unchanged, bit 16
        // set, bit 1 clear); a skip ends in skipToGroupEnd below.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            WidgetColors colors = this.colors;
            float textSize = this.textSize;
            // Left column: one labelled tile per period, width dividerWidth, so its rows line up
            // with the day columns drawn next.
            TimetableRenderer.renderItemList(periods, SizeModifiers.width(GlanceModifier.Companion, this.dividerWidth),
                    RememberedLambdas.rememberCachedLambda(170879076, true,
                            new PeriodLabelsContent(colors, textSize, this.showLabels), composer), composer, 384);

            Iterator iter = grid.days.iterator();
            // Each day yields its own list of entries, built from scratch for that day.
            while (iter.hasNext()) {
                int day = ((Number) iter.next()).intValue();
                List courses = grid.courses;
                ArrayList indexList = new ArrayList<>();
                // spacingCount is the index of the next period not yet covered by an entry; each
                // branch below moves it past the entry it adds.
                int spacingCount = 0;

                while (spacingCount < periods.size()) {
                    if (CourseScheduleGrouping.coursesInPeriod(day, (String) periods.get(spacingCount), courses).isEmpty()) {
                        // Merge consecutive empty periods into a single gap
                        int period;
                        for (period = spacingCount + 1; period < periods.size()
                                && CourseScheduleGrouping.coursesInPeriod(day, (String) periods.get(period), courses).isEmpty(); period++) {
                        }
                        // Example: periods 0 and 1 free and 2 busy: the run stops at 2,
                        // EmptyLength(2) is added, and the walk resumes at period 2.
                        indexList.add(new EmptyLength(period - spacingCount));
                        spacingCount = period;
                        continue;
                    }

                    // Insertion order is kept, so slots.get(0) and get(1) below follow the order
                    // groupCourse filled the map.
                    LinkedHashMap newMap = new LinkedHashMap<>();
                    // groupCourse fills the map with Triples of course, first period index and
                    // number of periods, which the code below reads.
                    ArrayList targetCourses = CourseScheduleGrouping.coursesInPeriod(day, (String) periods.get(spacingCount), courses);
                    int courseCount = targetCourses.size();
                    for (int k = 0; k < courseCount; k++) {
                        CourseScheduleGrouping.groupCourse(day, spacingCount, newMap, periods, courses,
                                (Course) targetCourses.get(k));
                    }
                    Collection values = newMap.values();
                    List slots = CollectionUtils.toList((Iterable) values);

                    // Single slot: the entry holds only that course, and the walk resumes right
                    // after it, at start + span.
                    if (slots.size() == 1) {
                        Triple entry = (Triple) CollectionsKt.single(slots);
                        Course course = (Course) entry.getFirst();
                        int start = ((Number) entry.getSecond()).intValue();
                        int span = ((Number) entry.getThird()).intValue();
                        indexList.add(new SoloCourseItem(course, span));
                        spacingCount = start + span;
                        continue;
                    }

                    Iterator startIter = slots.iterator();
                    if (startIter.hasNext()) {
                        // minStart is the earliest first period of any slot, the top of the shared
                        // block.
                        int minStart = ((Number) ((Triple) startIter.next()).getSecond()).intValue();
                        while (startIter.hasNext()) {
                            int start = ((Number) ((Triple) startIter.next()).getSecond()).intValue();
                            if (minStart > start) {
                                minStart = start;
                            }
                        }

                        Iterator endIter = slots.iterator();
                        if (endIter.hasNext()) {
                            Triple first = (Triple) endIter.next();
                            int firstStart = ((Number) first.getSecond()).intValue();
                            int firstEnd = ((Number) first.getThird()).intValue() + firstStart;
                            while (endIter.hasNext()) {
                                Triple second = (Triple) endIter.next();
                                int secondStart = ((Number) second.getSecond()).intValue();
                                int secondEnd = ((Number) second.getThird()).intValue() + secondStart;
                                if (firstEnd < secondEnd) {
                                    firstEnd = secondEnd;
                                }
                            }

                            // maxEnd is the block length: the latest end minus minStart. Example:
                            // slots (A,2,2) and (B,3,2) end at 4 and 5, so minStart is 2 and
                            // maxEnd is 3.
                            int maxEnd = firstEnd - minStart;
                            if (slots.size() == 2) {
                                Triple first1 = (Triple) slots.get(0);
                                Course firstCourse = (Course) first1.getFirst();
                                int firstOffset = ((Number) first1.getSecond()).intValue();
                                int firstSpan = ((Number) first1.getThird()).intValue();

                                Triple second1 = (Triple) slots.get(1);
                                Course secondCourse = (Course) second1.getFirst();
                                int secondOffset = ((Number) second1.getSecond()).intValue();
                                int secondSpan = ((Number) second1.getThird()).intValue();

                                // Offsets are measured from the block top; in the example above, A
                                // gets offset 0 and B offset 1, both with span 2, in a block of
                                // length 3.
                                indexList.add(new SplitBlock(firstCourse, firstSpan, firstOffset - minStart,
                                        secondCourse, secondSpan, secondOffset - minStart, maxEnd));
                            } else {
                                // Three or more slots: they are sorted by first period, then each
                                // goes into the first lane whose last course has ended by its
                                // start, or into a new lane.
                                List sortedList = CollectionUtils.sortedWith(slots, new SlotStartOrder((byte) 21));
                                // End position of the last course placed in each lane
                                ArrayList laneEnds = new ArrayList<>();
                                int[] lanes = new int[sortedList.size()];
                                Iterator outerIterator = sortedList.iterator();
                                int outerIndex = 0;
                                while (outerIterator.hasNext()) {
                                    int nextIndex = outerIndex + 1;
                                    Triple slot = (Triple) outerIterator.next();
                                    int itemStart = ((Number) slot.getSecond()).intValue();
                                    int end = ((Number) slot.getThird()).intValue() + itemStart;
                                    int laneCount = laneEnds.size();
                                    int foundLane = 0;
                                    while (true) {
                                        if (foundLane >= laneCount) {
                                            foundLane = -1;
                                            break;
                                        }
                                        // A lane is free once its last end is at or before this
                                        // start, so back-to-back courses share a lane.
                                        if (((Number) laneEnds.get(foundLane)).intValue() <= itemStart) {
                                            break;
                                        }
                                        foundLane++;
                                    }

                                    // No free lane: a new one is opened, so laneEnds.size() ends
                                    // up counting the lanes used.
                                    if (foundLane < 0) {
                                        laneEnds.add(Integer.valueOf(end));
                                        foundLane = laneEnds.size() - 1;
                                    } else {
                                        laneEnds.set(foundLane, end);
                                    }

                                    // Example: slots A(2..4), B(3..5) and C(4..5) get lanes 0, 1
                                    // and 0, which is two lanes in total.
                                    lanes[outerIndex] = foundLane;
                                    outerIndex = nextIndex;
                                }

                                ArrayList courseSlots = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedList, 10));
                                Iterator slotIterator = sortedList.iterator();
                                int idx = 0;
                                while (slotIterator.hasNext()) {
                                    Object item = slotIterator.next();
                                    int nextIdx = idx + 1;
                                    // Index overflow guard; idx only grows from 0, so it can only
                                    // trip after Integer.MAX_VALUE slots.
                                    if (idx < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    Triple itemDecor = (Triple) item;
                                    Course matchingCourse = (Course) itemDecor.getFirst();
                                    int columnIndex = ((Number) itemDecor.getSecond()).intValue();
                                    int span = ((Number) itemDecor.getThird()).intValue();
                                    // lanes[idx] lines up with this slot because both loops walk
                                    // sortedList in the same order.
                                    courseSlots.add(new CourseSlot(matchingCourse, span, columnIndex - minStart, lanes[idx]));
                                    idx = nextIdx;
                                }

                                indexList.add(new MultiConflict(courseSlots, maxEnd, laneEnds.size()));
                            }

                            // Resume at the latest end of any slot in the block.
                            spacingCount = minStart + maxEnd;
                            continue;
                        }

                        // Reached only when groupCourse produced no slots for a period that
                        // has courses. The column is then abandoned with null.
                        Errors.noSuchElement();
                        return null;
                    }

                    // Same outcome when the slot list is empty, since no earliest start exists.
                    Errors.noSuchElement();
                    return null;
                }

                // Running start offsets of the items, beginning at 0
                Number offset = 0;
                // collectionSizeOrDefault gives the list size here, so capacity is 0 only for a
                // day with no entries, for example when there are no periods.
                int capacity = CollectionsKt.collectionSizeOrDefault(indexList, 9);
                List durations;
                if (capacity == 0) {
                    durations = CollectionsKt.listOf(offset);
                } else {
                    // Holds one more value than there are items: the start 0, then the running
                    // total after each item.
                    ArrayList positions = new ArrayList<>(++capacity);
                    positions.add(offset);
                    int stop = indexList.size();
                    int itemCount = 0;
                    while (itemCount < stop) {
                        Object item = indexList.get(itemCount);
                        itemCount++;
                        CourseListItem column = (CourseListItem) item;
                        int current = offset.intValue();
                        // Example: lengths 2, 1 and 3 give offsets 0, 2, 3 and 6; the last total
                        // is the number of periods the day covers.
                        offset = column.getLength() + current;
                        positions.add(offset);
                    }
                    durations = positions;
                }

                // zip pairs item i with offset i, its starting period, which DayColumnContent
                // reads as pair.second; the day column takes the row's default weight.
                TimetableRenderer.renderItemList(CollectionUtils.zip(indexList, durations),
                        AppHelpers.padSymmetricDefaults(scope.defaultWeight(GlanceModifier.Companion),
                                DimensionsKt.scaleDimension(1.0F, composer), 0.0F, 2),
                        RememberedLambdas.rememberCachedLambda(1406271843, true,
                                new DayColumnContent(colors, this.callback, grid, day, this.context, this.title,
                                        textSize, this.spacing), composer),
                        composer, 384);
            }
        } else {
            // When the flags allow skipping, nothing in this table is recomposed.
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }

    /**
     * The order the slots of a conflict block are laid into lanes: by their first period (the
     * Triple's second value), earliest first.
     */
    static final class SlotStartOrder implements java.util.Comparator {
        SlotStartOrder(byte kind) {
        }

        @Override
        public int compare(Object a, Object b) {
            // Integer.compare avoids the overflow that subtracting two starts could produce.
            return Integer.compare(((Number) ((Triple) a).getSecond()).intValue(), ((Number) ((Triple) b).getSecond()).intValue());
        }
    }

    /** Item content of the period-label column: one period's tile (its name, its times when shown). */
    static final class PeriodLabelsContent implements Function3 {
        private final WidgetColors colors;
        private final float height;
        private final boolean showLabels;

        PeriodLabelsContent(WidgetColors colors, float height, boolean showLabels) {
            this.colors = colors;
            this.height = height;
            this.showLabels = showLabels;
        }

        @Override
        public Object invoke(Object item, Object composerArg, Object changedArg) {
            // The item is a period name from grid.periods; changedArg is not read, and 0 is passed
            // as the flags.
            TimetableRenderer.renderNamedTile((String) item, this.colors, this.height, this.showLabels, (Composer) composerArg, 0);
            return UnitValue.INSTANCE;
        }
    }

    /**
     * Item content of a day's column: one entry (a free stretch, a course, or courses sharing
     * periods) paired with the period it starts at, spanning its periods (rowHeight each), as wide
     * as a column. The day is the one of the shown week (the week of today, in Taipei); a course's
     * block there is its block of that date with the day's course changes; the ongoing block is
     * highlighted with its progress and the time it runs until; its room is the note, or the
     * online-class text for a class moved online without a room.
     */
    static final class DayColumnContent implements Function3 {
        private final WidgetColors colors;
        private final TimetableOptions options;
        private final StyleSpec grid;
        private final int day;
        private final Context context;
        private final String title;
        private final float rowHeight;
        private final float width;

        DayColumnContent(WidgetColors colors, TimetableOptions options, StyleSpec grid, int day, Context context, String title,
                float rowHeight, float width) {
            this.colors = colors;
            this.options = options;
            this.grid = grid;
            this.day = day;
            this.context = context;
            this.title = title;
            this.rowHeight = rowHeight;
            this.width = width;
        }

        @Override
        public Object invoke(Object item, Object composerArg, Object changedArg) {
            // pair.second is the entry's first period index, taken from the running offsets built
            // in the outer invoke.
            Pair2 pair = (Pair2) item;
            CourseListItem entry = (CourseListItem) pair.first;
            int start = ((Number) pair.second).intValue();
            java.time.ZonedDateTime now = org.landevia.app.tigerduck.shared.time.TaipeiClock.INSTANCE.now();
            java.time.LocalDate today = now.toLocalDate();
            // DayOfWeek numbers Monday 1 to Sunday 7, so day is moved onto the current week: on a
            // Wednesday (3), day 5 gives today plus 2 days and day 1 gives today minus 2.
            java.time.LocalDate date = today.plusDays(this.day - today.getDayOfWeek().getValue());
            // Course changes are fetched from the service container on every call, so each render
            // sees the current set.
            org.landevia.app.tigerduck.shared.timeline.CourseChanges changes = ((CourseChangesRepository) ((ServiceContainer)
                    EntryPointLookup.fromContext(this.context)).resolve(CourseChangesRepository.class)).current();
            // The courses' Moodle colours, by course number, as the colour map the cards read.
            java.util.Map<String, InlineColor> colorMap = new LinkedHashMap<>();
            for (java.util.Map.Entry<String, Integer> moodle : MoodleColorMapper.INSTANCE.courseColorsByNo(this.grid.courses).entrySet()) {
                // Forcing the top byte to 0xFF makes the colour opaque. The shift puts the ARGB
                // int in the upper 32 bits of the long, and the sign extension from the cast is
                // shifted out. Example: 0x3366CC becomes 0xFF3366CC00000000.
                colorMap.put(moodle.getKey(), new InlineColor(((long) (moodle.getValue() | 0xFF000000)) << 32));
            }
            // Each lambda gets a course and its offset inside the entry; start + offset is the
            // absolute period index, and length is not read.
            Function3 blockOf = (course, offset, length) -> blockAt((Course) course, date, changes, start + ((Number) offset).intValue());
            Function3 progressOf = (course, offset, length) -> {
                CourseBlock block = blockAt((Course) course, date, changes, start + ((Number) offset).intValue());
                // Progress is reported only for today's date, so the highlight and the until-time
                // subtitle appear only in today's column.
                return block == null || !date.equals(today) ? null : block.getProgress(now.toLocalTime());
            };
            Function3 isHighlighted = (course, offset, length) -> progressOf.invoke(course, offset, length) != null;
            Function3 subtitleOf = (course, offset, length) -> {
                if (progressOf.invoke(course, offset, length) == null) {
                    return null;
                }
                CourseBlock block = blockAt((Course) course, date, changes, start + ((Number) offset).intValue());
                // Reached only after progressOf found a block for these same arguments; the
                // subtitle shows that block's end time.
                return this.context.getString(org.landevia.app.tigerduck.fdroid.R.string.widget_until_time, block.getEndTime());
            };
            Function3 noteOf = (course, offset, length) -> {
                int index = start + ((Number) offset).intValue();
                CourseBlock block = blockAt((Course) course, date, changes, index);
                // A block moved online without a new room shows title instead of a room.
                if (block != null && block.online && !block.isRelocated()) {
                    return this.title;
                }
                // An index past the periods list gives classroom a null period.
                String period = index < this.grid.periods.size() ? this.grid.periods.get(index) : null;
                return ((Course) course).classroom(this.day, period);
            };
            TimetableRenderer.renderEntry(entry, this.colors, this.options, colorMap, isHighlighted, progressOf, subtitleOf, blockOf,
                    noteOf, this.rowHeight * entry.getLength() + 0.0F, this.width, 1.0F, (Composer) composerArg, 0);
            return UnitValue.INSTANCE;
        }

        /** The course's block of date holding the period at index, with the day's changes; null when none does. */
        private CourseBlock blockAt(Course course, java.time.LocalDate date, org.landevia.app.tigerduck.shared.timeline.CourseChanges changes,
                int index) {
            // An out-of-range index means no block, which makes the lambdas above return null or
            // false.
            if (index < 0 || index >= this.grid.periods.size()) {
                return null;
            }
            String period = this.grid.periods.get(index);
            // The first block in the date's schedule that lists this period is returned.
            for (Object block : CourseSchedules.scheduleForDate(course, date, changes)) {
                if (((CourseBlock) block).periods.contains(period)) {
                    return (CourseBlock) block;
                }
            }
            return null;
        }
    }
}
