/*
 * Implements many small two-argument callbacks behind one Function2, choosing the behavior by the
 * byte stored in $id and reading its two captured values from first and second. Most branches are
 * composable bodies: they receive a Composer and an Integer of changed flags, and either forward
 * to a screen or row function or emit layout nodes through the Composer directly. Four branches
 * are not composable: one applies a drag to a scroll target, one records a canvas and layer for
 * drawing, one hands sign-in data to a persist task and one opens a link. The constructor fixes
 * the branch for the life of the instance, and every branch returns UnitValue.INSTANCE.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentGrade;
import org.landevia.app.tigerduck.network.model.moodle.MoodleForum;
import org.landevia.app.tigerduck.network.model.moodle.MoodleGradeItem;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;
import org.landevia.app.tigerduck.shared.account.SignIn;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowScopeInstance;
import kotlin.collections.CollectionsKt;

/**
 * Instances are immutable after construction. The meaning and the cast type of first and second
 * depend entirely on $id, so a mismatch between the id and the captured values shows up only
 * later, as a ClassCastException inside invoke, not when the object is built.
 */
public final class ScreenSectionLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 28 have their own cases, and any other value,
     * including negative bytes, falls through to the default branch.
     */
    public final byte $id;
    /**
     * First captured value, cast in invoke to a type chosen by $id, such as a grade, a
     * MutableState, a composable content function or a Context.
     */
    public final Object first;
    /**
     * Second captured value, also cast per branch; for several composable branches it is a click
     * or action callback that is handed on unchanged.
     */
    public final Object second;

    /**
     * Builds the id 10 variant, which later passes the modifier and the string to
     * DemoScreens.screen. The int argument is accepted but not stored.
     */
    public ScreenSectionLambda(String second, Modifier modifier, int ignored) {
        $id = 10;
        this.second = second;
        first = modifier;
    }

    /**
     * For composable branches firstArg is the Composer and secondArg the boxed changed-flags int.
     * For ids 16, 24, 26 and 28 the pair is instead a canvas and a layer, two Floats, a String and
     * a Long, or two Strings.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        byte id = this.$id;
        // fallback is never reassigned, so the form "x ? true : fallback" used by ids 9, 11, 15
        // and 27 evaluates exactly like x.
        boolean fallback = false;
        switch (id) {
            case 0:
                {
                    // Id 0 renders a padded column for an assignment grade: an optional grade
                    // value, an optional graded-at line, then optional feedback in an inner column
                    // with a divider above it when something precedes it.
                    NodeSetter setModifier = PageFinder.SET_MODIFIER;
                    NodeSetter setKeyHash = PageFinder.SET_COMPOSITE_KEY_HASH;
                    NodeSetter setLocalMap = PageFinder.SET_LOCAL_MAP;
                    NodeSetter setPolicy = PageFinder.SET_MEASURE_POLICY;
                    Modifier.Companion modifier = Modifier.Companion;
                    MoodleAssignmentGrade grade = (MoodleAssignmentGrade) first;
                    String loggedInHint = (String) this.second;
                    Composer composer = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    Function0 constructor = PageFinder.DEFAULT;
                    Alignment.Horizontal alignStart = PageFinder.ALIGN_START;
                    // Compose skip check: when the low two changed bits equal 2 the parameters are
                    // reported unchanged, and if the composer also allows skipping, the body is
                    // bypassed. skipToGroupEnd in the else branch keeps the composer's group
                    // structure aligned with the previous pass.
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        // The outer column has 16 padding on every side, 12 spacing between
                        // children and start alignment.
                        Modifier padded = PaddingModifiers.all(modifier, 16.0F);
                        MeasurePolicy policy = RowPolicies.policyOf(new ButtonShape(12.0F, true, new CoroutineErrors((byte) 15)), alignStart, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BundleFactory.materialize(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        // Node emission protocol used by every hand-built layout here:
                        // startReusableNode, then createNode on first insertion or useNode on
                        // recomposition, then set measure policy, local map, composite key hash
                        // and modifier, emit children, and finally endNode. Changing this order or
                        // dropping an endNode unbalances the composer.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers2.set(setPolicy, composer, policy);
                        ComposeHelpers2.set(setLocalMap, composer, localMap);
                        ComposerKt.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                        ComposeHelpers2.set(setModifier, composer, materialized);
                        // Each optional part opens a replace group whose key differs between the
                        // present and absent branches, so the composer can tell which branch ran
                        // last time; both branches are closed by the endReplaceGroup after the if.
                        String rawGrade = grade.getGrade();
                        if (rawGrade == null) {
                            composer.startReplaceGroup(-149426902);
                        } else {
                            composer.startReplaceGroup(-149426901);
                            TextPattern numberPattern = GradeFormat.NUMBER_PATTERN;
                            // Splits the raw grade on "/" and trims each piece. For example "8 /
                            // 10" yields the parts "8" and "10", while a text without a slash
                            // yields a single part.
                            Iterable iterable = StringOps.split(rawGrade, new String[]{"/"}, 0, 6);
                            ArrayList parts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            for (String part : (Iterable<String>) iterable) {
                                parts.add(StringOps.trim(part).toString());
                            }
                            // A "score / max" grade whose two sides are numeric is formatted per side; anything else is shown as is
                            GradeDisplay display;
                            resolved: {
                                rawFallback: {
                                    // Only exactly two parts can be shown as score and maximum; a
                                    // grade such as "8 / 10 / 2" has three parts and falls through
                                    // to the raw display.
                                    if (parts.size() == 2) {
                                        allNumeric: {
                                            if (!parts.isEmpty()) {
                                                int size = parts.size();
                                                int index = 0;
                                                String part;
                                                // Scans the parts in order. When every part matches
                                                // NUMBER_PATTERN, index reaches size and the break
                                                // leaves allNumeric to build the split display; the
                                                // first part that fails the pattern ends the
                                                // do-while and jumps to the raw fallback.
                                                do {
                                                    if (index >= size) {
                                                        break allNumeric;
                                                    }
                                                    Object element = parts.get(index);
                                                    index++;
                                                    part = (String) element;
                                                } while (GradeFormat.NUMBER_PATTERN.matches(part));
                                                break rawFallback;
                                            }
                                        }
                                        // Each side is formatted separately by GradeFormat.format,
                                        // and the second part becomes the maximum in the
                                        // GradeDisplay.
                                        display = new GradeDisplay(GradeFormat.format((String) parts.get(0)), GradeFormat.format((String) parts.get(1)));
                                        break resolved;
                                    }
                                }
                                // The raw fallback keeps the whole original string, untrimmed, and
                                // passes null as the maximum.
                                display = new GradeDisplay(rawGrade, null);
                            }
                            MoodleWidgetUtils.gradeValue(display, composer, 0);
                        }
                        composer.endReplaceGroup();
                        // A null gradedAt emits only an empty group, so no graded-at line appears.
                        Number gradedAt = grade.getGradedAt();
                        if (gradedAt == null) {
                            composer.startReplaceGroup(-149345124);
                        } else {
                            composer.startReplaceGroup(-149345123);
                            // gradedAt is treated as seconds since the epoch and multiplied by
                            // 1000 for Date, which takes milliseconds; for example 90 seconds
                            // becomes 90000 ms. The multiplication is done on a long.
                            long gradedAtSeconds = gradedAt.longValue();
                            String gradedAtLabel = CommonHelpers.stringResource(R.string.assignment_detail_graded_at, composer);
                            Locale locale = Locale.getDefault();
                            locale.getClass();
                            // getBestDateTimePattern arranges the requested fields (abbreviated
                            // month, day, weekday, 24-hour hour and minute) in the order and
                            // separators preferred by the default locale, and the same locale is
                            // used for the SimpleDateFormat below.
                            String bestDateTimePattern = DateFormat.getBestDateTimePattern(locale, "MMMdEEEHHmm");
                            bestDateTimePattern.getClass();
                            java.text.DateFormat format = new SimpleDateFormat(bestDateTimePattern, locale);
                            // The formatter's zone is set explicitly to TimeZones.LOCAL rather
                            // than left to the SimpleDateFormat default.
                            format.setTimeZone(TimeZones.LOCAL);
                            String formattedTime = format.format(new Date(gradedAtSeconds * 1000L));
                            formattedTime.getClass();
                            MoodleWidgetUtils.labeledValue(gradedAtLabel, formattedTime, null, composer, 0, 4);
                        }
                        composer.endReplaceGroup();
                        String feedback = grade.getFeedback();
                        if (feedback == null) {
                            composer.startReplaceGroup(-149200292);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-149200291);
                            // The divider separates feedback from the grade or graded-at rows, so
                            // it is drawn only when at least one of those was present; with both
                            // absent, feedback is the first child and no divider appears.
                            if (grade.getGrade() == null && grade.getGradedAt() == null) {
                                composer.startReplaceGroup(-1482335627);
                            } else {
                                composer.startReplaceGroup(-740555334);
                                MaterialDefaults.divider(0.0F, 0, 3, ErrorViews.dividerColor(composer), composer, null);
                            }
                            composer.endReplaceGroup();
                            // Inner column for the feedback label and body, with 4 spacing, start
                            // alignment and no padding of its own.
                            MeasurePolicy feedbackPolicy = RowPolicies.policyOf(new ButtonShape(4.0F, true, new CoroutineErrors((byte) 15)), alignStart, composer, 6);
                            int feedbackKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap feedbackLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier feedbackModifier = BundleFactory.materialize(composer, modifier);
                            ComposeUiNode.Companion.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers2.set(setPolicy, composer, feedbackPolicy);
                            ComposeHelpers2.set(setLocalMap, composer, feedbackLocalMap);
                            ComposerKt.setCompositeKeyHash(feedbackKeyHash, composer, setKeyHash, composer);
                            ComposeHelpers2.set(setModifier, composer, feedbackModifier);
                            String feedbackLabel = CommonHelpers.stringResource(R.string.assignment_detail_feedback, composer);
                            ProvidableCompositionLocal themeKey = LocalStyles.CURRENT;
                            TextStyle labelStyle = ((ThemeValues) composer.consume(themeKey)).typography.bodyMedium;
                            // The feedback label uses bodyMedium in onSurface at 60 percent alpha.
                            TextViews.text(feedbackLabel, null, InlineColor.withAlpha(0.6F, ((ThemeValues) composer.consume(themeKey)).colorScheme.onSurface), 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
                            // rememberHtmlText can return null, in which case only the label is
                            // shown; otherwise the converted text is drawn at full width together
                            // with loggedInHint.
                            String formattedFeedback = ErrorViews.rememberHtmlText(feedback, composer);
                            if (formattedFeedback == null) {
                                composer.startReplaceGroup(487583608);
                            } else {
                                composer.startReplaceGroup(487583609);
                                ErrorViews.htmlText(formattedFeedback, loggedInHint, SizeModifiers.fillMaxWidth(modifier, 1.0F), false, composer, 384, 8);
                            }
                            composer.endReplaceGroup();
                            // The first endNode closes the inner feedback column before its
                            // replace group ends.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // Closes the outer column opened at the top of this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    // Id 1 renders a row with 8 spacing, centered vertically, holding a centered
                    // column (optional status label and the hint) followed by a chevron icon.
                    LabelColor status = (LabelColor) first;
                    String loggedInHint = (String) this.second;
                    Composer composer = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        Alignment.Vertical centerVertically = PageFinder.ALIGN_CENTER_VERTICALLY;
                        ButtonShape spacing = new ButtonShape(8.0F, true, new CoroutineErrors((byte) 15));
                        Modifier.Companion modifier = Modifier.Companion;
                        // Both the row and the nested column are emitted with the same node
                        // protocol as id 0, using PageFinder.DEFAULT as the node constructor.
                        MeasurePolicy rowPolicy = RowPolicies.create(spacing, centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BundleFactory.materialize(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = PageFinder.DEFAULT;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = PageFinder.SET_MEASURE_POLICY;
                        ComposeHelpers2.set(setPolicy, composer, rowPolicy);
                        NodeSetter setLocalMap = PageFinder.SET_LOCAL_MAP;
                        ComposeHelpers2.set(setLocalMap, composer, localMap);
                        Integer keyHashBoxed = keyHash;
                        NodeSetter setKeyHash = PageFinder.SET_COMPOSITE_KEY_HASH;
                        ComposeHelpers2.set(setKeyHash, composer, keyHashBoxed);
                        ComposeHelpers2.finishKeyHash(composer);
                        NodeSetter setModifier = PageFinder.SET_MODIFIER;
                        ComposeHelpers2.set(setModifier, composer, materialized);
                        Alignment.Horizontal alignCenter = PageFinder.CENTER_HORIZONTALLY;
                        MeasurePolicy columnPolicy = RowPolicies.policyOf(new ButtonShape(2.0F, true, new CoroutineErrors((byte) 15)), alignCenter, composer, 54);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = BundleFactory.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers2.set(setPolicy, composer, columnPolicy);
                        ComposeHelpers2.set(setLocalMap, composer, columnLocalMap);
                        ComposerKt.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        ComposeHelpers2.set(setModifier, composer, columnModifier);
                        // A null status emits an empty group, leaving the column with only the
                        // hint.
                        if (status == null) {
                            composer.startReplaceGroup(-117086253);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-117086252);
                            // The label text and color come straight from the status fields; the
                            // color is the packed long held by an InlineColor, and the text is
                            // drawn with medium weight.
                            String label = (String) status.label;
                            long color = ((InlineColor) status.color).packedValue;
                            TextStyle labelStyle = ((ThemeValues) composer.consume(LocalStyles.CURRENT)).typography.bodyMedium;
                            TextViews.text(label, null, color, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                                    1572864, 0, 131002);
                            composer.endReplaceGroup();
                        }
                        // Whether the hint is null is handed to VisibilityWrappers.show as its
                        // last argument, together with a composable lambda created with a fixed
                        // key around HintLambda.
                        boolean hintMissing = loggedInHint == null;
                        VisibilityWrappers.show(48, ComposableLambdas.create(2008694217, true, new HintLambda(loggedInHint, (byte) 11), composer), composer, hintMissing);
                        // Closing the column here makes the chevron a sibling of the column inside
                        // the row rather than a child of it.
                        composer.endNode();
                        // The chevron uses onSurface at 38 percent alpha; the second endNode
                        // closes the row.
                        IconViews.icon(NavigationIcons.chevronRight(), null, null, InlineColor.withAlpha(0.38F, ((ThemeValues) composer.consume(LocalStyles.CURRENT)).colorScheme.onSurface), composer, 48, 4);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    // Id 2 forwards to UiHelpers.forumList with the captured model and click
                    // callback.
                    ScreenModel model = (ScreenModel) first;
                    Function0 onClick = (Function0) this.second;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // The incoming flags are only cast and checked for null; the callee receives
                    // flags computed from the constant 1 by ChangedBits.updateChanged, not the
                    // caller's flags.
                    UiHelpers.forumList(model, onClick, composer, ChangedBits.updateChanged(1));
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    // Id 3 forwards state and action callback to ChatDialogs.dialog with flags
                    // derived from the constant 9.
                    ChatScreenState state = (ChatScreenState) first;
                    Function1 onAction = (Function1) this.second;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    ChatDialogs.dialog(state, onAction, composer, ChangedBits.updateChanged(9));
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    // Id 4 renders the forums held in a MutableState as a column, top-arranged and
                    // start-aligned, with an inset divider between consecutive rows.
                    Modifier.Companion modifier = Modifier.Companion;
                    MutableState forumsState = (MutableState) first;
                    Function1 onForumClick = (Function1) this.second;
                    Composer composer = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        MeasurePolicy policy = RowPolicies.policyOf(Arrangements.TOP, PageFinder.ALIGN_START, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BundleFactory.materialize(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = PageFinder.DEFAULT;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers2.set(PageFinder.SET_MEASURE_POLICY, composer, policy);
                        ComposeHelpers2.set(PageFinder.SET_LOCAL_MAP, composer, localMap);
                        Integer keyHashBoxed = keyHash;
                        ComposeHelpers2.set(PageFinder.SET_COMPOSITE_KEY_HASH, composer, keyHashBoxed);
                        ComposeHelpers2.finishKeyHash(composer);
                        ComposeHelpers2.set(PageFinder.SET_MODIFIER, composer, materialized);
                        composer.startReplaceGroup(-657226910);
                        // Reading forumsState.getValue() during composition registers the read, so
                        // a new list in the state causes this body to recompose.
                        Iterator iterator = ((List) forumsState.getValue()).iterator();
                        int forumIndex = 0;
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            int nextIndex = forumIndex + 1;
                            // forumIndex can only become negative after int overflow past
                            // Integer.MAX_VALUE elements; throwIndexOverflow throws, so the
                            // following throw null is never reached.
                            if (forumIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            MoodleForum forum = (MoodleForum) element;
                            // Dividers go between rows only: three forums produce two dividers,
                            // before the second and third. The divider is indented 56 on the start
                            // side.
                            if (forumIndex > 0) {
                                composer.startReplaceGroup(497822702);
                                Modifier inset = PaddingModifiers.only(modifier, 56.0F, 0.0F, 0.0F, 0.0F, 14);
                                MaterialDefaults.divider(0.0F, 6, 2, ErrorViews.dividerColor(composer), composer, inset);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(497974540);
                                composer.endReplaceGroup();
                            }
                            IconImage icon = ContentIcons.forum();
                            String name = forum.getName();
                            int discussionCount = forum.getDiscussionCount();
                            // hasUnread is true when the forum has at least one unread post.
                            boolean hasUnread = forum.getUnreadPostCount() > 0;
                            // The click callback is remembered per position and rebuilt only when
                            // onForumClick or the forum instance changes, so an unchanged list
                            // passes the same callback objects on recomposition.
                            boolean changed = composer.changed(onForumClick) | composer.changedInstance(forum);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == Composer.Companion.getEmpty()) {
                                onClick = new TaskDispatch(onForumClick, forum, (byte) 26);
                                composer.updateRememberedValue(onClick);
                            }
                            UiHelpers.forumRow(icon, name, discussionCount, hasUnread, (Function0) onClick, forum.getIntro(), composer, 0, 0);
                            forumIndex = nextIndex;
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    // Id 5 renders a grade item: a muted section title above a bottom-aligned row
                    // with the grade and an optional maximum.
                    String sectionTitle = (String) this.second;
                    MoodleGradeItem gradeItem = (MoodleGradeItem) first;
                    Composer composer = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        Modifier.Companion modifier = Modifier.Companion;
                        // 16 horizontal and 12 vertical padding; the column uses 4 spacing and
                        // start alignment.
                        Modifier padded = PaddingModifiers.symmetric(modifier, 16.0F, 12.0F);
                        MeasurePolicy policy = RowPolicies.policyOf(new ButtonShape(4.0F, true, new CoroutineErrors((byte) 15)), PageFinder.ALIGN_START, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BundleFactory.materialize(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = PageFinder.DEFAULT;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = PageFinder.SET_MEASURE_POLICY;
                        ComposeHelpers2.set(setPolicy, composer, policy);
                        NodeSetter setLocalMap = PageFinder.SET_LOCAL_MAP;
                        ComposeHelpers2.set(setLocalMap, composer, localMap);
                        Integer keyHashBoxed = keyHash;
                        NodeSetter setKeyHash = PageFinder.SET_COMPOSITE_KEY_HASH;
                        ComposeHelpers2.set(setKeyHash, composer, keyHashBoxed);
                        ComposeHelpers2.finishKeyHash(composer);
                        NodeSetter setModifier = PageFinder.SET_MODIFIER;
                        ComposeHelpers2.set(setModifier, composer, materialized);
                        ProvidableCompositionLocal themeKey = LocalStyles.CURRENT;
                        TextStyle titleStyle = ((ThemeValues) composer.consume(themeKey)).typography.bodyMedium;
                        TextViews.text(sectionTitle, null, InlineColor.withAlpha(0.6F, ((ThemeValues) composer.consume(themeKey)).colorScheme.onSurface), 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                        Alignment.Vertical alignBottom = PageFinder.BOTTOM;
                        // The row aligns children to the bottom so the larger grade and the
                        // smaller maximum share their bottom edge.
                        MeasurePolicy rowPolicy = RowPolicies.create(Arrangements.START, alignBottom, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = BundleFactory.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers2.set(setPolicy, composer, rowPolicy);
                        ComposeHelpers2.set(setLocalMap, composer, rowLocalMap);
                        ComposerKt.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        ComposeHelpers2.set(setModifier, composer, rowModifier);
                        String formattedGrade = MoodleGradeUtils.gradeLabel(gradeItem);
                        // A null grade label is drawn as an empty string. The weight of 1 lets the
                        // grade text take the remaining width, which pushes the maximum to the end
                        // of the row.
                        String gradeLabel = formattedGrade == null ? "" : formattedGrade;
                        TextStyle gradeStyle = ((ThemeValues) composer.consume(themeKey)).typography.titleMedium;
                        FontWeight weight = FontWeight.Companion.getMedium();
                        long gradeColor = ((ThemeValues) composer.consume(themeKey)).colorScheme.onSurface;
                        TextViews.text(gradeLabel, new WeightModifier(1.0F, true), gradeColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                gradeStyle, composer, 1572864, 0, 131000);
                        String maxGrade = MoodleGradeUtils.maxLabel(gradeItem);
                        // A null maximum emits an empty group and only the grade is shown.
                        if (maxGrade == null) {
                            composer.startReplaceGroup(1612551395);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1612551396);
                            // The maximum is prefixed with a slash and space, so a maxLabel of
                            // "100" is drawn as "/ 100" in bodySmall at 60 percent alpha.
                            String maxLabel = "/ ".concat(maxGrade);
                            TextStyle maxStyle = ((ThemeValues) composer.consume(themeKey)).typography.bodySmall;
                            TextViews.text(maxLabel, null, InlineColor.withAlpha(0.6F, ((ThemeValues) composer.consume(themeKey)).colorScheme.onSurface), 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, maxStyle, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        }
                        // The first endNode closes the grade row, the second closes the outer
                        // column.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    // Id 6 forwards chat state and an event uid to ActionLauncher.chatScreen with
                    // flags derived from 9.
                    ChatScreenState state = (ChatScreenState) first;
                    String eventUid = (String) this.second;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    ActionLauncher.chatScreen(state, eventUid, composer, ChangedBits.updateChanged(9));
                    return UnitValue.INSTANCE;
                }
            case 7:
                {
                    // Id 7 renders every thread of the list in a column with 16 padding and 12
                    // spacing; unlike the forum and file lists, no dividers are drawn.
                    ItemList threads = (ItemList) first;
                    Function1 onThreadClick = (Function1) this.second;
                    Composer composer = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        Modifier padded = PaddingModifiers.all(Modifier.Companion, 16.0F);
                        MeasurePolicy policy = RowPolicies.policyOf(new ButtonShape(12.0F, true, new CoroutineErrors((byte) 15)), PageFinder.ALIGN_START, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BundleFactory.materialize(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = PageFinder.DEFAULT;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers2.set(PageFinder.SET_MEASURE_POLICY, composer, policy);
                        ComposeHelpers2.set(PageFinder.SET_LOCAL_MAP, composer, localMap);
                        Integer keyHashBoxed = keyHash;
                        ComposeHelpers2.set(PageFinder.SET_COMPOSITE_KEY_HASH, composer, keyHashBoxed);
                        ComposeHelpers2.finishKeyHash(composer);
                        ComposeHelpers2.set(PageFinder.SET_MODIFIER, composer, materialized);
                        composer.startReplaceGroup(238714021);
                        // The list iterator is cast to ItemListIterator on each pass, so the list
                        // must return that iterator type.
                        ListIterator iterator = threads.listIterator(0);
                        while (true) {
                            ItemListIterator items = (ItemListIterator) iterator;
                            if (!items.hasNext()) {
                                break;
                            }
                            Awaiter.threadRow((ThreadItem) items.next(), onThreadClick, composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 8:
                {
                    // Id 8 forwards a single thread and its click callback to Awaiter.threadRow
                    // with flags derived from 1.
                    ThreadItem thread = (ThreadItem) first;
                    Function1 onThreadClick = (Function1) this.second;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    Awaiter.threadRow(thread, onThreadClick, composer, ChangedBits.updateChanged(1));
                    return UnitValue.INSTANCE;
                }
            case 9:
                {
                    // Id 9 draws a 40-unit avatar built from the participant's avatar source with
                    // the captured image loader.
                    MoodleMember participant = (MoodleMember) first;
                    ImageLoaderHandle imageLoader = (ImageLoaderHandle) this.second;
                    Composer composer = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : fallback, changedFlags & 1)) {
                        ErrorViews.avatar(ScaffoldLayout.avatarSource(participant), imageLoader, 40.0F, null, composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 10:
                {
                    // Id 10 forwards to DemoScreens.screen; note the argument order there, with
                    // flags and composer before the modifier and string.
                    String targetPackage = (String) this.second;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    DemoScreens.screen(ChangedBits.updateChanged(1), composer, modifier, targetPackage);
                    return UnitValue.INSTANCE;
                }
            case 11:
                {
                    // Id 11 provides the same owner under three composition locals at once and
                    // runs content inside them, so all three resolve to this owner within content.
                    BackStackOwner owner = (BackStackOwner) first;
                    Function3 content = (Function3) this.second;
                    Composer composer = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : fallback, changedFlags & 1)) {
                        ControlLauncher.provide(new LocalBinding[]{StateKeys.INSTANCE.provides(owner), Defaults2.INSTANCE.provides(owner), OwnerKeys.INSTANCE.provides(owner)}, content, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 12:
                {
                    // Id 12 forwards panel state and content to DeviceFlags.panel with flags
                    // derived from 49.
                    PanelState panel = (PanelState) first;
                    Function3 content = (Function3) this.second;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    DeviceFlags.panel(panel, content, composer, ChangedBits.updateChanged(49));
                    return UnitValue.INSTANCE;
                }
            case 13:
                {
                    // Id 13 renders the owner's destination. getClass throws NullPointerException
                    // when destination is null, and the cast throws ClassCastException when the
                    // destination is not a ComposableDestination.
                    BackStackOwner owner = (BackStackOwner) first;
                    PendingHolder pending = (PendingHolder) this.second;
                    Composer composer = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        RouteDestination destination = owner.destination;
                        destination.getClass();
                        ((ComposableDestination) destination).content.render(pending, owner, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 14:
                {
                    // Id 14 draws an indicator box tagged "indicator" with a rounded shape of size
                    // 6, offset by the progress record's offsetMillis.
                    Controller controller = (Controller) first;
                    SevenLongRecord progress = (SevenLongRecord) this.second;
                    Composer composer = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        Modifier tagged = ByteHashes.tag(Modifier.Companion, "indicator");
                        // The block attached to the modifier is remembered and rebuilt only when
                        // the controller changes between compositions.
                        boolean changed = composer.changed(controller);
                        Object block = composer.rememberedValue();
                        if (changed || block == Composer.Companion.getEmpty()) {
                            block = new IndicatorLambda(controller, (byte) 4);
                            composer.updateRememberedValue(block);
                        }
                        BoxViews.box(ActionLauncher.indicator(BundleFactory.withBlock(tagged, (Function1) block), progress.offsetMillis, RoundedShapes.rounded(6, composer)), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 15:
                {
                    // Id 15 builds a full-width row, padded by the given insets, no taller than
                    // 80, with 8 spacing and vertical centering, and runs content in it.
                    InsetsSpec insets = (InsetsSpec) first;
                    Function3 content = (Function3) this.second;
                    Composer composer = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : fallback, changedFlags & 1)) {
                        // Modifier order matters: width is filled first, the insets padding then
                        // applies inside it, and the height limit of 0 to 80 applies to the padded
                        // result.
                        Modifier modifier = LayoutMeasurer.measured(SizeModifiers.heightIn(Arrangements.insetsPadding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), insets), 0.0F, 80.0F, 1));
                        MeasurePolicy policy = RowPolicies.create(new ButtonShape(8.0F, true, new CoroutineErrors((byte) 15)), PageFinder.ALIGN_CENTER_VERTICALLY, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BundleFactory.materialize(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = PageFinder.DEFAULT;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers2.set(PageFinder.SET_MEASURE_POLICY, composer, policy);
                        ComposeHelpers2.set(PageFinder.SET_LOCAL_MAP, composer, localMap);
                        Integer keyHashBoxed = keyHash;
                        ComposeHelpers2.set(PageFinder.SET_COMPOSITE_KEY_HASH, composer, keyHashBoxed);
                        ComposeHelpers2.finishKeyHash(composer);
                        ComposeHelpers2.set(PageFinder.SET_MODIFIER, composer, materialized);
                        // Content receives RowScopeInstance as its receiver, so row-scoped
                        // modifiers such as weight work inside it; 6 is passed as its flags.
                        content.invoke(RowScopeInstance.INSTANCE, composer, Integer.valueOf(6));
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 16:
                {
                    // Id 16 is a drawing callback, not a composable: firstArg is the canvas and
                    // secondArg the layer.
                    Coordinates coordinates = (Coordinates) first;
                    DeferredAction3 drawBlock = (DeferredAction3) this.second;
                    DrawCanvas canvas = (DrawCanvas) firstArg;
                    LayerHandle layer = (LayerHandle) secondArg;
                    UiNode node = coordinates.layoutNode;
                    // On an attached node the canvas and layer are stored and drawPending is
                    // cleared; on a detached node nothing is stored and only drawPending is set to
                    // true.
                    if (node.isAttached()) {
                        coordinates.canvas = canvas;
                        coordinates.layer = layer;
                        ComposeHelpers3 snapshotObserver = ComposeKeys.requireOwner(node).getSnapshotObserver();
                        ActionDispatcher3 onChange = Coordinates.ON_CHANGE;
                        // observeReads runs drawBlock while recording the snapshot state it reads
                        // against these coordinates, so a later change to that state calls
                        // ON_CHANGE for them.
                        snapshotObserver.observer.observeReads(coordinates, onChange, drawBlock);
                        coordinates.drawPending = false;
                    } else {
                        coordinates.drawPending = true;
                    }
                    return UnitValue.INSTANCE;
                }
            case 17:
                {
                    // Id 17 forwards the dismiss callback and dialog target to DialogViews.show
                    // with flags derived from 1.
                    Function0 onDismissRequest = (Function0) first;
                    DialogTarget target = (DialogTarget) this.second;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    DialogViews.show(onDismissRequest, target, composer, ChangedBits.updateChanged(1));
                    return UnitValue.INSTANCE;
                }
            case 18:
                {
                    // Id 18 lists the file versions held in a MutableState, with a full-width
                    // divider between consecutive entries and none before the first.
                    MutableState fileVersionsState = (MutableState) first;
                    NotificationPermissionHelper helper = (NotificationPermissionHelper) this.second;
                    Composer composer = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        Modifier.Companion modifier = Modifier.Companion;
                        MeasurePolicy policy = RowPolicies.policyOf(Arrangements.TOP, PageFinder.ALIGN_START, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BundleFactory.materialize(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = PageFinder.DEFAULT;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers2.set(PageFinder.SET_MEASURE_POLICY, composer, policy);
                        ComposeHelpers2.set(PageFinder.SET_LOCAL_MAP, composer, localMap);
                        Integer keyHashBoxed = keyHash;
                        ComposeHelpers2.set(PageFinder.SET_COMPOSITE_KEY_HASH, composer, keyHashBoxed);
                        ComposeHelpers2.finishKeyHash(composer);
                        ComposeHelpers2.set(PageFinder.SET_MODIFIER, composer, materialized);
                        composer.startReplaceGroup(198247360);
                        // Reading the state value here makes the column recompose when a new list
                        // is stored.
                        Iterator iterator = ((List) fileVersionsState.getValue()).iterator();
                        int itemIndex = 0;
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            int nextIndex = itemIndex + 1;
                            // As in the forum list, a negative index only follows int overflow,
                            // and throwIndexOverflow throws before throw null.
                            if (itemIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            FileVersion item = (FileVersion) element;
                            if (itemIndex > 0) {
                                composer.startReplaceGroup(537535979);
                                MaterialDefaults.divider(0.0F, 0, 7, 0L, composer, null);
                            } else {
                                composer.startReplaceGroup(-516235574);
                            }
                            composer.endReplaceGroup();
                            // The row callback is remembered per position and rebuilt when either
                            // the helper or the item instance changes.
                            boolean changed = composer.changedInstance(helper) | composer.changedInstance(item);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == Composer.Companion.getEmpty()) {
                                onClick = new DispatchingLambda(helper, item, (byte) 13);
                                composer.updateRememberedValue(onClick);
                            }
                            ScaffoldLayout.fileVersionRow(item, (Function0) onClick, composer, 0);
                            itemIndex = nextIndex;
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 19:
                {
                    // Id 19 forwards the helper and back callback to FileScreens.screen with flags
                    // derived from 9.
                    NotificationPermissionHelper helper = (NotificationPermissionHelper) first;
                    Function0 onBack = (Function0) this.second;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    FileScreens.screen(helper, onBack, composer, ChangedBits.updateChanged(9));
                    return UnitValue.INSTANCE;
                }
            case 20:
                {
                    // Id 20 renders a sync toggle row: a weighted label column on the left and a
                    // switch on the right, padded 16 horizontally and 12 vertically with 12
                    // spacing.
                    SyncSettingsState state = (SyncSettingsState) first;
                    MutableState enabledState = (MutableState) this.second;
                    Composer composer = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        Modifier padded = PaddingModifiers.symmetric(Modifier.Companion, 16.0F, 12.0F);
                        Alignment.Vertical centerVertically = PageFinder.ALIGN_CENTER_VERTICALLY;
                        MeasurePolicy rowPolicy = RowPolicies.create(new ButtonShape(12.0F, true, new CoroutineErrors((byte) 15)), centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BundleFactory.materialize(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = PageFinder.DEFAULT;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = PageFinder.SET_MEASURE_POLICY;
                        ComposeHelpers2.set(setPolicy, composer, rowPolicy);
                        NodeSetter setLocalMap = PageFinder.SET_LOCAL_MAP;
                        ComposeHelpers2.set(setLocalMap, composer, localMap);
                        Integer keyHashBoxed = keyHash;
                        NodeSetter setKeyHash = PageFinder.SET_COMPOSITE_KEY_HASH;
                        ComposeHelpers2.set(setKeyHash, composer, keyHashBoxed);
                        ComposeHelpers2.finishKeyHash(composer);
                        NodeSetter setModifier = PageFinder.SET_MODIFIER;
                        // setModifierWithWeight sets the row's modifier and returns a weight of 1
                        // that becomes the label column's modifier, so the label takes the spare
                        // width and the switch stays at the end.
                        WeightModifier weight = NodeHashHelper.setModifierWithWeight(composer, materialized, setModifier, 1.0F, true);
                        MeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangements.TOP, PageFinder.ALIGN_START, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = BundleFactory.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers2.set(setPolicy, composer, columnPolicy);
                        ComposeHelpers2.set(setLocalMap, composer, columnLocalMap);
                        ComposerKt.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        ComposeHelpers2.set(setModifier, composer, columnModifier);
                        String toggleLabel = CommonHelpers.stringResource(R.string.onboarding_sync_toggle_label, composer);
                        ProvidableCompositionLocal themeKey = LocalStyles.CURRENT;
                        TextStyle labelStyle = ((ThemeValues) composer.consume(themeKey)).typography.bodyLarge;
                        TextViews.text(toggleLabel, null, ((ThemeValues) composer.consume(themeKey)).colorScheme.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, labelStyle, composer, 0, 0, 131066);
                        // Closes the label column so the switch is emitted as a row child.
                        composer.endNode();
                        // The switch shows the current value of enabledState; reading it during
                        // composition makes the row recompose when the value changes.
                        boolean enabled = (Boolean) enabledState.getValue();
                        // The toggle callback is remembered keyed only on the state instance;
                        // enabledState is captured in the callback but not checked for changes.
                        boolean changed = composer.changedInstance(state);
                        Object onToggle = composer.rememberedValue();
                        if (changed || onToggle == Composer.Companion.getEmpty()) {
                            onToggle = new LambdaDispatcher(state, enabledState, (byte) 7);
                            composer.updateRememberedValue(onToggle);
                        }
                        MoodleWidgetUtils.toggleSwitch(enabled, (Function1) onToggle, null, false, null, composer, 0, 124);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 21:
                {
                    // Id 21 asks the section to render the content itself, with flags derived from
                    // 7.
                    MoodleSection section = (MoodleSection) first;
                    Function3 content = (Function3) this.second;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    section.render(content, composer, ChangedBits.updateChanged(7));
                    return UnitValue.INSTANCE;
                }
            case 22:
                {
                    // Id 22 runs content with the captured item as its first argument and 0 as its
                    // flags.
                    Function3 content = (Function3) first;
                    FileListItemHolder item = (FileListItemHolder) this.second;
                    Composer composer = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        content.invoke(item, composer, Integer.valueOf(0));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 23:
                {
                    // Id 23 forwards feature and insets to LayoutMeasurer.screen with flags
                    // derived from 7.
                    FeatureType feature = (FeatureType) first;
                    ScreenInsets insets = (ScreenInsets) this.second;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    LayoutMeasurer.screen(feature, insets, composer, ChangedBits.updateChanged(7));
                    return UnitValue.INSTANCE;
                }
            case 24:
                {
                    // Id 24 is a drag callback: firstArg is the total drag so far and secondArg is
                    // cast to Float and null-checked without further use.
                    LayoutController dragState = (LayoutController) first;
                    InterceptTask scrollTarget = (InterceptTask) this.second;
                    float total = (Float) firstArg;
                    ((Float) secondArg).getClass();
                    // Only the part of the drag not yet applied is dispatched
                    float delta = total - dragState.offset;
                    // Only what the scrollable consumes is added to the offset, so an unconsumed
                    // remainder is offered again next time. Example: total 30 and offset 10 give
                    // delta 20; if 15 is consumed the offset becomes 25, and a following total of
                    // 40 dispatches 15.
                    float consumed = scrollTarget.scrollable.dispatchScroll(delta);
                    dragState.offset += consumed;
                    return UnitValue.INSTANCE;
                }
            case 25:
                {
                    // Id 25 forwards the feature and its click callback to AppUtilities.featureRow
                    // with flags derived from 1.
                    AppFeature feature = (AppFeature) first;
                    Function0 onClick = (Function0) this.second;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    AppUtilities.featureRow(feature, onClick, composer, ChangedBits.updateChanged(1));
                    return UnitValue.INSTANCE;
                }
            case 26:
                {
                    // Id 26 receives a string value and a Long timestamp and passes
                    // signIn.ifCurrent a task holding the repository, value, sign-in and
                    // timestamp; whether the task runs is decided by ifCurrent.
                    SignIn signIn = (SignIn) first;
                    AccountApiRepository repository = (AccountApiRepository) this.second;
                    String value = (String) firstArg;
                    long timestamp = (Long) secondArg;
                    signIn.ifCurrent(new SignInPersistTask(repository, value, signIn, timestamp));
                    return UnitValue.INSTANCE;
                }
            case 27:
                {
                    // Id 27 runs content with the captured scope as receiver and 6 as its flags
                    // when the skip check allows.
                    Function3 content = (Function3) first;
                    ScopeValue scope = (ScopeValue) this.second;
                    Composer composer = (Composer) firstArg;
                    int changedFlags = (Integer) secondArg;
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : fallback, changedFlags & 1)) {
                        content.invoke(scope, composer, Integer.valueOf(6));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 28:
                {
                    // Id 28 opens a link: firstArg is a label and secondArg the URL.
                    Context context = (Context) first;
                    SettingsUi settings = (SettingsUi) this.second;
                    String label = (String) firstArg;
                    String url = (String) secondArg;
                    // Each getClass call throws NullPointerException on a null label, URL or
                    // context before any opening is attempted.
                    label.getClass();
                    url.getClass();
                    context.getClass();
                    ProviderByKind provider = InAppBrowserLauncher.DEFAULT_PROVIDER;
                    // The in-app browser is tried first; only when tryOpen returns false is the
                    // URL handed to AppUtils.openExternal with the current value of the settings
                    // option.
                    if (!InAppBrowserLauncher.tryOpen(context, url, null)) {
                        AppUtils.openExternal(context, url, settings.options.currentValue());
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    // Reached for every id outside 0 to 28; forwards the draft result and click
                    // callback to ComposeHelpers4.draftRow with flags derived from 1.
                    DraftResult draft = (DraftResult) first;
                    Function0 onClick = (Function0) this.second;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    ComposeHelpers4.draftRow(draft, onClick, composer, ChangedBits.updateChanged(1));
                    return UnitValue.INSTANCE;
                }
        }
    }

    /**
     * General constructor taking both captured values and the branch id; the int argument is
     * accepted but not stored.
     */
    public ScreenSectionLambda(Object first, Object second, int ignored, byte id) {
        $id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Same as the constructor above without the unused int argument.
     */
    public ScreenSectionLambda(Object first, Object second, byte id) {
        $id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the id 5 variant, storing the title string as second and the grade item as first,
     * matching the casts in that branch.
     */
    public ScreenSectionLambda(String second, MoodleGradeItem item) {
        $id = 5;
        this.second = second;
        first = item;
    }
}
