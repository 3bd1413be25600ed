/*
 * Renders one of six composable bodies chosen by kind, using primary, secondary, tertiary and flag
 * as that body's inputs: a full-size surface around content, a row of gradient style tiles, a
 * scrollable selection dialog with cancel and confirm buttons, a sign-in card, a container whose
 * body can be blanked, and a day header with a day-of-month badge. Each branch first asks the
 * composer, from the changed bits, whether it must run, and otherwise skips to its group end.
 * Click actions are kept in the composer's remembered slots and rebuilt only when their inputs
 * change.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

import java.time.LocalDate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.AccentGradient;
import org.landevia.app.tigerduck.shared.AccentGradientStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.glance.unit.ColorProvider;
import unnamed.holders.ComposeValueKt;
import unnamed.holders.UiHelpersKt;

/**
 * Composable body shared by six screens (kind 5, renderNamedTile's content, is
 * TimetableRenderer.NamedTileContent now). kind picks the branch in invoke and decides how primary,
 * secondary and tertiary are cast, so a kind paired with the wrong field types throws
 * ClassCastException on first run.
 */
public final class ComposeLambda6 implements Function3 {
    /**
     * Only 0 to 4 have their own branch; every other value, negatives included, falls to the day
     * header branch in invoke's default case.
     */
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    /**
     * Its meaning depends on the branch: it is passed through to the surface content, gradient
     * tiles, selection view or sign-in card, it blanks the body in kind 4, and it picks the
     * selected colour and badge state in the default branch.
     */
    public final boolean flag;
    public final Object tertiary;

