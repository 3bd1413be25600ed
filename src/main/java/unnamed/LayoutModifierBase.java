/*
 * Base Compose modifier node that joins a chain of nodes sharing the ConsumedInsetsProvider key.
 * On attach, it visits matching ancestors, then derives appliedInsets from consumedInsets through
 * the subclass's computeConsumedInsets and visits matching descendants. On detach, appliedInsets
 * falls back to consumedInsets and descendants are visited again.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public abstract class LayoutModifierBase extends Modifier.Node implements KeyedProviderApi {
    /**
     * Both fields start from the same shared default; clearConsumedInsets restores that default.
     */
    public ValueProvider2 consumedInsets = SettingsNavigator.dataNormalizer;
    public ValueProvider2 appliedInsets = consumedInsets;

    @Override
    public void onAttach() {
        PrivacyIcons.visitAncestorsByKey(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new NodeCopyFunction(this, (byte) 1));
        applyConsumedInsets();
    }

    @Override
    public void onDetach() {
        this.appliedInsets = this.consumedInsets;
        PrivacyIcons.visitSubtreeByTag(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new NodeCopyFunction(this, (byte) 0));
    }

    @Override
    public final void clearConsumedInsets() {
        this.consumedInsets = SettingsNavigator.dataNormalizer;
    }

    public void applyConsumedInsets() {
        // A detached node skips both the computation and the descendant visit.
        if (this.isAttached) {
            this.appliedInsets = computeConsumedInsets(this.consumedInsets);
            PrivacyIcons.visitSubtreeByTag(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new NodeCopyFunction(this, (byte) 0));
        }
    }

    public abstract ValueProvider2 computeConsumedInsets(ValueProvider2 valueProvider2);

    @Override
    public final Object getProviderKey() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }
}
