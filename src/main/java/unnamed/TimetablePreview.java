/*
 * Draws a small, fixed demo of the class timetable with Jetpack Compose: a five-day, six-row grid
 * holding seven sample courses. timetableDemo turns an animated progress value into a reader
 * function and passes it to the content of a captioned demo card. timetableGrid lays out a header
 * row of weekday names and a body box, where row numbers and empty cells are emitted first and
 * courseCard then draws each course. tapIndicator draws a translucent circle whose offset and
 * layer are computed from a progress reader. Cards, headers and empty cells are all placed from
 * the shared columnWidth, rowHeight and gridPadding constants, so they line up only while they all
 * use the same offset formula.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import unnamed.holders.ColorStyles;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.CollectionsKt;

/**
 * Never instantiated: it is abstract and holds only static composables and data.
 */
public abstract class TimetablePreview {

    /**
     * Caption for the demo card; LocalizedText.resolve picks one of the two languages when
     * timetableDemo composes.
     */
    public static final BilingualText demoText = new BilingualText("Demo: on the class table, a course with an exam is underlined in red dashes, an online class shows Online where its room was, and a cancelled class is struck through. Tapping the course with the exam opens it, and its Course changes list names the exam.", "示範：課表上，有考試的課名下有紅色虛線，線上的課在教室處顯示「線上」，停課的課被劃掉。點開有考試的課程，「課程異動」會列出這次考試。");

    /**
     * The same object is put into sampleCourses, and timetableGrid compares by reference (==)
     * against it to tag that card "exam"; an equal but distinct CourseItem would not get the tag.
     */
    public static final CourseItem examCourse = PreviewData.COURSE;

    /**
     * Seven fixed courses, read twice by timetableGrid: once to decide which cells are occupied
     * and once to draw the cards. It is a raw List, so the grid casts it to List<CourseItem>.
     */
    public static final List sampleCourses;

    static {
        // One course is Cancelled, one is Online and one is the shared exam course from
        // PreviewData; the rest use the constructor without a status.
        CourseItem[] courses = new CourseItem[]{
                new CourseItem(new BilingualText("Calculus", "微積分"), 2, 0, 0, 2, "TR-313"),
                new CourseItem(new BilingualText("English", "英文"), 3, 1, 2, 2, "TR-212", SessionStatus.Cancelled),
                examCourse,
                new CourseItem(new BilingualText("Python", "程式設計"), 9, 3, 2, 2, "RB-105", SessionStatus.Online),
                new CourseItem(new BilingualText("History", "歷史"), 5, 4, 0, 2, "IB-505"),
                new CourseItem(new BilingualText("Art", "藝術"), 0, 0, 4, 2, "T4-301"),
                new CourseItem(new BilingualText("Music", "音樂"), 7, 3, 5, 1, "AU-101")};
        // Order here is the drawing order of the cards.
        sampleCourses = CollectionUtils.listOf(courses);
    }

    /**
     * Width given to the demo card: 14 + 5 × 43.6 = 232, so the grid fits with 8 to spare.
     */
    public static final float tableWidth = 240.0f;

    /**
     * Width of the left column that holds the week label and the row numbers; it is also the x
     * offset where day column 0 starts.
     */
    public static final float gridPadding = 14.0f;

    /**
     * Width of one day column; day d starts at d × 43.6 + 14, so day 2 starts at 101.2.
     */
    public static final float columnWidth = 43.6f;

    /**
     * Height of one period row; the body is 6 rows, 204 tall, and a course spanning n rows is n ×
     * 34 tall.
     */
    public static final float rowHeight = 34.0f;

