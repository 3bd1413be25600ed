/*
 * Draws a sample course card with Jetpack Compose, plus the small row and chip helpers it is built
 * from. The card shows the course in PreviewData.COURSE, two fixed change entries and a
 * placeholder for instructor and code. Every composable here follows the same steps. It opens a
 * restart group and works out which arguments changed. If nothing changed it skips; otherwise it
 * creates or reuses a layout node, sets the policy, locals, key hash and modifier, and then emits
 * children before endNode. It then registers a restart block that calls the method again with the
 * same arguments.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ProvidableCompositionLocal;

import android.content.res.Configuration;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.TextKt;
import unnamed.browserui.ArrangementAlignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.draw.ClipKt;

/**
 * Abstract and made only of static members, so no instance is needed; callers use the composables
 * and constants directly.
 */
public abstract class CourseDetailUi {
    /**
     * English and Chinese names of the exam entry, turned into one string by
     * BilingualTexts.resolve when the change list is built.
     */
    public static final BilingualText MIDTERM_EXAM = new BilingualText("Midterm exam", "期中考");
    /**
     * Fixed sample date for the first change entry, so the card always shows the same content
     * whatever the current day is.
     */
    public static final LocalDate MIDTERM_DATE = LocalDate.of(2026, 12, 2);
    /**
     * Worked out once when the class loads, exactly seven days after MIDTERM_DATE, and used as the
     * date of the second change entry.
     */
    public static final LocalDate MIDTERM_DATE_NEXT_WEEK = CourseDetailUi.MIDTERM_DATE.plusWeeks(1L);

