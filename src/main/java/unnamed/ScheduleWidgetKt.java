/*
 * Builds Jetpack Compose previews of schedule cards from fixed sample classes held in static
 * fields. drawTodayWidget lays out a header and two class lists, and drawClassList turns each
 * sample slot into a row with a start time, a coloured course bar and, for a slot with progress, a
 * thin progress line. drawWatchNextCard shows the first class of today with a countdown and a
 * progress bar. drawClassTableWidget builds a chooser panel from drawActionButton rows separated
 * by drawIcon lines. Each composable reads Compose change bits to decide whether to skip, and
 * registers one of the nested Update lambdas so the runtime can call it again with the same
 * arguments.
 */
package unnamed;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.Arrangement;

import android.content.res.Configuration;
import android.text.format.DateFormat;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ScheduleWidgetKt {
    /**
     * Used as the label of the second chooser row in drawClassTableWidget, resolved for the
     * current language by AccessorUtils.resolveName.
     */
    public static final LocalizedText sampleClassmate;
    /**
     * Used as the label of the third chooser row in drawClassTableWidget.
     */
    public static final LocalizedText sampleUser;
    /**
     * Formatted into the header of drawTodayWidget; the weekday shown next to it is a fixed string
     * and is not derived from this date.
     */
    public static final LocalDate sampleDate;
    /**
     * Raw list of ClassSlot2 shown as the first list of drawTodayWidget; drawWatchNextCard also
     * takes its first element, so this list must not be empty.
     */
    public static final List todayClasses;
    /**
     * Raw list of ClassSlot2 shown as the second list of drawTodayWidget.
     */
    public static final List tomorrowClasses;

    // Sample data for the widget previews; only the first class of each day shows progress.
    static {
        // A single boxed Float is shared by both days' first slot; in drawClassList a value of
        // 0.57 fills 57 percent of the row width with the progress line.
        Float progress = Float.valueOf(0.57f);
        // Each ClassSlot2 takes a start time, a two-language title, a room, a colour index and an
        // optional progress. The index is looked up in CourseColors.lightPalette, so it must be a
        // valid index there.
        todayClasses = gv1.Y(new ClassSlot2[]{new ClassSlot2("10:20", new LocalizedText("Calculus", "微積分"), "TR-313", 2, progress),
                new ClassSlot2("13:20", new LocalizedText("Physics Lab", "物理實驗"), "E1-101", 1, (Float) null),
                new ClassSlot2("15:30", new LocalizedText("History", "歷史"), "RB-105", 5, (Float) null)});
        // Indices here go up to 11, so CourseColors.lightPalette needs at least twelve entries, or
        // drawClassList fails on this list.
        tomorrowClasses = gv1.Y(new ClassSlot2[]{new ClassSlot2("10:20", new LocalizedText("Chemistry", "有機化學"), "E2-301", 11, progress),
                new ClassSlot2("13:20", new LocalizedText("Management", "管理學"), "IB-301", 7, (Float) null),
                new ClassSlot2("15:30", new LocalizedText("Statistics", "統計學"), "RB-102", 10, (Float) null)});
        sampleClassmate = new LocalizedText("Alex", "小明");
        sampleUser = new LocalizedText("Jamie", "小華");
        sampleDate = LocalDate.of(2026, 12, 2);
    }

    /**
     * Emits one tappable row: a 12-wide icon drawn by a remembered DrawLambda that captures
     * onClick and two theme colours, then a 10 sp label. changed carries the caller's known change
     * bits per parameter: label in the 0xe bits, onClick in 0x70, modifier in 0x380. defaults
     * selects default arguments.
     */
    public static final void drawActionButton(String label, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        // The group started here is closed by endRestartGroup below on both the execute and the
        // skip path; that pairing must be kept, or the slot table falls out of step.
        composer.startRestartGroup(-1327640400);
        // The label is always compared, whatever the caller passed: 4 marks it changed and 2
        // unchanged, and these bits are ORed onto the caller's.
        int dirty = changed | (composer.changed(label) ? 4 : 2);
        // onClick is compared only when the caller left both of its bits clear.
        // drawClassTableWidget passes 48 for its third row precisely so that this comparison is
        // skipped.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // With bit 4 of defaults set, the modifier argument is ignored and Modifier.Companion is used instead.
        // Both modifier bits (0x180) are then forced, so no comparison is made.
        int defaultModifier = defaults & 4;
        int flags;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            flags = dirty | 0x180;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            flags = dirty | (composer.changed(modifier) ? 256 : 128);
        }
        // The body runs unless every parameter reads unchanged and the force bit is clear.
        // Example: label 2, onClick 16 and modifier 128 give 146, and 146 masked with 0x93 is
        // still 146, so the call skips. If the modifier is changed (256 instead of 128), the
        // masked value is 274 masked to 18, which differs, so the call runs.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            Modifier companion = Modifier.Companion;
            if (defaultModifier != 0) {
                currentModifier = companion;
            }
            // Both colours come from the theme composition local; they are passed into the draw
            // lambda and are also part of its cache key below.
            ColorScheme2 colors = ((ThemeValues) composer.consume(cv5.a)).colorScheme;
            long primaryColor = colors.primary;
            long secondaryColor = colors.onSurfaceVariant;
            // The row width and padding are built on top of the caller's modifier, or on
            // Modifier.Companion when defaults selected it just above.
            Modifier rowModifier = fx2.O(m19.e(SizeKt.fillMaxWidth(currentModifier, 1.0F), 28.0F), 10.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowPolicies.row(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            // The key hash, the composition locals and the materialized modifier are read at the
            // current position before the node starts, and are then written into the node by the
            // setters below.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            // A new layout node is created only while this position is being inserted, as on first
            // composition. After that the existing node is reused and the setters update it in
            // place.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Setters are applied in the order measure policy, locals, key hash, then modifier,
            // which is the same order every layout node in this class uses.
            dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
            dg3.T(composer);
            dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Modifier iconModifier = m19.j(companion, 12.0F);
            // The draw block is rebuilt when onClick's bits read exactly 32 (changed) or either
            // colour changed. With a caller's 48 for onClick, the masked value is 48, not 32, so
            // only a colour change rebuilds it.
            boolean invalid = (flags & 0x70) == 32 | composer.changed(secondaryColor) | composer.changed(primaryColor);
            // On first composition rememberedValue returns Composer.Empty, which also forces the
            // block to be built and stored.
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == Composer.Companion.getEmpty()) {
                DrawLambda drawLambda = new DrawLambda(onClick, secondaryColor, primaryColor);
                composer.updateRememberedValue(drawLambda);
                drawBlock = drawLambda;
            }
            // The remembered block is attached to the 12-wide icon modifier; the icon has no
            // separate click handler, so the tap action lives only inside this block.
            hp0.a(yb1.L(iconModifier, (Function1) drawBlock), composer, 0);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, m19.n(companion, 8.0F));
            // flags & 0xe passes the label's own change bits on to the text call, so it need not
            // compare the string again.
            jv2.j(label, null, TextUnitKt.getSp(10), FontWeight.Companion.getNormal(), 0L, false, composer, flags & 0xe | 0xd80, 50);
            // Closes the row node opened with startReusableNode above; every node start in this
            // class has exactly one endNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback stores changed and defaults rather than flags, so a rerun recomputes
            // the bits. currentModifier may already be Modifier.Companion, but defaults still selects it again.
            scope.updateScope(new ActionUpdate(label, onClick, currentModifier, changed, defaults, (byte) 1));
        }
    }

    /**
     * Emits a column with one row per slot in list order. Each row shows the bold 9 sp start time,
     * then a weighted bar tinted from the slot's course colours holding the title and room, and,
     * only when the slot has progress, a progress line below the bar. An empty list still emits
     * the column, with no rows in it.
     */
    public static final void drawClassList(List slots, Modifier modifier, Composer composer, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment.Horizontal start = Alignment.Companion.getStart();
        composer.startRestartGroup(613269713);
        // Both parameters are compared on every call, giving 4 or 2 for slots and 32 or 16 for
        // modifier; the caller's bits are then ORed in.
        int dirty = changed | (composer.changed(slots) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        // Skips only when slots and modifier both read unchanged (18 after masking with 0x13) and
        // the force bit is clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            WidgetColors palette;
            // The alternate palette and the default palette are static sets of text and background
            // colours; the choice is made again on every execution of the body.
            if (DateKeyCodec.isAlternate()) {
                palette = BorderRenderer.alternateColors;
            } else {
                palette = BorderRenderer.defaultColors;
            }
            // The display configuration from the composition local is handed to
            // CardLayout.resolveColors for every slot.
            LocalDisplayConfig displayConfig = (LocalDisplayConfig) composer.consume(ClassDisplayConfig.local);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new w40(3.0F, true, new x53((byte) 15)), start, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            // Outer column node for the whole list; it is closed by the endNode after the loop.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            dg3.X(setMeasurePolicy, composer, columnPolicy);
            dg3.X(setLocals, composer, locals);
            t31.u(hashCode, composer, setKeyHash, composer);
            // Each element is cast to ClassSlot2, so a list holding any other type fails at that
            // cast.
            Iterator iterator = xc3.o(composer, materialized, setModifier, 2024223163, slots);
            while (iterator.hasNext()) {
                ClassSlot2 slot = (ClassSlot2) iterator.next();
                // One synthetic course id per colour index serves as both id and name of a
                // throwaway Course, so slots that share an index also share an id.
                String courseId = b16.j(slot.colorIndex, "whatsnew-");
                Course course = new Course(courseId, courseId, null, 0.0F, null, 0, 0, null, null, null, null, null, false, null,
                        null, null, null, null, 262140, null);
                // The colour map holds only this slot's entry, keyed by the synthetic id.
                // lightPalette.get throws if colorIndex is outside the palette.
                Map colorMap = Collections.singletonMap(courseId, CourseColors.lightPalette.get(slot.colorIndex));
                // The resolved colours supply the bar's container, accent and content text colours
                // for this slot.
                ColorScheme cardColors = CardLayout.resolveColors(course, colorMap, palette, displayConfig, false);
                long containerColor = cardColors.container;
                long accentColor = cardColors.accent;
                Modifier companion = Modifier.Companion;
                Modifier rowModifier = m19.e(SizeKt.fillMaxWidth(companion, 1.0F), 20.0F);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                // Each row is a start-aligned, vertically centred row; its time text, spacer and
                // bar sit side by side.
                MeasurePolicy rowPolicy = RowPolicies.row(rowArrangement, centerVertically, composer, 48);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                dg3.X(setMeasurePolicy, composer, rowPolicy);
                dg3.X(setLocals, composer, rowLocals);
                t31.u(rowHash, composer, setKeyHash, composer);
                dg3.X(setModifier, composer, rowMaterialized);
                String startTime = slot.startTime;
                Modifier timeModifier = m19.n(companion, 28.0F);
                long timeSize = TextUnitKt.getSp(9);
                FontWeight timeWeight = FontWeight.Companion.getBold();
                // The time text uses the palette's primaryText colour rather than the course
                // colours, so it is the same colour on every row.
                jv2.j(startTime, timeModifier, timeSize, timeWeight, palette.primaryText, false, composer, 3504, 32);
                com.google.crypto.tink.shaded.protobuf.n.l(composer, m19.n(companion, 4.0F));
                Float progress = slot.progress;
                // The bar takes the row's remaining width through a weight of 1, fills the row's
                // height and is clipped to a radius of 5.
                Modifier barShape = ClipKt.clip(SizeKt.fillMaxSize(new WeightModifier(1.0F, true), 1.0F), DimenFactory.rounded(5.0F));
                // Example: the first sample slot has progress 0.57, so its bar uses the accent
                // colour; the other slots have null progress and use the container colour.
                long barColor = progress != null ? accentColor : containerColor;
                Shape rectangle = AnimationSpecs.RECTANGLE;
                // The extra 1.5 value is applied only to a slot with progress, and 0 is applied
                // otherwise.
                Modifier barModifier = fx2.M(ActionLauncher.background(barShape, barColor, rectangle), progress != null ? 1.5F : 0.0F);
                // The box stacks the card and the optional progress line from the top start
                // corner.
                MeasurePolicy boxPolicy = hp0.c(Alignment.Companion.getTopStart(), false);
                int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, barModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                dg3.X(setMeasurePolicy, composer, boxPolicy);
                dg3.X(setLocals, composer, boxLocals);
                t31.u(boxHash, composer, setKeyHash, composer);
                dg3.X(setModifier, composer, boxMaterialized);
                // The inner card is clipped to a radius of 3.5 and painted in the container
                // colour, so on an in-progress row the accent background around it stays visible.
                Modifier cardModifier = ActionLauncher.background(ClipKt.clip(m19.c, DimenFactory.rounded(3.5F)), containerColor, rectangle);
                MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                int cardHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                dg3.X(setMeasurePolicy, composer, cardPolicy);
                dg3.X(setLocals, composer, cardLocals);
                t31.u(cardHash, composer, setKeyHash, composer);
                // The content row takes weight 1 inside the card column, so the title and the room
                // share the card's width.
                Modifier contentModifier = fx2.O(t31.f(composer, cardMaterialized, setModifier, 1.0F, true), 6.0F, 0.0F, 2);
                MeasurePolicy contentPolicy = RowPolicies.row(rowArrangement, centerVertically, composer, 48);
                int contentHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                dg3.X(setMeasurePolicy, composer, contentPolicy);
                dg3.X(setLocals, composer, contentLocals);
                t31.u(contentHash, composer, setKeyHash, composer);
                dg3.X(setModifier, composer, contentMaterialized);
                // The title takes all free width through weight 1, so the room text is pushed to
                // the row's end.
                jv2.j(AccessorUtils.resolveName(slot.title, composer), new WeightModifier(1.0F, true), TextUnitKt.getSp(9), null, cardColors.content, false, composer, 384, 40);
                // The room text reuses the bold weight from the time text and the content colour
                // from the resolved card colours.
                jv2.j(slot.room, fx2.Q(companion, 4.0F, 0.0F, 0.0F, 0.0F, 14), TextUnitKt.getSp(8), timeWeight, cardColors.content, false, composer, 3504, 32);
                composer.endNode();
                // The two branches open replace groups with different keys, so switching a slot
                // between having and not having progress swaps one group for the other in the slot
                // table.
                if (progress != null) {
                    composer.startReplaceGroup(-1103068341);
                    // The line's width is the progress fraction of the box width, for example 0.57
                    // of it; it is clipped to a circle shape and painted in the accent colour.
                    hp0.a(ActionLauncher.background(ClipKt.clip(m19.e(SizeKt.fillMaxWidth(companion, progress), 2.0F), ShapeConstants.CIRCLE), accentColor, rectangle), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1102927074);
                    composer.endReplaceGroup();
                }
                xc3.s(composer, true, true, true);
            }
            composer.endReplaceGroup();
            // Closes the outer column node that was opened before the loop.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The kind byte is stored nowhere by ClassListUpdate, so its value has no effect on
            // the restart.
            scope.updateScope(new ClassListUpdate(slots, modifier, changed, (byte) 28));
        }
    }

    // Thin divider line between the entries of the class table chooser.
    public static final void drawIcon(int changed, Composer composer) {
        composer.startRestartGroup(2103884443);
        // Has no inputs of its own: the body runs if the caller passed any change bits at all.
        // Callers pass 0, so during a parent recomposition the body may skip, while the restart
        // lambda sets the force bit.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            // The line fills the width after the 30 start value, and its colour is the theme's
            // outlineVariant.
            hp0.a(ActionLauncher.background(m19.e(SizeKt.fillMaxWidth(fx2.Q(Modifier.Companion, 30.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F), 0.5F), ((ThemeValues) composer.consume(cv5.a)).colorScheme.outlineVariant,
                    AnimationSpecs.RECTANGLE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconUpdate(changed));
        }
    }

    /**
     * Emits a rounded card with a header (weekday title and a localised date) above a box holding
     * the today and tomorrow class lists. Each list gets its own remembered modifier built from
     * onClick. The argument order differs from the bit order: onClick owns the 0xe bits and
     * modifier owns the 0x70 bits.
     */
    public static final void drawTodayWidget(int changed, Function0 onClick, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-1724803257);
        // onClick is compared by instance (4 changed, 2 same) and modifier by equality (32 or 16);
        // the caller's bits are then ORed in.
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            WidgetColors palette;
            if (DateKeyCodec.isAlternate()) {
                palette = BorderRenderer.alternateColors;
            } else {
                palette = BorderRenderer.defaultColors;
            }
            // Only the first locale of the configuration is used, both for the date pattern and
            // for formatting the date.
            Locale locale = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0);
            // The caller's modifier is clipped to a radius of 14 and painted in the palette
            // background before the column is laid out.
            Modifier rootModifier = fx2.M(ActionLauncher.background(ClipKt.clip(modifier, DimenFactory.rounded(14.0F)), palette.background, AnimationSpecs.RECTANGLE), 8.0F);
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            dg3.X(setMeasurePolicy, composer, rootPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            dg3.X(setLocals, composer, locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            dg3.X(setKeyHash, composer, Integer.valueOf(hashCode));
            dg3.T(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            dg3.X(setModifier, composer, rootMaterialized);
            Modifier companion = Modifier.Companion;
            // Only the last of the four edge values is non-zero, which separates the header from
            // the lists below it.
            Modifier headerModifier = fx2.Q(companion, 0.0F, 0.0F, 0.0F, 4.0F, 7);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = RowPolicies.row(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            dg3.X(setMeasurePolicy, composer, headerPolicy);
            dg3.X(setLocals, composer, headerLocals);
            t31.u(headerHash, composer, setKeyHash, composer);
            dg3.X(setModifier, composer, headerMaterialized);
            // The title always fills in the short Wednesday string, whatever date is shown next to
            // it.
            jv2.j(StringResources_androidKt.stringResource(R.string.widget_today_weekday_title, new Object[]{StringResources_androidKt.stringResource(R.string.weekday_wed_short, composer, 0)}, composer, 0),
                    null, TextUnitKt.getSp(10), FontWeight.Companion.getBold(), palette.primaryText, false, composer, 3456, 34);
            LocalDate date = sampleDate;
            // getBestDateTimePattern reorders the month-and-day skeleton to suit the locale, and
            // DateTimeFormatter then formats sampleDate with that same locale.
            String dateText = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "MMMd"), locale).format(date);
            jv2.j(dateText, fx2.Q(companion, 5.0F, 0.0F, 0.0F, 0.0F, 14), TextUnitKt.getSp(8), FontWeight.Companion.getNormal(), palette.secondaryText, false, composer, 3504, 32);
            composer.endNode();
            // Both class lists are emitted into this one box with a top-start alignment.
            MeasurePolicy boxPolicy = hp0.c(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            dg3.X(setMeasurePolicy, composer, boxPolicy);
            dg3.X(setLocals, composer, boxLocals);
            t31.u(boxHash, composer, setKeyHash, composer);
            dg3.X(setModifier, composer, boxMaterialized);
            // onClick's bits are extracted once; 4 means the caller's onClick changed, and then
            // both remembered click blocks are rebuilt.
            int onClickBits = dirty & 0xe;
            int todayChanged = onClickBits == 4 ? 1 : 0;
            // Each rememberedValue call reads the next slot in order, so the today and tomorrow
            // blocks must keep this order, and both must always run on every execution.
            Object todayClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (todayChanged != 0 || todayClick == empty) {
                todayClick = new DayColumnFactory(onClick, (byte) 19);
                composer.updateRememberedValue(todayClick);
            }
            Modifier todayModifier = sr5.v(companion, (Function1) todayClick);
            // Passing 0 leaves drawClassList to compare the list and the modifier itself.
            drawClassList(todayClasses, todayModifier, composer, 0);
            // Same test as for today, taken from the same onClick bits, so both blocks are always
            // rebuilt together.
            int tomorrowChanged = onClickBits == 4 ? 1 : 0;
            Object tomorrowClick = composer.rememberedValue();
            if (tomorrowChanged != 0 || tomorrowClick == empty) {
                tomorrowClick = new DayColumnFactory(onClick, (byte) 20);
                composer.updateRememberedValue(tomorrowClick);
            }
            Modifier tomorrowModifier = sr5.v(companion, (Function1) tomorrowClick);
            drawClassList(tomorrowClasses, tomorrowModifier, composer, 0);
            // The first endNode closes the box and the second closes the root column; the header
            // row was closed earlier.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Kind 6 makes ScheduleUpdate call drawTodayWidget again.
            scope.updateScope(new ScheduleUpdate(onClick, modifier, changed, (byte) 6));
        }
    }

    /**
     * Emits a narrow card showing the first class of today: a title, a panel tinted from the
     * course colour with a fixed time range, the course title and room, and a progress row with a
     * countdown. The countdown text and the bar both read from state.
     */
    public static final void drawWatchNextCard(e99 state, Composer composer, int changed) {
        composer.startRestartGroup(642932456);
        int dirty;
        // state is compared only when the caller left its bits clear, giving 4 or 2.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Skips when state reads unchanged (2 after masking with 3) and the force bit is clear.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // CollectionsKt.first throws NoSuchElementException if todayClasses is empty.
            ClassSlot2 slot = (ClassSlot2) CollectionsKt.first(todayClasses);
            long courseColor = ((mv1) CourseColors.lightPalette.get(slot.colorIndex)).a;
            int stateBits = dirty & 0xe;
            int stateChanged = stateBits == 4 ? 1 : 0;
            Object countdown = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The countdown holder wraps a SliderLabelSupplier built from state; it is rebuilt
            // only when state's bits read 4 or on first composition.
            if (stateChanged != 0 || countdown == empty) {
                countdown = w49.a(new SliderLabelSupplier(state, (byte) 16));
                composer.updateRememberedValue(countdown);
            }
            // Reading its value during composition ties this group to the holder, so the text
            // follows changes to the countdown.
            State countdownText = (e99) countdown;
            long trackColor = mv1.b(0.2F, -4294967296L);
            // The primary theme colour is both the bar's fill colour and part of the bar block's
            // cache key.
            long progressColor = ((ThemeValues) composer.consume(cv5.a)).colorScheme.primary;
            Modifier companion = Modifier.Companion;
            Modifier cardModifier = m19.n(companion, 84.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            dg3.X(setMeasurePolicy, composer, cardPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            dg3.X(setLocals, composer, locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            dg3.X(setKeyHash, composer, Integer.valueOf(hashCode));
            dg3.T(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            dg3.X(setModifier, composer, cardMaterialized);
            // The title uses the weight taken from lw3, and the same weight is reused for both
            // countdown texts below.
            String title = StringResources_androidKt.stringResource(R.string.watch_now_next_title, composer, 0);
            long titleSize = TextUnitKt.getSp(7);
            lw3 titleWeight = lw3.Z;
            jv2.j(title, null, titleSize, titleWeight, -4294967296L, false, composer, 28032, 34);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, m19.e(companion, 4.0F));
            // The panel fills the card's width, is clipped to a radius of 9 and is tinted from the
            // slot's course colour with a 0.22 factor.
            Modifier panelModifier = fx2.M(ActionLauncher.background(ClipKt.clip(SizeKt.fillMaxWidth(companion, 1.0F), DimenFactory.rounded(9.0F)), zda.A(mv1.b(0.22F, courseColor), -72057594037927936L),
                    AnimationSpecs.RECTANGLE), 5.0F);
            MeasurePolicy panelPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            int panelHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap panelLocals = composer.getCurrentCompositionLocalMap();
            Modifier panelMaterialized = ComposedModifierKt.materializeModifier(composer, panelModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            dg3.X(setMeasurePolicy, composer, panelPolicy);
            dg3.X(setLocals, composer, panelLocals);
            t31.u(panelHash, composer, setKeyHash, composer);
            dg3.X(setModifier, composer, panelMaterialized);
            // The time range is a fixed suffix appended to the localised label; it does not come
            // from the slot's start time.
            jv2.j(gg9.l(StringResources_androidKt.stringResource(R.string.watch_now, composer, 0), " · 10:20–12:10"), null, TextUnitKt.getSp(6), FontWeight.Companion.getNormal(),
                    mv1.b(0.8F, -4294967296L), false, composer, 28032, 34);
            jv2.j(AccessorUtils.resolveName(slot.title, composer), null, TextUnitKt.getSp(8), null, -4294967296L, false, composer, 24960, 42);
            // The room is drawn in the course colour itself, which sets it apart from the other
            // texts in the panel.
            jv2.j(slot.room, null, TextUnitKt.getSp(8), FontWeight.Companion.getBold(), courseColor, false, composer, 3456, 34);
            Modifier progressRowModifier = fx2.Q(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 3.0F, 0.0F, 0.0F, 13);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy progressRowPolicy = RowPolicies.row(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int progressRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap progressRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier progressRowMaterialized = ComposedModifierKt.materializeModifier(composer, progressRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            dg3.X(setMeasurePolicy, composer, progressRowPolicy);
            dg3.X(setLocals, composer, progressRowLocals);
            t31.u(progressRowHash, composer, setKeyHash, composer);
            // The bar takes weight 1 inside the progress row, leaving room for the countdown box
            // after it.
            Modifier barModifier = m19.e(t31.f(composer, progressRowMaterialized, setModifier, 1.0F, true), 2.0F);
            // Rebuilt when state's bits read 4 or the primary colour changed; the track colour is
            // a fixed value computed on every run, so it is not part of the key.
            boolean invalid = stateBits == 4 | composer.changed(progressColor);
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == empty) {
                ProgressBarDraw progressBarDraw = new ProgressBarDraw(state, trackColor, progressColor);
                composer.updateRememberedValue(progressBarDraw);
                drawBlock = progressBarDraw;
            }
            // The remembered ProgressBarDraw is attached to the bar's modifier, drawing from state
            // with the track and progress colours.
            hp0.a(yb1.L(barModifier, (Function1) drawBlock), composer, 0);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, m19.n(companion, 4.0F));
            // The box aligns its children to the centre end, so the countdown text sits at the end
            // of the space the placeholder reserves.
            MeasurePolicy boxPolicy = hp0.c(Alignment.Companion.getCenterEnd(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            dg3.X(setMeasurePolicy, composer, boxPolicy);
            dg3.X(setLocals, composer, boxLocals);
            t31.u(boxHash, composer, setKeyHash, composer);
            dg3.X(setModifier, composer, boxMaterialized);
            Object placeholderBlock = composer.rememberedValue();
            // Has no inputs, so it is built once on first composition and reused afterwards.
            if (placeholderBlock == empty) {
                placeholderBlock = new ByteStateHolder((byte) 7);
                composer.updateRememberedValue(placeholderBlock);
            }
            // Reserves the width of the widest countdown text.
            jv2.j("00:00", sr5.v(companion, (Function1) placeholderBlock), TextUnitKt.getSp(6.5), titleWeight, 0L, false, composer, 3510, 48);
            // The real countdown has the same size and weight as the placeholder and is drawn over
            // it inside the same box.
            jv2.j((String) countdownText.getValue(), null, TextUnitKt.getSp(6.5), titleWeight, -4294967296L, false, composer, 28032, 34);
            // The four endNodes close, in order, the countdown box, the progress row, the panel
            // and the card.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the caller's changed bits and the state, and calls
            // drawWatchNextCard again with them.
            scope.updateScope(new ComposableWrapper(state, changed, (byte) 11));
        }
    }

    /**
     * Emits a full panel: a header row with an icon and a title, a prompt text, then a rounded
     * list of three chooser rows separated by divider lines. As in drawTodayWidget, onClick owns
     * the 0xe bits and modifier owns the 0x70 bits, though onClick is the second argument.
     */
    public static final void drawClassTableWidget(int changed, Function0 onClick, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-111945315);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ColorScheme2 colors = ((ThemeValues) composer.consume(cv5.a)).colorScheme;
            // The caller's modifier is extended before the background is applied, so the
            // background covers the extended area.
            Modifier filled = modifier.then(m19.c);
            long surfaceColor = colors.background;
            Shape rectangle = AnimationSpecs.RECTANGLE;
            Modifier rootModifier = ActionLauncher.background(filled, surfaceColor, rectangle);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            dg3.X(setMeasurePolicy, composer, rootPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            dg3.X(setLocals, composer, locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            dg3.X(setKeyHash, composer, Integer.valueOf(hashCode));
            dg3.T(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            dg3.X(setModifier, composer, rootMaterialized);
            Modifier companion = Modifier.Companion;
            // The header row fills the width and is built from the 36 and 10 values.
            Modifier headerModifier = fx2.O(m19.e(SizeKt.fillMaxWidth(companion, 1.0F), 36.0F), 10.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = RowPolicies.row(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            dg3.X(setMeasurePolicy, composer, headerPolicy);
            dg3.X(setLocals, composer, headerLocals);
            t31.u(headerHash, composer, setKeyHash, composer);
            dg3.X(setModifier, composer, headerMaterialized);
            // The icon is 14 wide.
            ih4.a(c.u(), null, m19.j(companion, 14.0F), 0L, composer, 432, 8);
            jv2.j(t31.n(companion, 8.0F, composer, R.string.widget_class_table_choose, composer), null, TextUnitKt.getSp(13), FontWeight.Companion.getNormal(), 0L, false, composer, 3456,
                    50);
            composer.endNode();
            // The prompt is drawn in onBackground with 11 sp text, and its four edge values
            // separate it from the header and the list.
            jv2.j(StringResources_androidKt.stringResource(R.string.widget_class_table_choice, composer, 0), fx2.Q(companion, 14.0F, 6.0F, 0.0F, 4.0F, 4), TextUnitKt.getSp(11), null,
                    colors.onBackground, false, composer, 432, 40);
            // The list fills the width, is clipped to a radius of 12 and is painted in
            // surfaceContainer, so all three rows share one rounded background.
            Modifier listModifier = ActionLauncher.background(ClipKt.clip(SizeKt.fillMaxWidth(fx2.O(companion, 8.0F, 0.0F, 2), 1.0F), DimenFactory.rounded(12.0F)), colors.surfaceContainer, rectangle);
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int listHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            dg3.X(setMeasurePolicy, composer, listPolicy);
            dg3.X(setLocals, composer, listLocals);
            t31.u(listHash, composer, setKeyHash, composer);
            dg3.X(setModifier, composer, listMaterialized);
            String ownLabel = StringResources_androidKt.stringResource(R.string.widget_class_table_own, composer, 0);
            // 4 in onClick's bits means it changed, which rebuilds the CurveSelector wrapper
            // stored in the next remember slot.
            int onClickChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object ownClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (onClickChanged != 0 || ownClick == empty) {
                ownClick = new CurveSelector(onClick, (byte) 22);
                composer.updateRememberedValue(ownClick);
            }
            // Defaults = 4 makes drawActionButton substitute Modifier.Companion for the null modifier. Passing
            // null with defaults 0 would use null.
            drawActionButton(ownLabel, (Function0) ownClick, null, composer, 0, 4);
            drawIcon(0, composer);
            // Shifting dirty left by 3 moves onClick's bits into drawActionButton's onClick
            // position. For example, 4 becomes 32, which reads as changed there, and 2 becomes 16,
            // which reads as unchanged. Because bits are passed, drawActionButton skips its own
            // changedInstance check.
            drawActionButton(AccessorUtils.resolveName(sampleClassmate, composer), onClick, jv2.p(54, composer, companion, "classmate"), composer, dirty << 3 & 0x70, 0);
            drawIcon(0, composer);
            String otherLabel = AccessorUtils.resolveName(sampleUser, composer);
            Object otherClick = composer.rememberedValue();
            // The third row's callback takes no inputs, so it is built once and never rebuilt.
            if (otherClick == empty) {
                otherClick = new WidgetFactory((byte) 5);
                composer.updateRememberedValue(otherClick);
            }
            // 48 sets both onClick bits. drawActionButton then skips changedInstance, and since 48
            // masked with 0x70 is not 32, it does not rebuild its DrawLambda for onClick.
            drawActionButton(otherLabel, (Function0) otherClick, null, composer, 48, 4);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Kind 5 makes ScheduleUpdate call drawClassTableWidget again.
            scope.updateScope(new ScheduleUpdate(onClick, modifier, changed, (byte) 5));
        }
    }

    /**
     * The restart lambda of drawActionButton: composes it again with the same arguments. A kind byte of the
     * merged lambda it came from picks the function where two share the form; else it is kept in the
     * constructor only.
     */
    public static final class ActionUpdate implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final String label;
        public final Function0 onClick;
        public final Modifier modifier;
        public final int changed;
        public final int defaults;

        /**
         * The kind byte is not stored, so any value leads to the same restart.
         */
        public ActionUpdate(String label, Function0 onClick, Modifier modifier, int changed, int defaults, byte kind) {
            this.label = label;
            this.onClick = onClick;
            this.modifier = modifier;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // ORing 1 into changed sets the force bit, so the restarted call runs its body even
            // when every argument compares equal.
            drawActionButton(this.label, this.onClick, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The restart lambda of drawClassList: composes it again with the same arguments. A kind byte of the
     * merged lambda it came from picks the function where two share the form; else it is kept in the
     * constructor only.
     */
    public static final class ClassListUpdate implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final List slots;
        public final Modifier modifier;
        public final int changed;

        public ClassListUpdate(List slots, Modifier modifier, int changed, byte kind) {
            this.slots = slots;
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // The force bit added here makes drawClassList's shouldExecute run the body even when
            // the list and modifier read unchanged.
            drawClassList(this.slots, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The restart lambda of drawIcon: composes it again with the same arguments. A kind byte of the
     * merged lambda it came from picks the function where two share the form; else it is kept in the
     * constructor only.
     */
    public static final class IconUpdate implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final int changed;

        public IconUpdate(int changed) {
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // drawIcon's test is changed != 0, so the force bit alone is enough to make the
            // restarted call run.
            drawIcon(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The restart lambda of drawTodayWidget (kind 6) and drawClassTableWidget (kind 5): composes it again with the same arguments. A kind byte of the
     * merged lambda it came from picks the function where two share the form; else it is kept in the
     * constructor only.
     */
    public static final class ScheduleUpdate implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final Function0 onClick;
        public final Modifier modifier;
        public final int changed;
        /**
         * 6 selects drawTodayWidget; any other value selects drawClassTableWidget.
         */
        public final byte kind;

        public ScheduleUpdate(Function0 onClick, Modifier modifier, int changed, byte kind) {
            this.onClick = onClick;
            this.modifier = modifier;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // Both targets get the stored modifier and onClick unchanged, with the force bit added
            // to the stored bits.
            if (this.kind == 6) {
                drawTodayWidget(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.onClick, composer, this.modifier);
            } else {
                drawClassTableWidget(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.onClick, composer, this.modifier);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
