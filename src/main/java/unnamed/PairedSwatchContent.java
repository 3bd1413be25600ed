/*
 * Composes a row with an animated slot on each side and a weighted middle. The outer row is padded
 * by scope and arranged by colors. It holds a box where startSlot expands and fades in from the
 * start edge, a weighted row that renders startIcon, and a box where endIcon does the same from
 * the end edge. Each side is visible exactly when its lambda is non-null. Its null case runs an
 * extra call with a zero-width modifier in its own group. Both sides share the four
 * FloatSpecFactory fields, and each opened layout node is closed in nesting order.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.holders.ColorStyles;

public final class PairedSwatchContent implements Function2 {
    public final InsetPadding scope;
    public final FixedSpacingArrangement colors;
    public final ComposableLambdaImpl startSlot;
    public final FloatSpecFactory startSize;
    public final FloatSpecFactory endSize;
    public final FloatSpecFactory topSize;
    public final FloatSpecFactory bottomSize;
    public final long startColor;
    public final ComposableLambdaImpl startIcon;
    public final ComposableLambdaImpl endIcon;
    public final long endColor;

    public PairedSwatchContent(InsetPadding scope, FixedSpacingArrangement colors, ComposableLambdaImpl startSlot, FloatSpecFactory startSize, FloatSpecFactory endSize, FloatSpecFactory topSize, FloatSpecFactory bottomSize, long startColor, ComposableLambdaImpl startIcon, ComposableLambdaImpl endIcon, long endColor) {
        this.scope = scope;
        this.colors = colors;
        this.startSlot = startSlot;
        this.startSize = startSize;
        this.endSize = endSize;
        this.topSize = topSize;
        this.bottomSize = bottomSize;
        this.startColor = startColor;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.endColor = endColor;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        // When the low two flag bits equal 2, the composer may skip straight to skipToGroupEnd at
        // the end; flags 0 or 3 always run the body.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // Width goes through widthIn with 0 and 1000 and height through heightIn with 0 and
            // 32, then scope's padding is added on top of that chain.
            Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.heightIn(SizeModifiers.widthIn(companion, 0.0F, 1000.0F, 1), 0.0F, 32.0F, 1), this.scope);
            KeyTemplateRef verticalAlignment = PageFinder.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(this.colors, verticalAlignment, composer, 48);
            // Long.hashCode folds the 64-bit composite key into an int by XOR of its two halves;
            // for example 0x1_00000002 gives 1 ^ 2 = 3.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(composer, rowModifier);
            CameraConfigDefaults.INSTANCE.getClass();
            // Every node here follows the same sequence: open a reusable node, create it when
            // inserting or reuse it otherwise, then set the measure policy, locals, key hash and
            // modifier.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            // The setter functions are held in locals so the three later nodes reuse them.
            Function2 setMeasurePolicy = PageFinder.SET_MEASURE_POLICY;
            ComposeHelpers2.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = PageFinder.SET_LOCAL_MAP;
            ComposeHelpers2.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = PageFinder.SET_COMPOSITE_KEY_HASH;
            ComposeHelpers2.set(setKeyHash, composer, keyHash);
            ComposeHelpers2.applyCompositeKey(composer);
            Function2 setModifier = PageFinder.SET_MODIFIER;
            ComposeHelpers2.set(setModifier, composer, materialized);
            ScopeTask topStart = PageFinder.TOP_START;
            // First child of the outer row: a top-start box that holds the start slot's animation.
            BoxMeasurePolicy boxPolicy = ColorStyles.boxMeasurePolicy(topStart, false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = BundleFactory.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposeHelpers2.set(setMeasurePolicy, composer, boxPolicy);
            ComposeHelpers2.set(setLocalMap, composer, localMap2);
            NodeUpdates.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer);
            ComposeHelpers2.set(setModifier, composer, materialized2);
            ComposableLambdaImpl startContent = this.startSlot;
            // Visibility follows whether startSlot is null: a non-null lambda animates in, and
            // switching to null animates it out.
            boolean startVisible = startContent != null;
            HorizontalAlign start = PageFinder.START;
            FloatSpecFactory firstSpec = this.startSize;
            // startSize drives the expand, endSize the fade-in, topSize the shrink and bottomSize
            // the fade-out. The end side below reuses the same mapping.
            EnterAnimation expand = TransitionFactory.expandIn(firstSpec, start, 12);
            FloatSpecFactory secondSpec = this.endSize;
            EnterAnimation enter = expand.plus(TransitionFactory.fadeIn(secondSpec, 0.0F, 2));
            FloatSpecFactory thirdSpec = this.topSize;
            FloatSpecFactory fourthSpec = this.bottomSize;
            ExitAnimation exit = TransitionFactory.shrinkOut(thirdSpec, start, 12).plus(TransitionFactory.fadeOut(fourthSpec, 0.0F, 2));
            // Variant 0 with startColor wraps the start content, cached under a fixed key.
            ComposableLambdaImpl lambda = RememberedLambdas.rememberCachedLambda(-181659180, true, new ComposableLambda3((byte) 0, this.startColor, startContent), composer);
            // Both animatedVisibility calls receive the same flags.
            final int visibilityFlags = 1572870;
            AnimatedVisibilities.animatedVisibility(startVisible, null, enter, exit, null, lambda, composer, visibilityFlags);
            // Separate group keys for the null and non-null cases keep the extra zero-width call's
            // slots from shifting those that follow.
            if (startContent == null) {
                composer.startReplaceGroup(-37113233);
                com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.width(companion, 0.0F));
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-37029626);
                composer.endReplaceGroup();
            }
            // Closes the start box.
            composer.endNode();
            // Weight 1 with fill false gives the middle row the width left over by the side boxes,
            // without forcing it to fill that space.
            WeightModifier weight = new WeightModifier(1.0F, false);
            RowMeasurePolicy rowPolicy2 = RowPolicies.rowMeasurePolicy(Arrangements.START, verticalAlignment, composer, 54);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = BundleFactory.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposeHelpers2.set(setMeasurePolicy, composer, rowPolicy2);
            ComposeHelpers2.set(setLocalMap, composer, localMap3);
            NodeUpdates.setCompositeKeyHash(hashCode3, composer, setKeyHash, composer);
            ComposeHelpers2.set(setModifier, composer, materialized3);
            // Renders startIcon inside the weighted row. With the final flag true it also ends
            // that row's node, which is why three explicit endNode calls balance the four opened
            // nodes.
            SharedHelpers.invokeAndEndNode(0, this.startIcon, composer, true);
            BoxMeasurePolicy boxPolicy2 = ColorStyles.boxMeasurePolicy(topStart, false);
            int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = BundleFactory.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposeHelpers2.set(setMeasurePolicy, composer, boxPolicy2);
            ComposeHelpers2.set(setLocalMap, composer, localMap4);
            NodeUpdates.setCompositeKeyHash(hashCode4, composer, setKeyHash, composer);
            ComposeHelpers2.set(setModifier, composer, materialized4);
            // Mirror of the start side, aligned to END and using variant 1 with endColor.
            ComposableLambdaImpl endContent = this.endIcon;
            boolean endVisible = endContent != null;
            HorizontalAlign end = PageFinder.END;
            EnterAnimation enter2 = TransitionFactory.expandIn(firstSpec, end, 12).plus(TransitionFactory.fadeIn(secondSpec, 0.0F, 2));
            ExitAnimation exit2 = TransitionFactory.shrinkOut(thirdSpec, end, 12).plus(TransitionFactory.fadeOut(fourthSpec, 0.0F, 2));
            ComposableLambdaImpl lambda2 = RememberedLambdas.rememberCachedLambda(-1090690805, true, new ComposableLambda3((byte) 1, this.endColor, endContent), composer);
            AnimatedVisibilities.animatedVisibility(endVisible, null, enter2, exit2, null, lambda2, composer, visibilityFlags);
            if (endContent == null) {
                composer.startReplaceGroup(-1514776840);
                com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.width(companion, 0.0F));
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-1514693233);
                composer.endReplaceGroup();
            }
            // These close the end box and then the outer row.
            composer.endNode();
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
