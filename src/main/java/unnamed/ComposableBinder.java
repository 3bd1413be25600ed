/*
 * Builds a Compose modifier from a composer call: it reads the current remembered slot, creates a
 * shared event stream when the slot is empty, and chains a size modifier with an action modifier.
 * Both modifiers take that same stream, and the two stored actions go to the action modifier.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class ComposableBinder implements Function3 {
    public final Action $onPanelColorChanged;
    public final Action $onResetSheetContent;
    public final SizeSpec $sr;

    public ComposableBinder(SizeSpec sizeSpec, Action onResetSheetContent, Action onPanelColorChanged) {
        this.$sr = sizeSpec;
        this.$onResetSheetContent = onResetSheetContent;
        this.$onPanelColorChanged = onPanelColorChanged;
    }

    @Override // unnamed.ComposeContentFunction
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        composer.startReplaceGroup(-1525724089);
        // The composer hands back the empty sentinel on a first pass, and only then is a new
        // stream created.
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = ContextRestorer.createSharedFlow(composer);
        }
        // The size modifier and the action lambda get the same stream object, so both parts of the
        // chain work on one event source.
        Modifier withActions = SizeProvider.create(DimensionUnits.INSTANCE, (EventStream) rememberedValue, this.$sr).then(new ActionLambda(this.$onResetSheetContent, this.$onPanelColorChanged, null, (EventStream) rememberedValue, false));
        composer.endReplaceGroup();
        return withActions;
    }
}
