/*
 * Bundles thirty unrelated three-argument callbacks behind one ActionFunction. The kind byte
 * chosen at construction selects which switch branch invoke runs, and captured holds the single
 * object that branch casts and reads. Most branches are Compose content bodies: they take a
 * Composer as the second argument and a change-flag int as the third, emit text, rows, columns or
 * dialogs, and otherwise skip to the group end. Other branches measure and place a child, apply a
 * text selection and report whether it was accepted, build pointer modifiers, release a mutex or
 * an update policy, or forward an error. Four of the larger bodies live in private helpers that
 * invoke calls directly, and the captured object's runtime type must match the kind or the cast
 * inside the branch fails.
 */
package unnamed;
import androidx.compose.ui.Alignment;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.node.ComposeUiNode;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.Map;

import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.data.model.CourseGrade;
import org.landevia.app.tigerduck.data.model.CreditSummary;
import org.landevia.app.tigerduck.data.model.FeatureCategory;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.PortalCategory;
import org.landevia.app.tigerduck.network.model.moodle.MoodleGradeItem;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;
import kotlinx.coroutines.sync.Mutex;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.text.TextStyle;

/**
 * Both fields are final, so an instance always runs the same branch against the same captured
 * value for its whole life.
 */
public final class ClassroomContent implements ActionFunction {
    // Selects which lambda body invoke runs
    public final byte kind;
    /**
     * The one value each branch depends on; its runtime type is fixed by kind, for example a
     * CourseGrade for 22, a Mutex for 18, and a ClampedFlag for 29 or any unlisted kind.
     */
    public final Object captured;

    // Cancellation handler for a held lock; the token is not needed
    public ClassroomContent(Mutex mutex, LockToken token) {
        // Kind 18 is the branch that clears the mutex owner and unlocks it, so invoking this
        // object releases the lock whatever its three arguments are.
        kind = 18;
        this.captured = mutex;
    }

