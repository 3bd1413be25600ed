/*
 * Composable content lambda that builds an action button with a tooltip and holds every input it
 * needs as final fields. On each call it either skips when the composer reports nothing to redo,
 * or rebuilds its two remembered callbacks only when their keys changed. It then hands both
 * callbacks and a fill modifier to the button.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ThemedItemContent implements BiCallback {

    public final int leadingCount;
    public final int trailingCount;
    public final ScopeOwner alignment;
    public final SettableValue startState;
    public final SettableValue endState;
    public final boolean enabled;
    public final String label;
    public final int level;
    public final String tag;
    public final boolean selected;
    public final SettableValue onClick;
    public final EventStream shape;
    public final SettableValue extraContent;

    public ThemedItemContent(
            int leadingCount,
            int trailingCount,
            ScopeOwner alignment,
            SettableValue startState,
            SettableValue endState,
            boolean enabled,
            String label,
            int level,
            String tag,
            boolean selected,
            SettableValue onClick,
            EventStream shape,
            SettableValue extraContent
    ) {
        this.leadingCount = leadingCount;
        this.trailingCount = trailingCount;
        this.alignment = alignment;
        this.startState = startState;
        this.endState = endState;
        this.enabled = enabled;
        this.label = label;
        this.level = level;
        this.tag = tag;
        this.selected = selected;
        this.onClick = onClick;
        this.shape = shape;
        this.extraContent = extraContent;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer scope = (Composer) a;
        int flags = (Integer) b;

        // A value of 2 in the low two flag bits means the caller's parameters are unchanged.
        // Together with the low bit, this lets the composer decide whether the group can be
        // skipped.
        if (scope.shouldExecute((flags & 3) != 2, flags & 1)) {

            Modifier modifier = PaddingFactory.fill(DimensionUnits.DP, 1.0f);

            int leading = this.leadingCount;
            int trailing = this.trailingCount;
            ScopeOwner alignment = this.alignment;
            SettableValue startState = this.startState;
            SettableValue endState = this.endState;
            // The non-short-circuit | makes every changed call run. The composer needs this
            // because each call consumes its own comparison slot, in order.
            boolean aChanged = scope.changed(leading)
                    | scope.changed(trailing)
                    | scope.changedInstance(alignment)
                    | scope.changed(startState)
                    | scope.changed(endState);

            // Remembered values are read in slot order, so the two reads here must stay in this
            // sequence across recompositions.
            Object cachedA = scope.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();

            // The cached callback is rebuilt when any key changed, or when the slot is still empty
            // on first composition.
            if (aChanged || cachedA == emptyKey) {
                ContentLambdaA newA = new ContentLambdaA(
                        leading,
                        trailing,
                        alignment,
                        onClick,
                        shape,
                        startState,
                        endState
                );
                scope.updateRememberedValue(newA);
                cachedA = newA;
            }

            // The slot now holds either the freshly built callback or the previously remembered
            // one.
            Callback lambdaLocalA = (Callback) cachedA;

            boolean enabled = this.enabled;
            String label = this.label;
            int level = this.level;
            String tag = this.tag;
            boolean selected = this.selected;

            boolean bChanged = scope.changed(enabled)
                    | scope.changed(label)
                    | scope.changed(level)
                    | scope.changed(4 | 2)
                    | scope.changed(tag)
                    | scope.changed(selected);

            Object cachedB = scope.rememberedValue();
            // The second callback follows the same rule, keyed by enabled, label, level, tag and
            // selected.
            if (bChanged || cachedB == emptyKey) {
                ContentLambdaB newB = new ContentLambdaB(enabled,label,level,tag,selected,extraContent);
                scope.updateRememberedValue(newB);
                cachedB = newB;
            }

            Callback lambdaLocalB = (Callback) cachedB;

            // Both callbacks and the modifier go to the button in a single call, using this
            // group's composer.
            LibraryComposeUtilsKt.ActionButtonWithTooltip(lambdaLocalA,modifier,lambdaLocalB, scope,48);

        } else {
            // Skipping leaves the previously emitted content for this group untouched.
            scope.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
