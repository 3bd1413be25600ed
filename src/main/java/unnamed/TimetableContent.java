/*
 * Composes one block per course slot of a timetable grid, then, while a course is selected, an
 * action button holding that course's sheet. For each CourseSlot it walks the slot's rows and
 * counts the slots that cover each row. A row that no other slot shares gets every lane, while a
 * shared row gets only the slot's own lane, and consecutive rows with equal lanes merge into runs.
 * Each run becomes an inset rectangle. The rectangles' bounding box places a layout node clipped
 * to a smooth shape made from them, the largest run holds the title and the last run holds the
 * badges. Each rectangle then gets its own surface with an offset effect and actions, and only the
 * surface of the largest run gets a CourseSelectLambda.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import unnamed.holders.MenuIcons;
import unnamed.holders.ColorStyles;
import kotlin.collections.CollectionsKt;

/**
 * Lays out the courses of a timetable grid as shaped blocks and shows a sheet for the selected
 * course.
 */
public final class TimetableContent implements Function3 {

    /**
     * Each argument is kept in a final field and read during composition; selectedCourse is the
     * only state that changes over time.
     */
    public TimetableContent(GridInfo gridInfo, Function1 highlightPredicate, Function1 labelFunction, ColorSchemeData colorScheme, boolean showRequired, Set requiredCourses, long primaryColor, long secondaryColor, CourseColorManager courseClickHandler, int colorIndex, Function0 trailingAction, Function2 dismissAction, MutableState selectedCourse, Function1 actionA, Function1 actionB, Function1 actionC, Function1 actionD) {
        this.gridInfo = gridInfo;
        this.highlightPredicate = highlightPredicate;
        this.labelFunction = labelFunction;
        this.colorScheme = colorScheme;
        this.showRequired = showRequired;
        this.requiredCourses = requiredCourses;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.courseClickHandler = courseClickHandler;
        this.colorIndex = colorIndex;
        this.trailingAction = trailingAction;
        this.dismissAction = dismissAction;
        this.selectedCourse = selectedCourse;
        this.actionA = actionA;
        this.actionB = actionB;
        this.actionC = actionC;
        this.actionD = actionD;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        GridScope boxScope = (GridScope) obj;
        Composer composer = (Composer) obj2;
        int num = (Integer) obj3;
        // When bits 1 and 2 of the flags are clear, the composer compares the scope itself and
        // sets 4 if it changed or 2 if not.
        if ((num & 6) == 0) {
            num |= composer.changed(boxScope) ? 4 : 2;
        }
        // The first argument is false only when (num & 19) is 18, that is bits 16 and 2 set and
        // bit 1 clear; a skip ends at skipToGroupEnd below.
        if (composer.shouldExecute((num & 19) != 18, num & 1)) {
            // cellSize is the height of one time row and gridHeight the width of one lane: a box
            // 600 high and 300 wide with 12 columns and 3 rows gives 50 and 100.
            float cellSize = boxScope.maxHeight() / gridInfo.columns + 0.0F;
            float gridHeight = boxScope.maxWidth() / gridInfo.rows + 0.0F;
            ArrayList results = gridInfo.results;
            int rows = gridInfo.rows;
            // Read once before the loop and handed to every block's optional effect.
            Converter clockProvider = (Converter) composer.consume(ModifierUtils.DefaultTransform);
            // Wraps the whole block loop and is closed after it, before the selection part.
            composer.startReplaceableGroup(-916044627);
            Object empty = Composer.Companion.getEmpty();
            int resultCount = results.size();
            for (int resultIndex = 0; resultIndex < resultCount; resultIndex++) {
                CourseSlot result = (CourseSlot) results.get(resultIndex);
                Course course = result.course;
                int start = result.start;
                String courseNo = course.getCourseNo();
                Integer startKey = start;
                SlotCursor reader = composer.reader;
                int currentGroup = reader.currentGroup;
                // LayoutHelpers.reusableKey is given the object key of the group the reader stands
                // at, or null past the group end, along with this course number and start; when it
                // gives null, a new CourseKey of the pair is used.
                Object groupKey = LayoutHelpers.reusableKey(currentGroup < reader.groupEnd ? reader.objectKeyAt(reader.groups, currentGroup) : null, courseNo, startKey);
                if (groupKey == null) {
                    groupKey = new CourseKey(courseNo, startKey);
                }
                // A movable group keyed by course number and start lets a block's remembered
                // values follow its slot when results reorder.
                composer.startMovableGroup(-2065717630, groupKey);
                ArrayList arrayList = new ArrayList();
                // end is exclusive: a slot at start 2 with span 3 covers rows 2, 3 and 4.
                int end = result.span + start;
                // Example: that slot in lane 1, with another slot only on row 3, gives all lanes
                // on row 2, lane 1 on row 3 and all lanes on row 4, so three one-row runs.
                for (int row = start; row < end; row++) {
                    // Number of courses occupying this row.
                    int overlapping;
                    if (results.isEmpty()) {
                        overlapping = 0;
                    } else {
                        int otherCount = results.size();
                        overlapping = 0;
                        for (int otherIndex = 0; otherIndex < otherCount; otherIndex++) {
                            CourseSlot other = (CourseSlot) results.get(otherIndex);
                            int otherStart = other.start;
                            // Counts each slot whose half-open range from start to start plus span
                            // holds this row, the current slot included, and stops if the count
                            // overflows int.
                            if (row >= otherStart && row < otherStart + other.span && ++overlapping < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    LaneRange lanes;
                    // A row held by at most one slot spans RangeFactory.until(0, rows); a shared
                    // row narrows to a one-step range over the slot's own lane.
                    if (overlapping <= 1) {
                        lanes = RangeFactory.until(0, rows);
                    } else {
                        int lane = result.lane;
                        lanes = new LaneRange(lane, lane, 1);
                    }
                    LaneRun laneRun = (LaneRun) ListUtils.lastOrNullOf(arrayList);
                    // A row whose lanes equal the last run's extends that run by one row, keeping
                    // its firstRow; otherwise a new one-row run starts here.
                    if (laneRun != null && Intrinsics.areEqual(laneRun.lanes, lanes)) {
                        int lastIndex = arrayList.size() - 1;
                        int rowCount = laneRun.rowCount + 1;
                        int firstRow = laneRun.firstRow;
                        arrayList.set(lastIndex, new LaneRun(firstRow, rowCount, laneRun.lanes));
                    } else {
                        arrayList.add(new LaneRun(row, 1, lanes));
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                int runCount = arrayList.size();
                for (int runIndex = 0; runIndex < runCount; runIndex++) {
                    LaneRun laneRun2 = (LaneRun) arrayList.get(runIndex);
                    LaneProgression runLanes = laneRun2.lanes;
                    int firstRow = laneRun2.firstRow;
                    // Every side is inset by 0.5, which leaves a gap of 1 between neighbouring
                    // blocks: with gridHeight 100 and cellSize 50, a lane-1 run at row 3 gives
                    // left 100.5, top 150.5, right 199.5 and bottom 199.5.
                    arrayList2.add(new CellRect(runLanes.first * gridHeight + 0.0F + 0.5F + 0.0F, firstRow * cellSize + 0.0F + 0.5F + 0.0F, (runLanes.last + 1) * gridHeight + 0.0F - 0.5F + 0.0F, (firstRow + laneRun2.rowCount) * cellSize + 0.0F - 0.5F + 0.0F));
                }
                Iterator it = arrayList2.iterator();
                // The four passes find the smallest left and top and the largest right and bottom,
                // compared as DpFormatter values. A slot with no runs, as with a span of 0 or
                // less, ends in Checks.throwUnreachable and returns null.
                if (it.hasNext()) {
                    DpFormatter minLeft = new DpFormatter(((CellRect) it.next()).left);
                    while (it.hasNext()) {
                        DpFormatter dpFormatter = new DpFormatter(((CellRect) it.next()).left);
                        if (minLeft.compareTo(dpFormatter) > 0) {
                            minLeft = dpFormatter;
                        }
                    }
                    Iterator it2 = arrayList2.iterator();
                    if (it2.hasNext()) {
                        DpFormatter minTop = new DpFormatter(((CellRect) it2.next()).top);
                        while (it2.hasNext()) {
                            DpFormatter dpFormatter2 = new DpFormatter(((CellRect) it2.next()).top);
                            if (minTop.compareTo(dpFormatter2) > 0) {
                                minTop = dpFormatter2;
                            }
                        }
                        Iterator it3 = arrayList2.iterator();
                        if (it3.hasNext()) {
                            DpFormatter maxRight = new DpFormatter(((CellRect) it3.next()).right);
                            while (it3.hasNext()) {
                                DpFormatter dpFormatter3 = new DpFormatter(((CellRect) it3.next()).right);
                                if (maxRight.compareTo(dpFormatter3) < 0) {
                                    maxRight = dpFormatter3;
                                }
                            }
                            Iterator it4 = arrayList2.iterator();
                            if (it4.hasNext()) {
                                DpFormatter maxBottom = new DpFormatter(((CellRect) it4.next()).bottom);
                                while (it4.hasNext()) {
                                    DpFormatter dpFormatter4 = new DpFormatter(((CellRect) it4.next()).bottom);
                                    if (maxBottom.compareTo(dpFormatter4) < 0) {
                                        maxBottom = dpFormatter4;
                                    }
                                }
                                float boundsLeft = minLeft.value;
                                float boundsTop = minTop.value;
                                // bounds places the whole block in the grid; every part drawn
                                // inside it is first passed through AnimationSpecs.scaledBounds
                                // with it.
                                CellRect bounds = new CellRect(boundsLeft, boundsTop, maxRight.value, maxBottom.value);
                                // The shape is rebuilt only on first composition or when the
                                // rectangle list differs from the last one seen; otherwise the
                                // remembered SmoothPathShape is reused.
                                boolean changed = composer.changed(arrayList2);
                                Object rememberedValue = composer.rememberedValue();
                                if (changed || rememberedValue == empty) {
                                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                                    int rectCount = arrayList2.size();
                                    for (int rectIndex = 0; rectIndex < rectCount; rectIndex++) {
                                        arrayList3.add(AnimationSpecs.scaledBounds((CellRect) arrayList2.get(rectIndex), bounds));
                                    }
                                    rememberedValue = new SmoothPathShape(arrayList3);
                                    composer.updateRememberedValue(rememberedValue);
                                }
                                SmoothPathShape smoothPathShape = (SmoothPathShape) rememberedValue;
                                // Pick the run covering the largest area to hold the course title.
                                Iterator it5 = CollectionsKt.getIndices(arrayList).iterator();
                                RangeIterator rangeIterator = (RangeIterator) it5;
                                if (rangeIterator.hasMore) {
                                    IndexIterator indexIterator = (IndexIterator) it5;
                                    int largest = indexIterator.nextInt();
                                    if (rangeIterator.hasMore) {
                                        int rowCount = ((LaneRun) arrayList.get(largest)).rowCount;
                                        // Area is lane count times row count, and the strict
                                        // less-than keeps the earliest run on a tie: runs of 3×1,
                                        // 1×1 and 3×1 pick index 0.
                                        int largestArea = (((LaneRun) arrayList.get(largest)).lanes.last - ((LaneRun) arrayList.get(largest)).lanes.first + 1) * rowCount;
                                        do {
                                            int next2 = indexIterator.nextInt();
                                            int candidateRows = ((LaneRun) arrayList.get(next2)).rowCount;
                                            int area = (((LaneRun) arrayList.get(next2)).lanes.last - ((LaneRun) arrayList.get(next2)).lanes.first + 1) * candidateRows;
                                            if (largestArea < area) {
                                                largestArea = area;
                                                largest = next2;
                                            }
                                        } while (rangeIterator.hasMore);
                                    }
                                    CellRect scaledBounds = AnimationSpecs.scaledBounds((CellRect) arrayList2.get(largest), bounds);
                                    float titleTop = scaledBounds.top;
                                    float titleLeft = scaledBounds.left;
                                    // The badge anchors to the last rectangle, which holds the
                                    // slot's final rows.
                                    CellRect scaledBounds2 = AnimationSpecs.scaledBounds((CellRect) ListUtils.lastElement(arrayList2), bounds);
                                    String highlightNo = course.getCourseNo();
                                    // Both flags are computed from the course number; they feed
                                    // the badges and serve as keys of the select action.
                                    boolean booleanValue = (Boolean) highlightPredicate.invoke(highlightNo);
                                    boolean booleanValue2 = (Boolean) labelFunction.invoke(course.getCourseNo());
                                    Object rememberedValue2 = composer.rememberedValue();
                                    // Remembered once per block; it goes to the block's optional
                                    // effect and into each rectangle's OffsetLambda.
                                    if (rememberedValue2 == empty) {
                                        rememberedValue2 = RememberHelpers.createRemembered(composer);
                                    }
                                    FocusCallback focusCallback = (FocusCallback) rememberedValue2;
                                    Modifier.Companion modifierCompanion = Modifier.Companion;
                                    // Offsets to the bounding box's top-left, sizes to its width
                                    // and height, clips to the smooth shape and applies the course
                                    // color from colorScheme.
                                    Modifier modifier = ActionLauncher.withStateAction(ByteHashes.clipWithShape(SizeModifiers.sizedTo(DpSizeUtils.offsetBy(modifierCompanion, boundsLeft, boundsTop), bounds.right - boundsLeft + 0.0F, bounds.bottom - boundsTop + 0.0F), smoothPathShape), Deadlines.courseColor(colorScheme, course.getCourseNo()), AnimationSpecs.defaultInteraction);
                                    InlineColor asContent;
                                    // A border color is passed only for required courses while
                                    // showRequired is set; otherwise applyBorder gets null.
                                    if (showRequired && course.isRequired()) {
                                        long requiredColor = Deadlines.courseColorLong(colorScheme, course.getCourseNo());
                                        asContent = new InlineColor(requiredColor);
                                    } else {
                                        asContent = null;
                                    }
                                    Modifier boxModifier = ModifierUtils.applyOptionalEffect(Deadlines.applyBorder(modifier, asContent, smoothPathShape), focusCallback, clockProvider);
                                    MeasurePolicy policy = ColorStyles.boxPolicy(ByteHashes.defaultColorToken, false);
                                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                                    Modifier materialized = BundleFactory.materialize(composer, boxModifier);
                                    // Emits the block's layout node: a new node while inserting,
                                    // the existing one otherwise; policy, local map, key hash and
                                    // modifier are then set on it.
                                    composer.startNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(UiNodeFactory.CONSTRUCTOR);
                                    } else {
                                        composer.useNode();
                                    }
                                    NodeUpdater.set(PageFinder.SetMeasurePolicy, composer, policy);
                                    NodeUpdater.set(PageFinder.SetLocalMap, composer, localMap);
                                    Integer boxedHash = keyHash;
                                    NodeUpdater.set(PageFinder.SetKeyHash, composer, boxedHash);
                                    NodeUpdater.reconcile(composer);
                                    NodeUpdater.set(PageFinder.SetModifier, composer, materialized);
                                    String displayName = course.getDisplayName();
                                    Integer startValue = start;
                                    // The title is pinned when requiredCourses holds this course
                                    // number paired with its start row.
                                    boolean pinned = requiredCourses.contains(new Pair2(course.getCourseNo(), startValue));
                                    // A title in a run of two or more rows may take three lines; a
                                    // one-row run allows two.
                                    int maxLines = ((LaneRun) arrayList.get(largest)).rowCount >= 2 ? 3 : 2;
                                    Modifier titleModifier = SizeModifiers.fillParent(LayoutHelpers.padded(SizeModifiers.sizedTo(DpSizeUtils.offsetBy(modifierCompanion, titleLeft, titleTop), scaledBounds.right - titleLeft + 0.0F, scaledBounds.bottom - titleTop + 0.0F), 2.0F));
                                    CourseComposeHelpers.CourseTitleText(displayName, primaryColor, maxLines, titleModifier, null, pinned, composer, 0, 16);
                                    // A 10-unit badge box sits 3 units in from the last scaled
                                    // rectangle's bottom-right corner: a right edge of 199.5 puts
                                    // its left side at 186.5.
                                    Modifier badgeModifier = SizeModifiers.sizeDp(DpSizeUtils.offsetBy(modifierCompanion, scaledBounds2.right - 3.0F + 0.0F - 10.0F + 0.0F, scaledBounds2.bottom - 3.0F + 0.0F - 10.0F + 0.0F), 10.0F);
                                    ShareCodec.renderBadges(booleanValue, booleanValue2, secondaryColor, badgeModifier, composer, 0);
                                    composer.endNode();
                                    // One surface per rectangle, each in a movable group keyed by
                                    // position, so each keeps its own remembered focus callback
                                    // and lambdas.
                                    composer.startReplaceableGroup(-2065601057);
                                    int rectCount = arrayList2.size();
                                    int rectIndex = 0;
                                    for (int position = 0; position < rectCount; position++) {
                                        CellRect bounds2 = (CellRect) arrayList2.get(position);
                                        int nextIndex = rectIndex + 1;
                                        // Stops if the running index overflows int, like the
                                        // overlap count above.
                                        if (rectIndex < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                        composer.startMovableGroup(-780806819, rectIndex);
                                        Object rememberedValue5 = composer.rememberedValue();
                                        if (rememberedValue5 == empty) {
                                            rememberedValue5 = RememberHelpers.createRemembered(composer);
                                        }
                                        FocusCallback focusCallback2 = (FocusCallback) rememberedValue5;
                                        ScreenDensity density = (ScreenDensity) composer.consume(FontLocals.LocalDensity);
                                        float rectLeft = bounds2.left;
                                        float rectTop = bounds2.top;
                                        // Offset of this rectangle from the block's top-left,
                                        // converted to pixels with the current density.
                                        float offsetX = density.toPixels(rectLeft - boundsLeft + 0.0F);
                                        float offsetY = density.toPixels(rectTop - boundsTop + 0.0F);
                                        // Both offsets packed into one long: x in the high bits, y in the low bits.
                                        long packedOffset = (long) Float.floatToRawIntBits(offsetX) << 32
                                                | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
                                        OffsetMath offset = new OffsetMath(packedOffset);
                                        // The packed long is compared, so a change in either
                                        // offset rebuilds the OffsetLambda.
                                        boolean offsetChanged = composer.changed(packedOffset);
                                        Object rememberedValue6 = composer.rememberedValue();
                                        if (offsetChanged || rememberedValue6 == empty) {
                                            rememberedValue6 = new OffsetLambda(focusCallback2, focusCallback, packedOffset, null, (byte) 3);
                                            composer.updateRememberedValue(rememberedValue6);
                                        }
                                        MenuIcons.rememberCompositionEffect2(focusCallback2, offset, (Function2) rememberedValue6, composer);
                                        Modifier sizedTo = SizeModifiers.sizedTo(DpSizeUtils.offsetBy(modifierCompanion, rectLeft, rectTop), bounds2.right - rectLeft + 0.0F, bounds2.bottom - rectTop + 0.0F);
                                        Modifier actionModifier;
                                        // rectIndex and largest both index runs, since each run
                                        // yielded exactly one rectangle, so only the title run's
                                        // surface gets the select action.
                                        if (rectIndex == largest) {
                                            composer.startReplaceableGroup(1565617051);
                                            CourseColorManager manager = courseClickHandler;
                                            boolean changed2 = composer.changedInstance(manager) | composer.changedInstance(result);
                                            int index = colorIndex;
                                            // The select action is rebuilt when the handler, the
                                            // slot, the color index, either flag or the required
                                            // set changes.
                                            boolean changed3 = changed2 | composer.changed(index) | composer.changed(booleanValue) | composer.changed(booleanValue2) | composer.changedInstance(requiredCourses);
                                            Object rememberedValue7 = composer.rememberedValue();
                                            if (changed3 || rememberedValue7 == empty) {
                                                rememberedValue7 = new CourseSelectLambda(manager, result, index, booleanValue, booleanValue2, requiredCourses);
                                                composer.updateRememberedValue(rememberedValue7);
                                            }
                                            actionModifier = GradientLambda.withActionFlag(modifierCompanion, true, (Function1) rememberedValue7);
                                            composer.endReplaceGroup();
                                        } else {
                                            // The other rectangles get fixed SimpleLambda actions,
                                            // created once, plus a key handler.
                                            composer.startReplaceableGroup(1566260208);
                                            Object firstAction = composer.rememberedValue();
                                            if (firstAction == empty) {
                                                firstAction = new SimpleLambda((byte) 17);
                                                composer.updateRememberedValue(firstAction);
                                            }
                                            Modifier modifier2 = GradientLambda.withAction(modifierCompanion, (Function1) firstAction);
                                            Object keyAction = composer.rememberedValue();
                                            if (keyAction == empty) {
                                                keyAction = new SimpleLambda((byte) 18);
                                                composer.updateRememberedValue(keyAction);
                                            }
                                            actionModifier = ScrollableBox.withKeyHandler(modifier2, (Function1) keyAction);
                                            composer.endReplaceGroup();
                                        }
                                        Modifier sizedTo2 = sizedTo.then(actionModifier);
                                        Function0 trailing = trailingAction;
                                        Function0 compositeDateTimeParser;
                                        // Separate group keys for the null and non-null branches
                                        // keep their slot contents apart when trailingAction
                                        // switches.
                                        if (trailing == null) {
                                            composer.startReplaceableGroup(1567109266);
                                            composer.endReplaceGroup();
                                            compositeDateTimeParser = null;
                                        } else {
                                            composer.startReplaceableGroup(1567109267);
                                            boolean trailingChanged = composer.changed(trailing) | composer.changedInstance(result);
                                            Object rememberedTrailing = composer.rememberedValue();
                                            if (trailingChanged || rememberedTrailing == empty) {
                                                // Binds trailingAction, this slot and selectedCourse
                                                // into the surface's optional action.
                                                rememberedTrailing = new CompositeDateTimeParser(trailing, result, selectedCourse, (byte) 16);
                                                composer.updateRememberedValue(rememberedTrailing);
                                            }
                                            compositeDateTimeParser = (Function0) rememberedTrailing;
                                            composer.endReplaceGroup();
                                        }
                                        Function2 dismiss = dismissAction;
                                        boolean dismissChanged = composer.changed(dismiss) | composer.changedInstance(result);
                                        Object dynamicSpaceToken = composer.rememberedValue();
                                        // Rebuilt when the dismiss callback or the slot instance
                                        // changes.
                                        if (dismissChanged || dynamicSpaceToken == empty) {
                                            dynamicSpaceToken = new DynamicSpaceToken(dismiss, result, (byte) 18);
                                            composer.updateRememberedValue(dynamicSpaceToken);
                                        }
                                        ColorStyles.ThemedSurface(Anchors.create(sizedTo2, focusCallback2, null, false, compositeDateTimeParser, (Function0) dynamicSpaceToken, 188), composer, 0);
                                        // Ends the rectangle's movable group; the two ends after
                                        // the loop close the rectangles group and then the course
                                        // group, in reverse order of their starts.
                                        composer.endReplaceGroup();
                                        rectIndex = nextIndex;
                                    }
                                    composer.endReplaceGroup();
                                    composer.endReplaceGroup();
                                } else {
                                    Checks.throwUnreachable();
                                    return null;
                                }
                            } else {
                                Checks.throwUnreachable();
                                return null;
                            }
                        } else {
                            Checks.throwUnreachable();
                            return null;
                        }
                    } else {
                        Checks.throwUnreachable();
                        return null;
                    }
                } else {
                    Checks.throwUnreachable();
                    return null;
                }
            }
            // Closes the block loop group; the selection part follows outside it.
            composer.endReplaceGroup();
            Course course = (Course) selectedCourse.getValue();
            // With no selection an empty group is still opened and closed, so both branches fill
            // one group position under different keys.
            if (course == null) {
                composer.startReplaceableGroup(1673882725);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1673882726);
                Object rememberedValue8 = composer.rememberedValue();
                if (rememberedValue8 == empty) {
                    // Remembered once with selectedCourse; it becomes the button's action.
                    rememberedValue8 = new ClearSelectionLambda(selectedCourse, (byte) 28);
                    composer.updateRememberedValue(rememberedValue8);
                }
                // The button content is a cached lambda over the course, labelFunction,
                // colorScheme, selectedCourse and the four action callbacks.
                CollectionUtils.ActionButton(true, (Function0) rememberedValue8, null, null, null, DimenFactory.dp(12.0f), 0L, 0.0f, RememberedLambdas.rememberCachedLambda(-2108888933, true, new ScreenContentLambda4(course, labelFunction, actionA, actionB, actionC, actionD, colorScheme, selectedCourse), composer), composer, 54, 1980);
                composer.endReplaceGroup();
            }
        } else {
            // Skipping leaves the nodes and remembered values from the last composition in place.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Supplies the slot list, the lane count rows and the vertical division count columns.
     */
    public final GridInfo gridInfo;
    /**
     * Called with a course number for a Boolean that feeds the badges and the select action.
     */
    public final Function1 highlightPredicate;
    /**
     * Also called with a course number for a Boolean, and forwarded into the sheet content.
     */
    public final Function1 labelFunction;
    public final ColorSchemeData colorScheme;
    public final boolean showRequired;
    /**
     * Holds Pair2 entries of course number and start row; membership pins a title and is a key of
     * the select action.
     */
    public final Set requiredCourses;
    public final long primaryColor;
    public final long secondaryColor;
    public final CourseColorManager courseClickHandler;
    public final int colorIndex;
    /**
     * May be null, in which case the surfaces get no trailing action.
     */
    public final Function0 trailingAction;
    public final Function2 dismissAction;
    /**
     * Holds a nullable Course; a non-null value shows the action button after the blocks.
     */
    public final MutableState selectedCourse;
    public final Function1 actionA;
    public final Function1 actionB;
    public final Function1 actionC;
    public final Function1 actionD;
}
