/*
 * Builds a Modifier that draws an indication and handles clicks, passing the same interaction
 * tracker to both parts. The tracker is looked up in the composer's slots inside a replace group
 * with a fixed key, and the finished modifier is returned instead of Unit.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProgressOverlayContent implements ContentFunction {
    public final IndicationSource indication;
    public final boolean enabled;
    public final ElementRole role;
    public final Action onClick;

    public ProgressOverlayContent(IndicationSource indicationSource, boolean z, ElementRole elementRole, Action action) {
        this.indication = indicationSource;
        this.enabled = z;
        this.role = elementRole;
        this.onClick = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        composer.startReplaceGroup(-1525724089);
        Object remembered = composer.rememberedValue();
        // An empty slot means first composition; a tracker is then created through
        // ContextRestorer.createInteractionTracker.
        InteractionTracker tracker = (InteractionTracker) (remembered == Composer.Companion.getEmpty() ? ContextRestorer.createInteractionTracker(composer) : remembered);
        // The indication comes first in the chain, followed by a ClickableElement carrying the
        // enabled flag, the role and onClick.
        Modifier modifier = SizeProvider.indication(DimensionUnits.INSTANCE, tracker, this.indication).then(new ClickableElement(tracker, null, false, this.enabled, null, this.role, this.onClick));
        composer.endReplaceGroup();
        return modifier;
    }
}
