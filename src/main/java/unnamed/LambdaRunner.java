/*
 * Defers one of two actions until run is called, chosen by kind. Kind 0 renders a layout from a
 * Context2, a Function2 and two MutableState values. Any other kind builds a JobHandle2 from two
 * actions, a Settings2 and a callback. The four object fields are typed loosely because each kind
 * casts them to different types.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LambdaRunner implements Action {
    public final int kind;
    public final boolean vertical;
    public final Object scope;
    public final Lambda arrangement;
    public final Object stateOrSettings;
    public final Object stateOrCallback;

    public LambdaRunner(boolean z, Object scope, Lambda arrangement, Object stateOrSettings, Object stateOrCallback, int kind) {
        this.kind = kind;
        this.vertical = z;
        this.scope = scope;
        this.arrangement = arrangement;
        this.stateOrSettings = stateOrSettings;
        this.stateOrCallback = stateOrCallback;
    }

    @Override
    public final Object run() {
        // A non-zero kind reads scope and arrangement as Action values, so passing a non-Action
        // fails with a ClassCastException.
        if (this.kind != 0) {

            boolean z = this.vertical;
            Action action = (Action) this.scope;
            Action action2 = (Action) this.arrangement;
            Settings2 settings2 = (Settings2) this.stateOrSettings;
            Function1 callback = (Function1) this.stateOrCallback;
            return new JobHandle2(z, action, action2, settings2, callback);
        }

        // Kind 0 returns nothing useful, just UnitValue.INSTANCE, after rendering.
        Layout2.render(this.vertical, (Context2) this.scope,
                (Function2) this.arrangement,
                (MutableState) this.stateOrSettings,
                (MutableState) this.stateOrCallback);

        return UnitValue.INSTANCE;
    }
}