    /**
     * The two general constructors differ only in parameter order; both store every value as given
     * and take kind from the caller.
     */
    public ComposeLambda6(Object primary, boolean flag, Object secondary, Object tertiary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.flag = flag;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Always builds kind 2; onDismiss goes into tertiary and onConfirm into secondary, which are
     * the slots case 2 reads them from.
     */
    public ComposeLambda6(DialogSelection selection, boolean flag, Function0 onDismiss, Function1 onConfirm) {
        this.kind = (byte) 2;
        this.primary = selection;
        this.flag = flag;
        this.tertiary = onDismiss;
        this.secondary = onConfirm;
    }

    public ComposeLambda6(Object primary, Object secondary, boolean flag, Object tertiary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ContentModel model = (ContentModel) this.primary;
                ContentOptions options = (ContentOptions) this.secondary;
                Function0 action = (Function0) this.tertiary;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Skips only when bits 0x11 equal 16, that is, the caller reports the input
                // unchanged and the low bit is clear. For example, changed 16 may skip, while 17
                // or 0 runs; changed & 1 is handed to the composer as well.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Fills the whole available size; the content lambda is wrapped by
                    // rememberLambda with a fixed key and receives model, options, flag and
                    // action.
                    Surfaces.surface(SizeModifiers.FILL_MAX_SIZE, null, 0L, 0L, 0.0F, 0.0F, null,
                            ComposableLambdas.rememberLambda(-1079260321, true,
                                    new SurfaceContent(model, options, this.flag, action), composer),
                            composer, 12582918, 126);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                AccentGradient gradient = (AccentGradient) this.primary;
                GradientColors colors = (GradientColors) this.secondary;
                Function1 onSelect = (Function1) this.tertiary;
                ConstraintsScope scope = (ConstraintsScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the caller left the receiver's bits (2 and 4) empty, the scope is compared
                // now, recording 4 if it changed and 2 if it did not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // Skipping needs bits 16 and 2 set with bit 0 clear. A caller passing 16 with an
                // unchanged scope gives 18, which may skip; a changed scope gives 20, so 20 & 0x13
                // is 16 and the body runs.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // Tiles are at most 64 wide, shrunk to fit four in the available width
                    DpValue tileSize = new DpValue(64.0F);
                    // Example: maxWidth 280 gives (280 - 24) / 4 = 64, so the size stays 64;
                    // maxWidth 200 gives 44, so the tiles shrink to 44.
                    float available = (scope.maxWidth() - 24.0F + 0.0F) / 4.0F + 0.0F;
                    DpValue availableSize = new DpValue(available);
                    if (tileSize.compareTo(availableSize) > 0) {
                        tileSize = availableSize;
                    }
                    Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
                    MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.ROW_ARRANGEMENT, PageFinder.ROW_ALIGNMENT,
                            composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleFactory.materialize(composer, modifier);
                    // getClass() here throws NullPointerException if the field is null.
                    CameraConfigDefaults.defaultValue.getClass();
                    // Emits the row's layout node: createNode when the composer is inserting for
                    // the first time, useNode when it is reusing the existing node. The measure
                    // policy, locals, key hash and modifier are then written before any children,
                    // and the endNode at the end of the branch closes the node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(UiNodes.factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers2.update(PageFinder.SET_MEASURE_POLICY, composer, rowPolicy);
                    ComposeHelpers2.update(PageFinder.SET_LOCALS, composer, locals);
                    ComposeHelpers2.update(PageFinder.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    ComposeHelpers2.syncKeyHash(composer);
                    ComposeHelpers2.update(PageFinder.SET_MODIFIER, composer, materialized);
                    // The tiles sit inside a replace group with a fixed key, closed by
                    // endReplaceGroup before endNode so that groups and nodes nest properly.
                    composer.startReplaceGroup(1683869449);
                    // One tile per gradient style, each previewing the current gradient switched
                    // to that style.
                    for (AccentGradientStyle style : (Iterable<AccentGradientStyle>) AccentGradientStyle.getEntries()) {
                        AccentGradient styled = gradient.withStyle(style);
                        int labelRes;
                        // Ordinals 0 to 3 map to the linear, radial, angular and mesh labels; any
                        // other ordinal calls WhenErrors.noMatchingBranch and returns null from
                        // invoke.
                        switch (style.ordinal()) {
                            case 0:
                                labelRes = R.string.settings_accent_gradient_style_linear;
                                break;
                            case 1:
                                labelRes = R.string.settings_accent_gradient_style_radial;
                                break;
                            case 2:
                                labelRes = R.string.settings_accent_gradient_style_angular;
                                break;
                            case 3:
                                labelRes = R.string.settings_accent_gradient_style_mesh;
                                break;
                            default:
                                WhenErrors.noMatchingBranch();
                                return null;
                        }
                        String label = CommonHelpers.stringResource(labelRes, composer);
                        // Marks the tile whose style is the gradient's current style.
                        boolean selected = gradient.getStyle() == style;
                        // The non-short-circuit | runs both changed calls every time, so the
                        // composer's slot reads stay in the same order on each pass.
                        boolean invalid = composer.changed(onSelect) | composer.changed(style.ordinal());
                        Object action = composer.rememberedValue();
                        // The click action is rebuilt when onSelect or this style's ordinal
                        // changed, or when the slot is still empty on first composition; otherwise
                        // the remembered instance is reused.
                        if (invalid || action == Composer.Companion.getEmpty()) {
                            action = new ValueAction(onSelect, style, (byte) 0);
                            composer.updateRememberedValue(action);
                        }
                        // tileSize.value is the capped size computed above, and every tile gets
                        // the same value.
                        GradientTiles.option(styled, this.flag, label, selected, tileSize.value, colors,
                                (Function0) action, null, composer, 0, 128);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                DialogSelection selection = (DialogSelection) this.primary;
                Function0 onDismiss = (Function0) this.tertiary;
                Function1 onConfirm = (Function1) this.secondary;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Full-width modifier passed through two padding helpers, with 20 and 24 as
                    // their values, for the outer column.
                    Modifier modifier = Paddings.padding(
                            Paddings.paddingXY(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 20.0F, 0.0F, 2),
                            0.0F, 0.0F, 0.0F, 24.0F, 7);
                    Arrangement.Vertical arrangement = Arrangements.COLUMN_ARRANGEMENT;
                    Alignment.Horizontal alignment = PageFinder.TOP;
                    // Outer column node, holding the scrollable content, the gap and the button
                    // row; the last endNode closes it.
                    MeasurePolicy columnPolicy = ComposeValueKt.rememberValue(arrangement, alignment, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleFactory.materialize(composer, modifier);
                    CameraConfigDefaults.defaultValue.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(UiNodes.factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = PageFinder.SET_MEASURE_POLICY;
                    ComposeHelpers2.update(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocals = PageFinder.SET_LOCALS;
                    ComposeHelpers2.update(setLocals, composer, locals);
                    Integer hashValue = keyHash;
                    Function2 setKeyHash = PageFinder.SET_KEY_HASH;
                    ComposeHelpers2.update(setKeyHash, composer, hashValue);
                    ComposeHelpers2.syncKeyHash(composer);
                    Function2 setModifier = PageFinder.SET_MODIFIER;
                    // setModifierWithWeight receives the outer node's materialized modifier and
                    // the modifier setter. Its result, made scrollable with a remembered scroll
                    // state, becomes the inner column's modifier, so only the content scrolls and
                    // the buttons stay outside it.
                    Modifier scrollModifier = UiHelpersKt.scrollable(
                            ComposeSupport.setModifierWithWeight(composer, materialized, setModifier, 1.0F, false),
                            UiHelpersKt.rememberScroll(composer), true);
                    // Inner column for the selection content; the endNode right after
                    // SelectionViews.content closes it before the gap and the row are added to the
                    // outer column.
                    MeasurePolicy innerPolicy = ComposeValueKt.rememberValue(arrangement, alignment, composer, 0);
                    int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier innerModifier = BundleFactory.materialize(composer, scrollModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(UiNodes.factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers2.update(setMeasurePolicy, composer, innerPolicy);
                    ComposeHelpers2.update(setLocals, composer, innerLocals);
                    ComposeSupport.setKeyHash(innerHash, composer, setKeyHash, composer);
                    ComposeHelpers2.update(setModifier, composer, innerModifier);
                    SelectionViews.content(selection, this.flag, composer, 6);
                    composer.endNode();
                    com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.height(Modifier.Companion, 16.0F));
                    AlignmentLambda spacingAlignment = new AlignmentLambda((byte) 15);
                    // Buttons are spaced 12 apart in the row.
                    SpacedArrangement spacing = new SpacedArrangement(12.0F, true, spacingAlignment);
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
                    // Button row. The first endNode after the buttons closes it and the second
                    // closes the outer column, so the three endNode calls must stay in this order.
                    MeasurePolicy rowPolicy = RowPolicies.rowPolicy(spacing, PageFinder.ROW_ALIGNMENT, composer, 6);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = BundleFactory.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(UiNodes.factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers2.update(setMeasurePolicy, composer, rowPolicy);
                    ComposeHelpers2.update(setLocals, composer, rowLocals);
                    ComposeSupport.setKeyHash(rowHash, composer, setKeyHash, composer);
                    // Cancel calls onDismiss directly and gets weight 1 through the row's modifier
                    // setup, so it shares the width with confirm.
                    Buttons.secondaryButton(onDismiss,
                            ComposeSupport.setModifierWithWeight(composer, rowMaterialized, setModifier, 1.0F, true), false,
                            null, null, null, null, ButtonLabels.CANCEL, composer, 805306368, 508);
                    // Keyed on onConfirm alone; the action built here binds onConfirm to the
                    // current selection.
                    boolean confirmChanged = composer.changed(onConfirm);
                    Object confirmAction = composer.rememberedValue();
                    if (confirmChanged || confirmAction == Composer.Companion.getEmpty()) {
                        confirmAction = new ValueAction(onConfirm, selection, (byte) 2);
                        composer.updateRememberedValue(confirmAction);
                    }
                    // Confirm takes weight 1 from its own WeightModifier, so the two buttons split
                    // the row equally after the 12 spacing.
                    Buttons.primaryButton((Function0) confirmAction, new WeightModifier(1.0F, true), false, null, null, null,
                            null, null, ButtonLabels.CONFIRM, composer, 805306368, 508);
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                String title = (String) this.primary;
                SignInViewModel viewModel = (SignInViewModel) this.secondary;
                MutableState state = (MutableState) this.tertiary;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Reading the state during composition lets a change to its value schedule
                    // this block again.
                    SessionState value = (SessionState) state.getValue();
                    // changedInstance compares by identity, so a different view model instance
                    // rebuilds the method reference to its requestSignIn.
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object signInAction = composer.rememberedValue();
                    if (viewModelChanged || signInAction == Composer.Companion.getEmpty()) {
                        signInAction = new MethodRefAction(0, viewModel, SignInViewModel.class, "requestSignIn",
                                "requestSignIn()V", 0, (byte) 0);
                        composer.updateRememberedValue(signInAction);
                    }
                    SignInViews.card(value, title, this.flag, (Function0) signInAction, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                ContentHolder holder = (ContentHolder) this.primary;
                Function2 body = (Function2) this.secondary;
                ContentRenderer renderer = (ContentRenderer) this.tertiary;
                ContainerScope scope = (ContainerScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Same receiver check as the tile branch: 4 when the scope changed, 2 when it did
                // not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // With flag set the holder shows EmptyContent instead of body; the choice is
                    // written into holder.content before render reads the holder.
                    Function2 shown = this.flag ? EmptyContent.INSTANCE : body;
                    holder.content.setValue(shown);
                    // Moves the scope's bits into the second parameter's slot and marks the first
                    // parameter with 6. For example, changed 4 becomes (4 << 3) & 0x70 | 6 = 38.
                    renderer.render(holder, scope, composer, changed << 3 & 0x70 | 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                String title = (String) this.primary;
                DayColors colors = (DayColors) this.secondary;
                LocalDate date = (LocalDate) this.tertiary;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    boolean selected = this.flag;
                    // Selected days use selectedColor for the title; others use subtitleColor.
                    long textColor = selected ? colors.selectedColor : colors.subtitleColor;
                    ColorProvider color = ColorValues.provider(textColor);
                    // The title is 12sp scaled by FontScaling, with weight 700.
                    FontSize size = new FontSize(FontScaling.scaled(TextUnits.sp(12), composer));
                    TextWeight weight = new TextWeight(700);
                    TextOptions options = new TextOptions();
                    CommonHelpers.text(title, null, new TextStyleSpec(color, size, weight, options, null, 104), 1,
                            composer, 3072, 2);
                    // The badge shows the day of month without padding, so day 5 becomes "5", at
                    // 11sp scaled.
                    DayBadge.draw(String.valueOf(date.getDayOfMonth()), selected, colors,
                            FontScaling.scaled(TextUnits.sp(11), composer), composer, 512);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