    /**
     * Draws one course as a rounded, coloured box placed absolutely by its day and start slot,
     * with the title centred and a room row at the bottom. Through the restart scope registered at
     * the end, the composer can rerun it with the same course and modifier.
     */
    public static final void courseCard(CourseItem course, Modifier modifier, Composer composer, int $changed) {
        CourseItem courseItem;
        Object obj2;
        composer.startRestartGroup(-1274680218);
        // Two change bits per parameter: 4 or 2 for course, 32 or 16 for modifier. The body may be
        // skipped only when (i2 & 19) == 18, that is when both parameters report unchanged and bit
        // 1 is clear.
        int i2 = $changed | (composer.changed(course) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        int i3 = i2 & 1;
        if (composer.shouldExecute((i2 & 19) != 18, i3)) {
            CoursePalette localCoursePalette = (CoursePalette) composer.consume(CoursePaletteLocals.LocalCoursePalette);
            boolean isDarkMode = ListUtils2.isDarkMode();
            SessionStatus $dirty = course.status;
            byte colorIndex2 = course.colorIndex;
            int isCancelled = $dirty == SessionStatus.Cancelled ? 1 : 0;
            int isOnline = $dirty == SessionStatus.Online ? 1 : 0;
            List list2 = CourseColors.lightPalette;
            // Course colour comes from colorIndex: pickColor gets the light-palette entry, the
            // dark flag, and the entry from the dark palette in dark mode (else the light one
            // again). colorIndex must be a valid index in the palettes or get throws.
            long id = localCoursePalette.pickColor(((InlineColor) list2.get(colorIndex2)).packedValue, isDarkMode, ((InlineColor) (ListUtils2.isDarkMode() ? CourseColors.darkPalette : list2).get(colorIndex2)).packedValue);
            // A cancelled card fades its background to 40% of its current alpha, so an alpha of
            // 1.0 becomes 0.4.
            if (isCancelled != 0) {
                obj2 = modifier;
                id = InlineColor.withAlpha(InlineColor.getAlpha(id) * 0.4f, id);
                courseItem = course;
            } else {
                courseItem = course;
                obj2 = modifier;
            }
            // The surface colour becomes the title's text colour (as j); for a cancelled card its
            // alpha is set to 0.45 outright rather than scaled.
            long id2 = localCoursePalette.surfaceColor(isDarkMode);
            if (isCancelled != 0) {
                id2 = InlineColor.withAlpha(0.45f, id2);
            }
            long j = id2;
            // Colour of the room label when the course is not online; an online label and its icon
            // use defaultColor instead.
            long id3 = localCoursePalette.textColor(isDarkMode);
            long defaultColor = PaddingKt.defaultColor();
            int ordinal3 = $dirty.ordinal();
            String homeLabel;
            // Bottom label by status ordinal: 2 gives the online string resource, 3 the cancelled
            // string resource, and any other ordinal the room. Each branch uses its own group key,
            // so the composer can match slots when the status changes.
            if (ordinal3 != 2) {
                if (ordinal3 != 3) {
                    composer.startReplaceGroup(-901980982);
                    composer.endReplaceGroup();
                    homeLabel = courseItem.room;
                } else {
                    homeLabel = GeneralUtils.stringResource(composer, -901985772, R.string.course_card_cancelled, composer, false);
                }
            } else {
                String stringResource = GeneralUtils.stringResource(composer, -901983149, R.string.course_change_online, composer, false);
                homeLabel = stringResource;
            }
            String homeLabel2 = homeLabel;
            CompositionLocal localDensity = FontLocals.LocalDensity;
            // Size of the room label: 7 converted to sp through the current density.
            long textSize = ((Density) composer.consume(localDensity)).toSp(7.0f);
            Density $dirty2 = (Density) composer.consume(localDensity);
            ComposeHelpers4.requireSpecified(textSize);
            // Masked part of textSize, reused when both 1.2× values derived from the label size
            // are packed.
            long packedValue = textSize & 1095216660480L;
            // px is 1.2 × the label size in pixels. It sizes the online icon and, plus 2, sets the
            // title's bottom padding, so the title stays clear of the room row.
            float px = $dirty2.toPx(HashMix.packTextUnit(1.2f, textSize, packedValue));
            // Body text style with a 0 sp override, shared by the title and the room label.
            TextStyle from = TextStyle3.create(((ThemeValues) composer.consume(LocalStyles.LocalThemeValues)).typography.bodyText, 0L, 0L, null, null, TextUnitKt.getSp(0), null, null, 0L, 0L, null, 16777087);
            // x = day × 43.6 + 14 and y = startSlot × 34, so day 3, slot 2 lands at (144.8, 68).
            float x = ((courseItem.day * columnWidth) + 0.0f) + gridPadding + 0.0f;
            float y = (courseItem.startSlot * rowHeight) + 0.0f;
            Modifier.Companion aVar = Modifier.Companion;
            // Order matters: offset and size come first, then the caller's modifier, then 1
            // padding, the rounded clip of 5 and the course colour. The padding therefore shows as
            // a gap inside the cell, and the clip trims the background. Height is 34 × spanLength,
            // which is 68 for two slots.
            Modifier compose = ActionLauncher.background(ByteHashes.clip(PaddingKt.padding(SizeKt.height(SizeKt.width(OffsetModifiers.offset(aVar, x, y), columnWidth), (rowHeight * course.spanLength) + 0.0f).then((Modifier) obj2), 1.0f), DimenFactory.roundedCornerShape(5.0f)), id, AnimationSpecs.rectangleShape);
            // Box measure policy aligned top start; the children place themselves with
            // boxScope.align.
            MeasurePolicy boxMeasurePolicyForPaint = ColorStyles.colorFor(PageFinder.TOP_START, false);
            int compoundHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = BundleFactory.resolveModifier(composer, compose);
            // Layout-node emission: reuse or create the node, then write measure policy, locals,
            // key hash and modifier. This box node stays open until the second endNode at the end.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = PageFinder.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, boxMeasurePolicyForPaint);
            Function2 setLocals = PageFinder.setLocals;
            Updater.set(setLocals, composer, currentCompositionLocalMap);
            Integer hashValue = compoundHash;
            Function2 setHash = PageFinder.setHash;
            Updater.set(setHash, composer, hashValue);
            Updater.flush(composer);
            Function2 setModifier = PageFinder.setModifier;
            Updater.set(setModifier, composer, modifier2);

            // Course title, dashed underline when the course has an exam
            String title = LocalizedText.resolve(courseItem.title, composer);
            // Only the Assessment status gets the dashed underline, and line-through is chosen
            // only for Cancelled, so no status gets both.
            boolean hasExam = $dirty == SessionStatus.Assessment;
            long titleSize = ((Density) composer.consume(localDensity)).toSp(9.0f);
            TextDecoration decoration = isCancelled != 0 ? TextDecoration.Companion.getLineThrough() : null;
            // 2 padding on all sides, then a bottom padding of px + 2 that reserves room for the
            // room row.
            Modifier titleModifier = PaddingKt.paddingWithDefaults(PaddingKt.padding(aVar, 2.0f), 0.0f, 0.0f, 0.0f, px + 2.0f + 0.0f, 7);
            Alignment center = PageFinder.CENTER;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The title uses the surface colour j, which is faded for a cancelled course.
            UnderlinedText.show(title, hasExam, boxScope.align(titleModifier, center), j, from, titleSize, new TextAlignment(3), decoration, 2, 2, null, false, composer, 905969664, 48, 1024);

            // Room row at the bottom, with an icon for online classes
            Modifier labelModifier = PaddingKt.paddingWithDefaults(boxScope.align(aVar, PageFinder.BOTTOM_START), 3.0f, 0.0f, 3.0f, 2.0f, 2);
            Alignment.Vertical centerVertically = PageFinder.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int compoundHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = BundleFactory.resolveModifier(composer, labelModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, currentCompositionLocalMap2);
            ComposeTextKt.setCompositeKeyHash(compoundHash2, composer, setHash, composer);
            Updater.set(setModifier, composer, modifier3);
            // Both branches open a replace group with distinct keys and share the endReplaceGroup
            // below, so the icon's slots are added or removed cleanly when the online status
            // changes.
            if (isOnline != 0) {
                composer.startReplaceGroup(-206263131);
                IconView.icon(IconVectors.onlineIcon(), null, SizeKt.size(aVar, px), defaultColor, composer, 48, 0);
            } else {
                composer.startReplaceGroup(-206158382);
            }
            composer.endReplaceGroup();
            ComposeHelpers4.requireSpecified(textSize);
            // Line height is 1.2 × the 7 sp label size, packed with the same masked part as px.
            long lineHeight = ComposeHelpers4.packFloat(TextUnits.value(textSize) * 1.2f, packedValue);
            // Cancelled and online labels use MEDIUM weight and all others NORMAL; an online label
            // takes defaultColor to match its icon.
            TextLabel.show(homeLabel2, null, isOnline != 0 ? defaultColor : id3, textSize, null, isCancelled == 0 && isOnline == 0 ? FontWeights.NORMAL : FontWeights.MEDIUM, null, 0L, null, null, lineHeight, 2,
                    false, 1, 0, null, from, composer, 0, 28032, 100266);
            // The first endNode closes the room row, the second the card box.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Null when nothing read during this call can invalidate it; otherwise the scope reruns
        // courseCard with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CourseLambda(course, modifier, $changed, (byte) 2));
        }
    }

    /**
     * Lays out the whole demo table in a column: a header with the week label and five weekday
     * names, then a 204-tall body in which row numbers, empty cells and course cards are all
     * offset absolutely inside one box.
     */
    public static final void timetableGrid(int $changed, Composer composer) {
        Function2 setModifier = PageFinder.setModifier;
        Function2 setHash = PageFinder.setHash;
        Function2 setLocals = PageFinder.setLocals;
        Function2 setMeasurePolicy = PageFinder.setMeasurePolicy;
        Alignment topStart = PageFinder.TOP_START;
        Alignment center = PageFinder.CENTER;
        composer.startRestartGroup(-1150063836);
        // With no parameters, the body runs whenever $changed is non-zero and may otherwise be
        // skipped.
        if (composer.shouldExecute($changed != 0, $changed & 1)) {
            ThemeColors colors = ((ThemeValues) composer.consume(LocalStyles.LocalThemeValues)).colors;
            // Five weekday string ids; their list position is the day index used for the x
            // offsets.
            Iterable weekdays = CollectionUtils.listOf(new Integer[]{R.string.weekday_mon_short, R.string.weekday_tue_short,
                    R.string.weekday_wed_short, R.string.weekday_thu_short, R.string.weekday_fri_short});
            Modifier columnModifier = PaddingKt.paddingSymmetric(SizeKt.FULL_WIDTH, 4.0f, 6.0f);
            MeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangements.top, PageFinder.START, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnResolved = BundleFactory.resolveModifier(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, columnLocals);
            ComposeTextKt.setCompositeKeyHash(columnHash, composer, setHash, composer);
            Updater.set(setModifier, composer, columnResolved);

            // Header row: week label and weekday names
            Modifier.Companion empty = Modifier.Companion;
            // The header is 14 tall and full width.
            Modifier headerModifier = SizeKt.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(empty, 1.0f), 14.0f);
            MeasurePolicy headerPolicy = ColorStyles.colorFor(topStart, false);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerResolved = BundleFactory.resolveModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, headerPolicy);
            Updater.set(setLocals, composer, headerLocals);
            ComposeTextKt.setCompositeKeyHash(headerHash, composer, setHash, composer);
            Updater.set(setModifier, composer, headerResolved);
            // The week cell is gridPadding wide, so it sits above the row numbers.
            Modifier weekCellModifier = SizeKt.width(empty, gridPadding);
            MeasurePolicy weekCellPolicy = ColorStyles.colorFor(center, false);
            int weekCellHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap weekCellLocals = composer.getCurrentCompositionLocalMap();
            Modifier weekCellResolved = BundleFactory.resolveModifier(composer, weekCellModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, weekCellPolicy);
            Updater.set(setLocals, composer, weekCellLocals);
            ComposeTextKt.setCompositeKeyHash(weekCellHash, composer, setHash, composer);
            Updater.set(setModifier, composer, weekCellResolved);
            Texts.label("W12", null, TextUnitKt.getSp(6), FontWeights.BOLD, colors.muted, false, composer, 3462, 34);
            composer.endNode();
            composer.startReplaceGroup(-1215321584);
            // Indexed loop; the negative-index check catches int overflow of the counter and
            // throws instead of continuing.
            Iterator iterator = weekdays.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                int resId = ((Number) item).intValue();
                // Same x formula as the cards, so each name is centred over its day column.
                Modifier dayModifier = SizeKt.width(OffsetModifiers.offset(empty, index * columnWidth + 0.0f + gridPadding + 0.0f, 0.0f), columnWidth);
                MeasurePolicy dayPolicy = ColorStyles.colorFor(center, false);
                int dayHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap dayLocals = composer.getCurrentCompositionLocalMap();
                Modifier dayResolved = BundleFactory.resolveModifier(composer, dayModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, dayPolicy);
                Updater.set(setLocals, composer, dayLocals);
                ComposeTextKt.setCompositeKeyHash(dayHash, composer, setHash, composer);
                Updater.set(setModifier, composer, dayResolved);
                // Index 2, the third weekday, is drawn in the accent colour; the others are muted.
                Texts.label(StringResources_androidKt.stringResource(resId, composer, 0), null, TextUnitKt.getSp(9), FontWeights.BOLD, index == 2 ? colors.accent : colors.muted, false, composer, 3456, 34);
                composer.endNode();
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();

            // Body: row numbers, empty cells for free slots, then the course cards
            Modifier bodyBase = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(PaddingKt.paddingWithDefaults(empty, 0.0f, 4.0f, 0.0f, 0.0f, 13), 1.0f);
            // 6 rows × 34 = 204, plus 4 of top padding.
            Modifier bodyModifier = SizeKt.height(bodyBase, rowHeight * 6.0f + 0.0f);
            MeasurePolicy bodyPolicy = ColorStyles.colorFor(topStart, false);
            int bodyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyResolved = BundleFactory.resolveModifier(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, bodyPolicy);
            Updater.set(setLocals, composer, bodyLocals);
            ComposeTextKt.setCompositeKeyHash(bodyHash, composer, setHash, composer);
            Updater.set(setModifier, composer, bodyResolved);
            composer.startReplaceGroup(1850820598);
            // Empty cells are emitted before the cards, so the cards come later in the box and
            // draw over the grid.
            for (int row = 0; row < 6; row++) {
                float rowTop = row * rowHeight + 0.0f;
                // Row-number cell at the far left, gridPadding wide and one row tall.
                Modifier rowLabelModifier = SizeKt.height(SizeKt.width(OffsetModifiers.offset(empty, 0.0f, rowTop), gridPadding), rowHeight);
                MeasurePolicy rowLabelPolicy = ColorStyles.colorFor(center, false);
                int rowLabelHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLabelLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowLabelResolved = BundleFactory.resolveModifier(composer, rowLabelModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, rowLabelPolicy);
                Updater.set(setLocals, composer, rowLabelLocals);
                ComposeTextKt.setCompositeKeyHash(rowLabelHash, composer, setHash, composer);
                Updater.set(setModifier, composer, rowLabelResolved);
                // Rows are numbered from 1.
                Texts.label(String.valueOf(row + 1), null, TextUnitKt.getSp(9), FontWeights.BOLD, 0L, false, composer, 3456, 50);
                composer.endNode();
                composer.startReplaceGroup(1850829233);
                for (int day = 0; day < 5; day++) {
                    boolean occupied = false;
                    // A cell is occupied when some course on that day has startSlot ≤ row <
                    // startSlot + spanLength, so start 1 with span 2 covers rows 1 and 2 but not
                    // 3. A course whose day is outside 0..4 never matches.
                    for (CourseItem item : (List<CourseItem>) sampleCourses) {
                        if (item.day == day) {
                            byte start = item.startSlot;
                            if (row < item.spanLength + start && start <= row) {
                                occupied = true;
                                break;
                            }
                        }
                    }
                    // An occupied cell still opens an empty group with its own key, so both
                    // branches keep a group at the same slot position.
                    if (occupied) {
                        composer.startReplaceGroup(1541421041);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1541251905);
                        GridCells.emptyCell(SizeKt.height(SizeKt.width(OffsetModifiers.offset(empty, columnWidth * day + 0.0f + gridPadding + 0.0f, rowTop), columnWidth), rowHeight), composer, 0);
                        composer.endReplaceGroup();
                    }
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1850840583);
            // A card is drawn for each course, including any whose day or slots fall outside the 5
            // × 6 area.
            for (CourseItem item : (List<CourseItem>) sampleCourses) {
                Modifier cardModifier;
                // Reference comparison picks out the exam course; only its card gets the "exam"
                // tag modifier.
                if (item == examCourse) {
                    composer.startReplaceGroup(-1293123836);
                    cardModifier = UiHelpers.tagged(54, composer, empty, "exam");
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1293123109);
                    composer.endReplaceGroup();
                    cardModifier = empty;
                }
                courseCard(item, cardModifier, composer, 0);
            }
            // The course-card replace group and the body and column nodes are still open here, so
            // any change to this closing call must keep them balanced.
            ListFactory.endGroups(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns timetableGrid with the same flags when invalidated.
            scope.updateScope(new UpdateLambda($changed, (byte) 11));
        }
    }

    /**
     * Shows the grid's demo card with the localized caption; the demo is driven by an animated
     * progress that follows playing.
     */
    public static final void timetableDemo(int $changed, Composer composer, boolean playing) {
        composer.startRestartGroup(-1201015260);
        int dirty;
        // When both of the caller's bits for playing (mask 6) are clear, the composer is asked
        // whether playing changed; otherwise the caller's bits are kept.
        if (($changed & 6) == 0) {
            dirty = (composer.changed(playing) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Progress state that follows playing; the mask forwards only the change bits for
            // playing.
            AnimatedState progress = UiHelpers.animateProgress(playing, 8000, 0.08f, composer, dirty & 0xe | 0x1b0);
            boolean changed = composer.changed(progress);
            Object remembered = composer.rememberedValue();
            // The reader lambda is rebuilt only on first composition or when the progress object
            // changes, so the content keeps a stable function across recompositions.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new StateLambda(progress, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            Function0 progressValue = (Function0) remembered;
            String text = LocalizedText.resolve(demoText, composer);
            // Content is a tracked composable lambda with a fixed key; it receives the reader
            // rather than a value, so progress is read inside the content.
            ComposableLambda content = ComposableLambdas.create(-1489064030, true, new ContentLambda(progressValue, (byte) 4), composer);
            // The card is tableWidth (240) wide.
            UiHelpers.demoCard(text, null, tableWidth, 0.0f, content, composer, 24960, 10);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts with the same flags and playing value.
            scope.updateScope(new FlagLambda((byte) 6, $changed, playing));
        }
    }

    /**
     * Draws a circle of size 28 in the theme's indicator colour at 30% alpha; two remembered
     * lambdas compute its offset and layer settings from the progress reader.
     */
    public static final void tapIndicator(Function0 progress, Composer composer, int $changed) {
        composer.startRestartGroup(871470756);
        // changedInstance compares the reader by identity; 4 means changed, 2 unchanged.
        int dirty = (composer.changedInstance(progress) ? 4 : 2) | $changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long indicatorColor = ((ThemeValues) composer.consume(LocalStyles.LocalThemeValues)).colors.indicator;
            // True when the change bits for progress say changed, which forces both lambdas below
            // to be rebuilt around the new reader.
            boolean progressChanged = (dirty & 0xe) == 4;
            // Two remembered slots are read in a fixed order, the offset lambda first and the
            // layer lambda second; swapping the reads would hand each the other's stored value.
            Object remembered = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (progressChanged || remembered == emptyMarker) {
                remembered = new CallbackLambda(progress, (byte) 24);
                composer.updateRememberedValue(remembered);
            }
            Function1 offsetProvider = (Function1) remembered;
            // The offset is given as a lambda, so it is read from the progress reader at placement
            // time rather than during composition.
            Modifier indicatorModifier = SizeKt.size(OffsetKt.offset(Modifier.Companion, offsetProvider), 28.0f);
            Object remembered2 = composer.rememberedValue();
            if (progressChanged || remembered2 == emptyMarker) {
                remembered2 = new CallbackLambda(progress, (byte) 25);
                composer.updateRememberedValue(remembered2);
            }
            // The layer lambda is applied before the circle clip and the background.
            ColorStyles.box(ActionLauncher.background(ByteHashes.clip(BundleFactory.layer(indicatorModifier, (Function1) remembered2), DimenFactory.circleShape), InlineColor.withAlpha(0.3f, indicatorColor), AnimationSpecs.rectangleShape), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts with the same reader and flags.
            scope.updateScope(new IndicatorLambda(progress, $changed, (byte) 8));
        }
    }
}
