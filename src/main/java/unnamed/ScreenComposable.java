/*
 * Bundles thirty small composable bodies behind one Function3 and picks the body from the variant
 * byte fixed at construction. invoke receives a scope or argument object, the Composer and the
 * caller's change-bit int. Each body first asks composer.shouldExecute whether it must run. It
 * then either emits its UI or calls skipToGroupEnd to reuse what it composed before. Bodies 0, 6
 * and the default open a layout node and emit their children between createNode/useNode and
 * endNode; the others delegate to shared composables such as BasicText.Text, SectionHeader and
 * SectionFooter. Every path returns UnitValue.INSTANCE.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import unnamed.holders.ColorStyles;
import androidx.compose.ui.text.TextStyle;

public final class ScreenComposable implements Function3 {
    // Selects which composable body invoke() renders.
    public final byte variant;

    public ScreenComposable(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Holds the node constructor for the two node-emitting bodies that share this local, case
        // 0 and the default; case 6 uses its own local.
        Function0 companion;
        // z starts false on every call. Cases 13, 14, 15, 19, 23, 26, 28 and the default set it to
        // true when their change bits require a run, then pass it to shouldExecute.
        boolean z = false;
        boolean z2 = true;
        // Any variant outside 0..28, including negative bytes, falls through to the default
        // loading row.
        switch (this.variant) {
            case 0:
                SourcePair sourcePair = (SourcePair) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() serves as a null check: a null receiver throws NullPointerException
                // before anything is emitted.
                sourcePair.getClass();
                // When bits 1-2 are 0, the caller did not know whether sourcePair changed. The
                // composer then compares it itself and records 4 (changed) or 2 (same) in those
                // bits.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(sourcePair) ? 4 : 2;
                }
                // Mask 19 keeps the force bit, the sourcePair bits and bit 4, and only the result
                // 18 means unchanged and not forced. Example: a caller passing 16 with an
                // unchanged pair gives 16|2 = 18, so shouldExecute receives false and may skip. A
                // changed pair gives 20, 20 & 19 = 16, and the body runs.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // The node spans the full width of the Modifier returned by
                    // sourcePair.wrapSecondary().
                    Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(sourcePair.wrapSecondary(), 1.0f);
                    MeasurePolicy colors = ColorStyles.colorFor(PageFinder.CENTER, false);
                    // Long.hashCode folds the 64-bit key into an int as high ^ low. For example,
                    // 0x1_0000_0002 becomes 1 ^ 2 = 3, the value handed to the composite-key
                    // setter below.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier = BundleFactory.materializeModifier(composer, fillMaxWidth);
                    companion = ComposeUiNode.Companion.getConstructor();
                    // The group opened here is closed by endNode. createNode builds a fresh node
                    // while inserting, on first composition, and useNode reuses the existing one
                    // when recomposing.
                    composer.startReplaceableGroup();
                    if (composer.getInserting()) {
                        composer.createNode(companion);
                    } else {
                        composer.useNode();
                    }
                    // These calls must follow createNode/useNode so they act on the node that is
                    // now current; the modifier is applied last, after applyDefaultEffect.
                    ComposeHelpers2.updateIfChanged(PageFinder.setMeasurePolicy, composer, colors);
                    ComposeHelpers2.updateIfChanged(PageFinder.setCompositionLocalMap, composer, compositionLocalMap);
                    ComposeHelpers2.updateIfChanged(PageFinder.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
                    ComposeHelpers2.applyDefaultEffect(composer);
                    ComposeHelpers2.updateIfChanged(PageFinder.setModifier, composer, composedModifier);
                    // The empty state, with the mail icon and the school_mail_empty title and
                    // message, is this node's only child. It must therefore stay between
                    // useNode/createNode and endNode.
                    EmptyContent.EmptyStateContent(ComposeHelpers3.getMailIcon(), CommonHelpers.stringResource(R.string.school_mail_empty_title, composer), CommonHelpers.stringResource(R.string.school_mail_empty_message, composer), null, null, null, null, composer, 0, 120);
                    composer.endNode();
                } else {
                    // Skipping leaves the previously emitted node in place and jumps past this
                    // group.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                SourcePair sourcePair2 = (SourcePair) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                sourcePair2.getClass();
                // Receiver bodies use mask 17, which ignores the receiver's change bits, so only
                // bit 4 and the force bit decide. A value of 16 allows a skip, while 17 or 0 runs
                // the body.
                if (!composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    com.google.crypto.tink.shaded.protobuf.n.l(composer2, SizeKt.e(Modifier.Companion, 88.0f));
                }
                return UnitValue.INSTANCE;
            case 2:
                ColumnScope columnScopeHolder = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                columnScopeHolder.getClass();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // Variants 2, 7, 8, 9, 24 and 27 differ only in the string resource they show:
                    // sign in again, acknowledged, sign out, sign in, done and allow.
                    BasicText.Text(CommonHelpers.stringResource(R.string.action_sign_in_again, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 3:
                SourcePair sourcePair3 = (SourcePair) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                sourcePair3.getClass();
                if (!composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    composer4.skipToGroupEnd();
                } else {
                    // Variants 3 and 5 emit the same ItemSpacer.
                    Spacer.ItemSpacer(0, composer4);
                }
                return UnitValue.INSTANCE;
            case 4:
                SourcePair sourcePair4 = (SourcePair) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                sourcePair4.getClass();
                if (!composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    composer5.skipToGroupEnd();
                } else {
                    // Shows the display-name label from school_mail_settings_display_name and
                    // passes no modifier.
                    AppHelpers.LabelText(0, composer5, null, CommonHelpers.stringResource(R.string.school_mail_settings_display_name, composer5));
                }
                return UnitValue.INSTANCE;
            case 5:
                SourcePair sourcePair5 = (SourcePair) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                sourcePair5.getClass();
                if (!composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    composer6.skipToGroupEnd();
                } else {
                    Spacer.ItemSpacer(0, composer6);
                }
                return UnitValue.INSTANCE;
            case 6:
                SourcePair sourcePair6 = (SourcePair) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                sourcePair6.getClass();
                if (!composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    composer7.skipToGroupEnd();
                } else {
                    // Case 6 builds its own node with a policy from Arrangement.top and
                    // PageFinder.TOP and a bare Modifier. Its only child is LayoutMeasurer.Layout
                    // for Destination.MAIL.
                    MeasurePolicy layoutPolicy = ComposeValueKt.measurePolicy(Arrangement.top, PageFinder.TOP, composer7, 0);
                    int hashCode2 = Long.hashCode(composer7.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap2 = composer7.getCurrentCompositionLocalMap();
                    Modifier modifier = BundleFactory.materializeModifier(composer7, Modifier.Companion);
                    Function0 companion2 = ComposeUiNode.Companion.getConstructor();
                    composer7.startReplaceableGroup();
                    if (composer7.getInserting()) {
                        composer7.createNode(companion2);
                    } else {
                        composer7.useNode();
                    }
                    ComposeHelpers2.updateIfChanged(PageFinder.setMeasurePolicy, composer7, layoutPolicy);
                    ComposeHelpers2.updateIfChanged(PageFinder.setCompositionLocalMap, composer7, compositionLocalMap2);
                    ComposeHelpers2.updateIfChanged(PageFinder.setCompositeKeyHash, composer7, Integer.valueOf(hashCode2));
                    ComposeHelpers2.applyDefaultEffect(composer7);
                    ComposeHelpers2.updateIfChanged(PageFinder.setModifier, composer7, modifier);
                    LayoutMeasurer.Layout(Destination.MAIL, null, composer7, 6);
                    // Closes the node opened above, so Layout stays its child.
                    composer7.endNode();
                }
                return UnitValue.INSTANCE;
            case 7:
                ColumnScope columnScopeHolder2 = (ColumnScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                columnScopeHolder2.getClass();
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    BasicText.Text(CommonHelpers.stringResource(R.string.settings_acknowledged, composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 8:
                ColumnScope columnScopeHolder3 = (ColumnScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                columnScopeHolder3.getClass();
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    BasicText.Text(CommonHelpers.stringResource(R.string.action_sign_out, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 9:
                ColumnScope columnScopeHolder4 = (ColumnScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                columnScopeHolder4.getClass();
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    BasicText.Text(CommonHelpers.stringResource(R.string.action_sign_in, composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 10:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                // Runs the same change probe as case 0, this time for a boolean argument.
                if ((intValue11 & 6) == 0) {
                    intValue11 |= composer11.changed(booleanValue) ? 4 : 2;
                }
                if (composer11.shouldExecute((intValue11 & 19) != 18, intValue11 & 1)) {
                    // intValue11 & 14 forwards only bits 1-3, the boolean's change state; for
                    // example, 20 & 14 = 4 passes on changed.
                    SettingsSearchScreens.TopSearchBarHint(intValue11 & 14, composer11, booleanValue);
                } else {
                    composer11.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 11:
                Function0 onClick = (Function0) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                onClick.getClass();
                if ((intValue12 & 6) == 0) {
                    // changedInstance compares the lambda by identity, so an equal but new lambda
                    // still counts as changed.
                    intValue12 |= composer12.changedInstance(onClick) ? 4 : 2;
                }
                if (composer12.shouldExecute((intValue12 & 19) != 18, intValue12 & 1)) {
                    String resolveName = AccessorUtils.resolveName(SettingsSearchScreens.pullDownHint, composer12);
                    // z3 is true only when the click lambda was reported changed, meaning bits 1-3
                    // equal 4. For example, 20 & 14 = 4 rebuilds the wrapper, while 18 & 14 = 2
                    // reuses it.
                    boolean z3 = (intValue12 & 14) == 4;
                    Object rememberedValue = composer12.rememberedValue();
                    // On first composition nothing is remembered, so the wrapper is created
                    // whatever z3 is. After that ActionHint gets the same cached
                    // ColorCurveFunction until onClick changes.
                    if (z3 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ColorCurveFunction(onClick, (byte) 9);
                        composer12.updateRememberedValue(rememberedValue);
                    }
                    Easing.ActionHint(0, (Function0) rememberedValue, composer12, null, resolveName);
                } else {
                    composer12.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 12:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                if ((intValue13 & 6) == 0) {
                    intValue13 |= composer13.changed(booleanValue2) ? 4 : 2;
                }
                if (composer13.shouldExecute((intValue13 & 19) != 18, intValue13 & 1)) {
                    // Forwards only the boolean's change bits, as case 10 does, here to
                    // ScreenContent.Header.
                    ScreenContent.Header(intValue13 & 14, composer13, booleanValue2);
                } else {
                    composer13.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 13:
                PairMapper pairMapper = (PairMapper) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                pairMapper.getClass();
                // The mask-17 rule again: a 16 leaves z false, so shouldExecute may skip the
                // progress bar.
                if ((intValue14 & 17) != 16) {
                    z = true;
                }
                if (composer14.shouldExecute(z, intValue14 & 1)) {
                    Easing.ProgressBar(0.8f, 0.0f, true, null, composer14, 390, 10);
                } else {
                    composer14.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 14:
                PairMapper pairMapper2 = (PairMapper) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                pairMapper2.getClass();
                if ((intValue15 & 17) != 16) {
                    z = true;
                }
                if (composer15.shouldExecute(z, intValue15 & 1)) {
                    // Cases 14 and 15 each show one fixed literal at 9 sp through Easing.Label.
                    Easing.Label("114-1", null, TextUnitKt.getSp(9), null, 0L, false, composer15, 390, 58);
                } else {
                    composer15.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 15:
                PairMapper pairMapper3 = (PairMapper) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                pairMapper3.getClass();
                if ((intValue16 & 17) != 16) {
                    z = true;
                }
                if (composer16.shouldExecute(z, intValue16 & 1)) {
                    Easing.Label("8", null, TextUnitKt.getSp(9), null, 0L, false, composer16, 390, 58);
                } else {
                    composer16.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 16:
                ColumnScope columnScopeHolder5 = (ColumnScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                columnScopeHolder5.getClass();
                if (composer17.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    // The icon, the call with 8.0f and the quick-features text are emitted in this
                    // order, which is their order in the caller's column.
                    IconKt.Icon(Closeables.getIcon(), null, SizeKt.j(Modifier.Companion, 18.0f), 0L, composer17, 432, 8);
                    com.google.crypto.tink.shaded.protobuf.n.l(composer17, SizeKt.j(Modifier.Companion, 8.0f));
                    BasicText.Text(CommonHelpers.stringResource(R.string.home_section_add_quick_features, composer17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 17:
                CardModel cardModel = (CardModel) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                if ((intValue18 & 6) == 0) {
                    // Records whether cardModel changed, using equality through changed(), before
                    // the skip test below.
                    intValue18 |= composer18.changed(cardModel) ? 4 : 2;
                }
                if (composer18.shouldExecute((intValue18 & 19) != 18, intValue18 & 1)) {
                    // intValue18 & 14 passes the card's change state computed above through to
                    // Content.
                    SectionCard.Content(cardModel, null, null, 0L, 0L, 0L, 0L, 0L, composer18, intValue18 & 14);
                } else {
                    composer18.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 18:
                SourcePair sourcePair7 = (SourcePair) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                sourcePair7.getClass();
                if (!composer19.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    composer19.skipToGroupEnd();
                } else {
                    // Cases 18 and 20 render section headers, and 21 and 22 render footers, each
                    // from one string resource.
                    AppUtils2.SectionHeader(CommonHelpers.stringResource(R.string.source_code_picker_section_repositories, composer19), null, composer19, 0, 2);
                }
                return UnitValue.INSTANCE;
            case 19:
                SourcePair sourcePair8 = (SourcePair) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                sourcePair8.getClass();
                if ((intValue20 & 17) != 16) {
                    z = true;
                }
                if (composer20.shouldExecute(z, intValue20 & 1)) {
                    com.google.crypto.tink.shaded.protobuf.n.l(composer20, SizeKt.e(Modifier.Companion, 24.0f));
                } else {
                    composer20.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 20:
                SourcePair sourcePair9 = (SourcePair) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                sourcePair9.getClass();
                if (!composer21.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    composer21.skipToGroupEnd();
                } else {
                    AppUtils2.SectionHeader(CommonHelpers.stringResource(R.string.settings_downloaded_files_title, composer21), null, composer21, 0, 2);
                }
                return UnitValue.INSTANCE;
            case 21:
                SourcePair sourcePair10 = (SourcePair) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                sourcePair10.getClass();
                if (!composer22.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    composer22.skipToGroupEnd();
                } else {
                    Launcher.SectionFooter(0, composer22, CommonHelpers.stringResource(R.string.settings_downloaded_files_footer, composer22));
                }
                return UnitValue.INSTANCE;
            case 22:
                SourcePair sourcePair11 = (SourcePair) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                sourcePair11.getClass();
                if (!composer23.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    composer23.skipToGroupEnd();
                } else {
                    Launcher.SectionFooter(0, composer23, CommonHelpers.stringResource(R.string.school_mail_storage_footer, composer23));
                }
                return UnitValue.INSTANCE;
            case 23:
                SourcePair sourcePair12 = (SourcePair) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                sourcePair12.getClass();
                if ((intValue24 & 17) != 16) {
                    z = true;
                }
                if (composer24.shouldExecute(z, intValue24 & 1)) {
                    // Cases 19 and 23 differ only in the value passed, 24.0f and 16.0f.
                    com.google.crypto.tink.shaded.protobuf.n.l(composer24, SizeKt.e(Modifier.Companion, 16.0f));
                } else {
                    composer24.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 24:
                ColumnScope columnScopeHolder6 = (ColumnScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                columnScopeHolder6.getClass();
                if (composer25.shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    BasicText.Text(CommonHelpers.stringResource(R.string.action_done, composer25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 25:
                ColumnScope columnScopeHolder7 = (ColumnScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                columnScopeHolder7.getClass();
                if (composer26.shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    IconKt.Icon(AppUiHelpers.getIcon(), null, null, 0L, composer26, 48, 12);
                    // The delete-action text follows the icon and uses the 8f padded string
                    // resource for bulletin_rule_delete_action.
                    BasicText.Text(ComposeOutlines.paddedStringResource(Modifier.Companion, 8f, composer26, R.string.bulletin_rule_delete_action, composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 26:
                SourcePair sourcePair13 = (SourcePair) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                sourcePair13.getClass();
                if ((intValue27 & 17) != 16) {
                    z = true;
                }
                if (composer27.shouldExecute(z, intValue27 & 1)) {
                    androidx.glance.appwidget.protobuf.o.c(0, composer27);
                } else {
                    composer27.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 27:
                ColumnScope columnScopeHolder8 = (ColumnScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                columnScopeHolder8.getClass();
                if (composer28.shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    BasicText.Text(CommonHelpers.stringResource(R.string.action_allow, composer28), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 28:
                SourcePair sourcePair14 = (SourcePair) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                sourcePair14.getClass();
                if ((intValue29 & 17) != 16) {
                    z = true;
                }
                if (!composer29.shouldExecute(z, intValue29 & 1)) {
                    composer29.skipToGroupEnd();
                } else {
                    // The header string is read once and serves both as the visible text and as
                    // the semantics description below.
                    String stringResource = CommonHelpers.stringResource(R.string.bulletin_rules_header, composer29);
                    Modifier fillMaxWidth2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // The accessibility description is taken from the visible header text.
                    Modifier headerModifier = FlashingSemantics.describe(fillMaxWidth2, stringResource, null, null, 14);
                    // LocalStyles.theme is consumed twice, once for the title typography and once
                    // for the onSurface color passed to Text.
                    TextStyle headerStyle = ((ThemeValues) composer29.consume(LocalStyles.theme)).typography.titleStyle;
                    BasicText.Text(stringResource, headerModifier, ((ThemeValues) composer29.consume(LocalStyles.theme)).colorScheme.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer29, 0, 0, 131064);
                }
                return UnitValue.INSTANCE;
            default:
                // Reached for every variant the switch does not list, such as 29 or any negative
                // byte.
                SourcePair sourcePair15 = (SourcePair) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                sourcePair15.getClass();
                if ((intValue30 & 17) != 16) {
                    z = true;
                }
                if (composer30.shouldExecute(z, intValue30 & 1)) {
                    Alignment.Horizontal keyTemplateRef = PageFinder.HORIZONTAL_CENTER;
                    // Builds the measure policy from RowPolicies with Arrangement.center and
                    // PageFinder.HORIZONTAL_CENTER for the loading node.
                    MeasurePolicy Box = RowPolicies.policyOf(Arrangement.center, keyTemplateRef, composer30, 48);
                    int hashCode3 = Long.hashCode(composer30.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap3 = composer30.getCurrentCompositionLocalMap();
                    Modifier modifier2 = BundleFactory.materializeModifier(composer30, Modifier.Companion);
                    companion = ComposeUiNode.Companion.getConstructor();
                    composer30.startReplaceableGroup();
                    if (composer30.getInserting()) {
                        composer30.createNode(companion);
                    } else {
                        composer30.useNode();
                    }
                    ComposeHelpers2.updateIfChanged(PageFinder.setMeasurePolicy, composer30, Box);
                    ComposeHelpers2.updateIfChanged(PageFinder.setCompositionLocalMap, composer30, compositionLocalMap3);
                    ComposeHelpers2.updateIfChanged(PageFinder.setCompositeKeyHash, composer30, Integer.valueOf(hashCode3));
                    ComposeHelpers2.applyDefaultEffect(composer30);
                    ComposeHelpers2.updateIfChanged(PageFinder.setModifier, composer30, modifier2);
                    // The 16.0f loading animation comes first and the padded loading text second,
                    // both as children of the node closed by endNode.
                    LoadingAnimationKt.LoadingAnimation(SizeKt.j(Modifier.Companion, 16.0f), 0L, 2.0f, 0, 0.0f, composer30, 390, 58);
                    BasicText.Text(ComposeOutlines.paddedStringResource(Modifier.Companion, 8.0f, composer30, R.string.bulletin_rules_load_loading, composer30), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 262142);
                    composer30.endNode();
                } else {
                    composer30.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
