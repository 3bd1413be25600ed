package unnamed;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.Iterator;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.TextUnitKt;
import unnamed.holders.ColorStyles;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Holds only static constants and static composable functions; because the class is abstract it
 * cannot be instantiated, and each function receives the Composer as an explicit argument instead
 * of reading it from an instance.
 */
public abstract class DemoScreens {
    /**
     * English and Chinese pair for the course name. TimetablePreview puts it in the only labelled
     * cell and CourseDetailsCard uses it as the sheet title, so editing it changes both screens at
     * once.
     */
    public static final LocalizedText courseCalculus = new LocalizedText("Calculus", "微積分");

    /**
     * Caption of the first option button in CourseDemoPreview. Its remembered action is a
     * ProgressActionLambda built around the demo animator with byte argument 19.
     */
    public static final LocalizedText moodleAppLabel =
            new LocalizedText("Moodle app", "Moodle App");
    /**
     * Caption of the second option button in CourseDemoPreview. Its action is built the same way
     * with byte argument 20, so the two buttons differ only in that argument and in their label.
     */
    public static final LocalizedText withoutMoodleAppLabel =
            new LocalizedText("Without the Moodle app", "沒有 Moodle App 時");
    /**
     * Resolved and handed to Easing.demoModifier for the outer column of CourseDemoPreview, not to
     * Easing.demoFrame, which receives null as its text there.
     */
    public static final LocalizedText courseDemoDescription =
            new LocalizedText(
                    "Demo: a course opens from the class table, scrolls down to Moodle, then opens in the Moodle app, or signed in on the web.",
                    "示範：從課表點開課程，往下滑到 Moodle，再於 Moodle App 開啟，或開啟已登入的網頁。");

    /**
     * Shown as the bold title in AssignmentDetails and as the only real title, in row 0, of
     * UpcomingAssignmentsPreview.
     */
    public static final LocalizedText homeworkTitle =
            new LocalizedText("Homework 3", "第三次作業");
    /**
     * Never drawn on its own. AssignmentDetails resolves it and passes it as the single format
     * argument of R.string.assignment_detail_time_left.
     */
    public static final LocalizedText dueInTwoDays =
            new LocalizedText("2 days", "2 天");
    /**
     * AssignmentDemoPreview resolves it on every pass and passes it as the first argument of
     * Easing.demoFrame.
     */
    public static final LocalizedText assignmentDemoDescription =
            new LocalizedText(
                    "Demo: an assignment opens on its due time, attachments and submission, and an attachment downloads.",
                    "示範：點開作業，看到截止時間、附件與繳交狀態，並下載附件。");

