/*
 * Composable body that the Compose runtime runs as a three-argument function to draw one timetable
 * slot holding two courses stacked inside a box scope. It splits the scope's maximum height into
 * the layout's time units and places each course's box at its start offset, with a height set by
 * its span. Each box gets a palette color, an optional required-course border, an accessibility
 * description, a click action and an optional long-press action. The first course's title and dot
 * sit at the top end and the second's at the bottom start. Both long presses share the
 * menuExpanded state, which drives a single dropdown built from the four menu actions.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;
import java.util.Set;

import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.holders.ColorStyles;

/**
 * Draws a timetable slot shared by two courses: each course gets its own background, border,
 * click handling, title and status dot, and both share one dropdown menu.
 */
public final class CourseSlotRenderer implements Function3 {
    /**
     * Supplies both courses, their start units and spans, and the slot's total units. The click
     * actions are remembered against this layout by instance identity.
     */
    public final CourseLayout layout;
    /**
     * Top and bottom fractions for the first course. invoke takes the midpoint between them as the
     * text-box height value.
     */
    public final float firstTopRatio;
    public final float firstBottomRatio;
    public final float secondTopRatio;
    public final float secondBottomRatio;
    /**
     * Each course's dot flags go both to its description and to its drawn dot, so the spoken text
     * and the dot agree.
     */
    public final boolean firstDotVisible;
    public final boolean firstDotFilled;
    public final boolean secondDotVisible;
    public final boolean secondDotFilled;
    public final CourseShape firstShape;
    /**
     * When this is null, neither course gets a long-press action. Otherwise each course wraps it,
     * together with menuExpanded, in a remembered StateAction.
     */
    public final NoArgAction onLongPress;
    public final TouchTracker interactionSource;
    public final RenderFunction indication;
    public final SlotClickHandler onSlotClick;
    public final int dayIndex;
    public final String dayName;
    public final CourseShape secondShape;
    public final List periods;
    /**
     * Holds (course number, start unit) pairs. A match marks that course's title as selected.
     */
    public final Set selectedCells;
    public final CourseColorPalette palette;
    public final boolean showRequiredBorder;
    /**
     * Shared by both long-press actions, the dismiss action and the dropdown content. Its value
     * decides whether the menu is shown.
     */
    public final MutableState menuExpanded;
    public final long dotColor;
    public final long textColor;
    /**
     * None of the four menu actions is used directly here; all are forwarded into the dropdown's
     * content lambda.
     */
    public final OneArgAction firstMenuAction;
    public final OneArgAction secondMenuAction;
    public final OneArgAction thirdMenuAction;
    public final OneArgAction fourthMenuAction;

    /**
     * Stores every argument by reference without checks. The list, the set and the state are read
     * later, during invoke.
     */
    public CourseSlotRenderer(CourseLayout layout, float firstTopRatio, float firstBottomRatio, float secondTopRatio,
            float secondBottomRatio, boolean firstDotVisible, boolean firstDotFilled, boolean secondDotVisible,
            boolean secondDotFilled, CourseShape firstShape, NoArgAction onLongPress, TouchTracker interactionSource,
            RenderFunction indication, SlotClickHandler onSlotClick, int dayIndex, String dayName,
            CourseShape secondShape, List periods, Set selectedCells, CourseColorPalette palette,
            boolean showRequiredBorder, MutableState menuExpanded, long dotColor, long textColor,
            OneArgAction firstMenuAction, OneArgAction secondMenuAction, OneArgAction thirdMenuAction,
            OneArgAction fourthMenuAction) {
        this.layout = layout;
        this.firstTopRatio = firstTopRatio;
        this.firstBottomRatio = firstBottomRatio;
        this.secondTopRatio = secondTopRatio;
        this.secondBottomRatio = secondBottomRatio;
        this.firstDotVisible = firstDotVisible;
        this.firstDotFilled = firstDotFilled;
        this.secondDotVisible = secondDotVisible;
        this.secondDotFilled = secondDotFilled;
        this.firstShape = firstShape;
        this.onLongPress = onLongPress;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.onSlotClick = onSlotClick;
        this.dayIndex = dayIndex;
        this.dayName = dayName;
        this.secondShape = secondShape;
        this.periods = periods;
        this.selectedCells = selectedCells;
        this.palette = palette;
        this.showRequiredBorder = showRequiredBorder;
        this.menuExpanded = menuExpanded;
        this.dotColor = dotColor;
        this.textColor = textColor;
        this.firstMenuAction = firstMenuAction;
        this.secondMenuAction = secondMenuAction;
        this.thirdMenuAction = thirdMenuAction;
        this.fourthMenuAction = fourthMenuAction;
    }

