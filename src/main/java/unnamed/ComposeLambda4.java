/*
 * Packs many small composable callbacks into a single Function2 class. Each instance holds a kind
 * code, two untyped payloads and one boolean, and invoke(composer, changed) switches on the kind,
 * casts the payloads and draws one piece of UI. Many kinds forward to another composable with a
 * fixed changed mask. Others build their own layout node inline: a column of check rows, a
 * clickable reset row, rows of buttons or filter rows. What the boolean means depends on the kind,
 * and each kind must be paired with payloads of the types its case casts to.
 */
package unnamed;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import android.net.Uri;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ComposeLambda4 implements Function2 {
    /**
     * Selects the branch of invoke. Every value not listed there, including any above 24, falls to
     * the default branch.
     */
    public final byte kind;
    /**
     * First payload, cast in invoke to the type that the chosen kind expects. A mismatched payload
     * fails with ClassCastException only when invoke runs, not when the instance is built.
     */
    public final Object primary;
    public final Object secondary;
    /**
     * Flag whose meaning varies by kind: whether rows are enabled, whether extra content shows, or
     * which of two layouts is used.
     */
    public final boolean enabled;

    /**
     * Fixes the kind at 24, which forwards the style, colors and flag to the schedule widget. The
     * int argument is not read.
     */
    public ComposeLambda4(StyleSpec config, WidgetColors ctx, boolean isVertical, int unused) {
        this.kind = 24;
        this.primary = config;
        this.secondary = ctx;
        this.enabled = isVertical;
    }

    /**
     * Receives the Composer and the boxed changed mask. Every branch returns Unit.INSTANCE, except
     * the early exit in kind 18.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each branch casts its payloads locally, so any branch can be changed without affecting
        // the others.
        switch (this.kind) {
            case 0 -> {
                ColorScheme2 colorScheme = (ColorScheme2) this.primary;
                Function0 onClick = (Function0) this.secondary;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // The body runs unless the low two bits of the changed mask equal 2, which means
                // the caller reports no change and no forced run. Bit 0 is passed on as the force
                // flag, so shouldExecute decides whether recomposition can be skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ColorSettingsHelper.accentRow(AccentSettingsUi.dynamicGradientBrush(colorScheme), colorScheme.label, enabled, onClick, composer, 0);
                } else {
                    // Skipping keeps what this group emitted last time, so nothing in the slot
                    // table has to be rebuilt.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 1 -> {
                Function1 onSelect = (Function1) this.primary;
                BulletinViewModel viewModel = (BulletinViewModel) this.secondary;
                Composer composer = (Composer) composerObject;
                // Re-invokes the target with a fixed mask built by updateChangedFlags and ignores
                // the incoming changedObject. The forwarding kinds below follow the same pattern
                // with their own constants.
                CharsKt.BulletinScreen(onSelect, enabled, viewModel, composer, ChangedBits.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 2 -> {
                Bar bar = (Bar) this.primary;
                Function0 callback = (Function0) this.secondary;
                Composer composer = (Composer) composerObject;
                ControlLauncher.LaunchControl(bar, enabled, callback, composer, ChangedBits.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 3 -> {
                Set selected = (Set) this.primary;
                SelectionHolder handler = (SelectionHolder) this.secondary;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Column policy with centred arrangement and start alignment. It is computed
                    // before the node is opened because the node is configured with it.
                    ColumnMeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangement.Center, PageFinder.ALIGN_START, composer, 0);
                    // The composite key hash is narrowed to an int for the node's key-hash setter.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // Turns the plain Modifier into its materialised form under the current
                    // composer, so any composed modifier elements get resolved.
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.INSTANCE);
                    // Emit the column's layout node
                    composer.startReusableNode();
                    // On the first composition a new layout node is created; on later passes the
                    // existing node at this position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    // The policy, locals, key hash and modifier are applied in this order on both
                    // the create and reuse paths. The node must be fully configured before any
                    // child is emitted into it.
                    NodeUpdater.set(PageFinder.SET_MEASURE_POLICY, composer, columnPolicy);
                    NodeUpdater.set(PageFinder.SET_LOCALS, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.set(PageFinder.SET_KEY_HASH, composer, boxedKeyHash);
                    NodeUpdater.updateKeyHash(composer);
                    NodeUpdater.set(PageFinder.SET_MODIFIER, composer, modifier);
                    // Wraps the option loop in one group so that the set of children emitted per
                    // option stays grouped under a single key.
                    composer.startReplaceableGroup(2110771531);
                    Iterator iterator = SelectableOption.ENTRIES.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // The index goes negative only after an int overflow of the counter, so
                        // this throws instead of using a bad index.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        SelectableOption option = (SelectableOption) next;
                        // A divider separates every option from the previous one
                        if (index > 0) {
                            // Each branch opens a group with a different key, so the slot table
                            // can tell the first option (no divider) from later ones. For example,
                            // with three entries, dividers are drawn before the second and the
                            // third.
                            composer.startReplaceableGroup(-1651278715);
                            MaterialDefaults.divider(0.0F, 0, 7, 0L, composer, null);
                        } else {
                            composer.startReplaceableGroup(349985648);
                        }
                        composer.endReplaceGroup();
                        // Title comes from the option's string resource. Checked means the option
                        // is in the selected set.
                        String title = StringResources_androidKt.stringResource(option.titleRes, composer, 0);
                        boolean checked = selected.contains(option);
                        // The cached toggle is invalid if either the handler instance or the
                        // option's ordinal changed since the last pass.
                        boolean invalid = composer.changedInstance(handler) | composer.changed(option.ordinal());
                        Object onToggle = composer.rememberedValue();
                        if (invalid || onToggle == Composer.Companion.getEmpty()) {
                            // A fresh toggle is built only when invalid or on the first pass, so
                            // the row keeps the same callback object across unchanged
                            // recompositions.
                            onToggle = new SelectionToggle(handler, option, (byte) 13);
                            composer.updateRememberedValue(onToggle);
                        }
                        // The flag enables or disables every row in the same way. The remembered
                        // toggle is passed as the row's change callback.
                        AppUtils.checkRow(title, checked, this.enabled, null, null, (Function1) onToggle, composer, 0, 56);
                        index = nextIndex;
                    }
                    // Closes the loop group; endNode then closes the column node opened above.
                    // Both calls must stay balanced with their openers.
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 4 -> {
                Labeled label = (Labeled) this.primary;
                BrowserActions actions = (BrowserActions) this.secondary;
                Composer composer = (Composer) composerObject;
                Anchors.showLabeled(label, enabled, actions, composer, ChangedBits.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 5 -> {
                Function0 dismiss = (Function0) this.secondary;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.primary;
                Composer composer = (Composer) composerObject;
                BrowserScreensKt.showModalSheet(dismiss, enabled, content, composer, ChangedBits.updateChangedFlags(385));
                return Unit.INSTANCE;
            }

            case 6 -> {
                Function0 callback = (Function0) this.secondary;
                Controller controller = (Controller) this.primary;
                Composer composer = (Composer) composerObject;
                ByteUtils.showController(enabled, callback, controller, composer, ChangedBits.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 7 -> {
                SearchQuery sq = (SearchQuery) this.primary;
                Function2 filter = (Function2) this.secondary;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Base modifier: full width, an accessibility label from the reset button
                    // string, and a minimum height of 56.
                    Modifier base = SizeModifiers.minHeight(AccessibilityModifiers.withLabel(SizeModifiers.fillWidth(Modifier.INSTANCE, 1.0F),
                            StringResources_androidKt.stringResource(R.string.settings_font_size_reset_button, composer, 0), null, null, 14), 56.0F, 2);
                    // The flag is inverted here: when it is true the row is not clickable.
                    boolean clickEnabled = !enabled;
                    // The click action is rebuilt only when the query or the filter changes;
                    // otherwise the remembered one is reused.
                    boolean invalid = composer.changed(sq) | composer.changed(filter);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        onClick = new QueryAction(sq, filter, (byte) 17);
                        composer.updateRememberedValue(onClick);
                    }
                    // Clickable is applied before the symmetric padding of 16 and 8, so the
                    // padding lies inside the clickable area.
                    Modifier rowModifier = Paddings.symmetric(Anchors.clickable(base, clickEnabled, null, null, (Function0) onClick, 14), 16.0F, 8.0F);
                    Alignment.Vertical alignment = PageFinder.ALIGN_CENTER_VERTICALLY;
                    MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Spaced, alignment, composer, 54);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    // Emit the row's layout node
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(PageFinder.SET_MEASURE_POLICY, composer, rowPolicy);
                    NodeUpdater.set(PageFinder.SET_LOCALS, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.set(PageFinder.SET_KEY_HASH, composer, boxedKeyHash);
                    NodeUpdater.updateKeyHash(composer);
                    NodeUpdater.set(PageFinder.SET_MODIFIER, composer, modifier);
                    String label = StringResources_androidKt.stringResource(R.string.settings_font_size_reset_button, composer, 0);
                    CompositionLocal themeLocal = ThemeLocals.CURRENT;
                    // The label uses the label style from the theme typography.
                    TextStyle style = ((ThemeValues) composer.consume(themeLocal)).typography.label;
                    // The label is dimmed while the reset action is unavailable
                    BasicText.text(label, null, ColorUtils.withAlpha(enabled ? 0.38F : 1.0F, ((ThemeValues) composer.consume(themeLocal)).colors.content), 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 8 -> {
                SetMerger merger = (SetMerger) this.primary;
                Modifier weightModifier = (Modifier) this.secondary;
                Composer composer = (Composer) composerObject;
                merger.content(enabled, weightModifier, composer, ChangedBits.updateChangedFlags(385));
                return Unit.INSTANCE;
            }

            case 9 -> {
                ComposableLambdaImpl leading = (ComposableLambdaImpl) this.primary;
                ComposableLambdaImpl trailing = (ComposableLambdaImpl) this.secondary;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    float endPadding;
                    float startPadding;
                    // With the flag on, the row gets start padding 16, end padding 20, a minimum
                    // size of 80 and start arrangement. With it off, both paddings are 0, the
                    // minimum is 56 and the arrangement is spaced.
                    if (enabled) {
                        endPadding = 20.0F;
                        startPadding = 16.0F;
                    } else {
                        startPadding = 0.0F;
                        endPadding = 0.0F;
                    }
                    Modifier rowModifier = Paddings.edges(SizeModifiers.sizeIn(Modifier.INSTANCE, enabled ? 80.0F : 56.0F, 0.0F, 0.0F, 14), startPadding, 0.0F, endPadding, 0.0F, 10);
                    Alignment.Vertical alignment = PageFinder.ALIGN_CENTER_VERTICALLY;
                    MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(enabled ? Arrangement.Start : Arrangement.Spaced, alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    // Emit the row's layout node
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(PageFinder.SET_MEASURE_POLICY, composer, rowPolicy);
                    NodeUpdater.set(PageFinder.SET_LOCALS, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.set(PageFinder.SET_KEY_HASH, composer, boxedKeyHash);
                    NodeUpdater.updateKeyHash(composer);
                    NodeUpdater.set(PageFinder.SET_MODIFIER, composer, modifier);
                    // Leading content is always emitted first, with a changed mask of 0.
                    leading.invoke(composer, Integer.valueOf(0));
                    // Enter is a fade-in plus a horizontal expand from the start edge; exit is a
                    // fade-out plus a horizontal shrink. Each uses its own motion spec index.
                    EnterTransition enter = Transitions.fadeIn(MotionSpecs.spec(3, composer), 0.0F, 2);
                    AnimationSpec expandSpec = MotionSpecs.spec(1, composer);
                    Alignment.Horizontal horizontal = PageFinder.ALIGN_START;
                    // The trailing content slides in and out horizontally with the flag
                    CharsKt.animatedVisibility(enabled, null, enter.plus(Transitions.expandHorizontally(expandSpec, horizontal, 12)),
                            Transitions.fadeOut(MotionSpecs.spec(4, composer), 0.0F, 2).plus(Transitions.shrinkHorizontally(MotionSpecs.spec(0, composer), horizontal, 12)), null,
                            ComposableLambdas.remember(-660008666, true, new ContentWrapper(trailing, (byte) 3), composer), composer, 1572870);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 10 -> {
                List deadlines = (List) this.primary;
                Function1 onSelect = (Function1) this.secondary;
                Composer composer = (Composer) composerObject;
                Deadlines.deadlineList(deadlines, this.enabled, onSelect, composer, ChangedBits.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 11 -> {
                Uri uri = (Uri) this.primary;
                Function1 onResult = (Function1) this.secondary;
                Composer composer = (Composer) composerObject;
                ControlLauncher.showUri(uri, this.enabled, onResult, composer, ChangedBits.updateChangedFlags(49));
                return Unit.INSTANCE;
            }

            case 12 -> {
                Exception error = (Exception) this.primary;
                Function0 onRetry = (Function0) this.secondary;
                Composer composer = (Composer) composerObject;
                CommonUtils.errorMessage(error, this.enabled, onRetry, composer, ChangedBits.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 13 -> {
                MoodleMember member = (MoodleMember) this.primary;
                String value = (String) this.secondary;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Alignment.Vertical alignment = PageFinder.ALIGN_CENTER_VERTICALLY;
                    MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.INSTANCE);
                    // Emit the row's layout node
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(PageFinder.SET_MEASURE_POLICY, composer, rowPolicy);
                    NodeUpdater.set(PageFinder.SET_LOCALS, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.set(PageFinder.SET_KEY_HASH, composer, boxedKeyHash);
                    NodeUpdater.updateKeyHash(composer);
                    NodeUpdater.set(PageFinder.SET_MODIFIER, composer, modifier);
                    // Display name shown with weight 1 and no fill, so it takes the width left
                    // over beside the optional badge.
                    BasicText.text(MemberFormatter.displayName(member), new WeightModifier(1.0F, false), 0L, 0L, null, null, null, 0L, null, null, 0L, 2,
                            false, 1, 0, null, null, composer, 0, 24960, 241660);
                    // With the flag on, a 6-wide gap and a badge showing the string payload follow
                    // the name. Otherwise an empty group with a different key is emitted, so the
                    // slot layout can tell the two states apart.
                    if (enabled) {
                        composer.startReplaceableGroup(-1017399185);
                        com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.width(Modifier.INSTANCE, 6.0F));
                        Badges.badge(0, composer, value);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-1017305007);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 14 -> {
                FocusCallback callback = (FocusCallback) this.primary;
                FloatStateHolder holder = (FloatStateHolder) this.secondary;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ColorSpec3 color = ColorSpec3.DEFAULT;
                    // The modifier reads from the float holder through a SwitchLambda wrapper.
                    Modifier modifier = BoxKt.modifierFor(Modifier.INSTANCE, new SwitchLambda(holder, (byte) 0));
                    Shape dimen = ThemeDimens.DEFAULT;
                    // Draws with the default colors and shape. The flag is passed as the first
                    // boolean, and the callback payload is passed along as well.
                    color.draw(this.enabled, false, callback, modifier, null, dimen, 0.0F, 0.0F, composer, 100663728, 208);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 15 -> {
                String label = (String) this.primary;
                TextStyle ht = (TextStyle) this.secondary;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) changedObject;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // An empty label emits only an empty group, so nothing is drawn.
                    int length = label.length();
                    if (length > 0) {
                        composer.startReplaceableGroup(-2071177227);
                        // The local text style is merged with the given style, so values set in
                        // the given style override the inherited ones.
                        TextFieldWithLabelKt.labeledText(label, ((TextStyle) composer.consume(BasicText.LOCAL_TEXT_STYLE)).merge(ht), enabled, null, composer, 0, 8);
                    } else {
                        composer.startReplaceableGroup(218084597);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 16 -> {
                RequestCopier copier = (RequestCopier) this.primary;
                DialogState dialogState = (DialogState) this.secondary;
                Composer composer = (Composer) composerObject;
                CharsKt.requestDialog(copier, this.enabled, dialogState, composer, ChangedBits.updateChangedFlags(9));
                return Unit.INSTANCE;
            }

            case 17 -> {
                Function0 dismiss = (Function0) this.secondary;
                Function0 confirm = (Function0) this.primary;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, PageFinder.ALIGN_TOP, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.INSTANCE);
                    // Emit the row's layout node
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(PageFinder.SET_MEASURE_POLICY, composer, rowPolicy);
                    NodeUpdater.set(PageFinder.SET_LOCALS, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.set(PageFinder.SET_KEY_HASH, composer, boxedKeyHash);
                    NodeUpdater.updateKeyHash(composer);
                    NodeUpdater.set(PageFinder.SET_MODIFIER, composer, modifier);
                    // The dismiss button appears only when the flag is false. Example: flag false
                    // gives dismiss then confirm; flag true gives confirm alone.
                    if (!enabled) {
                        composer.startReplaceableGroup(-617036244);
                        ControlLauncher.button(dismiss, null, false, null, null, null, Anchors.SECONDARY_LABEL, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-616835395);
                        composer.endReplaceGroup();
                    }
                    // Confirm is always emitted, after any dismiss button, so it sits at the end
                    // of the row.
                    ControlLauncher.button(confirm, null, false, null, null, null, Anchors.PRIMARY_LABEL, composer, 805306368, 510);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 18 -> {
                Iterable rules = (List) this.primary;
                MutableState stateRef = (MutableState) this.secondary;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) changedObject;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.startReplaceableGroup(1772116681);
                    // One filter row plus a divider is emitted per rule, in list order, inside one
                    // group.
                    Iterator iterator = rules.iterator();
                    while (iterator.hasNext()) {
                        MailMuteRule rule = (MailMuteRule) iterator.next();
                        String subject = StringResources_androidKt.stringResource(CharsKt.fieldLabel(rule.field), composer, 0);
                        int ordinal = rule.operator.ordinal();
                        int actionRes;
                        // Operator ordinal 0 picks the contains label and ordinal 1 picks the is
                        // label. Any other ordinal is reported and invoke returns before the row
                        // is drawn.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                PlatformLogger.reportUnknown();
                                return null;
                            }
                            actionRes = R.string.school_mail_filter_op_is;
                        } else {
                            actionRes = R.string.school_mail_filter_op_contains;
                        }
                        // Title is the field label, a space, then the operator label; the rule's
                        // value is shown separately.
                        String title = HashMix.concat(subject, " ", StringResources_androidKt.stringResource(actionRes, composer, 0));
                        String ruleValue = rule.value;
                        // The click action is rebuilt when the state reference or the rule
                        // instance changes.
                        boolean invalid = composer.changed(stateRef) | composer.changedInstance(rule);
                        Object onRuleClick = composer.rememberedValue();
                        if (invalid || onRuleClick == Composer.Companion.getEmpty()) {
                            onRuleClick = new FeatureTaskRunner(rule, stateRef, (byte) 5);
                            composer.updateRememberedValue(onRuleClick);
                        }
                        AppUtils.filterRow(0, 0, (Function0) onRuleClick, composer, title, ruleValue, enabled);
                        // Unlike kind 3, a divider follows every rule, including the last, because
                        // it sits just above the add row.
                        MaterialDefaults.divider(0.0F, 0, 7, 0L, composer, null);
                    }

                    composer.endReplaceGroup();
                    // After the rules, a single add row is always shown, even when the list is
                    // empty.
                    String addLabel = StringResources_androidKt.stringResource(R.string.school_mail_filter_add, composer, 0);
                    boolean invalid = composer.changed(stateRef);
                    Object onAdd = composer.rememberedValue();
                    if (invalid || onAdd == Composer.Companion.getEmpty()) {
                        // The add action is cached against the state reference alone.
                        onAdd = new StateSetterAction(stateRef, (byte) 16);
                        composer.updateRememberedValue(onAdd);
                    }
                    AppUtils.addRow(0, 4, (Function0) onAdd, composer, addLabel, null, enabled);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 19 -> {
                List items = (List) this.primary;
                DialogState dialogState = (DialogState) this.secondary;
                Composer composer = (Composer) composerObject;
                CharsKt.ruleListDialog(items, this.enabled, dialogState, composer, ChangedBits.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 20 -> {
                Function0 weightModifier = (Function0) this.secondary;
                Modifier weightModifier2 = (Modifier) this.primary;
                Composer composer = (Composer) composerObject;
                // The function payload and the modifier payload are passed in this order, with the
                // flag last.
                ScaffoldKt.render(ChangedBits.updateChangedFlags(1), weightModifier, composer, weightModifier2, enabled);
                return Unit.INSTANCE;
            }

            case 21 -> {
                ResetColorsDialog dialog = (ResetColorsDialog) this.primary;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.secondary;
                Composer composer = (Composer) composerObject;
                // The show method takes the changed mask first and the flag last.
                dialog.show(ChangedBits.updateChangedFlags(3073), content, composer, enabled);
                return Unit.INSTANCE;
            }

            case 22 -> {
                AppFeature feature = (AppFeature) this.primary;
                Function0 onFeatureClick = (Function0) this.secondary;
                Composer composer = (Composer) composerObject;
                FeatureRow.row(feature, enabled, onFeatureClick, composer, ChangedBits.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 23 -> {
                IconSpec config = (IconSpec) this.primary;
                Card card = (Card) this.secondary;
                Composer composer = (Composer) composerObject;
                // The flag comes first here, ahead of the icon config and card.
                ContactIcons.iconCard(this.enabled, config, card, composer, ChangedBits.updateChangedFlags(519));
                return Unit.INSTANCE;
            }

            case 24 -> {
                StyleSpec style = (StyleSpec) this.primary;
                WidgetColors colors = (WidgetColors) this.secondary;
                Composer composer = (Composer) composerObject;
                ScheduleWidgetKt2.widget(style, colors, enabled, composer, ChangedBits.updateChangedFlags(73));
                return Unit.INSTANCE;
            }

            // Handles kind 25 and any other unlisted value: the theme state payload and a dismiss
            // callback.
            default -> {
                ThemeState themeState = (ThemeState) this.primary;
                Function0 onDismiss = (Function0) this.secondary;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    WeakHashMap viewCache = InsetsHolder.VIEW_CACHE;
                    // Pads the screen by the insets remembered for the current view, so content
                    // avoids the system bars.
                    Modifier modifier = Arrangement.windowInsetsPadding(Modifier.INSTANCE, ComposeViewHelper.rememberViewInsets(composer).insets);
                    WhatsNewScreen.show(themeState, enabled, onDismiss, modifier, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes the kind at 5: the click function becomes the secondary payload and the content
     * becomes the primary.
     */
    public ComposeLambda4(Function0 onClick, boolean enabled, ComposableLambdaImpl content, int unused) {
        this.kind = 5;
        this.secondary = onClick;
        this.enabled = enabled;
        this.primary = content;
    }

    /**
     * Generic form used by callers that supply their own kind byte; payloads are stored in the
     * order given.
     */
    public ComposeLambda4(Object primary, boolean enabled, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.enabled = enabled;
        this.secondary = secondary;
    }

    /**
     * Same as the four-argument generic form; the extra int is not read.
     */
    public ComposeLambda4(Object primary, boolean enabled, Object secondary, int unused, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.enabled = enabled;
        this.secondary = secondary;
    }

    /**
     * Fixes the kind at 15: the text is the primary payload and the style the secondary.
     */
    public ComposeLambda4(String text, TextStyle style, boolean enabled) {
        this.kind = 15;
        this.primary = text;
        this.secondary = style;
        this.enabled = enabled;
    }

    /**
     * Fixes the kind at 17. Note the swap: confirm is stored as primary and dismiss as secondary.
     */
    public ComposeLambda4(boolean enabled, Function0 dismiss, Function0 confirm) {
        this.kind = 17;
        this.enabled = enabled;
        this.secondary = dismiss;
        this.primary = confirm;
    }

    /**
     * Flag-first variant with a Function0 as the secondary payload and a caller-chosen kind.
     */
    public ComposeLambda4(boolean enabled, Function0 callback, Object primary, int unused, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.secondary = callback;
        this.primary = primary;
    }

    /**
     * Fixes the kind at 23 with the icon config as primary and the card as secondary.
     */
    public ComposeLambda4(boolean enabled, IconSpec config, Card card, int unused) {
        this.kind = 23;
        this.enabled = enabled;
        this.primary = config;
        this.secondary = card;
    }

    /**
     * Flag-first generic variant taking an explicit kind byte.
     */
    public ComposeLambda4(boolean enabled, Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
    }
}