    // One dated entry of the change list: the date on the left, the description beside it.
    public static final void changeLine(String date, String description, Composer composer, int changed) {
        // The group key must be paired with the endRestartGroup call below; a different key would
        // make this call site's stored slots look like a different group.
        composer.startRestartGroup(1319466828);
        // Per-argument flags: the date takes the value 4 if the composer saw a new value and 2 if
        // not, and the description uses the next slot up, 32 or 16. The caller's own bits are ORed
        // in. Example: both unchanged and changed 0 gives 2 | 16 = 18.
        int dirty = (composer.changed(date) ? 4 : 2) | changed | (composer.changed(description) ? 32 : 16);
        // 0x13 keeps bit 0 and both "same" bits. Only 18 means both arguments are unchanged and no
        // forced run was asked for, so the body can be skipped. Example: a new date gives 4 | 16 =
        // 20, and 20 & 0x13 = 16, so the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Horizontal row with a gap of 12 between the date and the description, centred
            // vertically.
            MeasurePolicy rowPolicy = RowPolicies.policyOf(new SpacedArrangement(12.0F, true, new ArrangementAlignment((byte) 15)),
                    UiConstants.CENTER_VERTICALLY, composer, 6);
            // The key hash is read before the node opens, so the node records the hash of its own
            // position in the composition.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, Modifier.Companion);
            // Must be matched by the endNode after the two texts; the texts between them become
            // this row's children.
            composer.startReusableNode();
            // While composing for the first time a new node is made; on later passes the node
            // already in place is reused.
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, key hash and modifier are all set before any child is
            // emitted, so the row is fully set up by the time the texts attach.
            Updaters.set(UiConstants.SET_MEASURE_POLICY, composer, rowPolicy);
            Updaters.set(UiConstants.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(UiConstants.SET_KEY_HASH, composer, keyHashValue);
            Updaters.finishKeyHash(composer);
            Updaters.set(UiConstants.SET_MODIFIER, composer, materialized);
            // Both texts use 10 sp at medium weight, so they differ only in colour.
            long textSize = TextUnits.sp(10);
            FontWeight medium = FontWeights.MEDIUM;
            // The date is drawn in the theme's secondary text colour; dirty & 0xe hands the date's
            // changed bits on to the text's first argument.
            TextComposables.text(date, null, textSize, medium,
                    ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.secondaryText, false, composer,
                    dirty & 0xe | 0xd80, 34);
            // The description's bits sit 3 places higher in dirty, so they are shifted down into
            // the text's first slot. Its colour is passed as 0L rather than a theme colour.
            TextComposables.text(description, null, TextUnits.sp(10), medium, 0L, false, composer,
                    dirty >> 3 & 0xe | 0xd80, 50);
            composer.endNode();
        } else {
            // When nothing changed, the previous output stays as it is and no node is touched.
            composer.skipToGroupEnd();
        }
        // The scope is null when no restart is needed. Otherwise ChangeLineLambda keeps the date,
        // description and caller flags so the row can be recomposed on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChangeLineLambda((byte) 0, changed, date, description));
        }
    }

    // Sample course card listing the room, time, staff and upcoming changes.
    public static final void courseChangeDetail(Modifier modifier, Composer composer, int changed) {
        // Group key paired with the endRestartGroup at the end of this method.
        composer.startRestartGroup(-386847674);
        // Only the modifier is compared: 4 if it changed, 2 if it is the same.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2);
        // The body is skipped only when the low two bits equal 2, meaning the modifier is
        // unchanged and no forced run was asked for.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Theme colours are read once and reused for every part of the card.
            ColorScheme2 colors = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors;
            // Month and day without zero padding, then the narrow weekday form (five E letters) in
            // parentheses, using the first locale of the current configuration.
            DateTimeFormatter monthDayWeek = DateTimeFormatter.ofPattern("M/d (EEEEE)",
                    ((Configuration) composer.consume(AndroidLocals.LOCAL_CONFIGURATION)).getLocales().get(0));
            // The card fills the width of the caller's modifier and has a fixed height of 234.
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            ProvidableCompositionLocal textKey = TextKt.getLocalTextStyle();
            // The clip comes before the background, so the surface colour is drawn inside the
            // rounded shape and not over its corners.
            Modifier cardShape = ClipKt.clip(SizeModifiers.height(fullWidth, 234.0F),
                    DimenFactory.roundedCorners(18.0F, 18.0F, 12));
            long surface = colors.surface;
            Shape rectangle = ShapeConstants.RECTANGLE;
            // The padding is applied after the background, so the surface also fills the padded
            // band while the content is inset by 12 on both sides.
            Modifier cardModifier = PaddingModifiers.paddingWithDefaults(
                    BackgroundModifiers.background(cardShape, surface, rectangle), 12.0F, 0.0F, 2);
            Arrangement.Vertical topArrangement = Arrangements.TOP;
            Alignment.Horizontal start = UiConstants.START;
            // Top-arranged, start-aligned policy for the card, so its parts stack from the top in
            // the order they are emitted below.
            MeasurePolicy cardPolicy = RowPolicies.policyOf(topArrangement, start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = Modifiers.materialize(composer, cardModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // The node factory and the setter functions are held in locals and reused for every
            // nested node in the card.
            Function0 layoutNode = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composer, cardPolicy);
            Function2 setLocalMap = UiConstants.SET_LOCAL_MAP;
            Updaters.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = UiConstants.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, keyHashValue);
            Updaters.finishKeyHash(composer);
            Function2 setModifier = UiConstants.SET_MODIFIER;
            Updaters.set(setModifier, composer, cardMaterialized);
            Modifier.Companion empty = Modifier.Companion;

            // Drag handle
            Modifier handleRow = PaddingModifiers.paddingWithDefaults(SizeModifiers.fillMaxWidth(empty, 1.0F), 0.0F, 6.0F, 1);
            MeasurePolicy handlePolicy = BoxLayouts.measurePolicy(UiConstants.TOP_CENTER, false);
            int handleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap handleLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier handleMaterialized = Modifiers.materialize(composer, handleRow);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, handlePolicy);
            Updaters.set(setLocalMap, composer, handleLocalMap);
            LayoutHelpers.setKeyHash(handleKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, handleMaterialized);
            // The handle is a 28 by 4 pill: clipped to CIRCLE and filled with the secondary text
            // colour at 40% alpha.
            Modifier handleSize = SizeModifiers.height(SizeModifiers.width(empty, 28.0F), 4.0F);
            Shape pill = DimenFactory.CIRCLE;
            BoxLayouts.emptyBox(BackgroundModifiers.background(ClipKt.clip(handleSize, pill),
                    ColorValue.withAlpha(0.4F, colors.secondaryText), rectangle), composer, 0);
            // Closes the handle box; the nodes that follow attach to the card again.
            composer.endNode();

            // Title row
            Alignment.Vertical top = UiConstants.TOP;
            // Title row: the course name, then the arrow icon, a gap of 8 and the indicator icon.
            MeasurePolicy titlePolicy = RowPolicies.policyOf(Arrangements.START, top, composer, 48);
            int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = Modifiers.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, titlePolicy);
            Updaters.set(setLocalMap, composer, titleLocalMap);
            LayoutHelpers.setKeyHash(titleKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, titleMaterialized);
            // Everything on the card except the change dates comes from this fixed preview course.
            CourseItem course = PreviewData.COURSE;
            String courseName = BilingualTexts.resolve(course.title, composer);
            // Weight 1 with fill set lets the title take all the width the icons leave free, which
            // pushes both icons to the end of the row.
            WeightModifier titleWeight = new WeightModifier(1.0F, true);
            long titleSize = TextUnits.sp(15);
            FontWeight bold = FontWeights.BOLD;
            TextComposables.text(courseName, titleWeight, titleSize, bold, 0L, false, composer, 3456, 48);
            ImageVector arrow = NavigationIcons.arrow();
            long secondaryText = colors.secondaryText;
            // Both icons are 14 by 14 and have a null content description; the arrow uses the
            // secondary colour and the indicator the primary colour.
            IconKt.icon(arrow, null, SizeModifiers.size(empty, 14.0F), secondaryText, composer, 432, 0);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.width(empty, 8.0F));
            ImageVector indicator = StatusIcons.indicator();
            long primary = colors.primary;
            IconKt.icon(indicator, null, SizeModifiers.size(empty, 14.0F), primary, composer, 432, 0);
            ListFactory.verticalSpacer(composer, true, empty, 6.0F, composer);

            // Course colour bar
            Modifier colorBar = ClipKt.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0F), 4.0F), pill);
            // The colour index picks an entry from the dark or the light course palette, depending
            // on ListUtils2.isDarkMode(). The result is unboxed and drawn as a full-width bar 4
            // tall.
            byte colorIndex = course.colorIndex;
            BoxLayouts.emptyBox(BackgroundModifiers.background(colorBar,
                    ColorValues.unbox((ListUtils2.isDarkMode() ? CourseColors.INSTANCE.getDarkPalette() : CourseColors.INSTANCE.getLightPalette()).get(colorIndex)),
                    rectangle), composer, 0);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.height(empty, 8.0F));

            // Room and time chips
            MeasurePolicy chipPolicy = RowPolicies.policyOf(new SpacedArrangement(8.0F, true, new ArrangementAlignment((byte) 15)),
                    UiConstants.CENTER_VERTICALLY, composer, 6);
            int chipKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap chipLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier chipMaterialized = Modifiers.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, chipPolicy);
            Updaters.set(setLocalMap, composer, chipLocalMap);
            LayoutHelpers.setKeyHash(chipKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, chipMaterialized);
            // The classroom chip shows the course's room, while the time chip always shows the
            // same fixed time range.
            labeledValue(StringResources_androidKt.stringResource(R.string.course_detail_classroom_label, composer, 0), course.room,
                    new WeightModifier(1.0F, true), composer, 0);
            labeledValue(StringResources_androidKt.stringResource(R.string.course_detail_time_label, composer, 0), "08:10 - 10:00",
                    new WeightModifier(1.0F, true), composer, 48);
            composer.endNode();
            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.height(empty, 8.0F));

            // Instructor and code lines
            MeasurePolicy infoPolicy = RowPolicies.policyOf(new SpacedArrangement(6.0F, true, new ArrangementAlignment((byte) 15)),
                    start, composer, 6);
            int infoKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap infoLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = Modifiers.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, infoPolicy);
            Updaters.set(setLocalMap, composer, infoLocalMap);
            LayoutHelpers.setKeyHash(infoKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, infoMaterialized);
            infoLine(0, composer, StringResources_androidKt.stringResource(R.string.course_detail_instructor_label, composer, 0));
            infoLine(0, composer, StringResources_androidKt.stringResource(R.string.course_detail_code_label, composer, 0));
            composer.endNode();
            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.height(empty, 8.0F));
            // Full-width divider 1 tall in the outline colour, separating the course details from
            // the changes heading.
            BoxLayouts.emptyBox(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0F), 1.0F),
                    colors.outline, rectangle), composer, 0);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.height(empty, 6.0F));
            // The changes heading is 12 sp bold, larger than the 10 sp entries below it.
            TextComposables.text(StringResources_androidKt.stringResource(R.string.course_detail_changes, composer, 0), null,
                    TextUnits.sp(12), bold, 0L, false, composer, 3456, 50);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.height(empty, 4.0F));

            // Change list
            MeasurePolicy changesPolicy = RowPolicies.policyOf(new SpacedArrangement(3.0F, true, new ArrangementAlignment((byte) 15)),
                    start, composer, 6);
            int changesKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap changesLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier changesMaterialized = Modifiers.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, changesPolicy);
            Updaters.set(setLocalMap, composer, changesLocalMap);
            LayoutHelpers.setKeyHash(changesKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, changesMaterialized);
            // Both entry dates go through the locale formatter built at the top, so the weekday
            // letter follows the device language.
            String midtermDate = CourseDetailUi.MIDTERM_DATE.format(monthDayWeek);
            // The assessment label and the resolved exam name are joined by a spaced middle dot.
            changeLine(midtermDate, TextJoin.join(StringResources_androidKt.stringResource(R.string.course_change_assessment, composer, 0),
                    " \u00b7 ", BilingualTexts.resolve(CourseDetailUi.MIDTERM_EXAM, composer)), composer, 0);
            String onlineDate = CourseDetailUi.MIDTERM_DATE_NEXT_WEEK.format(monthDayWeek);
            changeLine(onlineDate, StringResources_androidKt.stringResource(R.string.course_change_online, composer, 0), composer, 0);
            // The first endNode closes the change list and the second closes the card column
            // opened at the start.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Kind 4 is the value CourseChangeDetailBlock checks before calling courseChangeDetail
            // again with the same modifier.
            scope.updateScope(new CourseChangeDetailBlock(modifier, changed, (byte) 4));
        }
    }

    // A small label followed by a divider filling the rest of the row.
    public static final void infoLine(int changed, Composer composer, String label) {
        // Group key paired with the endRestartGroup below.
        composer.startRestartGroup(670872689);
        // Only the label is compared, so the method's dirty flags have just the first slot plus
        // the caller's bits.
        int dirty = (composer.changed(label) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Alignment.Vertical top = UiConstants.TOP;
            // Row with the label first and then a weighted box holding the placeholder bar.
            MeasurePolicy rowPolicy = RowPolicies.policyOf(Arrangements.START, top, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, Modifier.Companion);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 layoutNode = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = UiConstants.SET_LOCAL_MAP;
            Updaters.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = UiConstants.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, keyHashValue);
            Updaters.finishKeyHash(composer);
            Function2 setModifier = UiConstants.SET_MODIFIER;
            // The label is drawn at 10 sp in the theme's secondary text colour; dirty & 0xe
            // forwards the label's changed bits.
            TextComposables.text(label, LayoutHelpers.setModifierWithWeight(composer, materialized, setModifier, 1.0F, true),
                    TextUnits.sp(10), null, ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.secondaryText,
                    false, composer, dirty & 0xe | 0x180, 40);
            // Weight 1 with fill set makes the box take the width left in the row beside the
            // label.
            WeightModifier lineWeight = new WeightModifier(1.0F, true);
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(UiConstants.CENTER, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = Modifiers.materialize(composer, lineWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, boxPolicy);
            Updaters.set(setLocalMap, composer, boxLocalMap);
            LayoutHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, boxMaterialized);
            PlaceholderBars.placeholderBar(0.6F, 0.0F, true, null, composer, 390, 10);
            // Closes the box first and then the row, matching the two startReusableNode calls in
            // reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Only the label is kept; InfoLineLambda does not pass on the caller's flags.
            scope.updateScope(new InfoLineLambda(label, changed));
        }
    }

    // A rounded chip with a small label above its value.
    public static final void labeledValue(String label, String value, Modifier modifier, Composer composer, int changed) {
        // Group key paired with the endRestartGroup below.
        composer.startRestartGroup(-1377774216);
        // Label flag first: 4 if it changed, 2 if it is the same.
        int dirty = changed | (composer.changed(label) ? 4 : 2);
        // The value is compared only when the caller left its slot (0x30) empty; the modifier
        // always uses the third slot, 256 or 128. Example: the time chip passes 48 = 0x30, so its
        // value is not compared and the caller's bits are used.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changed(value) ? 32 : 16) : dirty)
                | (composer.changed(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 and the three "same" bits; 146 = 2 + 16 + 128 means label, value and
        // modifier are all unchanged and nothing is forced.
        if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            // Clipped to radius 10 before the surfaceVariant background, then padded 8 across and
            // 6 down inside it.
            Modifier clipped = ClipKt.clip(modifier, DimenFactory.rounded(10.0F));
            ProvidableCompositionLocal theme = ThemeLocals.LOCAL_THEME;
            Modifier chip = PaddingModifiers.padding(BackgroundModifiers.background(clipped,
                    ((ThemeValues) composer.consume(theme)).colors.surfaceVariant, ShapeConstants.RECTANGLE), 8.0F, 6.0F);
            Alignment.Horizontal centerHorizontally = UiConstants.CENTER_HORIZONTALLY;
            // Column centred horizontally with a gap of 3 between the label and the value.
            MeasurePolicy columnPolicy = RowPolicies.policyOf(new SpacedArrangement(3.0F, true, new ArrangementAlignment((byte) 15)),
                    centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, chip);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(UiConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            Updaters.set(UiConstants.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(UiConstants.SET_KEY_HASH, composer, keyHashValue);
            Updaters.finishKeyHash(composer);
            Updaters.set(UiConstants.SET_MODIFIER, composer, materialized);
            // Small 9 sp label in the secondary colour above an 11 sp semibold value; the value's
            // bits are shifted down by 3 into the text's first slot.
            TextComposables.text(label, null, TextUnits.sp(9), null,
                    ((ThemeValues) composer.consume(theme)).colors.secondaryText, false, composer,
                    dirtyAll & 0xe | 0x180, 42);
            TextComposables.text(value, null, TextUnits.sp(11), FontWeights.SEMI_BOLD, 0L, false, composer,
                    dirtyAll >> 3 & 0xe | 0xd80, 50);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Kind 2 is the value LabeledValueLambda checks before calling labeledValue again.
            scope.updateScope(new LabeledValueLambda(label, value, modifier, changed, (byte) 2));
        }
    }

    /** The restart block of CourseDetailUi.changeLine (kind 0): the same date, description and caller flags. */
    static final class ChangeLineLambda implements Function2 {
        public final byte kind;
        public final int changed;
        public final String date;
        public final String description;

        public ChangeLineLambda(byte kind, int changed, String date, String description) {
            this.kind = kind;
            this.changed = changed;
            this.date = date;
            this.description = description;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            // Only changeLine creates this block, always with kind 0, so the throw happens only if
            // the block is built some other way.
            if (kind != 0) {
                throw new IllegalArgumentException("ChangeLineLambda has no kind " + kind);
            }
            // ORing in bit 0 sets the value shouldExecute receives as dirty & 1, so the restarted
            // call is asked to run its body instead of skipping.
            CourseDetailUi.changeLine(date, description, (Composer) composer, ChangedBits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    /** The restart block of CourseDetailUi.courseChangeDetail (kind 4): the same modifier and caller flags. */
    static final class CourseChangeDetailBlock implements Function2 {
        public final Modifier modifier;
        public final int changed;
        public final byte kind;

        public CourseChangeDetailBlock(Modifier modifier, int changed, byte kind) {
            this.modifier = modifier;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            if (kind != 4) {
                throw new IllegalArgumentException("CourseChangeDetailBlock has no kind " + kind);
            }
            // Same forcing bit as in the other blocks, so the card is rebuilt with the saved
            // modifier.
            CourseDetailUi.courseChangeDetail(modifier, (Composer) composer, ChangedBits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    /** The restart block of CourseDetailUi.labeledValue (kind 2): the same label, value, modifier and caller flags. */
    static final class LabeledValueLambda implements Function2 {
        public final String label;
        public final String value;
        public final Modifier modifier;
        public final int changed;
        public final byte kind;

        public LabeledValueLambda(String label, String value, Modifier modifier, int changed, byte kind) {
            this.label = label;
            this.value = value;
            this.modifier = modifier;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            if (kind != 2) {
                throw new IllegalArgumentException("LabeledValueLambda has no kind " + kind);
            }
            // The saved label, value and modifier are passed back unchanged, with bit 0 added to
            // force the body to run.
            CourseDetailUi.labeledValue(label, value, modifier, (Composer) composer, ChangedBits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    /**
     * The restart block of CourseDetailUi.infoLine: the same label; the changed flags handed on are a
     * fixed 1 put through updateChangedFlags (the caller's flags are not kept).
     */
    static final class InfoLineLambda implements Function2 {
        public final String text;

        public InfoLineLambda(String label, int changed) {
            this.text = label;
        }

        @Override
        public Object invoke(Object p0, Object p1) {
            Composer composer = (Composer) p0;
            ((Integer) p1).intValue();
            // Always starts from 1, so only the forcing bit goes in; anything the original caller
            // passed is left out.
            CourseDetailUi.infoLine(ChangedBits.updateChangedFlags(1), composer, text);
            return Unit.INSTANCE;
        }
    }
}
