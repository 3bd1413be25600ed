/*
 * Renders a feature card as one box layout node aligned to top start; the caller passes a Composer
 * and its changed flags. The card always shows the feature's icon and resolved display name. When
 * showDetail is set, it adds a collapsible section. The section's expanded flag is read from
 * enabledState, and its toggle callback is remembered across recompositions. The section body is a
 * remembered composable block that receives every captured detail value and enabledState
 * unchanged. Each path returns VoidResult.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.landevia.app.tigerduck.data.model.AppFeature;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

public final class FeatureCardContent implements Function2 {
    public final AppFeature feature;
    public final boolean showDetail;
    public final ValueHolder enabledState;
    public final String detailLabel;
    public final MailClient details;
    public final String toggleDescription;
    public final Function1 onAction;
    public final FeatureViewModel onOpen;
    public final FeatureContext onEnabledChange;
    public final ValueHolder onStepChange;
    public final ActionDispatcher onFeatureEnabledChange;

    public FeatureCardContent(AppFeature feature, boolean showDetail, ValueHolder enabledState, String detailLabel, MailClient details, String toggleDescription, Function1 onAction, FeatureViewModel onOpen, FeatureContext onEnabledChange, ValueHolder onStepChange, ActionDispatcher onFeatureEnabledChange) {
        this.feature = feature;
        this.showDetail = showDetail;
        this.enabledState = enabledState;
        this.detailLabel = detailLabel;
        this.details = details;
        this.toggleDescription = toggleDescription;
        this.onAction = onAction;
        this.onOpen = onOpen;
        this.onEnabledChange = onEnabledChange;
        this.onStepChange = onStepChange;
        this.onFeatureEnabledChange = onFeatureEnabledChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Runs the body unless the low two bits of changed equal 2. For changed = 2, the first
        // argument is false and the composer may skip, which leads to skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MeasureRule measureRule = BoxRules.of(ComposeKeys.TOP_START, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposeUtils.materializeModifier(composer, Modifier.Companion);
            // The node must be started before it is either created, on the first insertion, or
            // reused. Its measure policy, composition locals, key hash and modifier are written
            // before any children are emitted, and endNode closes it after the children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(UiNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeKeys.SET_MEASURE_POLICY, composer, measureRule);
            NodeUpdater.set(ComposeKeys.SET_LOCALS, composer, locals);
            Integer boxedKeyHash = keyHash;
            // The key hash is boxed before it is passed to the setter, and applyKeyHash follows it
            // directly.
            NodeUpdater.set(ComposeKeys.SET_KEY_HASH, composer, boxedKeyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(ComposeKeys.SET_MODIFIER, composer, modifier);
            AppFeature feature = this.feature;
            // The icon and name are emitted whether or not showDetail is set, so they always come
            // first inside the box.
            IconContent.show(FeatureIcons.iconFor(feature), Strings.resolve(feature.getDisplayNameRes(), composer), null, 0L, composer, 0, 12);
            if (showDetail) {
                // The two branches open replace groups with different keys, so the composer keeps
                // their slots apart when showDetail flips. The else branch opens an empty group to
                // keep the group structure parallel.
                composer.startReplaceGroup(-1398151635);
                ValueHolder enabledState = this.enabledState;
                boolean expanded = (Boolean) enabledState.getValue();
                // The toggle lambda is built only when the slot still holds the EMPTY marker.
                // Later recompositions reuse that same instance, which stays bound to the
                // enabledState captured the first time.
                Object onToggle = composer.rememberedValue();
                if (onToggle == ComposerMarker.EMPTY) {
                    onToggle = new ToggleLambda(enabledState, (byte) 13);
                    composer.updateRememberedValue(onToggle);
                }
                // The section's shape is a rounded corner of 12. The content block is remembered
                // under a fixed key and built from the detail label, details, callbacks and
                // enabledState, so the section body can read and change the same state that drives
                // expanded.
                CollapsibleSection.render(expanded, (Function0) onToggle, null, null, null, CornerShapes.rounded(12.0F), 0L, 0.0F,
                        ComposableBlocks.remember(1500704446, true, new FeatureDetailsContent(detailLabel, details, toggleDescription, onAction, onOpen, onEnabledChange, onStepChange, onFeatureEnabledChange, enabledState), composer), composer, 48, 1980);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1396007644);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // A skipped body emits no node and still returns VoidResult.
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
