/*
 * Composable lambda that draws one settings row label: when the composer allows the group to run,
 * it builds a label from the enabled flag, variant and the model's checked state, emits a reusable
 * layout node with a centered measure policy, and places a text inside it whose modifier carries a
 * remembered action built from that label. The fields are fixed at construction, and each
 * recomposition reads only the model's checked state afresh.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.holders.ColorStyles;

public final class SettingsContent implements Function2 {
    public final boolean enabled;
    public final SettingsModel model;
    public final int variant;
    public final long duration;

    public SettingsContent(int enabled, SettingsModel settingsModel, int variant, long duration) {
        // Any nonzero value means enabled, so 2 counts the same as 1.
        this.enabled = enabled != 0;
        this.model = settingsModel;
        this.variant = variant;
        this.duration = duration;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low bits of the change flags decide whether the body must run; otherwise the whole
        // group is skipped and the previously emitted content stays.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            boolean checked = this.model.isChecked();
            int enabledFlag = this.enabled ? 1 : 0;
            int i2 = this.variant;
            String buildLabel = ChipRow.buildLabel(enabledFlag, i2, composer, checked);
            MeasurePolicy colorFor = ColorStyles.colorFor(PageFinder.CENTER, false);
            int i = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier create = BundleFactory.create(composer, modifierCompanion);
            NodeFactory.instance.getClass();
            composer.startReusableNode();
            // A new node is created only while inserting; during recomposition the existing node
            // is reused and only its properties are set again.
            if (composer.getInserting()) {
                composer.createNode(NodeConstructor.create);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(PageFinder.setPolicy, composer, colorFor);
            NodeUpdater.set(PageFinder.setLocals, composer, currentLocals);
            Integer keyHash = i;
            NodeUpdater.set(PageFinder.setKeyHash, composer, keyHash);
            // Commits the policy, locals and key hash before the modifier is set.
            NodeUpdater.commit(composer);
            NodeUpdater.set(PageFinder.setModifier, composer, create);
            boolean changed = composer.changed(buildLabel);
            Object rememberedValue = composer.rememberedValue();
            // The action is rebuilt only when the label changed or nothing has been remembered
            // yet, so an unchanged label keeps the same DatabaseAction across recompositions.
            if (changed || rememberedValue == ColorTokens.defaults) {
                rememberedValue = new DatabaseAction(buildLabel, (byte) 26);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier withActionFlag = ModifierKt.withActionFlag(modifierCompanion, false, (Function1) rememberedValue);
            // The style comes from the variant with 14 as its second argument, and duration is
            // passed as the third argument of the text call.
            IndexKt.text(TextStyleFactory.create(i2, 14), withActionFlag, this.duration, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262136);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