    /**
     * Draws a grade's detail line: a caption joining the course code, the credits and an optional
     * distance-learning note, then a credit-type label and, when one is present, a tinted
     * geDimension label. The first argument is the BoxScope the content runs in.
     */
    private final Object renderCourseGrade(Object p0, Object p1, Object p2) {
        CourseGrade courseGrade = (CourseGrade) this.captured;
        BoxScope scope = (BoxScope) p0;
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        // When the caller left the BoxScope's change bits (mask 6) empty, they are filled in here:
        // 4 if the composer reports the scope changed, 2 if not, so the skip test below has a
        // value to compare.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs when bit 0 is set or the masked flags differ from 18; with bits 2 and 16
        // set and bit 0 clear (flags 0x12, scope unchanged) the composer may skip and keep the
        // previous output.
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            // This outer group wraps the list building; the second endReplaceGroup closes it after
            // the list is frozen, so the two ends must stay in this order.
            composer.startReplaceableGroup(1430889426);
            MutableList parts = CollectionUtils.newMutableList();
            parts.add(courseGrade.getCode());
            Float credits = courseGrade.getCredits();
            // Missing credits are formatted as 0 rather than left out, so the list always holds at
            // least the code and a credits part before the optional third part.
            parts.add(CommonHelpers.formatStringResource(R.string.score_course_credits,
                    new Object[]{ColorTokens.floatDp(credits != null ? credits.floatValue() : 0.0F, composer)}, composer));
            // Both branches open a group with a different key, so the single endReplaceGroup after
            // them closes whichever one ran and the group structure stays balanced when
            // distanceLearning flips.
            if (courseGrade.getDistanceLearning()) {
                composer.startReplaceableGroup(-1894430632);
                parts.add(CommonHelpers.stringResource(R.string.score_distance_learning, composer));
            } else {
                composer.startReplaceableGroup(1402243487);
            }
            composer.endReplaceGroup();
            MutableList builtParts = CollectionUtils.toImmutableList(parts);
            composer.endReplaceGroup();
            // Parts are joined with a spaced middle dot: two parts A and B become "A · B", and a
            // third part adds a second separator.
            String summary = ListUtils.joinToString(builtParts, " \u00b7 ", null, null, null, 62);
            CompositionLocal theme = LocalStyles.theme;
            TextStyle captionStyle = ((ThemeValues) composer.consume(theme)).typography.captionStyle;
            // The caption colour is the theme content colour at 60% alpha, read from the same
            // theme local as the caption style.
            long color = InlineColor.withAlpha(0.6F, ((ThemeValues) composer.consume(theme)).colors.contentColor);
            BasicText.text(summary, new TextModifier(), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    captionStyle, composer, 0, 0, 131064);
            SurfaceKt.label(courseGrade.getCreditType(), new TextModifier(), composer, 0);
            String geDimension = courseGrade.getGeDimension();
            // A null geDimension still opens and closes an empty group, so both outcomes leave the
            // same balanced group shape.
            if (geDimension == null) {
                composer.startReplaceableGroup(1408643681);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1408643682);
                // The foreground uses 60% and the background 8% of the content colour, so the tag
                // shows muted text on a faint tinted fill.
                SurfaceKt.tintedLabel(geDimension,
                        InlineColor.withAlpha(0.6F, ((ThemeValues) composer.consume(theme)).colors.contentColor),
                        InlineColor.withAlpha(0.08F, ((ThemeValues) composer.consume(theme)).colors.contentColor),
                        new TextModifier(), composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Draws a padded column with a bold title and a row of three credit items for earned, enrolled
     * and total credits, each showing the getTotal value of the matching CreditSummary part. Only
     * the composer and the flags are read; p0 is ignored.
     */
    private final Object renderCreditSummary(Object p0, Object p1, Object p2) {
        CreditSummary creditSummary = (CreditSummary) this.captured;
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        // This helper has no scope parameter to check, so only bit 0 and bit 16 decide: flags of
        // exactly 16 with nothing forced let the composer skip.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            Modifier modifier = Modifier.Companion;
            Modifier padded = FontLocals.paddingSymmetric(modifier, 16.0F, 12.0F);
            MeasurePolicy columnPolicy = RecomposeScope.measurePolicy(ButtonShape.top, ComposeKeys.columnAlignment, composer, 0);
            // The key hash, the local map and the materialized modifier are all captured before
            // startReusableNode and are applied to the node right after it is created or reused.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = StateRememberer.materializeModifier(composer, padded);
            // Opens the column node, which stays open until the second endNode at the end, so the
            // title, the 8-high modifier call and the row all sit inside it.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeConstructor nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // On first composition a fresh node is built with the UI node constructor; on
            // recomposition the existing node is reused and only the setters below update it.
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            // The setters run in a fixed order: measure policy, composition locals, composite key
            // hash, then modifier, with syncNode called between the key hash and the modifier.
            ComposeHelpers2.applySetter(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = ComposeKeys.setLocalMap;
            ComposeHelpers2.applySetter(setLocalMap, composer, localMap);
            Integer integer = hashCode;
            NodeSetter setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
            ComposeHelpers2.applySetter(setCompositeKeyHash, composer, integer);
            ComposeHelpers2.syncNode(composer);
            NodeSetter setModifier = ComposeKeys.setModifier;
            ComposeHelpers2.applySetter(setModifier, composer, materialized);
            // The title uses the theme's title style, copied with FontWeights.titleWeight.
            BasicText.text(CommonHelpers.stringResource(R.string.score_credit_summary_title, composer), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copy(((ThemeValues) composer.consume(LocalStyles.theme)).typography.titleStyle, 0L, 0L,
                            FontWeights.titleWeight, null, 0L, null, null, 0L, 0L, null, 16777211),
                    composer, 0, 0, 131070);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeKt.height(modifier, 8.0F));
            // The row spaces its children 12 units apart and uses the top row alignment.
            MeasurePolicy rowPolicy = BoxKt.rowMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new LayoutLambda((byte) 15)), ComposeKeys.rowTopAlignment, composer, 6);
            int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = StateRememberer.materializeModifier(composer, modifier);
            // Opens the nested row node. The first endNode below closes it and the second closes
            // the column, so the two calls must stay paired with these two starts.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.applySetter(setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers2.applySetter(setLocalMap, composer, rowLocalMap);
            ComposerKt.updateCompositeKeyHash(rowHashCode, composer, setCompositeKeyHash, composer);
            ComposeHelpers2.applySetter(setModifier, composer, rowModifier);
            // All three items get the same MoodleSectionSpacing(1.0F, true) argument, so the row
            // treats them alike.
            ScoreComposablesKt.creditItem(CommonHelpers.stringResource(R.string.score_credit_earned, composer),
                    creditSummary.getEarned().getTotal(), new MoodleSectionSpacing(1.0F, true), composer, 0);
            ScoreComposablesKt.creditItem(CommonHelpers.stringResource(R.string.score_credit_enrolled, composer),
                    creditSummary.getEnrolled().getTotal(), new MoodleSectionSpacing(1.0F, true), composer, 0);
            ScoreComposablesKt.creditItem(CommonHelpers.stringResource(R.string.score_credit_total, composer),
                    creditSummary.getTotal().getTotal(), new MoodleSectionSpacing(1.0F, true), composer, 0);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Measures the single child with the incoming constraints, reports a layout at the child's own
     * size with one alignment value under SizeKey.key, and places the child through a MeasureTask.
     */
    private final Object measureWithBaseline(Object p0, Object p1, Object p2) {
        LayoutOrientation orientation = (LayoutOrientation) this.captured;
        DensityScope2 scope = DensityScope2.of(p0);
        ClampedPosition placeable = ((Measurable) p1).measure(((Constraints) p2).value);
        // The branch depends on DpFormatter.equal for the two NaN arguments. If it holds, the
        // value is half the child's width for Vertical and half its height otherwise, so a 100 by
        // 40 child gives 50 or 20. If not, the NaN goes through roundToPx.
        int baseline = DpFormatter.equal(Float.NaN, Float.NaN)
                ? orientation == LayoutOrientation.Vertical ? placeable.width / 2 : placeable.height / 2
                : scope.roundToPx(Float.NaN);
        int width = placeable.width;
        int height = placeable.height;
        // The map holds exactly one entry, so the parent sees this single alignment value and no
        // other.
        Map map = Collections.singletonMap(SizeKey.key, baseline);
        return scope.layout(width, height, map, new MeasureTask(placeable, (byte) 20));
    }

    /**
     * Handles a selection request for a text node. p0 and p1 are the two ends and p2 says whether
     * they are in source-text coordinates. It returns true whenever the node is editable and both
     * ends lie within the chosen text, even if nothing changes; otherwise it returns false and
     * touches nothing.
     */
    private final Object updateSelection(Object p0, Object p1, Object p2) {
        SelectionTextNode node = (SelectionTextNode) this.captured;
        int intValue = (Integer) p0;
        int intValue1 = (Integer) p1;
        boolean booleanValue = (Boolean) p2;
        TextTransform transform = node.textTransform;
        TextValue current;
        // Source coordinates are checked against the untransformed value and the others against
        // the transformed one, so the length bound below matches the space the request uses.
        if (booleanValue) {
            current = transform.source.currentValue();
        } else {
            current = transform.currentValue();
        }
        // Example: a current selection of 3 to 7 is stored as (3L << 32) | 7, so a request for (3,
        // 7) changes nothing but still returns true, while (3, 8) writes a new range.
        long selection = current.selection;
        boolean accepted;
        // Range check: with a text length of 10, ends (2, 10) pass, while (-1, 4) or (3, 11) fail
        // and return false. Reversed ends such as (7, 2) pass because the check uses min and max.
        if (node.editable && Math.min(intValue, intValue1) >= 0 && Math.max(intValue, intValue1) <= current.text.length()) {
            accepted = true;
            // The selection is packed as start in the high and end in the low 32 bits
            if (intValue != (int) (selection >> 32) || intValue1 != (int) (selection & 0xffffffffL)) {
                long range = com.google.crypto.tink.shaded.protobuf.n.m(intValue, intValue1);
                // A non-collapsed request in display coordinates sets the handle type to
                // Selection; a collapsed cursor, or any request in source coordinates, sets it to
                // None.
                if (!booleanValue && intValue != intValue1) {
                    node.selectionHandle.setType(SelectionType.Selection);
                } else {
                    node.selectionHandle.setType(SelectionType.None);
                }
                TextTransform target = node.textTransform;
                // The write goes to the same layer the request was checked against: the source
                // selection for source coordinates, the transformed selection otherwise.
                if (booleanValue) {
                    target.setSourceSelection(range);
                } else {
                    target.setSelection(range);
                }
            }
        } else {
            accepted = false;
        }
        return accepted;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte kind = this.kind;
        // Fallback change bits, used by case 11 when the composer reports the padding unchanged.
        int unchangedBits = 2;
        NodeConstructor nodeConstructor = ComposeUiNode.Companion.getConstructor();
        Modifier modifier = Modifier.Companion;
        // Starts null on every call; cases 17 and 21 set it only when a resource label exists, and
        // otherwise fall back to another text.
        String label = null;
        // The sentinel the composer returns for a slot that has never been written; each remember
        // pattern below compares against it to decide whether to create its value.
        Object empty = Composer.Companion.getEmpty();
        UnitValue unit = UnitValue.INSTANCE;
        // Case 5 returns this value unless one of its rejection paths sets it to false.
        boolean result = true;
        // Always false, so the ternaries that use it in a skip condition behave exactly like the
        // plain comparison.
        boolean disabled = false;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                {
                    // Shows a truncation notice that names how many entries the extraction holds.
                    ExtractionResult extraction = (ExtractionResult) captured;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        Object[] args = new Object[1];
                        // The count uses the default locale's integer format, so 12345 entries may
                        // show as 12,345 with grouping separators.
                        args[0] = NumberFormat.getIntegerInstance().format(Integer.valueOf(extraction.entries.size()));
                        String message = CommonHelpers.formatStringResource(R.string.file_viewer_archive_truncated, args, composer);
                        CompositionLocal theme = LocalStyles.theme;
                        TextStyle noteStyle = ((ThemeValues) composer.consume(theme)).typography.noteStyle;
                        long color = ((ThemeValues) composer.consume(theme)).colors.secondaryColor;
                        // The note gets 16 units of padding on all sides and the theme's secondary
                        // colour.
                        BasicText.text(message, FontLocals.paddingAll(modifier, 16.0F), color, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, noteStyle, composer, 48, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    BasicTextOwner owner = (BasicTextOwner) captured;
                    TextScope scope = (TextScope) p0;
                    // Builds and returns a BasicTextLambda from the third argument, the owner and
                    // the TextScope; no composer is involved and the second argument is unused.
                    return new BasicTextLambda(p2, owner, scope, (byte) 3);
                }
            case 2:
                {
                    ReceiverHolder holder = (ReceiverHolder) captured;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // The callback is recreated only when the holder is a different instance
                        // than last time or the slot is still empty, so Awaiter.run receives the
                        // same Function0 across recompositions.
                        boolean changed = composer.changedInstance(holder);
                        Object callback = composer.rememberedValue();
                        if (changed || callback == empty) {
                            callback = new ReceiverCallback(holder, (byte) 0);
                            composer.updateRememberedValue(callback);
                        }
                        Awaiter.run((Function0) callback, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ErrorHandler handler = (ErrorHandler) captured;
                    Throwable exception = (Throwable) p0;
                    // Forwards the throwable to the captured handler; the other two arguments are
                    // ignored.
                    handler.invoke(exception);
                    return unit;
                }
            case 4:
                {
                    // Lays out a club activity's detail page: a scrollable outer column holding a
                    // header column, a section, a type row and an optional description.
                    ClubActivity activity = (ClubActivity) captured;
                    String description = activity.description;
                    String subtitle = activity.subtitle;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // The modifier chain scrolls vertically with remembered scroll state,
                        // fills the width and applies two paddings; the values passed are 16 to
                        // the first padding and 4 and 32 to the second.
                        Modifier outerModifier = FontLocals.paddingDefaults(
                                FontLocals.paddingSymmetricDefaults(
                                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                                                ScrollSupport.verticalScroll(modifier, ScrollSupport.rememberScrollState(composer), true),
                                                1.0F),
                                        16.0F, 0.0F, 2),
                                0.0F, 4.0F, 0.0F, 32.0F, 5);
                        // Children of the outer column are spaced 20 apart; the header column
                        // below uses 12.
                        SpacedArrangement spacing = new SpacedArrangement(20.0F, true, new LayoutLambda((byte) 15));
                        HorizontalAlign alignment = ComposeKeys.columnAlignment;
                        MeasurePolicy columnPolicy = RecomposeScope.measurePolicy(spacing, alignment, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = StateRememberer.materializeModifier(composer, outerModifier);
                        // Opens the outer column node, which the last endNode in this branch
                        // closes after the description.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                        ComposeHelpers2.applySetter(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = ComposeKeys.setLocalMap;
                        ComposeHelpers2.applySetter(setLocalMap, composer, localMap);
                        Integer integer = hashCode;
                        NodeSetter setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
                        ComposeHelpers2.applySetter(setCompositeKeyHash, composer, integer);
                        ComposeHelpers2.syncNode(composer);
                        NodeSetter setModifier = ComposeKeys.setModifier;
                        ComposeHelpers2.applySetter(setModifier, composer, materialized);
                        MeasurePolicy innerPolicy = RecomposeScope.measurePolicy(
                                new SpacedArrangement(12.0F, true, new LayoutLambda((byte) 15)), alignment, composer, 6);
                        int innerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier innerModifier = StateRememberer.materializeModifier(composer, modifier);
                        // Opens the header column node. It closes right after the colour bar,
                        // before the section and the type row, so those two belong to the outer
                        // column.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers2.applySetter(setMeasurePolicy, composer, innerPolicy);
                        ComposeHelpers2.applySetter(setLocalMap, composer, innerLocalMap);
                        ComposerKt.updateCompositeKeyHash(innerHashCode, composer, setCompositeKeyHash, composer);
                        ComposeHelpers2.applySetter(setModifier, composer, innerModifier);
                        String title = activity.title;
                        CompositionLocal theme = LocalStyles.theme;
                        TextStyle headingStyle = ((ThemeValues) composer.consume(theme)).typography.headingStyle;
                        long contentColor = ((ThemeValues) composer.consume(theme)).colors.contentColor;
                        // Remembered without a key, so the semantics lambda is created on first
                        // composition and reused after that.
                        Object semanticsAction = composer.rememberedValue();
                        if (semanticsAction == empty) {
                            semanticsAction = new SemanticsLambda((byte) 10);
                            composer.updateRememberedValue(semanticsAction);
                        }
                        BasicText.text(title, ModifierKt.semantics(modifier, false, (Function1) semanticsAction), contentColor,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0,
                                131064);
                        // An empty subtitle emits nothing but still opens and closes a group with
                        // its own key, keeping both outcomes balanced.
                        if (subtitle.length() > 0) {
                            composer.startReplaceableGroup(2036994584);
                            TextStyle titleStyle = ((ThemeValues) composer.consume(theme)).typography.titleStyle;
                            BasicText.text(subtitle, null, ((ThemeValues) composer.consume(theme)).colors.secondaryColor, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                                    131066);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(2037121033);
                            composer.endReplaceGroup();
                        }
                        // Thin coloured bar in the activity's colour
                        HtmlHelper.spacer(DrawHelpers.background(
                                ControlLauncher.clip(SizeKt.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 6.0F),
                                        SizeKtSpacing.rounded(3.0F)),
                                ControlLauncherHelper.resolveColor(activity.color, composer), Row.rectangleShape), composer, 0);
                        composer.endNode();
                        // The section content is a composable lambda that holds the activity,
                        // wrapped under a fixed key.
                        ComposeHelpers6.section(ComposableLambdaWrapper2.lambda(911035196, true,
                                new ParallelRunner(activity, (byte) 22), composer), composer, 54);
                        String typeLabel = CommonHelpers.stringResource(R.string.class_table_club_activity_type_label, composer);
                        ClubCategory category = activity.category;
                        int groupKey;
                        int stringRes;
                        String typeValue;
                        // Maps the category to a display value: SocialCategory gives the meeting
                        // string, EventCategory gives the event string, a CustomCategory gives its
                        // own name, and any other category throws through
                        // ComposeErrors.unexpected.
                        if (category.equals(SocialCategory.INSTANCE)) {
                            groupKey = -1097597125;
                            stringRes = R.string.class_table_club_activity_type_meeting;
                            typeValue = GeneralUtils.groupedString(composer, groupKey, stringRes, composer, false);
                        } else if (!category.equals(EventCategory.INSTANCE)) {
                            // Reached only for categories that are neither social nor event; a
                            // category that is not custom either is treated as impossible and
                            // throws.
                            if (!(category instanceof CustomCategory)) {
                                throw ComposeErrors.unexpected(-1097598414, composer, false);
                            }
                            composer.startReplaceableGroup(-1097590976);
                            composer.endReplaceGroup();
                            typeValue = ((CustomCategory) category).name;
                        } else {
                            groupKey = -1097594119;
                            stringRes = R.string.class_table_club_activity_type_event;
                            typeValue = GeneralUtils.groupedString(composer, groupKey, stringRes, composer, false);
                        }
                        ComposeHelpers6.infoRow(0, 12, null, composer, typeLabel, typeValue, false);
                        // A description adds a divider and body text; an empty description adds
                        // nothing, again inside a balanced empty group.
                        if (description.length() > 0) {
                            composer.startReplaceableGroup(-1820862412);
                            ColorsHolder.divider(0.0F, 0, 3, ((ThemeValues) composer.consume(theme)).colors.dividerColor,
                                    composer, null);
                            TextStyle bodyStyle = ((ThemeValues) composer.consume(theme)).typography.bodyStyle;
                            BasicText.text(description, null, ((ThemeValues) composer.consume(theme)).colors.contentColor, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                                    131066);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-1820648109);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Applies a selection request to a text field and returns whether it reported
                    // a new value. Unlike updateSelection, it returns false when the selection is
                    // already the same.
                    TextFieldNode node = (TextFieldNode) captured;
                    int intValue = (Integer) p0;
                    int intValue1 = (Integer) p1;
                    boolean booleanValue = (Boolean) p2;
                    // Ends that are not in source coordinates first go through offsetMapping.map,
                    // so every check below uses the mapped offsets.
                    if (!booleanValue) {
                        intValue = node.offsetMapping.map(intValue);
                        intValue1 = node.offsetMapping.map(intValue1);
                    }
                    // A disabled field rejects every request with false and leaves the selection
                    // state alone.
                    if (node.enabled) {
                        long selection = node.value.selection;
                        if (intValue != (int) (selection >> 32) || intValue1 != (int) (selection & 0xffffffffL)) {
                            int min = Math.min(intValue, intValue1);
                            ClampedSelectionMode none = ClampedSelectionMode.None;
                            // Range example: with a text length of 5, (1, 4) and (0, 5) are
                            // applied, while (2, 6) is rejected with the handles hidden, the mode
                            // set to None and false returned.
                            if (min >= 0 && Math.max(intValue, intValue1) <= node.value.annotatedText.text.length()) {
                                // A non-empty range in mapped coordinates enters selection mode; a
                                // cursor or a source-coordinate request hides the handles and sets
                                // the mode to None instead.
                                if (!booleanValue && intValue != intValue1) {
                                    node.selectionState.enterSelection(true);
                                } else {
                                    ClampedFlag state = node.selectionState;
                                    state.setHandlesVisible(false);
                                    state.setMode(none);
                                }
                                // The change goes out through onValueChange with the same
                                // annotated text and the new range; this branch never writes
                                // node.value itself.
                                node.callbacks.onValueChange.invoke(new TextFieldValue(node.value.annotatedText,
                                        com.google.crypto.tink.shaded.protobuf.n.m(intValue, intValue1), null));
                            } else {
                                ClampedFlag state = node.selectionState;
                                state.setHandlesVisible(false);
                                state.setMode(none);
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 6:
                {
                    // Draws a 28-high row with the short name of AppFeature.MORE at 15 sp, then
                    // the badge for the captured feature after the row node has closed.
                    AppFeature feature = (AppFeature) captured;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        Modifier rowModifier = SizeKt.height(modifier, 28.0F);
                        Alignment.Vertical alignment = ComposeKeys.rowCenterAlignment;
                        MeasurePolicy rowPolicy = BoxKt.rowMeasurePolicy(ButtonShape.start, alignment, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = StateRememberer.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers2.applySetter(ComposeKeys.setMeasurePolicy, composer, rowPolicy);
                        ComposeHelpers2.applySetter(ComposeKeys.setLocalMap, composer, localMap);
                        Integer integer = hashCode;
                        ComposeHelpers2.applySetter(ComposeKeys.setCompositeKeyHash, composer, integer);
                        ComposeHelpers2.syncNode(composer);
                        ComposeHelpers2.applySetter(ComposeKeys.setModifier, composer, materialized);
                        TextHelpers.singleLineText(CommonHelpers.stringResource(AppFeature.MORE.getShortDisplayNameRes(), composer),
                                null, TextUnits.sp(15), FontWeights.labelWeight, 0L, false, composer, 3456, 50);
                        composer.endNode();
                        FeatureBadges.badge(feature, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // The same row as kind 6, plus a 20-unit more icon tinted with the palette's
                    // secondary colour, and a badge called with null instead of a feature.
                    ColorPalette palette = (ColorPalette) captured;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : disabled, intValue & 1)) {
                        Modifier rowModifier = SizeKt.height(modifier, 28.0F);
                        Alignment.Vertical alignment = ComposeKeys.rowCenterAlignment;
                        MeasurePolicy rowPolicy = BoxKt.rowMeasurePolicy(ButtonShape.start, alignment, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = StateRememberer.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers2.applySetter(ComposeKeys.setMeasurePolicy, composer, rowPolicy);
                        ComposeHelpers2.applySetter(ComposeKeys.setLocalMap, composer, localMap);
                        Integer integer = hashCode;
                        ComposeHelpers2.applySetter(ComposeKeys.setCompositeKeyHash, composer, integer);
                        ComposeHelpers2.syncNode(composer);
                        ComposeHelpers2.applySetter(ComposeKeys.setModifier, composer, materialized);
                        TextHelpers.singleLineText(CommonHelpers.stringResource(AppFeature.MORE.getShortDisplayNameRes(), composer),
                                new MoodleSectionSpacing(1.0F, true), TextUnits.sp(15), FontWeights.labelWeight, 0L, false,
                                composer, 3456, 48);
                        IconImage icon = Icons.moreIcon();
                        long tint = palette.secondaryColor;
                        IconKt.icon(icon, null, SizeKt.size(modifier, 20.0F), tint, composer, 432, 0);
                        composer.endNode();
                        FeatureBadges.badge(null, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Builds a scaled density from the app settings and passes it, inside a
                    // composable lambda, to AlertDialogKt.wrap.
                    ClubRequest settings = (ClubRequest) captured;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : disabled, intValue & 1)) {
                        Resources resources = ((Context) composer.consume(CompositionLocals.context)).getApplicationContext()
                                .getResources();
                        // Density and font scale come from the application context's resources,
                        // not from the composition's density local.
                        float density = resources.getDisplayMetrics().density;
                        float fontScale = resources.getConfiguration().fontScale;
                        // uiScale multiplies the screen density; textScale multiplies the system
                        // font scale by the app's own text factor.
                        float uiScale = ButtonColors.scale(settings, AppUiScale.AppUi);
                        float textScale = ButtonColors.scale(settings, AppUiScale.AppText) * fontScale;
                        // Text scale is capped at the larger of the system font scale and 2
                        float max = Math.max(fontScale, 2.0F);
                        // Example: with fontScale 1.3 and an app text factor of 1.8, textScale is
                        // 2.34 and max is 2, so 2 is used. With fontScale 2.5 and a factor of 1.2,
                        // 3.0 is capped to 2.5.
                        float cappedTextScale = textScale > max ? max : textScale;
                        ScaledDensity scaledDensity = new ScaledDensity(density * uiScale, cappedTextScale);
                        AlertDialogKt.wrap(null, false, ComposableLambdaWrapper2.lambda(-1382014706, true,
                                new ComposableAction(scaledDensity, (byte) 1), composer), composer, 384, 3);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Shows a 4-high, full-width strip whose animated content fades in while
                    // state.refreshing is true and fades out when it turns false.
                    RefreshState state = (RefreshState) captured;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        Modifier boxModifier = FontLocals.paddingSymmetricDefaults(
                                SizeKt.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 4.0F), 16.0F, 0.0F, 2);
                        PercentBrush boxPolicy = HtmlHelper.boxMeasurePolicy(ComposeKeys.boxAlignment, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = StateRememberer.materializeModifier(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers2.applySetter(ComposeKeys.setMeasurePolicy, composer, boxPolicy);
                        ComposeHelpers2.applySetter(ComposeKeys.setLocalMap, composer, localMap);
                        Integer integer = hashCode;
                        ComposeHelpers2.applySetter(ComposeKeys.setCompositeKeyHash, composer, integer);
                        ComposeHelpers2.syncNode(composer);
                        ComposeHelpers2.applySetter(ComposeKeys.setModifier, composer, materialized);
                        ControlLauncherHelper.animatedVisibility(state.refreshing, null, ComposeHelpers4.fadeIn(null, 0.0F, 3),
                                ComposeHelpers4.fadeOut(null, 0.0F, 3), null, ColorTokens.animatedContent, composer, 200064, 18);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Renders a text button whose action calls retry on the captured view model.
                    RetryViewModel viewModel = (RetryViewModel) captured;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : disabled, intValue & 1)) {
                        // The ActionLauncher is rebuilt only when the view model is a different
                        // instance; otherwise the same action object is kept across
                        // recompositions.
                        boolean changed = composer.changedInstance(viewModel);
                        Object retryAction = composer.rememberedValue();
                        if (changed || retryAction == empty) {
                            ActionLauncher launcher = new ActionLauncher(0, viewModel, RetryViewModel.class, "retry", "retry()V", 0,
                                    (byte) 5);
                            composer.updateRememberedValue(launcher);
                            retryAction = launcher;
                        }
                        ClipboardHelper.textButton((Function0) retryAction, null, false, null, null, null, null,
                                ColorTokens.retryContent, composer, 805306368);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Chooses between the overlay and a plain background from the activity's
                    // showOverlay state; the padding modifier from p0 is applied to whichever one
                    // is drawn.
                    InAppBrowserActivity activity = (InAppBrowserActivity) captured;
                    Modifier padding = (Modifier) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    // The same change-bit fill as in renderCourseGrade, with unchangedBits as the
                    // value for an unchanged padding.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(padding) ? 4 : unchangedBits;
                    }
                    if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                        if ((Boolean) activity.showOverlay.getValue()) {
                            composer.startReplaceableGroup(-488973643);
                            boolean changed = composer.changedInstance(activity);
                            Object action = composer.rememberedValue();
                            if (changed || action == empty) {
                                action = new BrowserAction(activity, (byte) 1);
                                composer.updateRememberedValue(action);
                            }
                            // Shifting left by 3 and masking with 0x70 moves the padding's flag
                            // bits 1 to 3 into bits 4 to 6, matching its place as overlay's second
                            // argument; for example, flags of 4 become 32.
                            ScaffoldKt.overlay((Function1) action, padding, null, composer, intValue << 3 & 0x70, 4);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-488731719);
                            // Darkness follows the activity's theme mode together with the
                            // systemDark value read from its settings.
                            ThemeMode themeMode = activity.getThemeMode();
                            Boolean systemDark = (Boolean) activity.settings.systemDark.getValue();
                            // Opaque black or white ARGB, packed into the colour's high 32 bits
                            HtmlHelper.spacer(DrawHelpers.background(padding,
                                    (long) (ColorSchemeTokens.isDark(themeMode, systemDark) ? -16777216 : -1) << 32,
                                    Row.rectangleShape), composer, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // Shows the category's display name as a caption in the theme's section
                    // colour, with the padding values 12 and 2 passed.
                    PortalCategory category = (PortalCategory) captured;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : disabled, intValue & 1)) {
                        String title = CommonHelpers.stringResource(ComposeHelpers2.displayNameRes(category), composer);
                        CompositionLocal theme = LocalStyles.theme;
                        TextStyle captionStyle = ((ThemeValues) composer.consume(theme)).typography.captionStyle;
                        long color = ((ThemeValues) composer.consume(theme)).colors.sectionColor;
                        BasicText.text(title, FontLocals.paddingDefaults(Modifier.Companion, 0.0F, 12.0F, 0.0F, 2.0F, 5),
                                color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                                48, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    // Measures the single child, takes its exact size and places it through a
                    // MeasureLambda bound to the owner, with DefaultsHolder.emptyLines as the
                    // alignment map.
                    MeasureOwner owner = (MeasureOwner) captured;
                    DensityScope2 scope = DensityScope2.of(p0);
                    ClampedPosition placeable = ((Measurable) p1).measure(((Constraints) p2).value);
                    int width = placeable.width;
                    int height = placeable.height;
                    MeasureLambda placement = new MeasureLambda(placeable, owner, (byte) 13);
                    return scope.layout(width, height, DefaultsHolder.emptyLines, placement);
                }
            case 14:
                {
                    // Renders a quiet-hours switch row for the preset and, below it, a column of
                    // start and end time rows whose modifier carries the toggle lambda.
                    SearchFilterPreset preset = (SearchFilterPreset) captured;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        FilterChipKt.switchRow(CommonHelpers.stringResource(R.string.school_mail_quiet_hours, composer), preset,
                                "quiet hours", composer, 384, 0);
                        // Keyed with changed rather than changedInstance, so the toggle is rebuilt
                        // when the preset compares unequal, not only when the reference differs.
                        boolean changed = composer.changed(preset);
                        Object toggle = composer.rememberedValue();
                        if (changed || toggle == empty) {
                            toggle = new ToggleLambda(preset, (byte) 16);
                            composer.updateRememberedValue(toggle);
                        }
                        Modifier columnModifier = StateRememberer.withAction(modifier, (Function1) toggle);
                        MeasurePolicy columnPolicy = RecomposeScope.measurePolicy(ButtonShape.top, ComposeKeys.columnAlignment,
                                composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = StateRememberer.materializeModifier(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers2.applySetter(ComposeKeys.setMeasurePolicy, composer, columnPolicy);
                        ComposeHelpers2.applySetter(ComposeKeys.setLocalMap, composer, localMap);
                        Integer integer = hashCode;
                        ComposeHelpers2.applySetter(ComposeKeys.setCompositeKeyHash, composer, integer);
                        ComposeHelpers2.syncNode(composer);
                        ComposeHelpers2.applySetter(ComposeKeys.setModifier, composer, materialized);
                        // Both times are fixed strings, 23:00 and 07:00, not values read from the
                        // preset.
                        FilterChipKt.timeRow(CommonHelpers.stringResource(R.string.school_mail_quiet_hours_start, composer),
                                "23:00", composer, 48);
                        FilterChipKt.timeRow(CommonHelpers.stringResource(R.string.school_mail_quiet_hours_end, composer),
                                "07:00", composer, 48);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    MoodleGradeItem item = (MoodleGradeItem) captured;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : disabled, intValue & 1)) {
                        DrawHelpers.gradeItem(item, composer, MoodleGradeItem.$stable);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    MoodleMember member = (MoodleMember) captured;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : disabled, intValue & 1)) {
                        // One chip per interest, in list order, each with a pill shape and a 12%
                        // accent fill; an empty interest list emits no chips.
                        for (String interest : member.getInterests()) {
                            BoxKtHelper.chip(null, SizeKtSpacing.pill,
                                    InlineColor.withAlpha(0.12F,
                                            ((ThemeValues) composer.consume(LocalStyles.theme)).colors.accentColor),
                                    0L, 0.0F, 0.0F, null,
                                    ComposableLambdaWrapper2.lambda(-1665053593, true, new ChipLabel(interest, (byte) 17),
                                            composer),
                                    composer, 12582912, 121);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    FeatureCategory category = (FeatureCategory) captured;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // The two group keys differ, so the null and non-null cases occupy
                        // distinct groups, and only the non-null case loads a label.
                        if (category == null) {
                            composer.startReplaceableGroup(-452619683);
                        } else {
                            composer.startReplaceableGroup(-452619682);
                            label = CommonHelpers.stringResource(category.getDisplayNameRes(), composer);
                        }
                        composer.endReplaceGroup();
                        // With no category label, the "other" section string is used, so every
                        // header gets text.
                        if (label == null) {
                            label = GeneralUtils.groupedString(composer, -1122976826, R.string.more_section_other, composer, false);
                        } else {
                            composer.startReplaceableGroup(-1122979523);
                            composer.endReplaceGroup();
                        }
                        SectionHeaders.header(label, FontLocals.paddingDefaults(Modifier.Companion, 0.0F, 16.0F, 0.0F, 0.0F, 13),
                                composer, 48, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    // The owner field is reset to null before unlock(null) is called, so the lock
                    // is released with no owner recorded.
                    Mutex mutex = (Mutex) captured;
                    Mutex.ownerField.set(mutex, null);
                    mutex.unlock(null);
                    return unit;
                }
            case 19:
                {
                    OnboardingState onboarding = (OnboardingState) captured;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        String buttonText = CommonHelpers.stringResource(R.string.onboarding_start_button, composer);
                        boolean changed = composer.changedInstance(onboarding);
                        Object onStart = composer.rememberedValue();
                        // Rebuilt only when the onboarding state is a different instance, so the
                        // button keeps the same callback otherwise.
                        if (changed || onStart == empty) {
                            onStart = new CompleteOnboardingLambda(onboarding, (byte) 1);
                            composer.updateRememberedValue(onStart);
                        }
                        ControlLauncherHelper.primaryButton(buttonText, (Function0) onStart, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    DialogState dialog = (DialogState) captured;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : disabled, intValue & 1)) {
                        // Wraps a composable lambda that holds the dialog state; kind 26 does the
                        // same for a SheetState under a different key.
                        AlertDialogKt.wrap(null, false, ComposableLambdaWrapper2.lambda(1154437653, true,
                                new ComposeLambdaWrapper4(dialog, (byte) 6), composer), composer, 384, 3);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    ClassroomEntry entry = (ClassroomEntry) captured;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // Uses the label resource for the entry's key when a key exists; otherwise
                        // it falls back to the entry's own name.
                        ClassroomKey key = entry.key;
                        if (key == null) {
                            composer.startReplaceableGroup(-1375529061);
                        } else {
                            composer.startReplaceableGroup(-1375529060);
                            label = CommonHelpers.stringResource(Container.labelRes(key), composer);
                        }
                        composer.endReplaceGroup();
                        BasicText.text(label == null ? entry.name : label, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                return renderCourseGrade(p0, p1, p2);
            case 23:
                return renderCreditSummary(p0, p1, p2);
            case 24:
                {
                    // Returns the target modifier with a pointer element attached. The element is
                    // built from a start callback tied to the track and a position callback tied
                    // to the current density, and both share one remembered offset state.
                    TrackState track = (TrackState) captured;
                    Modifier target = (Modifier) p0;
                    Composer composer = (Composer) p1;
                    composer.startReplaceableGroup(-1914520728);
                    FontFamilyKind density = (FontFamilyKind) composer.consume(DensityLocals.density);
                    Object stateHolder = composer.rememberedValue();
                    // The offset state starts at ZeroFloat(0L) and is created once. Remembered
                    // slots are read in a fixed order, so reordering these remember calls would
                    // hand each one another's value.
                    if (stateHolder == empty) {
                        stateHolder = ComposeHelpers2.mutableState(new ZeroFloat(0L));
                        composer.updateRememberedValue(stateHolder);
                    }
                    MutableState2 offsetState = (MutableState2) stateHolder;
                    boolean changed = composer.changedInstance(track);
                    Object onStart = composer.rememberedValue();
                    if (changed || onStart == empty) {
                        onStart = new ChartBarItem(track, offsetState, (byte) 16);
                        composer.updateRememberedValue(onStart);
                    }
                    Function0 startAction = (Function0) onStart;
                    // The position callback is rebuilt whenever the density changes, so it always
                    // holds the current density.
                    boolean densityChanged = composer.changed(density);
                    Object onPosition = composer.rememberedValue();
                    if (densityChanged || onPosition == empty) {
                        onPosition = new PositionCallback(density, offsetState, (byte) 0);
                        composer.updateRememberedValue(onPosition);
                    }
                    Function1 positionAction = (Function1) onPosition;
                    Modifier attached = StateRememberer.attach(target,
                            new PointerModifierElement(startAction, positionAction, (byte) 14));
                    composer.endReplaceGroup();
                    return attached;
                }
            case 25:
                {
                    UpdatePolicy updatePolicy = (UpdatePolicy) captured;
                    // Releases the captured update policy; all three arguments are ignored.
                    updatePolicy.release();
                    return unit;
                }
            case 26:
                {
                    SheetState sheet = (SheetState) captured;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : disabled, intValue & 1)) {
                        AlertDialogKt.wrap(null, false, ComposableLambdaWrapper2.lambda(-1416085194, true,
                                new ComposeLambdaWrapper4(sheet, (byte) 19), composer), composer, 384, 3);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                return measureWithBaseline(p0, p1, p2);
            case 28:
                return updateSelection(p0, p1, p2);
            default:
                {
                    // Kind 29 and every kind not listed above land here, so captured must be a
                    // ClampedFlag. The body mirrors kind 24 with a different group key and
                    // different callback tags.
                    ClampedFlag state = (ClampedFlag) captured;
                    Modifier target = (Modifier) p0;
                    Composer composer = (Composer) p1;
                    composer.startReplaceableGroup(1980580247);
                    FontFamilyKind density = (FontFamilyKind) composer.consume(DensityLocals.density);
                    Object stateHolder = composer.rememberedValue();
                    if (stateHolder == empty) {
                        stateHolder = ComposeHelpers2.mutableState(new ZeroFloat(0L));
                        composer.updateRememberedValue(stateHolder);
                    }
                    MutableState2 offsetState = (MutableState2) stateHolder;
                    boolean changed = composer.changedInstance(state);
                    Object onStart = composer.rememberedValue();
                    if (changed || onStart == empty) {
                        onStart = new ChartBarItem(state, offsetState, (byte) 29);
                        composer.updateRememberedValue(onStart);
                    }
                    Function0 startAction = (Function0) onStart;
                    boolean densityChanged = composer.changed(density);
                    Object onPosition = composer.rememberedValue();
                    if (densityChanged || onPosition == empty) {
                        onPosition = new PositionCallback(density, offsetState, (byte) 2);
                        composer.updateRememberedValue(onPosition);
                    }
                    Function1 positionAction = (Function1) onPosition;
                    Modifier attached = StateRememberer.attach(target,
                            new PointerModifierElement(startAction, positionAction, (byte) 14));
                    composer.endReplaceGroup();
                    return attached;
                }
        }
    }

    /**
     * Used for every kind except 18; the caller must pass a captured object whose type matches the
     * cast in that kind's branch.
     */
    public ClassroomContent(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }
}
