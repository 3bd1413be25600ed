/*
 * Composable lambda whose kind picks one of eight settings pieces, all tied to the single
 * MutableState field. Depending on the case, the state's value is read as a Boolean, a Date, a
 * String, a CacheState, or a String compared with AND and OR. Every case except kind 4 first asks
 * the composer whether it must run, and otherwise skips to the group end. Callbacks are stored
 * with rememberedValue and updateRememberedValue and reused on later recompositions. Kind 4 runs
 * on every call, takes a Modifier as receiver and returns a new Modifier rather than the unit
 * value.
 */
package unnamed;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import java.util.Date;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.clock.AppClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.ColumnScope;
import unnamed.holders.ColorStyles;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsComposables implements Function3 {
    public final MutableState state;
    public final byte kind;

    public SettingsComposables(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        byte currentKind = this.kind;
        // Node factory for cases 3 and 5, used only when the composer is inserting a new node.
        Function0 providerKind = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion companion = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState mutableState3 = state;
        boolean fallback = false;
        switch (currentKind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                columnScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // While the Boolean state is true, the body shows LoadingAnimation in the
                    // theme's onPrimary color and the settings_api_endpoint_checking text;
                    // otherwise it shows only the action_save text.
                    if (((Boolean) mutableState3.getValue()).booleanValue()) {
                        // Each branch opens its own keyed replace group, so switching branches
                        // replaces the old content instead of reusing its slots.
                        composer.startReplaceGroup(-1363447720);
                        LoadingIndicators.LoadingAnimation(m19.j(companion, 16.0f), ((ThemeValues) composer.consume(LocalStyles.theme)).colorScheme.onPrimary, 2.0f, 0, 0.0f, composer, 390, 56);
                        com.google.crypto.tink.shaded.protobuf.n.l(composer, m19.j(companion, 8.0f));
                        bs9.b(CommonHelpers.t0(R.string.settings_api_endpoint_checking, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1363035358);
                        bs9.b(CommonHelpers.t0(R.string.action_save, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                y35 itemScope = (y35) receiver;
                Composer composer2 = (Composer) composerObject;
                int intValue2 = ((Integer) changedObject).intValue();
                itemScope.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Passes the stored Date and a new Date at AppClock's current millis, both
                    // through AppUtilsKt.h0, to ErrorHandlerKt.b. The clock is read on each
                    // executing recomposition, so the second value can change without the state
                    // changing.
                    ErrorHandlerKt.b(AppUtilsKt.h0((Date) mutableState3.getValue()), AppUtilsKt.h0(new Date(AppClock.INSTANCE.nowMillis())), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            case 2:
                uw1 columnScope2 = (uw1) receiver;
                Composer composer3 = (Composer) composerObject;
                int intValue3 = ((Integer) changedObject).intValue();
                columnScope2.getClass();
                if (composer3.shouldExecute((intValue3 & 17) != 16 ? true : fallback, intValue3 & 1)) {
                    // Shows the String state in a full-width TextInputField, with
                    // TypographyDimens.a as its Shape argument.
                    String str = (String) mutableState3.getValue();
                    Shape dimen = TypographyDimens.a;
                    Modifier modifier = SizeKt.fillMaxWidth(companion, 1.0f);
                    // The Function1 handed to TextInputField, a ShareCodec of kind 26 over the
                    // state, is rebuilt only when the state object changes or nothing is stored
                    // yet.
                    boolean stateChanged = composer3.changed(mutableState3);
                    Object rememberedValue = composer3.rememberedValue();
                    if (stateChanged || rememberedValue == empty) {
                        rememberedValue = new ShareCodec(mutableState3, (byte) 26);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    TextInputField.l(str, (Function1) rememberedValue, modifier, false, false, null, Function0Defaults.e, null, null, null, null, false, null, null, true, 0, 0, dimen, null, composer3, 1573248, 24576, 769976);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
            case 3:
                y35 itemScope2 = (y35) receiver;
                Composer composer4 = (Composer) composerObject;
                int intValue4 = ((Integer) changedObject).intValue();
                itemScope2.getClass();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // Emits a layout node by hand with a top-start MeasurePolicy from
                    // ColorStyles.c. The sequence is startReusableNode, then createNode on first
                    // insertion or useNode on reuse, then the node setters, with endNode closing
                    // it after the content.
                    Modifier modifier2 = fx2.N(SizeKt.fillMaxWidth(companion, 1.0f), 16.0f, 16.0f);
                    MeasurePolicy measurePolicy = ColorStyles.c(Alignment.Companion.getTopStart(), false);
                    // Long.hashCode folds the 64-bit composite key into the int that the key-hash
                    // setter receives.
                    int keyHash = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    Modifier modifier3 = BundleFactory.B(composer4, modifier2);
                    ComposeUiNode.Companion.getClass();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(providerKind);
                    } else {
                        composer4.useNode();
                    }
                    // The setters run in this order: measure policy, resolved locals, key hash,
                    // then ComposeHelpers2.T, then the modifier built by BundleFactory.B.
                    ComposeHelpers2.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer4, measurePolicy);
                    ComposeHelpers2.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer4, localMap);
                    ComposeHelpers2.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer4, Integer.valueOf(keyHash));
                    ComposeHelpers2.T(composer4);
                    ComposeHelpers2.X(ComposeUiNode.Companion.getSetModifier(), composer4, modifier3);
                    TextStyleHolder tintHolder = IconTint.a;
                    // The color provider passed to ControlLauncher.p comes from the theme's error
                    // color through IconTint.g.
                    IconTint2 inputUnspecifiedColorProvider = IconTint.g(((ThemeValues) composer4.consume(LocalStyles.theme)).colorScheme.error, composer4);
                    Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                    String resetLabel = CommonHelpers.t0(R.string.live_activity_settings_reset_defaults, composer4);
                    // The reset-defaults label goes to LabeledModifiers.c together with the
                    // full-width modifier and IconSize.c(6).
                    Modifier labeledModifier = LabeledModifiers.c(fullWidth, resetLabel, null, IconSize.c(6, composer4), 10);
                    // Remembered once with no key: the NavigationAction of kind 26 captures the
                    // state object and is kept even if a different state instance arrives later.
                    Object resetAction = composer4.rememberedValue();
                    if (resetAction == empty) {
                        resetAction = new NavigationAction(mutableState3, (byte) 26);
                        composer4.updateRememberedValue(resetAction);
                    }
                    ControlLauncher.p((Function0) resetAction, labeledModifier, false, null, inputUnspecifiedColorProvider, null, null, LiveActivitySetting.k, composer4, 805306374, 492);
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitValue;
            case 4:
                // Kind 4 returns a Modifier, not the unit value, and has no skip check, so its
                // body runs on every call.
                Modifier inputModifier = (Modifier) receiver;
                Composer composer5 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The changed value is only null-checked and never read, and the receiver here is
                // only null-checked.
                inputModifier.getClass();
                // The fixed group key scopes the two remember slots below.
                composer5.startReplaceGroup(1611092719);
                // Both lambdas are remembered without keys in a fixed order, so the first slot
                // always yields the ClickLambda of kind 29 and the second the StateSetterLambda of
                // kind 3. Reordering these calls would mix up what later recompositions read.
                Object clickHandler = composer5.rememberedValue();
                if (clickHandler == empty) {
                    clickHandler = new ClickLambda((byte) 29);
                    composer5.updateRememberedValue(clickHandler);
                }
                // ModifierKt.b receives the incoming modifier, false and the click lambda;
                // ComposeHelpers.G then adds the state setter on top of that result.
                Modifier semanticsModifier = ModifierKt.b(inputModifier, false, (Function1) clickHandler);
                Object stateSetter = composer5.rememberedValue();
                if (stateSetter == empty) {
                    stateSetter = new StateSetterLambda(mutableState3, (byte) 3);
                    composer5.updateRememberedValue(stateSetter);
                }
                Modifier resultModifier = ComposeHelpers.G(semanticsModifier, (Function1) stateSetter);
                composer5.endReplaceGroup();
                return resultModifier;
            case 5:
                y35 itemScope3 = (y35) receiver;
                Composer composer6 = (Composer) composerObject;
                int intValue5 = ((Integer) changedObject).intValue();
                itemScope3.getClass();
                if (composer6.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    // Same hand-built node as kind 3, but with a centered MeasurePolicy, and M(…,
                    // 24.0f) in place of N(…, 16.0f, 16.0f).
                    Modifier modifier4 = fx2.M(SizeKt.fillMaxWidth(companion, 1.0f), 24.0f);
                    MeasurePolicy measurePolicy2 = ColorStyles.c(Alignment.Companion.getCenter(), false);
                    int keyHash2 = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer6.getCurrentCompositionLocalMap();
                    Modifier modifier5 = BundleFactory.B(composer6, modifier4);
                    ComposeUiNode.Companion.getClass();
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(providerKind);
                    } else {
                        composer6.useNode();
                    }
                    ComposeHelpers2.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer6, measurePolicy2);
                    ComposeHelpers2.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer6, localMap2);
                    ComposeHelpers2.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer6, Integer.valueOf(keyHash2));
                    ComposeHelpers2.T(composer6);
                    ComposeHelpers2.X(ComposeUiNode.Companion.getSetModifier(), composer6, modifier5);
                    // When the CacheState's i is true, a LoadingAnimation with default arguments
                    // is shown. The else branch opens an empty group, so both paths end with the
                    // shared endReplaceGroup.
                    if (((CacheState) mutableState3.getValue()).i) {
                        composer6.startReplaceGroup(-1254723007);
                        LoadingIndicators.LoadingAnimation(null, 0L, 0.0f, 0, 0.0f, composer6, 0, 63);
                    } else {
                        composer6.startReplaceGroup(-241681604);
                    }
                    composer6.endReplaceGroup();
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return unitValue;
            case 6:
                y35 itemScope4 = (y35) receiver;
                Composer composer7 = (Composer) composerObject;
                int intValue6 = ((Integer) changedObject).intValue();
                itemScope4.getClass();
                if (composer7.shouldExecute((intValue6 & 17) != 16 ? true : fallback, intValue6 & 1)) {
                    // The state goes only to the DialogLambda of kind 14, which
                    // rememberComposableLambda wraps under a fixed key and hands to yb1.d.
                    yb1.d(null, false, ComposableLambdaKt.rememberComposableLambda(1008764820, true, new DialogLambda(mutableState3, (byte) 14), composer7, 6), composer7, 384, 3);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unitValue;
            default:
                h09 rowScope = (h09) receiver;
                Composer composer8 = (Composer) composerObject;
                int intValue7 = ((Integer) changedObject).intValue();
                rowScope.getClass();
                // If the low two bits are 0, the caller gave no change info on the row scope, so
                // the composer is asked: 4 marks it changed and 2 unchanged. E.g. mask 0 with a
                // changed scope becomes 4.
                if ((intValue7 & 6) == 0) {
                    intValue7 |= composer8.changed(rowScope) ? 4 : 2;
                }
                // Mask 19 covers bits 0, 1 and 4; the body may be skipped only when those bits
                // read 18, meaning the scope is unchanged and bit 4 is set.
                if (composer8.shouldExecute((intValue7 & 19) != 18, intValue7 & 1)) {
                    // Two SurfaceRowKt.p entries read the String state: the first gets true when
                    // it equals AND, the second when it equals OR, and any other value gives both
                    // false.
                    boolean isAnd = Intrinsics.areEqual((String) mutableState3.getValue(), "AND");
                    Object rememberedValue2 = composer8.rememberedValue();
                    // Each entry's callback is a DeleteAllAction over the state, kind 9 for AND
                    // and kind 10 for OR, remembered once without keys. The order of the two
                    // remember reads must stay fixed.
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new DeleteAllAction(mutableState3, (byte) 9);
                        composer8.updateRememberedValue(rememberedValue2);
                    }
                    RowDefaults rowDefaults = RowDefaults.a;
                    Shape andColors = RowDefaults.e(0, 2, composer8);
                    ComposableLambdaImpl andContent = ComposeTextKt.andContent;
                    // (mask & 14) forwards the row scope's change bits alongside 384.
                    // RowDefaults.e gets 0 here and 1 for the OR entry, with 2 both times.
                    SurfaceRowKt.p(rowScope, isAnd, (Function0) rememberedValue2, andColors, null, false, null, null, null, null, andContent, composer8, (intValue7 & 14) | 384, 1016);
                    boolean isOr = Intrinsics.areEqual((String) mutableState3.getValue(), "OR");
                    Object rememberedValue3 = composer8.rememberedValue();
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new DeleteAllAction(mutableState3, (byte) 10);
                        composer8.updateRememberedValue(rememberedValue3);
                    }
                    SurfaceRowKt.p(rowScope, isOr, (Function0) rememberedValue3, RowDefaults.e(1, 2, composer8), null, false, null, null, null, null, ComposeTextKt.orContent, composer8, (intValue7 & 14) | 384, 1016);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
