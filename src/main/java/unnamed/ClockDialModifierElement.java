/*
 * Compose modifier element that builds and refreshes a CircularIndicatorNode from a WheelPicker
 * state, an auto-switch flag, a selection index and a FloatSpecFactory. create makes a fresh node.
 * update copies the state, flag and spec onto an existing node and starts an animation coroutine
 * only when the selection changed. equals and hashCode cover all four fields, which lets Compose
 * tell when an update is needed.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

public final class ClockDialModifierElement extends ModifierNodeElement {
    public final FloatSpecFactory animationSpec;
    public final boolean autoSwitchToMinute;
    public final WheelPicker state;
    public final int selection;

    public ClockDialModifierElement(WheelPicker state, boolean bl, int n, FloatSpecFactory spec) {
        this.state = state;
        this.autoSwitchToMinute = bl;
        this.selection = n;
        this.animationSpec = spec;
    }

    @Override
    public final Modifier.Node create() {
        FloatSpecFactory floatSpecFactory;
        int n = this.selection;
        WheelPicker state = this.state;
        return new CircularIndicatorNode(state, this.autoSwitchToMinute, n, floatSpecFactory = this.animationSpec);
    }

    @Override
    public final void update(Modifier.Node target) {
        CircularIndicatorNode node = (CircularIndicatorNode)target;
        WheelPicker state = node.indicatorSpec = this.state;
        node.isIndeterminate = this.autoSwitchToMinute;
        FloatSpecFactory animationCurve = node.animationCurve = this.animationSpec;
        // With an unchanged selection no animation starts, but the state, flag and spec above are
        // still copied onto the node.
        if (node.colorIndex == this.selection) {
            return;
        }
        node.colorIndex = this.selection;
        // The launched lambda captures the state and spec just assigned, so those assignments must
        // stay before this launch.
        CoroutineLauncher.launch(node.coroutineScope(), null, null, new ResumableLambda(state, animationCurve, null, (byte)4), 3);
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof ClockDialModifierElement && Intrinsics.areEqual(this.state, ((ClockDialModifierElement)object).state) && this.autoSwitchToMinute == ((ClockDialModifierElement)object).autoSwitchToMinute && this.selection == ((ClockDialModifierElement)object).selection && this.animationSpec.equals(((ClockDialModifierElement)object).animationSpec);
    }

    @Override
    public final int hashCode() {
        // Every field compared in equals feeds into this hash, so equal elements always produce
        // equal hashes.
        int combined = FloatHasher.combine(this.state.hashCode() * 31, 31, this.autoSwitchToMinute);
        int withSelection = Outlines.hashCombine(this.selection, combined, 31);
        return this.animationSpec.hashCode() + withSelection;
    }

    @Override
    public final String toString() {
        // Selection 0 prints Hour, 1 prints Minute, and any other value prints an empty string.
        Object object = this.selection == 0 ? "Hour" : (this.selection == 1 ? "Minute" : "");
        return "ClockDialModifier(state=" + this.state + ", autoSwitchToMinute=" + this.autoSwitchToMinute + ", selection=" + (String)object + ", animationSpec=" + this.animationSpec + ')';
    }
}