    /**
     * Takes the box scope, the composer and the change bitmask, emits both course nodes and the
     * dropdown, and returns the Unit instance.
     */
    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        AlignedBox scope = (AlignedBox) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 1–2 (mask 6) being clear means the caller did not report whether the scope changed,
        // so the composer compares it: 4 marks changed and 2 marks unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // Only the pattern 18 under mask 0x13 lets the composer skip this body. Bit 0 is passed
        // along as the second argument.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            float height = scope.maxHeight();
            CourseLayout layout = this.layout;
            int totalUnits = layout.totalUnits;
            int secondStart = layout.secondStart;
            int firstStart = layout.firstStart;
            Course secondCourse = layout.secondCourse;
            Course firstCourse = layout.firstCourse;
            // Height of one time unit inside the slot
            float unit = height / totalUnits + 0.0F;
            // Example: height 120 with totalUnits 4 gives a unit of 30. firstStart 1 and firstSpan
            // 2 then place the first box 30 down with height 60. A totalUnits of 0 makes the unit
            // infinite or NaN.
            float firstOffset = firstStart * unit + 0.0F;
            float firstHeight = layout.firstSpan * unit + 0.0F;
            float secondOffset = secondStart * unit + 0.0F;
            float secondHeight = unit * layout.secondSpan + 0.0F;
            float firstTop = this.firstTopRatio;
            // This is the midpoint between top and one minus bottom. For example, top 0.2 and
            // bottom 0.3 give 0.5 × 0.5 + 0.2 = 0.45. Results under 0.1 are raised to 0.1, and a
            // NaN fails the comparison and passes through unchanged.
            float firstMid = (1.0F - firstTop - firstBottomRatio) * 0.5F + firstTop;
            float firstFill = 0.1F;
            if (!(firstMid < 0.1F)) {
                firstFill = firstMid;
            }
            float secondRest = 1.0F - secondBottomRatio;
            float secondTop = secondTopRatio;
            // Same midpoint and 0.1 floor for the second course.
            float secondMid = (secondRest - secondTop) * 0.5F + secondTop;
            float secondFill = secondMid < 0.1F ? 0.1F : secondMid;
            StringTable strings = ResourceLookup.current(composer);
            int dayIndex = this.dayIndex;
            List periods = this.periods;
            String dayName = this.dayName;
            Set selectedCells = this.selectedCells;
            boolean firstDotVisible = this.firstDotVisible;
            boolean firstDotFilled = this.firstDotFilled;
            // Each description combines the day, periods, selection and that course's dot flags.
            // It must exist before the modifiers because it is both the semantics label and a
            // remember key.
            String firstDescription = CourseCells.describeCourse(strings, dayIndex, periods, dayName, selectedCells,
                    layout.firstCourse, layout.firstStart, firstDotVisible, firstDotFilled);
            boolean secondDotVisible = this.secondDotVisible;
            boolean secondDotFilled = this.secondDotFilled;
            String secondDescription = CourseCells.describeCourse(strings, dayIndex, periods, dayName, selectedCells,
                    layout.secondCourse, layout.secondStart, secondDotVisible, secondDotFilled);
            Modifier.Companion root = Modifier.Companion;
            // Full-width box whose height comes from the span, shifted down by the offset. It is
            // then clipped to the course's shape and filled with the palette color for its course
            // number.
            Modifier firstBox = DpSizeUtils.sizeIn(
                    SizeModifiers.widthIn(SizeModifiers.fillFraction(root, 1.0F), firstHeight), 0.0F, firstOffset);
            CourseShape firstShape = this.firstShape;
            Modifier firstClipped = ByteHashes.clipToShape(firstBox, firstShape);
            CourseColorPalette palette = this.palette;
            long firstColor = Deadlines.courseColor(palette, firstCourse.getCourseNo());
            FillShape fillShape = CourseCells.defaultShape;
            Modifier firstBackground = ActionLauncher.background(firstClipped, firstColor, fillShape);
            boolean showRequiredBorder = this.showRequiredBorder;
            InlineColor firstBorder;
            // A border color is built only when the flag is on and the course is required;
            // otherwise null is passed to applyBorder.
            if (showRequiredBorder && firstCourse.isRequired()) {
                long borderColor = Deadlines.requiredBorderColor(palette, firstCourse.getCourseNo());
                firstBorder = new InlineColor(borderColor);
            } else {
                firstBorder = null;
            }
            Modifier firstBordered = Deadlines.applyBorder(firstBackground, firstBorder, firstShape);
            // The semantics object is rebuilt only when the description changes or nothing has
            // been remembered yet (the composer's empty marker).
            boolean firstDescriptionChanged = composer.changed(firstDescription);
            Object firstSemantics = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (firstDescriptionChanged || firstSemantics == empty) {
                firstSemantics = new ActionDispatcher2(firstDescription, (byte) 17);
                composer.updateRememberedValue(firstSemantics);
            }
            Modifier firstLabeled = SemanticsModifiers.withActionFlag(firstBordered, true, (OneArgAction) firstSemantics);
            NoArgAction onLongPress = this.onLongPress;
            MutableState menuExpanded = this.menuExpanded;
            NoArgAction firstLongPress;
            // Separate replace groups for the null and non-null cases keep the composer's slot
            // table aligned when onLongPress switches between null and a value.
            if (onLongPress == null) {
                composer.startReplaceGroup(385482829);
                composer.endReplaceGroup();
                firstLongPress = null;
            } else {
                composer.startReplaceGroup(385482830);
                boolean longPressChanged = composer.changed(onLongPress);
                Object rememberedLongPress = composer.rememberedValue();
                if (longPressChanged || rememberedLongPress == empty) {
                    // Rebuilt only when onLongPress changes, then reused across recompositions.
                    rememberedLongPress = new StateAction(onLongPress, menuExpanded, (byte) 2);
                    composer.updateRememberedValue(rememberedLongPress);
                }
                firstLongPress = (NoArgAction) rememberedLongPress;
                composer.endReplaceGroup();
            }
            SlotClickHandler onSlotClick = this.onSlotClick;
            // The keys are the callback, the layout by identity, the day index and the day name.
            // The non-short-circuit | makes every changed() call run, which keeps the composer's
            // slot positions in step.
            boolean firstClickInputsChanged = composer.changed(onSlotClick) | composer.changedInstance(layout)
                    | composer.changed(dayIndex) | composer.changed(dayName);
            Object firstClick = composer.rememberedValue();
            if (firstClickInputsChanged || firstClick == empty) {
                // The second course builds the same action with trailing byte 1 instead of 0, so
                // each box gets its own remembered action from identical inputs.
                SlotAction firstAction = new SlotAction(onSlotClick, layout, dayIndex, dayName, (byte) 0);
                composer.updateRememberedValue(firstAction);
                firstClick = firstAction;
            }
            TouchTracker interactionSource = this.interactionSource;
            RenderFunction indication = this.indication;
            Modifier firstClickable = Anchors.anchoredBox(firstLabeled, interactionSource, indication, false,
                    firstLongPress, (NoArgAction) firstClick, 188);
            Alignment topStart = PageFinder.TOP_START;
            MeasurePolicy firstOuterPolicy = ColorStyles.colorFor(topStart, false);
            // Each node follows the same order. First compute the measure policy, key hash, locals
            // and modifier. Then start a reusable node, create it while inserting or reuse it
            // afterwards, and set the four properties. Every start is closed by an endNode.
            int firstOuterKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap firstOuterLocals = composer.getCurrentCompositionLocalMap();
            Modifier firstOuterModifier = BundleFactory.applyModifier(composer, firstClickable);
            composer.startReusableNode();
            Function0 nodeFactory = NodeFactories.LAYOUT_NODE;
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = PageFinder.SET_MEASURE_POLICY;
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, firstOuterPolicy);
            Function2 setLocalMap = PageFinder.SET_LOCAL_MAP;
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, firstOuterLocals);
            Integer firstOuterKeyHashBoxed = firstOuterKeyHash;
            Function2 setKeyHash = PageFinder.SET_KEY_HASH;
            ComposeHelpers2.updateIfChanged(setKeyHash, composer, firstOuterKeyHashBoxed);
            ComposeHelpers2.applyDefaultEffect(composer);
            Function2 setModifier = PageFinder.SET_MODIFIER;
            ComposeHelpers2.updateIfChanged(setModifier, composer, firstOuterModifier);
            Alignment topEnd = PageFinder.TOP_END;
            ModifierFactory2 boxScope = ModifierFactory2.INSTANCE;
            // The title box is aligned top end inside the outer box, fills 0.72, and uses
            // firstFill as its height value.
            Modifier firstTextBox = PaddingModifiers.padding(
                    SizeModifiers.heightIn(SizeModifiers.fillFraction(boxScope.align(root, topEnd), 0.72F), firstFill),
                    0.0F, 2.0F, 1);
            Alignment center = PageFinder.CENTER;
            MeasurePolicy firstTextPolicy = ColorStyles.colorFor(center, false);
            int firstTextKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap firstTextLocals = composer.getCurrentCompositionLocalMap();
            Modifier firstTextModifier = BundleFactory.applyModifier(composer, firstTextBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, firstTextPolicy);
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, firstTextLocals);
            KeyHashHelpers.setIntValue(firstTextKeyHash, composer, setKeyHash, composer);
            ComposeHelpers2.updateIfChanged(setModifier, composer, firstTextModifier);
            String firstName = firstCourse.getDisplayName();
            String firstCourseNo = firstCourse.getCourseNo();
            Integer firstStartBoxed = firstStart;
            // A fresh ValuePair is built for the lookup, so selection depends on ValuePair
            // comparing by value.
            boolean firstSelected = selectedCells.contains(new ValuePair(firstCourseNo, firstStartBoxed));
            long textColor = this.textColor;
            CourseComposeHelpers.CourseTitleText(firstName, textColor, 2, null, null, firstSelected, composer, 384, 24);
            // Closes the title node. The dot below is added to the outer box, which the next
            // endNode closes.
            composer.endNode();
            // A 10-unit dot with an inset of 3, in the same top-end corner as the title. Its
            // visibility and fill come from the dot flags.
            Modifier firstDot = SizeModifiers.sizeTo(PaddingModifiers.paddingAll(boxScope.align(root, topEnd), 3.0F), 10.0F);
            long dotColor = this.dotColor;
            ShareCodec.renderBadge(firstDotVisible, firstDotFilled, dotColor, firstDot, composer, 0);
            composer.endNode();
            // The second course repeats every step with its own offset, shape, description, start
            // and remembered slots. The only difference is that its title and dot are aligned
            // bottom start.
            Modifier secondBox = DpSizeUtils.sizeIn(
                    SizeModifiers.widthIn(SizeModifiers.fillFraction(root, 1.0F), secondHeight), 0.0F, secondOffset);
            CourseShape secondShape = this.secondShape;
            Modifier secondBackground = ActionLauncher.background(ByteHashes.clipToShape(secondBox, secondShape),
                    Deadlines.courseColor(palette, secondCourse.getCourseNo()), fillShape);
            InlineColor secondBorder;
            if (showRequiredBorder && secondCourse.isRequired()) {
                long borderColor = Deadlines.requiredBorderColor(palette, secondCourse.getCourseNo());
                secondBorder = new InlineColor(borderColor);
            } else {
                secondBorder = null;
            }
            Modifier secondBordered = Deadlines.applyBorder(secondBackground, secondBorder, secondShape);
            boolean secondDescriptionChanged = composer.changed(secondDescription);
            Object secondSemantics = composer.rememberedValue();
            if (secondDescriptionChanged || secondSemantics == empty) {
                secondSemantics = new ActionDispatcher2(secondDescription, (byte) 18);
                composer.updateRememberedValue(secondSemantics);
            }
            Modifier secondLabeled = SemanticsModifiers.withActionFlag(secondBordered, true, (OneArgAction) secondSemantics);
            NoArgAction secondLongPress;
            if (onLongPress == null) {
                composer.startReplaceGroup(387954893);
                composer.endReplaceGroup();
                secondLongPress = null;
            } else {
                composer.startReplaceGroup(387954894);
                boolean longPressChanged = composer.changed(onLongPress);
                Object rememberedLongPress = composer.rememberedValue();
                if (longPressChanged || rememberedLongPress == empty) {
                    rememberedLongPress = new StateAction(onLongPress, menuExpanded, (byte) 3);
                    composer.updateRememberedValue(rememberedLongPress);
                }
                secondLongPress = (NoArgAction) rememberedLongPress;
                composer.endReplaceGroup();
            }
            // Checked again because each remembered value occupies its own slot, even though the
            // keys match those of the first course.
            boolean secondClickInputsChanged = composer.changed(onSlotClick) | composer.changedInstance(layout)
                    | composer.changed(dayIndex) | composer.changed(dayName);
            Object secondClick = composer.rememberedValue();
            if (secondClickInputsChanged || secondClick == empty) {
                SlotAction secondAction = new SlotAction(onSlotClick, layout, dayIndex, dayName, (byte) 1);
                composer.updateRememberedValue(secondAction);
                secondClick = secondAction;
            }
            Modifier secondClickable = Anchors.anchoredBox(secondLabeled, interactionSource, indication, false,
                    secondLongPress, (NoArgAction) secondClick, 188);
            MeasurePolicy secondOuterPolicy = ColorStyles.colorFor(topStart, false);
            int secondOuterKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap secondOuterLocals = composer.getCurrentCompositionLocalMap();
            Modifier secondOuterModifier = BundleFactory.applyModifier(composer, secondClickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, secondOuterPolicy);
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, secondOuterLocals);
            KeyHashHelpers.setIntValue(secondOuterKeyHash, composer, setKeyHash, composer);
            ComposeHelpers2.updateIfChanged(setModifier, composer, secondOuterModifier);
            Alignment bottomStart = PageFinder.BOTTOM_START;
            Modifier secondTextBox = PaddingModifiers.padding(
                    SizeModifiers.heightIn(SizeModifiers.fillFraction(boxScope.align(root, bottomStart), 0.72F), secondFill),
                    0.0F, 2.0F, 1);
            MeasurePolicy secondTextPolicy = ColorStyles.colorFor(center, false);
            int secondTextKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap secondTextLocals = composer.getCurrentCompositionLocalMap();
            Modifier secondTextModifier = BundleFactory.applyModifier(composer, secondTextBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, secondTextPolicy);
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, secondTextLocals);
            KeyHashHelpers.setIntValue(secondTextKeyHash, composer, setKeyHash, composer);
            ComposeHelpers2.updateIfChanged(setModifier, composer, secondTextModifier);
            String secondName = secondCourse.getDisplayName();
            String secondCourseNo = secondCourse.getCourseNo();
            Integer secondStartBoxed = secondStart;
            CourseComposeHelpers.CourseTitleText(secondName, textColor, 2, null, null,
                    selectedCells.contains(new ValuePair(secondCourseNo, secondStartBoxed)), composer, 384, 24);
            composer.endNode();
            ShareCodec.renderBadge(secondDotVisible, secondDotFilled, dotColor,
                    SizeModifiers.sizeTo(PaddingModifiers.paddingAll(boxScope.align(root, bottomStart), 3.0F), 10.0F),
                    composer, 0);
            composer.endNode();
            // Read during composition, so a change to menuExpanded recomposes this slot and shows
            // or hides the dropdown that both courses share.
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object onDismiss = composer.rememberedValue();
            // Keyed only on the empty marker, so the dismiss action wrapping menuExpanded is
            // created once for this slot and then reused.
            if (onDismiss == empty) {
                onDismiss = new StateSetterLambda(menuExpanded, (byte) 27);
                composer.updateRememberedValue(onDismiss);
            }
            // Dropdown with 12-unit rounded corners. Its content lambda is cached under a fixed
            // key and receives the layout, both dot-filled flags, the four actions, the palette
            // and menuExpanded.
            PopupMenus.dropdown(expanded, (NoArgAction) onDismiss, null, null, null, CornerShapes.rounded(12.0F), 0L, 0.0F,
                    RememberedLambdas.rememberCachedLambda(-342933342, true,
                            new SlotContentLambda(layout, firstDotFilled, secondDotFilled, this.firstMenuAction,
                                    this.secondMenuAction, thirdMenuAction, this.fourthMenuAction, palette, menuExpanded),
                            composer),
                    composer, 48, 1980);
        } else {
            // The scope reported no change, so the output from the previous composition is kept.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
