/*
 * Stores one composable call's arguments so it can be replayed later as a two-argument function.
 * invoke takes the Composer as its first argument, ignores the second, and branches on the tag
 * byte that the chosen constructor set. Each of the three constructors fixes one tag (0, 1 or 2)
 * together with the concrete types stored in content and onDismissRequest, so the casts in each
 * branch match what was stored. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

// Re-invokes one of three composables with the arguments captured here; properties picks which.
public final class ArgBoundFunction implements TwoArgFunction {
    public final Object content;
    public final boolean visible;
    public final Object onDismissRequest;
    /**
     * Branch selector for invoke. 0 calls ToggleViews, 1 calls ModifierViews, and 2 (or any other
     * value) calls LazyViews.
     */
    public final byte properties;
    public final int changed;

    /**
     * Builds the tag-1 variant. visible is kept as a boolean, so any non-zero int counts as true.
     */
    public ArgBoundFunction(Modifier2 content, int visible, ComposableLambdaImpl onDismissRequest, int flags, int changed) {
        properties = 1;
        this.content = content;
        this.visible = visible != 0;
        this.onDismissRequest = onDismissRequest;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte properties = this.properties;
        int visible = this.visible ? 1 : 0;
        int changed = this.changed;
        UnitValue unit = UnitValue.INSTANCE;
        Object onDismissRequest = this.onDismissRequest;
        Object content = this.content;
        switch (properties) {
            case 0: {
                Modifier lazy = (Modifier) content;
                NoArgFunction action = (NoArgFunction) onDismissRequest;
                Composer composer = (Composer) p0;
                // Passes changed with bit 0 set through ChangedFlags.update, the same
                // transformation the default branch uses.
                ToggleViews.render(ChangedFlags.update(changed | 1), action, composer, lazy, visible != 0);
                return unit;
            }
            case 1: {
                Modifier2 modifier = (Modifier2) content;
                ComposableLambdaImpl body = (ComposableLambdaImpl) onDismissRequest;
                Composer composer = (Composer) p0;
                // Unlike the other branches, this one derives its flags from the fixed value 3073
                // and passes the stored changed separately as the last argument.
                int flags = ChangedFlags.update(3073);
                ModifierViews.render(modifier, this.visible ? 1 : 0, body, composer, flags, this.changed);
                return unit;
            }
            // Only the tag 2 set by the Modifier, lambda, int, int constructor reaches here,
            // because the other constructors set 0 and 1.
            default: {
                Modifier lazy = (Modifier) content;
                ComposableLambdaImpl body = (ComposableLambdaImpl) onDismissRequest;
                Composer composer = (Composer) p0;
                LazyViews.render(lazy, body, composer, ChangedFlags.update(changed | 1), visible);
                return unit;
            }
        }
    }

    /**
     * Builds the tag-2 variant that the default branch of invoke renders with LazyViews.
     */
    public ArgBoundFunction(Modifier content, ComposableLambdaImpl onDismissRequest, int changed, int visible) {
        properties = 2;
        this.content = content;
        this.onDismissRequest = onDismissRequest;
        this.changed = changed;
        this.visible = visible != 0;
    }

    public ArgBoundFunction(Modifier content, NoArgFunction onDismissRequest, boolean visible, int changed) {
        properties = 0;
        this.content = content;
        this.onDismissRequest = onDismissRequest;
        this.visible = visible;
        this.changed = changed;
    }
}