    // Animated demo frame for the assignment walkthrough.
    public static final void AssignmentDemoPreview(int changed, Composer composer, boolean tutorialMode) {
        // This group is closed by endRestartGroup at the end of the method on both paths. The skip
        // path still calls skipToGroupEnd instead of returning early, because returning early
        // would leave the group open.
        composer.startRestartGroup(-1500331030);
        int dirty;
        // Bits 1 to 3 of changed belong to tutorialMode, and mask 6 tests whether the caller
        // already filled them. If it did, they are kept; if not, the composer compares the value
        // and writes 4 for different or 2 for same. Example: changed 0 with an unchanged
        // tutorialMode gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(tutorialMode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body may be skipped only when (dirty & 3) is 2, meaning tutorialMode reads the same
        // and force bit 1 is clear. Dirty 2 gives false here, while dirty 4 or 3 gives true. The
        // second argument passes the force bit through.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The tutorialMode bits (dirty & 0xe) are forwarded as the first-argument bits of
            // animateProgress, so that call can reuse this comparison instead of repeating it.
            ValueHolder2 particleValue = Easing.animateProgress(tutorialMode, 8000, 0.35F, composer, dirty & 0xe | 0x1b0);
            // composer.changed takes its own slot before rememberedValue reads the next one. Slots
            // are read in call order, so these two calls, and the remember calls in every function
            // here, must keep the same order on every pass.
            boolean changed1 = composer.changed(particleValue);
            Object rememberedValue = composer.rememberedValue();
            // The animator is rebuilt when the progress holder changes, or on the first pass, when
            // rememberedValue returns the Composer.Companion.getEmpty() sentinel.
            if (changed1 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SliderLabelSupplier(particleValue, (byte) 9);
                composer.updateRememberedValue(rememberedValue);
            }
            // The cast relies on the slot holding the SliderLabelSupplier stored above. Moving
            // another remember call in front of this one would put a different object in this
            // position and make the cast throw ClassCastException.
            NoArgFunction demoAnimator = (NoArgFunction) rememberedValue;
            // The frame content is an ActionLambda around demoAnimator, passed through
            // RememberedLambdas.rememberCachedLambda with a fixed key and true. The text shown
            // with the frame is assignmentDemoDescription in the current language.
            Easing.demoFrame(AccessorUtils.resolveName(assignmentDemoDescription, composer), null, 0.0F, 0.0F, RememberedLambdas.rememberCachedLambda(-1597651796, true, new ActionLambda(demoAnimator, (byte) 7), composer), composer, 24576, 14);
        } else {
            // Reached when shouldExecute returned false. The nodes from the previous pass stay in
            // place and none of the remember slots above are read.
            composer.skipToGroupEnd();
        }
        // A null result means there is no scope to restart. Otherwise the block registered below
        // calls this function again with the original changed, not dirty, together with the same
        // tutorialMode.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new DemoPreviewUpdate((byte) 13, changed, tutorialMode));
        }
    }

    // Assignment detail: due time, attachments and submission state.
    public static final void AssignmentDetails(int changed, NoArgFunction events, Composer composer, Modifier modifier) {
        composer.startRestartGroup(1858864843);
        // Both arguments are compared on every call, whatever bits the caller put in changed.
        // modifier fills bits 1 to 3 (4 for different, 2 for same). events fills bits 4 to 6
        // through changedInstance (32 or 16), which compares by instance rather than by equals.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(events) ? 32 : 16);
        // Mask 0x13 keeps the force bit and the low bit of each argument slot, and 18 is 2 + 16,
        // meaning both arguments are the same and force is clear. Example: a changed modifier
        // gives 4 | 16 = 20, and 20 & 0x13 = 16, which is not 18, so the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The theme colors are read once and shared by all the parts below: primary for the
            // pill and attachment boxes, surface for the screen, and accent, danger, mutedText,
            // outline, highlight and onHighlight for the smaller parts.
            ColorScheme2 cs = ((ThemeValues) composer.consume(LocalStyles.styles)).colorScheme;
            long primary = cs.primary;
            // The caller's modifier comes first in the chain, so its size and position constraints
            // wrap fillMax and the surface background that are chained after it.
            Modifier screenModifier = modifier.then(Sizing.fillMax);
            long surface = cs.surface;
            Shape rectangle = AnimationSpecs.rectangle;
            Modifier sectionOuterModifier = PaddingModifiers.symmetricWithDefaults(ActionLauncher.background(screenModifier, surface, rectangle), 12.0F, 0.0F, 2);
            ButtonShape sectionShape = new ButtonShape(5.0F, true, new CoroutineErrors((byte) 15));
            Alignment.Horizontal sectionAlignment = PageFinder.start;
            MeasurePolicy sectionRootPolicy = RowPolicies.policyOf(sectionShape, sectionAlignment, composer, 6);
            // The composite key hash and the local map are read before the node opens and are
            // stored on it by the setters below. Each nested node repeats this pair of reads for
            // itself.
            int sectionKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap sectionCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            // BundleFactory.materialize turns the modifier chain into the modifier that is stored
            // on the node. Like every node in this method, it is called before startReusableNode.
            Modifier section = BundleFactory.materialize(composer, sectionOuterModifier);
            // The result of getClass is discarded. Its only visible effect is to throw
            // NullPointerException when CameraConfigDefaults.defaultValue is null.
            CameraConfigDefaults.defaultValue.getClass();
            // On the first composition getInserting is true and a node is built from the
            // ComposeUiNode constructor. On later passes useNode takes the node already at this
            // position, so the order in which nodes are emitted must not change between passes.
            composer.startReusableNode();
            boolean sectionInserting = composer.getInserting();
            Function0 sectionKey = ComposeUiNode.Companion.getConstructor();
            if (sectionInserting) {
                composer.createNode(sectionKey);
            } else {
                composer.useNode();
            }
            Function2 sectionSetPolicy = PageFinder.setMeasurePolicy;
            // The setters run in a fixed order: measure policy, local map, key hash, then
            // modifier. Here applyDefaultEffect sits between the key hash and the modifier, while
            // the nested nodes use NodeHelpers.setKeyHash for the key hash step.
            ComposeHelpers2.updateIfChanged(sectionSetPolicy, composer, sectionRootPolicy);
            Function2 sectionSetLocalMap = PageFinder.setLocalMap;
            ComposeHelpers2.updateIfChanged(sectionSetLocalMap, composer, sectionCompositionLocalMap);
            Integer sectionKeyHashBox = sectionKeyHash;
            Function2 sectionSetKey = PageFinder.setKeyHash;
            ComposeHelpers2.updateIfChanged(sectionSetKey, composer, sectionKeyHashBox);
            ComposeHelpers2.applyDefaultEffect(composer);
            Function2 sectionSetModifier = PageFinder.setModifier;
            ComposeHelpers2.updateIfChanged(sectionSetModifier, composer, section);
            Modifier.Companion sectionInnerModifier = Modifier.Companion;
            // sectionInnerModifier is the bare Modifier.Companion. Every child below starts
            // from it, so none inherits the surface background or the 12 padding of the outer
            // column.
            Modifier sectionColumn = PaddingModifiers.sidesWithDefaults(Sizing.fillMaxWidth(sectionInnerModifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            Alignment.Vertical headerCenter = PageFinder.centerVertically;
            Arrangement.Horizontal sectionPlacement = Arrangements.start;
            // Header row: a 16-size menu icon, a weighted gap and a 16-size open-in-new icon,
            // centered vertically. It reuses sectionKey, the same node constructor used by the
            // outer column.
            MeasurePolicy sectionColumnPolicy = RowPolicies.policyOf(sectionPlacement, headerCenter, composer, 48);
            int sectionColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap sectionColumnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier sectionColumnModifier = BundleFactory.materialize(composer, sectionColumn);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(sectionKey);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(sectionSetPolicy, composer, sectionColumnPolicy);
            ComposeHelpers2.updateIfChanged(sectionSetLocalMap, composer, sectionColumnLocalMap);
            // NodeHelpers.setKeyHash takes the raw int together with the setter, whereas the outer
            // node boxed the hash into an Integer and called updateIfChanged directly.
            NodeHelpers.setKeyHash(sectionColumnKeyHash, composer, sectionSetKey, composer);
            ComposeHelpers2.updateIfChanged(sectionSetModifier, composer, sectionColumnModifier);
            IconViews.icon(ShareCodec.menuIcon(), null, Sizing.size(sectionInnerModifier, 16.0F), 0L, composer, 432, 8);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, new WeightModifier(1.0F, true));
            IconViews.icon(AppUtils3.getOpenInNewIcon(), null, Sizing.size(sectionInnerModifier, 16.0F), 0L, composer, 432, 8);
            // Closes the header row, so the title text that follows is added to the outer column
            // again.
            composer.endNode();

            // The title is resolved on every pass, so the language shown follows whatever
            // AccessorUtils.resolveName reads through the composer.
            String titleText = AccessorUtils.resolveName(homeworkTitle, composer);
            long titleSize = TextUnitKt.getSp(14);
            FontWeight bold = FontWeight.Companion.getBold();
            Easing.text(titleText, null, titleSize, bold, 0L, false, composer, 3456, 50);

            // Due pill.
            Modifier pillOuterModifier = PaddingModifiers.all(ActionLauncher.background(ByteHashes.clip(Sizing.fillMaxWidth(sectionInnerModifier, 1.0F), DimenFactory.rounded(10.0F)), primary, rectangle), 6.0F);
            // The pill row reuses sectionPlacement and headerCenter from the header row, so its
            // badge, gap and text column are laid out from the start and centered vertically.
            MeasurePolicy pillColumnPolicy = RowPolicies.policyOf(sectionPlacement, headerCenter, composer, 48);
            int pillColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap pillColumnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier pillColumnModifier = BundleFactory.materialize(composer, pillOuterModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(sectionKey);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(sectionSetPolicy, composer, pillColumnPolicy);
            ComposeHelpers2.updateIfChanged(sectionSetLocalMap, composer, pillColumnLocalMap);
            NodeHelpers.setKeyHash(pillColumnKeyHash, composer, sectionSetKey, composer);
            ComposeHelpers2.updateIfChanged(sectionSetModifier, composer, pillColumnModifier);
            // Badge: a 26-size square with corners rounded 6, filled with accent, holding the
            // literal "28" at 11 sp bold in danger, centered.
            Modifier pillBadgeModifier = ActionLauncher.background(ByteHashes.clip(Sizing.size(sectionInnerModifier, 26.0F), DimenFactory.rounded(6.0F)), cs.accent, rectangle);
            Alignment pillBadgeAlignment = PageFinder.center;
            MeasurePolicy pillBadgePolicy = ColorStyles.colorFor(pillBadgeAlignment, false);
            int pillBadgeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap pillBadgeLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier pillBadgeModifier2 = BundleFactory.materialize(composer, pillBadgeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(sectionKey);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(sectionSetPolicy, composer, pillBadgePolicy);
            ComposeHelpers2.updateIfChanged(sectionSetLocalMap, composer, pillBadgeLocalMap);
            NodeHelpers.setKeyHash(pillBadgeKeyHash, composer, sectionSetKey, composer);
            ComposeHelpers2.updateIfChanged(sectionSetModifier, composer, pillBadgeModifier2);
            Easing.text("28", null, TextUnitKt.getSp(11), bold, cs.danger, false, composer, 3462, 34);
            composer.endNode();
            com.google.crypto.tink.shaded.protobuf.n.l(composer, Sizing.width(sectionInnerModifier, 8.0F));

            // The text column fills the remaining width with weight 1 and fill true, and stacks
            // the due label above the time-left line, arranged from the top.
            WeightModifier pillTextModifier = new WeightModifier(1.0F, true);
            Arrangement.Vertical pillTextArrangement = Arrangements.top;
            MeasurePolicy pillTextFrameMeasurePolicy = RowPolicies.policyOf(pillTextArrangement, sectionAlignment, composer, 0);
            int pillTextFrameKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap pillTextFrameLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier pillTextFrameModifier = BundleFactory.materialize(composer, pillTextModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(sectionKey);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(sectionSetPolicy, composer, pillTextFrameMeasurePolicy);
            ComposeHelpers2.updateIfChanged(sectionSetLocalMap, composer, pillTextFrameLocalMap);
            NodeHelpers.setKeyHash(pillTextFrameKeyHash, composer, sectionSetKey, composer);
            ComposeHelpers2.updateIfChanged(sectionSetModifier, composer, pillTextFrameModifier);
            Easing.text(StringResources_androidKt.stringResource(R.string.assignment_detail_due, composer, 0), null, TextUnitKt.getSp(9), null, cs.mutedText, false, composer, 384, 42);
            // The time-left resource is formatted with exactly one argument, the resolved
            // dueInTwoDays, so its text follows the same language choice as the title.
            String timeLeftText = StringResources_androidKt.stringResource(R.string.assignment_detail_time_left, new Object[]{AccessorUtils.resolveName(dueInTwoDays, composer)}, composer, 0);
            long timeLeftSize = TextUnitKt.getSp(11);
            FontWeight medium = FontWeight.Companion.getMedium();
            Easing.text(timeLeftText, null, timeLeftSize, medium, -6604714808442880L, false, composer, 28032, 34);
            // Two closes in a row: the first ends the text column and the second ends the pill
            // row. Dropping either one would nest the attachments inside the pill.
            composer.endNode();
            composer.endNode();

            // Attachments.
            Easing.text(StringResources_androidKt.stringResource(R.string.school_mail_attachments, composer, 0), null, TextUnitKt.getSp(11), bold, 0L, false, composer, 3456, 50);
            // Attachments box: full width, corners rounded 10, filled with primary, with top
            // arrangement and start alignment like the pill text column. It holds two
            // AttachmentRow calls.
            Modifier attachmentsModifier = PaddingModifiers.symmetricWithDefaults(ActionLauncher.background(ByteHashes.clip(Sizing.fillMaxWidth(sectionInnerModifier, 1.0F), DimenFactory.rounded(10.0F)), primary, rectangle), 8.0F, 0.0F, 2);
            MeasurePolicy attachmentsPolicy = RowPolicies.policyOf(pillTextArrangement, sectionAlignment, composer, 0);
            int attachmentsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap attachmentsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier attachmentsMaterialized = BundleFactory.materialize(composer, attachmentsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(sectionKey);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(sectionSetPolicy, composer, attachmentsPolicy);
            ComposeHelpers2.updateIfChanged(sectionSetLocalMap, composer, attachmentsLocalMap);
            NodeHelpers.setKeyHash(attachmentsKeyHash, composer, sectionSetKey, composer);
            ComposeHelpers2.updateIfChanged(sectionSetModifier, composer, attachmentsMaterialized);
            // The first row gets events together with this method's own bits for it (dirty & 0x70,
            // bits 4 to 6), which are also AttachmentRow's bits for its progress argument.
            // AttachmentRow therefore skips its own comparison. Example: events reported different
            // gives 32, and AttachmentRow rebuilds its three blocks.
            AttachmentRow(AttachmentIcons.fileIcon(), events, composer, dirty & 0x70);
            ImageVector secondAttachmentIcon = PaddingModifiers.assignmentIcon();
            // Remembered with no key, so one EmptyCallback(23) is created on the first pass and
            // the same instance is given to the second row on every later pass.
            Object idleCallback = composer.rememberedValue();
            if (idleCallback == Composer.Companion.getEmpty()) {
                idleCallback = new EmptyCallback((byte) 23);
                composer.updateRememberedValue(idleCallback);
            }
            // Passing 48 fills the progress bits: 48 & 0x30 is not 0, so AttachmentRow does not
            // call changedInstance. Since 48 never equals 32, that row's remembered blocks are
            // built only on its first pass.
            AttachmentRow(secondAttachmentIcon, (NoArgFunction) idleCallback, composer, 48);
            composer.endNode();

            // Submission state.
            MeasurePolicy submissionPolicy = RowPolicies.policyOf(sectionPlacement, headerCenter, composer, 48);
            int submissionKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap submissionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier submissionMaterialized = BundleFactory.materialize(composer, sectionInnerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(sectionKey);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(sectionSetPolicy, composer, submissionPolicy);
            ComposeHelpers2.updateIfChanged(sectionSetLocalMap, composer, submissionLocalMap);
            NodeHelpers.setKeyHash(submissionKeyHash, composer, sectionSetKey, composer);
            ComposeHelpers2.updateIfChanged(sectionSetModifier, composer, submissionMaterialized);
            Easing.text(StringResources_androidKt.stringResource(R.string.assignment_detail_submission, composer, 0), new WeightModifier(1.0F, true), TextUnitKt.getSp(11), bold, 0L, false, composer,
                    3456, 48);
            // Status pill: clipped and bordered with roundedPercent(50), a border width of 1 in
            // outline, then symmetric padding of 6 and 2. Its 9 sp muted text sits at topStart.
            Modifier statusModifier = PaddingModifiers.symmetric(Arrangements.border(ByteHashes.clip(sectionInnerModifier, DimenFactory.roundedPercent(50)), 1.0F, cs.outline, DimenFactory.roundedPercent(50)), 6.0F, 2.0F);
            MeasurePolicy statusPolicy = ColorStyles.colorFor(PageFinder.topStart, false);
            int statusKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap statusLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier statusMaterialized = BundleFactory.materialize(composer, statusModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(sectionKey);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(sectionSetPolicy, composer, statusPolicy);
            ComposeHelpers2.updateIfChanged(sectionSetLocalMap, composer, statusLocalMap);
            NodeHelpers.setKeyHash(statusKeyHash, composer, sectionSetKey, composer);
            ComposeHelpers2.updateIfChanged(sectionSetModifier, composer, statusMaterialized);
            Easing.text(StringResources_androidKt.stringResource(R.string.assignment_detail_not_submitted, composer, 0), null, TextUnitKt.getSp(9), null, cs.mutedText, false, composer, 384, 42);
            // Closes the status pill first and then the submission row, in that order.
            composer.endNode();
            composer.endNode();
            com.google.crypto.tink.shaded.protobuf.n.l(composer, new WeightModifier(1.0F, true));

            // Submit button.
            Modifier submitModifier = PaddingModifiers.symmetricWithDefaults(ActionLauncher.background(ByteHashes.clip(PaddingModifiers.sidesWithDefaults(Sizing.fillMaxWidth(sectionInnerModifier, 1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7), DimenFactory.roundedPercent(50)), cs.highlight, rectangle), 0.0F,
                    5.0F, 1);
            MeasurePolicy submitPolicy = ColorStyles.colorFor(pillBadgeAlignment, false);
            int submitKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap submitLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier submitMaterialized = BundleFactory.materialize(composer, submitModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(sectionKey);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(sectionSetPolicy, composer, submitPolicy);
            ComposeHelpers2.updateIfChanged(sectionSetLocalMap, composer, submitLocalMap);
            NodeHelpers.setKeyHash(submitKeyHash, composer, sectionSetKey, composer);
            ComposeHelpers2.updateIfChanged(sectionSetModifier, composer, submitMaterialized);
            Easing.text(StringResources_androidKt.stringResource(R.string.assignment_detail_submit_on_moodle, composer, 0), null, TextUnitKt.getSp(11), medium, cs.onHighlight, false, composer, 3456, 34);
            // Closes the button node and then the outer column that was opened for the whole
            // screen.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart block receives the original changed, not dirty, so the next run makes
            // the same comparisons from scratch.
            updateScope.updateScope(new DemoScreenUpdate(modifier, events, changed, (byte) 3));
        }
    }

    // Home section listing upcoming assignments as placeholder rows.
    public static final void UpcomingAssignmentsPreview(int changed, Composer composer) {
        // The setters and the start alignment are read into locals before the group opens and are
        // shared by every node below, including the nodes built inside the loop.
        Function2 setModifier = PageFinder.setModifier;
        Function2 setKeyHash = PageFinder.setKeyHash;
        Function2 setLocalMap = PageFinder.setLocalMap;
        Function2 setMeasurePolicy = PageFinder.setMeasurePolicy;
        Alignment.Horizontal start = PageFinder.start;
        composer.startRestartGroup(-574802533);
        // There are no arguments to compare, so any nonzero changed, not only the force bit, makes
        // the body run. Example: changed 0 lets the composer skip, while changed 6 would run.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            ColorScheme2 cs = ((ThemeValues) composer.consume(LocalStyles.styles)).colorScheme;
            Modifier outerModifier = PaddingModifiers.all(Sizing.fillMax, 12.0F);
            // The outer column gets a policy built from a new ButtonShape with 8.0F and start
            // alignment. It holds the bold section title and then the four rows.
            MeasurePolicy columnPolicy = RowPolicies.policyOf(new ButtonShape(8.0F, true, new CoroutineErrors((byte) 15)), start, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(composer, outerModifier);
            CameraConfigDefaults.defaultValue.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, localMap);
            NodeHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
            ComposeHelpers2.updateIfChanged(setModifier, composer, materialized);
            Easing.text(StringResources_androidKt.stringResource(R.string.home_section_upcoming_assignments, composer, 0), null, TextUnitKt.getSp(14), FontWeight.Companion.getBold(), 0L, false, composer, 3456,
                    50);
            // The replace group wraps the loop so that its four rows share one group, whose
            // contents may differ from the previous pass.
            composer.startReplaceGroup(-54121273);
            // Four rows, each a rounded primary box padded 8 holding a 16-size highlight icon, a
            // text column and a 14-size muted chevron. Only the loop index changes between
            // iterations.
            for (int row = 0; row < 4; row++) {
                Modifier.Companion base = Modifier.Companion;
                Modifier rowModifier = PaddingModifiers.all(ActionLauncher.background(ByteHashes.clip(Sizing.fillMaxWidth(base, 1.0F), DimenFactory.rounded(10.0F)), cs.primary, AnimationSpecs.rectangle), 8.0F);
                Alignment.Vertical centerVertically = PageFinder.centerVertically;
                MeasurePolicy rowPolicy = RowPolicies.policyOf(Arrangements.start, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = BundleFactory.materialize(composer, rowModifier);
                CameraConfigDefaults.defaultValue.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                ComposeHelpers2.updateIfChanged(setLocalMap, composer, rowLocalMap);
                NodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                ComposeHelpers2.updateIfChanged(setModifier, composer, rowMaterialized);
                ImageVector assignmentIcon = PaddingModifiers.assignmentIcon();
                long highlight = cs.highlight;
                IconViews.icon(assignmentIcon, null, Sizing.size(base, 16.0F), highlight, composer, 432, 0);
                // spacerThenWeight gets an 8.0F gap and weight 1 with fill true. The
                // WeightModifier it returns is materialized as the text column's modifier.
                WeightModifier textWeight = unnamed.browserui.ComposeHelpers.spacerThenWeight(base, 8.0F, composer, 1.0F, true);
                MeasurePolicy textPolicy = RowPolicies.policyOf(new ButtonShape(4.0F, true, new CoroutineErrors((byte) 15)), start, composer, 6);
                int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier textMaterialized = BundleFactory.materialize(composer, textWeight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, textPolicy);
                ComposeHelpers2.updateIfChanged(setLocalMap, composer, textLocalMap);
                NodeHelpers.setKeyHash(textKeyHash, composer, setKeyHash, composer);
                ComposeHelpers2.updateIfChanged(setModifier, composer, textMaterialized);
                // Only the first row shows a real title; the others are skeleton bars.
                if (row == 0) {
                    // Each branch has its own replace group key, so when a row switches between
                    // title and bar the old content is replaced instead of reusing the other
                    // branch's slots.
                    composer.startReplaceGroup(-1709857163);
                    Easing.text(AccessorUtils.resolveName(homeworkTitle, composer), null, TextUnitKt.getSp(11), FontWeight.Companion.getMedium(), 0L, false, composer, 3456, 50);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1709853884);
                    Easing.skeletonBar(0.6F, 0.0F, true, null, composer, 390, 10);
                    composer.endReplaceGroup();
                }
                // A second bar (0.4, 5.0F) follows in every row, below either the title or the
                // first bar.
                Easing.skeletonBar(0.4F, 5.0F, false, null, composer, 54, 12);
                // Closes the text column; the chevron that follows belongs to the row itself.
                composer.endNode();
                ImageVector chevron = ChevronIcons.chevronRight();
                long mutedText = cs.mutedText;
                IconViews.icon(chevron, null, Sizing.size(base, 14.0F), mutedText, composer, 432, 0);
                // Closes the row opened at the start of this iteration, so each pass through the
                // loop leaves the node depth where it started.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // ChangedOnlyUpdate carries only changed and a byte. The same class is built with 26
            // in TimetablePreview and 27 in PlaceholderLines.
            updateScope.updateScope(new ChangedOnlyUpdate(changed, (byte) 25));
        }
    }

    // One attachment: icon, placeholder name and a download / progress / done indicator.
    public static final void AttachmentRow(ImageVector icon, NoArgFunction progress, Composer composer, int changed) {
        composer.startRestartGroup(894896343);
        // icon is compared on every call into bits 1 to 3, with no check for bits the caller may
        // have set.
        int withIcon = changed | (composer.changed(icon) ? 4 : 2);
        // progress is compared by instance only when the caller left bits 4 and 5 empty (changed &
        // 0x30 is 0). Example: changed 32 keeps 32 without calling changedInstance, while changed
        // 0 yields 16 or 32 from the comparison.
        int dirty = (changed & 0x30) == 0 ? withIcon | (composer.changedInstance(progress) ? 32 : 16) : withIcon;
        // Skipped only when icon reads the same (2), the progress slot's low bit (16) is set, and
        // force is clear. For the second row in AssignmentDetails, 48 already supplies 16, so only
        // the icon comparison decides.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ColorScheme2 cs = ((ThemeValues) composer.consume(LocalStyles.styles)).colorScheme;
            Modifier.Companion base = Modifier.Companion;
            Modifier rowModifier = PaddingModifiers.symmetricWithDefaults(base, 0.0F, 5.0F, 1);
            Alignment.Vertical centerVertically = PageFinder.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.policyOf(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(composer, rowModifier);
            CameraConfigDefaults.defaultValue.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = PageFinder.setMeasurePolicy;
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = PageFinder.setLocalMap;
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, localMap);
            Integer keyHashBox = keyHash;
            Function2 setKeyHash = PageFinder.setKeyHash;
            ComposeHelpers2.updateIfChanged(setKeyHash, composer, keyHashBox);
            ComposeHelpers2.applyDefaultEffect(composer);
            Function2 setModifier = PageFinder.setModifier;
            ComposeHelpers2.updateIfChanged(setModifier, composer, materialized);
            long highlight = cs.highlight;
            // The icon bits are forwarded through dirty & 0xe so IconViews.icon sees the same
            // comparison. The tint is highlight.
            IconViews.icon(icon, null, Sizing.size(base, 16.0F), highlight, composer, dirty & 0xe | 0x1b0, 0);
            WeightModifier textWeight = unnamed.browserui.ComposeHelpers.spacerThenWeight(base, 8.0F, composer, 1.0F, true);
            // The text column's spacing comes from ButtonShape(3.0F). It holds two bars, 0.7 and
            // then 0.3 with 4.0F, one under the other.
            MeasurePolicy textPolicy = RowPolicies.policyOf(new ButtonShape(3.0F, true, new CoroutineErrors((byte) 15)), PageFinder.start, composer, 6);
            int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = BundleFactory.materialize(composer, textWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, textPolicy);
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, textLocalMap);
            NodeHelpers.setKeyHash(textKeyHash, composer, setKeyHash, composer);
            ComposeHelpers2.updateIfChanged(setModifier, composer, textMaterialized);
            Easing.skeletonBar(0.7F, 0.0F, true, null, composer, 390, 10);
            Easing.skeletonBar(0.3F, 4.0F, false, null, composer, 54, 12);
            composer.endNode();
            // Status node: an 18-size square with centered content. The download icon, the
            // circular indicator and the check icon are added to it in that order, each wrapped by
            // its own remembered block built from progress.
            Modifier statusModifier = Sizing.size(base, 18.0F);
            MeasurePolicy statusPolicy = ColorStyles.colorFor(PageFinder.center, false);
            int statusKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap statusLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier statusMaterialized = BundleFactory.materialize(composer, statusModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, statusPolicy);
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, statusLocalMap);
            NodeHelpers.setKeyHash(statusKeyHash, composer, setKeyHash, composer);
            ComposeHelpers2.updateIfChanged(setModifier, composer, statusMaterialized);
            ImageVector downloadIcon = AnimationSpecs.downloadIcon();
            long mutedText = cs.mutedText;
            Modifier downloadSize = Sizing.size(base, 18.0F);
            // progressBits is the progress slot, and 32 means progress was reported different. In
            // that case all three blocks are rebuilt so they hold the new function. The values 16
            // or 48 keep the blocks from the first pass.
            int progressBits = dirty & 0x70;
            int downloadChanged = progressBits == 32 ? 1 : 0;
            // Each rememberedValue call reads the next slot, so the three blocks sit in three
            // slots in this fixed order. The empty sentinel is fetched once and compared against
            // each of them.
            Object downloadBlock = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (downloadChanged != 0 || downloadBlock == empty) {
                // The three ProgressModifierLambda instances are built with byte arguments 19, 20
                // and 21 for the download icon, the indicator and the check icon. Apart from that
                // byte, they are constructed identically.
                downloadBlock = new ProgressModifierLambda(progress, (byte) 19);
                composer.updateRememberedValue(downloadBlock);
            }
            IconViews.icon(downloadIcon, null, BundleFactory.withBlock(downloadSize, (OneArgFunction) downloadBlock), mutedText, composer, 48, 0);
            Modifier progressSize = Sizing.size(base, 16.0F);
            int indicatorChanged = progressBits == 32 ? 1 : 0;
            Object indicatorBlock = composer.rememberedValue();
            if (indicatorChanged != 0 || indicatorBlock == empty) {
                indicatorBlock = new ProgressModifierLambda(progress, (byte) 20);
                composer.updateRememberedValue(indicatorBlock);
            }
            // progress is also passed to ProgressIndicators.circular itself. dirty >> 3 & 0xe
            // moves the progress bits from 4–6 down to the first-argument bits 1–3; for example,
            // 32 becomes 4.
            ProgressIndicators.circular(progress, BundleFactory.withBlock(progressSize, (OneArgFunction) indicatorBlock), 0L, 2.0F, 0L, 0, 0.0F, composer, dirty >> 3 & 0xe | 0xc00, 116);
            ImageVector checkIcon = BundleFactory.checkIcon();
            long doneTint = cs.highlight;
            Modifier checkSize = Sizing.size(base, 16.0F);
            int checkChanged = progressBits == 32 ? 1 : 0;
            Object checkBlock = composer.rememberedValue();
            if (checkChanged != 0 || checkBlock == empty) {
                checkBlock = new ProgressModifierLambda(progress, (byte) 21);
                composer.updateRememberedValue(checkBlock);
            }
            IconViews.icon(checkIcon, null, BundleFactory.withBlock(checkSize, (OneArgFunction) checkBlock), doneTint, composer, 48, 0);
            // Closes the status node and then the row.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new IconCallbackUpdate(icon, progress, changed, (byte) 3));
        }
    }

    // A single timetable block, placed by column, row and row span.
    public static final void TimetableCell(String label, long background, long textColor, int column, int row, int rowSpan, Composer composer, int changed) {
        composer.startRestartGroup(-893806472);
        // label is compared only when bits 1 and 2 are empty, while background and textColor are
        // always compared into bits 4–6 and 7–9. Example: unlabelled cells get 224262, and 224262
        // & 6 is 6, so label keeps its given bits and is not compared. With 224256 the result is
        // 0, so the label is compared.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(label) ? 4 : 2) : changed) | (composer.changed(background) ? 32 : 16) | (composer.changed(textColor) ? 256 : 128);
        // Mask 0x12493 keeps the force bit and the low bit of all six argument slots; 74898 is the
        // mask minus force. column, row and rowSpan are never compared, so their bits come only
        // from changed. With 224256 and the first three arguments unchanged: 2 + 16 + 128 + 1024 +
        // 8192 + 65536 = 74898, and the cell is skipped.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // The cell is offset 50.5 per column and 34 per row, sized 44.5 wide and 34 * rowSpan
            // - 4 high, then padded 4. Example: column 1, row 0, span 2 sits at (50.5, 0) with
            // height 64, and column 3, row 1, span 1 sits at (151.5, 34) with height 30. The
            // leftover 6 and 4 leave gaps between neighbouring cells.
            Modifier cellModifier = PaddingModifiers.all(ActionLauncher.background(ByteHashes.clip(Sizing.height(Sizing.width(OffsetModifiers.offset(Modifier.Companion, 50.5F * column + 0.0F, row * 34.0F + 0.0F), 44.5F),
                    34.0F * rowSpan + 0.0F - 4.0F + 0.0F), DimenFactory.rounded(8.0F)), background, AnimationSpecs.rectangle), 4.0F);
            MeasurePolicy cellPolicy = ColorStyles.colorFor(PageFinder.topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(composer, cellModifier);
            CameraConfigDefaults.defaultValue.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.setMeasurePolicy, composer, cellPolicy);
            ComposeHelpers2.updateIfChanged(PageFinder.setLocalMap, composer, localMap);
            Integer keyHashBox = keyHash;
            ComposeHelpers2.updateIfChanged(PageFinder.setKeyHash, composer, keyHashBox);
            ComposeHelpers2.applyDefaultEffect(composer);
            ComposeHelpers2.updateIfChanged(PageFinder.setModifier, composer, materialized);
            // A null label draws a bar instead of text. The two branches use separate replace
            // groups, so a cell that switches between them does not reuse the other branch's
            // slots.
            if (label != null) {
                composer.startReplaceGroup(619233401);
                // The bits are remapped for the text call. label's bits 1–3 stay in place, and
                // textColor's bits 7–9 are shifted left by 6 into 13–15, the slot of text's fifth
                // argument, which is where textColor is passed.
                Easing.text(label, null, TextUnitKt.getSp(10), FontWeight.Companion.getMedium(), textColor, false, composer, dirty & 0xe | 0xd80 | dirty << 6 & 0xe000, 34);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(619236111);
                // The bar uses textColor at alpha 0.4, boxed for skeletonBar's fourth argument,
                // which the other calls in this file fill with null.
                long fadedColor = ColorValue.withAlpha(0.4F, textColor);
                Easing.skeletonBar(0.7F, 5.0F, false, ColorValues.box(fadedColor), composer, 54, 4);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart block receives all six arguments and the original changed.
            updateScope.updateScope(new TimetableCellUpdate(label, background, textColor, column, row, rowSpan, changed));
        }
    }

    // Course detail sheet that scrolls down to the Moodle section.
    public static final void CourseDetailsCard(int changed, NoArgFunction progress, Composer composer, Modifier modifier) {
        // Shared setters, alignments and arrangements are read once before the group opens and
        // reused by the many nested nodes below.
        Shape rectangle = AnimationSpecs.rectangle;
        Function2 setModifier = PageFinder.setModifier;
        Function2 setKeyHash = PageFinder.setKeyHash;
        Function2 setLocalMap = PageFinder.setLocalMap;
        Function2 setMeasurePolicy = PageFinder.setMeasurePolicy;
        Alignment topStart = PageFinder.topStart;
        Arrangement.Horizontal horizontalStart = Arrangements.start;
        Alignment.Vertical centerVertically = PageFinder.centerVertically;
        Alignment.Horizontal start = PageFinder.start;
        Arrangement.Vertical verticalTop = Arrangements.top;
        composer.startRestartGroup(1127564833);
        // modifier (bits 1–3) and progress (bits 4–6, compared by instance) are both compared on
        // every call, whatever bits the caller set. The skip test that follows is the same 0x13
        // against 18 check as in AssignmentDetails.
        int withModifier = changed | (composer.changed(modifier) ? 4 : 2);
        int dirty = withModifier | (composer.changedInstance(progress) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ColorScheme2 cs = ((ThemeValues) composer.consume(LocalStyles.styles)).colorScheme;
            Modifier fullWidth = Sizing.fillMaxWidth(modifier, 1.0F);
            CompositionLocal demoLocal = Easing.demoLocal;
            // Sheet: full width from the caller's modifier, fixed height 234, top corners rounded
            // 18, filled with primary, with symmetric padding 12. Its children are stacked from
            // the top at start alignment.
            Modifier sheetModifier = PaddingModifiers.symmetricWithDefaults(ActionLauncher.background(ByteHashes.clip(Sizing.height(fullWidth, 234.0F), DimenFactory.roundedTopWithDefaults(18.0F, 18.0F, 12)), cs.primary, rectangle), 12.0F, 0.0F, 2);
            MeasurePolicy sheetPolicy = RowPolicies.policyOf(verticalTop, start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(composer, sheetModifier);
            CameraConfigDefaults.defaultValue.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, sheetPolicy);
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, localMap);
            NodeHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
            ComposeHelpers2.updateIfChanged(setModifier, composer, materialized);
            Modifier.Companion base = Modifier.Companion;

            // Drag handle.
            Modifier handleRowModifier = PaddingModifiers.symmetricWithDefaults(Sizing.fillMaxWidth(base, 1.0F), 0.0F, 6.0F, 1);
            // Drag handle: a centered 28 by 4 pill in mutedText at alpha 0.4, inside a full-width
            // row with symmetric padding 6.
            MeasurePolicy handleRowPolicy = ColorStyles.colorFor(PageFinder.center, false);
            int handleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap handleLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier handleMaterialized = BundleFactory.materialize(composer, handleRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, handleRowPolicy);
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, handleLocalMap);
            NodeHelpers.setKeyHash(handleKeyHash, composer, setKeyHash, composer);
            ComposeHelpers2.updateIfChanged(setModifier, composer, handleMaterialized);
            Modifier handleSize = Sizing.height(Sizing.width(base, 28.0F), 4.0F);
            Shape circle = DimenFactory.circle;
            ColorStyles.box(ActionLauncher.background(ByteHashes.clip(handleSize, circle), ColorValue.withAlpha(0.4F, cs.mutedText), rectangle), composer, 0);
            composer.endNode();

            // Title row.
            MeasurePolicy titleRowPolicy = RowPolicies.policyOf(horizontalStart, centerVertically, composer, 48);
            int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = BundleFactory.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, titleRowPolicy);
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, titleLocalMap);
            NodeHelpers.setKeyHash(titleKeyHash, composer, setKeyHash, composer);
            ComposeHelpers2.updateIfChanged(setModifier, composer, titleMaterialized);
            Easing.text(AccessorUtils.resolveName(DemoScreens.courseCalculus, composer), new WeightModifier(1.0F, true), TextUnitKt.getSp(15), FontWeight.Companion.getBold(), 0L, false, composer, 3456, 48);
            ImageVector openIcon = AppUtils3.getOpenInNewIcon();
            long highlight = cs.highlight;
            IconViews.icon(openIcon, null, Sizing.size(base, 16.0F), highlight, composer, 432, 0);
            ListFactory.verticalSpacer(composer, true, base, 6.0F, composer);
            // A full-width bar 4 high, filled with accent and clipped to the circle shape. An
            // 8-high spacer follows it.
            ColorStyles.box(ActionLauncher.background(ByteHashes.clip(Sizing.height(Sizing.fillMaxWidth(base, 1.0F), 4.0F), circle), cs.accent, rectangle), composer, 0);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, Sizing.height(base, 8.0F));

            // Scrolling content area.
            Modifier scrollArea = ByteHashes.clipToBounds(Sizing.fillMaxWidth(base, 1.0F).then(new WeightModifier(1.0F, true)));
            MeasurePolicy scrollAreaPolicy = ColorStyles.colorFor(topStart, false);
            int scrollKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scrollLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = BundleFactory.materialize(composer, scrollArea);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, scrollAreaPolicy);
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, scrollLocalMap);
            NodeHelpers.setKeyHash(scrollKeyHash, composer, setKeyHash, composer);
            ComposeHelpers2.updateIfChanged(setModifier, composer, scrollMaterialized);
            Alignment.Vertical top = PageFinder.top;
            Modifier contentWrap = Sizing.wrapContent(base, top, true);
            // (dirty & 0x70) == 32 means progress was reported different. Only then, or on the
            // first pass, is ProgressModifierLambda(progress, 16) rebuilt and attached to the
            // content wrapped to the top.
            int progressChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object scrollBlock = composer.rememberedValue();
            if (progressChanged != 0 || scrollBlock == Composer.Companion.getEmpty()) {
                scrollBlock = new ProgressModifierLambda(progress, (byte) 16);
                composer.updateRememberedValue(scrollBlock);
            }
            Modifier scrolledContent = BundleFactory.withBlock(contentWrap, (OneArgFunction) scrollBlock);
            // Content column with ButtonShape(8.0F) spacing, aligned to start. It holds the info
            // row, three detail lines, the section title and the menu box, in that order.
            MeasurePolicy contentPolicy = RowPolicies.policyOf(new ButtonShape(8.0F, true, new CoroutineErrors((byte) 15)), start, composer, 6);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = BundleFactory.materialize(composer, scrolledContent);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, contentPolicy);
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, contentLocalMap);
            NodeHelpers.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
            ComposeHelpers2.updateIfChanged(setModifier, composer, contentMaterialized);
            // Info row aligned to the top: two InfoChips, for the classroom label and the time
            // label, each taking weight 1.
            MeasurePolicy infoRowPolicy = RowPolicies.policyOf(new ButtonShape(8.0F, true, new CoroutineErrors((byte) 15)), top, composer, 6);
            int infoKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap infoLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = BundleFactory.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, infoRowPolicy);
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, infoLocalMap);
            NodeHelpers.setKeyHash(infoKeyHash, composer, setKeyHash, composer);
            ComposeHelpers2.updateIfChanged(setModifier, composer, infoMaterialized);
            String classroomLabel = StringResources_androidKt.stringResource(R.string.course_detail_classroom_label, composer, 0);
            // InfoChip takes changed first and label last. Passing 0 makes it compare both the
            // label and the new WeightModifier on every call.
            InfoChip(0, composer, new WeightModifier(1.0F, true), classroomLabel);
            String timeLabel = StringResources_androidKt.stringResource(R.string.course_detail_time_label, composer, 0);
            InfoChip(0, composer, new WeightModifier(1.0F, true), timeLabel);
            composer.endNode();
            composer.startReplaceGroup(-491793261);
            // Three detail lines. Each is a row with a left cell holding a 0.5 bar and a right
            // cell aligned to centerEnd holding a 0.6 bar, and both cells take weight 1.
            for (int line = 0; line < 3; line++) {
                MeasurePolicy linePolicy = RowPolicies.policyOf(horizontalStart, centerVertically, composer, 48);
                int lineKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap lineLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier lineMaterialized = BundleFactory.materialize(composer, base);
                CameraConfigDefaults.defaultValue.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, linePolicy);
                ComposeHelpers2.updateIfChanged(setLocalMap, composer, lineLocalMap);
                NodeHelpers.setKeyHash(lineKeyHash, composer, setKeyHash, composer);
                // The line row's modifier is set through NodeHelpers.setModifierThenWeight, which
                // receives setModifier and lineMaterialized and returns the WeightModifier that
                // the left cell materializes.
                WeightModifier leftWeight = NodeHelpers.setModifierThenWeight(composer, lineMaterialized, setModifier, 1.0F, true);
                MeasurePolicy leftPolicy = ColorStyles.colorFor(topStart, false);
                int leftKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap leftLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier leftMaterialized = BundleFactory.materialize(composer, leftWeight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, leftPolicy);
                ComposeHelpers2.updateIfChanged(setLocalMap, composer, leftLocalMap);
                NodeHelpers.setKeyHash(leftKeyHash, composer, setKeyHash, composer);
                ComposeHelpers2.updateIfChanged(setModifier, composer, leftMaterialized);
                Easing.skeletonBar(0.5F, 0.0F, false, null, composer, 6, 14);
                composer.endNode();
                WeightModifier rightWeight = new WeightModifier(1.0F, true);
                MeasurePolicy rightPolicy = ColorStyles.colorFor(PageFinder.centerEnd, false);
                int rightKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rightLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rightMaterialized = BundleFactory.materialize(composer, rightWeight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, rightPolicy);
                ComposeHelpers2.updateIfChanged(setLocalMap, composer, rightLocalMap);
                NodeHelpers.setKeyHash(rightKeyHash, composer, setKeyHash, composer);
                ComposeHelpers2.updateIfChanged(setModifier, composer, rightMaterialized);
                Easing.skeletonBar(0.6F, 0.0F, true, null, composer, 390, 10);
                composer.endNode();
                // Closes the row after its right cell, so each iteration leaves the node depth
                // where it started.
                composer.endNode();
            }
            ListFactory.verticalSpacer(composer, false, base, 2.0F, composer);

            // Moodle section.
            Easing.text(StringResources_androidKt.stringResource(R.string.calendar_source_moodle, composer, 0), null, TextUnitKt.getSp(13), FontWeight.Companion.getBold(), 0L, false, composer, 3456, 50);
            // Menu box: full width, corners rounded 10, filled with surface, padded 8 and 4,
            // arranged from the top. It holds five CourseMenuRow entries whose counts are fixed
            // strings.
            Modifier menuModifier = PaddingModifiers.symmetric(ActionLauncher.background(ByteHashes.clip(Sizing.fillMaxWidth(base, 1.0F), DimenFactory.rounded(10.0F)), cs.surface, rectangle), 8.0F, 4.0F);
            MeasurePolicy menuPolicy = RowPolicies.policyOf(verticalTop, start, composer, 0);
            int menuKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap menuLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier menuMaterialized = BundleFactory.materialize(composer, menuModifier);
            CameraConfigDefaults.defaultValue.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, menuPolicy);
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, menuLocalMap);
            NodeHelpers.setKeyHash(menuKeyHash, composer, setKeyHash, composer);
            ComposeHelpers2.updateIfChanged(setModifier, composer, menuMaterialized);
            // Each row passes 384 as changed, which fills the count bits (7 to 9), so
            // CourseMenuRow never compares the count. Only the icon and title are compared there.
            CourseMenuRow(IconsAndLists.announcementsIcon(), StringResources_androidKt.stringResource(R.string.feature_announcements, composer, 0), "3", composer, 384);
            CourseMenuRow(FolderIcons.folderIcon(), StringResources_androidKt.stringResource(R.string.course_detail_files_label, composer, 0), "12", composer, 384);
            CourseMenuRow(AssignmentIcons.assignmentsIcon(), StringResources_androidKt.stringResource(R.string.course_detail_assignments_label, composer, 0), "4", composer, 384);
            CourseMenuRow(GradeIcons.gradesIcon(), StringResources_androidKt.stringResource(R.string.course_detail_moodle_grades_label, composer, 0), "5", composer, 384);
            CourseMenuRow(PeopleIcons.membersIcon(), StringResources_androidKt.stringResource(R.string.course_detail_members_label, composer, 0), "58", composer, 384);
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Built with byte 2 here and byte 3 in AssignmentDetails. Both carry the modifier, the
            // NoArgFunction and the original changed.
            updateScope.updateScope(new DemoScreenUpdate(modifier, progress, changed, (byte) 2));
        }
    }

    // Translucent dot that follows the demo's simulated touch.
    public static final void TouchIndicator(NoArgFunction progress, Composer composer, int changed) {
        composer.startRestartGroup(-271000980);
        // progress fills bits 1 to 3 (4 for different, 2 for same) by instance, on every call,
        // whatever the caller set.
        int dirty = (composer.changedInstance(progress) ? 4 : 2) | changed;
        int changedFlag = 1;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long indicator = ((ThemeValues) composer.consume(LocalStyles.styles)).colorScheme.indicator;
            int progressBits = dirty & 0xe;
            // progressBits == 4 means progress was reported different, so both remembered blocks
            // are rebuilt. Otherwise the blocks from the first pass are kept.
            int offsetChanged = progressBits == 4 ? 1 : 0;
            Object offsetBlock = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (offsetChanged != 0 || offsetBlock == empty) {
                offsetBlock = new ProgressModifierLambda(progress, (byte) 17);
                composer.updateRememberedValue(offsetBlock);
            }
            OneArgFunction offsetFunction = (OneArgFunction) offsetBlock;
            // The dot is a 28-size square placed by Compose's lambda form of offset, which is
            // given remembered block 17. That form reads its position inside a lambda rather than
            // as a fixed value.
            Modifier dotModifier = Sizing.size(OffsetKt.offset(Modifier.Companion, offsetFunction), 28.0F);
            int layerChanged = progressBits != 4 ? 0 : changedFlag;
            Object layerBlock = composer.rememberedValue();
            if (layerChanged != 0 || layerBlock == empty) {
                layerBlock = new ProgressModifierLambda(progress, (byte) 18);
                composer.updateRememberedValue(layerBlock);
            }
            // Block 18 is attached with BundleFactory.withBlock before the circle clip and the
            // background, which uses the indicator color at alpha 0.3.
            ColorStyles.box(ActionLauncher.background(ByteHashes.clip(BundleFactory.withBlock(dotModifier, (OneArgFunction) layerBlock), DimenFactory.circle), ColorValue.withAlpha(0.3F, indicator), AnimationSpecs.rectangle), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new CallbackScopeUpdate(progress, changed, (byte) 15));
        }
    }

    // Small rounded card with a label over a placeholder value.
    public static final void InfoChip(int changed, Composer composer, Modifier modifier, String label) {
        composer.startRestartGroup(-415864574);
        // label takes bits 1–3 even though it is the last parameter, and modifier takes bits 4–6.
        // Both are compared on every call.
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The caller's modifier comes first, then a clip rounded 10, a surface background and
            // padding 8. The styles local is consumed twice: here for surface and again for the
            // label color.
            Modifier clipped = ByteHashes.clip(modifier, DimenFactory.rounded(10.0F));
            CompositionLocal styles = LocalStyles.styles;
            Modifier chipModifier = PaddingModifiers.all(ActionLauncher.background(clipped, ((ThemeValues) composer.consume(styles)).colorScheme.surface, AnimationSpecs.rectangle), 8.0F);
            Alignment.Horizontal centerHorizontally = PageFinder.centerHorizontally;
            // Column spacing comes from ButtonShape(6.0F), centered horizontally. It holds the 9
            // sp muted label above a 0.7 bar.
            MeasurePolicy chipPolicy = RowPolicies.policyOf(new ButtonShape(6.0F, true, new CoroutineErrors((byte) 15)), centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(composer, chipModifier);
            CameraConfigDefaults.defaultValue.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.setMeasurePolicy, composer, chipPolicy);
            ComposeHelpers2.updateIfChanged(PageFinder.setLocalMap, composer, localMap);
            Integer keyHashBox = keyHash;
            ComposeHelpers2.updateIfChanged(PageFinder.setKeyHash, composer, keyHashBox);
            ComposeHelpers2.applyDefaultEffect(composer);
            ComposeHelpers2.updateIfChanged(PageFinder.setModifier, composer, materialized);
            // The label bits pass straight through via dirty & 0xe, so the text call reuses this
            // function's comparison.
            Easing.text(label, null, TextUnitKt.getSp(9), null, ((ThemeValues) composer.consume(styles)).colorScheme.mutedText, false, composer, dirty & 0xe | 0x180, 42);
            Easing.skeletonBar(0.7F, 8.0F, true, null, composer, 438, 8);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new LabelModifierUpdate(label, modifier, changed));
        }
    }

    // Class table with a day header and a few course blocks.
    public static final void TimetablePreview(int changed, Composer composer) {
        Function2 setModifier = PageFinder.setModifier;
        Function2 setKeyHash = PageFinder.setKeyHash;
        Function2 setLocalMap = PageFinder.setLocalMap;
        Function2 setMeasurePolicy = PageFinder.setMeasurePolicy;
        Alignment topStart = PageFinder.topStart;
        composer.startRestartGroup(153455590);
        // As in UpcomingAssignmentsPreview, any nonzero changed runs the body, and changed 0 lets
        // the composer skip it.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            ColorScheme2 cs = ((ThemeValues) composer.consume(LocalStyles.styles)).colorScheme;
            Modifier outerModifier = PaddingModifiers.all(Sizing.fillMax, 12.0F);
            MeasurePolicy columnPolicy = RowPolicies.policyOf(new ButtonShape(8.0F, true, new CoroutineErrors((byte) 15)), PageFinder.start, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(composer, outerModifier);
            CameraConfigDefaults.defaultValue.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, localMap);
            NodeHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
            ComposeHelpers2.updateIfChanged(setModifier, composer, materialized);
            Easing.skeletonBar(0.3F, 8.0F, true, null, composer, 438, 8);
            // Header row aligned to the top with ButtonShape(6.0F) spacing. It holds four weighted
            // day cells, each drawing a 0.5 bar, below a 0.3 title bar.
            MeasurePolicy headerPolicy = RowPolicies.policyOf(new ButtonShape(6.0F, true, new CoroutineErrors((byte) 15)), PageFinder.top, composer, 6);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier headerMaterialized = BundleFactory.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, headerPolicy);
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, headerLocalMap);
            NodeHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ComposeHelpers2.updateIfChanged(setModifier, composer, headerMaterialized);
            // A replace group wraps the four-iteration day loop, the same way the rows are wrapped
            // in UpcomingAssignmentsPreview.
            composer.startReplaceGroup(-421030072);
            for (int day = 0; day < 4; day++) {
                WeightModifier dayWeight = new WeightModifier(1.0F, true);
                MeasurePolicy dayPolicy = ColorStyles.colorFor(topStart, false);
                int dayKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap dayLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier dayMaterialized = BundleFactory.materialize(composer, dayWeight);
                CameraConfigDefaults.defaultValue.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, dayPolicy);
                ComposeHelpers2.updateIfChanged(setLocalMap, composer, dayLocalMap);
                NodeHelpers.setKeyHash(dayKeyHash, composer, setKeyHash, composer);
                ComposeHelpers2.updateIfChanged(setModifier, composer, dayMaterialized);
                Easing.skeletonBar(0.5F, 5.0F, false, null, composer, 54, 12);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Grid: full width and 180 high. Each cell's position comes from its own column and
            // row offsets in TimetableCell. Example: the lowest cell, at row 3 with span 2, ends
            // at 102 + 64 = 166, which is inside the 180.
            Modifier gridModifier = Sizing.height(Sizing.fillMaxWidth(base, 1.0F), 180.0F);
            MeasurePolicy gridPolicy = ColorStyles.colorFor(topStart, false);
            int gridKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap gridLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier gridMaterialized = BundleFactory.materialize(composer, gridModifier);
            CameraConfigDefaults.defaultValue.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, gridPolicy);
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, gridLocalMap);
            NodeHelpers.setKeyHash(gridKeyHash, composer, setKeyHash, composer);
            ComposeHelpers2.updateIfChanged(setModifier, composer, gridMaterialized);
            // This is the only cell with a label. Its flags, 224256, leave the label bits empty,
            // so TimetableCell compares the resolved name. The other three cells pass null with
            // 224262, whose 6 in bits 1–2 skips that comparison.
            TimetableCell(AccessorUtils.resolveName(DemoScreens.courseCalculus, composer), cs.accent, cs.danger, 1, 0, 2, composer, 224256);
            // The unlabelled cells use altContainer twice and positiveContainer once, each paired
            // with its matching on-color, which TimetableCell fades to alpha 0.4 for the bar.
            TimetableCell(null, cs.altContainer, cs.onAltContainer, 0, 2, 2, composer, 224262);
            TimetableCell(null, cs.positiveContainer, cs.onPositiveContainer, 2, 3, 2, composer, 224262);
            TimetableCell(null, cs.altContainer, cs.onAltContainer, 3, 1, 1, composer, 224262);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ChangedOnlyUpdate(changed, (byte) 26));
        }
    }

    // Moodle app screen: orange toolbar over placeholder lines.
    public static final void MoodleAppPreview(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-108497956);
        // modifier is compared on every call into bits 1–3, and the skip test below needs (dirty &
        // 3) to equal 2.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The caller's modifier comes first, then fillMax and a surface background across the
            // whole screen, arranged from the top at start alignment.
            Modifier screenModifier = modifier.then(Sizing.fillMax);
            long surface = ((ThemeValues) composer.consume(LocalStyles.styles)).colorScheme.surface;
            Shape rectangle = AnimationSpecs.rectangle;
            Modifier backgroundModifier = ActionLauncher.background(screenModifier, surface, rectangle);
            MeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangements.top, PageFinder.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(composer, backgroundModifier);
            CameraConfigDefaults.defaultValue.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = PageFinder.setMeasurePolicy;
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = PageFinder.setLocalMap;
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, localMap);
            Integer keyHashBox = keyHash;
            Function2 setKeyHash = PageFinder.setKeyHash;
            ComposeHelpers2.updateIfChanged(setKeyHash, composer, keyHashBox);
            ComposeHelpers2.applyDefaultEffect(composer);
            Function2 setModifier = PageFinder.setModifier;
            ComposeHelpers2.updateIfChanged(setModifier, composer, materialized);
            // Toolbar: full width, 44 high, filled with a fixed color literal instead of a theme
            // color, with symmetric padding 12. Its single bold 16 sp text is aligned to
            // centerStart.
            Modifier toolbarModifier = PaddingModifiers.symmetricWithDefaults(ActionLauncher.background(Sizing.height(Sizing.fillMaxWidth(Modifier.Companion, 1.0F), 44.0F), -1829510039207936L, rectangle), 12.0F, 0.0F, 2);
            MeasurePolicy toolbarPolicy = ColorStyles.colorFor(PageFinder.centerStart, false);
            int toolbarKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap toolbarLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier toolbarMaterialized = BundleFactory.materialize(composer, toolbarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, toolbarPolicy);
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, toolbarLocalMap);
            NodeHelpers.setKeyHash(toolbarKeyHash, composer, setKeyHash, composer);
            ComposeHelpers2.updateIfChanged(setModifier, composer, toolbarMaterialized);
            Easing.text("moodle", null, TextUnitKt.getSp(16), FontWeight.Companion.getBold(), -4294967296L, false, composer, 28038, 34);
            composer.endNode();
            // PlaceholderLines receives 6 as changed. Since 6 & 1 is 0, it is not forced and may
            // be skipped on recomposition.
            PlaceholderLines(6, composer);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ModifierScopeUpdate(modifier, changed, (byte) 11));
        }
    }

    // Animated course walkthrough with the two ways of opening Moodle.
    public static final void CourseDemoPreview(int changed, Composer composer, boolean tutorialMode) {
        composer.startRestartGroup(-1777816184);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(tutorialMode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Same steps as AssignmentDemoPreview but with different numeric arguments. The
            // tutorialMode bits are forwarded through dirty & 0xe.
            ValueHolder2 animation = Easing.animateProgress(tutorialMode, 10000, 0.425F, composer, dirty & 0xe | 0x1b0);
            boolean animationChanged = composer.changed(animation);
            Object rememberedValue = composer.rememberedValue();
            // The sentinel is kept in a local because the two option-button actions below compare
            // against it as well.
            Object empty = Composer.Companion.getEmpty();
            if (animationChanged || rememberedValue == empty) {
                rememberedValue = new SliderLabelSupplier(animation, (byte) 8);
                composer.updateRememberedValue(rememberedValue);
            }
            NoArgFunction demoAnimator = (NoArgFunction) rememberedValue;
            // Unlike AssignmentDemoPreview, the description goes to Easing.demoModifier, and the
            // result becomes the outer column's modifier. That column centers the frame, a 10-high
            // gap and the button row.
            Modifier frameModifier = Easing.demoModifier(AccessorUtils.resolveName(courseDemoDescription, composer));
            Alignment.Horizontal centerHorizontally = PageFinder.centerHorizontally;
            MeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangements.top, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(composer, frameModifier);
            CameraConfigDefaults.defaultValue.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = PageFinder.setMeasurePolicy;
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = PageFinder.setLocalMap;
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, localMap);
            Integer keyHashBox = keyHash;
            Function2 setKeyHash = PageFinder.setKeyHash;
            ComposeHelpers2.updateIfChanged(setKeyHash, composer, keyHashBox);
            ComposeHelpers2.applyDefaultEffect(composer);
            Function2 setModifier = PageFinder.setModifier;
            ComposeHelpers2.updateIfChanged(setModifier, composer, materialized);
            Easing.demoFrame(null, null, 0.0F, 0.0F, RememberedLambdas.rememberCachedLambda(238639508, true, new ActionLambda(demoAnimator, (byte) 6), composer), composer, 24576, 15);
            Modifier.Companion base = Modifier.Companion;
            com.google.crypto.tink.shaded.protobuf.n.l(composer, Sizing.height(base, 10.0F));
            // Button row: 24 high with centered content. Both option buttons are children of this
            // one node.
            Modifier buttonsModifier = Sizing.height(base, 24.0F);
            MeasurePolicy buttonsPolicy = ColorStyles.colorFor(PageFinder.center, false);
            int buttonsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = BundleFactory.materialize(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, buttonsPolicy);
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, buttonsLocalMap);
            NodeHelpers.setKeyHash(buttonsKeyHash, composer, setKeyHash, composer);
            ComposeHelpers2.updateIfChanged(setModifier, composer, buttonsMaterialized);
            String appLabel = AccessorUtils.resolveName(moodleAppLabel, composer);
            // Each action is keyed on demoAnimator through composer.changed and rebuilt when it
            // reports a change. The app action's slots come before the web action's slots, and
            // that order must stay fixed.
            boolean appChanged = composer.changed(demoAnimator);
            Object appAction = composer.rememberedValue();
            if (appChanged || appAction == empty) {
                appAction = new ProgressActionLambda(demoAnimator, (byte) 19);
                composer.updateRememberedValue(appAction);
            }
            // optionButton gets changed 0, the action, null and the label. The byte argument of
            // its action, 19 here and 20 below, is the only difference from the second button.
            Easing.optionButton(0, (NoArgFunction) appAction, composer, null, appLabel);
            String webLabel = AccessorUtils.resolveName(withoutMoodleAppLabel, composer);
            boolean webChanged = composer.changed(demoAnimator);
            Object webAction = composer.rememberedValue();
            if (webChanged || webAction == empty) {
                webAction = new ProgressActionLambda(demoAnimator, (byte) 20);
                composer.updateRememberedValue(webAction);
            }
            Easing.optionButton(0, (NoArgFunction) webAction, composer, null, webLabel);
            // Closes the button row first and then the outer column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new DemoPreviewUpdate((byte) 12, changed, tutorialMode));
        }
    }

    // Moodle menu entry: icon, title, count and chevron.
    public static final void CourseMenuRow(ImageVector icon, String title, String count, Composer composer, int changed) {
        composer.startRestartGroup(314608062);
        // icon and title are compared, but count is not, so its bits 7–9 come only from changed.
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(title) ? 32 : 16);
        // Mask 0x93 keeps the force bit and the low bits of the three slots, and 146 is 2 + 16 +
        // 128. Example: callers pass 384, which contains 128, so when the icon and title read the
        // same the row is skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ColorScheme2 cs = ((ThemeValues) composer.consume(LocalStyles.styles)).colorScheme;
            Modifier.Companion base = Modifier.Companion;
            Modifier rowModifier = PaddingModifiers.symmetricWithDefaults(base, 0.0F, 4.0F, 1);
            Alignment.Vertical centerVertically = PageFinder.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.policyOf(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(composer, rowModifier);
            CameraConfigDefaults.defaultValue.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers2.updateIfChanged(PageFinder.setLocalMap, composer, localMap);
            Integer keyHashBox = keyHash;
            ComposeHelpers2.updateIfChanged(PageFinder.setKeyHash, composer, keyHashBox);
            ComposeHelpers2.applyDefaultEffect(composer);
            ComposeHelpers2.updateIfChanged(PageFinder.setModifier, composer, materialized);
            long highlight = cs.highlight;
            IconViews.icon(icon, null, Sizing.size(base, 14.0F), highlight, composer, dirty & 0xe | 0x1b0, 0);
            // The title bits are moved from 4–6 down to 1–3 by dirty >> 3 & 0xe for text's first
            // argument; for example, 32 becomes 4. The title takes weight after a 6 gap.
            Easing.text(title, unnamed.browserui.ComposeHelpers.spacerThenWeight(base, 6.0F, composer, 1.0F, true), TextUnitKt.getSp(11), null, 0L, false, composer, dirty >> 3 & 0xe | 0x180, 56);
            // The count is drawn at 10 sp in mutedText, followed by a 14-size chevron in the same
            // color.
            Easing.text(count, null, TextUnitKt.getSp(10), null, cs.mutedText, false, composer, 390, 42);
            ImageVector chevron = ChevronIcons.chevronRight();
            long mutedText = cs.mutedText;
            IconViews.icon(chevron, null, Sizing.size(base, 14.0F), mutedText, composer, 432, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new IconLabelValueUpdate((byte) 28, changed, icon, title, count));
        }
    }

    // Column of skeleton text lines with fixed relative widths.
    public static final void PlaceholderLines(int changed, Composer composer) {
        // widest is boxed once and stored at both index 0 and index 4 of the array.
        Float widest = 0.9F;
        composer.startRestartGroup(-1299796318);
        // Only the force bit decides whether the body runs. The callers in this file pass 6, which
        // gives 0, so the lines may be skipped on recomposition.
        int forceFlag = changed & 1;
        if (composer.shouldExecute(forceFlag != 0, forceFlag)) {
            Modifier outerModifier = PaddingModifiers.all(Modifier.Companion, 12.0F);
            MeasurePolicy columnPolicy = RowPolicies.policyOf(new ButtonShape(8.0F, true, new CoroutineErrors((byte) 15)), PageFinder.start, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(composer, outerModifier);
            CameraConfigDefaults.defaultValue.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.setMeasurePolicy, composer, columnPolicy);
            ComposeHelpers2.updateIfChanged(PageFinder.setLocalMap, composer, localMap);
            Integer keyHashBox = keyHash;
            ComposeHelpers2.updateIfChanged(PageFinder.setKeyHash, composer, keyHashBox);
            ComposeHelpers2.applyDefaultEffect(composer);
            ComposeHelpers2.updateIfChanged(PageFinder.setModifier, composer, materialized);
            Easing.skeletonBar(0.6F, 9.0F, true, null, composer, 438, 8);
            composer.startReplaceGroup(-605377436);
            // Six values in order: 0.9, 0.8, 0.85, 0.5, 0.9, 0.7. Each becomes the first
            // skeletonBar argument, one bar per value, below a 0.6 header bar and inside a replace
            // group.
            Float[] widths = new Float[6];
            Float second = 0.8F;
            Float third = 0.85F;
            Float half = 0.5F;
            Float last = 0.7F;
            widths[0] = widest;
            widths[1] = second;
            widths[2] = third;
            widths[3] = half;
            widths[4] = widest;
            widths[5] = last;
            // IconsAndLists.listOf turns the array into the list that is iterated. Each element is
            // read as a Number and unboxed with floatValue, so a null entry would throw.
            Iterator iterator = IconsAndLists.listOf(widths).iterator();
            while (iterator.hasNext()) {
                Easing.skeletonBar(((Number) iterator.next()).floatValue(), 0.0F, false, null, composer, 0, 14);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ChangedOnlyUpdate(changed, (byte) 27));
        }
    }

    // Moodle web page: address bar, signed-in account row and placeholder lines.
    public static final void MoodleWebPreview(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(784567218);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ColorScheme2 cs = ((ThemeValues) composer.consume(LocalStyles.styles)).colorScheme;
            Modifier screenModifier = modifier.then(Sizing.fillMax);
            long surface = cs.surface;
            Shape rectangle = AnimationSpecs.rectangle;
            Modifier backgroundModifier = ActionLauncher.background(screenModifier, surface, rectangle);
            MeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangements.top, PageFinder.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(composer, backgroundModifier);
            CameraConfigDefaults.defaultValue.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = PageFinder.setMeasurePolicy;
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = PageFinder.setLocalMap;
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, localMap);
            Integer keyHashBox = keyHash;
            Function2 setKeyHash = PageFinder.setKeyHash;
            ComposeHelpers2.updateIfChanged(setKeyHash, composer, keyHashBox);
            ComposeHelpers2.applyDefaultEffect(composer);
            Function2 setModifier = PageFinder.setModifier;
            ComposeHelpers2.updateIfChanged(setModifier, composer, materialized);
            Modifier.Companion base = Modifier.Companion;

            // Address bar.
            Modifier addressBarModifier = PaddingModifiers.symmetric(ActionLauncher.background(Sizing.fillMaxWidth(base, 1.0F), cs.headerBackground, rectangle), 10.0F, 8.0F);
            Alignment.Vertical centerVertically = PageFinder.centerVertically;
            Arrangement.Horizontal horizontalStart = Arrangements.start;
            MeasurePolicy addressBarPolicy = RowPolicies.policyOf(horizontalStart, centerVertically, composer, 48);
            int addressKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap addressLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier addressMaterialized = BundleFactory.materialize(composer, addressBarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, addressBarPolicy);
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, addressLocalMap);
            NodeHelpers.setKeyHash(addressKeyHash, composer, setKeyHash, composer);
            ComposeHelpers2.updateIfChanged(setModifier, composer, addressMaterialized);
            ImageVector lockIcon = LockIcons.lockIcon();
            long mutedText = cs.mutedText;
            IconViews.icon(lockIcon, null, Sizing.size(base, 12.0F), mutedText, composer, 432, 0);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, Sizing.width(base, 4.0F));
            Easing.text("moodle2.landevia.edu.tw", null, TextUnitKt.getSp(10), null, cs.mutedText, false, composer, 390, 42);
            composer.endNode();

            // Signed-in account row.
            Modifier accountRowModifier = PaddingModifiers.all(Sizing.fillMaxWidth(base, 1.0F), 10.0F);
            MeasurePolicy accountRowPolicy = RowPolicies.policyOf(horizontalStart, centerVertically, composer, 48);
            int accountKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap accountLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier accountMaterialized = BundleFactory.materialize(composer, accountRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, accountRowPolicy);
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, accountLocalMap);
            NodeHelpers.setKeyHash(accountKeyHash, composer, setKeyHash, composer);
            ComposeHelpers2.updateIfChanged(setModifier, composer, accountMaterialized);
            ColorStyles.box(ActionLauncher.background(ByteHashes.clip(Sizing.size(base, 22.0F), DimenFactory.circle), cs.accent, rectangle), composer, 0);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, Sizing.width(base, 8.0F));
            // Badge: clipped with roundedPercent(50), filled with positiveContainer, padded 8 and
            // 3. The 11-size check icon is tinted onPositiveContainer.
            Modifier badgeModifier = PaddingModifiers.symmetric(ActionLauncher.background(ByteHashes.clip(base, DimenFactory.roundedPercent(50)), cs.positiveContainer, rectangle), 8.0F, 3.0F);
            MeasurePolicy badgePolicy = RowPolicies.policyOf(horizontalStart, centerVertically, composer, 48);
            int badgeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = BundleFactory.materialize(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, badgePolicy);
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, badgeLocalMap);
            NodeHelpers.setKeyHash(badgeKeyHash, composer, setKeyHash, composer);
            ComposeHelpers2.updateIfChanged(setModifier, composer, badgeMaterialized);
            ImageVector checkIcon = BundleFactory.checkIcon();
            long badgeTint = cs.onPositiveContainer;
            IconViews.icon(checkIcon, null, Sizing.size(base, 11.0F), badgeTint, composer, 432, 0);
            // The 3 gap after the check icon and the R.string.library_status_signed_in lookup both
            // go through t31.n. The text and the icon share
            // onPositiveContainer.
            Easing.text(t31.n(base, 3.0F, composer, R.string.library_status_signed_in, composer), null, TextUnitKt.getSp(10), null, cs.onPositiveContainer, false, composer, 384,
                    42);
            // Closes the badge and then the account row. PlaceholderLines then adds its own padded
            // column below them inside the screen column.
            composer.endNode();
            composer.endNode();
            PlaceholderLines(6, composer);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ModifierScopeUpdate(modifier, changed, (byte) 10));
        }
    }
}
