/*
 * Builds one of two three-argument composable callbacks over the same enabled flag, selection
 * state and item set, with the constructor's argument order picking the variant. Variant 0 lays
 * out padded content whose item lambda is remembered; variant 1 wraps a FeatureListLambda in a
 * keyed composable lambda.
 */
package unnamed;

import java.util.Set;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class TabContentLambda implements Function3 {
    public final int variant;
    public final boolean enabled;
    public final SelectionState state;
    public final Set items;

    /**
     * Set-first order selects variant 1; the boolean-first constructor below selects variant 0.
     */
    public TabContentLambda(Set items, boolean enabled, SelectionState state) {
        this.variant = 1;
        this.items = items;
        this.enabled = enabled;
        this.state = state;
    }

    public TabContentLambda(boolean enabled, SelectionState state, Set items) {
        this.variant = 0;
        this.enabled = enabled;
        this.state = state;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                InsetPadding padding = (InsetPadding) obj;
                Composer scope = (Composer) obj2;
                int changed = (Integer) obj3;
                padding.getClass();
                // When the caller left the padding bits unset, the composer is asked: 4 if padding
                // changed, 2 if not.
                if ((changed & 6) == 0) {
                    changed |= scope.changed(padding) ? 4 : 2;
                }
                // E.g. changed 16 with unchanged padding becomes 18, and 18 & 19 is 18, so
                // skipToGroupEnd may run; changed padding gives 20, and 20 & 19 is 16, so the body
                // runs.
                if (scope.shouldExecute((changed & 19) != 18, changed & 1)) {
                    Modifier modifier = ModifierFactory.padding(PaddingFactory.fillModifier, padding);
                    PaddingValues contentPadding = ModifierFactory.paddingValues(12.0f, 32.0f, 5);
                    boolean enabled = this.enabled;
                    SelectionState state = this.state;
                    Set items = this.items;
                    // Non-short-circuit | runs all three checks every time; any change rebuilds
                    // the remembered MultiCaseLambda.
                    boolean invalid = scope.changed(enabled) | scope.changedInstance(state) | scope.changedInstance(items);
                    Object content = scope.rememberedValue();
                    if (invalid || content == Composer.Companion.getEmpty()) {
                        content = new MultiCaseLambda(enabled, state, items, 0);
                        scope.updateRememberedValue(content);
                    }
                    Layout2.render(modifier, null, contentPadding, null, null, null, false, null, (Function1) content, scope, 384, 506);
                } else {
                    scope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeModifierHolder holder = (ComposeModifierHolder) obj;
                Composer scope = (Composer) obj2;
                int changed = (Integer) obj3;
                holder.getClass();
                // Only 17 is masked here, so skipping needs 16 set and 1 clear; e.g. 16 may skip,
                // 17 runs.
                if (scope.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ColorMath.wrap(null, false, ComposableLambdas.create(-934329774, new FeatureListLambda(this.items, this.enabled, this.state), scope), scope, 384, 3);
                } else {
                    scope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
