/*
 * A single Function3 class whose kind byte selects among three composable bodies. Kinds 0 and 1
 * emit a layout node whose content comes from a captured ComposableLambdaImpl, resolved against
 * the stored color and kept in remembered state. The remaining kind shows either a loading
 * animation or a linear indicator in the stored color, depending on a boolean argument. Each body
 * reads the Compose changed bits to decide whether to run or skip to the group end, and each
 * returns UnitValue.INSTANCE.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.holders.ColorStyles;

public final class ComposableLambda3 implements Function3 {
    /**
     * 0 and 1 pick the node-emitting bodies. Any other value picks the indicator body, which casts
     * captured to ColorSelection, so captured's type must match the kind.
     */
    public final byte kind;
    public final Object captured;
    public final long color;

    /**
     * Fixes kind to 2, so objects built here always run the indicator body.
     */
    public ComposableLambda3(long color, ColorSelection selection) {
        this.kind = 2;
        this.color = color;
        this.captured = selection;
    }

    public ComposableLambda3(byte kind, long color, ComposableLambdaImpl colorSpec2) {
        this.kind = kind;
        this.captured = colorSpec2;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte b = this.kind;
        ProviderByKind nodeFactory = UiNodeFactory.CONSTRUCTOR;
        long color = this.color;
        Object default1 = Composer.Companion.getEmpty();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Object obj = this.captured;
        switch (b) {
            case 0:
                ComposableLambdaImpl colorSpec2 = (ComposableLambdaImpl) obj;
                GradeItemState item = (GradeItemState)p1;
                Composer composer = (Composer)p2;
                int changed = ((Integer)p3).intValue();
                // The first argument is false only when the masked bits equal 16: changed = 16
                // gives 16 & 17 = 16 and so false, while 0 or 17 give true. Bit 0 is passed on
                // separately.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Function2 content = FilterOptions.resolveContent(colorSpec2, color, composer);
                    // On first composition the slot holds Composer's empty marker, so a new state
                    // is created and stored; later passes reuse that state.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == default1) {
                        rememberedValue = ComposeHelpers2.createState(content);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    MutableState4 mutableState = (MutableState4) rememberedValue;
                    // A null resolution leaves the content stored by an earlier pass in place
                    // instead of clearing it.
                    if (content != null) {
                        mutableState.setValue(content);
                    }
                    IntrinsicMeasurePolicy2 policy = ColorStyles.colorFor(PageFinder.CENTER, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier mod = BundleFactory.materialize(composer, modifierCompanion);
                    CameraConfigDefaults defaultBinder = CameraConfigDefaults.defaultValue;
                    defaultBinder.getClass();
                    // The node is created only while the composer is inserting; otherwise the
                    // existing node is reused. The updateIfChanged calls and applyDefaultEffect
                    // then set it up before its children run and endNode closes it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer, policy);
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_LOCALS, composer, locals);
                    Integer num = keyHash;
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_KEY_HASH, composer, num);
                    ComposeHelpers2.applyDefaultEffect(composer);
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer, mod);
                    Function2 c = (Function2)mutableState.getValue();
                    // Separate replace-group keys for the null and non-null content branches let
                    // the composer tell the two shapes apart when the content appears or
                    // disappears.
                    if (c == null) {
                        composer.startReplaceGroup(2094511935);
                    } else {
                        composer.startReplaceGroup(1037396226);
                        c.invoke(composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                ComposableLambdaImpl colorSpec3 = (ComposableLambdaImpl) obj;
                GradeItemState item2 = (GradeItemState)p1;
                Composer composer2 = (Composer)p2;
                int changed2 = ((Integer)p3).intValue();
                if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    // Works like kind 0, except that the content is resolved with resolveSpec and
                    // the stored ComposableLambdaImpl is later read back as a Function2.
                    ComposableLambdaImpl e = FilterOptions.resolveSpec(colorSpec3, color, composer2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == default1) {
                        rememberedValue2 = ComposeHelpers2.createState(e);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    MutableState4 mutableState2 = (MutableState4) rememberedValue2;
                    if (e != null) {
                        mutableState2.setValue(e);
                    }
                    IntrinsicMeasurePolicy2 policy2 = ColorStyles.colorFor(PageFinder.CENTER, false);
                    int keyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer2.getCurrentCompositionLocalMap();
                    Modifier mod2 = BundleFactory.materialize(composer2, modifierCompanion);
                    CameraConfigDefaults defaultBinder2 = CameraConfigDefaults.defaultValue;
                    defaultBinder2.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer2, policy2);
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_LOCALS, composer2, locals2);
                    Integer num2 = keyHash2;
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_KEY_HASH, composer2, num2);
                    ComposeHelpers2.applyDefaultEffect(composer2);
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer2, mod2);
                    Function2 c2 = (Function2)mutableState2.getValue();
                    if (c2 == null) {
                        composer2.startReplaceGroup(-657207800);
                    } else {
                        composer2.startReplaceGroup(671536409);
                        c2.invoke(composer2, 0);
                    }
                    composer2.endReplaceGroup();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                ColorSelection selection = (ColorSelection) obj;
                boolean booleanValue = ((Boolean)p1).booleanValue();
                Composer composer3 = (Composer)p2;
                int changed3 = ((Integer)p3).intValue();
                // When the caller passed no change information for the boolean, the composer is
                // asked directly, adding 4 if the value changed and 2 if not. For example,
                // changed3 = 0 with an unchanged value becomes 2, and 2 & 19 = 2 is not 18, so the
                // body runs.
                if ((changed3 & 6) == 0) {
                    changed3 |= composer3.changed(booleanValue) ? 4 : 2;
                }
                if (composer3.shouldExecute((changed3 & 19) != 18, changed3 & 1)) {
                    long indicatorColor = color;
                    if (booleanValue) {
                        composer3.startReplaceGroup(-499763759);
                        LoadingAnimationKt.LoadingAnimation(SizeModifiers.size(modifierCompanion, 16.0f), indicatorColor, 2.5f, 0, 0.0f, composer3, 6, 56);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-499540745);
                        // The SelectionLambda is rebuilt whenever the selection instance differs
                        // from the last composition, so the indicator reads the current selection
                        // rather than an old capture.
                        boolean selectionChanged = composer3.changedInstance(selection);
                        Object rememberedValue3 = composer3.rememberedValue();
                        if (selectionChanged || rememberedValue3 == default1) {
                            rememberedValue3 = new SelectionLambda(selection, (byte) 1);
                            composer3.updateRememberedValue(rememberedValue3);
                        }
                        DateFormatKt.LinearIndicator((FloatProducer) rememberedValue3, indicatorColor, composer3, 0);
                        composer3.endReplaceGroup();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
